/*
 * Binds the summary screen's title, back icon, tab indicator, pager, date labels, metric toggles
 * and date row into BTravelManegeSummaryActivity, and clears them on unbind(). Clicks are not
 * wired here: the activity attaches its own listener to these views in initListener(), so unbind()
 * only nulls fields. Each lookup is required, so a layout missing any of these ids fails at bind
 * time with the field name in the exception.
 */
package com.sysafen.line.ui.activitys.business.travel;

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

public class BTravelManegeSummaryActivity_ViewBinding implements Unbinder {
  private BTravelManegeSummaryActivity target;

  @UiThread
  public BTravelManegeSummaryActivity_ViewBinding(BTravelManegeSummaryActivity target) {
    // With only an activity, lookups search from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTravelManegeSummaryActivity_ViewBinding(BTravelManegeSummaryActivity target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType both finds the view and checks its class, throwing if the id is
    // missing or the view has another type.
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BTravelManegeSummaryActivity target = this.target;
    // unbind() may be called only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its hold on the view tree; the views' click
    // listeners stay attached because they were set by the activity itself.
    target.title_bar_value = null;
    target.back_image_value = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.tv_amount = null;
    target.tv_order = null;
    target.ll_date = null;
  }
}
