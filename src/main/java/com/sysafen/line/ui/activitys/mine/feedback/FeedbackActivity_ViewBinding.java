/*
 * Assigns FeedbackActivity's view fields from views found by id and later clears them. The
 * one-argument constructor searches the activity's whole decor view. The two-argument one looks up
 * each id in the given source view and requires that view to exist and have the stated type.
 * unbind nulls every field and the stored target, so a second call fails.
 */
package com.sysafen.line.ui.activitys.mine.feedback;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * This reference is non-null between construction and unbind, and unbind uses that to detect a
   * repeated call.
   */
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    // The decor view holds the activity's whole window hierarchy, so each id in the layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    // If an id is missing or its view has the wrong type, findRequiredViewAsType throws, and the
    // quoted field name identifies the failing field in the message.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.rv_question = Utils.findRequiredViewAsType(source, R.id.rv_question, "field 'rv_question'", RecyclerView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tv_more'", TextView.class);
    target.tv_join = Utils.findRequiredViewAsType(source, R.id.tv_join, "field 'tv_join'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.iv_avatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'iv_avatar'", ImageView.class);
    target.ll_personal = Utils.findRequiredViewAsType(source, R.id.ll_personal, "field 'll_personal'", LinearLayout.class);
    target.rl_suggest = Utils.findRequiredViewAsType(source, R.id.rl_suggest, "field 'rl_suggest'", RelativeLayout.class);
    target.ll_help = Utils.findRequiredViewAsType(source, R.id.ll_help, "field 'll_help'", LinearLayout.class);
    target.ll_service = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'll_service'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind throws here instead of silently nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to its views, so later use of any of
    // them gives a null reference.
    target.back_image_value = null;
    target.titleBarValue = null;
    target.rv_question = null;
    target.tv_more = null;
    target.tv_join = null;
    target.tv_name = null;
    target.iv_avatar = null;
    target.ll_personal = null;
    target.rl_suggest = null;
    target.ll_help = null;
    target.ll_service = null;
  }
}
