/*
 * Binds RoleUserActivity's eight view fields by id under the given root view with ButterKnife;
 * each required lookup fails if its view is missing or has another type. No listeners are attached
 * here, so unbind only nulls the fields. It clears target first, so a second call throws
 * IllegalStateException.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.view.View;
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

public class RoleUserActivity_ViewBinding implements Unbinder {
  private RoleUserActivity target;

  @UiThread
  public RoleUserActivity_ViewBinding(RoleUserActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RoleUserActivity_ViewBinding(RoleUserActivity target, View source) {
    this.target = target;

    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
    target.tv_add_user = Utils.findRequiredViewAsType(source, R.id.tv_add_user, "field 'tv_add_user'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RoleUserActivity target = this.target;
    // Guards against a second unbind, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar_value = null;
    target.back_image_value = null;
    target.iv_search = null;
    target.et_search = null;
    target.iv_clear = null;
    target.rv_list = null;
    target.srl_list = null;
    target.tv_add_user = null;
  }
}
