/*
 * Binds the hotel search-type layout to typed view fields. Both inflate overloads build the tree
 * from R.layout.activity_hotel_search_type and pass its root to bind. bind finds seven child views
 * by ID and stores them, with the root FrameLayout, in one instance whose fields cannot be
 * reassigned. Callers use the public fields and attach getRoot() to the screen.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.widget.FlowLayout;

public final class ActivityHotelSearchTypeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FlowLayout flvHistory;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RelativeLayout rlHistory;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final TextView tvDelHistory;

  private ActivityHotelSearchTypeBinding(@NonNull FrameLayout rootView, @NonNull EditText etSearch,
      @NonNull FrameLayout flBack, @NonNull FlowLayout flvHistory,
      @NonNull LinearLayout llTitleBar, @NonNull RelativeLayout rlHistory,
      @NonNull RecyclerView rvRecommend, @NonNull TextView tvDelHistory) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.flBack = flBack;
    this.flvHistory = flvHistory;
    this.llTitleBar = llTitleBar;
    this.rlHistory = rlHistory;
    this.rvRecommend = rvRecommend;
    this.tvDelHistory = tvDelHistory;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView attaches the root afterwards.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_hotel_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelSearchTypeBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found, in the order
    // listed. For example, if et_search exists but fl_back does not, id ends as R.id.fl_back.
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.flv_history;
      FlowLayout flvHistory = ViewBindings.findChildViewById(rootView, id);
      if (flvHistory == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_history;
      RelativeLayout rlHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlHistory == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_del_history;
      TextView tvDelHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvDelHistory == null) {
        break missingId;
      }

      // This is reached only when all seven lookups returned views. The cast requires the view
      // passed to bind to be a FrameLayout.
      return new ActivityHotelSearchTypeBinding((FrameLayout) rootView, etSearch, flBack, flvHistory,
          llTitleBar, rlHistory, rvRecommend, tvDelHistory);
    }
    // Turns the saved ID into its resource name of the form package:id/entry, so the exception
    // names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
