/*
 * Wires the hotel booking screen's views into HotelBookActivity fields and sends taps on the
 * phone, map, check-in date, check-out date, no-data layout and back views to the activity's
 * single onClick method. The constructor looks up each view by id under a root view and assigns it
 * to the matching activity field. For each clickable view it also keeps the view in a private
 * field, so unbind can later remove its listener. unbind reverses the work: it nulls every
 * activity field it set, then clears each listener, and it can succeed only once per instance.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.HotelBookRoomView;

public class HotelBookActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a second call.
   */
  private HotelBookActivity target;

  /**
   * These views hold click listeners and are kept here because the activity has no field for
   * back_image_value. The activity's own fields are also nulled before the listeners are cleared.
   */
  private View phoneValueView;
  private View mapValueView;
  private View inDateValueView;
  private View outDateValueView;
  private View noDataLayoutView;
  private View backImageValueView;

  @UiThread
  public HotelBookActivity_ViewBinding(HotelBookActivity target) {
    // Uses the window's decor view as the lookup root, so an id anywhere in the activity's view
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelBookActivity_ViewBinding(final HotelBookActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws IllegalStateException naming the quoted field if the id is missing
    // or the view has another type. A layout change that drops or retypes one of these ids
    // therefore fails at bind time, not later as a null dereference.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.hotelNameValue = Utils.findRequiredViewAsType(source, R.id.hotel_name_value, "field 'hotelNameValue'", TextView.class);
    target.hotelOpenDateValue = Utils.findRequiredViewAsType(source, R.id.hotel_open_date_value, "field 'hotelOpenDateValue'", TextView.class);
    target.scoreValue = Utils.findRequiredViewAsType(source, R.id.score_value, "field 'scoreValue'", TextView.class);
    target.starValue = Utils.findRequiredViewAsType(source, R.id.star_value, "field 'starValue'", TextView.class);
    // Each clickable view is first found untyped, so the same instance can be cast into the
    // activity field and also kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.phone_value, "field 'phoneValue' and method 'onClick'");
    target.phoneValue = Utils.castView(view, R.id.phone_value, "field 'phoneValue'", TextView.class);
    phoneValueView = view;
    // DebouncingOnClickListener ignores further clicks until the pending one has been handled, so
    // a fast double tap runs onClick once. Every bound view shares the same onClick, which must
    // tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hotelAddrValue = Utils.findRequiredViewAsType(source, R.id.hotel_addr_value, "field 'hotelAddrValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.map_value, "field 'mapValue' and method 'onClick'");
    target.mapValue = Utils.castView(view, R.id.map_value, "field 'mapValue'", TextView.class);
    mapValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.hotelDayValue = Utils.findRequiredViewAsType(source, R.id.hotel_day_value, "field 'hotelDayValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.in_date_value, "field 'inDateValue' and method 'onClick'");
    target.inDateValue = Utils.castView(view, R.id.in_date_value, "field 'inDateValue'", TextView.class);
    inDateValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.inWeekValue = Utils.findRequiredViewAsType(source, R.id.in_week_value, "field 'inWeekValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.out_date_value, "field 'outDateValue' and method 'onClick'");
    target.outDateValue = Utils.castView(view, R.id.out_date_value, "field 'outDateValue'", TextView.class);
    outDateValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.outWeekValue = Utils.findRequiredViewAsType(source, R.id.out_week_value, "field 'outWeekValue'", TextView.class);
    target.hotelBookRoomViewValue = Utils.findRequiredViewAsType(source, R.id.hotel_book_room_view_value, "field 'hotelBookRoomViewValue'", HotelBookRoomView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back image is bound only for clicks, so nothing is assigned to the activity.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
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
    // target is cleared before any other work, so a repeated call reaches the null check and
    // throws instead of running the cleanup twice.
    HotelBookActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.hotelNameValue = null;
    target.hotelOpenDateValue = null;
    target.scoreValue = null;
    target.starValue = null;
    target.phoneValue = null;
    target.hotelAddrValue = null;
    target.mapValue = null;
    target.hotelDayValue = null;
    target.inDateValue = null;
    target.inWeekValue = null;
    target.outDateValue = null;
    target.outWeekValue = null;
    target.hotelBookRoomViewValue = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Removing each listener drops the anonymous listener that captured the activity, so the
    // retained views no longer reach it; the view fields are nulled afterwards.
    phoneValueView.setOnClickListener(null);
    phoneValueView = null;
    mapValueView.setOnClickListener(null);
    mapValueView = null;
    inDateValueView.setOnClickListener(null);
    inDateValueView = null;
    outDateValueView.setOnClickListener(null);
    outDateValueView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
  }
}
