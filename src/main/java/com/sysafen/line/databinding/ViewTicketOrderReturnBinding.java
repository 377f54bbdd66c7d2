/*
 * Binds the view_ticket_order_return layout and exposes its nineteen child views as final public
 * fields on a LinearLayout root. The children fall into matching groups: five origin* and five
 * after* TextViews with the same suffixes, and go and en pairs for the optmal LinearLayouts, the
 * optmal values and the prices. There are also a go and a back refund-rule TextView, plus
 * zhengcaiIconValue. Both inflate overloads hand the inflated root to bind, which resolves every
 * id in field order. It either returns a complete binding or throws naming the first id it could
 * not find.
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

public final class ViewTicketOrderReturnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afterAirNameNoValue;

  @NonNull
  public final TextView afterDateValue;

  @NonNull
  public final TextView afterStartEnAddrValue;

  @NonNull
  public final TextView afterStartEndTimeValue;

  @NonNull
  public final TextView afterWeekValue;

  /**
   * One of two LinearLayout fields among otherwise TextView children. bind fetches it with a
   * LinearLayout-typed lookup, so if the layout put this id on a view of another type, the
   * assignment there throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final LinearLayout optmalEnRel;

  @NonNull
  public final TextView optmalEnValue;

  /**
   * Bound under the same LinearLayout type rule as optmalEnRel.
   */
  @NonNull
  public final LinearLayout optmalGoRel;

  @NonNull
  public final TextView optmalGoValue;

  @NonNull
  public final TextView originAirNameNoValue;

  @NonNull
  public final TextView originDateValue;

  @NonNull
  public final TextView originStartEnAddrValue;

  @NonNull
  public final TextView originStartEndTimeValue;

  @NonNull
  public final TextView originWeekValue;

  @NonNull
  public final TextView priceEnValue;

  @NonNull
  public final TextView priceGoValue;

  @NonNull
  public final TextView tvBackRefundRule;

  @NonNull
  public final TextView tvGoRefundRule;

  @NonNull
  public final TextView zhengcaiIconValue;

  /**
   * Private, so a binding can only come from bind after every lookup has succeeded, which is what
   * lets each field be NonNull. All twenty parameters are TextView or LinearLayout, so swapping
   * two arguments of the same type, here or in the call in bind, would still compile and silently
   * bind the wrong view to a field.
   */
  private ViewTicketOrderReturnBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterAirNameNoValue, @NonNull TextView afterDateValue,
      @NonNull TextView afterStartEnAddrValue, @NonNull TextView afterStartEndTimeValue,
      @NonNull TextView afterWeekValue, @NonNull LinearLayout optmalEnRel,
      @NonNull TextView optmalEnValue, @NonNull LinearLayout optmalGoRel,
      @NonNull TextView optmalGoValue, @NonNull TextView originAirNameNoValue,
      @NonNull TextView originDateValue, @NonNull TextView originStartEnAddrValue,
      @NonNull TextView originStartEndTimeValue, @NonNull TextView originWeekValue,
      @NonNull TextView priceEnValue, @NonNull TextView priceGoValue,
      @NonNull TextView tvBackRefundRule, @NonNull TextView tvGoRefundRule,
      @NonNull TextView zhengcaiIconValue) {
    this.rootView = rootView;
    this.afterAirNameNoValue = afterAirNameNoValue;
    this.afterDateValue = afterDateValue;
    this.afterStartEnAddrValue = afterStartEnAddrValue;
    this.afterStartEndTimeValue = afterStartEndTimeValue;
    this.afterWeekValue = afterWeekValue;
    this.optmalEnRel = optmalEnRel;
    this.optmalEnValue = optmalEnValue;
    this.optmalGoRel = optmalGoRel;
    this.optmalGoValue = optmalGoValue;
    this.originAirNameNoValue = originAirNameNoValue;
    this.originDateValue = originDateValue;
    this.originStartEnAddrValue = originStartEnAddrValue;
    this.originStartEndTimeValue = originStartEndTimeValue;
    this.originWeekValue = originWeekValue;
    this.priceEnValue = priceEnValue;
    this.priceGoValue = priceGoValue;
    this.tvBackRefundRule = tvBackRefundRule;
    this.tvGoRefundRule = tvGoRefundRule;
    this.zhengcaiIconValue = zhengcaiIconValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTicketOrderReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller receives a detached root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTicketOrderReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout's own LinearLayout root, which bind
    // requires; with true it would return the parent instead. The parent, when given, still
    // supplies layout params before the manual addView.
    View root = inflater.inflate(R.layout.view_ticket_order_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTicketOrderReturnBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out with id still set to that view.
    // Example: if optmal_en_rel is missing, the five after* views have already been found, none of
    // the later thirteen ids is searched, and only optmal_en_rel is reported.
    missingId: {
      id = R.id.after_air_name_no_value;
      TextView afterAirNameNoValue = ViewBindings.findChildViewById(rootView, id);
      if (afterAirNameNoValue == null) {
        break missingId;
      }

      id = R.id.after_date_value;
      TextView afterDateValue = ViewBindings.findChildViewById(rootView, id);
      if (afterDateValue == null) {
        break missingId;
      }

      id = R.id.after_start_en_addr_value;
      TextView afterStartEnAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (afterStartEnAddrValue == null) {
        break missingId;
      }

      id = R.id.after_start_end_time_value;
      TextView afterStartEndTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (afterStartEndTimeValue == null) {
        break missingId;
      }

      id = R.id.after_week_value;
      TextView afterWeekValue = ViewBindings.findChildViewById(rootView, id);
      if (afterWeekValue == null) {
        break missingId;
      }

      id = R.id.optmal_en_rel;
      LinearLayout optmalEnRel = ViewBindings.findChildViewById(rootView, id);
      if (optmalEnRel == null) {
        break missingId;
      }

      id = R.id.optmal_en_value;
      TextView optmalEnValue = ViewBindings.findChildViewById(rootView, id);
      if (optmalEnValue == null) {
        break missingId;
      }

      id = R.id.optmal_go_rel;
      LinearLayout optmalGoRel = ViewBindings.findChildViewById(rootView, id);
      if (optmalGoRel == null) {
        break missingId;
      }

      id = R.id.optmal_go_value;
      TextView optmalGoValue = ViewBindings.findChildViewById(rootView, id);
      if (optmalGoValue == null) {
        break missingId;
      }

      id = R.id.origin_air_name_no_value;
      TextView originAirNameNoValue = ViewBindings.findChildViewById(rootView, id);
      if (originAirNameNoValue == null) {
        break missingId;
      }

      id = R.id.origin_date_value;
      TextView originDateValue = ViewBindings.findChildViewById(rootView, id);
      if (originDateValue == null) {
        break missingId;
      }

      id = R.id.origin_start_en_addr_value;
      TextView originStartEnAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (originStartEnAddrValue == null) {
        break missingId;
      }

      id = R.id.origin_start_end_time_value;
      TextView originStartEndTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (originStartEndTimeValue == null) {
        break missingId;
      }

      id = R.id.origin_week_value;
      TextView originWeekValue = ViewBindings.findChildViewById(rootView, id);
      if (originWeekValue == null) {
        break missingId;
      }

      id = R.id.price_en_value;
      TextView priceEnValue = ViewBindings.findChildViewById(rootView, id);
      if (priceEnValue == null) {
        break missingId;
      }

      id = R.id.price_go_value;
      TextView priceGoValue = ViewBindings.findChildViewById(rootView, id);
      if (priceGoValue == null) {
        break missingId;
      }

      id = R.id.tv_back_refund_rule;
      TextView tvBackRefundRule = ViewBindings.findChildViewById(rootView, id);
      if (tvBackRefundRule == null) {
        break missingId;
      }

      id = R.id.tv_go_refund_rule;
      TextView tvGoRefundRule = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRefundRule == null) {
        break missingId;
      }

      // Last of the nineteen lookups; once it succeeds, the block can no longer exit through the
      // break.
      id = R.id.zhengcai_icon_value;
      TextView zhengcaiIconValue = ViewBindings.findChildViewById(rootView, id);
      if (zhengcaiIconValue == null) {
        break missingId;
      }

      // Reached only when all nineteen views were found. The root must be a LinearLayout or this
      // cast throws ClassCastException, and the arguments must stay in the constructor's parameter
      // order.
      return new ViewTicketOrderReturnBinding((LinearLayout) rootView, afterAirNameNoValue,
          afterDateValue, afterStartEnAddrValue, afterStartEndTimeValue, afterWeekValue,
          optmalEnRel, optmalEnValue, optmalGoRel, optmalGoValue, originAirNameNoValue,
          originDateValue, originStartEnAddrValue, originStartEndTimeValue, originWeekValue,
          priceEnValue, priceGoValue, tvBackRefundRule, tvGoRefundRule, zhengcaiIconValue);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    // getResourceName gives the full package:type/name form, so a missing after_date_value appears
    // in a message ending in id/after_date_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
