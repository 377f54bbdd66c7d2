/*
 * Binds SurveyCompleteActivity's view fields from a root view by id and clears them on unbind. The
 * root is the window's decor view unless another one is passed in.
 */
package com.sysafen.line.ui.activitys.mine.feedback;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class SurveyCompleteActivity_ViewBinding implements Unbinder {
  private SurveyCompleteActivity target;

  @UiThread
  public SurveyCompleteActivity_ViewBinding(SurveyCompleteActivity target) {
    // The activity's own window is used as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SurveyCompleteActivity_ViewBinding(SurveyCompleteActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, and the quoted field name appears in the
    // message.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied and cleared before the fields are nulled, so a repeated call hits the null
    // check and throws instead of running twice.
    SurveyCompleteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back_image_value = null;
    target.titleBarValue = null;
    target.btn_next = null;
  }
}
