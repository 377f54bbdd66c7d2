/*
 * Points HotelOrderFragment's annotated fields at views found under the given layout root. Clicks
 * on the no-data image and the no-data layout go to the fragment's onClick through ButterKnife's
 * debouncing listener. unbind reverses this: it nulls the fragment's view fields and detaches both
 * listeners, and a second call throws.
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

public class HotelOrderFragment_ViewBinding implements Unbinder {
  private HotelOrderFragment target;

  /**
   * The two clickable views are kept here, apart from the fragment's fields, so unbind can still
   * remove their listeners after nulling those fields.
   */
  private View viewNoDataImage;

  private View viewNoDataLayout;

  @UiThread
  public HotelOrderFragment_ViewBinding(final HotelOrderFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing from the layout or has another class, and the
    // message names the field; any later fields are then left unbound.
    target.tableLayout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'tableLayout'", TabLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.no_data_image, "field 'noDataImage' and method 'onClick'");
    target.noDataImage = Utils.castView(view, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    viewNoDataImage = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a burst of taps on the image
    // reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    viewNoDataLayout = view;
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
    // target doubles as the bound flag: it is cleared before anything else, so any later unbind
    // fails with IllegalStateException.
    HotelOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tableLayout = null;
    target.recycleView = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;

    viewNoDataImage.setOnClickListener(null);
    viewNoDataImage = null;
    viewNoDataLayout.setOnClickListener(null);
    viewNoDataLayout = null;
  }
}
