/*
 * Binds a layout that is a single TextView for one date entry. The same view is exposed through
 * getRoot and through mTvDialogSelDate. No ids are looked up, so bind can fail only on a null root
 * or on a root that is not a TextView.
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

public final class DialogSelDateItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * This is the same TextView as rootView. Text set through either reference changes the one view.
   */
  @NonNull
  public final TextView mTvDialogSelDate;

  private DialogSelDateItemBinding(@NonNull TextView rootView, @NonNull TextView mTvDialogSelDate) {
    this.rootView = rootView;
    this.mTvDialogSelDate = mTvDialogSelDate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sel_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelDateItemBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the parameter name as the message. That name is not a
    // resource name, because no id is involved.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the layout's root is anything other than a TextView,
    // for example a wrapping layout.
    TextView mTvDialogSelDate = (TextView) rootView;

    return new DialogSelDateItemBinding((TextView) rootView, mTvDialogSelDate);
  }
}
