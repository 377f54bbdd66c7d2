/*
 * Binds the invoice header item layout, whose root is a SwipeLayout, exposing the cl_content
 * ConstraintLayout, the fl_delete FrameLayout, an arrow image and four text views as fields.
 * inflate builds the tree and passes it to bind. bind resolves each child id in a fixed order and
 * then either constructs the instance or throws NullPointerException naming the first id it could
 * not find. getRoot returns the SwipeLayout type, so callers can use its methods without casting.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.sysafen.line.R;

public final class ItemInvoiceHeaderBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvType;

  private ItemInvoiceHeaderBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flDelete,
      @NonNull ImageView ivArrow, @NonNull TextView tvDefault, @NonNull TextView tvName,
      @NonNull TextView tvTax, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flDelete = flDelete;
    this.ivArrow = ivArrow;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvTax = tvTax;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout size attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the SwipeLayout root rather than the parent.
    // Attaching, when requested, happens through addView next.
    View root = inflater.inflate(R.layout.item_invoice_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceHeaderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_content;
      // Lookups search below rootView, so these ids must sit among the swipe layout's descendants,
      // not on the root itself.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tax;
      TextView tvTax = ViewBindings.findChildViewById(rootView, id);
      if (tvTax == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found, so a root that is not a
      // SwipeLayout throws ClassCastException instead of the missing-view error.
      return new ItemInvoiceHeaderBinding((SwipeLayout) rootView, clContent, flDelete, ivArrow,
          tvDefault, tvName, tvTax, tvType);
    }
    // id names the failed lookup. If fl_delete is missing, cl_content was found, the break leaves
    // id at fl_delete, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
