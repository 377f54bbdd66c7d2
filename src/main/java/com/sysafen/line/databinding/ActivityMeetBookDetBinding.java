/*
 * Binds the views of the activity_meet_book_det layout, a LinearLayout root, to typed final
 * fields. The layout holds text fields, a no-data group, two buttons and a SmartRefreshLayout with
 * a MaterialHeader. Both inflate methods end in bind, which resolves twenty views by id in a fixed
 * order and builds the binding only when none is missing. The first failed lookup aborts with an
 * exception naming that id. No view is created or changed here; the class only looks views up and
 * stores them.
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

public final class ActivityMeetBookDetBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores it only after casting the given view to LinearLayout.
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
   * Typed as the library's MaterialHeader; bind finds it by id like any other child, and nothing
   * here attaches it to swiperefresh.
   */
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final TextView meetPeopleValue;

  @NonNull
  public final ImageView noDataImage;

  /**
   * noDataLayout, noDataImage and noDataText are three separate lookups; the binding does not link
   * them beyond storing each reference.
   */
  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoValue;

  /**
   * A second LinearLayout besides the root; the two are distinct fields, and only the root is
   * exposed through getRoot.
   */
  @NonNull
  public final LinearLayout payRel;

  /**
   * payValue and payWayValue are both Buttons, so any click handling must be attached to these
   * fields by the code that owns the binding.
   */
  @NonNull
  public final Button payValue;

  @NonNull
  public final Button payWayValue;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final TextView statusValue;

  /**
   * The library's SmartRefreshLayout, stored as found; refresh behaviour depends on listeners that
   * callers set on this field.
   */
  @NonNull
  public final SmartRefreshLayout swiperefresh;

  /**
   * Private so that only bind can build an instance, and only once all twenty lookups have
   * returned non-null views.
   */
  private ActivityMeetBookDetBinding(@NonNull LinearLayout rootView, @NonNull TextView addrsValue,
      @NonNull TextView bookTimeValue, @NonNull TextView cityValue,
      @NonNull TextView contactValue, @NonNull TextView emaliValue, @NonNull MaterialHeader header,
      @NonNull TextView meetPeopleValue, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull TextView orderNo, @NonNull TextView orderNoValue, @NonNull LinearLayout payRel,
      @NonNull Button payValue, @NonNull Button payWayValue, @NonNull TextView phoneValue,
      @NonNull TextView priceValue, @NonNull TextView startTimeValue,
      @NonNull TextView statusValue, @NonNull SmartRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.addrsValue = addrsValue;
    this.bookTimeValue = bookTimeValue;
    this.cityValue = cityValue;
    this.contactValue = contactValue;
    this.emaliValue = emaliValue;
    this.header = header;
    this.meetPeopleValue = meetPeopleValue;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.orderNo = orderNo;
    this.orderNoValue = orderNoValue;
    this.payRel = payRel;
    this.payValue = payValue;
    this.payWayValue = payWayValue;
    this.phoneValue = phoneValue;
    this.priceValue = priceValue;
    this.startTimeValue = startTimeValue;
    this.statusValue = statusValue;
    this.swiperefresh = swiperefresh;
  }

  /**
   * Gives the same LinearLayout on every call; the binding never replaces it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the caller must add getRoot to a hierarchy or pass it to
   * setContentView.
   */
  @NonNull
  public static ActivityMeetBookDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false, because attaching calls addView on
   * parent directly.
   */
  @NonNull
  public static ActivityMeetBookDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but with the parent supplied gives the root layout params
    // from parent without adding it, so attaching happens at most once.
    View root = inflater.inflate(R.layout.activity_meet_book_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and pre-existing roots share the same lookups and failure path.
    return bind(root);
  }

  @NonNull
  public static ActivityMeetBookDetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Each break leaves this block with id holding the lookup that just failed; success exits only
    // through the return inside it.
    missingId: {
      id = R.id.addrs_value;
      // findChildViewById gives null when no descendant of rootView has this id, and its result is
      // cast to the variable's type, so a view of the wrong class throws ClassCastException here.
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

      id = R.id.meet_people_value;
      TextView meetPeopleValue = ViewBindings.findChildViewById(rootView, id);
      if (meetPeopleValue == null) {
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

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (startTimeValue == null) {
        break missingId;
      }

      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      // The last lookup; a missing swiperefresh is reported only after the nineteen earlier
      // lookups have all succeeded.
      SmartRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout, so binding a root of another type throws
      // ClassCastException even when every child was found.
      return new ActivityMeetBookDetBinding((LinearLayout) rootView, addrsValue, bookTimeValue,
          cityValue, contactValue, emaliValue, header, meetPeopleValue, noDataImage, noDataLayout,
          noDataText, orderNo, orderNoValue, payRel, payValue, payWayValue, phoneValue, priceValue,
          startTimeValue, statusValue, swiperefresh);
    }
    // Example: if pay_rel is missing, id still equals R.id.pay_rel, so its full resource name in
    // package:type/entry form goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with the name of the missing view instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
