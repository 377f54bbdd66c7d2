/*
 * Binds the title bar, company label, back button, MagicIndicator and ViewPager of
 * IndexBusinessFragment's layout to its fields, and nulls them again. The constructor resolves
 * each id under the root view with Butter Knife's Utils, failing fast on a missing or mistyped
 * view. unbind clears the same five fields and may run only once.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class IndexBusinessFragment_ViewBinding implements Unbinder {
  private IndexBusinessFragment target;

  @UiThread
  public IndexBusinessFragment_ViewBinding(IndexBusinessFragment target, View source) {
    this.target = target;

    target.ll_title_bar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'll_title_bar'", LinearLayout.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    // MagicIndicator comes from an outside library, so the layout must declare that exact class
    // for this check to pass.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexBusinessFragment target = this.target;
    // A second call throws, because the target field was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_title_bar = null;
    target.tv_company = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.iv_back = null;
  }
}
