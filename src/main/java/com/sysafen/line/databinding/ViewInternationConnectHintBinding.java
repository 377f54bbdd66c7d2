/*
 * Wraps a LinearLayout-rooted hint layout with two TextViews. bind finds both by ID and throws
 * naming the first one absent. The inflate overloads inflate the layout and pass its root to bind.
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

public final class ViewInternationConnectHintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvConnectHint1;

  @NonNull
  public final TextView tvConnectHint2;

  private ViewInternationConnectHintBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvConnectHint1, @NonNull TextView tvConnectHint2) {
    this.rootView = rootView;
    this.tvConnectHint1 = tvConnectHint1;
    this.tvConnectHint2 = tvConnectHint2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInternationConnectHintBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back unattached, for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInternationConnectHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is a separate addView call, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_internation_connect_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInternationConnectHintBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    // If tv_connect_hint_1 is found but tv_connect_hint_2 is not, the break leaves id as
    // R.id.tv_connect_hint_2, and that name goes into the exception.
    missingId: {
      id = R.id.tv_connect_hint_1;
      TextView tvConnectHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectHint1 == null) {
        break missingId;
      }

      id = R.id.tv_connect_hint_2;
      TextView tvConnectHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectHint2 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout. This check comes
      // only after both lookups have succeeded.
      return new ViewInternationConnectHintBinding((LinearLayout) rootView, tvConnectHint1,
          tvConnectHint2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
