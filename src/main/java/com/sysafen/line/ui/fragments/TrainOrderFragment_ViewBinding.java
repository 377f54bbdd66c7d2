/*
 * Fills TrainOrderFragment's view fields from a root view by id, failing if a view is missing or
 * has the wrong type. The empty-state image and layout also get debouncing click listeners that
 * call target.onClick with the clicked view. unbind clears every field, removes both listeners and
 * throws IllegalStateException if called a second time.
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

public class TrainOrderFragment_ViewBinding implements Unbinder {
  private TrainOrderFragment target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View noDataImageView;

  private View noDataLayoutView;

  @UiThread
  public TrainOrderFragment_ViewBinding(final TrainOrderFragment target, View source) {
    this.target = target;

    View view;
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    // One lookup serves both the field, through castView, and the click listener attached to the
    // same view.
    view = Utils.findRequiredView(source, R.id.no_data_image, "field 'noDataImage' and method 'onClick'");
    target.noDataImage = Utils.castView(view, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    noDataImageView = view;
    // The debouncing listener drops taps that arrive in quick succession, so a burst of clicks
    // does not start repeated reloads.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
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
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainOrderFragment target = this.target;
    // A null target means the bindings were already cleared, so a repeated unbind fails loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayout = null;
    target.recycleView = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Removing the listeners drops their reference to the old target, so later taps reach nothing.
    noDataImageView.setOnClickListener(null);
    noDataImageView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
  }
}
