/*
 * Binds one invoice-application row: a LinearLayout root holding an amount EditText, an arrow
 * image, an amount container, a header RelativeLayout and three TextViews. inflate builds the tree
 * from item_hotel_apply_invoice, and bind resolves the seven children in field order. The binding
 * is built only after every lookup succeeds. A layout missing any of these ids makes bind throw a
 * NullPointerException naming the first absent id, so the ids in the layout and the lookups here
 * must change together.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemHotelApplyInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final RelativeLayout rlInvoiceHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked that each of the seven
   * views exists; the constructor just stores the references.
   */
  private ItemHotelApplyInvoiceBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull ImageView ivArrow, @NonNull LinearLayout llAmount,
      @NonNull RelativeLayout rlInvoiceHead, @NonNull TextView tvContent, @NonNull TextView tvIndex,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.ivArrow = ivArrow;
    this.llAmount = llAmount;
    this.rlInvoiceHead = rlInvoiceHead;
    this.tvContent = tvContent;
    this.tvIndex = tvIndex;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the row detached, with no layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hotel_apply_invoice, parent, false);
    // Attaching is done here rather than by the inflater, so a true flag with a null parent throws
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelApplyInvoiceBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Lookups run in field order and stop at the first failure; for example, if both tv_content
    // and tv_title are missing, id is R.id.tv_content at the break, and only that name is
    // reported.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.rl_invoice_head;
      RelativeLayout rlInvoiceHead = ViewBindings.findChildViewById(rootView, id);
      if (rlInvoiceHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor; three of the views are TextViews, so swapping
      // two of them would still compile but fill the wrong fields.
      return new ItemHotelApplyInvoiceBinding((LinearLayout) rootView, etAmount, ivArrow, llAmount,
          rlInvoiceHead, tvContent, tvIndex, tvTitle);
    }
    // getResourceName turns the int id back into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
