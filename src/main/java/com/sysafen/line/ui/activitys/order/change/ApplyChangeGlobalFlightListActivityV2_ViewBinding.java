/*
 * Looks up the views of the flight list activity's layout by resource id and stores them in that
 * activity's fields, then clears those fields again on unbind. The one-argument constructor
 * searches the activity's window decor view, so the content view must already be set. The
 * two-argument constructor can search any other root view. Each lookup must find a view of the
 * stated class, or construction fails. This binder holds the activity until unbind, and unbind may
 * run only once.
 */
package com.sysafen.line.ui.activitys.order.change;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.DateSelectViewV2;
import com.sysafen.line.views.OptionChangeSearchView;

/**
 * Pairs with ApplyChangeGlobalFlightListActivityV2 and writes straight into its fields, so those
 * fields cannot be private. Every field assigned in the constructor must also be nulled in unbind.
 */
public class ApplyChangeGlobalFlightListActivityV2_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, and that null doubles as the "already
   * unbound" flag.
   */
  private ApplyChangeGlobalFlightListActivityV2 target;

  @UiThread
  public ApplyChangeGlobalFlightListActivityV2_ViewBinding(
      ApplyChangeGlobalFlightListActivityV2 target) {
    // The decor view is the root of the whole window, so ids anywhere in the activity layout are
    // reachable, including title bar views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyChangeGlobalFlightListActivityV2_ViewBinding(
      ApplyChangeGlobalFlightListActivityV2 target, View source) {
    // Stored before the lookups so unbind can later reach the same instance.
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class. The quoted field text only names the field in that error message.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_start_address = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tv_start_address'", TextView.class);
    target.tv_end_address = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tv_end_address'", TextView.class);
    // The view with id date_view must be a DateSelectViewV2 or a subclass of it.
    target.date_view = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'date_view'", DateSelectViewV2.class);
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", NestedScrollView.class);
    // The field name and the id differ here (mRvList against rv_list). Renaming either side means
    // editing this line and the matching line in unbind.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.rv_list_connect = Utils.findRequiredViewAsType(source, R.id.rv_list_connect, "field 'rv_list_connect'", RecyclerView.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.option_view = Utils.findRequiredViewAsType(source, R.id.option_view, "field 'option_view'", OptionChangeSearchView.class);
    target.tv_connect_hint = Utils.findRequiredViewAsType(source, R.id.tv_connect_hint, "field 'tv_connect_hint'", TextView.class);
    target.ll_title1 = Utils.findRequiredViewAsType(source, R.id.ll_title1, "field 'll_title1'", LinearLayout.class);
    target.ll_title2 = Utils.findRequiredViewAsType(source, R.id.ll_title2, "field 'll_title2'", LinearLayout.class);
    // rl_back is fetched as a LinearLayout, so the layout element with that id must be a
    // LinearLayout.
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", LinearLayout.class);
    target.tv_back_date = Utils.findRequiredViewAsType(source, R.id.tv_back_date, "field 'tv_back_date'", TextView.class);
    target.rl_go = Utils.findRequiredViewAsType(source, R.id.rl_go, "field 'rl_go'", LinearLayout.class);
    target.tv_go_date = Utils.findRequiredViewAsType(source, R.id.tv_go_date, "field 'tv_go_date'", TextView.class);
    target.tv_go_info = Utils.findRequiredViewAsType(source, R.id.tv_go_info, "field 'tv_go_info'", TextView.class);
    target.tv_go_flight_detail = Utils.findRequiredViewAsType(source, R.id.tv_go_flight_detail, "field 'tv_go_flight_detail'", TextView.class);
    target.rl_go_choose = Utils.findRequiredViewAsType(source, R.id.rl_go_choose, "field 'rl_go_choose'", RelativeLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.rl_connect = Utils.findRequiredViewAsType(source, R.id.rl_connect, "field 'rl_connect'", RelativeLayout.class);
    target.tv_connect_title = Utils.findRequiredViewAsType(source, R.id.tv_connect_title, "field 'tv_connect_title'", TextView.class);
    target.right_title_value = Utils.findRequiredViewAsType(source, R.id.right_title_value, "field 'right_title_value'", LinearLayout.class);
    target.iv_tips = Utils.findRequiredViewAsType(source, R.id.iv_tips, "field 'iv_tips'", ImageView.class);
    target.tv_tips2 = Utils.findRequiredViewAsType(source, R.id.tv_tips2, "field 'tv_tips2'", TextView.class);
    target.iv_tips1 = Utils.findRequiredViewAsType(source, R.id.iv_tips1, "field 'iv_tips1'", ImageView.class);
  }

  /**
   * Subclasses that override this must call super so these fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ApplyChangeGlobalFlightListActivityV2 target = this.target;
    // A second call arrives with target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder drops its own hold on the activity first.
    this.target = null;

    // Nulling each view field lets the old view tree be freed while the activity object lives on.
    // Code that reads these fields after unbind sees null.
    target.back_image_value = null;
    target.tv_start_address = null;
    target.tv_end_address = null;
    target.date_view = null;
    target.sv_content = null;
    target.mRvList = null;
    target.rv_list_connect = null;
    target.ll_empty_view = null;
    target.option_view = null;
    target.tv_connect_hint = null;
    target.ll_title1 = null;
    target.ll_title2 = null;
    target.rl_back = null;
    target.tv_back_date = null;
    target.rl_go = null;
    target.tv_go_date = null;
    target.tv_go_info = null;
    target.tv_go_flight_detail = null;
    target.rl_go_choose = null;
    target.tv_amount = null;
    target.rl_connect = null;
    target.tv_connect_title = null;
    target.right_title_value = null;
    target.iv_tips = null;
    target.tv_tips2 = null;
    target.iv_tips1 = null;
  }
}
