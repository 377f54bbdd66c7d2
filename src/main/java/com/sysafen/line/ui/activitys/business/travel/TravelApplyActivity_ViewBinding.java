/*
 * Binds TravelApplyActivity's eight view fields to views found by id under a source view, and
 * wires only the back button to its onClick. The tab layouts and the add button get their click
 * listeners in the activity's initListener, not here. unbind clears all eight fields and the back
 * listener, and a second unbind throws. Each lookup is required, so a missing view fails while
 * binding instead of leaving a null field.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class TravelApplyActivity_ViewBinding implements Unbinder {
  private TravelApplyActivity target;

  private View backImageClickView;

  @UiThread
  public TravelApplyActivity_ViewBinding(TravelApplyActivity target) {
    // Uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelApplyActivity_ViewBinding(final TravelApplyActivity target, View source) {
    this.target = target;

    View view;
    // The back view is looked up once and used both as the field value and as the click target.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
    target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    backImageClickView = view;
    // The debouncing listener drops rapid repeated taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    // The indicators and the container are bound as plain View, so no type cast is checked for
    // them.
    target.indicatorApplyUnFinish = Utils.findRequiredView(source, R.id.indicator_apply_unfinish, "field 'indicatorApplyUnFinish'");
    target.indicatorApplyFinish = Utils.findRequiredView(source, R.id.indicator_apply_finish, "field 'indicatorApplyFinish'");
    target.tabApplyUnFinish = Utils.findRequiredViewAsType(source, R.id.tab_apply_unfinish, "field 'tabApplyUnFinish'", TextView.class);
    target.tabApplyFinish = Utils.findRequiredViewAsType(source, R.id.tab_apply_finish, "field 'tabApplyFinish'", TextView.class);
    target.btnAddApply = Utils.findRequiredViewAsType(source, R.id.btn_add_apply, "field 'btnAddApply'", TextView.class);
    target.flApplyContainer = Utils.findRequiredView(source, R.id.fl_apply_container, "field 'flApplyContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelApplyActivity target = this.target;
    // The null target marks a cleared binding, so a repeated unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageValue = null;
    target.titleBarValue = null;
    target.indicatorApplyUnFinish = null;
    target.indicatorApplyFinish = null;
    target.tabApplyUnFinish = null;
    target.tabApplyFinish = null;
    target.btnAddApply = null;
    target.flApplyContainer = null;

    // Detaching the listener stops the back view from keeping a reference to the activity.
    backImageClickView.setOnClickListener(null);
    backImageClickView = null;
  }
}
