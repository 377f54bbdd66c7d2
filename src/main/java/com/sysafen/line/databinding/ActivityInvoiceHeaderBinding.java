/*
 * Binds the three child views of the activity_invoice_header layout, whose root is a
 * ConstraintLayout, to typed fields. inflate builds the view tree and passes it to bind. bind
 * finds back_image_value, btn_add and rl_title in that order and throws, naming the first one
 * missing, if any is absent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityInvoiceHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityInvoiceHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageValue, @NonNull Button btnAdd, @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.btnAdd = btnAdd;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params here; the root is added to parent below, and only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with that view's id.
    int id;
    // id is set before each lookup so that a break leaves it holding the failing view's id; if
    // btn_add and rl_title are both absent, only btn_add is reported.
    missingId: {
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout, or the cast throws ClassCastException.
      return new ActivityInvoiceHeaderBinding((ConstraintLayout) rootView, backImageValue, btnAdd,
          rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, such as one ending in id/btn_add.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
