/*
 * Gives typed access to the views of the item_internation_change_flight_quote_v2 layout: a
 * LinearLayout root with an ImageView, two inner LinearLayouts and nine TextViews. Either inflate
 * overload ends in bind, which resolves twelve children by id in declaration order and casts the
 * root. The result is all or nothing: an instance has every field set, and any missing child
 * aborts binding with an exception naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Wrapper class for the layout file item_internation_change_flight_quote_v2.xml.
 */
public final class ItemInternationChangeFlightQuoteV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvCabin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFeeDetail;

  @NonNull
  public final TextView tvFu;

  @NonNull
  public final TextView tvRen;

  @NonNull
  public final TextView tvSeat;

  private ItemInternationChangeFlightQuoteV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancel, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight,
      @NonNull TextView tvAmount, @NonNull TextView tvApply, @NonNull TextView tvAudit,
      @NonNull TextView tvCabin, @NonNull TextView tvContent, @NonNull TextView tvFeeDetail,
      @NonNull TextView tvFu, @NonNull TextView tvRen, @NonNull TextView tvSeat) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.tvAmount = tvAmount;
    this.tvApply = tvApply;
    this.tvAudit = tvAudit;
    this.tvCabin = tvCabin;
    this.tvContent = tvContent;
    this.tvFeeDetail = tvFeeDetail;
    this.tvFu = tvFu;
    this.tvRen = tvRen;
    this.tvSeat = tvSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInternationChangeFlightQuoteV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no LayoutParams are built from a container and the root is
    // not attached; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInternationChangeFlightQuoteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return this layout's root rather than parent, and
    // bind then casts that root. parent, if non-null, still supplies layout params.
    View root = inflater.inflate(R.layout.item_internation_change_flight_quote_v2, parent, false);
    // Attaching is a separate addView call, so attachToParent set to true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInternationChangeFlightQuoteV2Binding bind(@NonNull View rootView) {
    int id;
    // Each step records the id about to be searched, so a break out of this block leaves the first
    // missing id in id. For example, if tv_cabin is absent, the first six lookups succeed, the
    // seventh breaks, and tv_content through tv_seat are skipped.
    missingId: {
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tv_audit;
      TextView tvAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tv_cabin;
      TextView tvCabin = ViewBindings.findChildViewById(rootView, id);
      if (tvCabin == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fee_detail;
      TextView tvFeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_fu;
      TextView tvFu = ViewBindings.findChildViewById(rootView, id);
      if (tvFu == null) {
        break missingId;
      }

      id = R.id.tv_ren;
      TextView tvRen = ViewBindings.findChildViewById(rootView, id);
      if (tvRen == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view. The root cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemInternationChangeFlightQuoteV2Binding((LinearLayout) rootView, ivCancel,
          llLeft, llRight, tvAmount, tvApply, tvAudit, tvCabin, tvContent, tvFeeDetail, tvFu, tvRen,
          tvSeat);
    }
    // getResourceName expands the stored id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
