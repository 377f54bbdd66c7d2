/*
 * Fills CountryPickerActivity's title, back icon, indexable list and search box fields from the
 * view tree, treating each as required. No click handlers are bound here. unbind nulls those four
 * fields and can run only once.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class CountryPickerActivity_ViewBinding implements Unbinder {
  private CountryPickerActivity target;

  @UiThread
  public CountryPickerActivity_ViewBinding(CountryPickerActivity target) {
    // Binds against the window's decor view so ids are found anywhere in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CountryPickerActivity_ViewBinding(CountryPickerActivity target, View source) {
    this.target = target;

    target.mTitleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'mTitleBarValue'", TextView.class);
    target.mBackImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'mBackImageValue'", ImageView.class);
    target.ial_country = Utils.findRequiredViewAsType(source, R.id.ial_country, "field 'ial_country'", IndexableLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CountryPickerActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBarValue = null;
    target.mBackImageValue = null;
    target.ial_country = null;
    target.et_search = null;
  }
}
