/*
 * Inflates or wraps the activity_car_book_det layout and exposes its views as typed, final fields
 * so callers need no findViewById calls. The paths are inflate, then bind, then the private
 * constructor; the single-argument inflate forwards to the three-argument one. bind looks up each
 * required child by ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that ID. The root view must be a LinearLayout, because bind
 * casts it to one after every lookup has succeeded.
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

public final class ActivityCarBookDetBinding implements ViewBinding {
  /**
   * The view that getRoot returns; it is the same object that was passed to bind, not a copy or a
   * wrapper.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is set once by the constructor and cannot change afterwards; because bind
   * null-checks every lookup first, none is null on a returned instance.
   */
  @NonNull
  public final TextView bookTimeValue;

  @NonNull
  public final TextView carCountValue;

  @NonNull
  public final TextView carTypeValue;

  @NonNull
  public final TextView carUseValue;

  @NonNull
  public final TextView contactValue;

  @NonNull
  public final TextView driverValue;

  @NonNull
  public final TextView emaliValue;

  @NonNull
  public final MaterialHeader header;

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
  public final TextView passgersCountValue;

  @NonNull
  public final LinearLayout payRel;

  /**
   * payValue and payWayValue are typed as Button, so if the layout gives either ID to a different
   * kind of view, the assignment in bind throws ClassCastException rather than reporting a missing
   * view.
   */
  @NonNull
  public final Button payValue;

  @NonNull
  public final Button payWayValue;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView remarkValue;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final SmartRefreshLayout swiperefresh;

  @NonNull
  public final TextView tripValue;

  @NonNull
  public final TextView upCarTimeValue;

  @NonNull
  public final TextView useValue;

  /**
   * Private, so the only way to get an instance is through bind, directly or via inflate, which
   * guarantees every argument has already passed its null check.
   */
  private ActivityCarBookDetBinding(@NonNull LinearLayout rootView, @NonNull TextView bookTimeValue,
      @NonNull TextView carCountValue, @NonNull TextView carTypeValue,
      @NonNull TextView carUseValue, @NonNull TextView contactValue, @NonNull TextView driverValue,
      @NonNull TextView emaliValue, @NonNull MaterialHeader header, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull TextView orderNo, @NonNull TextView orderNoValue,
      @NonNull TextView passgersCountValue, @NonNull LinearLayout payRel, @NonNull Button payValue,
      @NonNull Button payWayValue, @NonNull TextView phoneValue, @NonNull TextView remarkValue,
      @NonNull TextView statusValue, @NonNull SmartRefreshLayout swiperefresh,
      @NonNull TextView tripValue, @NonNull TextView upCarTimeValue, @NonNull TextView useValue) {
    this.rootView = rootView;
    this.bookTimeValue = bookTimeValue;
    this.carCountValue = carCountValue;
    this.carTypeValue = carTypeValue;
    this.carUseValue = carUseValue;
    this.contactValue = contactValue;
    this.driverValue = driverValue;
    this.emaliValue = emaliValue;
    this.header = header;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.orderNo = orderNo;
    this.orderNoValue = orderNoValue;
    this.passgersCountValue = passgersCountValue;
    this.payRel = payRel;
    this.payValue = payValue;
    this.payWayValue = payWayValue;
    this.phoneValue = phoneValue;
    this.remarkValue = remarkValue;
    this.statusValue = statusValue;
    this.swiperefresh = swiperefresh;
    this.tripValue = tripValue;
    this.upCarTimeValue = upCarTimeValue;
    this.useValue = useValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Callers typically hand this view to setContentView or add it to a container; the typed
    // fields refer to views inside this tree.
    return rootView;
  }

  @NonNull
  public static ActivityCarBookDetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container against which to build layout parameters for
    // the root, so the root's layout_* attributes are not turned into LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarBookDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams matching that container;
    // attachToRoot stays false so that the returned view is always the layout root, and attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_car_book_det, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws NullPointerException here, before
      // bind runs.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view is reported only once the root is already in
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCarBookDetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every successful lookup falls through to the return at the end of this block; any null
    // leaves the block early with id still holding the ID that failed, and that value is reported
    // after the block.
    missingId: {
      id = R.id.book_time_value;
      // findChildViewById searches below rootView rather than matching rootView itself, and its
      // generic return type is cast to the declared local type on assignment.
      TextView bookTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (bookTimeValue == null) {
        break missingId;
      }

      id = R.id.car_count_value;
      TextView carCountValue = ViewBindings.findChildViewById(rootView, id);
      if (carCountValue == null) {
        break missingId;
      }

      id = R.id.car_type_value;
      TextView carTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (carTypeValue == null) {
        break missingId;
      }

      id = R.id.car_use_value;
      TextView carUseValue = ViewBindings.findChildViewById(rootView, id);
      if (carUseValue == null) {
        break missingId;
      }

      id = R.id.contact_value;
      TextView contactValue = ViewBindings.findChildViewById(rootView, id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.driver_value;
      TextView driverValue = ViewBindings.findChildViewById(rootView, id);
      if (driverValue == null) {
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

      id = R.id.passgers_count_value;
      TextView passgersCountValue = ViewBindings.findChildViewById(rootView, id);
      if (passgersCountValue == null) {
        break missingId;
      }

      id = R.id.pay_rel;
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
      SmartRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.trip_value;
      TextView tripValue = ViewBindings.findChildViewById(rootView, id);
      if (tripValue == null) {
        break missingId;
      }

      id = R.id.up_car_time_value;
      TextView upCarTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (upCarTimeValue == null) {
        break missingId;
      }

      id = R.id.use_value;
      TextView useValue = ViewBindings.findChildViewById(rootView, id);
      if (useValue == null) {
        break missingId;
      }

      // This cast is reached only when all lookups succeeded; a layout whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new ActivityCarBookDetBinding((LinearLayout) rootView, bookTimeValue, carCountValue,
          carTypeValue, carUseValue, contactValue, driverValue, emaliValue, header, noDataImage,
          noDataLayout, noDataText, orderNo, orderNoValue, passgersCountValue, payRel, payValue,
          payWayValue, phoneValue, remarkValue, statusValue, swiperefresh, tripValue, upCarTimeValue,
          useValue);
    }
    // For example, if book_time_value and car_count_value are found but car_type_value is not, id
    // equals R.id.car_type_value at this point, and none of the later IDs are looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full package:type/name form of the ID, so the message identifies
    // the exact view that the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
