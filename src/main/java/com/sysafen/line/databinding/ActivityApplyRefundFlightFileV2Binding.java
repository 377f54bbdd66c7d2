/*
 * Gives typed access to the child views of the activity_apply_refund_flight_file_v2 layout so
 * callers need no repeated lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up each required child by ID and builds the holder through
 * the private constructor, or throws as soon as one child is absent. The root RelativeLayout is
 * kept privately and returned by getRoot.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.widget.SelectImageViewV2;

/**
 * Immutable holder: every field is assigned once in the constructor, and an instance exists only
 * after all seventeen child lookups in bind have succeeded, so no public field is ever null.
 */
public final class ActivityApplyRefundFlightFileV2Binding implements ViewBinding {
  /**
   * The exact view that bind received, cast to RelativeLayout; it is returned as-is by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llMaterial;

  @NonNull
  public final LinearLayout llMaterialCert;

  @NonNull
  public final LinearLayout rightTitleValue;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final SelectImageViewV2 sivPhoto;

  @NonNull
  public final SelectImageViewV2 sivPhotoCert;

  @NonNull
  public final TextView titleBarValue;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvMaterialCert;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsCert;

  @NonNull
  public final TextView tvTipsProve;

  @NonNull
  public final TextView tvTitleCert;

  @NonNull
  public final TextView tvTitleProve;

  /**
   * Private so that bind is the only way to get an instance, which keeps the non-null guarantee on
   * every field; the arguments are stored without further checks.
   */
  private ActivityApplyRefundFlightFileV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageValue, @NonNull Button btnNext, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llMaterial, @NonNull LinearLayout llMaterialCert,
      @NonNull LinearLayout rightTitleValue, @NonNull RelativeLayout rlTitle,
      @NonNull SelectImageViewV2 sivPhoto, @NonNull SelectImageViewV2 sivPhotoCert,
      @NonNull TextView titleBarValue, @NonNull TextView tvMaterial,
      @NonNull TextView tvMaterialCert, @NonNull TextView tvTips, @NonNull TextView tvTipsCert,
      @NonNull TextView tvTipsProve, @NonNull TextView tvTitleCert, @NonNull TextView tvTitleProve) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.btnNext = btnNext;
    this.llBottom = llBottom;
    this.llMaterial = llMaterial;
    this.llMaterialCert = llMaterialCert;
    this.rightTitleValue = rightTitleValue;
    this.rlTitle = rlTitle;
    this.sivPhoto = sivPhoto;
    this.sivPhotoCert = sivPhotoCert;
    this.titleBarValue = titleBarValue;
    this.tvMaterial = tvMaterial;
    this.tvMaterialCert = tvMaterialCert;
    this.tvTips = tvTips;
    this.tvTipsCert = tvTipsCert;
    this.tvTipsProve = tvTipsProve;
    this.tvTitleCert = tvTitleCert;
    this.tvTitleProve = tvTitleProve;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same root instance every time, so with attachToParent true it already has a
    // parent and must not be added to another ViewGroup.
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundFlightFileV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and the layout params of the
    // XML root have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundFlightFileV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned View is the layout root rather than the
    // parent; a non-null parent still supplies the layout params, and attaching is done by hand
    // next.
    View root = inflater.inflate(R.layout.activity_apply_refund_flight_file_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundFlightFileV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this labeled block and skips the return, landing on the error path below
    // with id still holding the ID of the lookup that failed.
    missingId: {
      // id is set before each lookup so that a failure reports the right view; for example, if
      // btn_next is absent, id equals R.id.btn_next when the block exits, and the views checked
      // after it are never looked up.
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_material;
      LinearLayout llMaterial = ViewBindings.findChildViewById(rootView, id);
      if (llMaterial == null) {
        break missingId;
      }

      id = R.id.ll_material_cert;
      LinearLayout llMaterialCert = ViewBindings.findChildViewById(rootView, id);
      if (llMaterialCert == null) {
        break missingId;
      }

      id = R.id.right_title_value;
      LinearLayout rightTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleValue == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.siv_photo;
      SelectImageViewV2 sivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sivPhoto == null) {
        break missingId;
      }

      id = R.id.siv_photo_cert;
      SelectImageViewV2 sivPhotoCert = ViewBindings.findChildViewById(rootView, id);
      if (sivPhotoCert == null) {
        break missingId;
      }

      id = R.id.title_bar_value;
      TextView titleBarValue = ViewBindings.findChildViewById(rootView, id);
      if (titleBarValue == null) {
        break missingId;
      }

      id = R.id.tv_material;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
        break missingId;
      }

      id = R.id.tv_material_cert;
      TextView tvMaterialCert = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterialCert == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_cert;
      TextView tvTipsCert = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsCert == null) {
        break missingId;
      }

      id = R.id.tv_tips_prove;
      TextView tvTipsProve = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsProve == null) {
        break missingId;
      }

      id = R.id.tv_title_cert;
      TextView tvTitleCert = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCert == null) {
        break missingId;
      }

      id = R.id.tv_title_prove;
      TextView tvTitleProve = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleProve == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type would throw
      // ClassCastException here instead of the missing-view error.
      return new ActivityApplyRefundFlightFileV2Binding((RelativeLayout) rootView, backImageValue,
          btnNext, llBottom, llMaterial, llMaterialCert, rightTitleValue, rlTitle, sivPhoto,
          sivPhotoCert, titleBarValue, tvMaterial, tvMaterialCert, tvTips, tvTipsCert,
          tvTipsProve, tvTitleCert, tvTitleProve);
    }
    // Turns the numeric ID back into its full resource name, in package:type/entry form, so the
    // message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
