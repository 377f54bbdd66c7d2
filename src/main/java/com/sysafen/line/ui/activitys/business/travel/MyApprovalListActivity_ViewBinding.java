/*
 * Binds MyApprovalListActivity's seven annotated views from a root view and forwards clicks on the
 * back icon and the filter label to the activity's onClick, which branches on the view id. The two
 * clicked views are also kept here so that unbind can remove their listeners after it nulls the
 * activity fields. unbind throws if it is called a second time.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;

public class MyApprovalListActivity_ViewBinding implements Unbinder {
  private MyApprovalListActivity target;

  private View backImageValueView;

  private View tvFilterView;

  @UiThread
  public MyApprovalListActivity_ViewBinding(MyApprovalListActivity target) {
    // The decor view makes the whole window the search root, so the content layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyApprovalListActivity_ViewBinding(final MyApprovalListActivity target, View source) {
    this.target = target;

    View view;
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    // Throws with this description text if the layout lacks the id, instead of leaving the field
    // null.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'back_image_value' and method 'onClick'");
    target.back_image_value = Utils.castView(view, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_filter, "field 'tv_filter' and method 'onClick'");
    target.tv_filter = Utils.castView(view, R.id.tv_filter, "field 'tv_filter'", TextView.class);
    tvFilterView = view;
    // Debounced, so a second tap that arrives before the first is handled does not open the filter
    // dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyApprovalListActivity target = this.target;
    // A second call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar_value = null;
    target.back_image_value = null;
    target.et_search = null;
    target.iv_clear = null;
    target.tv_filter = null;
    target.tab_layout = null;
    target.view_pager = null;

    // Listeners are removed because they hold the activity and would otherwise keep it reachable
    // from the views.
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    tvFilterView.setOnClickListener(null);
    tvFilterView = null;
  }
}
