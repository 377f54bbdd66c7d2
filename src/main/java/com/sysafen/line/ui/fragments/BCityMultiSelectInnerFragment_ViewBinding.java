/*
 * Connects BCityMultiSelectInnerFragment's indexableLayout field to its view in the inflated
 * layout, and clears that field again on unbind.
 */
package com.sysafen.line.ui.fragments;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class BCityMultiSelectInnerFragment_ViewBinding implements Unbinder {
  private BCityMultiSelectInnerFragment target;

  @UiThread
  public BCityMultiSelectInnerFragment_ViewBinding(BCityMultiSelectInnerFragment target,
      View source) {
    this.target = target;

    // Fails with an exception naming the field if the view is missing or has another type.
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BCityMultiSelectInnerFragment target = this.target;
    // A second unbind throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexableLayout = null;
  }
}
