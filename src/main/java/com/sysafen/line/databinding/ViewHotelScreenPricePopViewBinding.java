/*
 * Binds the view_hotel_screen_price_pop_view layout to a holder for a NOMoveGridview, a
 * RangeSeekBar, three TextViews and an inner LinearLayout, rooted at another LinearLayout. Either
 * inflate overload builds the tree and passes it to bind. bind resolves the six ids in order,
 * keeps the found views in locals, and constructs the holder only after the last lookup succeeds.
 * The first absent id ends the lookups and is reported by resource name in a NullPointerException.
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

import com.sysafen.line.R;
import com.sysafen.line.views.NOMoveGridview;
import com.sysafen.line.widget.RangeSeekBar;

public final class ViewHotelScreenPricePopViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NOMoveGridview gridValue;

  @NonNull
  public final TextView hotePriceRangeValue;

  @NonNull
  public final LinearLayout priceRel;

  @NonNull
  public final TextView resetValue;

  @NonNull
  public final RangeSeekBar sbSteps7;

  @NonNull
  public final TextView sureValue;

  /**
   * Three parameters share the TextView type, so reordering arguments in bind would still compile
   * and store the wrong views.
   */
  private ViewHotelScreenPricePopViewBinding(@NonNull LinearLayout rootView,
      @NonNull NOMoveGridview gridValue, @NonNull TextView hotePriceRangeValue,
      @NonNull LinearLayout priceRel, @NonNull TextView resetValue, @NonNull RangeSeekBar sbSteps7,
      @NonNull TextView sureValue) {
    this.rootView = rootView;
    this.gridValue = gridValue;
    this.hotePriceRangeValue = hotePriceRangeValue;
    this.priceRel = priceRel;
    this.resetValue = resetValue;
    this.sbSteps7 = sbSteps7;
    this.sureValue = sureValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelScreenPricePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelScreenPricePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back for bind. The
    // parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.view_hotel_screen_price_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHotelScreenPricePopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.grid_value;
      NOMoveGridview gridValue = ViewBindings.findChildViewById(rootView, id);
      if (gridValue == null) {
        break missingId;
      }

      id = R.id.hote_price_range_value;
      TextView hotePriceRangeValue = ViewBindings.findChildViewById(rootView, id);
      if (hotePriceRangeValue == null) {
        break missingId;
      }

      id = R.id.price_rel;
      LinearLayout priceRel = ViewBindings.findChildViewById(rootView, id);
      if (priceRel == null) {
        break missingId;
      }

      id = R.id.reset_value;
      TextView resetValue = ViewBindings.findChildViewById(rootView, id);
      if (resetValue == null) {
        break missingId;
      }

      id = R.id.sb_steps_7;
      // Typed as RangeSeekBar, so a view of another class under sb_steps_7 throws
      // ClassCastException at this assignment.
      RangeSeekBar sbSteps7 = ViewBindings.findChildViewById(rootView, id);
      if (sbSteps7 == null) {
        break missingId;
      }

      id = R.id.sure_value;
      TextView sureValue = ViewBindings.findChildViewById(rootView, id);
      if (sureValue == null) {
        break missingId;
      }

      return new ViewHotelScreenPricePopViewBinding((LinearLayout) rootView, gridValue,
          hotePriceRangeValue, priceRel, resetValue, sbSteps7, sureValue);
    }
    // Example: with grid_value, hote_price_range_value and price_rel present but reset_value
    // missing, the fourth check breaks out and the message names reset_value. sb_steps_7 and
    // sure_value are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
