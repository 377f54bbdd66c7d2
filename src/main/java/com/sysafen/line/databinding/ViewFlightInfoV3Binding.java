/*
 * Keeps direct references to the 26 child views of the view_flight_info_v3 layout, whose root is a
 * LinearLayout, so callers can update those views without repeated id lookups. Both inflate
 * overloads build the view tree and pass its root to bind, and bind can also take a tree inflated
 * elsewhere. bind finds each child by id in a fixed order, casts it to its field's type and hands
 * everything to the private constructor, so each field is set once and never changes. If any id is
 * missing, bind throws before a binding object exists, so callers never receive a partly filled
 * one.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewFlightInfoV3Binding implements ViewBinding {
  /**
   * The same object bind received, not one of the children; it stays private and is reached
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAirPlane;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivMeal;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFlightDetail;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * Typed RelativeLayout to match the assignment in bind. If the layout's ll_right element becomes
   * another view class, this field, the constructor parameter and the local in bind must change
   * together, or bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llRight;

  @NonNull
  public final RelativeLayout rlConnect;

  @NonNull
  public final TextView tvAirPlane;

  @NonNull
  public final TextView tvArriveAddress;

  @NonNull
  public final TextView tvArriveTime;

  @NonNull
  public final TextView tvConnectArrTime;

  @NonNull
  public final TextView tvConnectCity;

  @NonNull
  public final TextView tvConnectDeptDate;

  @NonNull
  public final TextView tvConnectDeptDate1;

  @NonNull
  public final TextView tvConnectDeptDate1Right;

  @NonNull
  public final TextView tvConnectDeptTime;

  @NonNull
  public final TextView tvConnectTips;

  @NonNull
  public final TextView tvDepAddress;

  @NonNull
  public final TextView tvDepTime;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFlightDetail;

  @NonNull
  public final TextView tvPauseCity;

  @NonNull
  public final TextView tvPauseCityLeft;

  /**
   * Typed as plain View, so this field and viewDivider accept any view class in the layout and
   * offer only View methods, such as setVisibility, without a further cast.
   */
  @NonNull
  public final View viewConnect;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so instances come only from bind. Most parameters share the type TextView, so a
   * reordered argument in bind's call still compiles but wires a field to the wrong view; keep
   * this list and that call in the same order.
   */
  private ViewFlightInfoV3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivAirPlane,
      @NonNull ImageView ivArrow, @NonNull ImageView ivMeal, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llFlightDetail, @NonNull LinearLayout llLeft,
      @NonNull RelativeLayout llRight, @NonNull RelativeLayout rlConnect,
      @NonNull TextView tvAirPlane, @NonNull TextView tvArriveAddress, @NonNull TextView tvArriveTime,
      @NonNull TextView tvConnectArrTime, @NonNull TextView tvConnectCity,
      @NonNull TextView tvConnectDeptDate, @NonNull TextView tvConnectDeptDate1,
      @NonNull TextView tvConnectDeptDate1Right, @NonNull TextView tvConnectDeptTime,
      @NonNull TextView tvConnectTips, @NonNull TextView tvDepAddress, @NonNull TextView tvDepTime,
      @NonNull TextView tvDiscount, @NonNull TextView tvFlightDetail, @NonNull TextView tvPauseCity,
      @NonNull TextView tvPauseCityLeft, @NonNull View viewConnect, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.ivAirPlane = ivAirPlane;
    this.ivArrow = ivArrow;
    this.ivMeal = ivMeal;
    this.llBottom = llBottom;
    this.llFlightDetail = llFlightDetail;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rlConnect = rlConnect;
    this.tvAirPlane = tvAirPlane;
    this.tvArriveAddress = tvArriveAddress;
    this.tvArriveTime = tvArriveTime;
    this.tvConnectArrTime = tvConnectArrTime;
    this.tvConnectCity = tvConnectCity;
    this.tvConnectDeptDate = tvConnectDeptDate;
    this.tvConnectDeptDate1 = tvConnectDeptDate1;
    this.tvConnectDeptDate1Right = tvConnectDeptDate1Right;
    this.tvConnectDeptTime = tvConnectDeptTime;
    this.tvConnectTips = tvConnectTips;
    this.tvDepAddress = tvDepAddress;
    this.tvDepTime = tvDepTime;
    this.tvDiscount = tvDiscount;
    this.tvFlightDetail = tvFlightDetail;
    this.tvPauseCity = tvPauseCity;
    this.tvPauseCityLeft = tvPauseCityLeft;
    this.viewConnect = viewConnect;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightInfoV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout params and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightInfoV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params of the parent's kind for
    // the root. Attach is always false here, so the call returns the inflated root rather than the
    // parent, and any adding happens below.
    View root = inflater.inflate(R.layout.view_flight_info_v3, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since this call dereferences it; with a null
      // parent it throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after the addView above, so when a child is missing the exception comes after the
    // root was already added to parent.
    return bind(root);
  }

  @NonNull
  public static ViewFlightInfoV3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a null result breaks out of this labeled block
    // with id naming the view that failed. Control reaches the return inside the block only when
    // every lookup succeeds.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both iv_air_plane and
      // tv_discount are absent, the error names iv_air_plane only.
      id = R.id.iv_air_plane;
      // findChildViewById searches the views below rootView. Its result is cast to the local's
      // type on assignment, so a view with this id but of another class throws ClassCastException
      // here rather than the missing-view error.
      ImageView ivAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (ivAirPlane == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_meal;
      ImageView ivMeal = ViewBindings.findChildViewById(rootView, id);
      if (ivMeal == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_flight_detail;
      LinearLayout llFlightDetail = ViewBindings.findChildViewById(rootView, id);
      if (llFlightDetail == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      RelativeLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rl_connect;
      RelativeLayout rlConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlConnect == null) {
        break missingId;
      }

      id = R.id.tv_air_plane;
      TextView tvAirPlane = ViewBindings.findChildViewById(rootView, id);
      if (tvAirPlane == null) {
        break missingId;
      }

      id = R.id.tv_arrive_address;
      TextView tvArriveAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveAddress == null) {
        break missingId;
      }

      id = R.id.tv_arrive_time;
      TextView tvArriveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvArriveTime == null) {
        break missingId;
      }

      id = R.id.tv_connect_arr_time;
      TextView tvConnectArrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectArrTime == null) {
        break missingId;
      }

      id = R.id.tv_connect_city;
      TextView tvConnectCity = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectCity == null) {
        break missingId;
      }

      id = R.id.tv_connect_dept_date;
      TextView tvConnectDeptDate = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDeptDate == null) {
        break missingId;
      }

      id = R.id.tv_connect_dept_date_1;
      TextView tvConnectDeptDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDeptDate1 == null) {
        break missingId;
      }

      id = R.id.tv_connect_dept_date_1_right;
      TextView tvConnectDeptDate1Right = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDeptDate1Right == null) {
        break missingId;
      }

      id = R.id.tv_connect_dept_time;
      TextView tvConnectDeptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectDeptTime == null) {
        break missingId;
      }

      id = R.id.tv_connect_tips;
      TextView tvConnectTips = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTips == null) {
        break missingId;
      }

      id = R.id.tv_dep_address;
      TextView tvDepAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDepAddress == null) {
        break missingId;
      }

      id = R.id.tv_dep_time;
      TextView tvDepTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDepTime == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_flight_detail;
      TextView tvFlightDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvFlightDetail == null) {
        break missingId;
      }

      id = R.id.tv_pause_city;
      TextView tvPauseCity = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseCity == null) {
        break missingId;
      }

      id = R.id.tv_pause_city_left;
      TextView tvPauseCityLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPauseCityLeft == null) {
        break missingId;
      }

      id = R.id.view_connect;
      // Declared as View, so any view class with this id passes; only its absence fails.
      View viewConnect = ViewBindings.findChildViewById(rootView, id);
      if (viewConnect == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeed. The root itself is cast to LinearLayout here,
      // so binding a tree whose root is another class throws ClassCastException only at this
      // point.
      return new ViewFlightInfoV3Binding((LinearLayout) rootView, ivAirPlane, ivArrow, ivMeal,
          llBottom, llFlightDetail, llLeft, llRight, rlConnect, tvAirPlane, tvArriveAddress,
          tvArriveTime, tvConnectArrTime, tvConnectCity, tvConnectDeptDate, tvConnectDeptDate1,
          tvConnectDeptDate1Right, tvConnectDeptTime, tvConnectTips, tvDepAddress, tvDepTime,
          tvDiscount, tvFlightDetail, tvPauseCity, tvPauseCityLeft, viewConnect, viewDivider);
    }
    // Example: if iv_meal is absent, iv_air_plane and iv_arrow are found first and id equals
    // R.id.iv_meal. The message then ends with iv_meal's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Lies outside the labeled block, so it runs only after a break; the success path has already
    // returned inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
