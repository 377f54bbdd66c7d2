/*
 * Looks up the refund detail screen's back icon, title text, tab strip, pager, container and
 * right-hand title area by resource id and stores each one in the activity's matching field.
 * unbind later clears those fields again. Binding has to happen after the activity's layout is in
 * place, and each instance can be unbound only once.
 */
package com.sysafen.line.ui.activitys.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.MyTabLayout;

public class ApplyRefundGlobalFlightDetailActivityV2_ViewBinding implements Unbinder {
  private ApplyRefundGlobalFlightDetailActivityV2 target;

  @UiThread
  public ApplyRefundGlobalFlightDetailActivityV2_ViewBinding(
      ApplyRefundGlobalFlightDetailActivityV2 target) {
    // Searches the window's decor view, so the activity's content view must already be set, or the
    // first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundGlobalFlightDetailActivityV2_ViewBinding(
      ApplyRefundGlobalFlightDetailActivityV2 target, View source) {
    this.target = target;

    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MyTabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
    // Bound without a type check, so the layout may use any view class for this id.
    target.containerSingle = Utils.findRequiredView(source, R.id.containerSingle, "field 'containerSingle'");
    target.right_title_value = Utils.findRequiredViewAsType(source, R.id.right_title_value, "field 'right_title_value'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundGlobalFlightDetailActivityV2 target = this.target;
    // Because target is cleared first, a second unbind throws here instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_image_value = null;
    target.titleBarValue = null;
    target.tabLayout = null;
    target.viewPager2 = null;
    target.containerSingle = null;
    target.right_title_value = null;
  }
}
