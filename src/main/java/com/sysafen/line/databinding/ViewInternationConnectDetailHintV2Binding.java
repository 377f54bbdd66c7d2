/*
 * Wraps a hint layout whose RelativeLayout root holds four hint TextViews and four title
 * TextViews. The root doubles as rlView. bind looks up the eight text views by ID in a fixed
 * order, hint views before titles, and builds the holder only when all exist. A missing view ends
 * binding with a NullPointerException naming the first absent ID, so no partly bound holder is
 * returned. Both inflate overloads create the view tree and then defer entirely to bind.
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

public final class ViewInternationConnectDetailHintV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  private ViewInternationConnectDetailHintV2Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlView, @NonNull TextView tvConnectHint1,
      @NonNull TextView tvConnectHint2, @NonNull TextView tvConnectHint3,
      @NonNull TextView tvConnectHint4, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.rlView = rlView;
    this.tvConnectHint1 = tvConnectHint1;
    this.tvConnectHint2 = tvConnectHint2;
    this.tvConnectHint3 = tvConnectHint3;
    this.tvConnectHint4 = tvConnectHint4;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInternationConnectDetailHintV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and lacks parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewInternationConnectDetailHintV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays off during inflation so addView can attach separately. That call requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_internation_connect_detail_hint_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInternationConnectDetailHintV2Binding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the error.
    int id;
    missingId: {
      // This casts the root itself, so rlView and getRoot() return the same view. It throws
      // ClassCastException for a non-RelativeLayout root before any lookup runs.
      RelativeLayout rlView = (RelativeLayout) rootView;

      // Lookups run in declaration order and stop at the first null. For example, with all four
      // hints present but tv_title_2 absent, tv_title_1 is found, then the break leaves id as
      // R.id.tv_title_2 for the message.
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

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title_2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title_3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title_4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // Reached only after all eight lookups returned non-null views.
      return new ViewInternationConnectDetailHintV2Binding((RelativeLayout) rootView, rlView,
          tvConnectHint1, tvConnectHint2, tvConnectHint3, tvConnectHint4, tvTitle1, tvTitle2,
          tvTitle3, tvTitle4);
    }
    // Resolves the leftover numeric ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
