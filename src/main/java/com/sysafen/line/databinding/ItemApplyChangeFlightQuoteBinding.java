/*
 * Gives typed access to the eight child views of the item_apply_change_flight_quote layout, whose
 * root is a LinearLayout. Both inflate overloads build the view hierarchy and then pass its root
 * to bind. bind can also be called directly on a root inflated elsewhere. It resolves every child
 * by id and calls the private constructor only after all eight are found, so a returned binding
 * never carries a null field.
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
import com.sysafen.line.views.FlowLayoutView;

public final class ItemApplyChangeFlightQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayoutView flvLabel;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvCabin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSeat;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemApplyChangeFlightQuoteBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayoutView flvLabel, @NonNull LinearLayout llRight, @NonNull TextView tvApply,
      @NonNull TextView tvAudit, @NonNull TextView tvCabin, @NonNull TextView tvContent,
      @NonNull TextView tvHint, @NonNull TextView tvSeat) {
    this.rootView = rootView;
    this.flvLabel = flvLabel;
    this.llRight = llRight;
    this.tvApply = tvApply;
    this.tvAudit = tvAudit;
    this.tvCabin = tvCabin;
    this.tvContent = tvContent;
    this.tvHint = tvHint;
    this.tvSeat = tvSeat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemApplyChangeFlightQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root comes back detached and the caller decides where to
    // add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApplyChangeFlightQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent; parent is still passed so the root gets layout params suited to it.
    View root = inflater.inflate(R.layout.item_apply_change_flight_quote, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApplyChangeFlightQuoteBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a break leaves this block it still holds the id of
    // the first child that was not found.
    missingId: {
      id = R.id.flv_label;
      FlowLayoutView flvLabel = ViewBindings.findChildViewById(rootView, id);
      if (flvLabel == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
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

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = ViewBindings.findChildViewById(rootView, id);
      if (tvSeat == null) {
        break missingId;
      }

      return new ItemApplyChangeFlightQuoteBinding((LinearLayout) rootView, flvLabel, llRight,
          tvApply, tvAudit, tvCabin, tvContent, tvHint, tvSeat);
    }
    // getResourceName turns the numeric id into its package:type/name form so the exception names
    // the missing child; for example, a layout lacking tv_hint fails here after the six earlier
    // lookups succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
