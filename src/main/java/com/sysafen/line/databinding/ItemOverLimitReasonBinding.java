/*
 * Binds the over-limit reason item, a LinearLayout root holding two TextViews that are found by
 * id. inflate creates the layout and hands it to bind. bind returns a holder only when both views
 * are present; otherwise it throws a NullPointerException naming the missing id.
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

public final class ItemOverLimitReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReasonAction;

  @NonNull
  public final TextView tvReasonName;

  private ItemOverLimitReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReasonAction, @NonNull TextView tvReasonName) {
    this.rootView = rootView;
    this.tvReasonAction = tvReasonAction;
    this.tvReasonName = tvReasonName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverLimitReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverLimitReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is left to the check below, so
    // the returned view stays the item root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_over_limit_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverLimitReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // tv_reason_action is checked first, so when both views are absent the message names only
    // tv_reason_action.
    missingId: {
      id = R.id.tv_reason_action;
      TextView tvReasonAction = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonAction == null) {
        break missingId;
      }

      id = R.id.tv_reason_name;
      TextView tvReasonName = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonName == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; any other view type throws ClassCastException
      // here, after both lookups have succeeded.
      return new ItemOverLimitReasonBinding((LinearLayout) rootView, tvReasonAction, tvReasonName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
