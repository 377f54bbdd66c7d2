/*
 * Gives typed access to twelve views of the activity_b_employee_agency_add layout under a
 * LinearLayout root: delete and save buttons, two image views, three LinearLayouts and five text
 * views. inflate builds the tree and passes it to bind, which resolves the views by id in a fixed
 * order and either constructs the binding or throws, naming the first absent id. The constructor
 * is private and only bind calls it, so every public field is non-null in any instance.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityBEmployeeAgencyAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView ivArrowRange;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final LinearLayout llHint;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final LinearLayout llRange;

  @NonNull
  public final TextView tvHint1;

  @NonNull
  public final TextView tvHint2;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPersonal;

  @NonNull
  public final TextView tvRange;

  /**
   * Takes the root plus the twelve views in the same order bind finds them.
   */
  private ActivityBEmployeeAgencyAddBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDelete, @NonNull Button btnSave, @NonNull ImageView ivArrowRange,
      @NonNull ImageView ivPersonal, @NonNull LinearLayout llHint, @NonNull LinearLayout llPersonal,
      @NonNull LinearLayout llRange, @NonNull TextView tvHint1, @NonNull TextView tvHint2,
      @NonNull TextView tvPermission, @NonNull TextView tvPersonal, @NonNull TextView tvRange) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.ivArrowRange = ivArrowRange;
    this.ivPersonal = ivPersonal;
    this.llHint = llHint;
    this.llPersonal = llPersonal;
    this.llRange = llRange;
    this.tvHint1 = tvHint1;
    this.tvHint2 = tvHint2;
    this.tvPermission = tvPermission;
    this.tvPersonal = tvPersonal;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBEmployeeAgencyAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the new tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBEmployeeAgencyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to build LayoutParams. Attaching is a separate step, so
    // bind runs on the same tree either way.
    View root = inflater.inflate(R.layout.activity_b_employee_agency_add, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBEmployeeAgencyAddBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it is the one that was not found.
    int id;
    // Lookups run in declaration order and stop at the first null, so only one missing id is
    // reported even if several are absent.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_arrow_range;
      ImageView ivArrowRange = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRange == null) {
        break missingId;
      }

      id = R.id.iv_personal;
      ImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.ll_hint;
      // The found view is assigned as a LinearLayout, so a different widget under ll_hint would
      // raise ClassCastException here, as with each typed lookup.
      LinearLayout llHint = ViewBindings.findChildViewById(rootView, id);
      if (llHint == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.ll_range;
      LinearLayout llRange = ViewBindings.findChildViewById(rootView, id);
      if (llRange == null) {
        break missingId;
      }

      id = R.id.tv_hint_1;
      TextView tvHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint1 == null) {
        break missingId;
      }

      id = R.id.tv_hint_2;
      TextView tvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHint2 == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned views. The root must be a LinearLayout for
      // the cast.
      return new ActivityBEmployeeAgencyAddBinding((LinearLayout) rootView, btnDelete, btnSave,
          ivArrowRange, ivPersonal, llHint, llPersonal, llRange, tvHint1, tvHint2, tvPermission,
          tvPersonal, tvRange);
    }
    // Example: if tv_hint_1 and tv_range are both absent, the lookups stop at tv_hint_1 and only
    // its package:id/entry name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
