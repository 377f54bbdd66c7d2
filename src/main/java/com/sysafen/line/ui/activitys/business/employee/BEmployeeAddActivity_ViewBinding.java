/*
 * Binds the title, back button, tab indicator and pager fields of BEmployeeAddActivity by view id,
 * and clears them on unbind. The one-argument constructor looks the views up under the activity's
 * decor view. unbind works only once.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BEmployeeAddActivity_ViewBinding implements Unbinder {
  private BEmployeeAddActivity target;

  @UiThread
  public BEmployeeAddActivity_ViewBinding(BEmployeeAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BEmployeeAddActivity_ViewBinding(BEmployeeAddActivity target, View source) {
    this.target = target;

    // A missing view or a view of the wrong type makes binding fail, with the field name in the
    // message.
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BEmployeeAddActivity target = this.target;
    // Throws on a repeat unbind, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar_value = null;
    target.back_image_value = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
