/*
 * Binds an extended flight quote row: the button, labels and amount fields of a basic quote, plus
 * a market price group, a price difference, a policy name and a container for the whole item. The
 * inflate overloads create the layout and always finish in bind. bind resolves eleven children by
 * id, takes the twelfth view from the root itself, and returns the binding only when no lookup is
 * null. A layout change that drops or renames any of those ids makes bind throw with the first
 * missing id's name.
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

public final class ItemFlightQuoteV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOrder;

  /**
   * Typed as the app's FlowLayout, so the view under flv_label must be that class or extend it.
   */
  @NonNull
  public final FlowLayout flvLabel;

  /**
   * Here a LinearLayout, so the layout element under ll_content must be one, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final LinearLayout llMarketPrice;

  /**
   * Holds the same object as rootView, so anything set through this field, such as a background or
   * a click listener, applies to the whole row returned by getRoot().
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
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvPolicyName;

  @NonNull
  public final TextView tvSeatSum;

  private ItemFlightQuoteV2Binding(@NonNull LinearLayout rootView, @NonNull Button btnOrder,
      @NonNull FlowLayout flvLabel, @NonNull LinearLayout llContent, @NonNull LinearLayout llLabel,
      @NonNull LinearLayout llMarketPrice, @NonNull LinearLayout llRootItem,
      @NonNull TextView tvAmount, @NonNull TextView tvDiffPrice, @NonNull TextView tvInfo,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvPolicyName,
      @NonNull TextView tvSeatSum) {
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
    this.tvMarketPrice = tvMarketPrice;
    this.tvPolicyName = tvPolicyName;
    this.tvSeatSum = tvSeatSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightQuoteV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightQuoteV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call so the root returned is always the row itself and
    // not the parent. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_flight_quote_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightQuoteV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, and each one stores its id first. If tv_diff_price is the first
    // view missing, the break leaves id on tv_diff_price, and tv_info through tv_seat_sum are
    // never searched.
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

      // Typed LinearLayout, so a different class under ll_market_price throws ClassCastException
      // instead of reaching the null check.
      id = R.id.ll_market_price;
      LinearLayout llMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (llMarketPrice == null) {
        break missingId;
      }

      // The root view itself doubles as the item container.
      LinearLayout llRootItem = (LinearLayout) rootView;

      // The root cast above runs in the middle of the lookups. A root that is not a LinearLayout
      // therefore throws ClassCastException once the first five children are found, before
      // tv_amount or any later view is checked.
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

      id = R.id.tv_seat_sum;
      TextView tvSeatSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSum == null) {
        break missingId;
      }

      // rootView and llRootItem are passed as the same instance, so both fields point to one view.
      return new ItemFlightQuoteV2Binding((LinearLayout) rootView, btnOrder, flvLabel, llContent,
          llLabel, llMarketPrice, llRootItem, tvAmount, tvDiffPrice, tvInfo, tvMarketPrice,
          tvPolicyName, tvSeatSum);
    }
    // Only the break path reaches here, and id still holds the lookup that returned null.
    // getResourceName turns that id into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
