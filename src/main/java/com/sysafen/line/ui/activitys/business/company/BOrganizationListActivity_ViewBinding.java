/*
 * Binds the views of the BOrganizationListActivity layout to that activity's fields, and clears
 * them again later. The constructor looks up each view by id under a root view and stores it on
 * the activity. unbind later sets the same ten fields to null. It has to come after construction
 * and can run only once per binding.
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

public class BOrganizationListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It becomes null after unbind, which marks this binding as
   * cleared.
   */
  private BOrganizationListActivity target;

  @UiThread
  public BOrganizationListActivity_ViewBinding(BOrganizationListActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // activity window. The content view must already be set, or the required lookups below find
    // nothing.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BOrganizationListActivity_ViewBinding(BOrganizationListActivity target, View source) {
    this.target = target;

    // Each lookup is required. If the id is absent under the root, or the view found is of another
    // class, Butter Knife throws, and the quoted field name appears in that error message.
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.rv_list_dept = Utils.findRequiredViewAsType(source, R.id.rv_list_dept, "field 'rv_list_dept'", RecyclerView.class);
    target.rv_list_employee = Utils.findRequiredViewAsType(source, R.id.rv_list_employee, "field 'rv_list_employee'", RecyclerView.class);
    target.tv_dept_name = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tv_dept_name'", TextView.class);
    target.tv_add_employee = Utils.findRequiredViewAsType(source, R.id.tv_add_employee, "field 'tv_add_employee'", TextView.class);
    target.btn_return = Utils.findRequiredViewAsType(source, R.id.btn_return, "field 'btn_return'", Button.class);
    target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BOrganizationListActivity target = this.target;
    // A second call finds target already null and throws, instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar_value = null;
    target.back_image_value = null;
    target.et_search = null;
    target.mRvList = null;
    target.rv_list_dept = null;
    target.rv_list_employee = null;
    target.tv_dept_name = null;
    target.tv_add_employee = null;
    target.btn_return = null;
    target.btn_add = null;
  }
}
