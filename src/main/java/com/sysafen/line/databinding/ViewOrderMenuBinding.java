/*
 * Wraps the view_order_menu layout, whose root is a HorizontalScrollView holding a LinearLayout
 * bound as content. bind resolves content by id and uses the root itself for the scroll view.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewOrderMenuBinding implements ViewBinding {
  @NonNull
  private final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Refers to the same object as rootView and the value getRoot returns, exposed here as a public
   * field.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  private ViewOrderMenuBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout content, @NonNull HorizontalScrollView horizontalScrollView) {
    this.rootView = rootView;
    this.content = content;
    this.horizontalScrollView = horizontalScrollView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderMenuBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the root's children, not the root, so only content
      // is looked up and the scroll view is taken from the root directly.
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root view is itself the horizontal scroll view.
      HorizontalScrollView horizontalScrollView = (HorizontalScrollView) rootView;

      // Reached only when content exists and the root cast succeeded; a root of another type
      // throws a ClassCastException before this line.
      return new ViewOrderMenuBinding(horizontalScrollView, content, horizontalScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
