/*
 * Binds the title, back button, list, refresh layout and search box of
 * BEmployeeSelectAgencyActivity to their ids with ButterKnife and clears them on unbind. Every
 * lookup is required and typed, so a missing or differently typed view throws at construction with
 * the field name in the message. mRvList is looked up under the id rv_list, and mSrlList under
 * srl_list.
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

public class BEmployeeSelectAgencyActivity_ViewBinding implements Unbinder {
  private BEmployeeSelectAgencyActivity target;

  @UiThread
  public BEmployeeSelectAgencyActivity_ViewBinding(BEmployeeSelectAgencyActivity target) {
    // Searches the activity's decor view, so the content view must be set before this binding is
    // created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BEmployeeSelectAgencyActivity_ViewBinding(BEmployeeSelectAgencyActivity target,
      View source) {
    this.target = target;

    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BEmployeeSelectAgencyActivity target = this.target;
    // Guards against a second unbind, which would otherwise null already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar_value = null;
    target.back_image_value = null;
    target.mRvList = null;
    target.mSrlList = null;
    target.et_search = null;
  }
}
