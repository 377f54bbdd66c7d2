/*
 * Binds ContactAddrDetActivity's title text and its name, phone, address and email inputs from a
 * view tree. It also sends clicks on the back, cancel and confirm views to the activity's onClick.
 * Every lookup is required, so binding fails fast if a view is absent. unbind clears the
 * activity's fields and detaches the three listeners, and may run only once per binding.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class ContactAddrDetActivity_ViewBinding implements Unbinder {
  private ContactAddrDetActivity target;

  /**
   * Clickable views are kept only so unbind can remove the listeners it attached to them.
   */
  private View view7f0a00ba;

  private View view7f0a014b;

  private View view7f0a0956;

  @UiThread
  public ContactAddrDetActivity_ViewBinding(ContactAddrDetActivity target) {
    // Looks up views across the whole window through its decor view, not just the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactAddrDetActivity_ViewBinding(final ContactAddrDetActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable view; the matching field keeps each one for unbind.
    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", EditText.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", EditText.class);
    target.addrValue = Utils.findRequiredViewAsType(source, R.id.addr_value, "field 'addrValue'", EditText.class);
    target.emailValue = Utils.findRequiredViewAsType(source, R.id.email_value, "field 'emailValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view7f0a00ba = view;
    // The debouncing listener drops rapid repeat clicks before the activity's onClick sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_value, "method 'onClick'");
    view7f0a014b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_value, "method 'onClick'");
    view7f0a0956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactAddrDetActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of touching fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.nameValue = null;
    target.phoneValue = null;
    target.addrValue = null;
    target.emailValue = null;

    // Removing the listeners stops these views from keeping the activity reachable after
    // unbinding.
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
    view7f0a014b.setOnClickListener(null);
    view7f0a014b = null;
    view7f0a0956.setOnClickListener(null);
    view7f0a0956 = null;
  }
}
