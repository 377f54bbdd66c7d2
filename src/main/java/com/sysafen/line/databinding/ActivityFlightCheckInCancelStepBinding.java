/*
 * Gives typed access to the views of the check-in cancel-step layout, either by inflating it or by
 * wrapping a view tree that already exists. Both inflate overloads end in bind, which looks up
 * nineteen child views by id in a fixed order. Only when every lookup succeeds does bind pass them
 * to the private constructor. If an id is missing, bind stops at it and throws a
 * NullPointerException that names that resource. The root must be a FrameLayout, because bind
 * casts it and also stores it as flContent. Every field is final, so a binding stays tied to the
 * one tree it was built from.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * A view binding class for the layout R.layout.activity_flight_check_in_cancel_step.
 * <p>
 * The view binding class allows straightforward access to the view hierarchy.
 */
public final class ActivityFlightCheckInCancelStepBinding implements ViewBinding {
  /**
   * The root of the bound tree, returned by getRoot; bind stores this same object in flContent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * Unlike the other fields, this one is not found by id: bind assigns the root itself, so
   * flContent and getRoot() always return the same FrameLayout.
   */
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivAirPlane;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivSeat;

  @NonNull
  public final LinearLayout llStep1;

  @NonNull
  public final LinearLayout llStep2;

  @NonNull
  public final LinearLayout llStep3;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAirPlane;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVerifyReset;

  private ActivityFlightCheckInCancelStepBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImageValue, @NonNull Button btnBack, @NonNull Button btnConfirm,
      @NonNull Button btnNext, @NonNull EditText etVerifyCode, @NonNull FrameLayout flContent,
      @NonNull ImageView ivAirPlane, @NonNull ImageView ivHead, @NonNull ImageView ivSeat,
      @NonNull LinearLayout llStep1, @NonNull LinearLayout llStep2, @NonNull LinearLayout llStep3,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvAirPlane, @NonNull TextView tvDate,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSeat,
      @NonNull TextView tvTitle, @NonNull TextView tvVerifyReset) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnNext = btnNext;
    this.etVerifyCode = etVerifyCode;
    this.flContent = flContent;
    this.ivAirPlane = ivAirPlane;
    this.ivHead = ivHead;
    this.ivSeat = ivSeat;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.rlTitle = rlTitle;
    this.tvAirPlane = tvAirPlane;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSeat = tvSeat;
    this.tvTitle = tvTitle;
    this.tvVerifyReset = tvVerifyReset;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightCheckInCancelStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightCheckInCancelStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is done below with addView, because inflating with
    // attachToRoot true would return parent rather than the inflated layout that bind needs.
    View root = inflater.inflate(R.layout.activity_flight_check_in_cancel_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required view is missing, the exception is thrown while
    // the view is already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFlightCheckInCancelStepBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the view that was
    // missing; the return at the end is the block's only normal exit.
    missingId: {
      id = R.id.back_image_value;
      // findChildViewById searches the descendants of rootView. Its generic result is cast to the
      // declared type, so a view of another class under this id fails with ClassCastException
      // rather than null.
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      // The root is reused here instead of being looked up. This cast runs only after the five
      // lookups above succeed, so a missing earlier view is reported before a root of the wrong
      // type.
      FrameLayout flContent = (FrameLayout) rootView;

      id = R.id.iv_air_plane;
      ImageView ivAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPlane == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_seat;
      ImageView ivSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivSeat == null) {
        break missingId;
      }

      id = R.id.ll_step_1;
      LinearLayout llStep1 = ViewBindings.findChildViewById(rootView, id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.ll_step_2;
      LinearLayout llStep2 = ViewBindings.findChildViewById(rootView, id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.ll_step_3;
      LinearLayout llStep3 = ViewBindings.findChildViewById(rootView, id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_air_plane;
      TextView tvAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (tvAirPlane == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_verify_reset;
      TextView tvVerifyReset = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyReset == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups were non-null; the root is cast again for the
      // rootView field and is the same object as flContent.
      return new ActivityFlightCheckInCancelStepBinding((FrameLayout) rootView, backImageValue,
          btnBack, btnConfirm, btnNext, etVerifyCode, flContent, ivAirPlane, ivHead, ivSeat,
          llStep1, llStep2, llStep3, rlTitle, tvAirPlane, tvDate, tvName, tvPhone, tvSeat, tvTitle,
          tvVerifyReset);
    }
    // Example: if iv_head is absent, the block exits with id set to R.id.iv_head, and the message
    // ends with a name such as package:id/iv_head. Only this first gap is reported, even if later
    // views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
