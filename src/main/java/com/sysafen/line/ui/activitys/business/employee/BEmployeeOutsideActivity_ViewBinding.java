/*
 * Connects BEmployeeOutsideActivity's view fields to the views in its layout through ButterKnife
 * and clears them again on unbind. The one-argument constructor searches the activity's decor
 * view, and the two-argument one searches any given root. Each lookup throws if the id is missing
 * or the view has another type, and the message names the field. unbind may be called at most
 * once, and afterwards the activity's view fields are null.
 */
package com.sysafen.line.ui.activitys.business.employee;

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

public class BEmployeeOutsideActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It becomes null once unbind has run, which marks the
   * binding as spent.
   */
  private BEmployeeOutsideActivity target;

  @UiThread
  public BEmployeeOutsideActivity_ViewBinding(BEmployeeOutsideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BEmployeeOutsideActivity_ViewBinding(BEmployeeOutsideActivity target, View source) {
    this.target = target;

    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BEmployeeOutsideActivity target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar_value = null;
    target.back_image_value = null;
    target.et_search = null;
    target.mRvList = null;
    target.mSrlList = null;
    target.btn_add = null;
  }
}
