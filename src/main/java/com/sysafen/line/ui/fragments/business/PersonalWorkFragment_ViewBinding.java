/*
 * Looks up the three RecyclerView fields of PersonalWorkFragment by id and clears them again in
 * unbind. findRequiredViewAsType throws if an id is missing or has the wrong view class.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class PersonalWorkFragment_ViewBinding implements Unbinder {
  private PersonalWorkFragment target;

  @UiThread
  public PersonalWorkFragment_ViewBinding(PersonalWorkFragment target, View source) {
    this.target = target;

    target.rv_apply = Utils.findRequiredViewAsType(source, R.id.rv_apply, "field 'rv_apply'", RecyclerView.class);
    target.rv_audit_wait = Utils.findRequiredViewAsType(source, R.id.rv_audit_wait, "field 'rv_audit_wait'", RecyclerView.class);
    target.rv_tool = Utils.findRequiredViewAsType(source, R.id.rv_tool, "field 'rv_tool'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalWorkFragment target = this.target;
    // Calling unbind twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_apply = null;
    target.rv_audit_wait = null;
    target.rv_tool = null;
  }
}
