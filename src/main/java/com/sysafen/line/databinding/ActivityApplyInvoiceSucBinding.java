/*
 * Binds the views of the invoice-application success layout, a LinearLayout root with six named
 * children, to non-null fields. inflate builds the layout and hands its root to bind; bind
 * resolves the six views in declared order and either returns a complete instance or throws an
 * exception naming the first id it could not find.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityApplyInvoiceSucBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final Button btnDetail;

  @NonNull
  public final Button btnIndex;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApplyDate;

  /**
   * Private, so only bind creates instances, after all six lookups have returned non-null views.
   */
  private ActivityApplyInvoiceSucBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageValue, @NonNull Button btnDetail, @NonNull Button btnIndex,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAmount,
      @NonNull TextView tvApplyDate) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.btnDetail = btnDetail;
    this.btnIndex = btnIndex;
    this.rlTitle = rlTitle;
    this.tvAmount = tvAmount;
    this.tvApplyDate = tvApplyDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceSucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceSucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens through addView, so
    // bind always receives the inflated root and never the parent.
    View root = inflater.inflate(R.layout.activity_apply_invoice_suc, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoiceSucBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.back_image_value;
      // back_image_value is checked first, so when several views are missing it is the one named
      // in the exception.
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.btn_detail;
      Button btnDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnDetail == null) {
        break missingId;
      }

      id = R.id.btn_index;
      Button btnIndex = ViewBindings.findChildViewById(rootView, id);
      if (btnIndex == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException after all lookups
      // succeed.
      return new ActivityApplyInvoiceSucBinding((LinearLayout) rootView, backImageValue, btnDetail,
          btnIndex, rlTitle, tvAmount, tvApplyDate);
    }
    // Only reached through a break, when id holds the first lookup that returned null; e.g. a
    // missing btn_index with earlier views present yields a message with the full resource name of
    // btn_index.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
