/*
 * Inflates item_mine_b_menu and binds an icon image, a name label and a view_line view inside a
 * LinearLayout root. inflate passes the tree to bind, which looks up the three IDs in order and
 * builds the binding only when all are present. Unlike the similar menu items, the root here has
 * no ID of its own, so it is reachable only through getRoot.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemMineBMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconValue;

  @NonNull
  public final TextView nameValue;

  /**
   * Typed as plain View, so any widget with the view_line ID satisfies bind. Only generic View
   * methods are available through this field.
   */
  @NonNull
  public final View viewLine;

  private ItemMineBMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconValue,
      @NonNull TextView nameValue, @NonNull View viewLine) {
    this.rootView = rootView;
    this.iconValue = iconValue;
    this.nameValue = nameValue;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. Attaching happens next and
    // needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.item_mine_b_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBMenuBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the error path can name it. With icon_value and name_value
    // present but view_line absent, the exception message ends in id/view_line.
    missingId: {
      id = R.id.icon_value;
      ImageView iconValue = ViewBindings.findChildViewById(rootView, id);
      if (iconValue == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The only cast is on the root, so a root that is not a LinearLayout throws
      // ClassCastException after all three children resolve.
      return new ItemMineBMenuBinding((LinearLayout) rootView, iconValue, nameValue, viewLine);
    }
    // getResourceName gives the readable package:type/entry form of the ID that broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
