/*
 * Binds the edit screen's views into a TravelApplyEditActivity and sends clicks on five of them
 * (back, select traveler, add plan, save draft and submit) to the activity's single onClick. That
 * method therefore has to tell the five apart by view id. Each view is looked up by id in the root
 * view and cast to its field type, throwing when it is missing or of the wrong type. unbind runs
 * once: it clears all ten fields, then strips the listener from each of the five clickable views
 * kept in this class.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class TravelApplyEditActivity_ViewBinding implements Unbinder {
  private TravelApplyEditActivity target;

  /**
   * Each of these five fields holds a clicked view so unbind can detach its listener after the
   * target fields are nulled.
   */
  private View viewBack;

  private View viewSelectTraveler;

  private View viewAddPlan;

  private View viewSaveDraft;

  private View viewSubmit;

  /**
   * Uses the decor view as the root, so the content view must be set before this runs.
   */
  @UiThread
  public TravelApplyEditActivity_ViewBinding(TravelApplyEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelApplyEditActivity_ViewBinding(final TravelApplyEditActivity target, View source) {
    this.target = target;

    View view;
    // The local view is reused for every view that also gets a click handler; each one is stored
    // in its own field before the local is reassigned.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
    target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    // Views without a click method are looked up and cast in one call.
    target.etApplyReason = Utils.findRequiredViewAsType(source, R.id.et_apply_reason, "field 'etApplyReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_select_traveler, "field 'tvSelectTraveler' and method 'onClick'");
    target.tvSelectTraveler = Utils.castView(view, R.id.tv_select_traveler, "field 'tvSelectTraveler'", TextView.class);
    viewSelectTraveler = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llTravelerContainer = Utils.findRequiredViewAsType(source, R.id.ll_traveler_container, "field 'llTravelerContainer'", LinearLayout.class);
    target.llPlanContainer = Utils.findRequiredViewAsType(source, R.id.ll_plan_container, "field 'llPlanContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_plan, "field 'tvAddPlan' and method 'onClick'");
    target.tvAddPlan = Utils.castView(view, R.id.tv_add_plan, "field 'tvAddPlan'", TextView.class);
    viewAddPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_save_draft, "field 'btnSaveDraft' and method 'onClick'");
    // Both action buttons are typed as TextView, so the layout may use a TextView or any subclass
    // of it, such as Button.
    target.btnSaveDraft = Utils.castView(view, R.id.btn_save_draft, "field 'btnSaveDraft'", TextView.class);
    viewSaveDraft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewSubmit = view;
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
    TravelApplyEditActivity target = this.target;
    // A second unbind throws, since the target reference is already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageValue = null;
    target.titleBarValue = null;
    target.etApplyReason = null;
    target.tvSelectTraveler = null;
    target.llTravelerContainer = null;
    target.llPlanContainer = null;
    target.tvAddPlan = null;
    target.etRemark = null;
    target.btnSaveDraft = null;
    target.btnSubmit = null;

    // Listeners are removed after the fields are cleared; the view references held in this class
    // still reach those views.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSelectTraveler.setOnClickListener(null);
    viewSelectTraveler = null;
    viewAddPlan.setOnClickListener(null);
    viewAddPlan = null;
    viewSaveDraft.setOnClickListener(null);
    viewSaveDraft = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
