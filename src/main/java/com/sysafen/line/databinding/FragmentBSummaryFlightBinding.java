/*
 * Wraps the fragment_b_summary_flight layout. The inflate methods build the view tree and pass its
 * root to bind, which looks up sixteen child views by id and stores them, along with the
 * NestedScrollView root, in final fields. Callers reach the child views through the public fields
 * and the root through getRoot. If any looked-up id is absent, bind throws instead of returning a
 * partly filled binding, so an existing instance has every field set.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.sysafen.line.R;

public final class FragmentBSummaryFlightBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and handed out only through getRoot; bind casts
   * it to NestedScrollView, so the layout's top element must be that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llOrder;

  /**
   * Typed as the charting library's PieChart. The view under pie_amount must be a PieChart or a
   * subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final PieChart pieAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountAverage;

  @NonNull
  public final TextView tvFlightAmount;

  @NonNull
  public final TextView tvFlightAverage;

  @NonNull
  public final TextView tvGov;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHotelAmount;

  @NonNull
  public final TextView tvInternation;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderAverage;

  @NonNull
  public final TextView tvOrderChange;

  @NonNull
  public final TextView tvOrderQuantity;

  @NonNull
  public final TextView tvOrderRefund;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so no
   * argument is ever null here.
   */
  private FragmentBSummaryFlightBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout llAmount, @NonNull LinearLayout llOrder, @NonNull PieChart pieAmount,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountAverage,
      @NonNull TextView tvFlightAmount, @NonNull TextView tvFlightAverage, @NonNull TextView tvGov,
      @NonNull TextView tvHint, @NonNull TextView tvHotelAmount, @NonNull TextView tvInternation,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderAverage, @NonNull TextView tvOrderChange,
      @NonNull TextView tvOrderQuantity, @NonNull TextView tvOrderRefund) {
    this.rootView = rootView;
    this.llAmount = llAmount;
    this.llOrder = llOrder;
    this.pieAmount = pieAmount;
    this.tvAmount = tvAmount;
    this.tvAmountAverage = tvAmountAverage;
    this.tvFlightAmount = tvFlightAmount;
    this.tvFlightAverage = tvFlightAverage;
    this.tvGov = tvGov;
    this.tvHint = tvHint;
    this.tvHotelAmount = tvHotelAmount;
    this.tvInternation = tvInternation;
    this.tvOrder = tvOrder;
    this.tvOrderAverage = tvOrderAverage;
    this.tvOrderChange = tvOrderChange;
    this.tvOrderQuantity = tvOrderQuantity;
    this.tvOrderRefund = tvOrderRefund;
  }

  /**
   * Returns the same root instance on every call, narrowed to NestedScrollView. That root is the
   * view to place on screen; the public fields are views inside it.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's XML layout parameters are not resolved against any container
   * and the root is left unattached.
   */
  @NonNull
  public static FragmentBSummaryFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static FragmentBSummaryFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent while
    // still returning the inflated root itself. Returning the parent would break bind's cast and
    // lookups.
    View root = inflater.inflate(R.layout.fragment_b_summary_flight, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If bind then throws for a missing view, the root stays
      // attached to parent.
      parent.addView(root);
    }
    // Any failure to find a view surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a NestedScrollView. The ids are checked in a
   * fixed order, and the method fails on the first one that is not found.
   */
  @NonNull
  public static FragmentBSummaryFlightBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id.
    int id;
    // Each step assigns id before searching, so a break leaves id holding the view that was
    // absent. For example, if ll_amount through tv_flight_average are found but tv_gov is not, id
    // is R.id.tv_gov when control leaves the block, and the message names tv_gov even if later
    // views are also missing.
    missingId: {
      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.pie_amount;
      PieChart pieAmount = ViewBindings.findChildViewById(rootView, id);
      if (pieAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_average;
      TextView tvAmountAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountAverage == null) {
        break missingId;
      }

      id = R.id.tv_flight_amount;
      TextView tvFlightAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightAmount == null) {
        break missingId;
      }

      id = R.id.tv_flight_average;
      TextView tvFlightAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightAverage == null) {
        break missingId;
      }

      id = R.id.tv_gov;
      TextView tvGov = ViewBindings.findChildViewById(rootView, id);
      if (tvGov == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_hotel_amount;
      TextView tvHotelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelAmount == null) {
        break missingId;
      }

      id = R.id.tv_internation;
      TextView tvInternation = ViewBindings.findChildViewById(rootView, id);
      if (tvInternation == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_average;
      TextView tvOrderAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAverage == null) {
        break missingId;
      }

      id = R.id.tv_order_change;
      TextView tvOrderChange = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderChange == null) {
        break missingId;
      }

      id = R.id.tv_order_quantity;
      TextView tvOrderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderQuantity == null) {
        break missingId;
      }

      id = R.id.tv_order_refund;
      TextView tvOrderRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRefund == null) {
        break missingId;
      }

      // The cast runs only after all sixteen lookups succeed. A root of another type therefore
      // throws ClassCastException instead of the missing-view error.
      return new FragmentBSummaryFlightBinding((NestedScrollView) rootView, llAmount, llOrder,
          pieAmount, tvAmount, tvAmountAverage, tvFlightAmount, tvFlightAverage, tvGov, tvHint,
          tvHotelAmount, tvInternation, tvOrder, tvOrderAverage, tvOrderChange, tvOrderQuantity,
          tvOrderRefund);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
