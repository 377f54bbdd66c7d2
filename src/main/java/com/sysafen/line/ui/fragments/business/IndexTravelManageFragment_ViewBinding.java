/*
 * Fills IndexTravelManageFragment's refresh layout and list fields by looking them up by id in a
 * view tree, and clears them again on unbind. Each field must exist with the right type or the
 * lookup throws.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class IndexTravelManageFragment_ViewBinding implements Unbinder {
  private IndexTravelManageFragment target;

  @UiThread
  public IndexTravelManageFragment_ViewBinding(IndexTravelManageFragment target, View source) {
    // Kept so unbind can clear the same fragment; set to null on unbind so it cannot be used
    // again.
    this.target = target;

    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexTravelManageFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // With these set to null, the fragment's null check on srl_list skips UI work for responses
    // that arrive after unbind.
    target.srl_list = null;
    target.rv_list = null;
  }
}
