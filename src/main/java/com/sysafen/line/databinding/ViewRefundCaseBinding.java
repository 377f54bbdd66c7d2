/*
 * Binds the view_refund_case layout, a LinearLayout root with two TextViews, cancle_btn_value and
 * sure_btn_value, and a WheelView from the project's picker package. Either inflate overload
 * builds the tree and passes it to bind, which resolves the three children in that order and
 * returns a holder exposing them as public final fields.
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
import com.sysafen.line.picker.wheelview.widget.WheelView;

public final class ViewRefundCaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancleBtnValue;

  @NonNull
  public final TextView sureBtnValue;

  @NonNull
  public final WheelView wheelView;

  /**
   * Private, so a binding exists only after bind has found every child.
   */
  private ViewRefundCaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancleBtnValue, @NonNull TextView sureBtnValue,
      @NonNull WheelView wheelView) {
    this.rootView = rootView;
    this.cancleBtnValue = cancleBtnValue;
    this.sureBtnValue = sureBtnValue;
    this.wheelView = wheelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRefundCaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRefundCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout's own root; the optional
    // addView then attaches it and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_refund_case, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRefundCaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancle_btn_value;
      TextView cancleBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (cancleBtnValue == null) {
        break missingId;
      }

      id = R.id.sure_btn_value;
      TextView sureBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (sureBtnValue == null) {
        break missingId;
      }

      id = R.id.wheel_view;
      WheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      return new ViewRefundCaseBinding((LinearLayout) rootView, cancleBtnValue, sureBtnValue,
          wheelView);
    }
    // Only reached via break, with id set to the missing child, for example wheel_view when the
    // first two are present; the name is resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
