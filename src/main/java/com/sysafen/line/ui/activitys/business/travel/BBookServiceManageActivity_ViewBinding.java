/*
 * Connects the views of the travel booking service screen to fields on the activity and clears
 * them again. The constructor looks up every view by id in the given root, stores each one on the
 * activity, and sets a click listener on the back image that calls the activity's onClick. The
 * views come in four groups: domestic air, international air, hotel and train. Each group has a
 * container, a status label and key/value text pairs. unbind() should be called once, after the
 * constructor, to null every field and remove the listener.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BBookServiceManageActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null while the bindings are live; unbind() sets it to null and uses that to detect a
   * second call.
   */
  private BBookServiceManageActivity target;

  /**
   * Holds the back view on its own so unbind() can remove its listener after the target's fields
   * have been cleared.
   */
  private View backImageView;

  @UiThread
  public BBookServiceManageActivity_ViewBinding(BBookServiceManageActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's content can be found
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BBookServiceManageActivity_ViewBinding(final BBookServiceManageActivity target,
      View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException if no view with this id exists under source; the description
    // text names the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
    // Casts the view to ImageView, and the cast fails with the field description if the layout
    // uses a different widget type.
    target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    backImageView = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
    // reaches onClick once even if the user taps twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view through, so onClick can tell which view fired by its id.
        target.onClick(clicked);
      }
    });
    // Finds the view and casts it in one call, with the same required and type checks as the back
    // image lookup.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    // Container rows are bound as plain View with no cast, so the layout may use any view group
    // type for them.
    target.llDomesticAir = Utils.findRequiredView(source, R.id.ll_domestic_air, "field 'llDomesticAir'");
    target.tvDomesticAirStatus = Utils.findRequiredViewAsType(source, R.id.tv_domestic_air_status, "field 'tvDomesticAirStatus'", TextView.class);
    target.tvDomesticItem1Key = Utils.findRequiredViewAsType(source, R.id.tv_domestic_item1_key, "field 'tvDomesticItem1Key'", TextView.class);
    target.tvDomesticItem1Val = Utils.findRequiredViewAsType(source, R.id.tv_domestic_item1_val, "field 'tvDomesticItem1Val'", TextView.class);
    target.tvDomesticItem2Key = Utils.findRequiredViewAsType(source, R.id.tv_domestic_item2_key, "field 'tvDomesticItem2Key'", TextView.class);
    target.tvDomesticItem2Val = Utils.findRequiredViewAsType(source, R.id.tv_domestic_item2_val, "field 'tvDomesticItem2Val'", TextView.class);
    target.tvDomesticItem3Key = Utils.findRequiredViewAsType(source, R.id.tv_domestic_item3_key, "field 'tvDomesticItem3Key'", TextView.class);
    target.tvDomesticItem3Val = Utils.findRequiredViewAsType(source, R.id.tv_domestic_item3_val, "field 'tvDomesticItem3Val'", TextView.class);
    target.tvDomesticItem4Key = Utils.findRequiredViewAsType(source, R.id.tv_domestic_item4_key, "field 'tvDomesticItem4Key'", TextView.class);
    target.tvDomesticItem4Val = Utils.findRequiredViewAsType(source, R.id.tv_domestic_item4_val, "field 'tvDomesticItem4Val'", TextView.class);
    // The international air group has four key/value pairs, matching the domestic group.
    target.llInterAir = Utils.findRequiredView(source, R.id.ll_inter_air, "field 'llInterAir'");
    target.tvInterAirStatus = Utils.findRequiredViewAsType(source, R.id.tv_inter_air_status, "field 'tvInterAirStatus'", TextView.class);
    target.tvInterItem1Key = Utils.findRequiredViewAsType(source, R.id.tv_inter_item1_key, "field 'tvInterItem1Key'", TextView.class);
    target.tvInterItem1Val = Utils.findRequiredViewAsType(source, R.id.tv_inter_item1_val, "field 'tvInterItem1Val'", TextView.class);
    target.tvInterItem2Key = Utils.findRequiredViewAsType(source, R.id.tv_inter_item2_key, "field 'tvInterItem2Key'", TextView.class);
    target.tvInterItem2Val = Utils.findRequiredViewAsType(source, R.id.tv_inter_item2_val, "field 'tvInterItem2Val'", TextView.class);
    target.tvInterItem3Key = Utils.findRequiredViewAsType(source, R.id.tv_inter_item3_key, "field 'tvInterItem3Key'", TextView.class);
    target.tvInterItem3Val = Utils.findRequiredViewAsType(source, R.id.tv_inter_item3_val, "field 'tvInterItem3Val'", TextView.class);
    target.tvInterItem4Key = Utils.findRequiredViewAsType(source, R.id.tv_inter_item4_key, "field 'tvInterItem4Key'", TextView.class);
    target.tvInterItem4Val = Utils.findRequiredViewAsType(source, R.id.tv_inter_item4_val, "field 'tvInterItem4Val'", TextView.class);
    // The hotel group has only three key/value pairs.
    target.llHotel = Utils.findRequiredView(source, R.id.ll_hotel, "field 'llHotel'");
    target.tvHotelStatus = Utils.findRequiredViewAsType(source, R.id.tv_hotel_status, "field 'tvHotelStatus'", TextView.class);
    target.tvHotelItem1Key = Utils.findRequiredViewAsType(source, R.id.tv_hotel_item1_key, "field 'tvHotelItem1Key'", TextView.class);
    target.tvHotelItem1Val = Utils.findRequiredViewAsType(source, R.id.tv_hotel_item1_val, "field 'tvHotelItem1Val'", TextView.class);
    target.tvHotelItem2Key = Utils.findRequiredViewAsType(source, R.id.tv_hotel_item2_key, "field 'tvHotelItem2Key'", TextView.class);
    target.tvHotelItem2Val = Utils.findRequiredViewAsType(source, R.id.tv_hotel_item2_val, "field 'tvHotelItem2Val'", TextView.class);
    target.tvHotelItem3Key = Utils.findRequiredViewAsType(source, R.id.tv_hotel_item3_key, "field 'tvHotelItem3Key'", TextView.class);
    target.tvHotelItem3Val = Utils.findRequiredViewAsType(source, R.id.tv_hotel_item3_val, "field 'tvHotelItem3Val'", TextView.class);
    // The train group has only two key/value pairs.
    target.llTrain = Utils.findRequiredView(source, R.id.ll_train, "field 'llTrain'");
    target.tvTrainStatus = Utils.findRequiredViewAsType(source, R.id.tv_train_status, "field 'tvTrainStatus'", TextView.class);
    target.tvTrainItem1Key = Utils.findRequiredViewAsType(source, R.id.tv_train_item1_key, "field 'tvTrainItem1Key'", TextView.class);
    target.tvTrainItem1Val = Utils.findRequiredViewAsType(source, R.id.tv_train_item1_val, "field 'tvTrainItem1Val'", TextView.class);
    target.tvTrainItem2Key = Utils.findRequiredViewAsType(source, R.id.tv_train_item2_key, "field 'tvTrainItem2Key'", TextView.class);
    target.tvTrainItem2Val = Utils.findRequiredViewAsType(source, R.id.tv_train_item2_val, "field 'tvTrainItem2Val'", TextView.class);
  }

  /**
   * Subclasses that override this must call super so these fields are still cleared.
   */
  @CallSuper
  @Override
  public void unbind() {
    BBookServiceManageActivity target = this.target;
    // A second unbind() fails here instead of clearing fields that may already be in use by a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding gives up its reference first, so it no longer keeps the activity reachable even
    // if a later line throws.
    this.target = null;

    // Nulling each field lets the view hierarchy be garbage-collected while the activity object
    // itself stays alive.
    target.backImageValue = null;
    target.titleBarValue = null;
    target.llDomesticAir = null;
    target.tvDomesticAirStatus = null;
    target.tvDomesticItem1Key = null;
    target.tvDomesticItem1Val = null;
    target.tvDomesticItem2Key = null;
    target.tvDomesticItem2Val = null;
    target.tvDomesticItem3Key = null;
    target.tvDomesticItem3Val = null;
    target.tvDomesticItem4Key = null;
    target.tvDomesticItem4Val = null;
    target.llInterAir = null;
    target.tvInterAirStatus = null;
    target.tvInterItem1Key = null;
    target.tvInterItem1Val = null;
    target.tvInterItem2Key = null;
    target.tvInterItem2Val = null;
    target.tvInterItem3Key = null;
    target.tvInterItem3Val = null;
    target.tvInterItem4Key = null;
    target.tvInterItem4Val = null;
    target.llHotel = null;
    target.tvHotelStatus = null;
    target.tvHotelItem1Key = null;
    target.tvHotelItem1Val = null;
    target.tvHotelItem2Key = null;
    target.tvHotelItem2Val = null;
    target.tvHotelItem3Key = null;
    target.tvHotelItem3Val = null;
    target.llTrain = null;
    target.tvTrainStatus = null;
    target.tvTrainItem1Key = null;
    target.tvTrainItem1Val = null;
    target.tvTrainItem2Key = null;
    target.tvTrainItem2Val = null;

    // The anonymous listener captures target, so leaving it attached would keep the activity
    // reachable through the back view.
    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
