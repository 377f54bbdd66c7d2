/*
 * Holds typed references to the views of the fragment_b_employee_permission layout, whose root is
 * a NestedScrollView. Callers get an instance from inflate, which builds the view tree and passes
 * it to bind, or by calling bind on a tree that is already inflated. bind looks up all fourteen
 * child views by id in a fixed order. It either returns an instance holding every one of them or
 * throws, naming the first id it could not find. The references are final and set once, so the
 * binding always points at the views that existed at bind time.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public final class FragmentBEmployeePermissionBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View dividerRange;

  @NonNull
  public final ImageView ivArrowRange;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llBookRange;

  @NonNull
  public final LinearLayout llBookScope;

  @NonNull
  public final LinearLayout llPermission;

  @NonNull
  public final LinearLayout llRange;

  @NonNull
  public final SwitchButton switchBook;

  @NonNull
  public final SwitchButton switchOther;

  @NonNull
  public final TextView tvAuthHint;

  @NonNull
  public final TextView tvAuthName;

  @NonNull
  public final TextView tvBookRange;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvRange;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found; the constructor itself checks nothing.
   */
  private FragmentBEmployeePermissionBinding(@NonNull NestedScrollView rootView,
      @NonNull View dividerRange, @NonNull ImageView ivArrowRange, @NonNull LinearLayout llAuth,
      @NonNull LinearLayout llBookRange, @NonNull LinearLayout llBookScope,
      @NonNull LinearLayout llPermission, @NonNull LinearLayout llRange,
      @NonNull SwitchButton switchBook, @NonNull SwitchButton switchOther,
      @NonNull TextView tvAuthHint, @NonNull TextView tvAuthName, @NonNull TextView tvBookRange,
      @NonNull TextView tvPermission, @NonNull TextView tvRange) {
    this.rootView = rootView;
    this.dividerRange = dividerRange;
    this.ivArrowRange = ivArrowRange;
    this.llAuth = llAuth;
    this.llBookRange = llBookRange;
    this.llBookScope = llBookScope;
    this.llPermission = llPermission;
    this.llRange = llRange;
    this.switchBook = switchBook;
    this.switchOther = switchOther;
    this.tvAuthHint = tvAuthHint;
    this.tvAuthName = tvAuthName;
    this.tvBookRange = tvBookRange;
    this.tvPermission = tvPermission;
    this.tvRange = tvRange;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBEmployeePermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBEmployeePermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches by hand below. The parent is still
    // passed so the inflater can build the root's layout parameters from it.
    View root = inflater.inflate(R.layout.fragment_b_employee_permission, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBEmployeePermissionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // A failed lookup breaks out of this block and skips the return, so control falls through to
    // the throw with id still holding the id that failed.
    missingId: {
      // Lookups run in this fixed order. If both ll_auth and tv_range were absent, bind stops at
      // ll_auth and reports only that id.
      id = R.id.divider_range;
      View dividerRange = ViewBindings.findChildViewById(rootView, id);
      if (dividerRange == null) {
        break missingId;
      }

      id = R.id.iv_arrow_range;
      ImageView ivArrowRange = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowRange == null) {
        break missingId;
      }

      id = R.id.ll_auth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.ll_book_range;
      LinearLayout llBookRange = ViewBindings.findChildViewById(rootView, id);
      if (llBookRange == null) {
        break missingId;
      }

      id = R.id.ll_book_scope;
      LinearLayout llBookScope = ViewBindings.findChildViewById(rootView, id);
      if (llBookScope == null) {
        break missingId;
      }

      id = R.id.ll_permission;
      LinearLayout llPermission = ViewBindings.findChildViewById(rootView, id);
      if (llPermission == null) {
        break missingId;
      }

      id = R.id.ll_range;
      LinearLayout llRange = ViewBindings.findChildViewById(rootView, id);
      if (llRange == null) {
        break missingId;
      }

      id = R.id.switch_book;
      SwitchButton switchBook = ViewBindings.findChildViewById(rootView, id);
      if (switchBook == null) {
        break missingId;
      }

      id = R.id.switch_other;
      SwitchButton switchOther = ViewBindings.findChildViewById(rootView, id);
      if (switchOther == null) {
        break missingId;
      }

      id = R.id.tv_auth_hint;
      TextView tvAuthHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthHint == null) {
        break missingId;
      }

      id = R.id.tv_auth_name;
      TextView tvAuthName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthName == null) {
        break missingId;
      }

      id = R.id.tv_book_range;
      TextView tvBookRange = ViewBindings.findChildViewById(rootView, id);
      if (tvBookRange == null) {
        break missingId;
      }

      id = R.id.tv_permission;
      TextView tvPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvPermission == null) {
        break missingId;
      }

      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's NestedScrollView root; any other root
      // type throws ClassCastException here.
      return new FragmentBEmployeePermissionBinding((NestedScrollView) rootView, dividerRange,
          ivArrowRange, llAuth, llBookRange, llBookScope, llPermission, llRange, switchBook,
          switchOther, tvAuthHint, tvAuthName, tvBookRange, tvPermission, tvRange);
    }
    // getResourceName returns the full package:id/entry name, so a missing divider_range is
    // reported by its id name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
