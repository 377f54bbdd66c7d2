/*
 * Binds the dialog_control_type_select layout, exposing two LinearLayouts and two RadioButtons for
 * control options one and two under a LinearLayout root. The inflate overloads build the tree and
 * pass it to bind, which resolves the four views by id and throws on the first missing one. The
 * fields are declared buttons first, but the constructor takes the layouts first, so calls to it
 * must keep that parameter order.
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

public final class DialogControlTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbControl1;

  @NonNull
  public final RadioButton rbControl2;

  @NonNull
  public final LinearLayout llControl1;

  @NonNull
  public final LinearLayout llControl2;

  /**
   * Parameters come in layout, layout, button, button order, unlike the field declarations; bind
   * passes them in this order, and swapping two of the same type would compile but bind the wrong
   * views.
   */
  private DialogControlTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llControl1, @NonNull LinearLayout llControl2,
      @NonNull RadioButton rbControl1, @NonNull RadioButton rbControl2) {
    this.rootView = rootView;
    this.rbControl1 = rbControl1;
    this.rbControl2 = rbControl2;
    this.llControl1 = llControl1;
    this.llControl2 = llControl2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogControlTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment to the full overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogControlTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; addView below is the only attach step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_control_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogControlTypeSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run layouts first, then buttons, so with several ids missing the first absent
      // layout is reported.
      id = R.id.ll_control_1;
      LinearLayout llControl1 = ViewBindings.findChildViewById(rootView, id);
      if (llControl1 == null) {
        break missingId;
      }

      id = R.id.ll_control_2;
      LinearLayout llControl2 = ViewBindings.findChildViewById(rootView, id);
      if (llControl2 == null) {
        break missingId;
      }

      id = R.id.rb_control_1;
      RadioButton rbControl1 = ViewBindings.findChildViewById(rootView, id);
      if (rbControl1 == null) {
        break missingId;
      }

      id = R.id.rb_control_2;
      RadioButton rbControl2 = ViewBindings.findChildViewById(rootView, id);
      if (rbControl2 == null) {
        break missingId;
      }

      // All four views were found; the argument order matches the constructor, and the root cast
      // requires a LinearLayout.
      return new DialogControlTypeSelectBinding((LinearLayout) rootView, llControl1, llControl2,
          rbControl1, rbControl2);
    }
    // Entered only through a break, with id holding the id that was not found; its resource name
    // fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
