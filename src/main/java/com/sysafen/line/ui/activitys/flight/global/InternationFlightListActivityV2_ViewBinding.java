/*
 * Connects the international flight list screen's views to fields of
 * InternationFlightListActivityV2 and clears them on release. Bound views cover the route header,
 * a date selector, a scrolling area with the main and connecting-flight lists, an empty-state
 * view, sort and filter bars, four header texts and the outbound and return summary blocks. The
 * constructor runs before the activity uses any of these fields. unbind() must then be called once
 * to drop the views.
 */
package com.sysafen.line.ui.activitys.flight.global;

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
import com.sysafen.line.views.OptionSearchViewV2;
import com.sysafen.line.views.OptionTopSearchViewV2;

public class InternationFlightListActivityV2_ViewBinding implements Unbinder {
  /**
   * Activity receiving the views; null after unbind(), which makes a repeated unbind() throw.
   */
  private InternationFlightListActivityV2 target;

  @UiThread
  public InternationFlightListActivityV2_ViewBinding(InternationFlightListActivityV2 target) {
    // Uses the window decor view as root, so the activity's layout must be in place before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternationFlightListActivityV2_ViewBinding(InternationFlightListActivityV2 target,
      View source) {
    this.target = target;

    // Each required lookup throws with the quoted field name if its id is missing or its view is
    // of another class.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_start_address = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tv_start_address'", TextView.class);
    target.tv_end_address = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tv_end_address'", TextView.class);
    target.date_view = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'date_view'", DateSelectViewV2.class);
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", NestedScrollView.class);
    // The field name differs from the id: the view is found by rv_list, but errors report mRvList.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.rv_list_connect = Utils.findRequiredViewAsType(source, R.id.rv_list_connect, "field 'rv_list_connect'", RecyclerView.class);
    target.tv_connect_hint = Utils.findRequiredViewAsType(source, R.id.tv_connect_hint, "field 'tv_connect_hint'", TextView.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.option_view = Utils.findRequiredViewAsType(source, R.id.option_view, "field 'option_view'", OptionSearchViewV2.class);
    // Four header texts are bound as separate fields, so the activity can address each one by its
    // own field.
    target.tv_header1 = Utils.findRequiredViewAsType(source, R.id.tv_header1, "field 'tv_header1'", TextView.class);
    target.tv_header2 = Utils.findRequiredViewAsType(source, R.id.tv_header2, "field 'tv_header2'", TextView.class);
    target.tv_header3 = Utils.findRequiredViewAsType(source, R.id.tv_header3, "field 'tv_header3'", TextView.class);
    target.tv_header4 = Utils.findRequiredViewAsType(source, R.id.tv_header4, "field 'tv_header4'", TextView.class);
    target.tv_connect_title = Utils.findRequiredViewAsType(source, R.id.tv_connect_title, "field 'tv_connect_title'", TextView.class);
    target.rl_connect = Utils.findRequiredViewAsType(source, R.id.rl_connect, "field 'rl_connect'", RelativeLayout.class);
    // rl_go and rl_back are bound as LinearLayout while rl_connect and rl_go_choose are
    // RelativeLayout. Each layout view must match its own listed class, regardless of the shared
    // prefix.
    target.rl_go = Utils.findRequiredViewAsType(source, R.id.rl_go, "field 'rl_go'", LinearLayout.class);
    target.tv_go_date = Utils.findRequiredViewAsType(source, R.id.tv_go_date, "field 'tv_go_date'", TextView.class);
    target.tv_go_info = Utils.findRequiredViewAsType(source, R.id.tv_go_info, "field 'tv_go_info'", TextView.class);
    target.tv_go_flight_detail = Utils.findRequiredViewAsType(source, R.id.tv_go_flight_detail, "field 'tv_go_flight_detail'", TextView.class);
    target.rl_go_choose = Utils.findRequiredViewAsType(source, R.id.rl_go_choose, "field 'rl_go_choose'", RelativeLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.rl_back = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rl_back'", LinearLayout.class);
    target.tv_back_date = Utils.findRequiredViewAsType(source, R.id.tv_back_date, "field 'tv_back_date'", TextView.class);
    // The date and option views are the project's own widget classes, so the layout must declare
    // those exact classes or subclasses for these ids.
    target.option_top_view = Utils.findRequiredViewAsType(source, R.id.option_top_view, "field 'option_top_view'", OptionTopSearchViewV2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InternationFlightListActivityV2 target = this.target;
    // Throws on a second call, because the target reference is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each bound field is reset in binding order. A view added to the constructor must also be
    // reset here, or the activity keeps it after unbind().
    target.back_image_value = null;
    target.tv_start_address = null;
    target.tv_end_address = null;
    target.date_view = null;
    target.sv_content = null;
    target.mRvList = null;
    target.rv_list_connect = null;
    target.tv_connect_hint = null;
    target.ll_empty_view = null;
    target.option_view = null;
    target.tv_header1 = null;
    target.tv_header2 = null;
    target.tv_header3 = null;
    target.tv_header4 = null;
    target.tv_connect_title = null;
    target.rl_connect = null;
    target.rl_go = null;
    target.tv_go_date = null;
    target.tv_go_info = null;
    target.tv_go_flight_detail = null;
    target.rl_go_choose = null;
    target.tv_amount = null;
    target.rl_back = null;
    target.tv_back_date = null;
    target.option_top_view = null;
  }
}
