/*
 * Holds typed references to the views of the fragment_b_summary layout: a LinearLayout root with
 * two LinearLayouts, a PieChart and six TextViews. inflate inflates the layout and passes the tree
 * to bind. bind resolves all nine children by id, one after another. A missing id makes bind throw
 * with that id's resource name, so a binding that is returned has every field set.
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

import com.github.mikephil.charting.charts.PieChart;
import com.sysafen.line.R;

public final class FragmentBSummaryBinding implements ViewBinding {
  /**
   * Private and returned through getRoot typed as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llOrder;

  /**
   * The chart view from the PieChart charting library; it is looked up by id like the plain
   * widgets.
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
  public final TextView tvHotelAmount;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderAverage;

  /**
   * Private; only bind calls it, passing views that have all been found under the root.
   */
  private FragmentBSummaryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llOrder, @NonNull PieChart pieAmount, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountAverage, @NonNull TextView tvFlightAmount,
      @NonNull TextView tvHotelAmount, @NonNull TextView tvOrder, @NonNull TextView tvOrderAverage) {
    this.rootView = rootView;
    this.llAmount = llAmount;
    this.llOrder = llOrder;
    this.pieAmount = pieAmount;
    this.tvAmount = tvAmount;
    this.tvAmountAverage = tvAmountAverage;
    this.tvFlightAmount = tvFlightAmount;
    this.tvHotelAmount = tvHotelAmount;
    this.tvOrder = tvOrder;
    this.tvOrderAverage = tvOrderAverage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the returned root has no container layout parameters until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards if asked. A true attachToParent with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.fragment_b_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Nine lookups run in the order below, and the first one that returns null ends the search.
    // For example, with pie_amount missing, the two LinearLayouts are found, the third lookup
    // fails, and the six TextViews are never searched.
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
      // The id is looked up and assigned as a PieChart; a view of another type under this id would
      // fail the implicit cast.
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

      id = R.id.tv_hotel_amount;
      TextView tvHotelAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvHotelAmount == null) {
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

      // The cast requires the root passed to bind to be a LinearLayout.
      return new FragmentBSummaryBinding((LinearLayout) rootView, llAmount, llOrder, pieAmount,
          tvAmount, tvAmountAverage, tvFlightAmount, tvHotelAmount, tvOrder, tvOrderAverage);
    }
    // id still holds whichever lookup failed, and getResourceName turns it into its full name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
