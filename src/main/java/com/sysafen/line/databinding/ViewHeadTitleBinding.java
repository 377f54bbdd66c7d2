/*
 * Binds the view_head_title layout, whose root is a ConstraintLayout, to its RelativeLayout child
 * head_rel. The inflate overloads and bind follow one path: inflate, optionally attach, then bind
 * checks for head_rel and builds the holder.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewHeadTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout headRel;

  private ViewHeadTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout headRel) {
    this.rootView = rootView;
    this.headRel = headRel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeadTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_head_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeadTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.head_rel;
      // The result type is inferred as RelativeLayout, so if the view with this id is of another
      // type, the assignment throws ClassCastException.
      RelativeLayout headRel = ViewBindings.findChildViewById(rootView, id);
      if (headRel == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root.
      return new ViewHeadTitleBinding((ConstraintLayout) rootView, headRel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only a missing head_rel reaches here, so the message always names that id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
