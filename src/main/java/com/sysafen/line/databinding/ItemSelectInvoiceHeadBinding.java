/*
 * Holds typed references to the views of a swipeable invoice-head row, nine children under a
 * SwipeLayout root. Inflation through either overload uses the item_select_invoice_head layout and
 * funnels into bind. bind can also be applied to an already inflated root. bind searches each
 * child by id in a set order and constructs the holder, whose fields are assigned once, only if
 * every search succeeds. A failed search throws a NullPointerException naming that id.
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

public final class ItemSelectInvoiceHeadBinding implements ViewBinding {
  /**
   * Private and returned by getRoot with its SwipeLayout type kept.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flArrow;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTax;

  @NonNull
  public final TextView tvType;

  private ItemSelectInvoiceHeadBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flArrow,
      @NonNull FrameLayout flCheck, @NonNull FrameLayout flDelete, @NonNull ImageView ivCheck,
      @NonNull TextView tvDefault, @NonNull TextView tvName, @NonNull TextView tvTax,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flArrow = flArrow;
    this.flCheck = flCheck;
    this.flDelete = flDelete;
    this.ivCheck = ivCheck;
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
  public static ItemSelectInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so no parent layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectInvoiceHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; the parent is used for layout params, and
    // adding happens below when requested.
    View root = inflater.inflate(R.layout.item_select_invoice_head, parent, false);
    if (attachToParent) {
      // Requesting attachment while passing a null parent throws a NullPointerException at this
      // call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectInvoiceHeadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Because id is overwritten just before each search, a break leaves it on the failing view.
    // For example, a layout lacking tv_type passes eight lookups and reports tv_type.
    missingId: {
      id = R.id.cl_content;
      // The search covers descendants of rootView's children, so rootView's own id is never
      // matched.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_arrow;
      FrameLayout flArrow = ViewBindings.findChildViewById(rootView, id);
      if (flArrow == null) {
        break missingId;
      }

      id = R.id.fl_check;
      FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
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

      // The SwipeLayout cast is the last step. A root of another type gets past all nine lookups
      // and then fails with ClassCastException.
      return new ItemSelectInvoiceHeadBinding((SwipeLayout) rootView, clContent, flArrow, flCheck,
          flDelete, ivCheck, tvDefault, tvName, tvTax, tvType);
    }
    // Only a break reaches this point. The id becomes a readable resource name so the exception
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
