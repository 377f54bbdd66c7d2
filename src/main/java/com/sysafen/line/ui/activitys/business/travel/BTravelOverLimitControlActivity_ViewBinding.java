/*
 * Fills the activity's annotated view fields by looking up each id under a root view and casting
 * the result to the field's declared type, then clears them on unbind. The one-argument
 * constructor uses the activity window's decor view as the root and hands off to the two-argument
 * one, which does the lookups. unbind nulls the stored target before clearing, so a second call
 * throws IllegalStateException.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BTravelOverLimitControlActivity_ViewBinding implements Unbinder {
  private BTravelOverLimitControlActivity target;

  @UiThread
  public BTravelOverLimitControlActivity_ViewBinding(BTravelOverLimitControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTravelOverLimitControlActivity_ViewBinding(BTravelOverLimitControlActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or holds another view type, and the
    // quoted field description names the field in that error.
    target.backImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.ivTipEffectOrder = Utils.findRequiredViewAsType(source, R.id.iv_tip_effect_order, "field 'ivTipEffectOrder'", ImageView.class);
    target.ivTipReason = Utils.findRequiredViewAsType(source, R.id.iv_tip_reason, "field 'ivTipReason'", ImageView.class);
    target.layoutOrderContainer = Utils.findRequiredViewAsType(source, R.id.layout_order_container, "field 'layoutOrderContainer'", LinearLayout.class);
    target.layoutReasonFlight = Utils.findRequiredViewAsType(source, R.id.layout_reason_flight, "field 'layoutReasonFlight'", LinearLayout.class);
    target.layoutReasonHotel = Utils.findRequiredViewAsType(source, R.id.layout_reason_hotel, "field 'layoutReasonHotel'", LinearLayout.class);
    target.layoutReasonTrain = Utils.findRequiredViewAsType(source, R.id.layout_reason_train, "field 'layoutReasonTrain'", LinearLayout.class);
    target.tvReasonFlight = Utils.findRequiredViewAsType(source, R.id.tv_reason_flight, "field 'tvReasonFlight'", TextView.class);
    target.tvReasonHotel = Utils.findRequiredViewAsType(source, R.id.tv_reason_hotel, "field 'tvReasonHotel'", TextView.class);
    target.tvReasonTrain = Utils.findRequiredViewAsType(source, R.id.tv_reason_train, "field 'tvReasonTrain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BTravelOverLimitControlActivity target = this.target;
    // Guards against unbinding twice, since the target reference is dropped on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field assigned in the constructor is nulled here, so a newly bound field needs a line
    // in both places.
    target.backImageValue = null;
    target.titleBarValue = null;
    target.ivTipEffectOrder = null;
    target.ivTipReason = null;
    target.layoutOrderContainer = null;
    target.layoutReasonFlight = null;
    target.layoutReasonHotel = null;
    target.layoutReasonTrain = null;
    target.tvReasonFlight = null;
    target.tvReasonHotel = null;
    target.tvReasonTrain = null;
  }
}
