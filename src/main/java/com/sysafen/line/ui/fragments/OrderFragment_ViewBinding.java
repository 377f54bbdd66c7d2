/*
 * Fills OrderFragment's view fields from a root view by id, failing at construction if a view is
 * missing or has the wrong type. unbind clears those fields and the stored target, and a second
 * call throws IllegalStateException.
 */
package com.sysafen.line.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class OrderFragment_ViewBinding implements Unbinder {
  private OrderFragment target;

  @UiThread
  public OrderFragment_ViewBinding(OrderFragment target, View source) {
    this.target = target;

    // Each field name in the message string is reported only when the lookup or type check fails.
    target.top_rel = Utils.findRequiredViewAsType(source, R.id.top_rel, "field 'top_rel'", RelativeLayout.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.backImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderFragment target = this.target;
    // A null target means unbind already ran. Throwing here keeps the fields from being cleared
    // twice without anyone noticing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.top_rel = null;
    target.titleBarValue = null;
    target.backImageValue = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
