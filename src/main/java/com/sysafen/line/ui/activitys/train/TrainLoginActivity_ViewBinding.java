/*
 * Uses ButterKnife to bind TrainLoginActivity's annotated fields to views in its layout and to
 * route the back and login views to the activity's onClick. The constructor must run after the
 * layout is set, because every lookup is required and throws when an id is missing or has the
 * wrong type. unbind undoes both the field assignments and the listeners, and may be called only
 * once.
 */
package com.sysafen.line.ui.activitys.train;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class TrainLoginActivity_ViewBinding implements Unbinder {
  private TrainLoginActivity target;

  private View ivBackView;

  private View tvLoginView;

  @UiThread
  public TrainLoginActivity_ViewBinding(TrainLoginActivity target) {
    // Searches from the window's decor view, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainLoginActivity_ViewBinding(final TrainLoginActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClick'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // Kept so unbind can detach the listener even after the activity's field has been nulled.
    ivBackView = view;
    // The debouncing listener ignores a repeat click that comes before the main thread has
    // finished with the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.et_username = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'et_username'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.iv_pwd_eye = Utils.findRequiredViewAsType(source, R.id.iv_pwd_eye, "field 'iv_pwd_eye'", ImageView.class);
    target.cb_remember = Utils.findRequiredViewAsType(source, R.id.cb_remember, "field 'cb_remember'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'onClick'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    tvLoginView = view;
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
    TrainLoginActivity target = this.target;
    // target is cleared first, so a second unbind finds null and throws instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.et_username = null;
    target.et_password = null;
    target.iv_pwd_eye = null;
    target.cb_remember = null;
    target.tv_login = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
  }
}
