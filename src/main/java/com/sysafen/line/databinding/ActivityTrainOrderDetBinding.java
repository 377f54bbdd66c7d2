/*
 * Holds typed references to the views of the activity_train_order_det layout, so callers reach
 * each one through a field rather than a repeated lookup. Both inflate overloads create the layout
 * from its resource and pass the new root to bind. bind looks up 31 child views by id in a fixed
 * order and either builds the binding from all of them or throws as soon as one is absent. The
 * private constructor only stores what bind found, so every field of a returned binding refers to
 * a view that existed under the root.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.ExpandLayout;
import com.sysafen.line.views.FlightInsatncesOrderView;
import com.sysafen.line.views.FlightPassgerOrderView;

/**
 * Every field is final and set only in the private constructor, so an instance can be obtained
 * only through bind or an inflate overload, both of which end in bind.
 */
public final class ActivityTrainOrderDetBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot; bind casts the given root to
   * LinearLayout only after every child lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afertValue;

  @NonNull
  public final LinearLayout btnValue;

  @NonNull
  public final TextView contactValue;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView depArrAddrValue;

  @NonNull
  public final TextView depArrTimeValue;

  @NonNull
  public final LinearLayout expandContentValue;

  /**
   * Typed as the project's ExpandLayout, a separate view from expandContentValue above; each has
   * its own id and bind requires both.
   */
  @NonNull
  public final ExpandLayout expandLayout;

  /**
   * findChildViewById casts without checking the class, so if the layout declares a different
   * class for flight_instances_order_value, bind fails with ClassCastException rather than with
   * the missing-view message.
   */
  @NonNull
  public final FlightInsatncesOrderView flightInstancesOrderValue;

  @NonNull
  public final FlightPassgerOrderView flightPassengersOrderValue;

  @NonNull
  public final Button leftBtnValue;

  @NonNull
  public final ImageView orderDetImg;

  @NonNull
  public final LinearLayout orderDetRel;

  @NonNull
  public final TextView orderDetValue;

  @NonNull
  public final TextView orderNoValue;

  @NonNull
  public final TextView orderStatusValue;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView originDepArrAddrValue;

  @NonNull
  public final TextView originDepArrTimeValue;

  @NonNull
  public final LinearLayout originOrderRel;

  @NonNull
  public final TextView originTrainNoSeatValue;

  @NonNull
  public final TextView originValue;

  @NonNull
  public final TextView passgeNameValue;

  @NonNull
  public final TextView phoneValue;

  /**
   * Bound to id price, separate from priceValue, which is bound to price_value; each is looked up
   * and required on its own.
   */
  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final LinearLayout refundDetRel;

  /**
   * Declared as a TextView although the other fields ending in Rel are LinearLayouts, so bind
   * throws ClassCastException if return_order_rel is laid out as anything but a TextView.
   */
  @NonNull
  public final TextView returnOrderRel;

  @NonNull
  public final LinearLayout returnRel;

  @NonNull
  public final Button rightBtnValue;

  @NonNull
  public final TextView trainNoSeatValue;

  /**
   * Receives the views in the same order in which bind looks them up, and stores them without
   * further checks, so its nullness depends entirely on bind having rejected every missing view
   * first.
   */
  private ActivityTrainOrderDetBinding(@NonNull LinearLayout rootView, @NonNull TextView afertValue,
      @NonNull LinearLayout btnValue, @NonNull TextView contactValue,
      @NonNull LinearLayout contentView, @NonNull TextView depArrAddrValue,
      @NonNull TextView depArrTimeValue, @NonNull LinearLayout expandContentValue,
      @NonNull ExpandLayout expandLayout,
      @NonNull FlightInsatncesOrderView flightInstancesOrderValue,
      @NonNull FlightPassgerOrderView flightPassengersOrderValue, @NonNull Button leftBtnValue,
      @NonNull ImageView orderDetImg, @NonNull LinearLayout orderDetRel,
      @NonNull TextView orderDetValue, @NonNull TextView orderNoValue,
      @NonNull TextView orderStatusValue, @NonNull TextView orderTitle,
      @NonNull TextView originDepArrAddrValue, @NonNull TextView originDepArrTimeValue,
      @NonNull LinearLayout originOrderRel, @NonNull TextView originTrainNoSeatValue,
      @NonNull TextView originValue, @NonNull TextView passgeNameValue,
      @NonNull TextView phoneValue, @NonNull TextView price, @NonNull TextView priceValue,
      @NonNull LinearLayout refundDetRel, @NonNull TextView returnOrderRel,
      @NonNull LinearLayout returnRel, @NonNull Button rightBtnValue,
      @NonNull TextView trainNoSeatValue) {
    this.rootView = rootView;
    this.afertValue = afertValue;
    this.btnValue = btnValue;
    this.contactValue = contactValue;
    this.contentView = contentView;
    this.depArrAddrValue = depArrAddrValue;
    this.depArrTimeValue = depArrTimeValue;
    this.expandContentValue = expandContentValue;
    this.expandLayout = expandLayout;
    this.flightInstancesOrderValue = flightInstancesOrderValue;
    this.flightPassengersOrderValue = flightPassengersOrderValue;
    this.leftBtnValue = leftBtnValue;
    this.orderDetImg = orderDetImg;
    this.orderDetRel = orderDetRel;
    this.orderDetValue = orderDetValue;
    this.orderNoValue = orderNoValue;
    this.orderStatusValue = orderStatusValue;
    this.orderTitle = orderTitle;
    this.originDepArrAddrValue = originDepArrAddrValue;
    this.originDepArrTimeValue = originDepArrTimeValue;
    this.originOrderRel = originOrderRel;
    this.originTrainNoSeatValue = originTrainNoSeatValue;
    this.originValue = originValue;
    this.passgeNameValue = passgeNameValue;
    this.phoneValue = phoneValue;
    this.price = price;
    this.priceValue = priceValue;
    this.refundDetRel = refundDetRel;
    this.returnOrderRel = returnOrderRel;
    this.returnRel = returnRel;
    this.rightBtnValue = rightBtnValue;
    this.trainNoSeatValue = trainNoSeatValue;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout attributes on the root that need a parent container are not
   * applied; this is equivalent to calling the three-argument overload with null and false.
   */
  @NonNull
  public static ActivityTrainOrderDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainOrderDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is used only to build LayoutParams for the root.
    // Attaching by hand below keeps root as the layout's own top view, whereas an attaching
    // inflate would return the parent instead.
    View root = inflater.inflate(R.layout.activity_train_order_det, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the view has been attached, so a missing view still throws even when root
    // is already part of parent.
    return bind(root);
  }

  /**
   * Accepts any inflated view, not only one from inflate, provided it is a LinearLayout and
   * contains every required id.
   */
  @NonNull
  public static ActivityTrainOrderDetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return inside it, so the
    // code after the block runs only when a view is missing.
    missingId: {
      // Lookups stop at the first null. For example, if afert_value is found but btn_value is not,
      // id is left at R.id.btn_value, the remaining 29 views are never searched, and the error
      // names btn_value.
      id = R.id.afert_value;
      TextView afertValue = ViewBindings.findChildViewById(rootView, id);
      if (afertValue == null) {
        break missingId;
      }

      id = R.id.btn_value;
      LinearLayout btnValue = ViewBindings.findChildViewById(rootView, id);
      if (btnValue == null) {
        break missingId;
      }

      id = R.id.contact_value;
      TextView contactValue = ViewBindings.findChildViewById(rootView, id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.dep_arr_addr_value;
      TextView depArrAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (depArrAddrValue == null) {
        break missingId;
      }

      id = R.id.dep_arr_time_value;
      TextView depArrTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (depArrTimeValue == null) {
        break missingId;
      }

      id = R.id.expand_content_value;
      LinearLayout expandContentValue = ViewBindings.findChildViewById(rootView, id);
      if (expandContentValue == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      ExpandLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.flight_instances_order_value;
      FlightInsatncesOrderView flightInstancesOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (flightInstancesOrderValue == null) {
        break missingId;
      }

      id = R.id.flight_passengers_order_value;
      FlightPassgerOrderView flightPassengersOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (flightPassengersOrderValue == null) {
        break missingId;
      }

      id = R.id.left_btn_value;
      Button leftBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (leftBtnValue == null) {
        break missingId;
      }

      id = R.id.order_det_img;
      ImageView orderDetImg = ViewBindings.findChildViewById(rootView, id);
      if (orderDetImg == null) {
        break missingId;
      }

      id = R.id.order_det_rel;
      LinearLayout orderDetRel = ViewBindings.findChildViewById(rootView, id);
      if (orderDetRel == null) {
        break missingId;
      }

      id = R.id.order_det_value;
      TextView orderDetValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDetValue == null) {
        break missingId;
      }

      id = R.id.order_no_value;
      TextView orderNoValue = ViewBindings.findChildViewById(rootView, id);
      if (orderNoValue == null) {
        break missingId;
      }

      id = R.id.order_status_value;
      TextView orderStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusValue == null) {
        break missingId;
      }

      id = R.id.order_title;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.origin_dep_arr_addr_value;
      TextView originDepArrAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (originDepArrAddrValue == null) {
        break missingId;
      }

      id = R.id.origin_dep_arr_time_value;
      TextView originDepArrTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (originDepArrTimeValue == null) {
        break missingId;
      }

      id = R.id.origin_order_rel;
      LinearLayout originOrderRel = ViewBindings.findChildViewById(rootView, id);
      if (originOrderRel == null) {
        break missingId;
      }

      id = R.id.origin_train_no_seat_value;
      TextView originTrainNoSeatValue = ViewBindings.findChildViewById(rootView, id);
      if (originTrainNoSeatValue == null) {
        break missingId;
      }

      id = R.id.origin_value;
      TextView originValue = ViewBindings.findChildViewById(rootView, id);
      if (originValue == null) {
        break missingId;
      }

      id = R.id.passge_name_value;
      TextView passgeNameValue = ViewBindings.findChildViewById(rootView, id);
      if (passgeNameValue == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.refund_det_rel;
      LinearLayout refundDetRel = ViewBindings.findChildViewById(rootView, id);
      if (refundDetRel == null) {
        break missingId;
      }

      id = R.id.return_order_rel;
      TextView returnOrderRel = ViewBindings.findChildViewById(rootView, id);
      if (returnOrderRel == null) {
        break missingId;
      }

      id = R.id.return_rel;
      LinearLayout returnRel = ViewBindings.findChildViewById(rootView, id);
      if (returnRel == null) {
        break missingId;
      }

      id = R.id.right_btn_value;
      Button rightBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnValue == null) {
        break missingId;
      }

      id = R.id.train_no_seat_value;
      TextView trainNoSeatValue = ViewBindings.findChildViewById(rootView, id);
      if (trainNoSeatValue == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned views; the cast of rootView is the last check
      // and throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityTrainOrderDetBinding((LinearLayout) rootView, afertValue, btnValue,
          contactValue, contentView, depArrAddrValue, depArrTimeValue, expandContentValue,
          expandLayout, flightInstancesOrderValue, flightPassengersOrderValue, leftBtnValue,
          orderDetImg, orderDetRel, orderDetValue, orderNoValue, orderStatusValue, orderTitle,
          originDepArrAddrValue, originDepArrTimeValue, originOrderRel, originTrainNoSeatValue,
          originValue, passgeNameValue, phoneValue, price, priceValue, refundDetRel,
          returnOrderRel, returnRel, rightBtnValue, trainNoSeatValue);
    }
    // getResourceName turns the numeric id held in id into its package:type/entry name, so the
    // message shows the id's name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the id name, so a layout that lacks one required
    // id fails at bind time, not at a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
