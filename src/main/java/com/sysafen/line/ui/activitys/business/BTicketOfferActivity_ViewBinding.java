/*
 * Binds the view fields of a BTicketOfferActivity to the views in its layout, and releases them
 * again. A binder is built from the activity and a root view, either the activity window's decor
 * view or one the caller passes in. Its constructor finds each id under that root, checks the
 * view's class and stores the view in the matching activity field. Calling unbind once afterwards
 * drops the binder's link to the activity and sets every field it filled back to null, so the
 * activity keeps no views after teardown.
 */
package com.sysafen.line.ui.activitys.business;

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
import com.sysafen.line.views.flight.BFlightInfoView;

/**
 * Implementing Unbinder lets a caller keep only the interface and still release every binding
 * through it.
 */
public class BTicketOfferActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields were filled; it becomes null after the first unbind, which is how a
   * second call is detected.
   */
  private BTicketOfferActivity target;

  @UiThread
  public BTicketOfferActivity_ViewBinding(BTicketOfferActivity target) {
    // The search starts at the window's decor view, so the activity's content view must already be
    // set; otherwise the first required lookup finds nothing and throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view the caller supplies; every id below must exist somewhere under
   * source.
   */
  @UiThread
  public BTicketOfferActivity_ViewBinding(BTicketOfferActivity target, View source) {
    this.target = target;

    // Every lookup is required: if an id is missing, or the view has a different class,
    // findRequiredViewAsType throws with the quoted field label in its message. A layout change
    // that removes or retypes one of these views therefore fails here, rather than later as a null
    // field.
    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_dep_city = Utils.findRequiredViewAsType(source, R.id.tv_dep_city, "field 'tv_dep_city'", TextView.class);
    target.tv_arr_city = Utils.findRequiredViewAsType(source, R.id.tv_arr_city, "field 'tv_arr_city'", TextView.class);
    // The found view is cast to BFlightInfoView, so the layout must hold that custom view or a
    // subclass of it under this id.
    target.flight_view = Utils.findRequiredViewAsType(source, R.id.flight_view, "field 'flight_view'", BFlightInfoView.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // The normal and business quotes each get the same set of four views: a label, a price text,
    // an icon and a container layout.
    target.tv_normal_quote = Utils.findRequiredViewAsType(source, R.id.tv_normal_quote, "field 'tv_normal_quote'", TextView.class);
    target.tv_normal_quote_price = Utils.findRequiredViewAsType(source, R.id.tv_normal_quote_price, "field 'tv_normal_quote_price'", TextView.class);
    target.tv_business_quote = Utils.findRequiredViewAsType(source, R.id.tv_business_quote, "field 'tv_business_quote'", TextView.class);
    target.tv_business_quote_price = Utils.findRequiredViewAsType(source, R.id.tv_business_quote_price, "field 'tv_business_quote_price'", TextView.class);
    target.iv_normal_quote = Utils.findRequiredViewAsType(source, R.id.iv_normal_quote, "field 'iv_normal_quote'", ImageView.class);
    target.iv_business_quote = Utils.findRequiredViewAsType(source, R.id.iv_business_quote, "field 'iv_business_quote'", ImageView.class);
    target.ll_normal_quote = Utils.findRequiredViewAsType(source, R.id.ll_normal_quote, "field 'll_normal_quote'", LinearLayout.class);
    target.ll_business_quote = Utils.findRequiredViewAsType(source, R.id.ll_business_quote, "field 'll_business_quote'", LinearLayout.class);
    target.ll_travel_standard = Utils.findRequiredViewAsType(source, R.id.ll_travel_standard, "field 'll_travel_standard'", LinearLayout.class);
    // The remaining lookups fill the views whose names carry the low prefix, plus the book button
    // container and the plane icon; they are required like all the others.
    target.ll_low_recommend_card = Utils.findRequiredViewAsType(source, R.id.ll_low_recommend_card, "field 'll_low_recommend_card'", LinearLayout.class);
    target.tv_low_tag = Utils.findRequiredViewAsType(source, R.id.tv_low_tag, "field 'tv_low_tag'", TextView.class);
    target.tv_low_price_desc = Utils.findRequiredViewAsType(source, R.id.tv_low_price_desc, "field 'tv_low_price_desc'", TextView.class);
    target.iv_recommend_plane_icon = Utils.findRequiredViewAsType(source, R.id.iv_recommend_plane_icon, "field 'iv_recommend_plane_icon'", ImageView.class);
    target.tv_low_dep_time = Utils.findRequiredViewAsType(source, R.id.tv_low_dep_time, "field 'tv_low_dep_time'", TextView.class);
    target.tv_low_dep_airport = Utils.findRequiredViewAsType(source, R.id.tv_low_dep_airport, "field 'tv_low_dep_airport'", TextView.class);
    target.tv_low_duration = Utils.findRequiredViewAsType(source, R.id.tv_low_duration, "field 'tv_low_duration'", TextView.class);
    target.tv_low_arr_time = Utils.findRequiredViewAsType(source, R.id.tv_low_arr_time, "field 'tv_low_arr_time'", TextView.class);
    target.tv_low_arr_airport = Utils.findRequiredViewAsType(source, R.id.tv_low_arr_airport, "field 'tv_low_arr_airport'", TextView.class);
    target.ll_book_btn = Utils.findRequiredViewAsType(source, R.id.ll_book_btn, "field 'll_book_btn'", LinearLayout.class);
    target.tv_low_price = Utils.findRequiredViewAsType(source, R.id.tv_low_price, "field 'tv_low_price'", TextView.class);
    target.tv_low_flight_no = Utils.findRequiredViewAsType(source, R.id.tv_low_flight_no, "field 'tv_low_flight_no'", TextView.class);
    target.tv_low_on_time_rate = Utils.findRequiredViewAsType(source, R.id.tv_low_on_time_rate, "field 'tv_low_on_time_rate'", TextView.class);
    target.iv_low_airline_logo = Utils.findRequiredViewAsType(source, R.id.iv_low_airline_logo, "field 'iv_low_airline_logo'", ImageView.class);
  }

  /**
   * Because of CallSuper, a subclass that overrides unbind must still call this version, or the
   * fields below stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    BTicketOfferActivity target = this.target;
    // A second unbind on the same binder ends here with an exception, because the first call
    // already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so even a partly finished call cannot be
    // repeated.
    this.target = null;

    // Nulls each field the constructor assigned, in the same order. A field added to the
    // constructor needs a matching line here, or the activity will keep holding that view after
    // unbind.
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
    target.ll_travel_standard = null;
    target.ll_low_recommend_card = null;
    target.tv_low_tag = null;
    target.tv_low_price_desc = null;
    target.iv_recommend_plane_icon = null;
    target.tv_low_dep_time = null;
    target.tv_low_dep_airport = null;
    target.tv_low_duration = null;
    target.tv_low_arr_time = null;
    target.tv_low_arr_airport = null;
    target.ll_book_btn = null;
    target.tv_low_price = null;
    target.tv_low_flight_no = null;
    target.tv_low_on_time_rate = null;
    target.iv_low_airline_logo = null;
  }
}
