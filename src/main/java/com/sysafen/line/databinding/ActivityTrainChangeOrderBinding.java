/*
 * Holds direct typed references to the views of the activity_train_change_order layout, so callers
 * need no repeated id lookups. Both inflate overloads turn the layout resource into a view tree
 * and pass it to bind. bind is also the entry point for a tree inflated elsewhere. It finds each
 * required child by id, checks that it is present, and hands all of them to the private
 * constructor. A missing view stops binding with a NullPointerException naming its resource id, so
 * a returned binding always has every field set. The object keeps no state beyond these final
 * references.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.sysafen.line.views.InsuranceView;
import com.sysafen.line.views.NOMoveGridview;

/**
 * Implements the AndroidX ViewBinding contract, whose only required member is getRoot; all other
 * members here are specific to this layout.
 */
public final class ActivityTrainChangeOrderBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed through getRoot; it is the same
   * object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below refers to a descendant of rootView that bind found under the matching
   * R.id. They are final and assigned once, so a binding stays tied to the tree it was created
   * from, and re-inflating the layout needs a new binding.
   */
  @NonNull
  public final TextView afterArrAddrValue;

  @NonNull
  public final TextView afterArrTimeValue;

  @NonNull
  public final TextView afterDateValue;

  @NonNull
  public final TextView afterDayValue;

  @NonNull
  public final TextView afterDepAddrValue;

  @NonNull
  public final LinearLayout afterDepArrImgRel;

  @NonNull
  public final ImageView afterDepArrImgValue;

  @NonNull
  public final TextView afterDepArrTimeValue;

  @NonNull
  public final TextView afterDepTimeValue;

  @NonNull
  public final TextView afterSeatsPeopleValue;

  @NonNull
  public final TextView afterSeatsPriceValue;

  @NonNull
  public final TextView afterSeatsTypeValue;

  @NonNull
  public final TextView afterTrainNoValue;

  @NonNull
  public final TextView arrAddrValue;

  @NonNull
  public final TextView arrTimeValue;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView changeValue;

  @NonNull
  public final TextView commitBtnValue;

  @NonNull
  public final EditText contactValue;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView dateValue;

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

  /**
   * Typed as the app's own InsuranceView, so callers can use its members on this field without
   * casting.
   */
  @NonNull
  public final InsuranceView insuranceView;

  @NonNull
  public final ImageView orderDetImg;

  @NonNull
  public final RelativeLayout orderDetRelValue;

  @NonNull
  public final LinearLayout orderRelValue;

  /**
   * Typed as NOMoveGridview from the app's views package rather than as a platform grid class.
   */
  @NonNull
  public final NOMoveGridview pasgView;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final TextView returnWayTypeValue;

  @NonNull
  public final TextView seatRequestValue;

  @NonNull
  public final TextView seatsPeopleValue;

  @NonNull
  public final TextView seatsPriceValue;

  @NonNull
  public final TextView seatsTypeValue;

  @NonNull
  public final TextView startAddrValue;

  @NonNull
  public final LinearLayout titleRel;

  @NonNull
  public final RelativeLayout topRel;

  @NonNull
  public final TextView trainNoValue;

  private ActivityTrainChangeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView afterArrAddrValue, @NonNull TextView afterArrTimeValue,
      @NonNull TextView afterDateValue, @NonNull TextView afterDayValue,
      @NonNull TextView afterDepAddrValue, @NonNull LinearLayout afterDepArrImgRel,
      @NonNull ImageView afterDepArrImgValue, @NonNull TextView afterDepArrTimeValue,
      @NonNull TextView afterDepTimeValue, @NonNull TextView afterSeatsPeopleValue,
      @NonNull TextView afterSeatsPriceValue, @NonNull TextView afterSeatsTypeValue,
      @NonNull TextView afterTrainNoValue, @NonNull TextView arrAddrValue,
      @NonNull TextView arrTimeValue, @NonNull ImageView backImageValue,
      @NonNull CardView cardView, @NonNull TextView changeValue, @NonNull TextView commitBtnValue,
      @NonNull EditText contactValue, @NonNull LinearLayout contentView,
      @NonNull TextView dateValue, @NonNull TextView dayValue, @NonNull TextView depAddrValue,
      @NonNull LinearLayout depArrImgRel, @NonNull ImageView depArrImgValue,
      @NonNull TextView depArrTimeValue, @NonNull TextView depTimeValue,
      @NonNull TextView endAddrValue, @NonNull ImageView flightmember,
      @NonNull InsuranceView insuranceView, @NonNull ImageView orderDetImg,
      @NonNull RelativeLayout orderDetRelValue, @NonNull LinearLayout orderRelValue,
      @NonNull NOMoveGridview pasgView, @NonNull EditText phoneValue, @NonNull TextView priceValue,
      @NonNull TextView returnWayTypeValue, @NonNull TextView seatRequestValue,
      @NonNull TextView seatsPeopleValue, @NonNull TextView seatsPriceValue,
      @NonNull TextView seatsTypeValue, @NonNull TextView startAddrValue,
      @NonNull LinearLayout titleRel, @NonNull RelativeLayout topRel,
      @NonNull TextView trainNoValue) {
    // Plain field copies with no checks of their own; nullness was already ensured by bind before
    // this runs.
    this.rootView = rootView;
    this.afterArrAddrValue = afterArrAddrValue;
    this.afterArrTimeValue = afterArrTimeValue;
    this.afterDateValue = afterDateValue;
    this.afterDayValue = afterDayValue;
    this.afterDepAddrValue = afterDepAddrValue;
    this.afterDepArrImgRel = afterDepArrImgRel;
    this.afterDepArrImgValue = afterDepArrImgValue;
    this.afterDepArrTimeValue = afterDepArrTimeValue;
    this.afterDepTimeValue = afterDepTimeValue;
    this.afterSeatsPeopleValue = afterSeatsPeopleValue;
    this.afterSeatsPriceValue = afterSeatsPriceValue;
    this.afterSeatsTypeValue = afterSeatsTypeValue;
    this.afterTrainNoValue = afterTrainNoValue;
    this.arrAddrValue = arrAddrValue;
    this.arrTimeValue = arrTimeValue;
    this.backImageValue = backImageValue;
    this.cardView = cardView;
    this.changeValue = changeValue;
    this.commitBtnValue = commitBtnValue;
    this.contactValue = contactValue;
    this.contentView = contentView;
    this.dateValue = dateValue;
    this.dayValue = dayValue;
    this.depAddrValue = depAddrValue;
    this.depArrImgRel = depArrImgRel;
    this.depArrImgValue = depArrImgValue;
    this.depArrTimeValue = depArrTimeValue;
    this.depTimeValue = depTimeValue;
    this.endAddrValue = endAddrValue;
    this.flightmember = flightmember;
    this.insuranceView = insuranceView;
    this.orderDetImg = orderDetImg;
    this.orderDetRelValue = orderDetRelValue;
    this.orderRelValue = orderRelValue;
    this.pasgView = pasgView;
    this.phoneValue = phoneValue;
    this.priceValue = priceValue;
    this.returnWayTypeValue = returnWayTypeValue;
    this.seatRequestValue = seatRequestValue;
    this.seatsPeopleValue = seatsPeopleValue;
    this.seatsPriceValue = seatsPriceValue;
    this.seatsTypeValue = seatsTypeValue;
    this.startAddrValue = startAddrValue;
    this.titleRel = titleRel;
    this.topRel = topRel;
    this.trainNoValue = trainNoValue;
  }

  /**
   * Returns the layout's outermost view, the one a caller places on screen, typed as LinearLayout
   * rather than the plain View the interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root gets no layout params from a parent and is attached nowhere, so
   * the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static ActivityTrainChangeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainChangeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when the caller asked to attach, so the
    // returned view is the layout root itself and not the parent. A parent, when given, still
    // supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_train_change_order, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true and a null parent,
    // addView throws NullPointerException, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is this layout's LinearLayout, whether it was inflated here or
   * elsewhere. Lookups search rootView's descendants with ViewBindings.findChildViewById and run
   * in the fixed order below, so when several views are absent only the first in that order is
   * reported. For example, if both after_date_value and card_view are missing, the message names
   * after_date_value. A view found under an id but of another class fails with ClassCastException
   * at its assignment, not through the missing-view path.
   */
  @NonNull
  public static ActivityTrainChangeOrderBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    // The block ends in a return, so control can leave it only through a break; the code after the
    // block therefore runs only when a view was not found.
    missingId: {
      // The id is set before each lookup, not after it, so that a break reports the view being
      // looked up rather than the one before it.
      id = R.id.after_arr_addr_value;
      TextView afterArrAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (afterArrAddrValue == null) {
        break missingId;
      }

      id = R.id.after_arr_time_value;
      TextView afterArrTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (afterArrTimeValue == null) {
        break missingId;
      }

      id = R.id.after_date_value;
      TextView afterDateValue = ViewBindings.findChildViewById(rootView, id);
      if (afterDateValue == null) {
        break missingId;
      }

      id = R.id.after_day_value;
      TextView afterDayValue = ViewBindings.findChildViewById(rootView, id);
      if (afterDayValue == null) {
        break missingId;
      }

      id = R.id.after_dep_addr_value;
      TextView afterDepAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (afterDepAddrValue == null) {
        break missingId;
      }

      id = R.id.after_dep_arr_img_rel;
      LinearLayout afterDepArrImgRel = ViewBindings.findChildViewById(rootView, id);
      if (afterDepArrImgRel == null) {
        break missingId;
      }

      id = R.id.after_dep_arr_img_value;
      ImageView afterDepArrImgValue = ViewBindings.findChildViewById(rootView, id);
      if (afterDepArrImgValue == null) {
        break missingId;
      }

      id = R.id.after_dep_arr_time_value;
      TextView afterDepArrTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (afterDepArrTimeValue == null) {
        break missingId;
      }

      id = R.id.after_dep_time_value;
      TextView afterDepTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (afterDepTimeValue == null) {
        break missingId;
      }

      id = R.id.after_seats_people_value;
      TextView afterSeatsPeopleValue = ViewBindings.findChildViewById(rootView, id);
      if (afterSeatsPeopleValue == null) {
        break missingId;
      }

      id = R.id.after_seats_price_value;
      TextView afterSeatsPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (afterSeatsPriceValue == null) {
        break missingId;
      }

      id = R.id.after_seats_type_value;
      TextView afterSeatsTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (afterSeatsTypeValue == null) {
        break missingId;
      }

      id = R.id.after_train_no_value;
      TextView afterTrainNoValue = ViewBindings.findChildViewById(rootView, id);
      if (afterTrainNoValue == null) {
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

      // CardView comes from the AndroidX cardview library rather than android.widget, so the
      // element with this id must be that class or a subclass for the typed lookup to succeed.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.change_value;
      TextView changeValue = ViewBindings.findChildViewById(rootView, id);
      if (changeValue == null) {
        break missingId;
      }

      id = R.id.commit_btn_value;
      TextView commitBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (commitBtnValue == null) {
        break missingId;
      }

      // contact_value and phone_value are looked up as EditText, so their fields expose editable
      // text that callers can read back as input.
      id = R.id.contact_value;
      EditText contactValue = ViewBindings.findChildViewById(rootView, id);
      if (contactValue == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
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

      id = R.id.insurance_view;
      // InsuranceView comes from com.sysafen.line.views. The layout tag for insurance_view must
      // name this class or a subclass for the cast to succeed.
      InsuranceView insuranceView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceView == null) {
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

      id = R.id.pasg_view;
      // NOMoveGridview comes from com.sysafen.line.views. The same type rule applies to pasg_view.
      NOMoveGridview pasgView = ViewBindings.findChildViewById(rootView, id);
      if (pasgView == null) {
        break missingId;
      }

      id = R.id.phone_value;
      EditText phoneValue = ViewBindings.findChildViewById(rootView, id);
      if (phoneValue == null) {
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

      id = R.id.seat_request_value;
      TextView seatRequestValue = ViewBindings.findChildViewById(rootView, id);
      if (seatRequestValue == null) {
        break missingId;
      }

      id = R.id.seats_people_value;
      TextView seatsPeopleValue = ViewBindings.findChildViewById(rootView, id);
      if (seatsPeopleValue == null) {
        break missingId;
      }

      id = R.id.seats_price_value;
      TextView seatsPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (seatsPriceValue == null) {
        break missingId;
      }

      id = R.id.seats_type_value;
      TextView seatsTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (seatsTypeValue == null) {
        break missingId;
      }

      id = R.id.start_addr_value;
      TextView startAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (startAddrValue == null) {
        break missingId;
      }

      id = R.id.title_rel;
      LinearLayout titleRel = ViewBindings.findChildViewById(rootView, id);
      if (titleRel == null) {
        break missingId;
      }

      id = R.id.top_rel;
      RelativeLayout topRel = ViewBindings.findChildViewById(rootView, id);
      if (topRel == null) {
        break missingId;
      }

      id = R.id.train_no_value;
      TextView trainNoValue = ViewBindings.findChildViewById(rootView, id);
      if (trainNoValue == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to LinearLayout comes last,
      // so a root of another type passes all lookups and then fails here with ClassCastException
      // rather than with the missing-view message.
      return new ActivityTrainChangeOrderBinding((LinearLayout) rootView, afterArrAddrValue,
          afterArrTimeValue, afterDateValue, afterDayValue, afterDepAddrValue, afterDepArrImgRel,
          afterDepArrImgValue, afterDepArrTimeValue, afterDepTimeValue, afterSeatsPeopleValue,
          afterSeatsPriceValue, afterSeatsTypeValue, afterTrainNoValue, arrAddrValue, arrTimeValue,
          backImageValue, cardView, changeValue, commitBtnValue, contactValue, contentView,
          dateValue, dayValue, depAddrValue, depArrImgRel, depArrImgValue, depArrTimeValue,
          depTimeValue, endAddrValue, flightmember, insuranceView, orderDetImg, orderDetRelValue,
          orderRelValue, pasgView, phoneValue, priceValue, returnWayTypeValue, seatRequestValue,
          seatsPeopleValue, seatsPriceValue, seatsTypeValue, startAddrValue, titleRel, topRel,
          trainNoValue);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message names the view instead of a raw integer. It throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no try block. A layout that
    // lacks a required view fails at binding time rather than later, at the first use of the
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
