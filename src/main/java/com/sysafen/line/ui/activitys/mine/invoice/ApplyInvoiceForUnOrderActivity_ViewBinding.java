/*
 * Binds title_bar_value, back_image_value and rv_list of an ApplyInvoiceForUnOrderActivity from
 * required layout ids, searching the decor view by default. A missing id or wrong view class
 * throws during construction. unbind nulls each of these fields and the target, and a second
 * unbind throws.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class ApplyInvoiceForUnOrderActivity_ViewBinding implements Unbinder {
  private ApplyInvoiceForUnOrderActivity target;

  @UiThread
  public ApplyInvoiceForUnOrderActivity_ViewBinding(ApplyInvoiceForUnOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyInvoiceForUnOrderActivity_ViewBinding(ApplyInvoiceForUnOrderActivity target,
      View source) {
    this.target = target;

    target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyInvoiceForUnOrderActivity target = this.target;
    // The target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_bar_value = null;
    target.back_image_value = null;
    target.rv_list = null;
  }
}
