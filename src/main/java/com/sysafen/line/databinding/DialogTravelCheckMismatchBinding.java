/*
 * Binds the layout dialog_travel_check_mismatch to an object exposing ten child views: a Button, a
 * RecyclerView and eight TextViews. inflate builds the tree from the resource and delegates to
 * bind, and bind can also be called on an existing tree. bind resolves every child before it
 * constructs the object, so a returned binding never has a null field; the first missing child
 * raises NullPointerException naming its resource.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogTravelCheckMismatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackModify;

  /**
   * Only the reference is bound here; no adapter or layout manager is set, so the caller must
   * supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView rvApplyPlan;

  /**
   * The tvApply and tvPre TextViews are plain references, and all of their text is set by the
   * caller.
   */
  @NonNull
  public final TextView tvApplyBookType;

  @NonNull
  public final TextView tvApplyDateRange;

  @NonNull
  public final TextView tvApplyPassenger;

  @NonNull
  public final TextView tvApplyTitle;

  @NonNull
  public final TextView tvPreArr;

  @NonNull
  public final TextView tvPreDate;

  @NonNull
  public final TextView tvPreDep;

  @NonNull
  public final TextView tvPrePassenger;

  /**
   * Private, so bind is the only source of instances; it stores the arguments without further
   * checks.
   */
  private DialogTravelCheckMismatchBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBackModify, @NonNull RecyclerView rvApplyPlan,
      @NonNull TextView tvApplyBookType, @NonNull TextView tvApplyDateRange,
      @NonNull TextView tvApplyPassenger, @NonNull TextView tvApplyTitle,
      @NonNull TextView tvPreArr, @NonNull TextView tvPreDate, @NonNull TextView tvPreDep,
      @NonNull TextView tvPrePassenger) {
    this.rootView = rootView;
    this.btnBackModify = btnBackModify;
    this.rvApplyPlan = rvApplyPlan;
    this.tvApplyBookType = tvApplyBookType;
    this.tvApplyDateRange = tvApplyDateRange;
    this.tvApplyPassenger = tvApplyPassenger;
    this.tvApplyTitle = tvApplyTitle;
    this.tvPreArr = tvPreArr;
    this.tvPreDate = tvPreDate;
    this.tvPreDep = tvPreDep;
    this.tvPrePassenger = tvPrePassenger;
  }

  /**
   * Returns the LinearLayout root rather than a plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false, which yields a detached root.
   */
  @NonNull
  public static DialogTravelCheckMismatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTravelCheckMismatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the new root as the return value; parent is still passed
    // so the root gets layout params for that parent type.
    View root = inflater.inflate(R.layout.dialog_travel_check_mismatch, parent, false);
    // Requires a non-null parent when true, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTravelCheckMismatchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks to the error path after this block, with id set to the identifier
    // that failed.
    missingId: {
      // The checks run in this fixed order, so when several views are absent only the first one
      // checked is reported.
      id = R.id.btn_back_modify;
      Button btnBackModify = ViewBindings.findChildViewById(rootView, id);
      if (btnBackModify == null) {
        break missingId;
      }

      id = R.id.rv_apply_plan;
      RecyclerView rvApplyPlan = ViewBindings.findChildViewById(rootView, id);
      if (rvApplyPlan == null) {
        break missingId;
      }

      id = R.id.tv_apply_book_type;
      TextView tvApplyBookType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyBookType == null) {
        break missingId;
      }

      id = R.id.tv_apply_date_range;
      TextView tvApplyDateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDateRange == null) {
        break missingId;
      }

      id = R.id.tv_apply_passenger;
      TextView tvApplyPassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPassenger == null) {
        break missingId;
      }

      id = R.id.tv_apply_title;
      TextView tvApplyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTitle == null) {
        break missingId;
      }

      id = R.id.tv_pre_arr;
      TextView tvPreArr = ViewBindings.findChildViewById(rootView, id);
      if (tvPreArr == null) {
        break missingId;
      }

      id = R.id.tv_pre_date;
      TextView tvPreDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPreDate == null) {
        break missingId;
      }

      id = R.id.tv_pre_dep;
      TextView tvPreDep = ViewBindings.findChildViewById(rootView, id);
      if (tvPreDep == null) {
        break missingId;
      }

      id = R.id.tv_pre_passenger;
      TextView tvPrePassenger = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePassenger == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; another type throws ClassCastException
      // here after every lookup has passed.
      return new DialogTravelCheckMismatchBinding((LinearLayout) rootView, btnBackModify,
          rvApplyPlan, tvApplyBookType, tvApplyDateRange, tvApplyPassenger, tvApplyTitle,
          tvPreArr, tvPreDate, tvPreDep, tvPrePassenger);
    }
    // For example, a missing tv_pre_date leaves id as R.id.tv_pre_date, and getResourceName turns
    // it into a full name of the form package:id/tv_pre_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
