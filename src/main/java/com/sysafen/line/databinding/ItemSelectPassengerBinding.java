/*
 * Maps the swipeable passenger row to eleven final view fields under a SwipeLayout root. Callers
 * inflate the item_select_passenger layout through either inflate overload, or pass an existing
 * root to bind directly. Both paths end in bind, which resolves every child in a fixed order
 * before calling the private constructor. The result is an immutable holder tied to that view
 * tree. If any child is absent, a NullPointerException names the first id that could not be found.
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

public final class ItemSelectPassengerBinding implements ViewBinding {
  /**
   * Returned by getRoot as a SwipeLayout; not otherwise exposed.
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
  public final TextView tvBank;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  private ItemSelectPassengerBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flArrow,
      @NonNull FrameLayout flCheck, @NonNull FrameLayout flDelete, @NonNull ImageView ivCheck,
      @NonNull LinearLayout llContent, @NonNull TextView tvBank, @NonNull TextView tvCard,
      @NonNull TextView tvDefault, @NonNull TextView tvName, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flArrow = flArrow;
    this.flCheck = flCheck;
    this.flDelete = flDelete;
    this.ivCheck = ivCheck;
    this.llContent = llContent;
    this.tvBank = tvBank;
    this.tvCard = tvCard;
    this.tvDefault = tvDefault;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectPassengerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root has no parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectPassengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here regardless of attachToParent, so the inflater never adds the view. The
    // parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_select_passenger, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws a NullPointerException, so
      // attaching requires a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectPassengerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Checks run in declaration order and the first gap wins. For example, a layout missing both
    // tv_bank and tv_tip breaks at tv_bank, the seventh lookup, and tv_tip is never checked.
    missingId: {
      id = R.id.cl_content;
      // findChildViewById only looks beneath rootView's children. A view found with the right id
      // but a different class fails on this typed assignment.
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

      id = R.id.tv_bank;
      TextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast is deferred until all eleven children are known. A root that is not a SwipeLayout
      // produces ClassCastException here instead of a missing-view message.
      return new ItemSelectPassengerBinding((SwipeLayout) rootView, clContent, flArrow, flCheck,
          flDelete, ivCheck, llContent, tvBank, tvCard, tvDefault, tvName, tvTip);
    }
    // Reached only by a break. getResourceName renders the failing id as its qualified resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
