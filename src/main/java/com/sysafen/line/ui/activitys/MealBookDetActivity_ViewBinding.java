/*
 * Connects a MealBookDetActivity to its layout by looking up each view by id and storing it in the
 * activity's package-visible fields. Clicks on the pay button and the back image go to the
 * activity's onClick. The constructor does all the binding in one pass, and unbind undoes it: it
 * clears the fields and detaches both listeners. Each instance is meant to be bound once and
 * unbound once, because a second unbind call throws.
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

public class MealBookDetActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards is what marks this binding as already
   * cleared.
   */
  private MealBookDetActivity target;

  /**
   * Kept separately from target.payValue so unbind can still reach the view and detach its
   * listener after the activity fields are nulled.
   */
  private View payValueView;

  private View backImageValueView;

  @UiThread
  public MealBookDetActivity_ViewBinding(MealBookDetActivity target) {
    // Searches from the window's decor view, so any view anywhere in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MealBookDetActivity_ViewBinding(final MealBookDetActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an IllegalStateException naming the quoted field if the id is
    // absent or the view is not of the given class, so a layout change surfaces here rather than
    // as a later null dereference.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.statusValue = Utils.findRequiredViewAsType(source, R.id.status_value, "field 'statusValue'", TextView.class);
    target.orderNoValue = Utils.findRequiredViewAsType(source, R.id.order_no_value, "field 'orderNoValue'", TextView.class);
    target.cityValue = Utils.findRequiredViewAsType(source, R.id.city_value, "field 'cityValue'", TextView.class);
    target.addrsValue = Utils.findRequiredViewAsType(source, R.id.addrs_value, "field 'addrsValue'", TextView.class);
    target.mealPeopleValue = Utils.findRequiredViewAsType(source, R.id.meal_people_value, "field 'mealPeopleValue'", TextView.class);
    target.mealTimeValue = Utils.findRequiredViewAsType(source, R.id.meal_time_value, "field 'mealTimeValue'", TextView.class);
    target.priceAvgValue = Utils.findRequiredViewAsType(source, R.id.price_avg_value, "field 'priceAvgValue'", TextView.class);
    target.bookTimeValue = Utils.findRequiredViewAsType(source, R.id.book_time_value, "field 'bookTimeValue'", TextView.class);
    target.preferValue = Utils.findRequiredViewAsType(source, R.id.prefer_value, "field 'preferValue'", TextView.class);
    target.remarkValue = Utils.findRequiredViewAsType(source, R.id.remark_value, "field 'remarkValue'", TextView.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    target.emaliValue = Utils.findRequiredViewAsType(source, R.id.emali_value, "field 'emaliValue'", TextView.class);
    // The pay view is looked up once and used twice, as the payValue field and as a click source,
    // so the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.pay_value, "field 'payValue' and method 'onClick'");
    target.payValue = Utils.castView(view, R.id.pay_value, "field 'payValue'", Button.class);
    payValueView = view;
    // A debouncing listener drops a click that arrives while an earlier one is still pending,
    // which stops a double tap from calling onClick twice; the clicked view is passed so onClick
    // can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.payRel = Utils.findRequiredViewAsType(source, R.id.pay_rel, "field 'payRel'", LinearLayout.class);
    // The back image has no activity field; this binding keeps the only reference, which unbind
    // needs to remove the listener.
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
    MealBookDetActivity target = this.target;
    // Calling unbind twice fails fast here instead of nulling fields on an activity that may
    // already have been rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any reentrant unbind call hits the guard above.
    this.target = null;

    target.titleBarValue = null;
    target.statusValue = null;
    target.orderNoValue = null;
    target.cityValue = null;
    target.addrsValue = null;
    target.mealPeopleValue = null;
    target.mealTimeValue = null;
    target.priceAvgValue = null;
    target.bookTimeValue = null;
    target.preferValue = null;
    target.remarkValue = null;
    target.contactValue = null;
    target.phoneValue = null;
    target.emaliValue = null;
    target.payValue = null;
    target.payRel = null;

    // Detaching the anonymous listeners drops their captured reference to the activity, so the
    // views no longer keep it reachable.
    payValueView.setOnClickListener(null);
    payValueView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
  }
}
