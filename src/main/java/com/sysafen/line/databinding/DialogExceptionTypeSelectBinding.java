/*
 * Binds the dialog_exception_type_select layout's three LinearLayout rows and three RadioButtons
 * to public final fields. inflate builds the tree and optionally adds it to a parent. bind looks
 * up all six children in field order and constructs the binding only when every one is present;
 * otherwise it throws. The root passed to bind must be a LinearLayout, and getRoot returns it.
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

public final class DialogExceptionTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Rows and RadioButtons are separate fields. Nothing here links a row to its button, so keeping
   * checked state in step with row taps is the caller's job.
   */
  @NonNull
  public final LinearLayout llException1;

  @NonNull
  public final LinearLayout llException2;

  @NonNull
  public final LinearLayout llException3;

  @NonNull
  public final RadioButton rbException1;

  @NonNull
  public final RadioButton rbException2;

  @NonNull
  public final RadioButton rbException3;

  private DialogExceptionTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llException1, @NonNull LinearLayout llException2,
      @NonNull LinearLayout llException3, @NonNull RadioButton rbException1,
      @NonNull RadioButton rbException2, @NonNull RadioButton rbException3) {
    this.rootView = rootView;
    this.llException1 = llException1;
    this.llException2 = llException2;
    this.llException3 = llException3;
    this.rbException1 = rbException1;
    this.rbException2 = rbException2;
    this.rbException3 = rbException3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExceptionTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. Without a parent no LayoutParams are generated for the root, so the
    // container that later receives getRoot decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExceptionTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The explicit addView below does that only when
    // attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.dialog_exception_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExceptionTypeSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the message. Example: if both ll_exception_2 and rb_exception_3 are
      // missing, the break happens at ll_exception_2, and only that id is reported.
      id = R.id.ll_exception_1;
      LinearLayout llException1 = ViewBindings.findChildViewById(rootView, id);
      if (llException1 == null) {
        break missingId;
      }

      id = R.id.ll_exception_2;
      LinearLayout llException2 = ViewBindings.findChildViewById(rootView, id);
      if (llException2 == null) {
        break missingId;
      }

      id = R.id.ll_exception_3;
      LinearLayout llException3 = ViewBindings.findChildViewById(rootView, id);
      if (llException3 == null) {
        break missingId;
      }

      id = R.id.rb_exception_1;
      RadioButton rbException1 = ViewBindings.findChildViewById(rootView, id);
      if (rbException1 == null) {
        break missingId;
      }

      id = R.id.rb_exception_2;
      RadioButton rbException2 = ViewBindings.findChildViewById(rootView, id);
      if (rbException2 == null) {
        break missingId;
      }

      id = R.id.rb_exception_3;
      RadioButton rbException3 = ViewBindings.findChildViewById(rootView, id);
      if (rbException3 == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. The cast then needs the root to be a
      // LinearLayout, or it throws ClassCastException.
      return new DialogExceptionTypeSelectBinding((LinearLayout) rootView, llException1, llException2,
          llException3, rbException1, rbException2, rbException3);
    }
    // The local string shares the label's name but is a separate variable. It holds the full
    // resource name, for example ending in :id/rb_exception_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
