/*
 * Holds typed references to the views of the dialog_invoice_type_select layout: a LinearLayout
 * root and four numbered rows, each with a LinearLayout, a RadioButton and a TextView sharing the
 * suffix 1 to 4. Either inflate overload creates the view tree and passes it to bind. bind looks
 * up all twelve child views by id and builds the instance through the private constructor. Callers
 * may also call bind directly on a view they inflated themselves; either way every public field is
 * final and non-null once built.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogInvoiceTypeSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of any other type
   * fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row containers 1 to 4. Each shares its number with the RadioButton and TextView fields below
   * that carry the same suffix.
   */
  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llItem4;

  @NonNull
  public final RadioButton rbItem1;

  @NonNull
  public final RadioButton rbItem2;

  @NonNull
  public final RadioButton rbItem3;

  @NonNull
  public final RadioButton rbItem4;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  private DialogInvoiceTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2, @NonNull LinearLayout llItem3,
      @NonNull LinearLayout llItem4, @NonNull RadioButton rbItem1, @NonNull RadioButton rbItem2,
      @NonNull RadioButton rbItem3, @NonNull RadioButton rbItem4, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvItem4) {
    this.rootView = rootView;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.rbItem1 = rbItem1;
    this.rbItem2 = rbItem2;
    this.rbItem3 = rbItem3;
    this.rbItem4 = rbItem4;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvoiceTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvoiceTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so parent only supplies layout params for the
    // root and the add happens separately below. When attachToParent is true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_invoice_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvoiceTypeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in a fixed order: the four rows, then the four radio buttons, then the four
    // texts. Example: if ll_item1 through rb_item1 are present but rb_item2 is absent, id is left
    // as R.id.rb_item2. The remaining six lookups are skipped, and the message names rb_item2.
    missingId: {
      id = R.id.ll_item1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_item3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.ll_item4;
      LinearLayout llItem4 = ViewBindings.findChildViewById(rootView, id);
      if (llItem4 == null) {
        break missingId;
      }

      id = R.id.rb_item1;
      RadioButton rbItem1 = ViewBindings.findChildViewById(rootView, id);
      if (rbItem1 == null) {
        break missingId;
      }

      id = R.id.rb_item2;
      RadioButton rbItem2 = ViewBindings.findChildViewById(rootView, id);
      if (rbItem2 == null) {
        break missingId;
      }

      id = R.id.rb_item3;
      RadioButton rbItem3 = ViewBindings.findChildViewById(rootView, id);
      if (rbItem3 == null) {
        break missingId;
      }

      id = R.id.rb_item4;
      RadioButton rbItem4 = ViewBindings.findChildViewById(rootView, id);
      if (rbItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      return new DialogInvoiceTypeSelectBinding((LinearLayout) rootView, llItem1, llItem2, llItem3,
          llItem4, rbItem1, rbItem2, rbItem3, rbItem4, tvItem1, tvItem2, tvItem3, tvItem4);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the error names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
