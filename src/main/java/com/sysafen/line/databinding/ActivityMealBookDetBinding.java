/*
 * Wraps the meal booking detail layout, exposing its text fields, two buttons, a no-data group and
 * a SmartRefreshLayout with its MaterialHeader as typed fields. Callers either inflate the layout
 * or pass an existing root to bind; both paths end in bind. bind resolves twenty-two children by
 * id in a fixed order and throws on the first missing one, naming it. Unlike the booking form
 * binding, it builds no nested bindings: every child, including the refresh container and its
 * header, is held as a plain view.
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
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once a
 * caller holds one.
 */
public final class ActivityMealBookDetBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the root to LinearLayout, so the layout's outermost
   * view must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addrsValue;

  @NonNull
  public final TextView bookTimeValue;

  @NonNull
  public final TextView cityValue;

  @NonNull
  public final TextView contactValue;

  @NonNull
  public final TextView emaliValue;

  /**
   * Typed as the library's MaterialHeader, so the view under this id must be of that class or bind
   * fails with a cast error.
   */
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final TextView mealPeopleValue;

  @NonNull
  public final TextView mealTimeValue;

  /**
   * noDataImage, noDataLayout and noDataText are all required by bind. Removing any of them from
   * the layout makes binding throw, even on screens that never show the empty state.
   */
  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoValue;

  @NonNull
  public final LinearLayout payRel;

  @NonNull
  public final Button payValue;

  @NonNull
  public final Button payWayValue;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView preferValue;

  @NonNull
  public final TextView priceAvgValue;

  @NonNull
  public final TextView remarkValue;

  @NonNull
  public final TextView statusValue;

  /**
   * Held as the library's SmartRefreshLayout type; like the header, it must be findable from the
   * root for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout swiperefresh;

  /**
   * Only stores references. bind passes the views in field order after confirming each one is
   * present.
   */
  private ActivityMealBookDetBinding(@NonNull LinearLayout rootView, @NonNull TextView addrsValue,
      @NonNull TextView bookTimeValue, @NonNull TextView cityValue, @NonNull TextView contactValue,
      @NonNull TextView emaliValue, @NonNull MaterialHeader header,
      @NonNull TextView mealPeopleValue, @NonNull TextView mealTimeValue,
      @NonNull ImageView noDataImage, @NonNull RelativeLayout noDataLayout,
      @NonNull TextView noDataText, @NonNull TextView orderNo, @NonNull TextView orderNoValue,
      @NonNull LinearLayout payRel, @NonNull Button payValue, @NonNull Button payWayValue,
      @NonNull TextView phoneValue, @NonNull TextView preferValue, @NonNull TextView priceAvgValue,
      @NonNull TextView remarkValue, @NonNull TextView statusValue,
      @NonNull SmartRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.addrsValue = addrsValue;
    this.bookTimeValue = bookTimeValue;
    this.cityValue = cityValue;
    this.contactValue = contactValue;
    this.emaliValue = emaliValue;
    this.header = header;
    this.mealPeopleValue = mealPeopleValue;
    this.mealTimeValue = mealTimeValue;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.orderNo = orderNo;
    this.orderNoValue = orderNoValue;
    this.payRel = payRel;
    this.payValue = payValue;
    this.payWayValue = payWayValue;
    this.phoneValue = phoneValue;
    this.preferValue = preferValue;
    this.priceAvgValue = priceAvgValue;
    this.remarkValue = remarkValue;
    this.statusValue = statusValue;
    this.swiperefresh = swiperefresh;
  }

  /**
   * Returns the outermost view, the one to place on screen; every other field is a descendant of
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, leaving placement of getRoot to the caller.
   */
  @NonNull
  public static ActivityMealBookDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMealBookDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root itself. Attaching,
    // when requested, is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_meal_book_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the fields refer to the views now in the hierarchy.
    return bind(root);
  }

  /**
   * Ids are checked in a fixed order and only the first absent one is reported. For example, if
   * no_data_text and status_value were both missing, only no_data_text would be named.
   */
  @NonNull
  public static ActivityMealBookDetBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported by name.
    int id;
    // Each failed lookup breaks out of this block to the error path below. The return is reached
    // only when all twenty-two lookups have succeeded.
    missingId: {
      id = R.id.addrs_value;
      TextView addrsValue = ViewBindings.findChildViewById(rootView, id);
      if (addrsValue == null) {
        break missingId;
      }

      id = R.id.book_time_value;
      TextView bookTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (bookTimeValue == null) {
        break missingId;
      }

      id = R.id.city_value;
      TextView cityValue = ViewBindings.findChildViewById(rootView, id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.contact_value;
      TextView contactValue = ViewBindings.findChildViewById(rootView, id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.emali_value;
      TextView emaliValue = ViewBindings.findChildViewById(rootView, id);
      if (emaliValue == null) {
        break missingId;
      }

      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.meal_people_value;
      TextView mealPeopleValue = ViewBindings.findChildViewById(rootView, id);
      if (mealPeopleValue == null) {
        break missingId;
      }

      id = R.id.meal_time_value;
      TextView mealTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (mealTimeValue == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_no_value;
      TextView orderNoValue = ViewBindings.findChildViewById(rootView, id);
      if (orderNoValue == null) {
        break missingId;
      }

      id = R.id.pay_rel;
      // The result type is inferred from the variable. If the view under pay_rel is not a
      // LinearLayout, this line throws a ClassCastException instead of breaking out.
      LinearLayout payRel = ViewBindings.findChildViewById(rootView, id);
      if (payRel == null) {
        break missingId;
      }

      id = R.id.pay_value;
      Button payValue = ViewBindings.findChildViewById(rootView, id);
      if (payValue == null) {
        break missingId;
      }

      id = R.id.pay_way_value;
      Button payWayValue = ViewBindings.findChildViewById(rootView, id);
      if (payWayValue == null) {
        break missingId;
      }

      id = R.id.phone_value;
      TextView phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
        break missingId;
      }

      id = R.id.prefer_value;
      TextView preferValue = ViewBindings.findChildViewById(rootView, id);
      if (preferValue == null) {
        break missingId;
      }

      id = R.id.price_avg_value;
      TextView priceAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (priceAvgValue == null) {
        break missingId;
      }

      id = R.id.remark_value;
      TextView remarkValue = ViewBindings.findChildViewById(rootView, id);
      if (remarkValue == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      // This is the last lookup. The refresh layout is stored as found, with no wrapping binding
      // around it.
      SmartRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout. Any other view type throws a
      // ClassCastException here, after every lookup has succeeded.
      return new ActivityMealBookDetBinding((LinearLayout) rootView, addrsValue, bookTimeValue,
          cityValue, contactValue, emaliValue, header, mealPeopleValue, mealTimeValue, noDataImage,
          noDataLayout, noDataText, orderNo, orderNoValue, payRel, payValue, payWayValue, phoneValue,
          preferValue, priceAvgValue, remarkValue, statusValue, swiperefresh);
    }
    // Reached only through a break, with id still holding the lookup that failed. getResourceName
    // converts it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps the @NonNull contract of bind for every
    // caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
