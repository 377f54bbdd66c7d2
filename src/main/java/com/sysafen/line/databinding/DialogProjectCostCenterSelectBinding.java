/*
 * Binds the dialog_project_cost_center_select layout, a LinearLayout root with a search EditText
 * and a RecyclerView, to typed non-null fields. The inflate overloads inflate the layout and pass
 * its root to bind, and bind can also be called on an existing tree from that layout. It either
 * returns a fully populated binding or throws, naming the first absent view.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogProjectCostCenterSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCostCenter;

  private DialogProjectCostCenterSelectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rvCostCenter) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvCostCenter = rvCostCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectCostCenterSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectCostCenterSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is returned for bind; attaching is
    // done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_project_cost_center_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectCostCenterSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Reached only when et_search was found; if both views are absent, only et_search is
      // reported.
      id = R.id.rv_cost_center;
      RecyclerView rvCostCenter = ViewBindings.findChildViewById(rootView, id);
      if (rvCostCenter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new DialogProjectCostCenterSelectBinding((LinearLayout) rootView, etSearch,
          rvCostCenter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
