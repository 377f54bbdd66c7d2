/*
 * Wraps a hint layout with a RelativeLayout root and two TextViews. bind takes the root itself as
 * rlView, then looks up the two text views by ID and throws naming the first missing one. The
 * inflate overloads only create the view and delegate to bind.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewInternationChangeHint1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvConnectHint1;

  @NonNull
  public final TextView tvTitle1;

  private ViewInternationChangeHint1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlView, @NonNull TextView tvConnectHint1,
      @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.rlView = rlView;
    this.tvConnectHint1 = tvConnectHint1;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInternationChangeHint1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInternationChangeHint1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attachToParent true calls addView on it, so the
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.view_internation_change_hint_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInternationChangeHint1Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      // rlView is a cast of the root, not a lookup, so it and rootView are the same object. A
      // non-RelativeLayout root fails here with ClassCastException before any ID is checked.
      RelativeLayout rlView = (RelativeLayout) rootView;

      id = R.id.tv_connect_hint_1;
      TextView tvConnectHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectHint1 == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      return new ViewInternationChangeHint1Binding((RelativeLayout) rootView, rlView, tvConnectHint1,
          tvTitle1);
    }
    // id holds the last ID tried, which is the missing one, since each break follows its own
    // assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
