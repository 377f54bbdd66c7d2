/*
 * Wraps the dialog_change_over_rule layout in a typed holder for its two row layouts and two radio
 * buttons. inflate builds the tree and hands its root to bind, which looks up four child ids in
 * order and throws a NullPointerException naming the first id it cannot find.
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

public final class DialogChangeOverRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llChange0;

  @NonNull
  public final LinearLayout llChange1;

  @NonNull
  public final RadioButton rbChange0;

  @NonNull
  public final RadioButton rbChange1;

  /**
   * Only bind calls this private constructor, after checking that each view is non-null, so the
   * public fields are never null once an instance exists.
   */
  private DialogChangeOverRuleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llChange0, @NonNull LinearLayout llChange1,
      @NonNull RadioButton rbChange0, @NonNull RadioButton rbChange1) {
    this.rootView = rootView;
    this.llChange0 = llChange0;
    this.llChange1 = llChange1;
    this.rbChange0 = rbChange0;
    this.rbChange1 = rbChange1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeOverRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the layout_* attributes on the XML root get no LayoutParams until
    // the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeOverRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_change_over_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeOverRuleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_change_0;
      LinearLayout llChange0 = ViewBindings.findChildViewById(rootView, id);
      if (llChange0 == null) {
        break missingId;
      }

      id = R.id.ll_change_1;
      LinearLayout llChange1 = ViewBindings.findChildViewById(rootView, id);
      if (llChange1 == null) {
        break missingId;
      }

      // The radio buttons are looked up after both row layouts, so if ll_change_1 is missing the
      // error names it even when rb_change_0 is missing too.
      id = R.id.rb_change_0;
      RadioButton rbChange0 = ViewBindings.findChildViewById(rootView, id);
      if (rbChange0 == null) {
        break missingId;
      }

      id = R.id.rb_change_1;
      RadioButton rbChange1 = ViewBindings.findChildViewById(rootView, id);
      if (rbChange1 == null) {
        break missingId;
      }

      return new DialogChangeOverRuleBinding((LinearLayout) rootView, llChange0, llChange1,
          rbChange0, rbChange1);
    }
    // This line is reached only through a break, so id is the first missing view and the message
    // reads like Missing required view with ID: package:id/ll_change_0.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
