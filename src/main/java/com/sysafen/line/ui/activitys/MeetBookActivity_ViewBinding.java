/*
 * Binds a MeetBookActivity to its layout by looking up its views by id and storing them in the
 * activity's fields. Four views forward clicks to the activity's onClick: the city row, the
 * start-time row, the back image and the commit button. Everything is bound in the constructor,
 * and unbind clears the fields and detaches all four listeners. A binding is bound once and
 * unbound once; a repeated unbind throws.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class MeetBookActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, nulled by unbind; null here means the bindings are already cleared.
   */
  private MeetBookActivity target;

  /**
   * Click sources are kept here so unbind can detach their listeners after the activity fields
   * have been nulled.
   */
  private View cirtRelView;

  private View startTimeRelView;

  private View backImageValueView;

  private View commitBtnValueView;

  @UiThread
  public MeetBookActivity_ViewBinding(MeetBookActivity target) {
    // The decor view is the root of the search, so views anywhere in the activity's window are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetBookActivity_ViewBinding(final MeetBookActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException quoting the field if the id is missing
    // from the layout or the view is not of the expected class.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.cityIcon = Utils.findRequiredViewAsType(source, R.id.city_icon, "field 'cityIcon'", ImageView.class);
    target.cityValue = Utils.findRequiredViewAsType(source, R.id.city_value, "field 'cityValue'", TextView.class);
    // The city row is found once, cast into its field and also given a click listener, so the
    // message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.cirt_rel, "field 'cirtRel' and method 'onClick'");
    target.cirtRel = Utils.castView(view, R.id.cirt_rel, "field 'cirtRel'", RelativeLayout.class);
    cirtRelView = view;
    // The debouncing listener ignores a click that comes while a previous one is still pending, so
    // a fast double tap cannot open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.startTimeIcon = Utils.findRequiredViewAsType(source, R.id.start_time_icon, "field 'startTimeIcon'", ImageView.class);
    target.startTimeValue = Utils.findRequiredViewAsType(source, R.id.start_time_value, "field 'startTimeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_time_rel, "field 'startTimeRel' and method 'onClick'");
    target.startTimeRel = Utils.castView(view, R.id.start_time_rel, "field 'startTimeRel'", RelativeLayout.class);
    startTimeRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addressValue = Utils.findRequiredViewAsType(source, R.id.address_value, "field 'addressValue'", EditText.class);
    target.peopleValue = Utils.findRequiredViewAsType(source, R.id.people_value, "field 'peopleValue'", EditText.class);
    target.budgetValue = Utils.findRequiredViewAsType(source, R.id.budget_value, "field 'budgetValue'", EditText.class);
    target.priceValue = Utils.findRequiredViewAsType(source, R.id.price_value, "field 'priceValue'", EditText.class);
    target.remarkValue = Utils.findRequiredViewAsType(source, R.id.remark_value, "field 'remarkValue'", EditText.class);
    target.contactValue = Utils.findRequiredViewAsType(source, R.id.contact_value, "field 'contactValue'", TextView.class);
    target.phoneValue = Utils.findRequiredViewAsType(source, R.id.phone_value, "field 'phoneValue'", TextView.class);
    // Back and commit have listeners but no activity fields, so the views stored here are their
    // only references.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A single debounced listener on commit keeps a double tap from calling onClick twice and
    // sending two requestMeet calls.
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "method 'onClick'");
    commitBtnValueView = view;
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
    MeetBookActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear fields of an activity that may
    // have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so a reentrant unbind trips the guard.
    this.target = null;

    target.titleBarValue = null;
    target.cityIcon = null;
    target.cityValue = null;
    target.cirtRel = null;
    target.startTimeIcon = null;
    target.startTimeValue = null;
    target.startTimeRel = null;
    target.addressValue = null;
    target.peopleValue = null;
    target.budgetValue = null;
    target.priceValue = null;
    target.remarkValue = null;
    target.contactValue = null;
    target.phoneValue = null;

    // Removing the listeners drops the anonymous objects that capture the activity, so the views
    // stop keeping it alive.
    cirtRelView.setOnClickListener(null);
    cirtRelView = null;
    startTimeRelView.setOnClickListener(null);
    startTimeRelView = null;
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    commitBtnValueView.setOnClickListener(null);
    commitBtnValueView = null;
  }
}
