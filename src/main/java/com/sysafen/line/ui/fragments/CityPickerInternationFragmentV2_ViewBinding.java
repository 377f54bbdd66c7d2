/*
 * Wires the three views of CityPickerInternationFragmentV2. The constructor finds rv_category,
 * rv_city and indexableLayout by id in source and stores them in the fragment's fields, throwing
 * if a view is missing or of the wrong type. unbind sets them back to null and drops the target,
 * so a second unbind throws.
 */
package com.sysafen.line.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class CityPickerInternationFragmentV2_ViewBinding implements Unbinder {
  private CityPickerInternationFragmentV2 target;

  @UiThread
  public CityPickerInternationFragmentV2_ViewBinding(CityPickerInternationFragmentV2 target,
      View source) {
    this.target = target;

    // The string names the field in the error raised when the view is missing.
    target.rv_category = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rv_category'", RecyclerView.class);
    target.rv_city = Utils.findRequiredViewAsType(source, R.id.rv_city, "field 'rv_city'", RecyclerView.class);
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerInternationFragmentV2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_category = null;
    target.rv_city = null;
    target.indexableLayout = null;
  }
}
