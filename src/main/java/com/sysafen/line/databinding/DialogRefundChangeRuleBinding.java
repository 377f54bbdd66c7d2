/*
 * Binds the dialog_refund_change_rule layout, a LinearLayout root containing a ConstraintLayout,
 * an ImageView, five RecyclerViews and two TextViews, to typed fields. inflate builds the tree and
 * hands the root to bind, which resolves nine children one after another and returns a binding
 * only if all nine exist. Lookup follows the order of the fields, so a view missing earlier in
 * that order hides any later missing view from the error message. The binding stores view
 * references only, and filling the lists is left to the code that uses it.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogRefundChangeRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  /**
   * Each RecyclerView is a separate list; the binding sets no adapter or layout manager on any of
   * them, so its users must supply both before a list shows anything.
   */
  @NonNull
  public final RecyclerView rvBaggage;

  @NonNull
  public final RecyclerView rvChange;

  @NonNull
  public final RecyclerView rvOrigin;

  @NonNull
  public final RecyclerView rvRefund;

  @NonNull
  public final RecyclerView rvRemark;

  @NonNull
  public final TextView tvFlight;

  @NonNull
  public final TextView tvTitle;

  private DialogRefundChangeRuleBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose,
      @NonNull RecyclerView rvBaggage, @NonNull RecyclerView rvChange,
      @NonNull RecyclerView rvOrigin, @NonNull RecyclerView rvRefund,
      @NonNull RecyclerView rvRemark, @NonNull TextView tvFlight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.rvBaggage = rvBaggage;
    this.rvChange = rvChange;
    this.rvOrigin = rvOrigin;
    this.rvRefund = rvRefund;
    this.rvRemark = rvRemark;
    this.tvFlight = tvFlight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRefundChangeRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRefundChangeRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root, not parent, because attachToRoot is false; parent only supplies
    // layout params here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_refund_change_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRefundChangeRuleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // With nine lookups in sequence, a failure at rv_change means cl_title, iv_close and
      // rv_baggage were found and rv_origin onward were never checked.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_baggage;
      RecyclerView rvBaggage = ViewBindings.findChildViewById(rootView, id);
      if (rvBaggage == null) {
        break missingId;
      }

      id = R.id.rv_change;
      RecyclerView rvChange = ViewBindings.findChildViewById(rootView, id);
      if (rvChange == null) {
        break missingId;
      }

      id = R.id.rv_origin;
      RecyclerView rvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (rvOrigin == null) {
        break missingId;
      }

      id = R.id.rv_refund;
      RecyclerView rvRefund = ViewBindings.findChildViewById(rootView, id);
      if (rvRefund == null) {
        break missingId;
      }

      id = R.id.rv_remark;
      RecyclerView rvRemark = ViewBindings.findChildViewById(rootView, id);
      if (rvRemark == null) {
        break missingId;
      }

      id = R.id.tv_flight;
      TextView tvFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All nine references are non-null at this point; the root must be a LinearLayout for the
      // cast.
      return new DialogRefundChangeRuleBinding((LinearLayout) rootView, clTitle, ivClose, rvBaggage,
          rvChange, rvOrigin, rvRefund, rvRemark, tvFlight, tvTitle);
    }
    // id still holds the last id tried, which is the one that failed; for example, it ends in
    // id/rv_remark when that list alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
