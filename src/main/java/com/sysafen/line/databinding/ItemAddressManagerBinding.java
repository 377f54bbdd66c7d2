/*
 * Wraps the item_address_manager layout. inflate builds the view tree from that resource and hands
 * its root to bind, which looks up six required child views by id and stores them, with the root,
 * in final public fields. bind can also be called on its own with a root that is already inflated.
 * A binding exists only once every lookup has succeeded, so callers can use each field without a
 * null check. If any child is missing, bind throws instead of returning.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.SwipeRevealLayout;

public final class ItemAddressManagerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so bind is the only way to get an instance, and every argument has been checked for
   * null before this runs.
   */
  private ItemAddressManagerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull FrameLayout flDelete, @NonNull SwipeRevealLayout swipeLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvMobile, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flDelete = flDelete;
    this.swipeLayout = swipeLayout;
    this.tvAddress = tvAddress;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout parameters from it, but attach is always false
    // here. Attaching is done below by addView, only when attachToParent is true, and that step
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_address_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressManagerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step sets id before its lookup, so after a break the variable holds the id that failed.
    // If tv_mobile and tv_name are both missing, the check order means tv_mobile is the one named.
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      SwipeRevealLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout, or this cast throws ClassCastException even after
      // all six children were found.
      return new ItemAddressManagerBinding((FrameLayout) rootView, flContent, flDelete, swipeLayout,
          tvAddress, tvMobile, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
