/*
 * Builds a typed holder for the views of a swipeable contact row, so callers reach each child
 * through a field instead of looking it up by id. Both inflate overloads inflate the
 * item_select_contact layout and pass the root to bind. Callers can also call bind directly on a
 * root they already have. bind resolves all ten children in a fixed order and passes them to the
 * private constructor, which fills final fields once. If any child is absent, construction stops
 * with a NullPointerException that names the missing resource.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.sysafen.line.R;

public final class ItemSelectContactBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers get the SwipeLayout type rather than a
   * plain View.
   */
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flArrow;

  @NonNull
  public final FrameLayout flCheck;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileHint;

  @NonNull
  public final TextView tvName;

  private ItemSelectContactBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flArrow,
      @NonNull FrameLayout flCheck, @NonNull FrameLayout flDelete, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llContent, @NonNull TextView tvDefault, @NonNull TextView tvMobile,
      @NonNull TextView tvMobileHint, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flArrow = flArrow;
    this.flCheck = flCheck;
    this.flDelete = flDelete;
    this.ivCheck = ivCheck;
    this.llContent = llContent;
    this.tvDefault = tvDefault;
    this.tvMobile = tvMobile;
    this.tvMobileHint = tvMobileHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true; the parent, if
    // given, still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_select_contact, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException, so
      // callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectContactBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first failure. For example, if cl_content and fl_arrow are found but
    // fl_check is not, id still holds R.id.fl_check when the break runs, so the error names
    // fl_check.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById searches the subtrees under rootView's children, not rootView itself.
      // The result is assigned to the declared type, so a view with this id but another class
      // fails with a cast error.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_arrow;
      FrameLayout flArrow = ViewBindings.findChildViewById(rootView, id);
      if (flArrow == null) {
        break missingId;
      }

      id = R.id.fl_check;
      FrameLayout flCheck = ViewBindings.findChildViewById(rootView, id);
      if (flCheck == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_mobile_hint;
      TextView tvMobileHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a root that is not a
      // SwipeLayout fails here with ClassCastException rather than a missing-view error.
      return new ItemSelectContactBinding((SwipeLayout) rootView, clContent, flArrow, flCheck,
          flDelete, ivCheck, llContent, tvDefault, tvMobile, tvMobileHint, tvName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
