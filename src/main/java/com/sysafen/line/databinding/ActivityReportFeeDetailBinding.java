/*
 * Maps the activity_report_fee_detail layout onto seven final TextView fields plus its
 * LinearLayout root. Callers obtain an instance only through inflate or bind, and inflate always
 * ends by calling bind on the new root. bind requires all seven IDs to be present beneath the
 * root. On the first one missing, it throws with that ID's resource name, so an instance never
 * holds a null field.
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

public final class ActivityReportFeeDetailBinding implements ViewBinding {
  /**
   * bind fills this with the view it was given, and getRoot returns that same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTradeCode;

  @NonNull
  public final TextView tvTradeTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private; bind, which null-checks each view first, is the only caller.
   */
  private ActivityReportFeeDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvOrderCode, @NonNull TextView tvPayWay,
      @NonNull TextView tvStartDate, @NonNull TextView tvTradeCode, @NonNull TextView tvTradeTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvOrderCode = tvOrderCode;
    this.tvPayWay = tvPayWay;
    this.tvStartDate = tvStartDate;
    this.tvTradeCode = tvTradeCode;
    this.tvTradeTime = tvTradeTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so attachToParent must stay false, as it does here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation with attachToParent false; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_report_fee_detail, parent, false);
    if (attachToParent) {
      // Attaching is done here instead of by the inflater, and it needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportFeeDetailBinding bind(@NonNull View rootView) {
    // Remembers the ID being looked up so a missing view can be named in the exception.
    int id;
    // The block exits by return on success or by break on the first null lookup; id is always set
    // before each lookup, so it names the failing view.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_trade_code;
      TextView tvTradeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeCode == null) {
        break missingId;
      }

      id = R.id.tv_trade_time;
      TextView tvTradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
      return new ActivityReportFeeDetailBinding((LinearLayout) rootView, tvAmount, tvOrderCode,
          tvPayWay, tvStartDate, tvTradeCode, tvTradeTime, tvType);
    }
    // getResourceName turns the int ID into a readable name such as
    // "com.sysafen.line:id/tv_amount".
    String missingId = rootView.getResources().getResourceName(id);
    // Because the only other exit is the return above, bind never hands back null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
