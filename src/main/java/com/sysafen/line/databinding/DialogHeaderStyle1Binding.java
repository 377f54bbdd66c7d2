/*
 * Wraps the dialog_header_style_1 layout, whose root is itself the title TextView. bind therefore
 * does no child lookup, and getRoot and dialogModalTitle return the same object.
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

public final class DialogHeaderStyle1Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dialogModalTitle;

  private DialogHeaderStyle1Binding(@NonNull TextView rootView,
      @NonNull TextView dialogModalTitle) {
    this.rootView = rootView;
    this.dialogModalTitle = dialogModalTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves attachToParent false and attaching is done by addView, so passing true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_header_style_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderStyle1Binding bind(@NonNull View rootView) {
    // This explicit check gives a NullPointerException with the message "rootView" before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails here with ClassCastException.
    TextView dialogModalTitle = (TextView) rootView;

    return new DialogHeaderStyle1Binding((TextView) rootView, dialogModalTitle);
  }
}
