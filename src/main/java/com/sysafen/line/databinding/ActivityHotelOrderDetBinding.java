/*
 * Binds the twenty-eight child views of the activity_hotel_order_det layout, under a LinearLayout
 * root, to typed final fields. Besides platform widgets, it holds an ExpandLayout from the app's
 * views package and a SmartRefreshLayout with a MaterialHeader from the SmartRefresh library, so
 * the layout XML must declare those classes or subclasses. Both inflate overloads end in bind.
 * bind resolves the ids in a fixed order and builds an instance only when none is missing;
 * otherwise it throws with the resource name of the first absent id.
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
import com.sysafen.line.views.ExpandLayout;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * This class keeps the same contract as ActivityHotelOrderBinding: its private constructor means
 * only bind creates instances, and all of its fields are non-null.
 */
public final class ActivityHotelOrderDetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bedTypeValue;

  /**
   * Read here as a TextView, while ActivityHotelOrderBinding expects an EditText under the same
   * contact_value id. The id constant is shared through R, but each layout sets the widget type.
   * phone_value differs between the two layouts in the same way.
   */
  @NonNull
  public final TextView contactValue;

  @NonNull
  public final LinearLayout expandContentValue;

  @NonNull
  public final ExpandLayout expandLayout;

  @NonNull
  public final LinearLayout feeRel;

  /**
   * header and swiperefresh are both looked up in the root's whole subtree, so how one is nested
   * inside the other in the XML does not affect bind.
   */
  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final TextView hotelAddrValue;

  @NonNull
  public final RelativeLayout hotelDet;

  @NonNull
  public final TextView hotelNameValue;

  @NonNull
  public final Button leftBtnValue;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ImageView orderDetImg;

  @NonNull
  public final LinearLayout orderDetRel;

  @NonNull
  public final TextView orderDetValue;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderNoValue;

  @NonNull
  public final LinearLayout orderPersonRel;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final LinearLayout payRel;

  @NonNull
  public final TextView phoneValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final ImageView rightArrowHotel;

  @NonNull
  public final Button rightBtnValue;

  @NonNull
  public final TextView roomValue;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final SmartRefreshLayout swiperefresh;

  /**
   * The arguments are positional and in the same order bind passes them. Adding a view means
   * changing the field, the parameter, the assignment and the call in bind together.
   */
  private ActivityHotelOrderDetBinding(@NonNull LinearLayout rootView, @NonNull TextView bedTypeValue,
      @NonNull TextView contactValue, @NonNull LinearLayout expandContentValue,
      @NonNull ExpandLayout expandLayout, @NonNull LinearLayout feeRel,
      @NonNull MaterialHeader header, @NonNull TextView hotelAddrValue,
      @NonNull RelativeLayout hotelDet, @NonNull TextView hotelNameValue,
      @NonNull Button leftBtnValue, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull ImageView orderDetImg, @NonNull LinearLayout orderDetRel,
      @NonNull TextView orderDetValue, @NonNull TextView orderNo, @NonNull TextView orderNoValue,
      @NonNull LinearLayout orderPersonRel, @NonNull TextView orderPrice,
      @NonNull LinearLayout payRel, @NonNull TextView phoneValue, @NonNull TextView priceValue,
      @NonNull ImageView rightArrowHotel, @NonNull Button rightBtnValue,
      @NonNull TextView roomValue, @NonNull TextView statusValue,
      @NonNull SmartRefreshLayout swiperefresh) {
    this.rootView = rootView;
    this.bedTypeValue = bedTypeValue;
    this.contactValue = contactValue;
    this.expandContentValue = expandContentValue;
    this.expandLayout = expandLayout;
    this.feeRel = feeRel;
    this.header = header;
    this.hotelAddrValue = hotelAddrValue;
    this.hotelDet = hotelDet;
    this.hotelNameValue = hotelNameValue;
    this.leftBtnValue = leftBtnValue;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.orderDetImg = orderDetImg;
    this.orderDetRel = orderDetRel;
    this.orderDetValue = orderDetValue;
    this.orderNo = orderNo;
    this.orderNoValue = orderNoValue;
    this.orderPersonRel = orderPersonRel;
    this.orderPrice = orderPrice;
    this.payRel = payRel;
    this.phoneValue = phoneValue;
    this.priceValue = priceValue;
    this.rightArrowHotel = rightArrowHotel;
    this.rightBtnValue = rightBtnValue;
    this.roomValue = roomValue;
    this.statusValue = statusValue;
    this.swiperefresh = swiperefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelOrderDetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelOrderDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root. With true, inflate would return
    // the parent, and bind would search for these ids under the wrong view.
    View root = inflater.inflate(R.layout.activity_hotel_order_det, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelOrderDetBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Twenty-eight lookups run in id-name order, and the first null breaks out with id still set
    // to that lookup. For example, if no_data_image and status_value are both absent,
    // no_data_image is reported because its check runs first.
    missingId: {
      id = R.id.bed_type_value;
      TextView bedTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (bedTypeValue == null) {
        break missingId;
      }

      id = R.id.contact_value;
      TextView contactValue = ViewBindings.findChildViewById(rootView, id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.expand_content_value;
      LinearLayout expandContentValue = ViewBindings.findChildViewById(rootView, id);
      if (expandContentValue == null) {
        break missingId;
      }

      id = R.id.expand_layout;
      // ExpandLayout is resolved from com.sysafen.line.views. The class named in the layout XML
      // under expand_layout must be that type or a subclass, or this assignment throws.
      ExpandLayout expandLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandLayout == null) {
        break missingId;
      }

      id = R.id.fee_rel;
      LinearLayout feeRel = ViewBindings.findChildViewById(rootView, id);
      if (feeRel == null) {
        break missingId;
      }

      // The generic lookup casts to MaterialHeader here and to SmartRefreshLayout under
      // swiperefresh, so a different class in the XML throws at assignment rather than being
      // reported as missing.
      id = R.id.header;
      MaterialHeader header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.hotel_addr_value;
      TextView hotelAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddrValue == null) {
        break missingId;
      }

      id = R.id.hotel_det;
      RelativeLayout hotelDet = ViewBindings.findChildViewById(rootView, id);
      if (hotelDet == null) {
        break missingId;
      }

      id = R.id.hotel_name_value;
      TextView hotelNameValue = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameValue == null) {
        break missingId;
      }

      id = R.id.left_btn_value;
      Button leftBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (leftBtnValue == null) {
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

      id = R.id.order_person_rel;
      LinearLayout orderPersonRel = ViewBindings.findChildViewById(rootView, id);
      if (orderPersonRel == null) {
        break missingId;
      }

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.pay_rel;
      LinearLayout payRel = ViewBindings.findChildViewById(rootView, id);
      if (payRel == null) {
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

      id = R.id.right_arrow_hotel;
      ImageView rightArrowHotel = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowHotel == null) {
        break missingId;
      }

      id = R.id.right_btn_value;
      Button rightBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (rightBtnValue == null) {
        break missingId;
      }

      id = R.id.room_value;
      TextView roomValue = ViewBindings.findChildViewById(rootView, id);
      if (roomValue == null) {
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

      // The root is cast only after every child is found, so a wrong root type shows up as a
      // ClassCastException only when all children are present.
      return new ActivityHotelOrderDetBinding((LinearLayout) rootView, bedTypeValue, contactValue,
          expandContentValue, expandLayout, feeRel, header, hotelAddrValue, hotelDet, hotelNameValue,
          leftBtnValue, noDataImage, noDataLayout, noDataText, orderDetImg, orderDetRel,
          orderDetValue, orderNo, orderNoValue, orderPersonRel, orderPrice, payRel, phoneValue,
          priceValue, rightArrowHotel, rightBtnValue, roomValue, statusValue, swiperefresh);
    }
    // This point is reached only through a break. id holds the first missing view, and the
    // NullPointerException message carries its package:id/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
