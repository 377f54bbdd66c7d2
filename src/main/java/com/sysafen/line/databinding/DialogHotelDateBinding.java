/*
 * Wraps dialog_hotel_date, a LinearLayout root holding a title TextView, a cancel ImageView, a
 * confirm TextView and an SCalendarVertical calendar. bind finds those four children by ID. It
 * reuses the root itself as llDialogShareConfirm, so that field and getRoot return the same
 * LinearLayout.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.calendar.SCalendarVertical;

public final class DialogHotelDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  /**
   * Holds the same object as rootView; bind assigns it without any lookup.
   */
  @NonNull
  public final LinearLayout llDialogShareConfirm;

  @NonNull
  public final ImageView mTvDialogSelDateCancel;

  @NonNull
  public final TextView surBtn;

  @NonNull
  public final SCalendarVertical vCalendar;

  private DialogHotelDateBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTitle,
      @NonNull LinearLayout llDialogShareConfirm, @NonNull ImageView mTvDialogSelDateCancel,
      @NonNull TextView surBtn, @NonNull SCalendarVertical vCalendar) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.llDialogShareConfirm = llDialogShareConfirm;
    this.mTvDialogSelDateCancel = mTvDialogSelDateCancel;
    this.surBtn = surBtn;
    this.vCalendar = vCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHotelDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHotelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params and addView below does the attaching, so
    // attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_hotel_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHotelDateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // The root serves as this view, so no ID lookup happens and id is left unchanged. A root
      // that is not a LinearLayout throws ClassCastException here, before the cancel, confirm and
      // calendar lookups run.
      LinearLayout llDialogShareConfirm = (LinearLayout) rootView;

      id = R.id.m_tv_dialog_sel_date_cancel;
      ImageView mTvDialogSelDateCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvDialogSelDateCancel == null) {
        break missingId;
      }

      id = R.id.sur_btn;
      TextView surBtn = ViewBindings.findChildViewById(rootView, id);
      if (surBtn == null) {
        break missingId;
      }

      id = R.id.vCalendar;
      // The generic lookup returns the view typed as SCalendarVertical, so a view of another class
      // under vCalendar fails with ClassCastException.
      SCalendarVertical vCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vCalendar == null) {
        break missingId;
      }

      return new DialogHotelDateBinding((LinearLayout) rootView, alertTitle, llDialogShareConfirm,
          mTvDialogSelDateCancel, surBtn, vCalendar);
    }
    // The root assignment leaves id alone, so a failure always names one of the four looked-up
    // IDs. For example, it names sur_btn when the title and cancel views exist but the confirm
    // view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
