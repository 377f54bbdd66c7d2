/*
 * Binds the five views used by BDeptSelectActivity to its fields and clears them again,
 * implementing ButterKnife's Unbinder. The one-argument constructor looks the views up under the
 * activity window's decor view; the two-argument one looks under any given source view.
 * findRequiredViewAsType throws if a view with the id is absent or of another type, so the layout
 * must hold all five.
 */
package com.sysafen.line.ui.activitys.business.company;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BDeptSelectActivity_ViewBinding implements Unbinder {
  private BDeptSelectActivity target;

  @UiThread
  public BDeptSelectActivity_ViewBinding(BDeptSelectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BDeptSelectActivity_ViewBinding(BDeptSelectActivity target, View source) {
    this.target = target;

    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rv_navigator = Utils.findRequiredViewAsType(source, R.id.rv_navigator, "field 'rv_navigator'", RecyclerView.class);
    target.btn_select = Utils.findRequiredViewAsType(source, R.id.btn_select, "field 'btn_select'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BDeptSelectActivity target = this.target;
    // target is nulled after the first unbind, so a second call throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar_value = null;
    target.back_image_value = null;
    target.rv_list = null;
    target.rv_navigator = null;
    target.btn_select = null;
  }
}
