/*
 * Binds the frame that hosts the travel-control fragment into BTravelManegeActivity and clears it
 * again on unbind(). No click listeners are involved, so there is nothing else to detach.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BTravelManegeActivity_ViewBinding implements Unbinder {
  private BTravelManegeActivity target;

  @UiThread
  public BTravelManegeActivity_ViewBinding(BTravelManegeActivity target) {
    // With only an activity, the root searched for fl_container is the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTravelManegeActivity_ViewBinding(BTravelManegeActivity target, View source) {
    this.target = target;

    target.fl_container = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'fl_container'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BTravelManegeActivity target = this.target;
    // A second unbind() throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_container = null;
  }
}
