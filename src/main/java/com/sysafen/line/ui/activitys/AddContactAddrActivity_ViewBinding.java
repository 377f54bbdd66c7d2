/*
 * Connects an AddContactAddrActivity to its layout by finding the title and the four input fields
 * by id and storing them in the activity's fields. It also puts a listener on each of the back,
 * cancel and confirm views that passes the clicked view to the activity's single onClick, where
 * the view's id picks the action. unbind removes these listeners, clears the fields and may be
 * called only once.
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

public class AddContactAddrActivity_ViewBinding implements Unbinder {
  private AddContactAddrActivity target;

  private View backImageValueView;

  private View cancleValueView;

  private View sureValueView;

  @UiThread
  public AddContactAddrActivity_ViewBinding(AddContactAddrActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddContactAddrActivity_ViewBinding(final AddContactAddrActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view, while the fields keep each view so
    // unbind can detach its listener.
    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.nameValue = Utils.findRequiredViewAsType(source, R.id.name_value, "field 'nameValue'", EditText.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", EditText.class);
    target.addrValue = Utils.findRequiredViewAsType(source, R.id.addr_value, "field 'addrValue'", EditText.class);
    target.emailValue = Utils.findRequiredViewAsType(source, R.id.email_value, "field 'emailValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the activity's switch on the view id tell the three views apart.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_value, "method 'onClick'");
    cancleValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_value, "method 'onClick'");
    sureValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddContactAddrActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.nameValue = null;
    target.phoneValue = null;
    target.addrValue = null;
    target.emailValue = null;

    // Each listener is removed before its reference is dropped, so none of the views keeps the
    // activity reachable.
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    cancleValueView.setOnClickListener(null);
    cancleValueView = null;
    sureValueView.setOnClickListener(null);
    sureValueView = null;
  }
}
