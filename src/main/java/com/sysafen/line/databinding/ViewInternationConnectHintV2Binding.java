/*
 * Wraps a RelativeLayout-rooted hint layout with an arrow ImageView, a title, five hint TextViews
 * and a plain View. bind first looks up the arrow, then takes the root itself as rlView, then
 * finds the remaining seven children by ID. Any absent one ends with a NullPointerException naming
 * it. The three-argument inflate inflates, optionally attaches, then binds, in that order; the
 * one-argument form calls it with no parent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewInternationConnectHintV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RelativeLayout rlView;

  @NonNull
  public final TextView tvConnectHint1;

  @NonNull
  public final TextView tvConnectHint2;

  @NonNull
  public final TextView tvConnectHint3;

  @NonNull
  public final TextView tvConnectHint4;

  @NonNull
  public final TextView tvConnectHintGat;

  @NonNull
  public final TextView tvConnectTitle;

  @NonNull
  public final View viewDash;

  private ViewInternationConnectHintV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull RelativeLayout rlView, @NonNull TextView tvConnectHint1,
      @NonNull TextView tvConnectHint2, @NonNull TextView tvConnectHint3,
      @NonNull TextView tvConnectHint4, @NonNull TextView tvConnectHintGat,
      @NonNull TextView tvConnectTitle, @NonNull View viewDash) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rlView = rlView;
    this.tvConnectHint1 = tvConnectHint1;
    this.tvConnectHint2 = tvConnectHint2;
    this.tvConnectHint3 = tvConnectHint3;
    this.tvConnectHint4 = tvConnectHint4;
    this.tvConnectHintGat = tvConnectHintGat;
    this.tvConnectTitle = tvConnectTitle;
    this.viewDash = viewDash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInternationConnectHintV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInternationConnectHintV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. Attaching is done by addView afterwards, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_internation_connect_hint_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInternationConnectHintV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      // The arrow is checked before the root cast, so a layout lacking iv_arrow reports that ID
      // even when its root is also the wrong type.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // This is not a lookup: rlView is the root itself, and a non-RelativeLayout root throws
      // ClassCastException here.
      RelativeLayout rlView = (RelativeLayout) rootView;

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

      id = R.id.tv_connect_hint_3;
      TextView tvConnectHint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectHint3 == null) {
        break missingId;
      }

      id = R.id.tv_connect_hint_4;
      TextView tvConnectHint4 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectHint4 == null) {
        break missingId;
      }

      id = R.id.tv_connect_hint_gat;
      TextView tvConnectHintGat = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectHintGat == null) {
        break missingId;
      }

      id = R.id.tv_connect_title;
      TextView tvConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTitle == null) {
        break missingId;
      }

      id = R.id.view_dash;
      // viewDash is typed as plain View, so any view type under view_dash satisfies this lookup;
      // only its absence fails.
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views. The root cast here repeats
      // the one made for rlView.
      return new ViewInternationConnectHintV2Binding((RelativeLayout) rootView, ivArrow, rlView,
          tvConnectHint1, tvConnectHint2, tvConnectHint3, tvConnectHint4, tvConnectHintGat,
          tvConnectTitle, viewDash);
    }
    // id holds the ID of the failing lookup. For example, it is R.id.tv_connect_title when every
    // earlier view was found but that one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
