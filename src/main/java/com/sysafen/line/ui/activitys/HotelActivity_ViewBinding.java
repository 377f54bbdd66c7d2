/*
 * Wires HotelActivity to its layout in the ButterKnife pattern. The constructor looks up each
 * bound view by id and stores it in the activity's field, and it attaches a debouncing click
 * listener to the six clickable ids, each forwarding to target.onClick. The views it listens on
 * are kept so that unbind can detach the listeners, null the activity's fields and drop the
 * target. unbind works once per binding.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class HotelActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private HotelActivity target;

  /**
   * These six views are kept only so unbind can remove the listeners set on them.
   */
  private View searchValueClickView;
  private View currentLocationClickView;
  private View backImageClickView;
  private View startRelClickView;
  private View endRelClickView;
  private View searchBtnClickView;

  @UiThread
  public HotelActivity_ViewBinding(HotelActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelActivity_ViewBinding(final HotelActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // or the view has the wrong type, so layout and fields must stay in step.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.locationValue = Utils.findRequiredViewAsType(source, R.id.location_value, "field 'locationValue'", TextView.class);
    target.startTimeValue = Utils.findRequiredViewAsType(source, R.id.start_time_value, "field 'startTimeValue'", TextView.class);
    target.endTimeValue = Utils.findRequiredViewAsType(source, R.id.end_time_value, "field 'endTimeValue'", TextView.class);
    target.totalDayValue = Utils.findRequiredViewAsType(source, R.id.total_day_value, "field 'totalDayValue'", TextView.class);
    target.locationIng = Utils.findRequiredViewAsType(source, R.id.location_ing, "field 'locationIng'", TextView.class);
    // search_value is both a field and a click target, so the raw view is found first, then cast
    // for the field and also stored for its listener.
    view = Utils.findRequiredView(source, R.id.search_value, "field 'searchValue' and method 'onClick'");
    target.searchValue = Utils.castView(view, R.id.search_value, "field 'searchValue'", EditText.class);
    searchValueClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one's posted reset
    // has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.current_location_value, "field 'currentLocationValue' and method 'onClick'");
    target.currentLocationValue = Utils.castView(view, R.id.current_location_value, "field 'currentLocationValue'", LinearLayout.class);
    currentLocationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only ids: no activity field is set for these, only the listener.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_rel, "method 'onClick'");
    startRelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_rel, "method 'onClick'");
    endRelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn_value, "method 'onClick'");
    searchBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelActivity target = this.target;
    // A second unbind throws instead of failing later on the already-cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer refers to the activity even though the
    // rest of the cleanup follows.
    this.target = null;

    target.titleBarValue = null;
    target.locationValue = null;
    target.startTimeValue = null;
    target.endTimeValue = null;
    target.totalDayValue = null;
    target.locationIng = null;
    target.searchValue = null;
    target.currentLocationValue = null;

    // The anonymous listeners capture target, so removing them stops these views from keeping the
    // activity reachable.
    searchValueClickView.setOnClickListener(null);
    searchValueClickView = null;
    currentLocationClickView.setOnClickListener(null);
    currentLocationClickView = null;
    backImageClickView.setOnClickListener(null);
    backImageClickView = null;
    startRelClickView.setOnClickListener(null);
    startRelClickView = null;
    endRelClickView.setOnClickListener(null);
    endRelClickView = null;
    searchBtnClickView.setOnClickListener(null);
    searchBtnClickView = null;
  }
}
