/*
 * Wraps the item_points_details layout so callers reach its four text views through fields instead
 * of repeated lookups. Callers get an instance from inflate, which inflates the layout and hands
 * the tree to bind, or they call bind directly on a view inflated elsewhere. bind finds each child
 * by id, casts the root to LinearLayout, and throws a NullPointerException naming the first id it
 * cannot find. As a result, a constructed binding always has every field set.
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

public final class ItemPointsDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same LinearLayout both here and to the public rootView
   * field, so the two name one object.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView statusValue;

  @NonNull
  public final TextView timeValue;

  @NonNull
  public final TextView typeValue;

  private ItemPointsDetailsBinding(@NonNull LinearLayout rootLayout, @NonNull TextView nameValue,
      @NonNull LinearLayout rootView, @NonNull TextView statusValue, @NonNull TextView timeValue,
      @NonNull TextView typeValue) {
    this.rootLayout = rootLayout;
    this.nameValue = nameValue;
    this.rootView = rootView;
    this.statusValue = statusValue;
    this.timeValue = timeValue;
    this.typeValue = typeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemPointsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent to inflate lets the layout's root take its layout params from it, but inflate
   * never attaches it here. addView attaches it only when attachToParent is true, and parent must
   * then be non-null.
   */
  @NonNull
  public static ItemPointsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_points_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsDetailsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.name_value;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      // The cast runs only after name_value is found. A root that is not a LinearLayout therefore
      // fails with ClassCastException only when that first lookup has succeeded.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.status_value;
      TextView statusValue = ViewBindings.findChildViewById(rootView, id);
      if (statusValue == null) {
        break missingId;
      }

      id = R.id.time_value;
      TextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.type_value;
      TextView typeValue = ViewBindings.findChildViewById(rootView, id);
      if (typeValue == null) {
        break missingId;
      }

      return new ItemPointsDetailsBinding(linearLayout, nameValue, linearLayout, statusValue,
          timeValue, typeValue);
    }
    // Example: if name_value is present but status_value is absent, id still holds
    // R.id.status_value here. The message then ends with its full resource name, of the form
    // package:id/status_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
