/*
 * Binds the activity_setting layout: one AppCompatButton and two RelativeLayout rows under a
 * LinearLayout root. inflate creates the tree and calls bind. bind looks up the three views by id
 * and, if one is absent, throws with the first absent one's name rather than return a binding with
 * a null field.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts the root, the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnLoginOut;

  @NonNull
  public final RelativeLayout rlModify;

  @NonNull
  public final RelativeLayout rlSignOut;

  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnLoginOut, @NonNull RelativeLayout rlModify,
      @NonNull RelativeLayout rlSignOut) {
    this.rootView = rootView;
    this.btnLoginOut = btnLoginOut;
    this.rlModify = rlModify;
    this.rlSignOut = rlSignOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the view is added at most once, by addView below. A null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in the order btn_login_out, rl_modify, rl_sign_out. If rl_modify is missing, id
    // stops at R.id.rl_modify and rl_sign_out is never searched.
    missingId: {
      id = R.id.btn_login_out;
      AppCompatButton btnLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginOut == null) {
        break missingId;
      }

      id = R.id.rl_modify;
      RelativeLayout rlModify = ViewBindings.findChildViewById(rootView, id);
      if (rlModify == null) {
        break missingId;
      }

      id = R.id.rl_sign_out;
      RelativeLayout rlSignOut = ViewBindings.findChildViewById(rootView, id);
      if (rlSignOut == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, btnLoginOut, rlModify, rlSignOut);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
