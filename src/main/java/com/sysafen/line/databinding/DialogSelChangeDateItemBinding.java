/*
 * Binds a date row whose root LinearLayout also serves as the row item, together with a date
 * TextView and a title TextView found among its children. inflate builds
 * dialog_sel_change_date_item and hands the result to bind. If either text view cannot be found,
 * bind throws a NullPointerException that names it.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogSelChangeDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. bind sets it by casting the root, not by looking up an
   * id.
   */
  @NonNull
  public final LinearLayout mLlDialogSelDateItem;

  @NonNull
  public final TextView mTvDialogSelDate;

  @NonNull
  public final TextView mTvDialogSelDateTitle;

  private DialogSelChangeDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mLlDialogSelDateItem, @NonNull TextView mTvDialogSelDate,
      @NonNull TextView mTvDialogSelDateTitle) {
    this.rootView = rootView;
    this.mLlDialogSelDateItem = mLlDialogSelDateItem;
    this.mTvDialogSelDate = mTvDialogSelDate;
    this.mTvDialogSelDateTitle = mTvDialogSelDateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelChangeDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelChangeDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows parent's layout params without attaching. A true attachToParent therefore
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.dialog_sel_change_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelChangeDateItemBinding bind(@NonNull View rootView) {
    // The root is used directly because ViewBindings.findChildViewById searches only the root's
    // children and would never match the root's own id. A root that is not a LinearLayout throws
    // ClassCastException here, before either lookup.
    LinearLayout llDialogSelDateItem = (LinearLayout) rootView;

    int id;
    missingId: {
      // The date view is looked up before the title, so if both are absent the message names
      // m_tv_dialog_sel_date.
      id = R.id.m_tv_dialog_sel_date;
      TextView mTvDialogSelDate = ViewBindings.findChildViewById(rootView, id);
      if (mTvDialogSelDate == null) {
        break missingId;
      }

      id = R.id.m_tv_dialog_sel_date_title;
      TextView mTvDialogSelDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvDialogSelDateTitle == null) {
        break missingId;
      }

      return new DialogSelChangeDateItemBinding((LinearLayout) rootView, llDialogSelDateItem,
          mTvDialogSelDate, mTvDialogSelDateTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
