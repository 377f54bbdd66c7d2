/*
 * Binds three display views of PayStatusActivity and wires its back image, success button and
 * cancel button to the activity's onClick. The constructor does every lookup against one root
 * view. unbind clears the fields, detaches the three listeners and may run only once.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class PayStatusActivity_ViewBinding implements Unbinder {
  private PayStatusActivity target;

  /**
   * The three click-only views have no activity fields, so these references exist only so that
   * unbind can detach their listeners.
   */
  private View viewBackImageValue;

  private View viewSucBtnValue;

  private View viewCancleBtnValue;

  @UiThread
  public PayStatusActivity_ViewBinding(PayStatusActivity target) {
    // Looks up ids under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayStatusActivity_ViewBinding(final PayStatusActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at bind time, with the field named in the
    // message.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.imageValue = Utils.findRequiredViewAsType(source, R.id.image_value, "field 'imageValue'", ImageView.class);
    target.typeValue = Utils.findRequiredViewAsType(source, R.id.type_value, "field 'typeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    viewBackImageValue = view;
    // Each listener forwards to the same onClick, which then branches on the view id; the
    // debouncing wrapper drops rapid repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.suc_btn_value, "method 'onClick'");
    viewSucBtnValue = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_btn_value, "method 'onClick'");
    viewCancleBtnValue = view;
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
    PayStatusActivity target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.imageValue = null;
    target.typeValue = null;

    // Detaching the listeners releases the views' hold on the activity.
    viewBackImageValue.setOnClickListener(null);
    viewBackImageValue = null;
    viewSucBtnValue.setOnClickListener(null);
    viewSucBtnValue = null;
    viewCancleBtnValue.setOnClickListener(null);
    viewCancleBtnValue = null;
  }
}
