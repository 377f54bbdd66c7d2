/*
 * Binds three display views of BPayStatusActivity and connects its back, success and cancel
 * buttons to target.onClick. The constructor stores the views in the activity's fields, keeps each
 * button in a field of its own and gives it a debouncing click listener. unbind() nulls the
 * activity fields, detaches every listener and drops the button references. A second unbind()
 * throws.
 */
package com.sysafen.line.ui.activitys.business.flight;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BPayStatusActivity_ViewBinding implements Unbinder {
  private BPayStatusActivity target;

  /**
   * Kept only so unbind() can detach the listeners set on these buttons.
   */
  private View backImageValueView;
  private View sucBtnValueView;
  private View cancleBtnValueView;

  @UiThread
  public BPayStatusActivity_ViewBinding(BPayStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BPayStatusActivity_ViewBinding(final BPayStatusActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.imageValue = Utils.findRequiredViewAsType(source, R.id.image_value, "field 'imageValue'", ImageView.class);
    target.typeValue = Utils.findRequiredViewAsType(source, R.id.type_value, "field 'typeValue'", TextView.class);
    // findRequiredView throws if the id is missing. The description names onClick as the member
    // that needed this view.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double tap
    // does not run onClick twice and start the main screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.suc_btn_value, "method 'onClick'");
    sucBtnValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_btn_value, "method 'onClick'");
    cancleBtnValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BPayStatusActivity target = this.target;
    // Clearing target first makes any repeated unbind() fail here, before the button fields, which
    // are null by then, are touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.imageValue = null;
    target.typeValue = null;

    // Each listener is removed before its button reference is dropped, so the view no longer calls
    // back into the activity.
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    sucBtnValueView.setOnClickListener(null);
    sucBtnValueView = null;
    cancleBtnValueView.setOnClickListener(null);
    cancleBtnValueView = null;
  }
}
