/*
 * Binds the fragment_main_layout layout to typed fields for its banner ImageView and its
 * NOMoveGridview. inflate inflates the layout and passes the root to bind, which looks up both ids
 * and builds the binding only if both are present; otherwise it throws naming the first id
 * missing.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.NOMoveGridview;

public final class FragmentMainLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final NOMoveGridview noMoveGridview;

  private FragmentMainLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
      @NonNull NOMoveGridview noMoveGridview) {
    this.rootView = rootView;
    this.banner = banner;
    this.noMoveGridview = noMoveGridview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, while the
    // root still receives parent's layout params; attaching happens below only when asked.
    View root = inflater.inflate(R.layout.fragment_main_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLayoutBinding bind(@NonNull View rootView) {
    // The first view not found leaves the block with its id in "id".
    int id;
    missingId: {
      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.no_move_gridview;
      // A view under this id of a class other than NOMoveGridview fails with a ClassCastException
      // here rather than with the missing-view error.
      NOMoveGridview noMoveGridview = ViewBindings.findChildViewById(rootView, id);
      if (noMoveGridview == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new FragmentMainLayoutBinding((LinearLayout) rootView, banner, noMoveGridview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
