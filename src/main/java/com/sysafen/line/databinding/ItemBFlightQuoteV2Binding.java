/*
 * Gives typed access to a flight quote row: an order button, a FlowLayout of labels, three inner
 * LinearLayouts and eight text views. inflate creates the tree from the quote layout and hands it
 * to bind. bind finds each child by id, stopping at the first missing one, and builds an immutable
 * holder. The root LinearLayout is exposed twice, as getRoot and as llRootItem, so both names
 * refer to one view object. Callers can keep the binding for the row's lifetime and fill its views
 * without further lookups.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.widget.FlowLayout;

public final class ItemBFlightQuoteV2Binding implements ViewBinding {
  /**
   * Same object as llRootItem, since bind passes the root cast to LinearLayout for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOrder;

  @NonNull
  public final FlowLayout flvLabel;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llMarketPrice;

  /**
   * Not a separate child: it is the row's root view, so changing its visibility or padding affects
   * the whole row.
   */
  @NonNull
  public final LinearLayout llRootItem;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDiffPrice;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLowestTag;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvPolicyName;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvSeatSum;

  /**
   * Fifteen parameters in the same order bind passes them. Reordering two of the same type here
   * would silently swap views, since the compiler cannot tell them apart.
   */
  private ItemBFlightQuoteV2Binding(@NonNull LinearLayout rootView, @NonNull Button btnOrder,
      @NonNull FlowLayout flvLabel, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLabel, @NonNull LinearLayout llMarketPrice,
      @NonNull LinearLayout llRootItem, @NonNull TextView tvAmount,
      @NonNull TextView tvDiffPrice, @NonNull TextView tvInfo, @NonNull TextView tvLowestTag,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvPolicyName,
      @NonNull TextView tvPriceSymbol, @NonNull TextView tvSeatSum) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.flvLabel = flvLabel;
    this.llContent = llContent;
    this.llLabel = llLabel;
    this.llMarketPrice = llMarketPrice;
    this.llRootItem = llRootItem;
    this.tvAmount = tvAmount;
    this.tvDiffPrice = tvDiffPrice;
    this.tvInfo = tvInfo;
    this.tvLowestTag = tvLowestTag;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPolicyName = tvPolicyName;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvSeatSum = tvSeatSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBFlightQuoteV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBFlightQuoteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, and the add happens on the next lines when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_b_flight_quote_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBFlightQuoteV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Thirteen children are looked up in order. The first null one exits the block with id naming
    // it, and later views are not checked.
    missingId: {
      id = R.id.btn_order;
      Button btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      id = R.id.flv_label;
      FlowLayout flvLabel = ViewBindings.findChildViewById(rootView, id);
      if (flvLabel == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.ll_market_price;
      LinearLayout llMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (llMarketPrice == null) {
        break missingId;
      }

      // The root id needs no lookup, because the root is the view itself. Casting here throws
      // ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout llRootItem = (LinearLayout) rootView;

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_diff_price;
      TextView tvDiffPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffPrice == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_lowest_tag;
      TextView tvLowestTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLowestTag == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_policy_name;
      TextView tvPolicyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyName == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_seat_sum;
      TextView tvSeatSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSum == null) {
        break missingId;
      }

      // The same root is passed as rootView and again as llRootItem.
      return new ItemBFlightQuoteV2Binding((LinearLayout) rootView, btnOrder, flvLabel, llContent,
          llLabel, llMarketPrice, llRootItem, tvAmount, tvDiffPrice, tvInfo, tvLowestTag,
          tvMarketPrice, tvPolicyName, tvPriceSymbol, tvSeatSum);
    }
    // getResourceName gives the package, type and entry name of the missing id, e.g. a name ending
    // in id/tv_seat_sum if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
