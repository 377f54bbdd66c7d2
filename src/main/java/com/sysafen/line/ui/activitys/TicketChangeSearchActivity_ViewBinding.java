/*
 * Looks up the views of a ticket-change search screen by resource id, stores them in the
 * activity's fields and routes taps on six of them to the activity's single onClick method. The
 * constructor runs on the UI thread once the layout is in place; unbind then clears every field
 * and listener and may run only once. Each required lookup throws if its id is missing from the
 * searched view tree, so the layout and these ids must stay in step.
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

public class TicketChangeSearchActivity_ViewBinding implements Unbinder {
  private TicketChangeSearchActivity target;

  /**
   * Each of the six click-bound views is kept here only so unbind can detach its listener later.
   */
  private View calValueView;

  private View noDataLayoutView;

  private View backImageValueView;

  private View shaixuanRelView;

  private View jiageRelView;

  private View shijianRelView;

  @UiThread
  public TicketChangeSearchActivity_ViewBinding(TicketChangeSearchActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // before this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TicketChangeSearchActivity_ViewBinding(final TicketChangeSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    // The view is found once and then cast, so the same instance serves as both the calValue field
    // and a click source.
    view = Utils.findRequiredView(source, R.id.cal_value, "field 'calValue' and method 'onClick'");
    target.calValue = Utils.castView(view, R.id.cal_value, "field 'calValue'", LinearLayout.class);
    calValueView = view;
    // The debouncing listener ignores taps that land before the previous tap's posted reset has
    // run, so a quick double tap on any bound view reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners pass the tapped view to the same onClick, which therefore has to tell
        // them apart by view id.
        target.onClick(clicked);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", JazzyListView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.shaixuanImgValue = Utils.findRequiredViewAsType(source, R.id.shaixuan_img_value, "field 'shaixuanImgValue'", ImageView.class);
    target.shaixuanValue = Utils.findRequiredViewAsType(source, R.id.shaixuan_value, "field 'shaixuanValue'", TextView.class);
    target.jiageImgValue = Utils.findRequiredViewAsType(source, R.id.jiage_img_value, "field 'jiageImgValue'", ImageView.class);
    target.jiageValue = Utils.findRequiredViewAsType(source, R.id.jiage_value, "field 'jiageValue'", TextView.class);
    target.shijianImgValue = Utils.findRequiredViewAsType(source, R.id.shijian_img_value, "field 'shijianImgValue'", ImageView.class);
    target.shijianValue = Utils.findRequiredViewAsType(source, R.id.shijian_value, "field 'shijianValue'", TextView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    // The back image and the shaixuan, jiage and shijian rows are bound only for clicks; no
    // activity field receives them, so only the local references below hold them.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shaixuan_rel, "method 'onClick'");
    shaixuanRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.jiage_rel, "method 'onClick'");
    jiageRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.shijian_rel, "method 'onClick'");
    shijianRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TicketChangeSearchActivity target = this.target;
    // Calling unbind a second time throws here because target was already nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before any other work, so even a later failure in this method leaves the
    // binder marked as unbound.
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so they are not reachable
    // through it after unbinding.
    target.tableLayout = null;
    target.calValue = null;
    target.listview = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.shaixuanImgValue = null;
    target.shaixuanValue = null;
    target.jiageImgValue = null;
    target.jiageValue = null;
    target.shijianImgValue = null;
    target.shijianValue = null;
    target.titleBarValue = null;

    // Removing each listener matters because the anonymous listeners hold the activity as target;
    // leaving them attached would keep it reachable from the views.
    calValueView.setOnClickListener(null);
    calValueView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    shaixuanRelView.setOnClickListener(null);
    shaixuanRelView = null;
    jiageRelView.setOnClickListener(null);
    jiageRelView = null;
    shijianRelView.setOnClickListener(null);
    shijianRelView = null;
  }
}
