/*
 * Binds fragment_apply_invoice, a ConstraintLayout root containing a next button, a hint
 * RelativeLayout and a sample TextView, to final typed fields. The inflate overloads create the
 * views, optionally attach them, and pass the root to bind. bind looks up each required view by id
 * and throws a NullPointerException with the resource name of the first missing one. Instances
 * exist only through these factory methods.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class FragmentApplyInvoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout rlHint;

  @NonNull
  public final TextView tvSample;

  private FragmentApplyInvoiceBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull RelativeLayout rlHint, @NonNull TextView tvSample) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rlHint = rlHint;
    this.tvSample = tvSample;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflating with attachToRoot false, because attaching during
    // inflation would return the parent and break the cast in bind.
    View root = inflater.inflate(R.layout.fragment_apply_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyInvoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // These ids are resolved under this root only, so a btn_next declared in another layout does
      // not interfere.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rl_hint;
      RelativeLayout rlHint = ViewBindings.findChildViewById(rootView, id);
      if (rlHint == null) {
        break missingId;
      }

      id = R.id.tv_sample;
      TextView tvSample = ViewBindings.findChildViewById(rootView, id);
      if (tvSample == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout passes every child lookup and then fails here with
      // ClassCastException.
      return new FragmentApplyInvoiceBinding((ConstraintLayout) rootView, btnNext, rlHint,
          tvSample);
    }
    // Only reached via a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
