/*
 * Fills MsgCenterFragment's title view, tab strip and pager fields by id from a view tree, and
 * sets them all to null on unbind. Each view is required, so a missing id throws during binding.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;

public class MsgCenterFragment_ViewBinding implements Unbinder {
  private MsgCenterFragment target;

  @UiThread
  public MsgCenterFragment_ViewBinding(MsgCenterFragment target, View source) {
    this.target = target;

    // view_title is looked up as a plain View with no type check, while the tab layout and pager
    // must match their declared classes.
    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCenterFragment target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fragment's fields to null releases its references to the unbound views.
    target.view_title = null;
    target.tabLayout = null;
    target.viewPager = null;
  }
}
