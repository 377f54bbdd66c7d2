/*
 * Binds the dialog_project_invoice_select layout, a LinearLayout root holding a search EditText,
 * an invoice RecyclerView and two TextViews, to typed fields. The inflate overloads build the tree
 * and delegate to bind, which resolves the four children in field order and returns a binding only
 * when all of them exist. The binding holds only view references and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogProjectInvoiceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvInvoice;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSelectedCount;

  private DialogProjectInvoiceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull RecyclerView rvInvoice, @NonNull TextView tvConfirm,
      @NonNull TextView tvSelectedCount) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.rvInvoice = rvInvoice;
    this.tvConfirm = tvConfirm;
    this.tvSelectedCount = tvSelectedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProjectInvoiceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, for callers that add getRoot() to a container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProjectInvoiceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_project_invoice_select, parent, false);
    // Attaching after the inflate call keeps the returned view the layout root; with
    // attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProjectInvoiceSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_invoice;
      RecyclerView rvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (rvInvoice == null) {
        break missingId;
      }

      // Lookup order fixes which id is reported: if tv_confirm and tv_selected_count are both
      // missing, the message names tv_confirm.
      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      return new DialogProjectInvoiceSelectBinding((LinearLayout) rootView, etSearch, rvInvoice,
          tvConfirm, tvSelectedCount);
    }
    // getResourceName yields the full package:type/entry name, so the message ends in, for
    // example, id/rv_invoice; the name is resolved only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
