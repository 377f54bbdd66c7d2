/*
 * Binds the order tab layout, whose root is a single TextView. inflate produces the layout and
 * bind wraps it, and getRoot and tvName both return that same view.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sysafen.line.R;

public final class ItemOrderTabBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvName;

  private ItemOrderTabBinding(@NonNull TextView rootView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTabBinding bind(@NonNull View rootView) {
    // The check is written out here because no id lookup runs in this method that would otherwise
    // surface a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here, so the root must itself be a TextView or this cast throws
    // ClassCastException.
    TextView tvName = (TextView) rootView;

    return new ItemOrderTabBinding((TextView) rootView, tvName);
  }
}
