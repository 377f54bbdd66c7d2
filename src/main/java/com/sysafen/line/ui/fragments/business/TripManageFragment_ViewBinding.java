/*
 * Connects the fragment's view fields to views in an inflated layout and later clears them. The
 * constructor looks up each id under source and assigns the result to the matching field. unbind
 * nulls every field and may run only once.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class TripManageFragment_ViewBinding implements Unbinder {
  private TripManageFragment target;

  @UiThread
  public TripManageFragment_ViewBinding(TripManageFragment target, View source) {
    this.target = target;

    // Fails with an exception naming the field when the id is missing or the view is of another
    // type; the quoted text is used in that message.
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_trip_header, "field 'llHeader'", RelativeLayout.class);
    target.flTabTrip = Utils.findRequiredViewAsType(source, R.id.fl_tab_trip, "field 'flTabTrip'", FrameLayout.class);
    target.flTabOrder = Utils.findRequiredViewAsType(source, R.id.fl_tab_order, "field 'flTabOrder'", FrameLayout.class);
    target.tvTabTrip = Utils.findRequiredViewAsType(source, R.id.tv_tab_trip, "field 'tvTabTrip'", TextView.class);
    target.tvTabOrder = Utils.findRequiredViewAsType(source, R.id.tv_tab_order, "field 'tvTabOrder'", TextView.class);
    // The indicator field is a plain View, so no type is checked.
    target.indicatorHeader = Utils.findRequiredView(source, R.id.indicator_header, "field 'indicatorHeader'");
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripManageFragment target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llHeader = null;
    target.flTabTrip = null;
    target.flTabOrder = null;
    target.tvTabTrip = null;
    target.tvTabOrder = null;
    target.indicatorHeader = null;
    target.flContainer = null;
  }
}
