/*
 * Binds the view_flight_near_alert layout: inflate builds the view tree from that layout and
 * passes it to bind. bind fetches two Buttons, an ImageView and two TextViews by id, then gives
 * them to the private constructor with the root cast to LinearLayout. Every inflate path ends in
 * bind, so a binding exists only when all five views were found.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewFlightNearAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  /**
   * Only bind calls this, so each public field is set exactly once and is non-null, as its
   * annotation states.
   */
  private ViewFlightNearAlertBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull ImageView ivClose, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivClose = ivClose;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightNearAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent without attaching; placing getRoot into a container is
    // left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightNearAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than parent. If
    // attachToParent is true, the addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.view_flight_near_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightNearAlertBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in the order btn_cancel, btn_confirm, iv_close, tv_content_1, tv_content_2. The
    // first that returns null leaves the block with id still set to it, so only that id is
    // reported even if later ones are also absent.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ViewFlightNearAlertBinding((LinearLayout) rootView, btnCancel, btnConfirm, ivClose,
          tvContent1, tvContent2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
