/*
 * Binds the six view fields of BApplyInvoiceSucActivity by resource id and clears them again in
 * unbind.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BApplyInvoiceSucActivity_ViewBinding implements Unbinder {
  private BApplyInvoiceSucActivity target;

  @UiThread
  public BApplyInvoiceSucActivity_ViewBinding(BApplyInvoiceSucActivity target) {
    // With the one-argument form, views are looked up under the activity window's decor view, so
    // the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BApplyInvoiceSucActivity_ViewBinding(BApplyInvoiceSucActivity target, View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws when the id is missing or the view has another
    // type, so a layout change breaks the constructor at once.
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_apply_date = Utils.findRequiredViewAsType(source, R.id.tv_apply_date, "field 'tv_apply_date'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.btn_index = Utils.findRequiredViewAsType(source, R.id.btn_index, "field 'btn_index'", Button.class);
    target.btn_detail = Utils.findRequiredViewAsType(source, R.id.btn_detail, "field 'btn_detail'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BApplyInvoiceSucActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind call throw instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_title = null;
    target.back_image_value = null;
    target.tv_apply_date = null;
    target.tv_amount = null;
    target.btn_index = null;
    target.btn_detail = null;
  }
}
