/*
 * Binds the hotel city picker's back image, title text, tab indicator, pager and search box from a
 * view tree into the activity's fields, and unbind() nulls them again. Each lookup is required, so
 * a missing id or a wrong view type fails as soon as the binding is built.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class CityPickerHotelActivity_ViewBinding implements Unbinder {
  private CityPickerHotelActivity target;

  @UiThread
  public CityPickerHotelActivity_ViewBinding(CityPickerHotelActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPickerHotelActivity_ViewBinding(CityPickerHotelActivity target, View source) {
    this.target = target;

    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerHotelActivity target = this.target;
    // A second unbind() throws instead of doing nothing, because target is cleared on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_image_value = null;
    target.titleBarValue = null;
    target.magicIndicator = null;
    target.viewPager = null;
    target.et_search = null;
  }
}
