/*
 * Binds the invoice title item layout, a LinearLayout root with four text views, to final public
 * fields. inflate builds the tree and calls bind, which finds tv_project, tv_scope, tv_tax_no and
 * tv_title_name in that order. bind then passes them with the cast root to the private
 * constructor, or throws NullPointerException naming the first id not found.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemInvoiceTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProject;

  @NonNull
  public final TextView tvScope;

  @NonNull
  public final TextView tvTaxNo;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private, so the only instances are ones that bind built after every lookup succeeded.
   */
  private ItemInvoiceTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvProject,
      @NonNull TextView tvScope, @NonNull TextView tvTaxNo, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.tvProject = tvProject;
    this.tvScope = tvScope;
    this.tvTaxNo = tvTaxNo;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the row root instead of the parent; addView
    // below attaches it when asked.
    View root = inflater.inflate(R.layout.item_invoice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceTitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_project;
      TextView tvProject = ViewBindings.findChildViewById(rootView, id);
      if (tvProject == null) {
        break missingId;
      }

      id = R.id.tv_scope;
      TextView tvScope = ViewBindings.findChildViewById(rootView, id);
      if (tvScope == null) {
        break missingId;
      }

      id = R.id.tv_tax_no;
      TextView tvTaxNo = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxNo == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root cast is last, so a root of another type throws ClassCastException rather than the
      // missing-view message.
      return new ItemInvoiceTitleBinding((LinearLayout) rootView, tvProject, tvScope, tvTaxNo,
          tvTitleName);
    }
    // Worked case: a layout lacking tv_tax_no leaves id at that value, getResourceName turns it
    // into its package-qualified name, and the message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
