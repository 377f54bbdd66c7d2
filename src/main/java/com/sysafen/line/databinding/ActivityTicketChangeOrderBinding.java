/*
 * Binds the activity_ticket_change_order layout to typed fields so callers can reach its 29 child
 * views without their own findViewById calls. Both inflate overloads inflate the layout and pass
 * the root to bind, and bind can also be called directly on a root inflated elsewhere. bind looks
 * up every required id in a fixed order and calls the private constructor only after all of them
 * are found, so a returned binding never holds a null field. The first id that cannot be found
 * stops the lookup and is reported by its resource name in a NullPointerException. Apart from
 * these final view references, the binding keeps no state.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.NOMoveGridview;

/**
 * Instances come only from bind, because the constructor is private, so every field is set exactly
 * once and never changes afterwards.
 */
public final class ActivityTicketChangeOrderBinding implements ViewBinding {
  /**
   * Holds the same view that bind received, cast to LinearLayout, and is exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The eight after* TextViews match the eight origin* TextViews further down one for one, and
   * each is bound to its own id.
   */
  @NonNull
  public final TextView afterAirNameNoValue;

  @NonNull
  public final TextView afterDateValue;

  @NonNull
  public final TextView afterPriceValue;

  @NonNull
  public final TextView afterStartEnAddrValue;

  @NonNull
  public final TextView afterStartEndTimeValue;

  @NonNull
  public final TextView afterTitleValue;

  @NonNull
  public final TextView afterWeekValue;

  @NonNull
  public final TextView afterZhengcaiIconValue;

  @NonNull
  public final ImageView changeOrderDetImg;

  @NonNull
  public final LinearLayout changeOrderRel;

  @NonNull
  public final TextView changeTextValue;

  @NonNull
  public final TextView commitBtnValue;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final InsuranceView insuranceView;

  @NonNull
  public final TextView mi;

  @NonNull
  public final ImageView orderDetImg;

  @NonNull
  public final RelativeLayout orderDetRelValue;

  @NonNull
  public final LinearLayout orderRelValue;

  /**
   * The origin* fields form the counterpart set to the after* fields above, and they are looked up
   * in the same name order within bind.
   */
  @NonNull
  public final TextView originAirNameNoValue;

  @NonNull
  public final TextView originDateValue;

  @NonNull
  public final TextView originPriceValue;

  @NonNull
  public final TextView originStartEnAddrValue;

  @NonNull
  public final TextView originStartEndTimeValue;

  @NonNull
  public final TextView originTitleValue;

  @NonNull
  public final TextView originWeekValue;

  @NonNull
  public final TextView originZhengcaiIconValue;

  /**
   * Typed as NOMoveGridview, so the lookup for pasg_view must find a view of that class.
   */
  @NonNull
  public final NOMoveGridview pasgView;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView returnWayTypeValue;

