/*
 * Connects the views of ApplyTrainRefundActivity to its @BindView fields and routes clicks on four
 * of them to its onClick. The two-argument constructor looks up each id in the given root view;
 * Utils throws if a required view is missing or has the wrong type. It keeps the four clickable
 * views so that unbind can detach their listeners. unbind clears every bound field and listener,
 * and it may be called only once.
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

public class ApplyTrainRefundActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind is detected.
   */
  private ApplyTrainRefundActivity target;

  private View refundRelView;

  private View noDataLayoutView;

  private View backImageValueView;

  private View commitBtnValueView;

  @UiThread
  public ApplyTrainRefundActivity_ViewBinding(ApplyTrainRefundActivity target) {
    // Uses the window's decor view as the root, so it must run after the activity's content view
    // has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyTrainRefundActivity_ViewBinding(final ApplyTrainRefundActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.starEndStationValue = Utils.findRequiredViewAsType(source, R.id.star_end_station_value, "field 'starEndStationValue'", TextView.class);
    target.starEndTimeValue = Utils.findRequiredViewAsType(source, R.id.star_end_time_value, "field 'starEndTimeValue'", TextView.class);
    target.trainNoTypeValue = Utils.findRequiredViewAsType(source, R.id.train_no_type_value, "field 'trainNoTypeValue'", TextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    target.pasgView = Utils.findRequiredViewAsType(source, R.id.pasg_view, "field 'pasgView'", NOMoveGridview.class);
    target.refundValue = Utils.findRequiredViewAsType(source, R.id.refund_value, "field 'refundValue'", TextView.class);
    target.refundImg = Utils.findRequiredViewAsType(source, R.id.refund_img, "field 'refundImg'", ImageView.class);
    // Looked up as a plain View first because it serves both as a field and as a click source; the
    // cast then checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.refund_rel, "field 'refundRel' and method 'onClick'");
    target.refundRel = Utils.castView(view, R.id.refund_rel, "field 'refundRel'", LinearLayout.class);
    refundRelView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before forwarding to onClick, which
    // then switches on the view id.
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
    // Only a click target; the activity has no field for this view.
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
    ApplyTrainRefundActivity target = this.target;
    // A second call fails loudly instead of passing without effect.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    target.titleBarValue = null;
    target.starEndStationValue = null;
    target.starEndTimeValue = null;
    target.trainNoTypeValue = null;
    target.priceValue = null;
    target.pasgView = null;
    target.refundValue = null;
    target.refundImg = null;
    target.refundRel = null;
    target.noDataImage = null;
    target.noDataLayout = null;
    target.contentView = null;

    // Listeners are removed so the views no longer hold the activity through these click
    // callbacks.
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
