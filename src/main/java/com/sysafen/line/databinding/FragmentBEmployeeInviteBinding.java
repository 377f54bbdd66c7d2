/*
 * Binds the fragment_b_employee_invite layout, a LinearLayout root holding an ImageView and three
 * LinearLayout rows, to typed final fields. Both inflate overloads inflate the layout and pass the
 * root to bind. bind finds the four required ids in order and builds the object only when all are
 * present; otherwise it throws naming the first missing id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class FragmentBEmployeeInviteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding sets no image, so what this ImageView shows comes from the layout or from the
   * caller.
   */
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final LinearLayout llInviteLink;

  @NonNull
  public final LinearLayout llInviteQrcode;

  @NonNull
  public final LinearLayout llInviteWechat;

  private FragmentBEmployeeInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull LinearLayout llInviteLink, @NonNull LinearLayout llInviteQrcode,
      @NonNull LinearLayout llInviteWechat) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.llInviteLink = llInviteLink;
    this.llInviteQrcode = llInviteQrcode;
    this.llInviteWechat = llInviteWechat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBEmployeeInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBEmployeeInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the new root, not the parent; the attach step that
    // follows needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_b_employee_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBEmployeeInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out leaves id at the failed lookup: a missing ll_invite_qrcode is reported even
    // when ll_invite_wechat is missing too.
    missingId: {
      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.ll_invite_link;
      LinearLayout llInviteLink = ViewBindings.findChildViewById(rootView, id);
      if (llInviteLink == null) {
        break missingId;
      }

      id = R.id.ll_invite_qrcode;
      LinearLayout llInviteQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llInviteQrcode == null) {
        break missingId;
      }

      id = R.id.ll_invite_wechat;
      LinearLayout llInviteWechat = ViewBindings.findChildViewById(rootView, id);
      if (llInviteWechat == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a view whose class is not
      // LinearLayout.
      return new FragmentBEmployeeInviteBinding((LinearLayout) rootView, ivQrcode, llInviteLink,
          llInviteQrcode, llInviteWechat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
