/*
 * Binds the item_train_seatct layout, whose root is a RelativeLayout, to five typed children: a
 * CardView and four TextViews. Both inflate overloads inflate the layout detached, optionally add
 * it to the given parent, and then call bind. bind finds each child under the root by id and
 * returns a populated instance. If any child is missing, it throws with that child's resource
 * name.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemTrainSeatctBinding implements ViewBinding {
  /**
   * getRoot returns this; bind stores the same RelativeLayout in rootView too, so the two fields
   * never differ.
   */
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView bookValue;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView seatTypeValue;

  @NonNull
  public final TextView ticketValue;

  private ItemTrainSeatctBinding(@NonNull RelativeLayout root, @NonNull TextView bookValue,
      @NonNull CardView cardView, @NonNull TextView priceValue, @NonNull RelativeLayout rootView,
      @NonNull TextView seatTypeValue, @NonNull TextView ticketValue) {
    this.root = root;
    this.bookValue = bookValue;
    this.cardView = cardView;
    this.priceValue = priceValue;
    this.rootView = rootView;
    this.seatTypeValue = seatTypeValue;
    this.ticketValue = ticketValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTrainSeatctBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainSeatctBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached on purpose; attaching is a separate step below, so the result is always
    // this layout's own root.
    View root = inflater.inflate(R.layout.item_train_seatct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainSeatctBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Any null lookup breaks to the error path with id set to the id that was looked up.
    missingId: {
      id = R.id.book_value;
      TextView bookValue = ViewBindings.findChildViewById(rootView, id);
      if (bookValue == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws before seat_type_value and
      // ticket_value are checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.seat_type_value;
      TextView seatTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (seatTypeValue == null) {
        break missingId;
      }

      id = R.id.ticket_value;
      TextView ticketValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketValue == null) {
        break missingId;
      }

      return new ItemTrainSeatctBinding((RelativeLayout) rootView, bookValue, cardView, priceValue,
          rootView1, seatTypeValue, ticketValue);
    }
    // Turns the numeric id into its resource name for the message; for example, a missing
    // card_view yields a name ending in id/card_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
