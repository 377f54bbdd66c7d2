/*
 * Binds the thirteen required child views of the dialog_bill_period_select layout to public final
 * fields, including three WheelColumnView instances and a FrameLayout container. inflate creates
 * the view tree from the layout and passes its root to bind, which can also take a tree built
 * elsewhere. bind searches for each view in the order the fields are declared and builds the
 * binding only when all thirteen are found. Otherwise it throws a NullPointerException naming the
 * first absent id. The root itself must be a LinearLayout, since bind casts it before calling the
 * private constructor.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.WheelColumnView;

public final class DialogBillPeriodSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a FrameLayout despite its ll prefix, so bind requires the view with id
   * ll_wheel_container to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout llWheelContainer;

  @NonNull
  public final TextView tvBillPeriodTip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTabCurrent;

  @NonNull
  public final TextView tvTabLast;

  @NonNull
  public final TextView tvTabNear3;

  @NonNull
  public final TextView tvTabYear;

  /**
   * The three wheel fields use the app's WheelColumnView type, so the views under wheel_day,
   * wheel_month and wheel_year must be that class or a subclass of it.
   */
  @NonNull
  public final WheelColumnView wheelDay;

  @NonNull
  public final WheelColumnView wheelMonth;

  @NonNull
  public final WheelColumnView wheelYear;

  private DialogBillPeriodSelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout llWheelContainer, @NonNull TextView tvBillPeriodTip,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvEndDate,
      @NonNull TextView tvStartDate, @NonNull TextView tvTabCurrent, @NonNull TextView tvTabLast,
      @NonNull TextView tvTabNear3, @NonNull TextView tvTabYear, @NonNull WheelColumnView wheelDay,
      @NonNull WheelColumnView wheelMonth, @NonNull WheelColumnView wheelYear) {
    this.rootView = rootView;
    this.llWheelContainer = llWheelContainer;
    this.tvBillPeriodTip = tvBillPeriodTip;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTabCurrent = tvTabCurrent;
    this.tvTabLast = tvTabLast;
    this.tvTabNear3 = tvTabNear3;
    this.tvTabYear = tvTabYear;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBillPeriodSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is returned detached and without
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBillPeriodSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the third argument false the inflater never attaches the root itself, so the addView
    // below is the only attachment; it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bill_period_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBillPeriodSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.ll_wheel_container;
      FrameLayout llWheelContainer = ViewBindings.findChildViewById(rootView, id);
      if (llWheelContainer == null) {
        break missingId;
      }

      id = R.id.tv_bill_period_tip;
      TextView tvBillPeriodTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBillPeriodTip == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_tab_current;
      TextView tvTabCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCurrent == null) {
        break missingId;
      }

      id = R.id.tv_tab_last;
      TextView tvTabLast = ViewBindings.findChildViewById(rootView, id);
      if (tvTabLast == null) {
        break missingId;
      }

      id = R.id.tv_tab_near3;
      TextView tvTabNear3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTabNear3 == null) {
        break missingId;
      }

      id = R.id.tv_tab_year;
      TextView tvTabYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTabYear == null) {
        break missingId;
      }

      id = R.id.wheel_day;
      // As with the other lookups, a view found under wheel_day that is not a WheelColumnView
      // throws ClassCastException at this assignment instead of reaching the missing-view path.
      WheelColumnView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelColumnView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelColumnView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeed; the LinearLayout cast on the root can
      // still fail on its own.
      return new DialogBillPeriodSelectBinding((LinearLayout) rootView, llWheelContainer,
          tvBillPeriodTip, tvCancel, tvConfirm, tvEndDate, tvStartDate, tvTabCurrent, tvTabLast,
          tvTabNear3, tvTabYear, wheelDay, wheelMonth, wheelYear);
    }
    // Example: with every view present except tv_end_date and wheel_year, the lookup stops at
    // tv_end_date, so only that name appears in the message and wheel_year goes unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
