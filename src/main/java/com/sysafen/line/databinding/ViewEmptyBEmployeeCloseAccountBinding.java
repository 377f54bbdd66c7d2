/*
 * Gives typed access to the three buttons of the view_empty_b_employee_close_account layout under
 * its FrameLayout root. Both inflate overloads create the view tree and hand it to bind. bind
 * finds each button by id in a fixed order and builds the holder only when all three are present;
 * otherwise it throws NullPointerException naming the first absent id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewEmptyBEmployeeCloseAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAccount;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnTime;

  private ViewEmptyBEmployeeCloseAccountBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnAccount, @NonNull Button btnClose, @NonNull Button btnTime) {
    this.rootView = rootView;
    this.btnAccount = btnAccount;
    this.btnClose = btnClose;
    this.btnTime = btnTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBEmployeeCloseAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBEmployeeCloseAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent for layout params only. Attaching is done once by addView
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_empty_b_employee_close_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBEmployeeCloseAccountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if btn_close is absent the message names btn_close, and btn_time is never looked
    // up.
    missingId: {
      id = R.id.btn_account;
      Button btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_time;
      Button btnTime = ViewBindings.findChildViewById(rootView, id);
      if (btnTime == null) {
        break missingId;
      }

      return new ViewEmptyBEmployeeCloseAccountBinding((FrameLayout) rootView, btnAccount, btnClose,
          btnTime);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for a readable
    // message; it throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
