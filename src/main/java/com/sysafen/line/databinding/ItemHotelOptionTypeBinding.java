/*
 * Wraps the item_hotel_option_type layout, whose root is itself a TextView, so the one exposed
 * field and the root are the same object. Both inflate methods pass the inflated view on to bind,
 * and callers that already hold the view can call bind directly.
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

public final class ItemHotelOptionTypeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemHotelOptionTypeBinding(@NonNull TextView rootView, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelOptionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelOptionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it is used only for layout params; the
    // view is attached by the addView call below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hotel_option_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelOptionTypeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no child lookup to do: the root is cast to TextView and also used as
    // tvContent, so a root of any other type throws ClassCastException here.
    TextView tvContent = (TextView) rootView;

    return new ItemHotelOptionTypeBinding((TextView) rootView, tvContent);
  }
}
