/*
 * Butter Knife view binding for the fragment: the constructor looks up indexableLayout in the
 * source view and assigns it to the target, and unbind clears that field.
 */
package com.sysafen.line.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class CityPickerHotelInnerFragment_ViewBinding implements Unbinder {
  private CityPickerHotelInnerFragment target;

  @UiThread
  public CityPickerHotelInnerFragment_ViewBinding(CityPickerHotelInnerFragment target,
      View source) {
    this.target = target;

    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerHotelInnerFragment target = this.target;
    // Nulling target makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexableLayout = null;
  }
}
