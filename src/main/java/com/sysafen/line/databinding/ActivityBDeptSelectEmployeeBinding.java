/*
 * Wraps the activity_b_dept_select_employee layout, giving typed access to its search field, clear
 * and search icons, bottom RelativeLayout, two text views and confirm button under a LinearLayout
 * root. inflate builds the tree and hands it to bind. bind resolves the seven views by id in a
 * fixed order and returns a binding only when all are present; otherwise it throws with the first
 * missing id's name.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityBDeptSelectEmployeeBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final TextView tvSelectDetail;

  @NonNull
  public final TextView tvSelectHint;

  private ActivityBDeptSelectEmployeeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etSearch, @NonNull ImageView ivClear,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout llBottom,
      @NonNull TextView tvSelectDetail, @NonNull TextView tvSelectHint) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivSearch = ivSearch;
    this.llBottom = llBottom;
    this.tvSelectDetail = tvSelectDetail;
    this.tvSelectHint = tvSelectHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBDeptSelectEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent-specific LayoutParams are
    // built.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBDeptSelectEmployeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_b_dept_select_employee, parent, false);
    // Attaching happens only when asked. With attachToParent true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBDeptSelectEmployeeBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up so the error path below can name it.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // The found view is assigned as a RelativeLayout, so a different widget type under ll_bottom
      // would fail here with ClassCastException.
      id = R.id.ll_bottom;
      RelativeLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_select_detail;
      TextView tvSelectDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectDetail == null) {
        break missingId;
      }

      id = R.id.tv_select_hint;
      TextView tvSelectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectHint == null) {
        break missingId;
      }

      // Reached only if none of the seven lookups broke out. The root cast needs a LinearLayout.
      return new ActivityBDeptSelectEmployeeBinding((LinearLayout) rootView, btnConfirm, etSearch,
          ivClear, ivSearch, llBottom, tvSelectDetail, tvSelectHint);
    }
    // Example: if everything up to tv_select_detail is found but tv_select_hint is absent, id is
    // R.id.tv_select_hint and the NullPointerException message ends with that resource's full
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
