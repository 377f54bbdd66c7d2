/*
 * Binds the activity_login_scan layout, whose only required child is the Button btnLogin, to a
 * LinearLayout root. inflate builds the tree and passes it to bind, which finds btnLogin or throws
 * an error naming btn_login.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityLoginScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogin;

  /**
   * Private, so instances come only from bind, which calls this after btnLogin has been found;
   * neither field is ever null.
   */
  private ActivityLoginScanBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the layout root itself, because inflate ran with attachToRoot false and any
    // attaching was done through addView.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginScanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.btn_login;
      // Cast to Button on assignment, so a plain TextView under btn_login fails here with
      // ClassCastException rather than at the null check.
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      return new ActivityLoginScanBinding((LinearLayout) rootView, btnLogin);
    }
    // id still holds R.id.btn_login here, since that is the only lookup that can break out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
