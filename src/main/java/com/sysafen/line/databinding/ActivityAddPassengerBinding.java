/*
 * Binds the passenger-list layout, whose root is a LinearLayout, to six typed view fields. An
 * inflate overload inflates the layout and calls bind, which checks each child id in order and
 * builds the object through the private constructor. A missing child ends binding with a
 * NullPointerException naming the first id not found.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityAddPassengerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvConfirmSubtitle;

  @NonNull
  public final TextView tvConfirmTitle;

  /**
   * Only bind calls this, after confirming every argument is non-null, so the public fields can be
   * used without null checks.
   */
  private ActivityAddPassengerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llConfirm, @NonNull RecyclerView rvPassenger,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView tvAdd,
      @NonNull TextView tvConfirmSubtitle, @NonNull TextView tvConfirmTitle) {
    this.rootView = rootView;
    this.llConfirm = llConfirm;
    this.rvPassenger = rvPassenger;
    this.swipeRefresh = swipeRefresh;
    this.tvAdd = tvAdd;
    this.tvConfirmSubtitle = tvConfirmSubtitle;
    this.tvConfirmTitle = tvConfirmTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself. When attachToParent is true,
    // the root is added to parent by hand, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_add_passenger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPassengerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break leaves it holding the failed id. Example:
    // if ll_confirm and rv_passenger are found but swipe_refresh is not, the message is built from
    // R.id.swipe_refresh and tv_add is never looked up.
    missingId: {
      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.rv_passenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_confirm_subtitle;
      TextView tvConfirmSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm_title;
      TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      // Runs only after all six lookups pass; the cast requires the root passed to bind to be a
      // LinearLayout.
      return new ActivityAddPassengerBinding((LinearLayout) rootView, llConfirm, rvPassenger,
          swipeRefresh, tvAdd, tvConfirmSubtitle, tvConfirmTitle);
    }
    // getResourceName maps the saved id to a package:type/entry name, so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
