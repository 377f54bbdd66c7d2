/*
 * Gives typed access to a fee row made of a title and content pair plus a discount group with its
 * own title and content. inflate creates the row layout, optionally adds it to a parent, and then
 * delegates to bind. bind resolves all five children in a fixed order and builds the binding only
 * when every lookup succeeds; otherwise it throws with the name of the absent id. The one-argument
 * inflate never attaches and passes no parent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemFlightOrderDetailFeeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed ConstraintLayout, so whatever carries cl_discount in the layout must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout clDiscount;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDiscountContent;

  @NonNull
  public final TextView tvDiscountTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemFlightOrderDetailFeeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDiscount, @NonNull TextView tvContent,
      @NonNull TextView tvDiscountContent, @NonNull TextView tvDiscountTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clDiscount = clDiscount;
    this.tvContent = tvContent;
    this.tvDiscountContent = tvDiscountContent;
    this.tvDiscountTitle = tvDiscountTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightOrderDetailFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightOrderDetailFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled outside the inflater so that bind always receives the row root
    // itself. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_flight_order_detail_fee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightOrderDetailFeeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom, and the first null breaks out of this labeled block with id still
    // set to that lookup. A layout missing both tv_discount_title and tv_title passes three checks
    // and reports only tv_discount_title.
    missingId: {
      id = R.id.cl_discount;
      ConstraintLayout clDiscount = ViewBindings.findChildViewById(rootView, id);
      if (clDiscount == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_discount_content;
      TextView tvDiscountContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountContent == null) {
        break missingId;
      }

      id = R.id.tv_discount_title;
      TextView tvDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast comes last, so a wrong root type surfaces as ClassCastException only when
      // all five children exist.
      return new ItemFlightOrderDetailFeeBinding((LinearLayout) rootView, clDiscount, tvContent,
          tvDiscountContent, tvDiscountTitle, tvTitle);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    // It throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
