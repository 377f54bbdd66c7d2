/*
 * Binds the eight views BDeptSelectEmployeeActivity uses to its fields and clears them again
 * through ButterKnife's Unbinder. These include the search box, the refresh layout around the
 * list, and the selection hint and detail texts. The one-argument constructor searches the
 * activity window's decor view; the other searches a given source view. Each lookup throws if the
 * id is missing from the layout or the view has another type.
 */
package com.sysafen.line.ui.activitys.business.company;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BDeptSelectEmployeeActivity_ViewBinding implements Unbinder {
  private BDeptSelectEmployeeActivity target;

  @UiThread
  public BDeptSelectEmployeeActivity_ViewBinding(BDeptSelectEmployeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BDeptSelectEmployeeActivity_ViewBinding(BDeptSelectEmployeeActivity target, View source) {
    this.target = target;

    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    // The field name differs from the id, so the error message names mRvList while the lookup uses
    // rv_list; the same holds for mSrlList and srl_list.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    target.tv_select_hint = Utils.findRequiredViewAsType(source, R.id.tv_select_hint, "field 'tv_select_hint'", TextView.class);
    target.tv_select_detail = Utils.findRequiredViewAsType(source, R.id.tv_select_detail, "field 'tv_select_detail'", TextView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BDeptSelectEmployeeActivity target = this.target;
    // Clearing target first makes a repeated unbind fail instead of silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar_value = null;
    target.back_image_value = null;
    target.et_search = null;
    target.mRvList = null;
    target.mSrlList = null;
    target.tv_select_hint = null;
    target.tv_select_detail = null;
    target.btn_confirm = null;
  }
}
