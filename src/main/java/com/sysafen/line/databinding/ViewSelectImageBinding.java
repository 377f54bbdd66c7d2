/*
 * Wraps the view_select_image layout, giving typed access to its FrameLayout root and the
 * RecyclerView rv_select_image. Both inflate overloads end in bind, and callers can also pass an
 * existing root to bind directly; bind fails fast if the RecyclerView is absent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewSelectImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvSelectImage;

  private ViewSelectImageBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvSelectImage) {
    this.rootView = rootView;
    this.rvSelectImage = rvSelectImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the returned root is detached and gets no container
   * layout params.
   */
  @NonNull
  public static ViewSelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so inflate returns the layout's own root, which bind needs. The
    // parent, if given, still supplies layout params before the manual addView.
    View root = inflater.inflate(R.layout.view_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSelectImageBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.rv_select_image;
      RecyclerView rvSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (rvSelectImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new ViewSelectImageBinding((FrameLayout) rootView, rvSelectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
