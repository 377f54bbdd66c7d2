/*
 * Connects the permission fragment's fields to views in its inflated layout and releases them
 * again. The constructor looks up each view by resource id and assigns it to the matching field on
 * the fragment, and unbind later sets every one of those fields back to null. The two steps are
 * paired: construction must come first, and unbind may run only once per binding.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public class BEmployeePermissionFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets this to null so that a second unbind can be
   * detected.
   */
  private BEmployeePermissionFragment target;

  @UiThread
  public BEmployeePermissionFragment_ViewBinding(BEmployeePermissionFragment target, View source) {
    this.target = target;

    // Each lookup is a required one: ButterKnife throws if the id is missing from the source view
    // or the view is not of the given class, and the quoted field name goes into that error
    // message.
    target.ll_auth = Utils.findRequiredViewAsType(source, R.id.ll_auth, "field 'll_auth'", LinearLayout.class);
    target.tv_auth_name = Utils.findRequiredViewAsType(source, R.id.tv_auth_name, "field 'tv_auth_name'", TextView.class);
    target.tv_auth_hint = Utils.findRequiredViewAsType(source, R.id.tv_auth_hint, "field 'tv_auth_hint'", TextView.class);
    target.switch_book = Utils.findRequiredViewAsType(source, R.id.switch_book, "field 'switch_book'", SwitchButton.class);
    target.ll_permission = Utils.findRequiredViewAsType(source, R.id.ll_permission, "field 'll_permission'", LinearLayout.class);
    target.tv_permission = Utils.findRequiredViewAsType(source, R.id.tv_permission, "field 'tv_permission'", TextView.class);
    // The divider is bound as a plain View, so the lookup makes no type check.
    target.divider_range = Utils.findRequiredView(source, R.id.divider_range, "field 'divider_range'");
    target.ll_range = Utils.findRequiredViewAsType(source, R.id.ll_range, "field 'll_range'", LinearLayout.class);
    target.tv_range = Utils.findRequiredViewAsType(source, R.id.tv_range, "field 'tv_range'", TextView.class);
    target.iv_arrow_range = Utils.findRequiredViewAsType(source, R.id.iv_arrow_range, "field 'iv_arrow_range'", ImageView.class);
    target.switch_other = Utils.findRequiredViewAsType(source, R.id.switch_other, "field 'switch_other'", SwitchButton.class);
    target.ll_book_scope = Utils.findRequiredViewAsType(source, R.id.ll_book_scope, "field 'll_book_scope'", LinearLayout.class);
    target.ll_book_range = Utils.findRequiredViewAsType(source, R.id.ll_book_range, "field 'll_book_range'", LinearLayout.class);
    target.tv_book_range = Utils.findRequiredViewAsType(source, R.id.tv_book_range, "field 'tv_book_range'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BEmployeePermissionFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the fragment outlive its view hierarchy without holding on
    // to those views.
    target.ll_auth = null;
    target.tv_auth_name = null;
    target.tv_auth_hint = null;
    target.switch_book = null;
    target.ll_permission = null;
    target.tv_permission = null;
    target.divider_range = null;
    target.ll_range = null;
    target.tv_range = null;
    target.iv_arrow_range = null;
    target.switch_other = null;
    target.ll_book_scope = null;
    target.ll_book_range = null;
    target.tv_book_range = null;
  }
}
