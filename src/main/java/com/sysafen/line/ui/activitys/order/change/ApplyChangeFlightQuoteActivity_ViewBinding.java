/*
 * Finds the views of the flight-change quote screen by resource id and stores them in fields of
 * ApplyChangeFlightQuoteActivity, then clears those fields again in unbind. The one-argument
 * constructor passes the window's decor view to the two-argument constructor, which does every
 * lookup. The activity's view fields are the shared state: they are set between construction and
 * unbind and null afterwards. A binding can be unbound only once, so construction must come first
 * and unbind last.
 */
package com.sysafen.line.ui.activitys.order.change;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class ApplyChangeFlightQuoteActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. The constructor sets it and unbind sets it to null, so a null value marks
   * a binding that has already been cleared.
   */
  private ApplyChangeFlightQuoteActivity target;

  /**
   * Searches the window's decor view, so the activity's content view must already be set before
   * this runs; otherwise every required lookup below fails.
   */
  @UiThread
  public ApplyChangeFlightQuoteActivity_ViewBinding(ApplyChangeFlightQuoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds from any root view. Every lookup is required, so if the layout lacks one of these ids,
   * or holds it as an incompatible widget class, the constructor throws, and the fields assigned
   * before that point stay set.
   */
  @UiThread
  public ApplyChangeFlightQuoteActivity_ViewBinding(ApplyChangeFlightQuoteActivity target,
      View source) {
    this.target = target;

    // The quoted description is used only in the error message and names the Java field, not the
    // id; for example, the field titleBarValue is looked up under title_bar_value.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    // The tv_origin_* and iv_origin_* lookups each have a tv_new_* or iv_new_* counterpart further
    // down, so the layout must contain both sets of ids.
    target.tv_origin_date = Utils.findRequiredViewAsType(source, R.id.tv_origin_date, "field 'tv_origin_date'", TextView.class);
    target.tv_origin_start_time = Utils.findRequiredViewAsType(source, R.id.tv_origin_start_time, "field 'tv_origin_start_time'", TextView.class);
    target.tv_origin_start_address = Utils.findRequiredViewAsType(source, R.id.tv_origin_start_address, "field 'tv_origin_start_address'", TextView.class);
    target.tv_origin_end_time = Utils.findRequiredViewAsType(source, R.id.tv_origin_end_time, "field 'tv_origin_end_time'", TextView.class);
    target.tv_origin_end_address = Utils.findRequiredViewAsType(source, R.id.tv_origin_end_address, "field 'tv_origin_end_address'", TextView.class);
    target.tv_origin_air_info = Utils.findRequiredViewAsType(source, R.id.tv_origin_air_info, "field 'tv_origin_air_info'", TextView.class);
    target.iv_origin_air_plane = Utils.findRequiredViewAsType(source, R.id.iv_origin_air_plane, "field 'iv_origin_air_plane'", ImageView.class);
    target.tv_new_date = Utils.findRequiredViewAsType(source, R.id.tv_new_date, "field 'tv_new_date'", TextView.class);
    target.tv_new_start_time = Utils.findRequiredViewAsType(source, R.id.tv_new_start_time, "field 'tv_new_start_time'", TextView.class);
    target.tv_new_start_address = Utils.findRequiredViewAsType(source, R.id.tv_new_start_address, "field 'tv_new_start_address'", TextView.class);
    target.tv_new_end_time = Utils.findRequiredViewAsType(source, R.id.tv_new_end_time, "field 'tv_new_end_time'", TextView.class);
    target.tv_new_end_address = Utils.findRequiredViewAsType(source, R.id.tv_new_end_address, "field 'tv_new_end_address'", TextView.class);
    target.iv_new_air_plane = Utils.findRequiredViewAsType(source, R.id.iv_new_air_plane, "field 'iv_new_air_plane'", ImageView.class);
    target.tv_new_air_info = Utils.findRequiredViewAsType(source, R.id.tv_new_air_info, "field 'tv_new_air_info'", TextView.class);
    target.tv_type_hint_1 = Utils.findRequiredViewAsType(source, R.id.tv_type_hint_1, "field 'tv_type_hint_1'", TextView.class);
    target.tv_type_hint_2 = Utils.findRequiredViewAsType(source, R.id.tv_type_hint_2, "field 'tv_type_hint_2'", TextView.class);
    target.iv_tv_type_hint = Utils.findRequiredViewAsType(source, R.id.iv_tv_type_hint, "field 'iv_tv_type_hint'", ImageView.class);
    // The RecyclerView is only stored here; this binding sets no adapter or layout manager on it.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // cl_title and cl_rule_title are cast to ConstraintLayout, and ll_origin_title to
    // LinearLayout. The view behind each id must be that class or a subclass, because the cast is
    // checked.
    target.cl_title = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'cl_title'", ConstraintLayout.class);
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    target.tv_origin_pause = Utils.findRequiredViewAsType(source, R.id.tv_origin_pause, "field 'tv_origin_pause'", TextView.class);
    target.tv_origin_pause_city = Utils.findRequiredViewAsType(source, R.id.tv_origin_pause_city, "field 'tv_origin_pause_city'", TextView.class);
    target.iv_origin_food = Utils.findRequiredViewAsType(source, R.id.iv_origin_food, "field 'iv_origin_food'", ImageView.class);
    target.ll_origin_title = Utils.findRequiredViewAsType(source, R.id.ll_origin_title, "field 'll_origin_title'", LinearLayout.class);
    target.tv_new_pause = Utils.findRequiredViewAsType(source, R.id.tv_new_pause, "field 'tv_new_pause'", TextView.class);
    target.tv_new_pause_city = Utils.findRequiredViewAsType(source, R.id.tv_new_pause_city, "field 'tv_new_pause_city'", TextView.class);
    target.iv_new_food = Utils.findRequiredViewAsType(source, R.id.iv_new_food, "field 'iv_new_food'", ImageView.class);
    target.tv_origin_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_origin_gov_buy, "field 'tv_origin_gov_buy'", TextView.class);
    target.tv_new_gov_buy = Utils.findRequiredViewAsType(source, R.id.tv_new_gov_buy, "field 'tv_new_gov_buy'", TextView.class);
    target.tv_origin_add_day = Utils.findRequiredViewAsType(source, R.id.tv_origin_add_day, "field 'tv_origin_add_day'", TextView.class);
    target.tv_new_add_day = Utils.findRequiredViewAsType(source, R.id.tv_new_add_day, "field 'tv_new_add_day'", TextView.class);
    target.tv_refund_rule = Utils.findRequiredViewAsType(source, R.id.tv_refund_rule, "field 'tv_refund_rule'", TextView.class);
    target.tv_original_time = Utils.findRequiredViewAsType(source, R.id.tv_original_time, "field 'tv_original_time'", TextView.class);
    target.tv_new_time = Utils.findRequiredViewAsType(source, R.id.tv_new_time, "field 'tv_new_time'", TextView.class);
    target.cl_rule_title = Utils.findRequiredViewAsType(source, R.id.cl_rule_title, "field 'cl_rule_title'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target to a local before clearing the field, so the binding is marked cleared first
    // and the activity's fields can still be reached afterwards.
    ApplyChangeFlightQuoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the activity stops holding
    // views of its layout; any later read of these fields yields null.
    target.back_image_value = null;
    target.titleBarValue = null;
    target.tv_origin_date = null;
    target.tv_origin_start_time = null;
    target.tv_origin_start_address = null;
    target.tv_origin_end_time = null;
    target.tv_origin_end_address = null;
    target.tv_origin_air_info = null;
    target.iv_origin_air_plane = null;
    target.tv_new_date = null;
    target.tv_new_start_time = null;
    target.tv_new_start_address = null;
    target.tv_new_end_time = null;
    target.tv_new_end_address = null;
    target.iv_new_air_plane = null;
    target.tv_new_air_info = null;
    target.tv_type_hint_1 = null;
    target.tv_type_hint_2 = null;
    target.iv_tv_type_hint = null;
    target.rv_list = null;
    target.cl_title = null;
    target.iv_title = null;
    target.tv_origin_pause = null;
    target.tv_origin_pause_city = null;
    target.iv_origin_food = null;
    target.ll_origin_title = null;
    target.tv_new_pause = null;
    target.tv_new_pause_city = null;
    target.iv_new_food = null;
    target.tv_origin_gov_buy = null;
    target.tv_new_gov_buy = null;
    target.tv_origin_add_day = null;
    target.tv_new_add_day = null;
    target.tv_refund_rule = null;
    target.tv_original_time = null;
    target.tv_new_time = null;
    target.cl_rule_title = null;
  }
}
