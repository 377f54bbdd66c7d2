/*
 * Binds the search box, list, refresh layout and add button of BEmployeeListFragment to views in a
 * layout root, failing if an id is missing or has another type. Note that the field mRvList comes
 * from id rv_list and mSrlList from srl_list. unbind nulls all four and may run only once.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BEmployeeListFragment_ViewBinding implements Unbinder {
  private BEmployeeListFragment target;

  @UiThread
  public BEmployeeListFragment_ViewBinding(BEmployeeListFragment target, View source) {
    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BEmployeeListFragment target = this.target;
    // Because the target is cleared before the fields, any second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.mRvList = null;
    target.mSrlList = null;
    target.btn_add = null;
  }
}
