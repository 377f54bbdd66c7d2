/*
 * Binds the flight quote list screen's layout views to fields of BFlightQuoteListActivity and
 * clears them again. The constructor looks up each view by id under a root view and stores it,
 * cast to its declared type, in the activity's fields. unbind() sets every one of those fields
 * back to null. Use one instance per activity instance. Construct it once the layout is in place
 * and unbind it at most once, because a second call throws.
 */
package com.sysafen.line.ui.activitys.business.flight;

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

public class BFlightQuoteListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get the views. unbind() sets this to null, which marks the bindings as
   * cleared.
   */
  private BFlightQuoteListActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set, or
   * every lookup below fails.
   */
  @UiThread
  public BFlightQuoteListActivity_ViewBinding(BFlightQuoteListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BFlightQuoteListActivity_ViewBinding(BFlightQuoteListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, quoting the given field description, if the id is missing
    // under source or the view is not of the requested class. A layout change that drops or
    // retypes any of these views therefore fails here rather than later.
    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_dep_city = Utils.findRequiredViewAsType(source, R.id.tv_dep_city, "field 'tv_dep_city'", TextView.class);
    target.tv_arr_city = Utils.findRequiredViewAsType(source, R.id.tv_arr_city, "field 'tv_arr_city'", TextView.class);
    // Unlike its neighbours, this view is the project's own FlightInfoView class, so the layout
    // element must be of that type.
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

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before anything else makes a repeated
    // unbind() throw at the check rather than run twice.
    BFlightQuoteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, the activity no longer holds references to its views. Any later use
    // of these fields hits a NullPointerException.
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
