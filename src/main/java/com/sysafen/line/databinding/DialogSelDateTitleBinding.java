/*
 * Binds dialog_sel_date_title, a layout made of one TextView used as a date title. That view is
 * both the root returned by getRoot and the mTvDialogSelDateTitle field. inflate creates it and
 * bind wraps it without any id lookup.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class DialogSelDateTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This holds the same object as rootView. bind assigns both from the one cast.
   */
  @NonNull
  public final TextView mTvDialogSelDateTitle;

  private DialogSelDateTitleBinding(@NonNull TextView rootView,
      @NonNull TextView mTvDialogSelDateTitle) {
    this.rootView = rootView;
    this.mTvDialogSelDateTitle = mTvDialogSelDateTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelDateTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelDateTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sel_date_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelDateTitleBinding bind(@NonNull View rootView) {
    // A null root stops here with the message "rootView", before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated root is not a TextView, this throws ClassCastException and no binding is
    // created.
    TextView mTvDialogSelDateTitle = (TextView) rootView;

    return new DialogSelDateTitleBinding((TextView) rootView, mTvDialogSelDateTitle);
  }
}
