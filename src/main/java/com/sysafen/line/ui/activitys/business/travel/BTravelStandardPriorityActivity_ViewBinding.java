/*
 * Connects the priority screen's eight widget fields to views found by id under a root view, each
 * required to exist and to have the declared type. unbind clears the same fields so the activity
 * no longer holds them.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BTravelStandardPriorityActivity_ViewBinding implements Unbinder {
  private BTravelStandardPriorityActivity target;

  @UiThread
  public BTravelStandardPriorityActivity_ViewBinding(BTravelStandardPriorityActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTravelStandardPriorityActivity_ViewBinding(BTravelStandardPriorityActivity target,
      View source) {
    this.target = target;

    // The quoted field name appears in the error message if the id is missing or the view has
    // another type.
    target.backImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.ivTipPriority = Utils.findRequiredViewAsType(source, R.id.iv_tip_priority, "field 'ivTipPriority'", ImageView.class);
    target.tvMatchPriorityValue = Utils.findRequiredViewAsType(source, R.id.tv_match_priority_value, "field 'tvMatchPriorityValue'", TextView.class);
    target.layoutStrategyHigh = Utils.findRequiredViewAsType(source, R.id.layout_strategy_high, "field 'layoutStrategyHigh'", LinearLayout.class);
    target.layoutStrategyLow = Utils.findRequiredViewAsType(source, R.id.layout_strategy_low, "field 'layoutStrategyLow'", LinearLayout.class);
    target.rbStrategyHigh = Utils.findRequiredViewAsType(source, R.id.rb_strategy_high, "field 'rbStrategyHigh'", RadioButton.class);
    target.rbStrategyLow = Utils.findRequiredViewAsType(source, R.id.rb_strategy_low, "field 'rbStrategyLow'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BTravelStandardPriorityActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind hits the check above.
    this.target = null;

    target.backImageValue = null;
    target.titleBarValue = null;
    target.ivTipPriority = null;
    target.tvMatchPriorityValue = null;
    target.layoutStrategyHigh = null;
    target.layoutStrategyLow = null;
    target.rbStrategyHigh = null;
    target.rbStrategyLow = null;
  }
}
