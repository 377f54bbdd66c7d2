/*
 * Binds EmployeeRoleManageActivity's back image, title text, refresh layout and role RecyclerView
 * by id under the given root view with ButterKnife, casting each to its declared type. Clicks on
 * the back image go to the activity's onClick through a debouncing listener. unbind clears those
 * fields and detaches that listener. It nulls target first, so calling it a second time throws.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class EmployeeRoleManageActivity_ViewBinding implements Unbinder {
  private EmployeeRoleManageActivity target;

  /**
   * Kept so that unbind can remove the click listener from the back image after the activity's
   * fields are cleared.
   */
  private View view7f0a00ba;

  @UiThread
  public EmployeeRoleManageActivity_ViewBinding(EmployeeRoleManageActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmployeeRoleManageActivity_ViewBinding(EmployeeRoleManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
    target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    view7f0a00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvRoleList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvRoleList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeRoleManageActivity target = this.target;
    // Guards against a second unbind, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageValue = null;
    target.titleBarValue = null;
    target.refreshLayout = null;
    target.rvRoleList = null;

    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
  }
}
