/*
 * Binds the ten view fields of BDeptMultiSelectActivity to views looked up by id, and clears them
 * again on unbind. The one-argument constructor searches the activity's window decor view, so the
 * layout must already be set when it runs. unbind may be called only once.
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

public class BDeptMultiSelectActivity_ViewBinding implements Unbinder {
  private BDeptMultiSelectActivity target;

  @UiThread
  public BDeptMultiSelectActivity_ViewBinding(BDeptMultiSelectActivity target) {
    // Searches under the window's decor view, which contains the layout the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BDeptMultiSelectActivity_ViewBinding(BDeptMultiSelectActivity target, View source) {
    this.target = target;

    // Each lookup is required: a view missing from the layout, or of another type, makes binding
    // fail with the field name in the message.
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.tv_tip_desc = Utils.findRequiredViewAsType(source, R.id.tv_tip_desc, "field 'tv_tip_desc'", TextView.class);
    target.tv_selected_count = Utils.findRequiredViewAsType(source, R.id.tv_selected_count, "field 'tv_selected_count'", TextView.class);
    target.tv_detail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tv_detail'", TextView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BDeptMultiSelectActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.title_bar_value = null;
    target.back_image_value = null;
    target.et_search = null;
    target.iv_clear = null;
    target.rv_list = null;
    target.srl_list = null;
    target.tv_tip_desc = null;
    target.tv_selected_count = null;
    target.tv_detail = null;
    target.btn_confirm = null;
  }
}
