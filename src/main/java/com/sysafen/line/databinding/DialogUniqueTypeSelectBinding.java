/*
 * Binds the dialog_unique_type_select layout, a LinearLayout root holding two row layouts and two
 * RadioButtons, to final typed fields. inflate creates the views and, when requested, adds them to
 * the given parent before delegating to bind. bind is the single path to an instance. It looks up
 * every field by id and raises a NullPointerException naming the first absent view, so callers can
 * use all four references without null checks.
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

public final class DialogUniqueTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llUnique1;

  @NonNull
  public final LinearLayout llUnique2;

  @NonNull
  public final RadioButton rbUnique1;

  @NonNull
  public final RadioButton rbUnique2;

  private DialogUniqueTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llUnique1, @NonNull LinearLayout llUnique2,
      @NonNull RadioButton rbUnique1, @NonNull RadioButton rbUnique2) {
    this.rootView = rootView;
    this.llUnique1 = llUnique1;
    this.llUnique2 = llUnique2;
    this.rbUnique1 = rbUnique1;
    this.rbUnique2 = rbUnique2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUniqueTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and nothing is attached, so the caller must add getRoot() to a window or
    // hierarchy itself, for example as a dialog's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUniqueTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a parent but without attaching lets the parent supply layout parameters while
    // still returning the layout root that bind expects.
    View root = inflater.inflate(R.layout.dialog_unique_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUniqueTypeSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block gives a single failure exit: success returns from inside it, and every
    // null lookup breaks out to the throw below with id naming that lookup.
    missingId: {
      id = R.id.ll_unique_1;
      LinearLayout llUnique1 = ViewBindings.findChildViewById(rootView, id);
      if (llUnique1 == null) {
        break missingId;
      }

      id = R.id.ll_unique_2;
      LinearLayout llUnique2 = ViewBindings.findChildViewById(rootView, id);
      if (llUnique2 == null) {
        break missingId;
      }

      id = R.id.rb_unique_1;
      RadioButton rbUnique1 = ViewBindings.findChildViewById(rootView, id);
      if (rbUnique1 == null) {
        break missingId;
      }

      id = R.id.rb_unique_2;
      RadioButton rbUnique2 = ViewBindings.findChildViewById(rootView, id);
      if (rbUnique2 == null) {
        break missingId;
      }

      // The root view is cast rather than looked up, so a root that is not a LinearLayout fails
      // here with ClassCastException after all child lookups have passed.
      return new DialogUniqueTypeSelectBinding((LinearLayout) rootView, llUnique1, llUnique2,
          rbUnique1, rbUnique2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
