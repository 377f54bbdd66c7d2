/*
 * Binds the view_change_fee_detail layout, holding a button, two RelativeLayout rows and three
 * text views. bind resolves the six children by id one after another and either constructs the
 * binding around the LinearLayout root or throws a NullPointerException naming the first id it
 * could not find. Instances come only through bind, directly or via inflate.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewChangeFeeDetailBinding implements ViewBinding {
  /**
   * Holds the view bind received; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout rlChangeFee;

  @NonNull
  public final RelativeLayout rlTicketPrice;

  @NonNull
  public final TextView tvChangePrice;

  @NonNull
  public final TextView tvPlanAmount;

  @NonNull
  public final TextView tvTicketPrice;

  private ViewChangeFeeDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull RelativeLayout rlChangeFee, @NonNull RelativeLayout rlTicketPrice,
      @NonNull TextView tvChangePrice, @NonNull TextView tvPlanAmount,
      @NonNull TextView tvTicketPrice) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rlChangeFee = rlChangeFee;
    this.rlTicketPrice = rlTicketPrice;
    this.tvChangePrice = tvChangePrice;
    this.tvPlanAmount = tvPlanAmount;
    this.tvTicketPrice = tvTicketPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChangeFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewChangeFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; passing true with a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.view_change_fee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewChangeFeeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: id keeps the value last assigned, so
    // e.g. a missing rl_ticket_price is reported even if tv_change_price is also absent, because
    // that later lookup never runs.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rl_change_fee;
      RelativeLayout rlChangeFee = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeFee == null) {
        break missingId;
      }

      id = R.id.rl_ticket_price;
      RelativeLayout rlTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlTicketPrice == null) {
        break missingId;
      }

      id = R.id.tv_change_price;
      TextView tvChangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePrice == null) {
        break missingId;
      }

      id = R.id.tv_plan_amount;
      TextView tvPlanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanAmount == null) {
        break missingId;
      }

      id = R.id.tv_ticket_price;
      TextView tvTicketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketPrice == null) {
        break missingId;
      }

      // Only reached after all six non-null checks; the cast requires the layout root to be a
      // LinearLayout.
      return new ViewChangeFeeDetailBinding((LinearLayout) rootView, btnNext, rlChangeFee,
          rlTicketPrice, tvChangePrice, tvPlanAmount, tvTicketPrice);
    }
    // Converts the numeric id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
