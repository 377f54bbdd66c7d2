/*
 * Binds the views of view_low_price_reason_dialog to typed fields: a continue text, a title block
 * with a close image and a title text, two LinearLayout containers, a selected-reason text and a
 * tips text. inflate builds the tree and hands its root to bind. bind finds the eight child ids in
 * order and only then calls the private constructor, so every field is non-null on any instance.
 * The id names cl_title_customization, iv_close_customization and tv_title_customization are also
 * looked up by the forbid dialog binding, but each bind searches only the tree it is given.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewLowPriceReasonDialogBinding implements ViewBinding {
  /**
   * Private; getRoot() exposes it as the LinearLayout that bind cast it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnContinueBook;

  @NonNull
  public final ConstraintLayout clTitleCustomization;

  @NonNull
  public final ImageView ivCloseCustomization;

  @NonNull
  public final LinearLayout llReasonSelector;

  @NonNull
  public final LinearLayout llTravelStandardCustomization;

  @NonNull
  public final TextView tvSelectedReason;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleCustomization;

  /**
   * Only bind calls this, after all eight lookups have succeeded.
   */
  private ViewLowPriceReasonDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnContinueBook, @NonNull ConstraintLayout clTitleCustomization,
      @NonNull ImageView ivCloseCustomization, @NonNull LinearLayout llReasonSelector,
      @NonNull LinearLayout llTravelStandardCustomization, @NonNull TextView tvSelectedReason,
      @NonNull TextView tvTips, @NonNull TextView tvTitleCustomization) {
    this.rootView = rootView;
    this.btnContinueBook = btnContinueBook;
    this.clTitleCustomization = clTitleCustomization;
    this.ivCloseCustomization = ivCloseCustomization;
    this.llReasonSelector = llReasonSelector;
    this.llTravelStandardCustomization = llTravelStandardCustomization;
    this.tvSelectedReason = tvSelectedReason;
    this.tvTips = tvTips;
    this.tvTitleCustomization = tvTitleCustomization;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLowPriceReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLowPriceReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attachment happens on the next lines, which need
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_low_price_reason_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLowPriceReasonDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The first null lookup leaves the block with id still holding that view's id. For example, if
    // ll_reason_selector is absent, the three earlier lookups have succeeded and the exception
    // names ll_reason_selector.
    missingId: {
      id = R.id.btn_continue_book;
      TextView btnContinueBook = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueBook == null) {
        break missingId;
      }

      id = R.id.cl_title_customization;
      ConstraintLayout clTitleCustomization = ViewBindings.findChildViewById(rootView, id);
      if (clTitleCustomization == null) {
        break missingId;
      }

      id = R.id.iv_close_customization;
      ImageView ivCloseCustomization = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCustomization == null) {
        break missingId;
      }

      id = R.id.ll_reason_selector;
      LinearLayout llReasonSelector = ViewBindings.findChildViewById(rootView, id);
      if (llReasonSelector == null) {
        break missingId;
      }

      id = R.id.ll_travel_standard_customization;
      LinearLayout llTravelStandardCustomization = ViewBindings.findChildViewById(rootView, id);
      if (llTravelStandardCustomization == null) {
        break missingId;
      }

      id = R.id.tv_selected_reason;
      TextView tvSelectedReason = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedReason == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title_customization;
      TextView tvTitleCustomization = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCustomization == null) {
        break missingId;
      }

      // rootView is cast here, so a root that is not a LinearLayout fails with ClassCastException
      // even if all eight children exist.
      return new ViewLowPriceReasonDialogBinding((LinearLayout) rootView, btnContinueBook,
          clTitleCustomization, ivCloseCustomization, llReasonSelector,
          llTravelStandardCustomization, tvSelectedReason, tvTips, tvTitleCustomization);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Turns the remembered int id into its resource name, so the message says which view the
    // layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
