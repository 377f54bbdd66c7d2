/*
 * Gives typed access to the twelve child views of the activity_flight_check_in_verify layout, so
 * callers need no lookups of their own. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each child by ID in a fixed order and calls the private constructor
 * only after all of them are found; if any child is missing, it throws instead of returning a
 * partial object. Every field is final and set once, so a binding always refers to the same views.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityFlightCheckInVerifyBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts it to RelativeLayout, so a layout whose root element
   * is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ImageView ivClearPhone;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCheckIn;

  @NonNull
  public final TextView tvFlightNumber;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVerifyReset;

  private ActivityFlightCheckInVerifyBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageValue, @NonNull Button btnNext, @NonNull EditText etPhone,
      @NonNull EditText etVerifyCode, @NonNull ImageView ivClearPhone, @NonNull ImageView ivHead,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvCheckIn, @NonNull TextView tvFlightNumber,
      @NonNull TextView tvNumber, @NonNull TextView tvType, @NonNull TextView tvVerifyReset) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.btnNext = btnNext;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.ivClearPhone = ivClearPhone;
    this.ivHead = ivHead;
    this.rlTitle = rlTitle;
    this.tvCheckIn = tvCheckIn;
    this.tvFlightNumber = tvFlightNumber;
    this.tvNumber = tvNumber;
    this.tvType = tvType;
    this.tvVerifyReset = tvVerifyReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightCheckInVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root element's layout_
    // attributes against, so they are not applied; use the other overload with a parent to keep
    // them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightCheckInVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than parent, which is what bind needs. parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_flight_check_in_verify, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightCheckInVerifyBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it still holds the ID that was not found;
      // when several views are missing, the order of these blocks decides which ID is reported.
      id = R.id.back_image_value;
      // The result is assigned to the declared type with no check of its class, so a view with
      // this ID but another class throws ClassCastException on assignment.
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.iv_clear_phone;
      ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPhone == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_check_in;
      TextView tvCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_flight_number;
      TextView tvFlightNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightNumber == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_verify_reset;
      TextView tvVerifyReset = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyReset == null) {
        break missingId;
      }

      return new ActivityFlightCheckInVerifyBinding((RelativeLayout) rootView, backImageValue,
          btnNext, etPhone, etVerifyCode, ivClearPhone, ivHead, rlTitle, tvCheckIn, tvFlightNumber,
          tvNumber, tvType, tvVerifyReset);
    }
    // Example: if back_image_value is present but btn_next is not, id holds R.id.btn_next and the
    // message ends with its full resource name, of the form package:id/btn_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
