/*
 * Assigns the activity's view fields to views found by id under a root view and clears them again.
 * The one-argument constructor uses the window's decor view as that root. The two-argument
 * constructor looks up each view and fails if a view is absent or of the wrong type. unbind drops
 * the activity reference and nulls every bound field, so a second call throws
 * IllegalStateException.
 */
package com.sysafen.line.ui.activitys.business.employee;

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

public class BEmployeeAgencyAddActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a repeated unbind is detected.
   */
  private BEmployeeAgencyAddActivity target;

  @UiThread
  public BEmployeeAgencyAddActivity_ViewBinding(BEmployeeAgencyAddActivity target) {
    // The decor view is the root of the whole window, so every id below is searched across the
    // full layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BEmployeeAgencyAddActivity_ViewBinding(BEmployeeAgencyAddActivity target, View source) {
    this.target = target;

    // Each id must exist under source with the given type, and the quoted field name appears in
    // the error message when it does not.
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_personal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tv_personal'", TextView.class);
    target.tv_permission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'tv_permission'", TextView.class);
    target.ll_range = Utils.findRequiredViewAsType(source, R.id.ll_range, "field 'll_range'", LinearLayout.class);
    target.tv_range = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tv_range'", TextView.class);
    target.ll_hint = Utils.findRequiredViewAsType(source, R.id.ll_hint, "field 'll_hint'", LinearLayout.class);
    target.tv_hint_1 = Utils.findRequiredViewAsType(source, R.id.tv_hint_1, "field 'tv_hint_1'", TextView.class);
    target.tv_hint_2 = Utils.findRequiredViewAsType(source, R.id.tv_hint_2, "field 'tv_hint_2'", TextView.class);
    target.iv_arrow_range = Utils.findRequiredViewAsType(source, R.id.iv_arrow_range, "field 'iv_arrow_range'", ImageView.class);
    target.iv_personal = Utils.findRequiredViewAsType(source, R.id.iv_personal, "field 'iv_personal'", ImageView.class);
    target.btn_delete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btn_delete'", Button.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BEmployeeAgencyAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call fails at the check above instead of nulling them
    // a second time.
    this.target = null;

    // Nulling the fields releases the views held by the activity once the bindings are cleared.
    target.title_bar_value = null;
    target.back_image_value = null;
    target.tv_personal = null;
    target.tv_permission = null;
    target.ll_range = null;
    target.tv_range = null;
    target.ll_hint = null;
    target.tv_hint_1 = null;
    target.tv_hint_2 = null;
    target.iv_arrow_range = null;
    target.iv_personal = null;
    target.btn_delete = null;
    target.btn_save = null;
  }
}
