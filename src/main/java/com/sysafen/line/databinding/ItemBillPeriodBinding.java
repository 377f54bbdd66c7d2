/*
 * Binds the item_bill_period layout and exposes five text views as final fields. inflate creates
 * the view and passes it to bind. bind looks up the five ids one after another inside a labeled
 * block and jumps to a single shared throw at the first one that is missing. An instance exists
 * only when all five children were found and the root is a LinearLayout.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemBillPeriodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvPeriodAmount;

  @NonNull
  public final TextView tvPeriodRange;

  @NonNull
  public final TextView tvPeriodTitle;

  @NonNull
  public final TextView tvSettleStatus;

  private ItemBillPeriodBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPayWay,
      @NonNull TextView tvPeriodAmount, @NonNull TextView tvPeriodRange,
      @NonNull TextView tvPeriodTitle, @NonNull TextView tvSettleStatus) {
    this.rootView = rootView;
    this.tvPayWay = tvPayWay;
    this.tvPeriodAmount = tvPeriodAmount;
    this.tvPeriodRange = tvPeriodRange;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvSettleStatus = tvSettleStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillPeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillPeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params but is not attached here. The following addView does that
    // when asked, and it requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_bill_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillPeriodBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed. The shared throw below uses it to name that view.
    int id;
    // A failed lookup breaks out of this block instead of throwing on the spot. For example, if
    // tv_pay_way is found but tv_period_amount is not, id equals R.id.tv_period_amount at the
    // break, the message names that id, and the later three lookups never run.
    missingId: {
      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_period_amount;
      TextView tvPeriodAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodAmount == null) {
        break missingId;
      }

      id = R.id.tv_period_range;
      TextView tvPeriodRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodRange == null) {
        break missingId;
      }

      id = R.id.tv_period_title;
      TextView tvPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodTitle == null) {
        break missingId;
      }

      id = R.id.tv_settle_status;
      TextView tvSettleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSettleStatus == null) {
        break missingId;
      }

      // This return is reached only when all five lookups succeeded. The cast then requires a
      // LinearLayout root.
      return new ItemBillPeriodBinding((LinearLayout) rootView, tvPayWay, tvPeriodAmount,
          tvPeriodRange, tvPeriodTitle, tvSettleStatus);
    }
    // This code runs only after a break, so id always identifies the first missing view in the
    // lookup order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
