/*
 * Binds the dialog_compare_rule_select layout, exposing two LinearLayouts and two RadioButtons for
 * rule one and rule two under a LinearLayout root. inflate creates the tree and hands it to bind,
 * which resolves the four views by id and throws on the first one missing. Whether choosing one
 * button clears the other is not handled here; these fields only give access to the views.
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

public final class DialogCompareRuleSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRule1;

  @NonNull
  public final LinearLayout llRule2;

  @NonNull
  public final RadioButton rbRule1;

  @NonNull
  public final RadioButton rbRule2;

  private DialogCompareRuleSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRule1, @NonNull LinearLayout llRule2, @NonNull RadioButton rbRule1,
      @NonNull RadioButton rbRule2) {
    this.rootView = rootView;
    this.llRule1 = llRule1;
    this.llRule2 = llRule2;
    this.rbRule1 = rbRule1;
    this.rbRule2 = rbRule2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCompareRuleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the root gets no container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCompareRuleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when passed, only shapes the root's layout params; the actual attachment is the
    // addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_compare_rule_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCompareRuleSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go row one, row two, button one, button two; that order sets which id is reported
      // when several are missing.
      id = R.id.ll_rule_1;
      LinearLayout llRule1 = ViewBindings.findChildViewById(rootView, id);
      if (llRule1 == null) {
        break missingId;
      }

      id = R.id.ll_rule_2;
      LinearLayout llRule2 = ViewBindings.findChildViewById(rootView, id);
      if (llRule2 == null) {
        break missingId;
      }

      id = R.id.rb_rule_1;
      RadioButton rbRule1 = ViewBindings.findChildViewById(rootView, id);
      if (rbRule1 == null) {
        break missingId;
      }

      id = R.id.rb_rule_2;
      RadioButton rbRule2 = ViewBindings.findChildViewById(rootView, id);
      if (rbRule2 == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root must be a LinearLayout for this
      // cast.
      return new DialogCompareRuleSelectBinding((LinearLayout) rootView, llRule1, llRule2, rbRule1,
          rbRule2);
    }
    // id still holds the lookup that failed, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
