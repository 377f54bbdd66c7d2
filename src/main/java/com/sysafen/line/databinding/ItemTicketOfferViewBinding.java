/*
 * Collects the views of the item_ticket_offer_view layout: a LinearLayout root, a CardView, a
 * content LinearLayout, a FlowLayoutView and six TextViews. bind resolves the nine descendants by
 * id in alphabetical field order and stops at the first one absent. The public rootView field is
 * not looked up at all; it is taken from the root itself. As a result, getRoot and the rootView
 * field return the same LinearLayout, held in both the private rootView_ and the public rootView.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.FlowLayoutView;

public final class ItemTicketOfferViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView businessTravelOptimizationValue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FlowLayoutView flowLayoutValue;

  @NonNull
  public final TextView orderValue;

  @NonNull
  public final TextView paramsValue;

  @NonNull
  public final TextView priceValue;

  /**
   * This is not a child view. bind fills it with the root passed in, so code reading it gets the
   * outer LinearLayout, not a nested one.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ticketValue;

  @NonNull
  public final TextView tipValue;

  private ItemTicketOfferViewBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView businessTravelOptimizationValue, @NonNull CardView cardView,
      @NonNull LinearLayout content, @NonNull FlowLayoutView flowLayoutValue,
      @NonNull TextView orderValue, @NonNull TextView paramsValue, @NonNull TextView priceValue,
      @NonNull LinearLayout rootView, @NonNull TextView ticketValue, @NonNull TextView tipValue) {
    this.rootView_ = rootView_;
    this.businessTravelOptimizationValue = businessTravelOptimizationValue;
    this.cardView = cardView;
    this.content = content;
    this.flowLayoutValue = flowLayoutValue;
    this.orderValue = orderValue;
    this.paramsValue = paramsValue;
    this.priceValue = priceValue;
    this.rootView = rootView;
    this.ticketValue = ticketValue;
    this.tipValue = tipValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemTicketOfferViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTicketOfferViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. The addView below does the
    // attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ticket_offer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTicketOfferViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this order. For instance, if price_value is missing, the six earlier views
      // are found, id is left as R.id.price_value, and the thrown message names that resource.
      id = R.id.business_travel_optimization_value;
      TextView businessTravelOptimizationValue = ViewBindings.findChildViewById(rootView, id);
      if (businessTravelOptimizationValue == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.flow_layout_value;
      FlowLayoutView flowLayoutValue = ViewBindings.findChildViewById(rootView, id);
      if (flowLayoutValue == null) {
        break missingId;
      }

      id = R.id.order_value;
      TextView orderValue = ViewBindings.findChildViewById(rootView, id);
      if (orderValue == null) {
        break missingId;
      }

      id = R.id.params_value;
      TextView paramsValue = ViewBindings.findChildViewById(rootView, id);
      if (paramsValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      // Unlike the other fields, this one needs no search and no null check, and it is taken
      // before ticket_value is looked up. A root that is not a LinearLayout fails here with
      // ClassCastException, after seven children were already found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.ticket_value;
      TextView ticketValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketValue == null) {
        break missingId;
      }

      id = R.id.tip_value;
      TextView tipValue = ViewBindings.findChildViewById(rootView, id);
      if (tipValue == null) {
        break missingId;
      }

      // rootView is cast a second time here and yields the same object as rootView_, so the first
      // and ninth constructor arguments are one view.
      return new ItemTicketOfferViewBinding((LinearLayout) rootView, businessTravelOptimizationValue,
          cardView, content, flowLayoutValue, orderValue, paramsValue, priceValue, rootView_,
          ticketValue, tipValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
