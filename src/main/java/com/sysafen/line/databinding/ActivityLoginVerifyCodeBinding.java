/*
 * Binds the activity_login_verify_code layout. inflate builds its tree, and bind looks up the
 * three child views by id and wraps them, with the root cast to LinearLayout, in an instance whose
 * fields are all non-null. A missing view ends bind with a NullPointerException that names it, so
 * no partly bound instance is returned.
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
import com.sysafen.line.views.InputNumberView;

public final class ActivityLoginVerifyCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputNumberView inputNumberView;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvReset;

  private ActivityLoginVerifyCodeBinding(@NonNull LinearLayout rootView,
      @NonNull InputNumberView inputNumberView, @NonNull TextView tvMobile,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.inputNumberView = inputNumberView;
    this.tvMobile = tvMobile;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for its layout params, then adds the root itself when
    // asked. With attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_login_verify_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginVerifyCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order input_number_view, tv_mobile, tv_reset, which fixes which id is
    // reported if more than one is absent.
    missingId: {
      id = R.id.input_number_view;
      InputNumberView inputNumberView = ViewBindings.findChildViewById(rootView, id);
      if (inputNumberView == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      return new ActivityLoginVerifyCodeBinding((LinearLayout) rootView, inputNumberView, tvMobile,
          tvReset);
    }
    // Reached only through a break, so id holds the id of the lookup that returned null.
    // getResourceName turns it into the package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
