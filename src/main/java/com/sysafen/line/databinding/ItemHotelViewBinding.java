/*
 * Wraps the item_hotel_view layout so callers reach its nine child views through typed final
 * fields rather than repeated lookups. Both inflate methods build the view tree and hand its root
 * to bind, and a caller may also call bind directly on an already inflated root. bind looks up
 * each child by ID in a fixed order and stops at the first one it cannot find. It builds the
 * binding only when all lookups succeed, so every field is set. The views are fixed at
 * construction, so one instance stays tied to one view tree.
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
import com.sysafen.line.views.FlowLayoutView;

public final class ItemHotelViewBinding implements ViewBinding {
  /**
   * Holds the same object as rootView below, because bind passes the one cast root to both
   * constructor parameters; getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView annualHotSalesValue;

  @NonNull
  public final TextView distanceValue;

  @NonNull
  public final FlowLayoutView flowLayoutValue;

  @NonNull
  public final TextView hotelNameValue;

  @NonNull
  public final TextView hotelTypeValue;

  @NonNull
  public final ImageView hotelValue;

  @NonNull
  public final TextView lineDistanceValue;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final ImageView recommendValue;

  /**
   * Public handle on the root LinearLayout; it is the very object getRoot returns, not a separate
   * child.
   */
  @NonNull
  public final LinearLayout rootView;

  private ItemHotelViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageView annualHotSalesValue, @NonNull TextView distanceValue,
      @NonNull FlowLayoutView flowLayoutValue, @NonNull TextView hotelNameValue,
      @NonNull TextView hotelTypeValue, @NonNull ImageView hotelValue,
      @NonNull TextView lineDistanceValue, @NonNull TextView priceValue,
      @NonNull ImageView recommendValue, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.annualHotSalesValue = annualHotSalesValue;
    this.distanceValue = distanceValue;
    this.flowLayoutValue = flowLayoutValue;
    this.hotelNameValue = hotelNameValue;
    this.hotelTypeValue = hotelTypeValue;
    this.hotelValue = hotelValue;
    this.lineDistanceValue = lineDistanceValue;
    this.priceValue = priceValue;
    this.recommendValue = recommendValue;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHotelViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested, because a true flag would
    // make inflate return the parent instead of this layout's root, and bind needs the root. The
    // parent still supplies layout params, and the view is then added by hand.
    View root = inflater.inflate(R.layout.item_hotel_view, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException, so attaching
    // needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the ID
    // that was not found.
    missingId: {
      id = R.id.annual_hot_sales_value;
      // The generic lookup casts to the declared type, so a view of another class under this ID
      // throws ClassCastException here.
      ImageView annualHotSalesValue = ViewBindings.findChildViewById(rootView, id);
      if (annualHotSalesValue == null) {
        break missingId;
      }

      id = R.id.distance_value;
      TextView distanceValue = ViewBindings.findChildViewById(rootView, id);
      if (distanceValue == null) {
        break missingId;
      }

      id = R.id.flow_layout_value;
      FlowLayoutView flowLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutValue == null) {
        break missingId;
      }

      id = R.id.hotel_name_value;
      TextView hotelNameValue = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameValue == null) {
        break missingId;
      }

      id = R.id.hotel_type_value;
      TextView hotelTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (hotelTypeValue == null) {
        break missingId;
      }

      id = R.id.hotel_value;
      ImageView hotelValue = ViewBindings.findChildViewById(rootView, id);
      if (hotelValue == null) {
        break missingId;
      }

      id = R.id.line_distance_value;
      TextView lineDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (lineDistanceValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.recommend_value;
      ImageView recommendValue = ViewBindings.findChildViewById(rootView, id);
      if (recommendValue == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's root is a LinearLayout. Otherwise it throws
      // ClassCastException after all nine lookups have passed.
      LinearLayout rootView2 = (LinearLayout) rootView;

      return new ItemHotelViewBinding((LinearLayout) rootView, annualHotSalesValue, distanceValue,
          flowLayoutValue, hotelNameValue, hotelTypeValue, hotelValue, lineDistanceValue,
          priceValue, recommendValue, rootView2);
    }
    // Reached only through a break. If annual_hot_sales_value is found but distance_value is not,
    // id holds R.id.distance_value and the message ends with id/distance_value. The seven later
    // lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
