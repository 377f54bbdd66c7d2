/*
 * Connects MineFragment's view fields to views in a root view by id, and later clears them. The
 * constructor looks up each id and throws if a required view is missing or has the wrong type.
 * unbind sets every field to null so the fragment no longer holds released views, and a second
 * unbind throws.
 */
package com.sysafen.line.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // view_title is declared as a plain View, so it needs no type check.
    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_audit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tv_audit'", TextView.class);
    target.ll_personal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'll_personal'", LinearLayout.class);
    target.ll_personal_index = Utils.findRequiredViewAsType(source, R.id.ll_personal_index, "field 'll_personal_index'", LinearLayout.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.rv_order = Utils.findRequiredViewAsType(source, R.id.rv_order, "field 'rv_order'", RecyclerView.class);
    target.rv_use = Utils.findRequiredViewAsType(source, R.id.rv_use, "field 'rv_use'", RecyclerView.class);
    target.rv_other = Utils.findRequiredViewAsType(source, R.id.rv_other, "field 'rv_other'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_title = null;
    // MineFragment.requestMine checks tv_name for null to skip responses that arrive after this
    // point.
    target.tv_name = null;
    target.tv_audit = null;
    target.ll_personal = null;
    target.ll_personal_index = null;
    target.iv_avatar = null;
    target.rv_order = null;
    target.rv_use = null;
    target.rv_other = null;
  }
}
