/*
 * Butterknife Unbinder that fills BReportExportActivity's @BindView fields with views from its
 * layout and clears them again. The one-argument constructor looks the views up under the activity
 * window's decor view, while the two-argument one accepts any root view. Each lookup uses
 * Utils.findRequiredViewAsType, which fails and reports the quoted field name if an id is missing
 * or the view has another type.
 */
package com.sysafen.line.ui.activitys.business.report;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BReportExportActivity_ViewBinding implements Unbinder {
  private BReportExportActivity target;

  @UiThread
  public BReportExportActivity_ViewBinding(BReportExportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BReportExportActivity_ViewBinding(BReportExportActivity target, View source) {
    this.target = target;

    // The expected classes must agree with the layout, e.g. ll_email has to be a LinearLayout and
    // btn_submit a Button.
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_type_detail = Utils.findRequiredViewAsType(source, R.id.tv_type_detail, "field 'tv_type_detail'", TextView.class);
    target.tv_type_export = Utils.findRequiredViewAsType(source, R.id.tv_type_export, "field 'tv_type_export'", TextView.class);
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.tv_dept = Utils.findRequiredViewAsType(source, R.id.tv_dept, "field 'tv_dept'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
    target.ll_email = Utils.findRequiredViewAsType(source, R.id.ll_email, "field 'll_email'", LinearLayout.class);
    target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BReportExportActivity target = this.target;
    // unbind may run only once. The first call nulls target and every bound field, so a second
    // call throws instead of touching a cleared activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar_value = null;
    target.back_image_value = null;
    target.tv_type_detail = null;
    target.tv_type_export = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.tv_dept = null;
    target.tv_email = null;
    target.ll_email = null;
    target.btn_submit = null;
  }
}
