/*
 * Binds the activity_invoice_detail layout, with inflate always ending in bind, which finds the
 * back image, the fl_container FrameLayout and the rl_title RelativeLayout beneath the
 * ConstraintLayout root. If an id is absent, bind throws a NullPointerException that names the
 * first one missing in lookup order.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityInvoiceDetailBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as the ConstraintLayout that bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final RelativeLayout rlTitle;

  private ActivityInvoiceDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageValue, @NonNull FrameLayout flContainer,
      @NonNull RelativeLayout rlTitle) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.flContainer = flContainer;
    this.rlTitle = rlTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies the root's layout params; attaching is a separate addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_invoice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the first missing view.
    int id;
    // With three lookups, a layout lacking both fl_container and rl_title reports fl_container,
    // because the break leaves id at the first failure.
    missingId: {
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException even
      // though all three children were found.
      return new ActivityInvoiceDetailBinding((ConstraintLayout) rootView, backImageValue,
          flContainer, rlTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
