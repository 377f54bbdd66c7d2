/*
 * Binds a flight quote row with an order button, a label area built from an app FlowLayout inside
 * a LinearLayout, a RelativeLayout content block and three text views for amount, info and seat
 * count. inflate creates the row and, when asked, adds it to the given parent. Both inflate paths
 * end in bind, which resolves the seven children in a fixed order. bind throws
 * NullPointerException naming the first absent id, so a returned binding always has every field
 * set.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.widget.FlowLayout;

public final class ItemFlightQuoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOrder;

  /**
   * FlowLayout is the app's own widget from com.sysafen.line.widget. The lookup in bind only
   * succeeds if the layout declares that class or a subclass under flv_label.
   */
  @NonNull
  public final FlowLayout flvLabel;

  /**
   * Typed RelativeLayout, so the element under ll_content must be a RelativeLayout; any other
   * class fails the assignment in bind.
   */
  @NonNull
  public final RelativeLayout llContent;

  @NonNull
  public final LinearLayout llLabel;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSeatSum;

  private ItemFlightQuoteBinding(@NonNull LinearLayout rootView, @NonNull Button btnOrder,
      @NonNull FlowLayout flvLabel, @NonNull RelativeLayout llContent, @NonNull LinearLayout llLabel,
      @NonNull TextView tvAmount, @NonNull TextView tvInfo, @NonNull TextView tvSeatSum) {
    this.rootView = rootView;
    this.btnOrder = btnOrder;
    this.flvLabel = flvLabel;
    this.llContent = llContent;
    this.llLabel = llLabel;
    this.tvAmount = tvAmount;
    this.tvInfo = tvInfo;
    this.tvSeatSum = tvSeatSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlightQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlightQuoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. addView below does the
    // attaching, so attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.item_flight_quote, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlightQuoteBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup and a null result breaks out at once. For example, a
    // layout with btn_order and flv_label but no ll_content exits on the third check, and the
    // message names ll_content.
    missingId: {
      id = R.id.btn_order;
      // ViewBindings.findChildViewById searches inside the root's children rather than matching
      // the root, and returns null when the root is not a ViewGroup. That case reports btn_order,
      // the first id.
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
      RelativeLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_label;
      LinearLayout llLabel = ViewBindings.findChildViewById(rootView, id);
      if (llLabel == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_seat_sum;
      TextView tvSeatSum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeatSum == null) {
        break missingId;
      }

      // The LinearLayout cast of the root happens only here, after all seven lookups pass.
      return new ItemFlightQuoteBinding((LinearLayout) rootView, btnOrder, flvLabel, llContent,
          llLabel, tvAmount, tvInfo, tvSeatSum);
    }
    // Converts the failing numeric id to its resource name so the exception text identifies the
    // view, for example one ending in ll_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
