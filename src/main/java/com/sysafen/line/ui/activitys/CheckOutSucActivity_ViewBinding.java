/*
 * Finds the back image, title text and two buttons of a CheckOutSucActivity and stores them in its
 * fields, and clears those fields on unbind. The bound fields are the ones CheckOutSucActivity
 * reads in initView and initListener, so they must be bound before those run.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class CheckOutSucActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind.
   */
  private CheckOutSucActivity target;

  @UiThread
  public CheckOutSucActivity_ViewBinding(CheckOutSucActivity target) {
    // The decor view covers the whole window, so the layout must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckOutSucActivity_ViewBinding(CheckOutSucActivity target, View source) {
    this.target = target;

    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    // Throws if btn_return is absent or is not a Button.
    target.btn_return = Utils.findRequiredViewAsType(source, R.id.btn_return, "field 'btn_return'", Button.class);
    target.btn_order = Utils.findRequiredViewAsType(source, R.id.btn_order, "field 'btn_order'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckOutSucActivity target = this.target;
    // Unbinding a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, so clicks or setup code reading them would
    // fail.
    target.back_image_value = null;
    target.title_bar_value = null;
    target.btn_return = null;
    target.btn_order = null;
  }
}
