/*
 * Looks up the password-change screen's title text and its three password inputs in a source view
 * and stores them in the activity's fields. Clicks on the back, cancel and confirm views all go to
 * the activity's single onClick handler through debouncing listeners. The one-argument constructor
 * uses the window's decor view as the source. unbind clears every field and listener, and it can
 * run only once.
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

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  /**
   * Keeps each click-bound view so unbind can detach its listener, because the activity has no
   * field for these views.
   */
  private View backImageValueView;

  private View cancleValueView;

  private View sureValueView;

  @UiThread
  public UpdatePwdActivity_ViewBinding(UpdatePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail at once if an id is missing from the layout or has a different
    // view type, so the layout and the activity's fields must stay in step.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.oldPwdValue = Utils.findRequiredViewAsType(source, R.id.old_pwd_value, "field 'oldPwdValue'", EditText.class);
    target.newPwdValue = Utils.findRequiredViewAsType(source, R.id.new_pwd_value, "field 'newPwdValue'", EditText.class);
    target.sureNewPwdValue = Utils.findRequiredViewAsType(source, R.id.sure_new_pwd_value, "field 'sureNewPwdValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to doClick, so
    // one tap cannot trigger the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancle_value, "method 'onClick'");
    cancleValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sure_value, "method 'onClick'");
    sureValueView = view;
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
    UpdatePwdActivity target = this.target;
    // A null target marks a finished unbind, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.oldPwdValue = null;
    target.newPwdValue = null;
    target.sureNewPwdValue = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // anonymous classes that point back to the activity.
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    cancleValueView.setOnClickListener(null);
    cancleValueView = null;
    sureValueView.setOnClickListener(null);
    sureValueView = null;
  }
}
