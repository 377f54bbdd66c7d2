/*
 * Binds the fragment_mine_business layout to public final fields: a FrameLayout root holding two
 * ImageViews, two LinearLayouts, three RecyclerViews, four TextViews and one plain View. inflate
 * builds the view tree and passes its root to bind. bind looks up the twelve ids in a fixed order
 * and constructs the binding only when every one resolves. Otherwise it throws a
 * NullPointerException naming the first id not found.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class FragmentMineBusinessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final LinearLayout llPersonalIndex;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvUse;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  /**
   * Typed only as View, so a view of any class under view_title satisfies the lookup; a caller
   * needing a subclass has to cast it.
   */
  @NonNull
  public final View viewTitle;

  /**
   * Argument order must match the call in bind. The three RecyclerView and four TextView
   * parameters sit side by side, so swapping two of them still compiles but binds the wrong view.
   */
  private FragmentMineBusinessBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivScan, @NonNull LinearLayout llPersonal,
      @NonNull LinearLayout llPersonalIndex, @NonNull RecyclerView rvOrder,
      @NonNull RecyclerView rvOther, @NonNull RecyclerView rvUse, @NonNull TextView tvBudget,
      @NonNull TextView tvCompany, @NonNull TextView tvJob, @NonNull TextView tvName,
      @NonNull View viewTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivScan = ivScan;
    this.llPersonal = llPersonal;
    this.llPersonalIndex = llPersonalIndex;
    this.rvOrder = rvOrder;
    this.rvOther = rvOther;
    this.rvUse = rvUse;
    this.tvBudget = tvBudget;
    this.tvCompany = tvCompany;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind needs, not parent;
    // parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_mine_business, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBusinessBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id in "id".
    int id;
    missingId: {
      // Lookups stop at the first null, so if both iv_scan and tv_job are missing, the exception
      // names iv_scan because it is checked earlier.
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.ll_personal_index;
      LinearLayout llPersonalIndex = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalIndex == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.rv_use;
      RecyclerView rvUse = ViewBindings.findChildViewById(rootView, id);
      if (rvUse == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_title;
      // Only absence is checked here, since any view class is accepted for this id.
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The cast of the root to FrameLayout runs only after all twelve lookups succeed, so a wrong
      // root type surfaces as a ClassCastException, not as a missing-view error.
      return new FragmentMineBusinessBinding((FrameLayout) rootView, ivAvatar, ivScan, llPersonal,
          llPersonalIndex, rvOrder, rvOther, rvUse, tvBudget, tvCompany, tvJob, tvName, viewTitle);
    }
    // Converts the numeric id of the first missing view into its resource name so the message
    // identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
