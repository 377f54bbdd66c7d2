/*
 * Binds ApplyInvoiceV2Activity's five views (title bar, back image, MagicIndicator, ViewPager and
 * the ll_empty placeholder) into its fields and nulls them in unbind(), per Butter Knife's
 * Unbinder contract, so the fields are non-null only between construction and unbind().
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

public class ApplyInvoiceV2Activity_ViewBinding implements Unbinder {
  private ApplyInvoiceV2Activity target;

  @UiThread
  public ApplyInvoiceV2Activity_ViewBinding(ApplyInvoiceV2Activity target) {
    // Lookups start at the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInvoiceV2Activity_ViewBinding(ApplyInvoiceV2Activity target, View source) {
    this.target = target;

    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    // The field is magicIndicator while the id is magic_indicator; the string argument carries the
    // field name, so an error message names the field, not the id.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInvoiceV2Activity target = this.target;
    // Throws on a second call because the first leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;
    target.back_image_value = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.ll_empty = null;
  }
}
