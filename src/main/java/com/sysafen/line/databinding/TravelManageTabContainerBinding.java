/*
 * Binds the travel_manage_tab_container layout to typed fields: the inflate overloads build the
 * view tree and hand its root to bind, which looks up six required children by ID. bind either
 * builds the holder or throws, naming the first ID it could not find. Every field is final and set
 * once in the private constructor, so a holder exists only when all six views were found. getRoot
 * returns the root FrameLayout that callers attach or set as content.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;

public final class TravelManageTabContainerBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to FrameLayout, so a root of any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlMsg;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final View viewStatus;

  private TravelManageTabContainerBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlMsg, @NonNull RelativeLayout rlTitleBar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager2, @NonNull View viewStatus) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlMsg = rlMsg;
    this.rlTitleBar = rlTitleBar;
    this.tabLayout = tabLayout;
    this.viewPager2 = viewPager2;
    this.viewStatus = viewStatus;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TravelManageTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TravelManageTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater only uses parent to build layout params;
    // the addView below does the attaching, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.travel_manage_tab_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TravelManageTabContainerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out leaves id at the first
    // missing view: with iv_back present and rl_msg missing, the lookups stop there and the
    // message names rl_msg even if later views are missing too.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_msg;
      RelativeLayout rlMsg = ViewBindings.findChildViewById(rootView, id);
      if (rlMsg == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.view_status;
      View viewStatus = ViewBindings.findChildViewById(rootView, id);
      if (viewStatus == null) {
        break missingId;
      }

      return new TravelManageTabContainerBinding((FrameLayout) rootView, ivBack, rlMsg, rlTitleBar,
          tabLayout, viewPager2, viewStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
