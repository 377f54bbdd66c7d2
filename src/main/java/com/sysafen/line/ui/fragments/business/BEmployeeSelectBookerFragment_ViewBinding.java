/*
 * Assigns the booker-selection fragment's seven view fields from views found by id in the source
 * layout, and clears them on unbind. The constructor must run before the fragment reads any of
 * these fields, and unbind may run only once.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BEmployeeSelectBookerFragment_ViewBinding implements Unbinder {
  private BEmployeeSelectBookerFragment target;

  @UiThread
  public BEmployeeSelectBookerFragment_ViewBinding(BEmployeeSelectBookerFragment target,
      View source) {
    this.target = target;

    // Each lookup is required, so a layout lacking one of these ids, or holding a view of a
    // different class, fails here with an exception naming the field.
    target.rv_employee = Utils.findRequiredViewAsType(source, R.id.rv_employee, "field 'rv_employee'", RecyclerView.class);
    target.rv_out = Utils.findRequiredViewAsType(source, R.id.rv_out, "field 'rv_out'", RecyclerView.class);
    target.ll_outside = Utils.findRequiredViewAsType(source, R.id.ll_outside, "field 'll_outside'", LinearLayout.class);
    target.iv_arrow_out = Utils.findRequiredViewAsType(source, R.id.iv_arrow_out, "field 'iv_arrow_out'", ImageView.class);
    target.ll_employee = Utils.findRequiredViewAsType(source, R.id.ll_employee, "field 'll_employee'", LinearLayout.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BEmployeeSelectBookerFragment target = this.target;
    // A cleared target means the bindings are already gone, so a second call throws instead of
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_employee = null;
    target.rv_out = null;
    target.ll_outside = null;
    target.iv_arrow_out = null;
    target.ll_employee = null;
    target.iv_arrow = null;
    target.et_search = null;
  }
}
