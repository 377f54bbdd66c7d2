/*
 * Binds the views of the meeting-booking detail screen into the fields of a MeetBookDetActivity
 * and routes clicks on the pay button and the back image to its onClick. The constructor does all
 * lookups against one root view, and unbind reverses them. Each instance can be unbound only once,
 * because target is cleared on the first unbind.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class MeetBookDetActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null once unbind has run, which is how a second unbind is detected.
   */
  private MeetBookDetActivity target;

  /**
   * Keeps the pay view that received a click listener so unbind can detach it.
   */
  private View viewPayValue;

  /**
   * The back image is bound only for clicks and has no activity field, so this reference is the
   * only handle unbind has to remove its listener.
   */
  private View viewBackImageValue;

  @UiThread
  public MeetBookDetActivity_ViewBinding(MeetBookDetActivity target) {
    // Uses the window's decor view as the root, so any id anywhere in the activity's window
    // hierarchy can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetBookDetActivity_ViewBinding(final MeetBookDetActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // is not a TextView, so a layout change fails at bind time rather than showing up later as a
    // null field.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.statusValue = Utils.findRequiredViewAsType(source, R.id.status_value, "field 'statusValue'", TextView.class);
    target.orderNoValue = Utils.findRequiredViewAsType(source, R.id.order_no_value, "field 'orderNoValue'", TextView.class);
    target.cityValue = Utils.findRequiredViewAsType(source, R.id.city_value, "field 'cityValue'", TextView.class);
    target.addrsValue = Utils.findRequiredViewAsType(source, R.id.addrs_value, "field 'addrsValue'", TextView.class);
    target.meetPeopleValue = Utils.findRequiredViewAsType(source, R.id.meet_people_value, "field 'meetPeopleValue'", TextView.class);
    target.startTimeValue = Utils.findRequiredViewAsType(source, R.id.start_time_value, "field 'startTimeValue'", TextView.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", TextView.class);
    target.bookTimeValue = Utils.findRequiredViewAsType(source, R.id.book_time_value, "field 'bookTimeValue'", TextView.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    target.emaliValue = Utils.findRequiredViewAsType(source, R.id.emali_value, "field 'emaliValue'", TextView.class);
    // One lookup serves both the field and the click handler; castView then checks the Button type
    // separately for the field.
    view = Utils.findRequiredView(source, R.id.pay_value, "field 'payValue' and method 'onClick'");
    target.payValue = Utils.castView(view, R.id.pay_value, "field 'payValue'", Button.class);
    viewPayValue = view;
    // The debouncing listener drops rapid repeated taps, so a double tap does not call onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.payRel = Utils.findRequiredViewAsType(source, R.id.pay_rel, "field 'payRel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    viewBackImageValue = view;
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
    MeetBookDetActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.statusValue = null;
    target.orderNoValue = null;
    target.cityValue = null;
    target.addrsValue = null;
    target.meetPeopleValue = null;
    target.startTimeValue = null;
    target.priceValue = null;
    target.bookTimeValue = null;
    target.contactValue = null;
    target.phoneValue = null;
    target.emaliValue = null;
    target.payValue = null;
    target.payRel = null;

    // Removing the listeners stops these views from keeping the activity reachable after unbind.
    viewPayValue.setOnClickListener(null);
    viewPayValue = null;
    viewBackImageValue.setOnClickListener(null);
    viewBackImageValue = null;
  }
}
