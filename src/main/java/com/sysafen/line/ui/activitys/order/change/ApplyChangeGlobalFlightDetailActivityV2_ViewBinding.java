/*
 * Connects ApplyChangeGlobalFlightDetailActivityV2's view fields to the views of its layout and
 * disconnects them again. The constructor looks up each view by id and assigns it to the matching
 * field, and unbind sets those fields back to null. One instance serves a single bind and unbind
 * cycle.
 */
package com.sysafen.line.ui.activitys.order.change;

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

public class ApplyChangeGlobalFlightDetailActivityV2_ViewBinding implements Unbinder {
  private ApplyChangeGlobalFlightDetailActivityV2 target;

  @UiThread
  public ApplyChangeGlobalFlightDetailActivityV2_ViewBinding(
      ApplyChangeGlobalFlightDetailActivityV2 target) {
    // Without an explicit root view, views are searched for in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyChangeGlobalFlightDetailActivityV2_ViewBinding(
      ApplyChangeGlobalFlightDetailActivityV2 target, View source) {
    this.target = target;

    // Each required lookup fails with an error naming the field when the id is absent or the view
    // has another type.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", MyTabLayout.class);
    target.viewPager2 = Utils.findRequiredViewAsType(source, R.id.viewPager2, "field 'viewPager2'", ViewPager2.class);
    target.containerSingle = Utils.findRequiredView(source, R.id.containerSingle, "field 'containerSingle'");
    target.right_title_value = Utils.findRequiredViewAsType(source, R.id.right_title_value, "field 'right_title_value'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyChangeGlobalFlightDetailActivityV2 target = this.target;
    // A second unbind throws, since target is cleared on the first.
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
