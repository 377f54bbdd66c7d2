/*
 * Binds the activity_invoice_detail_from_order layout, giving typed access to its ConstraintLayout
 * root, a back image, a title RelativeLayout, an indicator LinearLayout, two MagicIndicator views
 * from the MagicIndicator library and a ViewPager. Inflation always ends in bind, which resolves
 * the six children in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. The binding only holds these references; linking the indicators to the pager is
 * done elsewhere.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sysafen.line.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityInvoiceDetailFromOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final LinearLayout llIndicator;

  /**
   * There are two independent MagicIndicator fields bound from the distinct ids magic_indicator
   * and magic_indicator_title, and this class keeps no link between them or to viewPager.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MagicIndicator magicIndicatorTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityInvoiceDetailFromOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageValue, @NonNull LinearLayout llIndicator,
      @NonNull MagicIndicator magicIndicator, @NonNull MagicIndicator magicIndicatorTitle,
      @NonNull RelativeLayout rlTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.llIndicator = llIndicator;
    this.magicIndicator = magicIndicator;
    this.magicIndicatorTitle = magicIndicatorTitle;
    this.rlTitle = rlTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceDetailFromOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceDetailFromOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; the root is attached by the addView below and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_detail_from_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceDetailFromOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the exception below can name the first missing view.
    int id;
    missingId: {
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.ll_indicator;
      LinearLayout llIndicator = ViewBindings.findChildViewById(rootView, id);
      if (llIndicator == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // findChildViewById is generic, so the variable's type sets the cast; a view with this id
      // that is not a MagicIndicator fails with ClassCastException instead of the missing-view
      // message.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.magic_indicator_title;
      MagicIndicator magicIndicatorTitle = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorTitle == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new ActivityInvoiceDetailFromOrderBinding((ConstraintLayout) rootView, backImageValue,
          llIndicator, magicIndicator, magicIndicatorTitle, rlTitle, viewPager);
    }
    // If only view_pager is absent, the five earlier lookups succeed and id still holds
    // R.id.view_pager, so the message ends with id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
