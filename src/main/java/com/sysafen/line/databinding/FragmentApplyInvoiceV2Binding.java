/*
 * Binds fragment_apply_invoice_v2, a ConstraintLayout root with a next button and its
 * RelativeLayout container, a RecyclerView inside a SmartRefreshLayout, and amount and quantity
 * text views. inflate creates the tree, attaches it manually on request, and returns bind's
 * result. bind resolves all six views by id in declaration order and throws naming the first
 * missing one. Every instance therefore holds non-null references, and the list's adapter and
 * refresh behaviour are left to the code using the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentApplyInvoiceV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final RelativeLayout rlNext;

  @NonNull
  public final RecyclerView rvList;

  /**
   * SmartRefreshLayout comes from the SmartRefreshLayout library, so the lookup needs that class
   * on the classpath when bind runs.
   */
  @NonNull
  public final SmartRefreshLayout srlList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvQuantity;

  private FragmentApplyInvoiceV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull RelativeLayout rlNext, @NonNull RecyclerView rvList,
      @NonNull SmartRefreshLayout srlList, @NonNull TextView tvAmount,
      @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.rlNext = rlNext;
    this.rvList = rvList;
    this.srlList = srlList;
    this.tvAmount = tvAmount;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyInvoiceV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyInvoiceV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps its layout parameters and returns the
    // layout root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_apply_invoice_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyInvoiceV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // btn_next is shared by name with FragmentApplyInvoiceBinding, but each binding searches
      // only its own root, so the two never resolve each other's views.
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.rl_next;
      RelativeLayout rlNext = ViewBindings.findChildViewById(rootView, id);
      if (rlNext == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Found by its own id like any other view, regardless of how deeply rv_list is nested inside
      // it.
      id = R.id.srl_list;
      SmartRefreshLayout srlList = ViewBindings.findChildViewById(rootView, id);
      if (srlList == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // Fields are assigned exactly once here; any later refresh or list update changes the views
      // themselves, not these references.
      return new FragmentApplyInvoiceV2Binding((ConstraintLayout) rootView, btnNext, rlNext, rvList,
          srlList, tvAmount, tvQuantity);
    }
    // For example, if tv_amount is missing, id holds R.id.tv_amount and tv_quantity is never
    // looked up before this throw.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
