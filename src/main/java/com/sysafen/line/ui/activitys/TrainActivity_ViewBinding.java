/*
 * Binds TrainActivity's view fields and click handling to a view tree. The constructor looks up
 * each required view by id, casts those that back fields to TextView and assigns them into the
 * activity. It then installs a debouncing click listener on seven views, and each listener
 * forwards to TrainActivity.onClick. The views that carry listeners are kept in this object's
 * fields so unbind can detach each listener and clear every reference. unbind works once per
 * instance; a second call throws.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class TrainActivity_ViewBinding implements Unbinder {
  private TrainActivity target;

  private View startAddrView;
  private View endAddrView;
  private View startTimeView;
  private View startWeekView;
  private View backImageView;
  private View loginBtnView;
  private View startEndTagView;

  @UiThread
  public TrainActivity_ViewBinding(TrainActivity target) {
    // The window's decor view serves as the root, so the activity's layout has to be set before
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainActivity_ViewBinding(final TrainActivity target, View source) {
    this.target = target;

    // These two views are bound as fields only, with no click listener. The lookup fails with the
    // quoted description if the id is missing or the view is not a TextView.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.rightTitleValue = Utils.findRequiredViewAsType(source, R.id.right_title_value, "field 'rightTitleValue'", TextView.class);
    View view;
    // A single lookup serves both the field and the listener, so the description names both uses
    // for the error raised when the view is absent.
    view = Utils.findRequiredView(source, R.id.start_addr_value, "field 'startAddrValue' and method 'onClick'");
    target.startAddrValue = Utils.castView(view, R.id.start_addr_value, "field 'startAddrValue'", TextView.class);
    startAddrView = view;
    // The debouncing listener drops rapid repeat taps before forwarding to onClick, so one quick
    // double tap does not open two dialogs or start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_addr_value, "field 'endAddrValue' and method 'onClick'");
    target.endAddrValue = Utils.castView(view, R.id.end_addr_value, "field 'endAddrValue'", TextView.class);
    endAddrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time_value, "field 'startTimeValue' and method 'onClick'");
    target.startTimeValue = Utils.castView(view, R.id.start_time_value, "field 'startTimeValue'", TextView.class);
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_week_value, "field 'startWeekValue' and method 'onClick'");
    target.startWeekValue = Utils.castView(view, R.id.start_week_value, "field 'startWeekValue'", TextView.class);
    startWeekView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These three views have no field in the activity; they are looked up only to attach a
    // listener and are kept here so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_btn_value, "method 'onClick'");
    loginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_end_tag, "method 'onClick'");
    startEndTagView = view;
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
    TrainActivity target = this.target;
    // target doubles as the bound flag: it is nulled right after this check, so a second unbind
    // throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.rightTitleValue = null;
    target.startAddrValue = null;
    target.endAddrValue = null;
    target.startTimeValue = null;
    target.startWeekValue = null;

    // Each listener captures target, so removing it from its view cuts that view's last reference
    // back to the activity.
    startAddrView.setOnClickListener(null);
    startAddrView = null;
    endAddrView.setOnClickListener(null);
    endAddrView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    startWeekView.setOnClickListener(null);
    startWeekView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    startEndTagView.setOnClickListener(null);
    startEndTagView = null;
  }
}
