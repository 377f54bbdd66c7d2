/*
 * Binds the four view fields of BEmployeeInviteFragment to views found in a layout root, failing
 * if an id is missing or has another type. unbind nulls the same fields again and may be called
 * only once per instance.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BEmployeeInviteFragment_ViewBinding implements Unbinder {
  private BEmployeeInviteFragment target;

  @UiThread
  public BEmployeeInviteFragment_ViewBinding(BEmployeeInviteFragment target, View source) {
    this.target = target;

    target.iv_qrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'iv_qrcode'", ImageView.class);
    target.ll_invite_link = Utils.findRequiredViewAsType(source, R.id.ll_invite_link, "field 'll_invite_link'", LinearLayout.class);
    target.ll_invite_wechat = Utils.findRequiredViewAsType(source, R.id.ll_invite_wechat, "field 'll_invite_wechat'", LinearLayout.class);
    target.ll_invite_qrcode = Utils.findRequiredViewAsType(source, R.id.ll_invite_qrcode, "field 'll_invite_qrcode'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BEmployeeInviteFragment target = this.target;
    // The held target doubles as the live flag: because it is cleared before the fields, a second
    // unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_qrcode = null;
    target.ll_invite_link = null;
    target.ll_invite_wechat = null;
    target.ll_invite_qrcode = null;
  }
}
