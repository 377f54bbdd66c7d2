/*
 * Wraps the menu item layout and holds typed references to its icon and name views. Both inflate
 * overloads end in bind, which looks up each child by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find. The root LinearLayout is stored in two
 * fields that point to the same view: one is returned by getRoot and the other is public.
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

/**
 * 我的菜单项绑定类
 * 对应布局：R.layout.item_mine_menu
 * 包含：菜单图标和名称
 */
public final class ItemMineMenuBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it apart from the public rootView field, which
   * bind sets to the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView iconValue;

  @NonNull
  public final TextView nameValue;

  @NonNull
  public final LinearLayout rootView;

  private ItemMineMenuBinding(@NonNull LinearLayout rootView_, @NonNull ImageView iconValue,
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
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the item root rather than the parent, and bind needs that
    // root. Attaching is done afterwards by addView, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMenuBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // The labeled block lets each failed lookup jump straight to the throw with id still holding
    // the id that was missing. For example, if icon_value is found but name_value is not, the
    // message names name_value.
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

      // The root layout is both the binding root and the view with the id root_view
      LinearLayout rootLayout = (LinearLayout) rootView;
      return new ItemMineMenuBinding(rootLayout, iconValue, nameValue, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
