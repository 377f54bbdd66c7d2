/*
 * Binds the activity_apply_invoice_v2 layout. bind finds five child views by ID under a
 * ConstraintLayout root and passes them to the private constructor, and both inflate methods
 * inflate the layout and then call bind. Besides the back image and title bar, the binding holds a
 * ViewPager, a MagicIndicator and the llEmpty LinearLayout. Nothing here connects the indicator to
 * the pager; that wiring is left to the caller.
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

public final class ActivityApplyInvoiceV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityApplyInvoiceV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageValue, @NonNull LinearLayout llEmpty,
      @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rlTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.llEmpty = llEmpty;
    this.magicIndicator = magicIndicator;
    this.rlTitle = rlTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyInvoiceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attaching happens in the
    // addView call, when requested.
    View root = inflater.inflate(R.layout.activity_apply_invoice_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyInvoiceV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If the layout lacks view_pager, the four earlier lookups succeed and the break leaves id at
    // R.id.view_pager for the message below.
    missingId: {
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      // The cast requires the layout root to be a ConstraintLayout; all five children are non-null
      // by this point.
      return new ActivityApplyInvoiceV2Binding((ConstraintLayout) rootView, backImageValue, llEmpty,
          magicIndicator, rlTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
