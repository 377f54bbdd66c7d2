/*
 * Connects BTravelManegeFragmentV2's five view fields to its inflated layout and clears them again
 * in unbind, so the fragment stops referencing views after teardown.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;

public class BTravelManegeFragmentV2_ViewBinding implements Unbinder {
  /**
   * This is null once unbind has run.
   */
  private BTravelManegeFragmentV2 target;

  @UiThread
  public BTravelManegeFragmentV2_ViewBinding(BTravelManegeFragmentV2 target, View source) {
    this.target = target;

    // view_status is a plain View, so it is looked up without a class check, while the other four
    // are checked against their expected types.
    target.view_status = Utils.findRequiredView(source, R.id.view_status, "field 'view_status'");
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.rl_msg = Utils.findRequiredViewAsType(source, R.id.rl_msg, "field 'rl_msg'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.view_pager2, "field 'viewPager2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BTravelManegeFragmentV2 target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_status = null;
    target.iv_back = null;
    target.rl_msg = null;
    target.tabLayout = null;
    target.viewPager2 = null;
  }
}
