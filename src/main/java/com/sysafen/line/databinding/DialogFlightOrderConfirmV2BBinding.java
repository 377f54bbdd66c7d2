/*
 * Binds the views of the dialog_flight_order_confirm_v2_b layout to typed final fields under a
 * LinearLayout root. The inflate overloads create the tree and pass its root to bind, which
 * resolves twenty required child ids in field order. The fields come in matching tvGo and tvBack
 * sets plus shared controls such as ivClose, tvSubmit and tvTitle. When any lookup returns null,
 * bind stops at that id and throws a NullPointerException carrying its resource name. Otherwise
 * bind hands all twenty views to the private constructor, which stores them without further
 * checks.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogFlightOrderConfirmV2BBinding implements ViewBinding {
  /**
   * This is the view bind was given, kept as a LinearLayout so getRoot can return that narrower
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * DialogFlightOrderConfirmBinding requires an ll_anim LinearLayout, while this layout must
   * provide fl_anim as a FrameLayout. Changing the tag in the XML while keeping the id makes bind
   * fail with a ClassCastException.
   */
  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlight;

  /**
   * This view is required like the others. A layout that leaves out ll_back_info cannot be bound
   * at all, even if the screen never shows that part.
   */
  @NonNull
  public final LinearLayout llBackInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBackArrCity;

  @NonNull
  public final TextView tvBackDate;

  @NonNull
  public final TextView tvBackDepCity;

  @NonNull
  public final TextView tvBackFlight;

  @NonNull
  public final TextView tvBackTime;

  @NonNull
  public final TextView tvBackWeek;

  @NonNull
  public final TextView tvGoArrCity;

  @NonNull
  public final TextView tvGoDate;

  @NonNull
  public final TextView tvGoDepCity;

  @NonNull
  public final TextView tvGoFlight;

  @NonNull
  public final TextView tvGoTime;

  @NonNull
  public final TextView tvGoWeek;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Most consecutive parameters are TextView, so the compiler cannot catch two swapped arguments.
   * The call in bind must list the views in exactly this order.
   */
  private DialogFlightOrderConfirmV2BBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flAnim, @NonNull ImageView ivClose, @NonNull ImageView ivFlight,
      @NonNull LinearLayout llBackInfo, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvList, @NonNull TextView tvBackArrCity, @NonNull TextView tvBackDate,
      @NonNull TextView tvBackDepCity, @NonNull TextView tvBackFlight, @NonNull TextView tvBackTime,
      @NonNull TextView tvBackWeek, @NonNull TextView tvGoArrCity, @NonNull TextView tvGoDate,
      @NonNull TextView tvGoDepCity, @NonNull TextView tvGoFlight, @NonNull TextView tvGoTime,
      @NonNull TextView tvGoWeek, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAnim = flAnim;
    this.ivClose = ivClose;
    this.ivFlight = ivFlight;
    this.llBackInfo = llBackInfo;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvBackArrCity = tvBackArrCity;
    this.tvBackDate = tvBackDate;
    this.tvBackDepCity = tvBackDepCity;
    this.tvBackFlight = tvBackFlight;
    this.tvBackTime = tvBackTime;
    this.tvBackWeek = tvBackWeek;
    this.tvGoArrCity = tvGoArrCity;
    this.tvGoDate = tvGoDate;
    this.tvGoDepCity = tvGoDepCity;
    this.tvGoFlight = tvGoFlight;
    this.tvGoTime = tvGoTime;
    this.tvGoWeek = tvGoWeek;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFlightOrderConfirmV2BBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller decides where the root goes, for example by
    // setting it as a dialog's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlightOrderConfirmV2BBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false for the inflater itself. When attachToParent is true, the root is
    // added by the addView below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_flight_order_confirm_v2_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlightOrderConfirmV2BBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step first writes the id and then looks it up, so at any break the variable id names
      // exactly the view that was not found.
      id = R.id.fl_anim;
      FrameLayout flAnim = ViewBindings.findChildViewById(rootView, id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_flight;
      ImageView ivFlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlight == null) {
        break missingId;
      }

      id = R.id.ll_back_info;
      LinearLayout llBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBackInfo == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // For example, if tv_back_arr_city is absent, the six lookups before it succeed, id is left
      // at R.id.tv_back_arr_city, and none of the later ids are checked.
      id = R.id.tv_back_arr_city;
      TextView tvBackArrCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBackArrCity == null) {
        break missingId;
      }

      id = R.id.tv_back_date;
      TextView tvBackDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDate == null) {
        break missingId;
      }

      id = R.id.tv_back_dep_city;
      TextView tvBackDepCity = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDepCity == null) {
        break missingId;
      }

      id = R.id.tv_back_flight;
      TextView tvBackFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvBackFlight == null) {
        break missingId;
      }

      id = R.id.tv_back_time;
      TextView tvBackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBackTime == null) {
        break missingId;
      }

      id = R.id.tv_back_week;
      TextView tvBackWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvBackWeek == null) {
        break missingId;
      }

      id = R.id.tv_go_arr_city;
      TextView tvGoArrCity = ViewBindings.findChildViewById(rootView, id);
      if (tvGoArrCity == null) {
        break missingId;
      }

      id = R.id.tv_go_date;
      TextView tvGoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDate == null) {
        break missingId;
      }

      id = R.id.tv_go_dep_city;
      TextView tvGoDepCity = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDepCity == null) {
        break missingId;
      }

      id = R.id.tv_go_flight;
      TextView tvGoFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFlight == null) {
        break missingId;
      }

      id = R.id.tv_go_time;
      TextView tvGoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGoTime == null) {
        break missingId;
      }

      id = R.id.tv_go_week;
      TextView tvGoWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvGoWeek == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twenty views are non-null at this point, which keeps the constructor's @NonNull
      // parameters true. A root that is not a LinearLayout fails this cast.
      return new DialogFlightOrderConfirmV2BBinding((LinearLayout) rootView, flAnim, ivClose,
          ivFlight, llBackInfo, progressBar, rvList, tvBackArrCity, tvBackDate, tvBackDepCity,
          tvBackFlight, tvBackTime, tvBackWeek, tvGoArrCity, tvGoDate, tvGoDepCity, tvGoFlight,
          tvGoTime, tvGoWeek, tvSubmit, tvTitle);
    }
    // getResourceName gives the full form, e.g. "com.sysafen.line:id/tv_go_flight", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown type is NullPointerException, so code that binds a layout lacking a view must
    // catch that type and not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
