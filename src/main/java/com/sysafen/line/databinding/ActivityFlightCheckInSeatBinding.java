/*
 * Wraps the check-in seat layout in a binding that holds thirteen typed child views and a
 * RelativeLayout root. Inflating goes through inflate, which creates the tree and hands it to
 * bind. bind walks the ids in a fixed order and constructs the binding only if every view is
 * found. The first absent id ends bind with a NullPointerException that names the resource. The
 * three RecyclerViews are only located here; bind configures none of them.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * A view binding class for the layout R.layout.activity_flight_check_in_seat.
 * <p>
 * The view binding class allows straightforward access to the view hierarchy.
 */
public final class ActivityFlightCheckInSeatBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to RelativeLayout once all lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final Button btnSubmit;

  /**
   * Three separate image fields for three separate ids; bind checks them in order 1, 2, 3.
   */
  @NonNull
  public final ImageView ivFlightHead1;

  @NonNull
  public final ImageView ivFlightHead2;

  @NonNull
  public final ImageView ivFlightHead3;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final LinearLayout llTitleInfo;

  /**
   * Like rvList and rvPassenger, this view gets no adapter or layout manager from bind.
   */
  @NonNull
  public final RecyclerView rvFloor;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind with all thirteen views non-null.
   */
  private ActivityFlightCheckInSeatBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImageValue, @NonNull Button btnSubmit,
      @NonNull ImageView ivFlightHead1, @NonNull ImageView ivFlightHead2,
      @NonNull ImageView ivFlightHead3, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llTitle,
      @NonNull LinearLayout llTitleInfo, @NonNull RecyclerView rvFloor,
      @NonNull RecyclerView rvList, @NonNull RecyclerView rvPassenger, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.btnSubmit = btnSubmit;
    this.ivFlightHead1 = ivFlightHead1;
    this.ivFlightHead2 = ivFlightHead2;
    this.ivFlightHead3 = ivFlightHead3;
    this.llBottom = llBottom;
    this.llContent = llContent;
    this.llTitle = llTitle;
    this.llTitleInfo = llTitleInfo;
    this.rvFloor = rvFloor;
    this.rvList = rvList;
    this.rvPassenger = rvPassenger;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightCheckInSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent LayoutParams, leaving the root unplaced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightCheckInSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, comes back for bind; addView
    // below performs any attach.
    View root = inflater.inflate(R.layout.activity_flight_check_in_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightCheckInSeatBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Any null lookup breaks out of this label to the throw, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.iv_flight_head_1;
      // Example: if iv_flight_head_1 and iv_flight_head_2 are both missing, the break happens
      // here, so the message names only iv_flight_head_1.
      ImageView ivFlightHead1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlightHead1 == null) {
        break missingId;
      }

      id = R.id.iv_flight_head_2;
      ImageView ivFlightHead2 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlightHead2 == null) {
        break missingId;
      }

      id = R.id.iv_flight_head_3;
      ImageView ivFlightHead3 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlightHead3 == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_info;
      LinearLayout llTitleInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTitleInfo == null) {
        break missingId;
      }

      id = R.id.rv_floor;
      RecyclerView rvFloor = ViewBindings.findChildViewById(rootView, id);
      if (rvFloor == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_passenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups were non-null; a root that is not a RelativeLayout
      // fails this cast with ClassCastException.
      return new ActivityFlightCheckInSeatBinding((RelativeLayout) rootView, backImageValue,
          btnSubmit, ivFlightHead1, ivFlightHead2, ivFlightHead3, llBottom, llContent, llTitle,
          llTitleInfo, rvFloor, rvList, rvPassenger, tvTitle);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
