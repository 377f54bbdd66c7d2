/*
 * Looks up five views of a BApplyInvoiceActivity by id and stores them in its fields, then nulls
 * those fields again in unbind. Each lookup goes through Utils.findRequiredViewAsType, which
 * throws an exception naming the field when the id is absent from the source view or the view has
 * another class, so the layout must contain all five.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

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

public class BApplyInvoiceActivity_ViewBinding implements Unbinder {
  private BApplyInvoiceActivity target;

  @UiThread
  public BApplyInvoiceActivity_ViewBinding(BApplyInvoiceActivity target) {
    // Searching from the window's decor view covers the whole content layout, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BApplyInvoiceActivity_ViewBinding(BApplyInvoiceActivity target, View source) {
    this.target = target;

    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BApplyInvoiceActivity target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;
    target.back_image_value = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.ll_empty = null;
  }
}
