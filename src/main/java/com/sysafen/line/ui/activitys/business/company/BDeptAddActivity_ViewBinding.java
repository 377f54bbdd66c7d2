/*
 * Binds BDeptAddActivity's seven title and form views from a source view, using the window's decor
 * view when none is given, and clears them all on unbind. The activity wires its own clicks, so no
 * listeners are set or removed here.
 */
package com.sysafen.line.ui.activitys.business.company;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BDeptAddActivity_ViewBinding implements Unbinder {
  private BDeptAddActivity target;

  @UiThread
  public BDeptAddActivity_ViewBinding(BDeptAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BDeptAddActivity_ViewBinding(BDeptAddActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the quoted field, if the id is missing or the view has
    // another type. Binding runs in field order and stops at the first failure.
    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.tv_lead_dept = Utils.findRequiredViewAsType(source, R.id.tv_lead_dept, "field 'tv_lead_dept'", TextView.class);
    target.tv_personal = Utils.findRequiredViewAsType(source, R.id.tv_personal, "field 'tv_personal'", TextView.class);
    target.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BDeptAddActivity target = this.target;
    // unbind may run only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any handler in the activity that touches these fields sees null.
    target.title_bar_value = null;
    target.back_image_value = null;
    target.et_name = null;
    target.tv_lead_dept = null;
    target.tv_personal = null;
    target.tv_delete = null;
    target.btn_save = null;
  }
}
