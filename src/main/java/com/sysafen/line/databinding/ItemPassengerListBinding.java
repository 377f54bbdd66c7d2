/*
 * Binds the views of the item_passenger_list layout, whose root must be a SwipeLayout, to typed
 * final fields. Both inflate overloads build the view tree and hand it to bind. bind looks up ten
 * required children in a fixed order. It either returns a fully populated instance or throws,
 * naming the first missing id. The object holds no other state, and its fields never change after
 * construction.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.swipe.SwipeLayout;
import com.sysafen.line.R;

public final class ItemPassengerListBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final FrameLayout flArrow;

  @NonNull
  public final FrameLayout flDelete;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOfficeCard;

  @NonNull
  public final TextView tvValidHint;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  private ItemPassengerListBinding(@NonNull SwipeLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull FrameLayout flArrow,
      @NonNull FrameLayout flDelete, @NonNull RecyclerView rvList, @NonNull TextView tvMobile,
      @NonNull TextView tvName, @NonNull TextView tvOfficeCard, @NonNull TextView tvValidHint,
      @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.flArrow = flArrow;
    this.flDelete = flDelete;
    this.rvList = rvList;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOfficeCard = tvOfficeCard;
    this.tvValidHint = tvValidHint;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPassengerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets LayoutInflater build layout params of
    // the parent's type; attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_passenger_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws even though the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemPassengerListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in field order and stop at the first miss, so when both fl_delete and rv_list
    // are absent only fl_delete is reported; every miss shares the single throw after the block.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.fl_arrow;
      FrameLayout flArrow = ViewBindings.findChildViewById(rootView, id);
      if (flArrow == null) {
        break missingId;
      }

      id = R.id.fl_delete;
      FrameLayout flDelete = ViewBindings.findChildViewById(rootView, id);
      if (flDelete == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.tv_office_card;
      TextView tvOfficeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOfficeCard == null) {
        break missingId;
      }

      id = R.id.tv_valid_hint;
      TextView tvValidHint = ViewBindings.findChildViewById(rootView, id);
      if (tvValidHint == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view_2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a SwipeLayout, for instance when
      // bind is handed the root of another layout.
      return new ItemPassengerListBinding((SwipeLayout) rootView, clContent, flArrow, flDelete,
          rvList, tvMobile, tvName, tvOfficeCard, tvValidHint, view1, view2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
