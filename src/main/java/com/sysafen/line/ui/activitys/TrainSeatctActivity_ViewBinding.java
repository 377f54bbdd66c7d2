/*
 * Connects a TrainSeatctActivity to its layout. The constructor assigns the activity's annotated
 * fields from the view tree and forwards clicks on the back image and the no-data layout to the
 * activity's onClick(View). unbind() clears those fields and listeners once. Calling it again
 * throws.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

/**
 * Valid from construction until its single unbind() call.
 */
public class TrainSeatctActivity_ViewBinding implements Unbinder {
  private TrainSeatctActivity target;

  private View backImageValueView;

  private View noDataLayoutView;

  @UiThread
  public TrainSeatctActivity_ViewBinding(TrainSeatctActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainSeatctActivity_ViewBinding(final TrainSeatctActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted field name if the id is missing
    // from the layout or the view is not of the given class.
    target.startAddrValue = Utils.findRequiredViewAsType(source, R.id.start_addr_value, "field 'startAddrValue'", TextView.class);
    target.endAddrValue = Utils.findRequiredViewAsType(source, R.id.end_addr_value, "field 'endAddrValue'", TextView.class);
    target.dateValue = Utils.findRequiredViewAsType(source, R.id.date_value, "field 'dateValue'", TextView.class);
    target.depArrTimeValue = Utils.findRequiredViewAsType(source, R.id.dep_arr_time_value, "field 'depArrTimeValue'", TextView.class);
    target.trainNoValue = Utils.findRequiredViewAsType(source, R.id.train_no_value, "field 'trainNoValue'", TextView.class);
    target.depTimeValue = Utils.findRequiredViewAsType(source, R.id.dep_time_value, "field 'depTimeValue'", TextView.class);
    target.depAddrValue = Utils.findRequiredViewAsType(source, R.id.dep_addr_value, "field 'depAddrValue'", TextView.class);
    target.arrTimeValue = Utils.findRequiredViewAsType(source, R.id.arr_time_value, "field 'arrTimeValue'", TextView.class);
    target.arrAddrValue = Utils.findRequiredViewAsType(source, R.id.arr_addr_value, "field 'arrAddrValue'", TextView.class);
    target.dayValue = Utils.findRequiredViewAsType(source, R.id.day_value, "field 'dayValue'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", NestedScrollView.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    // The no-data layout serves both as a field and as a click source. It is found once, cast for
    // the field, and kept in noDataLayoutView so its listener can be removed.
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous click has
    // been handled, then calls the activity's onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.contentRel = Utils.findRequiredViewAsType(source, R.id.content_rel, "field 'contentRel'", LinearLayout.class);
    target.changeValue = Utils.findRequiredViewAsType(source, R.id.change_value, "field 'changeValue'", TextView.class);
    target.titleRel = Utils.findRequiredViewAsType(source, R.id.title_rel, "field 'titleRel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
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
    TrainSeatctActivity target = this.target;
    // target is cleared right after this check, so a second call always lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.startAddrValue = null;
    target.endAddrValue = null;
    target.dateValue = null;
    target.depArrTimeValue = null;
    target.trainNoValue = null;
    target.depTimeValue = null;
    target.depAddrValue = null;
    target.arrTimeValue = null;
    target.arrAddrValue = null;
    target.dayValue = null;
    target.contentView = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.contentRel = null;
    target.changeValue = null;
    target.titleRel = null;

    // Detaching the listeners removes the references that these listeners hold to the activity
    // through the captured target.
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
  }
}
