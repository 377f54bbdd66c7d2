/*
 * Fills the flight list activity's view fields from its layout by id and empties them again on
 * unbind, with the same lookup and clearing rules as the V2 binder. Here date_view must be a
 * DateSelectView and option_view an OptionSearchView. Only ten fields are bound.
 */
package com.sysafen.line.ui.activitys.order.change;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.DateSelectView;
import com.sysafen.line.views.OptionSearchView;

/**
 * Serves ApplyChangeGlobalFlightListActivity, and its field set must match what unbind clears.
 */
public class ApplyChangeGlobalFlightListActivity_ViewBinding implements Unbinder {
  private ApplyChangeGlobalFlightListActivity target;

  @UiThread
  public ApplyChangeGlobalFlightListActivity_ViewBinding(
      ApplyChangeGlobalFlightListActivity target) {
    // Uses the window decor view as the search root, which needs the content view set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyChangeGlobalFlightListActivity_ViewBinding(
      ApplyChangeGlobalFlightListActivity target, View source) {
    this.target = target;

    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_start_address = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tv_start_address'", TextView.class);
    target.tv_end_address = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tv_end_address'", TextView.class);
    // A layout carrying a DateSelectViewV2 under this id would pass only if that class extends
    // DateSelectView.
    target.date_view = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'date_view'", DateSelectView.class);
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", NestedScrollView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.rv_list_connect = Utils.findRequiredViewAsType(source, R.id.rv_list_connect, "field 'rv_list_connect'", RecyclerView.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    // option_view is checked against OptionSearchView, not the change variant used by the V2
    // binder.
    target.option_view = Utils.findRequiredViewAsType(source, R.id.option_view, "field 'option_view'", OptionSearchView.class);
    target.tv_connect_hint = Utils.findRequiredViewAsType(source, R.id.tv_connect_hint, "field 'tv_connect_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyChangeGlobalFlightListActivity target = this.target;
    // Rejects a repeated unbind, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference so the views can be freed after unbinding.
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
  }
}
