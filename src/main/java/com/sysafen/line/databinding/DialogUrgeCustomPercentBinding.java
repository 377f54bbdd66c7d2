/*
 * Binds dialog_urge_custom_percent, a LinearLayout root containing a NumberPicker and a tip
 * TextView, to typed fields. The inflate overloads create the views, attach them manually on
 * request, and finish in bind. bind requires both views by id and throws with the missing view's
 * resource name otherwise. The picker's range and value are not set here, so the code that uses
 * this binding must configure them.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogUrgeCustomPercentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NumberPicker npUrgePercent;

  @NonNull
  public final TextView tvUrgeCustomTip;

  private DialogUrgeCustomPercentBinding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker npUrgePercent, @NonNull TextView tvUrgeCustomTip) {
    this.rootView = rootView;
    this.npUrgePercent = npUrgePercent;
    this.tvUrgeCustomTip = tvUrgeCustomTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUrgeCustomPercentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUrgeCustomPercentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation so the method keeps a reference to the layout
    // root; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_urge_custom_percent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUrgeCustomPercentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The picker is checked first, so when both views are absent the error names np_urge_percent.
    missingId: {
      id = R.id.np_urge_percent;
      NumberPicker npUrgePercent = ViewBindings.findChildViewById(rootView, id);
      if (npUrgePercent == null) {
        break missingId;
      }

      id = R.id.tv_urge_custom_tip;
      TextView tvUrgeCustomTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgeCustomTip == null) {
        break missingId;
      }

      return new DialogUrgeCustomPercentBinding((LinearLayout) rootView, npUrgePercent,
          tvUrgeCustomTip);
    }
    // getResourceName throws if the id has no resource entry, which cannot happen here because
    // each id comes from the generated R class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
