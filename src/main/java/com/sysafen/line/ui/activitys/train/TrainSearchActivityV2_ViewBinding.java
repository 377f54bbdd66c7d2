/*
 * Looks up the views of TrainSearchActivityV2's layout, stores them in the activity's fields, and
 * connects five clickable views (filter, time-consume, start-time and price headers, plus the back
 * button) to the activity's single onClick(View) handler. The constructor does all lookups at once
 * and throws if a required id is missing or has the wrong type. The binding keeps its own
 * references to the clicked views so that unbind() can detach their listeners after the activity's
 * fields are cleared. unbind() can run once per binding; a second call throws.
 */
package com.sysafen.line.ui.activitys.train;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.DateSelectViewV2;

public class TrainSearchActivityV2_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind(), which is how a repeated unbind is detected.
   */
  private TrainSearchActivityV2 target;

  /**
   * Each of the following View fields keeps a click-bound view so unbind() can remove its listener
   * without going through the target's fields, which are nulled first.
   */
  private View llFilterView;

  private View llTimeConsumeView;

  private View llStartTimeView;

  private View llPriceView;

  private View backImageView;

  /**
   * Takes the window's decor view as the search root, so the activity's content view must already
   * be set when this runs.
   */
  @UiThread
  public TrainSearchActivityV2_ViewBinding(TrainSearchActivityV2 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainSearchActivityV2_ViewBinding(final TrainSearchActivityV2 target, View source) {
    this.target = target;

    // Reused for each click-bound view: it is found once, cast into the target field where one
    // exists, kept in the matching field here, and given a listener.
    View view;
    target.tv_start_address = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tv_start_address'", TextView.class);
    target.tv_end_address = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tv_end_address'", TextView.class);
    target.date_view = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'date_view'", DateSelectViewV2.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", NestedScrollView.class);
    // The description names both the field and the method so a lookup failure reports every
    // binding that needed this id.
    view = Utils.findRequiredView(source, R.id.ll_filter, "field 'll_filter' and method 'onClick'");
    target.ll_filter = Utils.castView(view, R.id.ll_filter, "field 'll_filter'", LinearLayout.class);
    llFilterView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive too quickly after a
    // previous one; all five listeners forward to the same target.onClick, so the activity must
    // tell the sources apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_filter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'iv_filter'", ImageView.class);
    target.tv_filter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.v_filter_selected = Utils.findRequiredView(source, R.id.v_filter_selected, "field 'v_filter_selected'");
    view = Utils.findRequiredView(source, R.id.ll_time_consume, "field 'll_time_consume' and method 'onClick'");
    target.ll_time_consume = Utils.castView(view, R.id.ll_time_consume, "field 'll_time_consume'", LinearLayout.class);
    llTimeConsumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_time_consume = Utils.findRequiredViewAsType(source, R.id.iv_time_consume, "field 'iv_time_consume'", ImageView.class);
    target.tv_time_consume = Utils.findRequiredViewAsType(source, R.id.tv_time_consume, "field 'tv_time_consume'", TextView.class);
    target.v_time_consume_selected = Utils.findRequiredView(source, R.id.v_time_consume_selected, "field 'v_time_consume_selected'");
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'll_start_time' and method 'onClick'");
    target.ll_start_time = Utils.castView(view, R.id.ll_start_time, "field 'll_start_time'", LinearLayout.class);
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_start_time = Utils.findRequiredViewAsType(source, R.id.iv_start_time, "field 'iv_start_time'", ImageView.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.v_start_time_selected = Utils.findRequiredView(source, R.id.v_start_time_selected, "field 'v_start_time_selected'");
    view = Utils.findRequiredView(source, R.id.ll_price, "field 'll_price' and method 'onClick'");
    target.ll_price = Utils.castView(view, R.id.ll_price, "field 'll_price'", LinearLayout.class);
    llPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_price = Utils.findRequiredViewAsType(source, R.id.iv_price, "field 'iv_price'", ImageView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.v_price_selected = Utils.findRequiredView(source, R.id.v_price_selected, "field 'v_price_selected'");
    // The back button has no field on the activity; only its listener and backImageView reference
    // it.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainSearchActivityV2 target = this.target;
    // Reading the field into a local first lets the null check and the clearing happen against one
    // value.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a second unbind() fails at the check above instead of running
    // again.
    this.target = null;

    target.tv_start_address = null;
    target.tv_end_address = null;
    target.date_view = null;
    target.mRvList = null;
    target.ll_empty_view = null;
    target.sv_content = null;
    target.ll_filter = null;
    target.iv_filter = null;
    target.tv_filter = null;
    target.v_filter_selected = null;
    target.ll_time_consume = null;
    target.iv_time_consume = null;
    target.tv_time_consume = null;
    target.v_time_consume_selected = null;
    target.ll_start_time = null;
    target.iv_start_time = null;
    target.tv_start_time = null;
    target.v_start_time_selected = null;
    target.ll_price = null;
    target.iv_price = null;
    target.tv_price = null;
    target.v_price_selected = null;

    // Removing the listener drops the anonymous class that captured the activity, so the view no
    // longer holds it through the listener.
    llFilterView.setOnClickListener(null);
    llFilterView = null;

    llTimeConsumeView.setOnClickListener(null);
    llTimeConsumeView = null;

    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;

    llPriceView.setOnClickListener(null);
    llPriceView = null;

    backImageView.setOnClickListener(null);
    backImageView = null;
  }
}
