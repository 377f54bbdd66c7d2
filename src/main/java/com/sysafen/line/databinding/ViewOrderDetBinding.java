/*
 * Wraps the view_order_det layout, whose only bound child is a NOMoveListview under R.id.listview;
 * inflate creates the tree, and bind resolves that child and builds the instance.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.NOMoveListview;

public final class ViewOrderDetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NOMoveListview listview;

  private ViewOrderDetBinding(@NonNull LinearLayout rootView, @NonNull NOMoveListview listview) {
    this.rootView = rootView;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled below rather than by the inflater, so attachToParent true with a null
    // parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_order_det, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.listview;
      // The generic lookup returns whatever view has this id, so a view of another class under
      // listview fails at this assignment with a ClassCastException rather than the missing-view
      // error.
      NOMoveListview listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      return new ViewOrderDetBinding((LinearLayout) rootView, listview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
