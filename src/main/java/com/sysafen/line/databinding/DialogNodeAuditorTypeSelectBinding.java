/*
 * Binds the dialog_node_auditor_type_select layout: a LinearLayout root with five numbered rows,
 * each exposed as a LinearLayout and a RadioButton sharing the suffix 1 to 5. Both inflate
 * overloads produce the view tree and delegate to bind. bind finds all ten children by id and
 * constructs the binding only when every one exists. The binding sets no listeners or checked
 * state on the RadioButtons; it only holds references.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogNodeAuditorTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Row containers 1 to 5. The ids put an underscore before the number, as in ll_auditor_1, while
   * the field names do not.
   */
  @NonNull
  public final LinearLayout llAuditor1;

  @NonNull
  public final LinearLayout llAuditor2;

  @NonNull
  public final LinearLayout llAuditor3;

  @NonNull
  public final LinearLayout llAuditor4;

  @NonNull
  public final LinearLayout llAuditor5;

  /**
   * RadioButtons 1 to 5, each matching the row container with the same number in its name.
   */
  @NonNull
  public final RadioButton rbAuditor1;

  @NonNull
  public final RadioButton rbAuditor2;

  @NonNull
  public final RadioButton rbAuditor3;

  @NonNull
  public final RadioButton rbAuditor4;

  @NonNull
  public final RadioButton rbAuditor5;

  /**
   * Private, so instances come only from bind, after every argument has been checked against null.
   */
  private DialogNodeAuditorTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAuditor1, @NonNull LinearLayout llAuditor2,
      @NonNull LinearLayout llAuditor3, @NonNull LinearLayout llAuditor4,
      @NonNull LinearLayout llAuditor5, @NonNull RadioButton rbAuditor1,
      @NonNull RadioButton rbAuditor2, @NonNull RadioButton rbAuditor3,
      @NonNull RadioButton rbAuditor4, @NonNull RadioButton rbAuditor5) {
    this.rootView = rootView;
    this.llAuditor1 = llAuditor1;
    this.llAuditor2 = llAuditor2;
    this.llAuditor3 = llAuditor3;
    this.llAuditor4 = llAuditor4;
    this.llAuditor5 = llAuditor5;
    this.rbAuditor1 = rbAuditor1;
    this.rbAuditor2 = rbAuditor2;
    this.rbAuditor3 = rbAuditor3;
    this.rbAuditor4 = rbAuditor4;
    this.rbAuditor5 = rbAuditor5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNodeAuditorTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNodeAuditorTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; parent only supplies layout params. The add
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_node_auditor_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNodeAuditorTypeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // All five rows are checked before any radio button. Example: if ll_auditor_1 to ll_auditor_5
    // exist but rb_auditor_3 does not, lookups stop after rb_auditor_2 succeeds and id is
    // R.id.rb_auditor_3. rb_auditor_4 and rb_auditor_5 are never checked.
    missingId: {
      id = R.id.ll_auditor_1;
      LinearLayout llAuditor1 = ViewBindings.findChildViewById(rootView, id);
      if (llAuditor1 == null) {
        break missingId;
      }

      id = R.id.ll_auditor_2;
      LinearLayout llAuditor2 = ViewBindings.findChildViewById(rootView, id);
      if (llAuditor2 == null) {
        break missingId;
      }

      id = R.id.ll_auditor_3;
      LinearLayout llAuditor3 = ViewBindings.findChildViewById(rootView, id);
      if (llAuditor3 == null) {
        break missingId;
      }

      id = R.id.ll_auditor_4;
      LinearLayout llAuditor4 = ViewBindings.findChildViewById(rootView, id);
      if (llAuditor4 == null) {
        break missingId;
      }

      id = R.id.ll_auditor_5;
      LinearLayout llAuditor5 = ViewBindings.findChildViewById(rootView, id);
      if (llAuditor5 == null) {
        break missingId;
      }

      id = R.id.rb_auditor_1;
      RadioButton rbAuditor1 = ViewBindings.findChildViewById(rootView, id);
      if (rbAuditor1 == null) {
        break missingId;
      }

      id = R.id.rb_auditor_2;
      RadioButton rbAuditor2 = ViewBindings.findChildViewById(rootView, id);
      if (rbAuditor2 == null) {
        break missingId;
      }

      id = R.id.rb_auditor_3;
      RadioButton rbAuditor3 = ViewBindings.findChildViewById(rootView, id);
      if (rbAuditor3 == null) {
        break missingId;
      }

      id = R.id.rb_auditor_4;
      RadioButton rbAuditor4 = ViewBindings.findChildViewById(rootView, id);
      if (rbAuditor4 == null) {
        break missingId;
      }

      id = R.id.rb_auditor_5;
      RadioButton rbAuditor5 = ViewBindings.findChildViewById(rootView, id);
      if (rbAuditor5 == null) {
        break missingId;
      }

      // The root cast succeeds only for a LinearLayout; any other root type throws
      // ClassCastException here even after all ten lookups pass.
      return new DialogNodeAuditorTypeSelectBinding((LinearLayout) rootView, llAuditor1, llAuditor2,
          llAuditor3, llAuditor4, llAuditor5, rbAuditor1, rbAuditor2, rbAuditor3, rbAuditor4,
          rbAuditor5);
    }
    // Converts the failing id into its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
