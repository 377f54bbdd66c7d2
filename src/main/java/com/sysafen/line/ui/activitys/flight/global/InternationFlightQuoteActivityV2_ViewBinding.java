/*
 * Looks up the views of InternationFlightQuoteActivityV2 by id and assigns them to the activity's
 * fields, then clears those fields again on unbind. Construction from the activity alone takes the
 * window's decor view as the search root and delegates to the constructor that takes an explicit
 * root. Every lookup is required and typed, so the whole binding fails at construction if any id
 * is missing. unbind nulls exactly the fields the constructor set, in the same order, and refuses
 * to run twice.
 */
package com.sysafen.line.ui.activitys.flight.global;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class InternationFlightQuoteActivityV2_ViewBinding implements Unbinder {
  /**
   * Bound activity. It is cleared to null by unbind, which is how a second unbind call is
   * detected.
   */
  private InternationFlightQuoteActivityV2 target;

  @UiThread
  public InternationFlightQuoteActivityV2_ViewBinding(InternationFlightQuoteActivityV2 target) {
    // The decor view is the top of the window's view tree, so every id in the activity's layout is
    // reachable from it once the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternationFlightQuoteActivityV2_ViewBinding(InternationFlightQuoteActivityV2 target, View source) {
    // The target is stored before any lookup, although a failed lookup leaves this binding
    // unusable anyway, because the constructor throws.
    this.target = target;

    // Each call finds the view by id under source and casts it to the class given. A missing id or
    // the wrong view type raises IllegalStateException, with the quoted field name in the message.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_start_address = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tv_start_address'", TextView.class);
    target.tv_end_address = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tv_end_address'", TextView.class);
    target.tv_flag = Utils.findRequiredViewAsType(source, R.id.tv_flag, "field 'tv_flag'", TextView.class);
    target.tv_arrow = Utils.findRequiredViewAsType(source, R.id.tv_arrow, "field 'tv_arrow'", TextView.class);
    target.tv_title_info = Utils.findRequiredViewAsType(source, R.id.tv_title_info, "field 'tv_title_info'", TextView.class);
    // rv_list is typed as a RecyclerView, so the view at this id in the layout must be one, or
    // construction fails.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.tv_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy, "field 'tv_gov_buy'", TextView.class);
    target.tv_gov_buy_back = Utils.findRequiredViewAsType(source, R.id.tv_gov_buy_back, "field 'tv_gov_buy_back'", TextView.class);
    target.ll_flight_info = Utils.findRequiredViewAsType(source, R.id.ll_flight_info, "field 'll_flight_info'", LinearLayout.class);
    target.ll_normal_quote = Utils.findRequiredViewAsType(source, R.id.ll_normal_quote, "field 'll_normal_quote'", LinearLayout.class);
    target.ll_business_quote = Utils.findRequiredViewAsType(source, R.id.ll_business_quote, "field 'll_business_quote'", LinearLayout.class);
    target.iv_normal_quote = Utils.findRequiredViewAsType(source, R.id.iv_normal_quote, "field 'iv_normal_quote'", ImageView.class);
    target.iv_business_quote = Utils.findRequiredViewAsType(source, R.id.iv_business_quote, "field 'iv_business_quote'", ImageView.class);
    target.tv_normal_quote = Utils.findRequiredViewAsType(source, R.id.tv_normal_quote, "field 'tv_normal_quote'", TextView.class);
    target.tv_normal_quote_price = Utils.findRequiredViewAsType(source, R.id.tv_normal_quote_price, "field 'tv_normal_quote_price'", TextView.class);
    target.tv_business_quote = Utils.findRequiredViewAsType(source, R.id.tv_business_quote, "field 'tv_business_quote'", TextView.class);
    target.tv_business_quote_price = Utils.findRequiredViewAsType(source, R.id.tv_business_quote_price, "field 'tv_business_quote_price'", TextView.class);
    // The empty-state container and its text are bound like every other view here. Whether they
    // show is left to the activity.
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.ll_back = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'll_back'", LinearLayout.class);
    target.tv_flag_back = Utils.findRequiredViewAsType(source, R.id.tv_flag_back, "field 'tv_flag_back'", TextView.class);
    target.tv_title_info_back = Utils.findRequiredViewAsType(source, R.id.tv_title_info_back, "field 'tv_title_info_back'", TextView.class);
    target.ll_flight_info_back = Utils.findRequiredViewAsType(source, R.id.ll_flight_info_back, "field 'll_flight_info_back'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InternationFlightQuoteActivityV2 target = this.target;
    // A second call finds target already null and throws, so unbind must be paired with exactly
    // one construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to these views. Code that reads them
    // after unbind sees null.
    target.back_image_value = null;
    target.tv_start_address = null;
    target.tv_end_address = null;
    target.tv_flag = null;
    target.tv_arrow = null;
    target.tv_title_info = null;
    target.rv_list = null;
    target.tv_gov_buy = null;
    target.tv_gov_buy_back = null;
    target.ll_flight_info = null;
    target.ll_normal_quote = null;
    target.ll_business_quote = null;
    target.iv_normal_quote = null;
    target.iv_business_quote = null;
    target.tv_normal_quote = null;
    target.tv_normal_quote_price = null;
    target.tv_business_quote = null;
    target.tv_business_quote_price = null;
    target.ll_empty_view = null;
    target.tv_empty = null;
    target.ll_back = null;
    target.tv_flag_back = null;
    target.tv_title_info_back = null;
    target.ll_flight_info_back = null;
  }
}
