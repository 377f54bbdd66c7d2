/*
 * Wraps a layout rooted in a FrameLayout with one header text view and gives typed access to both.
 * Inflating follows the same path as the sibling bindings. With only one child, bind has no
 * labelled block: it checks the single lookup directly and throws if the header is absent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogSelectDateHeadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvHeader;

  private DialogSelectDateHeadBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout parameters from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_date_head, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateHeadBinding bind(@NonNull View rootView) {
    int id = R.id.tv_header;
    TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
    if (tvHeader == null) {
      // The message names the tv_header resource in package:type/entry form.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new DialogSelectDateHeadBinding((FrameLayout) rootView, tvHeader);
  }
}
