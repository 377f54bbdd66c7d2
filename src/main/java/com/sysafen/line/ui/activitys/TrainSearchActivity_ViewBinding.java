/*
 * Looks up the widgets of a TrainSearchActivity, stores them in the activity's fields, and sends
 * clicks on six views to the activity's single onClick(View) handler. The work is done in the
 * two-argument constructor, which runs against a view tree that must already contain every id used
 * here. unbind() reverses it: it nulls the activity's fields, removes the six listeners and drops
 * the saved views. After unbind(), no listener set here can reach the activity. A second unbind()
 * call fails.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

/**
 * One instance serves one activity. It is only valid between the constructor and a single unbind()
 * call.
 */
public class TrainSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind() sets it to null first, which is also how it detects a repeated
   * call.
   */
  private TrainSearchActivity target;

  /**
   * These six fields keep the views that got a click listener, so unbind() can detach each
   * listener. Views stored only on the activity are not kept here.
   */
  private View backImageValueView;

  private View calValueView;

  private View shaixuanRelView;

  private View noDataLayoutView;

  private View jiageRelView;

  private View shijianRelView;

  @UiThread
  public TrainSearchActivity_ViewBinding(TrainSearchActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainSearchActivity_ViewBinding(final TrainSearchActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view has the wrong
    // type. The quoted description becomes part of that message, so a layout change that drops one
    // of these ids fails at bind time.
    target.startAddrValue = Utils.findRequiredViewAsType(source, R.id.start_addr_value, "field 'startAddrValue'", TextView.class);
    target.endAddrValue = Utils.findRequiredViewAsType(source, R.id.end_addr_value, "field 'endAddrValue'", TextView.class);
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // The no-data layout is both a field and a click target. The view is found once, cast to
    // RelativeLayout for the field, and the same object is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous click has
    // been handled, then passes the view on to the activity. The activity tells the sources apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.shaixuanValue = Utils.findRequiredViewAsType(source, R.id.shaixuan_value, "field 'shaixuanValue'", TextView.class);
    target.jiageValue = Utils.findRequiredViewAsType(source, R.id.jiage_value, "field 'jiageValue'", TextView.class);
    target.jiageImgValue = Utils.findRequiredViewAsType(source, R.id.jiage_img_value, "field 'jiageImgValue'", ImageView.class);
    target.shijianValue = Utils.findRequiredViewAsType(source, R.id.shijian_value, "field 'shijianValue'", TextView.class);
    target.shijianImgValue = Utils.findRequiredViewAsType(source, R.id.shijian_img_value, "field 'shijianImgValue'", ImageView.class);
    target.changeValue = Utils.findRequiredViewAsType(source, R.id.change_value, "field 'changeValue'", TextView.class);
    target.titleRel = Utils.findRequiredViewAsType(source, R.id.title_rel, "field 'titleRel'", LinearLayout.class);
    // The remaining five click targets only have listeners and no activity field, so each one is
    // found without a type check.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cal_value, "method 'onClick'");
    calValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shaixuan_rel, "method 'onClick'");
    shaixuanRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiage_rel, "method 'onClick'");
    jiageRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.shijian_rel, "method 'onClick'");
    shijianRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainSearchActivity target = this.target;
    // Calling unbind twice is treated as a programming error, not ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startAddrValue = null;
    target.endAddrValue = null;
    target.tableLayout = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.shaixuanValue = null;
    target.jiageValue = null;
    target.jiageImgValue = null;
    target.shijianValue = null;
    target.shijianImgValue = null;
    target.changeValue = null;
    target.titleRel = null;

    // Removing the listeners matters because each anonymous listener captures the activity through
    // the constructor's final parameter.
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    calValueView.setOnClickListener(null);
    calValueView = null;
    shaixuanRelView.setOnClickListener(null);
    shaixuanRelView = null;
    jiageRelView.setOnClickListener(null);
    jiageRelView = null;
    shijianRelView.setOnClickListener(null);
    shijianRelView = null;
  }
}
