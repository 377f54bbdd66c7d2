/*
 * Binds the blue top-bar layout to typed fields for a back image, a right-side title and a main
 * title. The structure matches the plain top-bar binding, but it inflates a different layout
 * resource. inflate creates the view tree, and bind resolves the three children by id. A missing
 * child ends in a NullPointerException that names its resource.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Instances are immutable holders of view references, and they can be obtained only through the
 * static inflate and bind factories.
 */
public final class ViewTopBarBlueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final TextView rightTitleValue;

  @NonNull
  public final TextView titleBarValue;

  /**
   * Not a separate child: it is the root RelativeLayout again, so changes made through topRel and
   * getRoot affect the same view.
   */
  @NonNull
  public final RelativeLayout topRel;

  private ViewTopBarBlueBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImageValue,
      @NonNull TextView rightTitleValue, @NonNull TextView titleBarValue,
      @NonNull RelativeLayout topRel) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.rightTitleValue = rightTitleValue;
    this.titleBarValue = titleBarValue;
    this.topRel = topRel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopBarBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so this overload never reaches addView and the returned root
    // has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopBarBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the layout's width and height params resolve
    // against that container. attaching then happens only through the explicit addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_top_bar_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopBarBlueBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The three lookups go back image, right title, title bar. The labeled block is left only by
    // return on success or by break on the first missing view, so at most one id is ever reported.
    missingId: {
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.right_title_value;
      TextView rightTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleValue == null) {
        break missingId;
      }

      id = R.id.title_bar_value;
      TextView titleBarValue = ViewBindings.findChildViewById(rootView, id);
      if (titleBarValue == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; any other root type fails here with
      // ClassCastException rather than the missing-view message.
      RelativeLayout topRel = (RelativeLayout) rootView;

      return new ViewTopBarBlueBinding((RelativeLayout) rootView, backImageValue, rightTitleValue,
          titleBarValue, topRel);
    }
    // Reached only by a break, with id holding the view that was not found; for example, a missing
    // title_bar_value yields a message ending in id/title_bar_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
