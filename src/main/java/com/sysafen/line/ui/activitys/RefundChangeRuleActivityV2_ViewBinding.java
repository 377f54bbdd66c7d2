/*
 * Binds the views of a RefundChangeRuleActivityV2 into its fields and clears them again through
 * ButterKnife's Unbinder contract. The one-argument constructor searches the activity window's
 * decor view. The two-argument constructor looks up every view against whatever root it is given.
 * After unbind, each bound field of the activity is null, and a second unbind call throws.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class RefundChangeRuleActivityV2_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses null here to detect that
   * bindings were already cleared.
   */
  private RefundChangeRuleActivityV2 target;

  @UiThread
  public RefundChangeRuleActivityV2_ViewBinding(RefundChangeRuleActivityV2 target) {
    // The whole window tree is the search root, so the activity's content view must already be
    // set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundChangeRuleActivityV2_ViewBinding(RefundChangeRuleActivityV2 target, View source) {
    this.target = target;

    // Each lookup needs the id to exist under source and the view to have the given class; the
    // quoted field name only labels the exception raised when either fails.
    target.mTitleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'mTitleBarValue'", TextView.class);
    target.mBackImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'mBackImageValue'", ImageView.class);
    target.tv_product = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tv_product'", TextView.class);
    target.tv_origin = Utils.findRequiredViewAsType(source, R.id.tv_origin, "field 'tv_origin'", TextView.class);
    target.tv_can_change = Utils.findRequiredViewAsType(source, R.id.tv_can_change, "field 'tv_can_change'", TextView.class);
    target.ll_can_change = Utils.findRequiredViewAsType(source, R.id.ll_can_change, "field 'll_can_change'", LinearLayout.class);
    target.rv_benefit = Utils.findRequiredViewAsType(source, R.id.rv_benefit, "field 'rv_benefit'", RecyclerView.class);
    target.rv_baggage = Utils.findRequiredViewAsType(source, R.id.rv_baggage, "field 'rv_baggage'", RecyclerView.class);
    target.rv_refund = Utils.findRequiredViewAsType(source, R.id.rv_refund, "field 'rv_refund'", RecyclerView.class);
    target.rv_change = Utils.findRequiredViewAsType(source, R.id.rv_change, "field 'rv_change'", RecyclerView.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", NestedScrollView.class);
    target.tv_bag_title = Utils.findRequiredViewAsType(source, R.id.tv_bag_title, "field 'tv_bag_title'", TextView.class);
    target.ll_rule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'll_rule'", LinearLayout.class);
    target.ll_benefit = Utils.findRequiredViewAsType(source, R.id.ll_benefit, "field 'll_benefit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RefundChangeRuleActivityV2 target = this.target;
    // Only a repeated unbind reaches this, because the first call nulled target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field stops the activity from holding the old view tree once bindings are
    // released, while the activity object itself may still be referenced.
    target.mTitleBarValue = null;
    target.mBackImageValue = null;
    target.tv_product = null;
    target.tv_origin = null;
    target.tv_can_change = null;
    target.ll_can_change = null;
    target.rv_benefit = null;
    target.rv_baggage = null;
    target.rv_refund = null;
    target.rv_change = null;
    target.magic_indicator = null;
    target.scroll_view = null;
    target.tv_bag_title = null;
    target.ll_rule = null;
    target.ll_benefit = null;
  }
}
