/*
 * Wraps a layout whose root is a ConstraintLayout that holds an arrow container, an arrow text
 * view and a date text view, and exposes typed references to them. inflate builds the view tree
 * and passes it to bind. bind casts the root, finds the three children by id in order and hands
 * them all to the private constructor. The root is exposed twice, through getRoot() and through
 * clContent, and both refer to the same object.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogSelectDateContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvDate;

  private DialogSelectDateContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull LinearLayout llArrow,
      @NonNull TextView tvArrow, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.llArrow = llArrow;
    this.tvArrow = tvArrow;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout parameters are built for the root from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_select_date_content, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateContentBinding bind(@NonNull View rootView) {
    // Look up each required child view; break out on the first one that is missing.
    int id;
    missingId: {
      // clContent is the root itself, not a looked-up child. Because this cast runs before any
      // lookup, a root of another type fails with ClassCastException before any missing-view error
      // can arise.
      ConstraintLayout clContent = (ConstraintLayout) rootView;

      id = R.id.ll_arrow;
      LinearLayout llArrow = ViewBindings.findChildViewById(rootView, id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new DialogSelectDateContentBinding((ConstraintLayout) rootView, clContent, llArrow,
          tvArrow, tvDate);
    }
    // id holds the first lookup that returned null. For example, if ll_arrow is found and tv_arrow
    // is not, the message ends with the resource name of tv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
