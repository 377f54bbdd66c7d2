/*
 * Binds the hotel edit screen's layout to typed fields. inflate builds
 * R.layout.activity_travel_hotel_edit and hands the result to bind, which looks up the 22 required
 * child views by id and passes them, with the ScrollView root, to the private constructor. Callers
 * can inflate a fresh tree or call bind on a tree they already hold. Both paths end in bind, so a
 * binding object exists only once every listed view was found. A lookup miss stops the search at
 * the first absent id and throws a NullPointerException that names it.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

/**
 * Holds the root and child views as final fields, each assigned once. The constructor is private,
 * so the static inflate and bind methods are the only way to obtain an instance.
 */
public final class ActivityTravelHotelEditBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText etAdvanceDay;

  @NonNull
  public final EditText etRuleName;

  @NonNull
  public final ImageView ivTipPreBook;

  @NonNull
  public final ImageView ivTipRoom;

  @NonNull
  public final ImageView ivTipStray;

  @NonNull
  public final LinearLayout layoutAdvanceDetail;

  @NonNull
  public final LinearLayout layoutAdvanceOver;

  @NonNull
  public final LinearLayout layoutPriceValue;

  @NonNull
  public final LinearLayout layoutRoomDetail;

  @NonNull
  public final LinearLayout layoutRoomOver;

  @NonNull
  public final LinearLayout layoutScopeUser;

  @NonNull
  public final LinearLayout layoutStdValue;

  @NonNull
  public final RecyclerView recyclerCityLimit;

  @NonNull
  public final SwitchButton switchAdvanceDay;

  @NonNull
  public final SwitchButton switchRoomPrice;

  @NonNull
  public final TextView tvAdvanceOverValue;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvRoomOverValue;

  @NonNull
  public final TextView tvScopeValue;

  @NonNull
  public final TextView tvStdValue;

  /**
   * Only stores references. All lookup and checking happens in bind before this runs, and the
   * argument order must match the order in which bind passes the views.
   */
  private ActivityTravelHotelEditBinding(@NonNull ScrollView rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnSave, @NonNull EditText etAdvanceDay, @NonNull EditText etRuleName,
      @NonNull ImageView ivTipPreBook, @NonNull ImageView ivTipRoom, @NonNull ImageView ivTipStray,
      @NonNull LinearLayout layoutAdvanceDetail, @NonNull LinearLayout layoutAdvanceOver,
      @NonNull LinearLayout layoutPriceValue, @NonNull LinearLayout layoutRoomDetail,
      @NonNull LinearLayout layoutRoomOver, @NonNull LinearLayout layoutScopeUser,
      @NonNull LinearLayout layoutStdValue, @NonNull RecyclerView recyclerCityLimit,
      @NonNull SwitchButton switchAdvanceDay, @NonNull SwitchButton switchRoomPrice,
      @NonNull TextView tvAdvanceOverValue, @NonNull TextView tvPriceValue,
      @NonNull TextView tvRoomOverValue, @NonNull TextView tvScopeValue,
      @NonNull TextView tvStdValue) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.etAdvanceDay = etAdvanceDay;
    this.etRuleName = etRuleName;
    this.ivTipPreBook = ivTipPreBook;
    this.ivTipRoom = ivTipRoom;
    this.ivTipStray = ivTipStray;
    this.layoutAdvanceDetail = layoutAdvanceDetail;
    this.layoutAdvanceOver = layoutAdvanceOver;
    this.layoutPriceValue = layoutPriceValue;
    this.layoutRoomDetail = layoutRoomDetail;
    this.layoutRoomOver = layoutRoomOver;
    this.layoutScopeUser = layoutScopeUser;
    this.layoutStdValue = layoutStdValue;
    this.recyclerCityLimit = recyclerCityLimit;
    this.switchAdvanceDay = switchAdvanceDay;
    this.switchRoomPrice = switchRoomPrice;
    this.tvAdvanceOverValue = tvAdvanceOverValue;
    this.tvPriceValue = tvPriceValue;
    this.tvRoomOverValue = tvRoomOverValue;
    this.tvScopeValue = tvScopeValue;
    this.tvStdValue = tvStdValue;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, no layout params are derived from a container and nothing is attached. The
   * caller must place getRoot() in a view hierarchy itself, for example through setContentView.
   */
  @NonNull
  public static ActivityTravelHotelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelHotelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attachment it would return parent
    // instead of the layout root. Passing parent still lets it build layout params for the root.
    // The addView below does the attaching when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_travel_hotel_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelHotelEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // A labeled block lets every failed lookup exit with a single break. Control skips the
    // constructor call and falls through to the throw, with id still holding the id that was just
    // tried.
    missingId: {
      id = R.id.btn_delete;
      // Example: if a layout lacks btn_delete, this lookup returns null and the break fires with
      // id equal to R.id.btn_delete. None of the later ids are checked.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_advance_day;
      EditText etAdvanceDay = ViewBindings.findChildViewById(rootView, id);
      if (etAdvanceDay == null) {
        break missingId;
      }

      id = R.id.et_rule_name;
      EditText etRuleName = ViewBindings.findChildViewById(rootView, id);
      if (etRuleName == null) {
        break missingId;
      }

      id = R.id.iv_tip_pre_book;
      ImageView ivTipPreBook = ViewBindings.findChildViewById(rootView, id);
      if (ivTipPreBook == null) {
        break missingId;
      }

      id = R.id.iv_tip_room;
      ImageView ivTipRoom = ViewBindings.findChildViewById(rootView, id);
      if (ivTipRoom == null) {
        break missingId;
      }

      id = R.id.iv_tip_stray;
      ImageView ivTipStray = ViewBindings.findChildViewById(rootView, id);
      if (ivTipStray == null) {
        break missingId;
      }

      id = R.id.layout_advance_detail;
      LinearLayout layoutAdvanceDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvanceDetail == null) {
        break missingId;
      }

      id = R.id.layout_advance_over;
      LinearLayout layoutAdvanceOver = ViewBindings.findChildViewById(rootView, id);
      if (layoutAdvanceOver == null) {
        break missingId;
      }

      id = R.id.layout_price_value;
      LinearLayout layoutPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutPriceValue == null) {
        break missingId;
      }

      id = R.id.layout_room_detail;
      LinearLayout layoutRoomDetail = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomDetail == null) {
        break missingId;
      }

      id = R.id.layout_room_over;
      LinearLayout layoutRoomOver = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomOver == null) {
        break missingId;
      }

      id = R.id.layout_scope_user;
      LinearLayout layoutScopeUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutScopeUser == null) {
        break missingId;
      }

      id = R.id.layout_std_value;
      LinearLayout layoutStdValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutStdValue == null) {
        break missingId;
      }

      id = R.id.recycler_city_limit;
      // The RecyclerView is only located here; bind sets neither an adapter nor a layout manager,
      // so that is left to the caller.
      RecyclerView recyclerCityLimit = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCityLimit == null) {
        break missingId;
      }

      id = R.id.switch_advance_day;
      // The lookup's result type comes from the assignment target. An id that exists but belongs
      // to a different view class fails with a ClassCastException here, not with the missing-view
      // message.
      SwitchButton switchAdvanceDay = ViewBindings.findChildViewById(rootView, id);
      if (switchAdvanceDay == null) {
        break missingId;
      }

      id = R.id.switch_room_price;
      SwitchButton switchRoomPrice = ViewBindings.findChildViewById(rootView, id);
      if (switchRoomPrice == null) {
        break missingId;
      }

      id = R.id.tv_advance_over_value;
      TextView tvAdvanceOverValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvanceOverValue == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_room_over_value;
      TextView tvRoomOverValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomOverValue == null) {
        break missingId;
      }

      id = R.id.tv_scope_value;
      TextView tvScopeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeValue == null) {
        break missingId;
      }

      id = R.id.tv_std_value;
      TextView tvStdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStdValue == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ScrollView. Calling bind on any other
      // view type throws ClassCastException even after all children were found.
      return new ActivityTravelHotelEditBinding((ScrollView) rootView, btnDelete, btnSave,
          etAdvanceDay, etRuleName, ivTipPreBook, ivTipRoom, ivTipStray, layoutAdvanceDetail,
          layoutAdvanceOver, layoutPriceValue, layoutRoomDetail, layoutRoomOver, layoutScopeUser,
          layoutStdValue, recyclerCityLimit, switchAdvanceDay, switchRoomPrice, tvAdvanceOverValue,
          tvPriceValue, tvRoomOverValue, tvScopeValue, tvStdValue);
    }
    // getResourceName turns the numeric id into its package:type/entry form. A missing
    // tv_std_value therefore produces a message ending in :id/tv_std_value rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
