/*
 * Binds the dialog_purchaser_tip_content layout, whose root is a ScrollView, to two ImageView
 * fields. The inflate overloads inflate the layout and delegate to bind, which looks up both
 * images by id. bind returns a binding only when both are present and otherwise throws with the
 * missing id's resource name.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogPurchaserTipContentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivPurchaserCompanySample;

  @NonNull
  public final ImageView ivPurchaserPersonalSample;

  private DialogPurchaserTipContentBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivPurchaserCompanySample, @NonNull ImageView ivPurchaserPersonalSample) {
    this.rootView = rootView;
    this.ivPurchaserCompanySample = ivPurchaserCompanySample;
    this.ivPurchaserPersonalSample = ivPurchaserPersonalSample;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurchaserTipContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaserTipContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the ScrollView root; when attachToParent is true,
    // the root is added to parent afterwards, and parent then must not be null.
    View root = inflater.inflate(R.layout.dialog_purchaser_tip_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurchaserTipContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_purchaser_company_sample;
      ImageView ivPurchaserCompanySample = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaserCompanySample == null) {
        break missingId;
      }

      id = R.id.iv_purchaser_personal_sample;
      ImageView ivPurchaserPersonalSample = ViewBindings.findChildViewById(rootView, id);
      if (ivPurchaserPersonalSample == null) {
        break missingId;
      }

      // Because of this cast, bind fails with ClassCastException when given a view tree whose root
      // is of another type, even if both images exist.
      return new DialogPurchaserTipContentBinding((ScrollView) rootView, ivPurchaserCompanySample,
          ivPurchaserPersonalSample);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
