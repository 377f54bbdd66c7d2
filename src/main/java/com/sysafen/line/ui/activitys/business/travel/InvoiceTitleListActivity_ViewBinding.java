/*
 * Binds the invoice-title list screen's title bar, back image, list, refresh layout and add button
 * to InvoiceTitleListActivity fields. The activity sets its own click listeners, so unbind only
 * clears fields, and a second call throws.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class InvoiceTitleListActivity_ViewBinding implements Unbinder {
  private InvoiceTitleListActivity target;

  @UiThread
  public InvoiceTitleListActivity_ViewBinding(InvoiceTitleListActivity target) {
    // The decor view lets every id in the activity's layout be found from the window root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceTitleListActivity_ViewBinding(InvoiceTitleListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given type.
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceTitleListActivity target = this.target;
    // Guards against a second unbind; clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its bound views.
    target.title_bar_value = null;
    target.back_image_value = null;
    target.rv_list = null;
    target.srl_list = null;
    target.btn_add = null;
  }
}
