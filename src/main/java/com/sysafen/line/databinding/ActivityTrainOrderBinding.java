/*
 * Binds the views of the activity_train_order layout to typed final fields, so callers can reach
 * each widget without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods or pass an already inflated root to bind. Both paths end in bind, which looks up
 * all thirty-two child ids in a fixed order and only then calls the private constructor. A lookup
 * that returns null stops binding with a NullPointerException naming the missing id, so a built
 * instance holds a non-null reference in every field.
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
import com.sysafen.line.views.PassengersView;

/**
 * Instances are immutable holders: every field is final and assigned once in the constructor, so a
 * binding stays tied to the view tree it was built from, and inflating again yields a new binding
 * with new views.
 */
public final class ActivityTrainOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which meets the ViewBinding contract; its type
   * is fixed to LinearLayout by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * contactValue and phoneValue are the only EditText fields, so they are the widgets whose text
   * the user can type and callers can read back; the other fields are TextView, ImageView, layout
   * or custom view references.
   */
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
   * InsuranceView and PassengersView are app-defined view classes, and bind assigns the found
   * views to them through the generic return of findChildViewById, so a view of another class
   * under that id fails with ClassCastException at the assignment.
   */
  @NonNull
  public final InsuranceView insuranceView;

  @NonNull
  public final ImageView orderDetImg;

  @NonNull
  public final RelativeLayout orderDetRelValue;

  @NonNull
  public final LinearLayout orderRelValue;

  @NonNull
  public final PassengersView passengersView;

  @NonNull
  public final EditText phoneValue;

  @NonNull
  public final TextView priceValue;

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

  /**
   * Private so that bind is the only way to build an instance. Many parameters share a type, the
   * TextView ones for example, so swapping two arguments would compile yet wire the wrong widget
   * to a field.
   */
  private ActivityTrainOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView arrAddrValue,
      @NonNull TextView arrTimeValue, @NonNull ImageView backImageValue,
      @NonNull CardView cardView, @NonNull TextView changeValue, @NonNull TextView commitBtnValue,
      @NonNull EditText contactValue, @NonNull LinearLayout contentView,
      @NonNull TextView dateValue, @NonNull TextView dayValue, @NonNull TextView depAddrValue,
      @NonNull LinearLayout depArrImgRel, @NonNull ImageView depArrImgValue,
      @NonNull TextView depArrTimeValue, @NonNull TextView depTimeValue,
      @NonNull TextView endAddrValue, @NonNull ImageView flightmember,
      @NonNull InsuranceView insuranceView, @NonNull ImageView orderDetImg,
      @NonNull RelativeLayout orderDetRelValue, @NonNull LinearLayout orderRelValue,
      @NonNull PassengersView passengersView, @NonNull EditText phoneValue,
      @NonNull TextView priceValue, @NonNull TextView seatRequestValue,
      @NonNull TextView seatsPeopleValue, @NonNull TextView seatsPriceValue,
      @NonNull TextView seatsTypeValue, @NonNull TextView startAddrValue,
      @NonNull LinearLayout titleRel, @NonNull RelativeLayout topRel,
      @NonNull TextView trainNoValue) {
    // Plain assignment with no null checks; the non-null guarantee comes from bind, which has
    // already rejected any missing view.
    this.rootView = rootView;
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
    this.passengersView = passengersView;
    this.phoneValue = phoneValue;
    this.priceValue = priceValue;
    this.seatRequestValue = seatRequestValue;
    this.seatsPeopleValue = seatsPeopleValue;
    this.seatsPriceValue = seatsPriceValue;
    this.seatsTypeValue = seatsTypeValue;
    this.startAddrValue = startAddrValue;
    this.titleRel = titleRel;
    this.topRel = topRel;
    this.trainNoValue = trainNoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout handed to the constructor, which is the root of the inflated
    // layout and so contains every bound child.
    return rootView;
  }

  @NonNull
  public static ActivityTrainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing; with a null parent, LayoutInflater does not
    // resolve the root's XML layout parameters against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true, so that root
    // stays the layout's own root view; when attaching, LayoutInflater would return the parent
    // instead. The parent is still passed so the root gets layout parameters generated for it.
    View root = inflater.inflate(R.layout.activity_train_order, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, the caller must pass
    // a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads lead into bind, so lookup and validation happen in one place.
    return bind(root);
  }

  @NonNull
  public static ActivityTrainOrderBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress. It is set before each findChildViewById
    // call, so after a break its value is exactly the id that was not found.
    int id;
    // Labeled block used as an early exit: any break missingId skips the constructor call and
    // lands on the error path after the block. Only the path where every lookup succeeds reaches
    // the return inside it.
    missingId: {
      id = R.id.arr_addr_value;
      // findChildViewById searches the children of rootView rather than rootView itself, and
      // returns null when no descendant carries the id.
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

      // The checks run in declaration order, which decides which id is reported. If both card_view
      // and price_value were absent, card_view would be named, because its check comes first and
      // ends the search.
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

      id = R.id.passengers_view;
      PassengersView passengersView = ViewBindings.findChildViewById(rootView, id);
      if (passengersView == null) {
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

      // Reached only after all thirty-two lookups return non-null. The cast requires the layout's
      // root to be a LinearLayout; a root of another class fails here with ClassCastException
      // rather than with the missing-id message.
      return new ActivityTrainOrderBinding((LinearLayout) rootView, arrAddrValue, arrTimeValue,
          backImageValue, cardView, changeValue, commitBtnValue, contactValue, contentView,
          dateValue, dayValue, depAddrValue, depArrImgRel, depArrImgValue, depArrTimeValue,
          depTimeValue, endAddrValue, flightmember, insuranceView, orderDetImg, orderDetRelValue,
          orderRelValue, passengersView, phoneValue, priceValue, seatRequestValue, seatsPeopleValue,
          seatsPriceValue, seatsTypeValue, startAddrValue, titleRel, topRel, trainNoValue);
    }
    // Turns the numeric id into its full resource name, package then type and entry, such as one
    // ending in id/train_no_value, so the message names the view in the layout instead of an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails at bind time with this message, instead of failing
    // later when the absent field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
