/*
 * Binds ApplyRefundActivity's annotated fields and click handlers to its layout, in the Butter
 * Knife binding style. The constructor finds each view by id under a root view, stores it in the
 * activity's field, and routes clicks on four views to the activity's onClick. Those clicks go
 * through debouncing listeners, which drop clicks that come in quick succession. unbind nulls
 * those fields and removes the listeners; it may run once, and a second call throws.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.NOMoveGridview;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private ApplyRefundActivity target;

  /**
   * The clickable views are kept only so unbind can detach their listeners.
   */
  private View refundRelView;
  private View noDataLayoutView;
  private View backImageValueView;
  private View commitBtnValueView;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has a different type; the quoted text names the
    // field in that error.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.dateValue = Utils.findRequiredViewAsType(source, R.id.date_value, "field 'dateValue'", TextView.class);
    target.weekValue = Utils.findRequiredViewAsType(source, R.id.week_value, "field 'weekValue'", TextView.class);
    target.startEndTimeValue = Utils.findRequiredViewAsType(source, R.id.start_end_time_value, "field 'startEndTimeValue'", TextView.class);
    target.airNameNoValue = Utils.findRequiredViewAsType(source, R.id.air_name_no_value, "field 'airNameNoValue'", TextView.class);
    target.startEnAddrValue = Utils.findRequiredViewAsType(source, R.id.start_en_addr_value, "field 'startEnAddrValue'", TextView.class);
    target.optmalValue = Utils.findRequiredViewAsType(source, R.id.optmal_value, "field 'optmalValue'", TextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    target.pasgView = Utils.findRequiredViewAsType(source, R.id.pasg_view, "field 'pasgView'", NOMoveGridview.class);
    target.refundValue = Utils.findRequiredViewAsType(source, R.id.refund_value, "field 'refundValue'", TextView.class);
    target.refundImg = Utils.findRequiredViewAsType(source, R.id.refund_img, "field 'refundImg'", ImageView.class);
    target.zhengcaiIconValue = Utils.findRequiredViewAsType(source, R.id.zhengcai_icon_value, "field 'zhengcaiIconValue'", TextView.class);
    // refund_rel is both a field and a click target, so the view is looked up once, cast for the
    // field, and kept raw for its listener.
    view = Utils.findRequiredView(source, R.id.refund_rel, "field 'refundRel' and method 'onClick'");
    target.refundRel = Utils.castView(view, R.id.refund_rel, "field 'refundRel'", LinearLayout.class);
    refundRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", LinearLayout.class);
    noDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", LinearLayout.class);
    // The back and commit views only get click handlers; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "method 'onClick'");
    commitBtnValueView = view;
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
    ApplyRefundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so any later unbind sees null and fails fast.
    this.target = null;

    target.titleBarValue = null;
    target.dateValue = null;
    target.weekValue = null;
    target.startEndTimeValue = null;
    target.airNameNoValue = null;
    target.startEnAddrValue = null;
    target.optmalValue = null;
    target.priceValue = null;
    target.pasgView = null;
    target.refundValue = null;
    target.refundImg = null;
    target.zhengcaiIconValue = null;
    target.refundRel = null;
    target.noDataImage = null;
    target.noDataLayout = null;
    target.contentView = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous classes.
    refundRelView.setOnClickListener(null);
    refundRelView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    commitBtnValueView.setOnClickListener(null);
    commitBtnValueView = null;
  }
}
