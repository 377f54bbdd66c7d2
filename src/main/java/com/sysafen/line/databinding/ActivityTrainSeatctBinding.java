/*
 * Binds the views of the activity_train_seatct layout to typed fields for an activity or container
 * that shows them. inflate builds the tree, attaching it to a parent only on request, and then
 * hands the root to bind. bind resolves 23 IDs in a fixed order and builds the object only if all
 * of them are found. Otherwise it throws, naming the first absent ID. Instances are immutable once
 * built, and each field keeps pointing at the same view for the life of the tree.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityTrainSeatctBinding implements ViewBinding {
  /**
   * Private, with getRoot as its only accessor; its LinearLayout type comes from the cast in bind.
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
  public final LinearLayout contentRel;

  /**
   * The content views and the no_data views are all required fields, so the layout must contain
   * both sets even if only one is shown at a time. Views hidden with GONE are still found by ID.
   */
  @NonNull
  public final NestedScrollView contentView;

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

  /**
   * Bound by its exact ID name, flightmember, like every other field here.
   */
  @NonNull
  public final ImageView flightmember;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final TextView startAddrValue;

  @NonNull
  public final LinearLayout titleRel;

  @NonNull
  public final RelativeLayout topRel;

  @NonNull
  public final TextView trainNoValue;

  /**
   * Private constructor: instances come only from bind, after each argument has been checked for
   * null.
   */
  private ActivityTrainSeatctBinding(@NonNull LinearLayout rootView,
      @NonNull TextView arrAddrValue, @NonNull TextView arrTimeValue,
      @NonNull ImageView backImageValue, @NonNull CardView cardView,
      @NonNull TextView changeValue, @NonNull LinearLayout contentRel,
      @NonNull NestedScrollView contentView, @NonNull TextView dateValue,
      @NonNull TextView dayValue, @NonNull TextView depAddrValue,
      @NonNull LinearLayout depArrImgRel, @NonNull ImageView depArrImgValue,
      @NonNull TextView depArrTimeValue, @NonNull TextView depTimeValue,
      @NonNull TextView endAddrValue, @NonNull ImageView flightmember,
      @NonNull ImageView noDataImage, @NonNull RelativeLayout noDataLayout,
      @NonNull TextView noDataText, @NonNull TextView startAddrValue,
      @NonNull LinearLayout titleRel, @NonNull RelativeLayout topRel,
      @NonNull TextView trainNoValue) {
    this.rootView = rootView;
    this.arrAddrValue = arrAddrValue;
    this.arrTimeValue = arrTimeValue;
    this.backImageValue = backImageValue;
    this.cardView = cardView;
    this.changeValue = changeValue;
    this.contentRel = contentRel;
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
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.startAddrValue = startAddrValue;
    this.titleRel = titleRel;
    this.topRel = topRel;
    this.trainNoValue = trainNoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainSeatctBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false flag produce a detached tree whose root the caller must place, for
    // example with setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainSeatctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so that the returned view is this layout's root and not
    // the parent. The parent's LayoutParams still apply when one is given.
    View root = inflater.inflate(R.layout.activity_train_seatct, parent, false);
    // attachToParent true with a null parent cannot work, because addView is invoked on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainSeatctBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Every lookup that returns null breaks to the code after this block. The id variable keeps
    // the failing ID, which is why it is declared outside the block.
    missingId: {
      // Lookups run in this fixed order, and the first failure ends the scan. With both date_value
      // and no_data_text absent, only date_value is reported.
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

      id = R.id.card_view;
      // The lookup result is cast to the declared type, so a view with this ID that is not a
      // CardView throws ClassCastException instead of reaching the missing-ID path.
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.change_value;
      TextView changeValue = ViewBindings.findChildViewById(rootView, id);
      if (changeValue == null) {
        break missingId;
      }

      id = R.id.content_rel;
      LinearLayout contentRel = ViewBindings.findChildViewById(rootView, id);
      if (contentRel == null) {
        break missingId;
      }

      id = R.id.content_view;
      NestedScrollView contentView = ViewBindings.findChildViewById(rootView, id);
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

      // The root cast expects the layout's top element to be a LinearLayout and throws
      // ClassCastException otherwise, even when all 23 IDs resolved.
      return new ActivityTrainSeatctBinding((LinearLayout) rootView, arrAddrValue, arrTimeValue,
          backImageValue, cardView, changeValue, contentRel, contentView, dateValue, dayValue,
          depAddrValue, depArrImgRel, depArrImgValue, depArrTimeValue, depTimeValue, endAddrValue,
          flightmember, noDataImage, noDataLayout, noDataText, startAddrValue, titleRel, topRel,
          trainNoValue);
    }
    // getResourceName yields a readable name such as "com.sysafen.line:id/top_rel" in place of the
    // raw integer, so the exception message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
