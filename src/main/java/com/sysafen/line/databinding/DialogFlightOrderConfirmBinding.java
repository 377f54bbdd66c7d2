/*
 * Binds the views of the dialog_flight_order_confirm layout, a LinearLayout root, to typed final
 * fields. Either inflate overload builds the tree and forwards its root to bind. bind checks
 * seventeen required child ids one by one in field order, and it builds the binding only when
 * every lookup returns a view. If a lookup fails, the labelled block ends early and a
 * NullPointerException reports the resource name of that single id. The private constructor just
 * copies references, so every field points into the tree given to bind.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogFlightOrderConfirmBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, whose return type is narrowed from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlight;

  @NonNull
  public final LinearLayout llAnim;

  /**
   * Lookups find views by id whatever their visibility, so the layout must contain this view even
   * when nothing is shown in it.
   */
  @NonNull
  public final LinearLayout llBackInfo;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBackAddress;

  @NonNull
  public final TextView tvBackDate;

  @NonNull
  public final TextView tvBackTime;

  @NonNull
  public final TextView tvBackWeek;

  @NonNull
  public final TextView tvGoAddress;

  @NonNull
  public final TextView tvGoDate;

  @NonNull
  public final TextView tvGoTime;

  @NonNull
  public final TextView tvGoWeek;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters follow the order of the fields, and bind passes its locals in that same order.
   */
  private DialogFlightOrderConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose, @NonNull ImageView ivFlight,
      @NonNull LinearLayout llAnim, @NonNull LinearLayout llBackInfo,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList,
      @NonNull TextView tvBackAddress, @NonNull TextView tvBackDate, @NonNull TextView tvBackTime,
      @NonNull TextView tvBackWeek, @NonNull TextView tvGoAddress, @NonNull TextView tvGoDate,
      @NonNull TextView tvGoTime, @NonNull TextView tvGoWeek, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.ivFlight = ivFlight;
    this.llAnim = llAnim;
    this.llBackInfo = llBackInfo;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvBackAddress = tvBackAddress;
    this.tvBackDate = tvBackDate;
    this.tvBackTime = tvBackTime;
    this.tvBackWeek = tvBackWeek;
    this.tvGoAddress = tvGoAddress;
    this.tvGoDate = tvGoDate;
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
  public static DialogFlightOrderConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // The root gets no parent, so its own layout_width and layout_height are not applied until it
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFlightOrderConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here, because adding the view is done by the explicit
    // addView below and only when attachToParent is true. That branch needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_flight_order_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFlightOrderConfirmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. If cl_title and tv_title were both missing, only cl_title
      // would be reported, because the block exits at the first failure.
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      // R.id.iv_close is one constant for every layout in the module that declares that id. The
      // search stays under rootView, so only this dialog's view can be returned.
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

      id = R.id.ll_anim;
      LinearLayout llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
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

      id = R.id.tv_back_address;
      TextView tvBackAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBackAddress == null) {
        break missingId;
      }

      id = R.id.tv_back_date;
      TextView tvBackDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDate == null) {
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

      id = R.id.tv_go_address;
      TextView tvGoAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAddress == null) {
        break missingId;
      }

      id = R.id.tv_go_date;
      TextView tvGoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDate == null) {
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

      // This point is reached only after all seventeen lookups succeed. The cast needs rootView to
      // be a LinearLayout, otherwise a ClassCastException is thrown here instead of the
      // missing-view error.
      return new DialogFlightOrderConfirmBinding((LinearLayout) rootView, clTitle, ivClose, ivFlight,
          llAnim, llBackInfo, progressBar, rvList, tvBackAddress, tvBackDate, tvBackTime,
          tvBackWeek, tvGoAddress, tvGoDate, tvGoTime, tvGoWeek, tvSubmit, tvTitle);
    }
    // getResourceName gives the full form, e.g. "com.sysafen.line:id/tv_title", so the message
    // shows which resource package the id came from.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to recover from a layout lacking one of these views must catch
    // NullPointerException, the type bind uses for that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
