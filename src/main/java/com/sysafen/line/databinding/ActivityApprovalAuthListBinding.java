/*
 * Binds a small layout whose root is a LinearLayout holding one required button, btn_add_rule,
 * exposed as btnAddRule. inflate builds the tree from the layout resource and passes it to bind.
 * bind looks up the button and throws a NullPointerException naming its ID if it is absent, so a
 * returned instance never holds a null button.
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

public final class ActivityApprovalAuthListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddRule;

  private ActivityApprovalAuthListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddRule) {
    this.rootView = rootView;
    this.btnAddRule = btnAddRule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApprovalAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below; that step needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_approval_auth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalAuthListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_add_rule;
      Button btnAddRule = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRule == null) {
        break missingId;
      }

      // rootView itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityApprovalAuthListBinding((LinearLayout) rootView, btnAddRule);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
