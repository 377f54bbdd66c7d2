/*
 * Gives typed access to the views of the cost center edit layout: two TextViews used as buttons,
 * two EditTexts, two LinearLayouts, a SwitchButton and two value TextViews under a LinearLayout
 * root. Both inflate overloads inflate the layout and then call bind, and bind can also wrap a
 * tree inflated elsewhere. Views are searched in a fixed order, and an instance is created only
 * after all nine are found, so every public field is non-null for the binding's whole life.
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
import com.sysafen.line.views.SwitchButton;

public final class ActivityCostCenterEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etCenterCode;

  @NonNull
  public final EditText etCenterName;

  @NonNull
  public final LinearLayout layoutProject;

  @NonNull
  public final LinearLayout layoutScope;

  /**
   * Typed as the app's own SwitchButton class, so the view under switch_enable in the layout must
   * be that class or a subclass.
   */
  @NonNull
  public final SwitchButton switchEnable;

  @NonNull
  public final TextView tvProjectValue;

  @NonNull
  public final TextView tvScopeValue;

  private ActivityCostCenterEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSave, @NonNull EditText etCenterCode, @NonNull EditText etCenterName,
      @NonNull LinearLayout layoutProject, @NonNull LinearLayout layoutScope,
      @NonNull SwitchButton switchEnable, @NonNull TextView tvProjectValue,
      @NonNull TextView tvScopeValue) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etCenterCode = etCenterCode;
    this.etCenterName = etCenterName;
    this.layoutProject = layoutProject;
    this.layoutScope = layoutScope;
    this.switchEnable = switchEnable;
    this.tvProjectValue = tvProjectValue;
    this.tvScopeValue = tvScopeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCostCenterEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are generated for the root and it is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCostCenterEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing false while still passing parent lets the root take layout params from the parent;
    // addView below attaches it only on request, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cost_center_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCostCenterEditBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each break leaves id set to the identifier that was just searched, and the code after the
    // block reports it; views after the first missing one are never searched.
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_center_code;
      EditText etCenterCode = ViewBindings.findChildViewById(rootView, id);
      if (etCenterCode == null) {
        break missingId;
      }

      id = R.id.et_center_name;
      EditText etCenterName = ViewBindings.findChildViewById(rootView, id);
      if (etCenterName == null) {
        break missingId;
      }

      id = R.id.layout_project;
      LinearLayout layoutProject = ViewBindings.findChildViewById(rootView, id);
      if (layoutProject == null) {
        break missingId;
      }

      id = R.id.layout_scope;
      LinearLayout layoutScope = ViewBindings.findChildViewById(rootView, id);
      if (layoutScope == null) {
        break missingId;
      }

      id = R.id.switch_enable;
      // findChildViewById is generic, so the cast to SwitchButton happens at this assignment; a
      // view of another class with this id throws ClassCastException instead of returning null.
      SwitchButton switchEnable = ViewBindings.findChildViewById(rootView, id);
      if (switchEnable == null) {
        break missingId;
      }

      id = R.id.tv_project_value;
      TextView tvProjectValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectValue == null) {
        break missingId;
      }

      id = R.id.tv_scope_value;
      TextView tvScopeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeValue == null) {
        break missingId;
      }

      // The root cast succeeds only when the layout's top element is a LinearLayout.
      return new ActivityCostCenterEditBinding((LinearLayout) rootView, btnDelete, btnSave,
          etCenterCode, etCenterName, layoutProject, layoutScope, switchEnable, tvProjectValue,
          tvScopeValue);
    }
    // Example: with btn_delete through layout_scope present but switch_enable absent, id is
    // R.id.switch_enable here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
