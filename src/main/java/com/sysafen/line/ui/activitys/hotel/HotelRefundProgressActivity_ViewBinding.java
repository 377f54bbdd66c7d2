/*
 * Binds the views of HotelRefundProgressActivity with ButterKnife. The constructor finds each view
 * id in the source view, which is the window's decor view by default. It checks the view's type
 * and stores it in the matching activity field. unbind clears the same fields and can run once per
 * binding.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.widget.PriceView;

public class HotelRefundProgressActivity_ViewBinding implements Unbinder {
  private HotelRefundProgressActivity target;

  @UiThread
  public HotelRefundProgressActivity_ViewBinding(HotelRefundProgressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelRefundProgressActivity_ViewBinding(HotelRefundProgressActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the layout lacks the id or the view
    // has another type. The field text names the field in that message.
    target.rl_title_bar = Utils.findRequiredViewAsType(source, R.id.rl_title_bar, "field 'rl_title_bar'", RelativeLayout.class);
    target.fl_back = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", PriceView.class);
    target.tv_order_amount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tv_order_amount'", PriceView.class);
    target.tv_room_info = Utils.findRequiredViewAsType(source, R.id.tv_room_info, "field 'tv_room_info'", TextView.class);
    target.tv_pay_way = Utils.findRequiredViewAsType(source, R.id.tv_pay_way, "field 'tv_pay_way'", TextView.class);
    target.tv_progress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tv_progress'", TextView.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelRefundProgressActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's references to its views. Using a field after
    // unbind gives a NullPointerException.
    target.rl_title_bar = null;
    target.fl_back = null;
    target.tv_amount = null;
    target.tv_order_amount = null;
    target.tv_room_info = null;
    target.tv_pay_way = null;
    target.tv_progress = null;
    target.mRvList = null;
  }
}
