/*
 * Wraps a service choice layout rooted in a LinearLayout with two selectable RelativeLayout rows,
 * a cancel text view and a mobile text view, and exposes typed references to them. inflate creates
 * the tree and passes it to bind. bind looks up rl_phone_service, rl_service, tv_cancel and
 * tv_mobile in that order and builds the object through the private constructor only when all four
 * exist. Otherwise it throws at the first gap, naming that id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogServiceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlPhoneService;

  @NonNull
  public final RelativeLayout rlService;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMobile;

  private DialogServiceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlPhoneService, @NonNull RelativeLayout rlService,
      @NonNull TextView tvCancel, @NonNull TextView tvMobile) {
    this.rootView = rootView;
    this.rlPhoneService = rlPhoneService;
    this.rlService = rlService;
    this.tvCancel = tvCancel;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.dialog_service_select, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServiceSelectBinding bind(@NonNull View rootView) {
    // Look up each required child view; break out on the first one that is missing.
    int id;
    missingId: {
      id = R.id.rl_phone_service;
      // Checked first, so if several children are missing, rl_phone_service is the one reported.
      RelativeLayout rlPhoneService = ViewBindings.findChildViewById(rootView, id);
      if (rlPhoneService == null) {
        break missingId;
      }

      id = R.id.rl_service;
      RelativeLayout rlService = ViewBindings.findChildViewById(rootView, id);
      if (rlService == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all four lookups succeed, or it
      // throws ClassCastException.
      return new DialogServiceSelectBinding((LinearLayout) rootView, rlPhoneService, rlService,
          tvCancel, tvMobile);
    }
    // id holds the lookup that returned null. For example, with tv_mobile absent, the message
    // reads "Missing required view with ID: " followed by the package:type/entry name of
    // tv_mobile.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
