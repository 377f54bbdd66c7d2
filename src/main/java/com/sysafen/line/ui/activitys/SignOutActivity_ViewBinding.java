/*
 * Binds SignOutActivity's title text field and routes clicks on the back image and the submit
 * button to target.onClick through debouncing ButterKnife listeners. unbind is allowed once and
 * clears the field and both listeners.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class SignOutActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected and rejected.
   */
  private SignOutActivity target;

  private View backImageValueView;

  private View btnSubmitView;

  @UiThread
  public SignOutActivity_ViewBinding(SignOutActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each id must exist under source, or the lookup throws with the quoted description. The
   * one-argument overload searches the whole window's decor view.
   */
  @UiThread
  public SignOutActivity_ViewBinding(final SignOutActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The submit button is bound for clicks only, so it has no activity field and only this object
    // keeps it.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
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
    // The local copy lets the fields be cleared after this.target is already null.
    SignOutActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;

    // Detaching the listeners drops the views' hold on the activity captured inside them.
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
