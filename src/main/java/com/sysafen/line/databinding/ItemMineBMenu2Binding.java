/*
 * Inflates item_mine_b_menu_2 and binds an icon image and a name label under a LinearLayout root
 * that also carries an ID. The root is therefore exposed both through getRoot and through the
 * public rootView field, and the two are the same object. bind checks icon_value and then
 * name_value, and throws a NullPointerException naming the first one not found.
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

public final class ItemMineBMenu2Binding implements ViewBinding {
  /**
   * The backing field for getRoot; the trailing underscore keeps it apart from the public rootView
   * that shares the object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView iconValue;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final LinearLayout rootView;

  private ItemMineBMenu2Binding(@NonNull LinearLayout rootView_, @NonNull ImageView iconValue,
      @NonNull TextView nameValue, @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.iconValue = iconValue;
    this.nameValue = nameValue;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemMineBMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineBMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the returned root is always the item itself. A
    // true attachToParent requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_mine_b_menu_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineBMenu2Binding bind(@NonNull View rootView) {
    int id;
    // The label allows a single failure path. If icon_value is absent, name_value is never
    // searched and the message ends in id/icon_value.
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

      // A plain cast rather than a lookup, so a root of another type throws ClassCastException
      // here, after both children were found.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new ItemMineBMenu2Binding((LinearLayout) rootView, iconValue, nameValue, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
