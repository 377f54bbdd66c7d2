/*
 * Binds the item_my_trip row layout to typed references for its name, phone, ID number and bank
 * text views and the container views around them. Those containers are a SwipeRevealLayout with
 * front and delete FrameLayouts, plus a RelativeLayout holding the bank fields. inflate builds the
 * row unattached, adds it to the parent only on request, and calls bind. bind looks up twelve ids
 * under the LinearLayout root in a fixed order, and the first id it cannot find turns into a
 * NullPointerException naming that resource. A binding is created only when all twelve views are
 * present.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.SwipeRevealLayout;

/**
 * 行程列表项绑定类
 * 对应布局：R.layout.item_my_trip
 * 包含：姓名、手机号、证件号、银行卡信息
 */
public final class ItemMyTripBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout root must
   * keep that type.
   */
  @NonNull
  private final LinearLayout rootView;

  // 银行信息
  @NonNull
  public final TextView bank;

  /**
   * Bound as its own field even though it is a container, so callers can reach it directly without
   * walking the view tree.
   */
  @NonNull
  public final RelativeLayout bankRel;

  @NonNull
  public final TextView bankValue;

  // 滑动删除布局
  @NonNull
  public final FrameLayout deleteLayout;

  /**
   * Found by id under the root like every other field, not through swipeLayout, so it must keep a
   * unique id within this layout.
   */
  @NonNull
  public final FrameLayout frontLayout;

  // 证件信息
  @NonNull
  public final TextView idNumber;

  @NonNull
  public final TextView idNumberValue;

  // 姓名
  @NonNull
  public final TextView nameValue;

  @NonNull
  public final TextView nameValueTag;

  // 手机号
  @NonNull
  public final TextView phone;

  @NonNull
  public final TextView phoneValueTag;

  // 滑动布局
  @NonNull
  public final SwipeRevealLayout swipeLayout;

  /**
   * Arguments are assigned by position, and ten of them are TextViews. Swapping two of them in the
   * call from bind would still compile but would bind the wrong views, so the parameter order must
   * match the call exactly.
   */
  private ItemMyTripBinding(@NonNull LinearLayout rootView, @NonNull TextView bank,
      @NonNull RelativeLayout bankRel, @NonNull TextView bankValue, @NonNull FrameLayout deleteLayout,
      @NonNull FrameLayout frontLayout, @NonNull TextView idNumber,
      @NonNull TextView idNumberValue, @NonNull TextView nameValue, @NonNull TextView nameValueTag,
      @NonNull TextView phone, @NonNull TextView phoneValueTag,
      @NonNull SwipeRevealLayout swipeLayout) {
    this.rootView = rootView;
    this.bank = bank;
    this.bankRel = bankRel;
    this.bankValue = bankValue;
    this.deleteLayout = deleteLayout;
    this.frontLayout = frontLayout;
    this.idNumber = idNumber;
    this.idNumberValue = idNumberValue;
    this.nameValue = nameValue;
    this.nameValueTag = nameValueTag;
    this.phone = phone;
    this.phoneValueTag = phoneValueTag;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the row root itself. Attaching is done
    // separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTripBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // Lookups follow the order bank, bank_rel, bank_value, delete_layout, front_layout, id_number,
    // id_number_value, name_value, name_value_tag, phone, phone_value_tag, swipe_layout. If every
    // view except phone_value_tag exists, eleven lookups run and the exception names
    // phone_value_tag.
    missingId: {
      id = R.id.bank;
      TextView bank = ViewBindings.findChildViewById(rootView, id);
      if (bank == null) {
        break missingId;
      }

      id = R.id.bank_rel;
      RelativeLayout bankRel = ViewBindings.findChildViewById(rootView, id);
      if (bankRel == null) {
        break missingId;
      }

      id = R.id.bank_value;
      TextView bankValue = ViewBindings.findChildViewById(rootView, id);
      if (bankValue == null) {
        break missingId;
      }

      id = R.id.delete_layout;
      FrameLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.front_layout;
      FrameLayout frontLayout = ViewBindings.findChildViewById(rootView, id);
      if (frontLayout == null) {
        break missingId;
      }

      id = R.id.id_number;
      TextView idNumber = ViewBindings.findChildViewById(rootView, id);
      if (idNumber == null) {
        break missingId;
      }

      id = R.id.id_number_value;
      TextView idNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (idNumberValue == null) {
        break missingId;
      }

      id = R.id.name_value;
      TextView nameValue = ViewBindings.findChildViewById(rootView, id);
      if (nameValue == null) {
        break missingId;
      }

      id = R.id.name_value_tag;
      TextView nameValueTag = ViewBindings.findChildViewById(rootView, id);
      if (nameValueTag == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.phone_value_tag;
      TextView phoneValueTag = ViewBindings.findChildViewById(rootView, id);
      if (phoneValueTag == null) {
        break missingId;
      }

      id = R.id.swipe_layout;
      // The lookup result is cast to the declared type at assignment. A view with this id that is
      // not a SwipeRevealLayout therefore fails with ClassCastException here instead of reaching
      // the null check.
      SwipeRevealLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed, so a missing child is
      // reported before a wrong root type.
      return new ItemMyTripBinding((LinearLayout) rootView, bank, bankRel, bankValue, deleteLayout,
          frontLayout, idNumber, idNumberValue, nameValue, nameValueTag, phone, phoneValueTag,
          swipeLayout);
    }
    // Maps the failing id to its package:type/entry name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
