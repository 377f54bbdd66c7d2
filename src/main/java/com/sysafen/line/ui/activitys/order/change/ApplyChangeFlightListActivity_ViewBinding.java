/*
 * Binds the six @BindView fields of ApplyChangeFlightListActivity to the views with the matching
 * ids, and clears them again on unbind.
 */
package com.sysafen.line.ui.activitys.order.change;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.DateSelectView;
import com.sysafen.line.views.OptionSearchView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ApplyChangeFlightListActivity_ViewBinding implements Unbinder {
  private ApplyChangeFlightListActivity target;

  @UiThread
  public ApplyChangeFlightListActivity_ViewBinding(ApplyChangeFlightListActivity target) {
    // Without an explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyChangeFlightListActivity_ViewBinding(ApplyChangeFlightListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under the root or the view has another type, so
    // the layout must contain all six views.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.date_view = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'date_view'", DateSelectView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    target.option_view = Utils.findRequiredViewAsType(source, R.id.option_view, "field 'option_view'", OptionSearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyChangeFlightListActivity target = this.target;
    // A second unbind throws, since the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first and then each bound field is set to null, so neither the binding
    // nor the activity keeps the views.
    this.target = null;

    target.back_image_value = null;
    target.titleBarValue = null;
    target.date_view = null;
    target.mRvList = null;
    target.mSrlList = null;
    target.option_view = null;
  }
}
