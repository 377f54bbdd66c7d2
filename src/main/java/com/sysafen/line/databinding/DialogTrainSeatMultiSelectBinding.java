/*
 * Wraps the view tree of the layout dialog_train_seat_multi_select in an object whose public final
 * fields hold eighteen of its child views: one confirm TextView, eight RadioButtons, eight
 * LinearLayouts and a count TextView. Callers either call inflate, which builds the tree from the
 * layout resource and passes it to bind, or call bind directly on a tree they already have. bind
 * looks up every child by id before it constructs the object. A returned instance therefore never
 * holds a null field; the first child that cannot be found ends the call with an exception
 * instead.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogTrainSeatMultiSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind,
   * cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirmSeat;

  /**
   * Each RadioButton has a LinearLayout field with a matching suffix, but nothing here links one
   * to the other, so any grouping or checked-state logic belongs to the caller.
   */
  @NonNull
  public final RadioButton cbSeatBusiness;

  @NonNull
  public final RadioButton cbSeatFirst;

  @NonNull
  public final RadioButton cbSeatHard;

  @NonNull
  public final RadioButton cbSeatHardSleep;

  @NonNull
  public final RadioButton cbSeatHighSpeed;

  @NonNull
  public final RadioButton cbSeatSecond;

  @NonNull
  public final RadioButton cbSeatSoft;

  @NonNull
  public final RadioButton cbSeatSoftSleep;

  @NonNull
  public final LinearLayout llSeatBusiness;

  @NonNull
  public final LinearLayout llSeatFirst;

  @NonNull
  public final LinearLayout llSeatHard;

  @NonNull
  public final LinearLayout llSeatHardSleep;

  @NonNull
  public final LinearLayout llSeatHighSpeed;

  @NonNull
  public final LinearLayout llSeatSecond;

  @NonNull
  public final LinearLayout llSeatSoft;

  @NonNull
  public final LinearLayout llSeatSoftSleep;

  @NonNull
  public final TextView tvSeatSelectedCount;

  /**
   * Private, so instances come only from bind, either directly or through inflate; it stores
   * references without checking them because bind has already rejected nulls.
   */
  private DialogTrainSeatMultiSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirmSeat, @NonNull RadioButton cbSeatBusiness,
      @NonNull RadioButton cbSeatFirst, @NonNull RadioButton cbSeatHard,
      @NonNull RadioButton cbSeatHardSleep, @NonNull RadioButton cbSeatHighSpeed,
      @NonNull RadioButton cbSeatSecond, @NonNull RadioButton cbSeatSoft,
      @NonNull RadioButton cbSeatSoftSleep, @NonNull LinearLayout llSeatBusiness,
      @NonNull LinearLayout llSeatFirst, @NonNull LinearLayout llSeatHard,
      @NonNull LinearLayout llSeatHardSleep, @NonNull LinearLayout llSeatHighSpeed,
      @NonNull LinearLayout llSeatSecond, @NonNull LinearLayout llSeatSoft,
      @NonNull LinearLayout llSeatSoftSleep, @NonNull TextView tvSeatSelectedCount) {
    this.rootView = rootView;
    this.btnConfirmSeat = btnConfirmSeat;
    this.cbSeatBusiness = cbSeatBusiness;
    this.cbSeatFirst = cbSeatFirst;
    this.cbSeatHard = cbSeatHard;
    this.cbSeatHardSleep = cbSeatHardSleep;
    this.cbSeatHighSpeed = cbSeatHighSpeed;
    this.cbSeatSecond = cbSeatSecond;
    this.cbSeatSoft = cbSeatSoft;
    this.cbSeatSoftSleep = cbSeatSoftSleep;
    this.llSeatBusiness = llSeatBusiness;
    this.llSeatFirst = llSeatFirst;
    this.llSeatHard = llSeatHard;
    this.llSeatHardSleep = llSeatHardSleep;
    this.llSeatHighSpeed = llSeatHighSpeed;
    this.llSeatSecond = llSeatSecond;
    this.llSeatSoft = llSeatSoft;
    this.llSeatSoftSleep = llSeatSoftSleep;
    this.tvSeatSelectedCount = tvSeatSelectedCount;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is created detached and its layout_ attributes are not turned into
   * layout params.
   */
  @NonNull
  public static DialogTrainSeatMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrainSeatMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because LayoutInflater.inflate with true would return the
    // parent rather than the new root. Passing parent still lets the root's layout params be built
    // for that parent type.
    View root = inflater.inflate(R.layout.dialog_train_seat_multi_select, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrainSeatMultiSelectBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return below, while id still
    // holds the identifier being looked up.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first one in
      // this sequence is reported.
      id = R.id.btn_confirm_seat;
      TextView btnConfirmSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmSeat == null) {
        break missingId;
      }

      id = R.id.cb_seat_business;
      RadioButton cbSeatBusiness = ViewBindings.findChildViewById(rootView, id);
      if (cbSeatBusiness == null) {
        break missingId;
      }

      id = R.id.cb_seat_first;
      RadioButton cbSeatFirst = ViewBindings.findChildViewById(rootView, id);
      if (cbSeatFirst == null) {
        break missingId;
      }

      id = R.id.cb_seat_hard;
      RadioButton cbSeatHard = ViewBindings.findChildViewById(rootView, id);
      if (cbSeatHard == null) {
        break missingId;
      }

      id = R.id.cb_seat_hard_sleep;
      RadioButton cbSeatHardSleep = ViewBindings.findChildViewById(rootView, id);
      if (cbSeatHardSleep == null) {
        break missingId;
      }

      id = R.id.cb_seat_high_speed;
      RadioButton cbSeatHighSpeed = ViewBindings.findChildViewById(rootView, id);
      if (cbSeatHighSpeed == null) {
        break missingId;
      }

      id = R.id.cb_seat_second;
      RadioButton cbSeatSecond = ViewBindings.findChildViewById(rootView, id);
      if (cbSeatSecond == null) {
        break missingId;
      }

      id = R.id.cb_seat_soft;
      RadioButton cbSeatSoft = ViewBindings.findChildViewById(rootView, id);
      if (cbSeatSoft == null) {
        break missingId;
      }

      id = R.id.cb_seat_soft_sleep;
      RadioButton cbSeatSoftSleep = ViewBindings.findChildViewById(rootView, id);
      if (cbSeatSoftSleep == null) {
        break missingId;
      }

      id = R.id.ll_seat_business;
      LinearLayout llSeatBusiness = ViewBindings.findChildViewById(rootView, id);
      if (llSeatBusiness == null) {
        break missingId;
      }

      id = R.id.ll_seat_first;
      LinearLayout llSeatFirst = ViewBindings.findChildViewById(rootView, id);
      if (llSeatFirst == null) {
        break missingId;
      }

      id = R.id.ll_seat_hard;
      LinearLayout llSeatHard = ViewBindings.findChildViewById(rootView, id);
      if (llSeatHard == null) {
        break missingId;
      }

      id = R.id.ll_seat_hard_sleep;
      LinearLayout llSeatHardSleep = ViewBindings.findChildViewById(rootView, id);
      if (llSeatHardSleep == null) {
        break missingId;
      }

      id = R.id.ll_seat_high_speed;
      LinearLayout llSeatHighSpeed = ViewBindings.findChildViewById(rootView, id);
      if (llSeatHighSpeed == null) {
        break missingId;
      }

      id = R.id.ll_seat_second;
      LinearLayout llSeatSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSeatSecond == null) {
        break missingId;
      }

      id = R.id.ll_seat_soft;
      LinearLayout llSeatSoft = ViewBindings.findChildViewById(rootView, id);
      if (llSeatSoft == null) {
        break missingId;
      }

      id = R.id.ll_seat_soft_sleep;
      LinearLayout llSeatSoftSleep = ViewBindings.findChildViewById(rootView, id);
      if (llSeatSoftSleep == null) {
        break missingId;
      }

      id = R.id.tv_seat_selected_count;
      TextView tvSeatSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSelectedCount == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; a root of another type passes every lookup
      // above and then throws ClassCastException here.
      return new DialogTrainSeatMultiSelectBinding((LinearLayout) rootView, btnConfirmSeat,
          cbSeatBusiness, cbSeatFirst, cbSeatHard, cbSeatHardSleep, cbSeatHighSpeed, cbSeatSecond,
          cbSeatSoft, cbSeatSoftSleep, llSeatBusiness, llSeatFirst, llSeatHard, llSeatHardSleep,
          llSeatHighSpeed, llSeatSecond, llSeatSoft, llSeatSoftSleep, tvSeatSelectedCount);
    }
    // Reached only through a break. For example, if cb_seat_first is absent, id equals
    // R.id.cb_seat_first, and getResourceName yields a name of the form package:id/cb_seat_first
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
