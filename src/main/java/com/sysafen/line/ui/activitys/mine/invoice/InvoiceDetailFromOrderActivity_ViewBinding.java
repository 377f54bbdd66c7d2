/*
 * Binds the six view fields of InvoiceDetailFromOrderActivity to views looked up by id, and clears
 * them on unbind. The fields are the title bar, back arrow, indicator container, both
 * MagicIndicators and the ViewPager. The one-argument constructor searches the activity's decor
 * view, so it must run after the content view is set.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class InvoiceDetailFromOrderActivity_ViewBinding implements Unbinder {
  private InvoiceDetailFromOrderActivity target;

  @UiThread
  public InvoiceDetailFromOrderActivity_ViewBinding(InvoiceDetailFromOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvoiceDetailFromOrderActivity_ViewBinding(InvoiceDetailFromOrderActivity target, View source) {
    this.target = target;

    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.ll_indicator = Utils.findRequiredViewAsType(source, R.id.ll_indicator, "field 'll_indicator'", LinearLayout.class);
    // Each lookup throws if the id is absent or the view is of another class; the quoted text
    // names the field in that message.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.magic_indicator_title = Utils.findRequiredViewAsType(source, R.id.magic_indicator_title, "field 'magic_indicator_title'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceDetailFromOrderActivity target = this.target;
    // Calling unbind twice throws; after unbind every bound field is null, which the activity's
    // response callbacks check through rl_title.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;
    target.back_image_value = null;
    target.ll_indicator = null;
    target.magicIndicator = null;
    target.magic_indicator_title = null;
    target.viewPager = null;
  }
}
