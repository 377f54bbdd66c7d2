/*
 * Ties the ticket change offer layout to 24 typed child views: text and image fields, a card, a
 * no-data panel, a SmartRefreshLayout with a MaterialHeader, and a TicketOfferView. inflate builds
 * the activity_ticket_change_offer tree and hands it to bind. bind resolves every id in field
 * order and only then calls the private constructor, so a binding never exists with some views
 * unresolved. The first id that is not found stops the search and is reported by resource name in
 * a NullPointerException. Callers read the public final fields and getRoot after creation.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.TicketOfferView;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityTicketChangeOfferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView airCodeValue;

  @NonNull
  public final TextView arrAddrValue;

  @NonNull
  public final TextView arrTimeValue;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView dayValue;

  @NonNull
  public final TextView depAddrValue;

  @NonNull
  public final LinearLayout depArrImgRel;

  @NonNull
  public final ImageView depArrImgValue;

  @NonNull
  public final TextView depArrTimeValue;

  @NonNull
  public final TextView depTimeValue;

  @NonNull
  public final TextView endAddrValue;

  @NonNull
  public final ImageView flightmember;

  @NonNull
  public final MaterialHeader header;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView paramsValue;

  @NonNull
  public final TextView returnWayTypeValue;

  @NonNull
  public final TextView startAddrValue;

  @NonNull
  public final SmartRefreshLayout swiperefresh;

  @NonNull
  public final TicketOfferView ticketOfferView;

  @NonNull
  public final RelativeLayout topRel;

  @NonNull
  public final TextView zhengcaiIconValue;

  /**
   * Private, so the only way to get an instance is through bind after every lookup succeeds.
   * Parameters follow the fields' alphabetical order, and many share a type such as TextView or
   * ImageView, so a swapped argument still compiles and binds the wrong view.
   */
  private ActivityTicketChangeOfferBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView airCodeValue, @NonNull TextView arrAddrValue, @NonNull TextView arrTimeValue,
      @NonNull ImageView backImageValue, @NonNull CardView cardView, @NonNull TextView dayValue,
      @NonNull TextView depAddrValue, @NonNull LinearLayout depArrImgRel,
      @NonNull ImageView depArrImgValue, @NonNull TextView depArrTimeValue,
      @NonNull TextView depTimeValue, @NonNull TextView endAddrValue,
      @NonNull ImageView flightmember, @NonNull MaterialHeader header, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull TextView paramsValue, @NonNull TextView returnWayTypeValue,
      @NonNull TextView startAddrValue, @NonNull SmartRefreshLayout swiperefresh,
      @NonNull TicketOfferView ticketOfferView, @NonNull RelativeLayout topRel,
      @NonNull TextView zhengcaiIconValue) {
    this.rootView = rootView;
    this.airCodeValue = airCodeValue;
    this.arrAddrValue = arrAddrValue;
    this.arrTimeValue = arrTimeValue;
    this.backImageValue = backImageValue;
    this.cardView = cardView;
    this.dayValue = dayValue;
    this.depAddrValue = depAddrValue;
    this.depArrImgRel = depArrImgRel;
    this.depArrImgValue = depArrImgValue;
    this.depArrTimeValue = depArrTimeValue;
    this.depTimeValue = depTimeValue;
    this.endAddrValue = endAddrValue;
    this.flightmember = flightmember;
    this.header = header;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.paramsValue = paramsValue;
    this.returnWayTypeValue = returnWayTypeValue;
    this.startAddrValue = startAddrValue;
    this.swiperefresh = swiperefresh;
    this.ticketOfferView = ticketOfferView;
    this.topRel = topRel;
    this.zhengcaiIconValue = zhengcaiIconValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketChangeOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout attributes get no parent to resolve
    // against and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketChangeOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build parent-specific layout params while
    // leaving attachment to the step below. With attachToParent true, a null parent makes addView
    // throw.
    View root = inflater.inflate(R.layout.activity_ticket_change_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketChangeOfferBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break jumps past the constructor call straight to the error path below, so reaching the
    // end of this block means every lookup returned non-null.
    missingId: {
      id = R.id.air_code_value;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // a different class throws ClassCastException rather than breaking out.
      ImageView airCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (airCodeValue == null) {
        break missingId;
      }

      id = R.id.arr_addr_value;
      TextView arrAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (arrAddrValue == null) {
        break missingId;
      }

      id = R.id.arr_time_value;
      TextView arrTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (arrTimeValue == null) {
        break missingId;
      }

      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      // The order of these blocks decides which absent view gets named. With both card_view and
      // day_value missing, only card_view appears in the message.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.day_value;
      TextView dayValue = ViewBindings.findChildViewById(rootView, id);
      if (dayValue == null) {
        break missingId;
      }

      id = R.id.dep_addr_value;
      TextView depAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (depAddrValue == null) {
        break missingId;
      }

      id = R.id.dep_arr_img_rel;
      LinearLayout depArrImgRel = ViewBindings.findChildViewById(rootView, id);
      if (depArrImgRel == null) {
        break missingId;
      }

      id = R.id.dep_arr_img_value;
      ImageView depArrImgValue = ViewBindings.findChildViewById(rootView, id);
      if (depArrImgValue == null) {
        break missingId;
      }

      id = R.id.dep_arr_time_value;
      TextView depArrTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (depArrTimeValue == null) {
        break missingId;
      }

      id = R.id.dep_time_value;
      TextView depTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (depTimeValue == null) {
        break missingId;
      }

      id = R.id.end_addr_value;
      TextView endAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (endAddrValue == null) {
        break missingId;
      }

      id = R.id.flightmember;
      ImageView flightmember = ViewBindings.findChildViewById(rootView, id);
      if (flightmember == null) {
        break missingId;
      }

      // header and swiperefresh are looked up independently. Nothing here checks that the header
      // sits inside the refresh layout, only that both ids exist under the root.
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

      // noDataLayout, noDataImage and noDataText are each required on their own. The layout still
      // binds if the image or text sits outside the panel, since every id is searched from
      // rootView.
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

      id = R.id.params_value;
      TextView paramsValue = ViewBindings.findChildViewById(rootView, id);
      if (paramsValue == null) {
        break missingId;
      }

      id = R.id.return_way_type_value;
      TextView returnWayTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (returnWayTypeValue == null) {
        break missingId;
      }

      id = R.id.start_addr_value;
      TextView startAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (startAddrValue == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SmartRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      // TicketOfferView is the app's own view class, so the layout must declare that class, or a
      // subclass, under this id.
      id = R.id.ticket_offer_view;
      TicketOfferView ticketOfferView = ViewBindings.findChildViewById(rootView, id);
      if (ticketOfferView == null) {
        break missingId;
      }

      id = R.id.top_rel;
      RelativeLayout topRel = ViewBindings.findChildViewById(rootView, id);
      if (topRel == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, all 24 references are non-null and the
      // constructor call cannot receive a missing view.
      id = R.id.zhengcai_icon_value;
      TextView zhengcaiIconValue = ViewBindings.findChildViewById(rootView, id);
      if (zhengcaiIconValue == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a LinearLayout. Otherwise this throws
      // ClassCastException even with every child present.
      return new ActivityTicketChangeOfferBinding((LinearLayout) rootView, airCodeValue,
          arrAddrValue, arrTimeValue, backImageValue, cardView, dayValue, depAddrValue,
          depArrImgRel, depArrImgValue, depArrTimeValue, depTimeValue, endAddrValue, flightmember,
          header, noDataImage, noDataLayout, noDataText, paramsValue, returnWayTypeValue,
          startAddrValue, swiperefresh, ticketOfferView, topRel, zhengcaiIconValue);
    }
    // getResourceName turns the last tried id into its package:id/name form. For example, the text
    // ends in id/top_rel if every view before it was found but that one was not, and the
    // NullPointerException carries this text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