  /**
   * Takes the views only in the exact argument order that bind uses, so adding a field means
   * editing the field list, this signature and the call in bind together.
   */
  private ActivityTicketChangeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterAirNameNoValue, @NonNull TextView afterDateValue,
      @NonNull TextView afterPriceValue, @NonNull TextView afterStartEnAddrValue,
      @NonNull TextView afterStartEndTimeValue, @NonNull TextView afterTitleValue,
      @NonNull TextView afterWeekValue, @NonNull TextView afterZhengcaiIconValue,
      @NonNull ImageView changeOrderDetImg, @NonNull LinearLayout changeOrderRel,
      @NonNull TextView changeTextValue, @NonNull TextView commitBtnValue,
      @NonNull LinearLayout contentView, @NonNull InsuranceView insuranceView, @NonNull TextView mi,
      @NonNull ImageView orderDetImg, @NonNull RelativeLayout orderDetRelValue,
      @NonNull LinearLayout orderRelValue, @NonNull TextView originAirNameNoValue,
      @NonNull TextView originDateValue, @NonNull TextView originPriceValue,
      @NonNull TextView originStartEnAddrValue, @NonNull TextView originStartEndTimeValue,
      @NonNull TextView originTitleValue, @NonNull TextView originWeekValue,
      @NonNull TextView originZhengcaiIconValue, @NonNull NOMoveGridview pasgView,
      @NonNull TextView priceValue, @NonNull TextView returnWayTypeValue) {
    this.rootView = rootView;
    this.afterAirNameNoValue = afterAirNameNoValue;
    this.afterDateValue = afterDateValue;
    this.afterPriceValue = afterPriceValue;
    this.afterStartEnAddrValue = afterStartEnAddrValue;
    this.afterStartEndTimeValue = afterStartEndTimeValue;
    this.afterTitleValue = afterTitleValue;
    this.afterWeekValue = afterWeekValue;
    this.afterZhengcaiIconValue = afterZhengcaiIconValue;
    this.changeOrderDetImg = changeOrderDetImg;
    this.changeOrderRel = changeOrderRel;
    this.changeTextValue = changeTextValue;
    this.commitBtnValue = commitBtnValue;
    this.contentView = contentView;
    this.insuranceView = insuranceView;
    this.mi = mi;
    this.orderDetImg = orderDetImg;
    this.orderDetRelValue = orderDetRelValue;
    this.orderRelValue = orderRelValue;
    this.originAirNameNoValue = originAirNameNoValue;
    this.originDateValue = originDateValue;
    this.originPriceValue = originPriceValue;
    this.originStartEnAddrValue = originStartEnAddrValue;
    this.originStartEndTimeValue = originStartEndTimeValue;
    this.originTitleValue = originTitleValue;
    this.originWeekValue = originWeekValue;
    this.originZhengcaiIconValue = originZhengcaiIconValue;
    this.pasgView = pasgView;
    this.priceValue = priceValue;
    this.returnWayTypeValue = returnWayTypeValue;
  }

  /**
   * Returns the layout's outer LinearLayout, which callers pass to setContentView or add to a
   * parent themselves.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container until it is attached later.
   */
  @NonNull
  public static ActivityTicketChangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketChangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here so the inflater uses parent only to resolve layout parameters;
    // attaching is done separately below, which lets bind receive the layout root itself rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_ticket_change_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains all 29 ids, for example a root inflated elsewhere from
   * the same layout, but rootView itself must be a LinearLayout or the cast before construction
   * fails.
   */
  @NonNull
  public static ActivityTicketChangeOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the constructor call and
    // falls through to the exception code after the block.
    missingId: {
      id = R.id.after_air_name_no_value;
      // The generic lookup infers its result type from the variable, so a view that exists under
      // this id but has another class throws ClassCastException here instead of reaching the
      // missing-id path.
      TextView afterAirNameNoValue = ViewBindings.findChildViewById(rootView, id);
      if (afterAirNameNoValue == null) {
        break missingId;
      }

      id = R.id.after_date_value;
      TextView afterDateValue = ViewBindings.findChildViewById(rootView, id);
      if (afterDateValue == null) {
        break missingId;
      }

      id = R.id.after_price_value;
      TextView afterPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (afterPriceValue == null) {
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

      id = R.id.after_title_value;
      TextView afterTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (afterTitleValue == null) {
        break missingId;
      }

      id = R.id.after_week_value;
      TextView afterWeekValue = ViewBindings.findChildViewById(rootView, id);
      if (afterWeekValue == null) {
        break missingId;
      }

      id = R.id.after_zhengcai_icon_value;
      TextView afterZhengcaiIconValue = ViewBindings.findChildViewById(rootView, id);
      if (afterZhengcaiIconValue == null) {
        break missingId;
      }

      id = R.id.change_order_det_img;
      ImageView changeOrderDetImg = ViewBindings.findChildViewById(rootView, id);
      if (changeOrderDetImg == null) {
        break missingId;
      }

      id = R.id.change_order_rel;
      LinearLayout changeOrderRel = ViewBindings.findChildViewById(rootView, id);
      if (changeOrderRel == null) {
        break missingId;
      }

      id = R.id.change_text_value;
      TextView changeTextValue = ViewBindings.findChildViewById(rootView, id);
      if (changeTextValue == null) {
        break missingId;
      }

      id = R.id.commit_btn_value;
      TextView commitBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (commitBtnValue == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.insurance_view;
      // InsuranceView is a custom type, so the layout must declare that exact class, or a subclass
      // of it, under insurance_view.
      InsuranceView insuranceView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceView == null) {
        break missingId;
      }

      id = R.id.mi;
      // Checks run in a fixed order, so when several views are missing, only the first one is
      // named; if mi and pasg_view were both absent, the message would name mi because mi is
      // checked earlier.
      TextView mi = ViewBindings.findChildViewById(rootView, id);
      if (mi == null) {
        break missingId;
      }

      id = R.id.order_det_img;
      ImageView orderDetImg = ViewBindings.findChildViewById(rootView, id);
      if (orderDetImg == null) {
        break missingId;
      }

      id = R.id.order_det_rel_value;
      RelativeLayout orderDetRelValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDetRelValue == null) {
        break missingId;
      }

      id = R.id.order_rel_value;
      LinearLayout orderRelValue = ViewBindings.findChildViewById(rootView, id);
      if (orderRelValue == null) {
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

      id = R.id.origin_price_value;
      TextView originPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (originPriceValue == null) {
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

      id = R.id.origin_title_value;
      TextView originTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (originTitleValue == null) {
        break missingId;
      }

      id = R.id.origin_week_value;
      TextView originWeekValue = ViewBindings.findChildViewById(rootView, id);
      if (originWeekValue == null) {
        break missingId;
      }

      id = R.id.origin_zhengcai_icon_value;
      TextView originZhengcaiIconValue = ViewBindings.findChildViewById(rootView, id);
      if (originZhengcaiIconValue == null) {
        break missingId;
      }

      id = R.id.pasg_view;
      NOMoveGridview pasgView = ViewBindings.findChildViewById(rootView, id);
      if (pasgView == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.return_way_type_value;
      TextView returnWayTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (returnWayTypeValue == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null, so the constructor's @NonNull contract
      // holds for every argument.
      return new ActivityTicketChangeOrderBinding((LinearLayout) rootView, afterAirNameNoValue,
          afterDateValue, afterPriceValue, afterStartEnAddrValue, afterStartEndTimeValue,
          afterTitleValue, afterWeekValue, afterZhengcaiIconValue, changeOrderDetImg,
          changeOrderRel, changeTextValue, commitBtnValue, contentView, insuranceView, mi,
          orderDetImg, orderDetRelValue, orderRelValue, originAirNameNoValue, originDateValue,
          originPriceValue, originStartEnAddrValue, originStartEndTimeValue, originTitleValue,
          originWeekValue, originZhengcaiIconValue, pasgView, priceValue, returnWayTypeValue);
    }
    // Reached only through a break, so id still holds the id of the lookup that just failed;
    // getResourceName turns it into the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // With price_value absent, the message would read "Missing required view with ID:
    // com.sysafen.line:id/price_value".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
