/*
 * Connects CarOrderFragment's annotated fields to views in the inflated layout and routes taps on
 * the empty-state panel to the fragment's onClick. The panel view is also kept here so that unbind
 * can detach its listener.
 */
package com.sysafen.line.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarOrderFragment_ViewBinding implements Unbinder {
  private CarOrderFragment target;

  private View noDataLayoutView;

  @UiThread
  public CarOrderFragment_ViewBinding(final CarOrderFragment target, View source) {
    this.target = target;

    View view;
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // Looked up once as a plain view because it serves both as a field and as the click source;
    // the cast that follows checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    // The debouncing listener drops taps that arrive too close together, so one quick double tap
    // triggers a single retry.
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
    CarOrderFragment target = this.target;
    // Unbinding twice throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayout = null;
    target.recycleView = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Removes the listener so the panel no longer calls into the fragment after unbind.
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
  }
}
