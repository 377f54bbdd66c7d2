/*
 * Wraps fragment_apply_invoice_record, whose binding exposes only its ConstraintLayout root and no
 * child views. inflate creates the tree, optionally attaches it, and passes the root to bind,
 * which checks only that the root is non-null before casting it.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class FragmentApplyInvoiceRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentApplyInvoiceRecordBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_apply_invoice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyInvoiceRecordBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this check is what rejects a null root, since casting null to
    // ConstraintLayout would otherwise succeed and store null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Nothing under the root is validated, so any ConstraintLayout is accepted.
    return new FragmentApplyInvoiceRecordBinding((ConstraintLayout) rootView);
  }
}
