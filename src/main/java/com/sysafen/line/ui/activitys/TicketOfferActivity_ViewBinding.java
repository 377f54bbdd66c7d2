/*
 * Binds sixteen view fields of the ticket offer activity to views found by resource id, and later
 * clears them. The constructor stores the activity and assigns each field from a source view.
 * unbind nulls those same fields so the activity keeps no references to its views. Calls must come
 * in that order, and unbind works only once per binding.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.flight.FlightInfoView;

public class TicketOfferActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null also marks the
   * binding as already cleared.
   */
  private TicketOfferActivity target;

  /**
   * This form searches the activity's whole window decor view, so the content view must already be
   * set or the required lookups below fail.
   */
  @UiThread
  public TicketOfferActivity_ViewBinding(TicketOfferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * This form takes an explicit root. Every lookup is required: ButterKnife throws, naming the
   * description string, if the id is missing or the view is of a different type.
   */
  @UiThread
  public TicketOfferActivity_ViewBinding(TicketOfferActivity target, View source) {
    this.target = target;

    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_dep_city = Utils.findRequiredViewAsType(source, R.id.tv_dep_city, "field 'tv_dep_city'", TextView.class);
    target.tv_arr_city = Utils.findRequiredViewAsType(source, R.id.tv_arr_city, "field 'tv_arr_city'", TextView.class);
    // The view under this id must be a FlightInfoView or a subclass of it, not just any View, or
    // the typed lookup fails.
    target.flight_view = Utils.findRequiredViewAsType(source, R.id.flight_view, "field 'flight_view'", FlightInfoView.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_normal_quote = Utils.findRequiredViewAsType(source, R.id.tv_normal_quote, "field 'tv_normal_quote'", TextView.class);
    target.tv_normal_quote_price = Utils.findRequiredViewAsType(source, R.id.tv_normal_quote_price, "field 'tv_normal_quote_price'", TextView.class);
    target.tv_business_quote = Utils.findRequiredViewAsType(source, R.id.tv_business_quote, "field 'tv_business_quote'", TextView.class);
    target.tv_business_quote_price = Utils.findRequiredViewAsType(source, R.id.tv_business_quote_price, "field 'tv_business_quote_price'", TextView.class);
    target.iv_normal_quote = Utils.findRequiredViewAsType(source, R.id.iv_normal_quote, "field 'iv_normal_quote'", ImageView.class);
    target.iv_business_quote = Utils.findRequiredViewAsType(source, R.id.iv_business_quote, "field 'iv_business_quote'", ImageView.class);
    target.ll_normal_quote = Utils.findRequiredViewAsType(source, R.id.ll_normal_quote, "field 'll_normal_quote'", LinearLayout.class);
    target.ll_business_quote = Utils.findRequiredViewAsType(source, R.id.ll_business_quote, "field 'll_business_quote'", LinearLayout.class);
  }

  /**
   * CallSuper makes any overriding unbind still run this clearing.
   */
  @Override
  @CallSuper
  public void unbind() {
    TicketOfferActivity target = this.target;
    // A second call throws instead of doing nothing, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are, so the binding itself also lets go of the activity.
    this.target = null;

    // These are the same sixteen fields assigned in the constructor. A field added there must be
    // nulled here too, or the activity keeps a stale view.
    target.rl_title_bar = null;
    target.back_image_value = null;
    target.tv_dep_city = null;
    target.tv_arr_city = null;
    target.flight_view = null;
    target.ll_empty_view = null;
    target.tv_empty = null;
    target.rv_list = null;
    target.tv_normal_quote = null;
    target.tv_normal_quote_price = null;
    target.tv_business_quote = null;
    target.tv_business_quote_price = null;
    target.iv_normal_quote = null;
    target.iv_business_quote = null;
    target.ll_normal_quote = null;
    target.ll_business_quote = null;
  }
}
