/*
 * Binds and releases CityPickerInnerFragmentV2's indexableLayout field. The constructor looks up
 * R.id.indexableLayout in the root view and fails if it is missing or has another type. unbind
 * clears the field and throws if it is called a second time.
 */
package com.sysafen.line.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class CityPickerInnerFragmentV2_ViewBinding implements Unbinder {
  private CityPickerInnerFragmentV2 target;

  @UiThread
  public CityPickerInnerFragmentV2_ViewBinding(CityPickerInnerFragmentV2 target, View source) {
    this.target = target;

    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerInnerFragmentV2 target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexableLayout = null;
  }
}
