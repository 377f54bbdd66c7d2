/*
 * Looks up the magic indicator, view pager and option text of a BOrderFragment by id in the source
 * view and stores them in its fields, then nulls those fields in unbind. Each lookup casts the
 * view and names the field in its error message when the id is missing or has another type.
 */
package com.sysafen.line.ui.fragments.business.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BOrderFragment_ViewBinding implements Unbinder {
  private BOrderFragment target;

  @UiThread
  public BOrderFragment_ViewBinding(BOrderFragment target, View source) {
    this.target = target;

    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tv_option = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tv_option'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BOrderFragment target = this.target;
    // Unbinding is one-shot: target is cleared below, so any later call throws here instead of
    // nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPager = null;
    target.tv_option = null;
  }
}
