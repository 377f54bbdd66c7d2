/*
 * Binds the activity_travel_apply_edit layout to typed fields: a LinearLayout root, two EditText
 * inputs, two LinearLayout containers and four TextView controls. inflate creates the views from
 * the layout and passes the root to bind. bind resolves each required ID in order and, once all
 * eight are found, passes them to the private constructor. Any missing ID aborts with an exception
 * naming that view. A returned binding is therefore complete, and its fields never change.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityTravelApplyEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSaveDraft;

  @NonNull
  public final TextView btnSubmit;

  /**
   * Declared as EditText, so the layout must use EditText or a subclass for this ID; a plain
   * TextView would fail the cast in bind.
   */
  @NonNull
  public final EditText etApplyReason;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llPlanContainer;

  @NonNull
  public final LinearLayout llTravelerContainer;

  @NonNull
  public final TextView tvAddPlan;

  @NonNull
  public final TextView tvSelectTraveler;

  /**
   * Four TextView parameters sit among the eight views, and bind supplies all of them by position,
   * so their order here and in bind must match.
   */
  private ActivityTravelApplyEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSaveDraft, @NonNull TextView btnSubmit, @NonNull EditText etApplyReason,
      @NonNull EditText etRemark, @NonNull LinearLayout llPlanContainer,
      @NonNull LinearLayout llTravelerContainer, @NonNull TextView tvAddPlan,
      @NonNull TextView tvSelectTraveler) {
    this.rootView = rootView;
    this.btnSaveDraft = btnSaveDraft;
    this.btnSubmit = btnSubmit;
    this.etApplyReason = etApplyReason;
    this.etRemark = etRemark;
    this.llPlanContainer = llPlanContainer;
    this.llTravelerContainer = llTravelerContainer;
    this.tvAddPlan = tvAddPlan;
    this.tvSelectTraveler = tvSelectTraveler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTravelApplyEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and attachToParent false, so the root is
    // neither attached nor given a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelApplyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the layout root comes back; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_travel_apply_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelApplyEditBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      // The first absent view ends the block, so only one missing ID is reported even when several
      // are absent.
      id = R.id.btn_save_draft;
      TextView btnSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDraft == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_apply_reason;
      EditText etApplyReason = ViewBindings.findChildViewById(rootView, id);
      if (etApplyReason == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_plan_container;
      LinearLayout llPlanContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPlanContainer == null) {
        break missingId;
      }

      id = R.id.ll_traveler_container;
      LinearLayout llTravelerContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTravelerContainer == null) {
        break missingId;
      }

      id = R.id.tv_add_plan;
      TextView tvAddPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPlan == null) {
        break missingId;
      }

      id = R.id.tv_select_traveler;
      TextView tvSelectTraveler = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTraveler == null) {
        break missingId;
      }

      // Only reached once all eight lookups succeed, so no field of the new binding is null.
      return new ActivityTravelApplyEditBinding((LinearLayout) rootView, btnSaveDraft, btnSubmit,
          etApplyReason, etRemark, llPlanContainer, llTravelerContainer, tvAddPlan,
          tvSelectTraveler);
    }
    // id keeps the failed lookup's value after the break; getResourceName turns it into a readable
    // name, for example one ending in id/et_remark when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
