/*
 * Binds the date-selection dialog: a title TextView, a calendar RecyclerView and an ImageView used
 * for cancel, all found by id under a LinearLayout root. The root is also exposed as
 * llDialogShareConfirm. inflate builds dialog_sel_date and delegates to bind. bind checks
 * alert_title, then m_rv_dialog_calendar, then m_tv_dialog_sel_date_cancel, and throws a
 * NullPointerException naming the first one it cannot find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogSelDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alertTitle;

  /**
   * This refers to the same LinearLayout as rootView, not to a separate child view.
   */
  @NonNull
  public final LinearLayout llDialogShareConfirm;

  @NonNull
  public final RecyclerView mRvDialogCalendar;

  @NonNull
  public final ImageView mTvDialogSelDateCancel;

  private DialogSelDateBinding(@NonNull LinearLayout rootView, @NonNull TextView alertTitle,
      @NonNull LinearLayout llDialogShareConfirm, @NonNull RecyclerView mRvDialogCalendar,
      @NonNull ImageView mTvDialogSelDateCancel) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.llDialogShareConfirm = llDialogShareConfirm;
    this.mRvDialogCalendar = mRvDialogCalendar;
    this.mTvDialogSelDateCancel = mTvDialogSelDateCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate paths, parent supplies only layout params here. Attaching happens
    // below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_sel_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      // The root cast sits between lookups. If alert_title is absent, the NullPointerException
      // comes first. If it is present and the root is not a LinearLayout, ClassCastException comes
      // first.
      LinearLayout llDialogShareConfirm = (LinearLayout) rootView;

      id = R.id.m_rv_dialog_calendar;
      RecyclerView mRvDialogCalendar = ViewBindings.findChildViewById(rootView, id);
      if (mRvDialogCalendar == null) {
        break missingId;
      }

      id = R.id.m_tv_dialog_sel_date_cancel;
      // The lookup's result is cast to ImageView when assigned. A view with this id of some other
      // type throws ClassCastException rather than the missing-view exception.
      ImageView mTvDialogSelDateCancel = ViewBindings.findChildViewById(rootView, id);
      if (mTvDialogSelDateCancel == null) {
        break missingId;
      }

      return new DialogSelDateBinding((LinearLayout) rootView, alertTitle, llDialogShareConfirm,
          mRvDialogCalendar, mTvDialogSelDateCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
