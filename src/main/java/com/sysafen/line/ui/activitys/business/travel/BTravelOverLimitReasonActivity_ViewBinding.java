/*
 * ButterKnife view binding for the reason list activity: the constructor finds each bound view in
 * the source view and stores it in the activity's fields, and unbind clears them again. The
 * one-argument constructor uses the window's decor view as the source.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BTravelOverLimitReasonActivity_ViewBinding implements Unbinder {
  private BTravelOverLimitReasonActivity target;

  @UiThread
  public BTravelOverLimitReasonActivity_ViewBinding(BTravelOverLimitReasonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTravelOverLimitReasonActivity_ViewBinding(BTravelOverLimitReasonActivity target,
      View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type; the string names the field in that
    // error.
    target.backImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.tabEnable = Utils.findRequiredViewAsType(source, R.id.tab_enable, "field 'tabEnable'", TextView.class);
    target.tabDisable = Utils.findRequiredViewAsType(source, R.id.tab_disable, "field 'tabDisable'", TextView.class);
    // The indicator fields are plain View, so no type check is needed here.
    target.indicatorEnable = Utils.findRequiredView(source, R.id.indicator_enable, "field 'indicatorEnable'");
    target.indicatorDisable = Utils.findRequiredView(source, R.id.indicator_disable, "field 'indicatorDisable'");
    target.rvReasonList = Utils.findRequiredViewAsType(source, R.id.rv_reason_list, "field 'rvReasonList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BTravelOverLimitReasonActivity target = this.target;
    // Unbinding works once; a second call finds target cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's hold on its views.
    target.backImageValue = null;
    target.titleBarValue = null;
    target.tabEnable = null;
    target.tabDisable = null;
    target.indicatorEnable = null;
    target.indicatorDisable = null;
    target.rvReasonList = null;
  }
}
