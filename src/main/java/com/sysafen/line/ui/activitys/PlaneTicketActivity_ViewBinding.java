/*
 * Connects the plane-ticket screen's layout views to the activity's fields and routes their clicks
 * to the activity's single onClick method. The constructor looks up each required view under the
 * given root, stores it on the activity, and for clickable views attaches a debouncing listener
 * that forwards to target.onClick. Views with a listener are also kept in this object's own
 * BoundView fields, including three that the activity never stores. unbind() reverses all of this
 * and may be called only once per binding, since a second call throws.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class PlaneTicketActivity_ViewBinding implements Unbinder {
  private PlaneTicketActivity target;

  /**
   * Each BoundView field holds a view that received a click listener, so that unbind can detach
   * that listener later. Views bound without a click handler, such as businissRel, have no field
   * here.
   */
  private View startAddrValueBoundView;

  private View endAddrValueBoundView;

  private View startTimeValueBoundView;

  private View startWeekValueBoundView;

  private View enWeekValueBoundView;

  private View endTimeValueBoundView;

  private View loginBtnValueBoundView;

  private View isGwyBoundView;

  private View tvGovBuyBoundView;

  private View tvNormalBuyBoundView;

  private View startEndTagBoundView;

  private View backImageValueBoundView;

  private View oneWayRelBoundView;

  private View returnRelBoundView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set; otherwise the required lookups below cannot find their ids.
   */
  @UiThread
  public PlaneTicketActivity_ViewBinding(PlaneTicketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaneTicketActivity_ViewBinding(final PlaneTicketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws instead of returning null when the id is missing or the view
    // has another type. The quoted description names the field in that error.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.oneWayValue = Utils.findRequiredViewAsType(source, R.id.one_way_value, "field 'oneWayValue'", TextView.class);
    target.oneWayLine = Utils.findRequiredView(source, R.id.one_way_line, "field 'oneWayLine'");
    target.returnValue = Utils.findRequiredViewAsType(source, R.id.return_value, "field 'returnValue'", TextView.class);
    target.returnLine = Utils.findRequiredView(source, R.id.return_line, "field 'returnLine'");
    // Clickable views are looked up once and cast separately, so the same View instance is stored
    // on the target, remembered for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.start_addr_value, "field 'startAddrValue' and method 'onClick'");
    target.startAddrValue = Utils.castView(view, R.id.start_addr_value, "field 'startAddrValue'", TextView.class);
    startAddrValueBoundView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives before the previous
    // click's re-enable runs on the main thread, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this class forwards to the same target.onClick, so that method must
        // branch on clickedView's id to tell the buttons apart.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_addr_value, "field 'endAddrValue' and method 'onClick'");
    target.endAddrValue = Utils.castView(view, R.id.end_addr_value, "field 'endAddrValue'", TextView.class);
    endAddrValueBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_time_value, "field 'startTimeValue' and method 'onClick'");
    target.startTimeValue = Utils.castView(view, R.id.start_time_value, "field 'startTimeValue'", TextView.class);
    startTimeValueBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_week_value, "field 'startWeekValue' and method 'onClick'");
    target.startWeekValue = Utils.castView(view, R.id.start_week_value, "field 'startWeekValue'", TextView.class);
    startWeekValueBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.en_week_value, "field 'enWeekValue' and method 'onClick'");
    target.enWeekValue = Utils.castView(view, R.id.en_week_value, "field 'enWeekValue'", TextView.class);
    enWeekValueBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.end_time_value, "field 'endTimeValue' and method 'onClick'");
    target.endTimeValue = Utils.castView(view, R.id.end_time_value, "field 'endTimeValue'", TextView.class);
    endTimeValueBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // businissRel is only a field binding with no click handling, so nothing about it needs
    // undoing in unbind except clearing the field.
    target.businissRel = Utils.findRequiredViewAsType(source, R.id.businiss_rel, "field 'businissRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_btn_value, "field 'loginBtnValue' and method 'onClick'");
    target.loginBtnValue = Utils.castView(view, R.id.login_btn_value, "field 'loginBtnValue'", Button.class);
    loginBtnValueBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_gwy, "field 'isGwy' and method 'onClick'");
    target.isGwy = Utils.castView(view, R.id.is_gwy, "field 'isGwy'", ImageView.class);
    isGwyBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The description strings use the activity's own underscore field names, so a missing
    // tv_gov_buy id reports "field 'tv_gov_buy'".
    view = Utils.findRequiredView(source, R.id.tv_gov_buy, "field 'tv_gov_buy' and method 'onClick'");
    target.tv_gov_buy = Utils.castView(view, R.id.tv_gov_buy, "field 'tv_gov_buy'", TextView.class);
    tvGovBuyBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_normal_buy, "field 'tv_normal_buy' and method 'onClick'");
    target.tv_normal_buy = Utils.castView(view, R.id.tv_normal_buy, "field 'tv_normal_buy'", TextView.class);
    tvNormalBuyBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_buy_hint = Utils.findRequiredViewAsType(source, R.id.tv_buy_hint, "field 'tv_buy_hint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.start_end_tag, "field 'start_end_tag' and method 'onClick'");
    target.start_end_tag = Utils.castView(view, R.id.start_end_tag, "field 'start_end_tag'", ImageView.class);
    startEndTagBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // back_image_value, one_way_rel and return_rel are bound only for their clicks and never
    // assigned to the activity, so the BoundView fields are the only references that let unbind
    // remove their listeners.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.one_way_rel, "method 'onClick'");
    oneWayRelBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_rel, "method 'onClick'");
    returnRelBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local before this.target is cleared, so the rest of unbind can still
    // null the activity's fields, while a repeated call finds null and throws.
    PlaneTicketActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields stops it from holding the view tree after unbinding. Code
    // that uses these fields afterwards would get a NullPointerException.
    target.titleBarValue = null;
    target.oneWayValue = null;
    target.oneWayLine = null;
    target.returnValue = null;
    target.returnLine = null;
    target.startAddrValue = null;
    target.endAddrValue = null;
    target.startTimeValue = null;
    target.startWeekValue = null;
    target.enWeekValue = null;
    target.endTimeValue = null;
    target.businissRel = null;
    target.loginBtnValue = null;
    target.isGwy = null;
    target.tv_gov_buy = null;
    target.tv_normal_buy = null;
    target.tv_buy_hint = null;
    target.start_end_tag = null;

    // Each anonymous listener captures the final target parameter, so detaching the listeners
    // breaks the link from the views back to the activity. This assumes every BoundView field was
    // set, which the constructor does or else throws.
    startAddrValueBoundView.setOnClickListener(null);
    startAddrValueBoundView = null;
    endAddrValueBoundView.setOnClickListener(null);
    endAddrValueBoundView = null;
    startTimeValueBoundView.setOnClickListener(null);
    startTimeValueBoundView = null;
    startWeekValueBoundView.setOnClickListener(null);
    startWeekValueBoundView = null;
    enWeekValueBoundView.setOnClickListener(null);
    enWeekValueBoundView = null;
    endTimeValueBoundView.setOnClickListener(null);
    endTimeValueBoundView = null;
    loginBtnValueBoundView.setOnClickListener(null);
    loginBtnValueBoundView = null;
    isGwyBoundView.setOnClickListener(null);
    isGwyBoundView = null;
    tvGovBuyBoundView.setOnClickListener(null);
    tvGovBuyBoundView = null;
    tvNormalBuyBoundView.setOnClickListener(null);
    tvNormalBuyBoundView = null;
    startEndTagBoundView.setOnClickListener(null);
    startEndTagBoundView = null;
    backImageValueBoundView.setOnClickListener(null);
    backImageValueBoundView = null;
    oneWayRelBoundView.setOnClickListener(null);
    oneWayRelBoundView = null;
    returnRelBoundView.setOnClickListener(null);
    returnRelBoundView = null;
  }
}
