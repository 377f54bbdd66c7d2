/*
 * Connects the points-details layout to the activity's five view fields and routes clicks on the
 * placeholder and the back image to its onClick. Each lookup throws if its id is missing. unbind()
 * clears the fields, detaches both listeners, and throws on a second call.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PointsDetailsActivity_ViewBinding implements Unbinder {
  private PointsDetailsActivity target;

  /**
   * no_data_layout is both a field on the activity and a click target, so its view is kept here as
   * well for detaching the listener.
   */
  private View noDataLayoutBoundView;

  /**
   * The back image is bound only for clicks and is not stored on the activity, so this field is
   * the only reference unbind can use.
   */
  private View backImageValueBoundView;

  @UiThread
  public PointsDetailsActivity_ViewBinding(PointsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PointsDetailsActivity_ViewBinding(final PointsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutBoundView = view;
    // The debouncing listener lets a rapid double tap on the placeholder start only one refresh.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PointsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of touching views again.
    this.target = null;

    target.titleBarValue = null;
    target.recycleView = null;
    target.swiperefresh = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer reach it.
    noDataLayoutBoundView.setOnClickListener(null);
    noDataLayoutBoundView = null;
    backImageValueBoundView.setOnClickListener(null);
    backImageValueBoundView = null;
  }
}
