/*
 * Binds the activity_apply_invoice_for_un_order layout, whose LinearLayout root holds a single
 * required RecyclerView. The inflate overloads pass the new root to bind, which returns a binding
 * only if rv_list is found.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityApplyInvoiceForUnOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private ActivityApplyInvoiceForUnOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyInvoiceForUnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent shapes layout params only; the root is added to it just when attachToParent is
   * true, and a null parent then fails at addView.
   */
  @NonNull
  public static ActivityApplyInvoiceForUnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_apply_invoice_for_un_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs one lookup; when rv_list is not found below rootView, the block is left and a
   * NullPointerException names that ID.
   */
  @NonNull
  public static ActivityApplyInvoiceForUnOrderBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top view is of
      // another type, even though rv_list was found.
      return new ActivityApplyInvoiceForUnOrderBinding((LinearLayout) rootView, rvList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
