/*
 * Holds the three text views of the item_precision_result layout, found once by id, under a
 * LinearLayout root. inflate creates the view tree without attaching it, adds it to the parent
 * only on request, and passes it to bind. bind checks tv_precision_code, tv_precision_name and
 * tv_tag in that order. It either builds the binding or throws a NullPointerException carrying the
 * resource name of the first id not found.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemPrecisionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrecisionCode;

  @NonNull
  public final TextView tvPrecisionName;

  @NonNull
  public final TextView tvTag;

  private ItemPrecisionResultBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrecisionCode, @NonNull TextView tvPrecisionName,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvPrecisionCode = tvPrecisionCode;
    this.tvPrecisionName = tvPrecisionName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrecisionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * An attachToParent value of true needs a non-null parent, since addView is called on it. The
   * one-argument overload passes null and false, so it returns a detached root.
   */
  @NonNull
  public static ItemPrecisionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_precision_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrecisionResultBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.tv_precision_code;
      TextView tvPrecisionCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecisionCode == null) {
        break missingId;
      }

      id = R.id.tv_precision_name;
      TextView tvPrecisionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPrecisionName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root's type is not checked until this line. A root of another type throws
      // ClassCastException only after all three lookups succeed.
      return new ItemPrecisionResultBinding((LinearLayout) rootView, tvPrecisionCode,
          tvPrecisionName, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
