/*
 * Binds the item_hotel_room_detail_gift layout: a LinearLayout root holding two LinearLayouts and
 * seven TextViews, all found by ID. The inflate methods produce the view and hand it to bind,
 * which runs nine lookups in a fixed order, from ll_address to tv_way, and builds the binding only
 * after all nine succeed. The first missing ID ends the search and is reported by name in a
 * NullPointerException.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemHotelRoomDetailGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ll_address ID and typed as LinearLayout, so the view with that ID must be a
   * LinearLayout or the lookup throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPoiName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvWay;

  private ItemHotelRoomDetailGiftBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llName, @NonNull TextView tvAddress,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPoiName,
      @NonNull TextView tvRemark, @NonNull TextView tvRule, @NonNull TextView tvWay) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llName = llName;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPoiName = tvPoiName;
    this.tvRemark = tvRemark;
    this.tvRule = tvRule;
    this.tvWay = tvWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelRoomDetailGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelRoomDetailGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params, as attach is false; the addView
    // call below attaches the view when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hotel_room_detail_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelRoomDetailGiftBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Every lookup stores its ID in id before searching, so a break from any of them leaves id
    // naming the view that could not be found.
    missingId: {
      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_poi_name;
      TextView tvPoiName = ViewBindings.findChildViewById(rootView, id);
      if (tvPoiName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check; the nine children are passed in the same
      // order the lookups ran.
      return new ItemHotelRoomDetailGiftBinding((LinearLayout) rootView, llAddress, llName,
          tvAddress, tvName, tvNum, tvPoiName, tvRemark, tvRule, tvWay);
    }
    // Order decides the message: if tv_poi_name is absent while the five lookups before it
    // succeeded, tv_poi_name is named and tv_remark, tv_rule and tv_way are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
