/*
 * Wraps the inflated change-flight request screen and keeps final references to its next button,
 * three reason rows with their icons and labels, remark field, flight info and international
 * header sections, passenger list and the included top bar. Both inflate overloads pass the new
 * root to bind, which looks each id up in a fixed order and calls the private constructor only
 * when every lookup succeeds. The top bar is the one child not stored as a plain view: its root is
 * wrapped in its own ViewTopBarBinding during bind. A missing id ends bind with a
 * NullPointerException naming the first such id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityApplyChangeFlightBinding implements ViewBinding {
  /**
   * Returned by getRoot; its RelativeLayout type comes from the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ConstraintLayout clReason1;

  @NonNull
  public final ConstraintLayout clReason2;

  @NonNull
  public final ConstraintLayout clReason3;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivReason1;

  @NonNull
  public final ImageView ivReason2;

  @NonNull
  public final ImageView ivReason3;

  @NonNull
  public final LinearLayout llFlightInfo;

  @NonNull
  public final LinearLayout llInternationHead;

  /**
   * Holds a nested binding rather than a view, so the top bar's children are reached through this
   * object.
   */
  @NonNull
  public final ViewTopBarBinding rlTitle;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final TextView tvGovBuy;

  @NonNull
  public final TextView tvInternationFlag;

  @NonNull
  public final TextView tvInternationHead;

  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvReason2;

  @NonNull
  public final TextView tvReason3;

  /**
   * Private, so the only way to build an instance is bind, which has already checked every
   * argument for null.
   */
  private ActivityApplyChangeFlightBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnNext, @NonNull ConstraintLayout clReason1,
      @NonNull ConstraintLayout clReason2, @NonNull ConstraintLayout clReason3,
      @NonNull EditText etRemark, @NonNull ImageView ivReason1, @NonNull ImageView ivReason2,
      @NonNull ImageView ivReason3, @NonNull LinearLayout llFlightInfo,
      @NonNull LinearLayout llInternationHead, @NonNull ViewTopBarBinding rlTitle,
      @NonNull RecyclerView rvPassenger, @NonNull TextView tvGovBuy,
      @NonNull TextView tvInternationFlag, @NonNull TextView tvInternationHead,
      @NonNull TextView tvReason1, @NonNull TextView tvReason2, @NonNull TextView tvReason3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.clReason1 = clReason1;
    this.clReason2 = clReason2;
    this.clReason3 = clReason3;
    this.etRemark = etRemark;
    this.ivReason1 = ivReason1;
    this.ivReason2 = ivReason2;
    this.ivReason3 = ivReason3;
    this.llFlightInfo = llFlightInfo;
    this.llInternationHead = llInternationHead;
    this.rlTitle = rlTitle;
    this.rvPassenger = rvPassenger;
    this.tvGovBuy = tvGovBuy;
    this.tvInternationFlag = tvInternationFlag;
    this.tvInternationHead = tvInternationHead;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvReason3 = tvReason3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyChangeFlightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyChangeFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to supply layout params; attaching happens by hand below, and
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_apply_change_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyChangeFlightBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw at its end, so only the
    // first missing id is reported and later lookups never run.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cl_reason_1;
      ConstraintLayout clReason1 = ViewBindings.findChildViewById(rootView, id);
      if (clReason1 == null) {
        break missingId;
      }

      id = R.id.cl_reason_2;
      ConstraintLayout clReason2 = ViewBindings.findChildViewById(rootView, id);
      if (clReason2 == null) {
        break missingId;
      }

      id = R.id.cl_reason_3;
      ConstraintLayout clReason3 = ViewBindings.findChildViewById(rootView, id);
      if (clReason3 == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_reason_1;
      ImageView ivReason1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReason1 == null) {
        break missingId;
      }

      id = R.id.iv_reason_2;
      ImageView ivReason2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReason2 == null) {
        break missingId;
      }

      id = R.id.iv_reason_3;
      ImageView ivReason3 = ViewBindings.findChildViewById(rootView, id);
      if (ivReason3 == null) {
        break missingId;
      }

      id = R.id.ll_flight_info;
      LinearLayout llFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFlightInfo == null) {
        break missingId;
      }

      id = R.id.ll_internation_head;
      LinearLayout llInternationHead = ViewBindings.findChildViewById(rootView, id);
      if (llInternationHead == null) {
        break missingId;
      }

      id = R.id.rl_title;
      // The included layout's root is looked up under the include's id as a plain View, because
      // its concrete type is set by the included layout, not by this one.
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // This runs before the remaining lookups, so an error inside the nested bind surfaces before
      // any later id here is checked.
      ViewTopBarBinding binding_rlTitle = ViewTopBarBinding.bind(rlTitle);

      id = R.id.rv_passenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_gov_buy;
      TextView tvGovBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGovBuy == null) {
        break missingId;
      }

      id = R.id.tv_internation_flag;
      TextView tvInternationFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationFlag == null) {
        break missingId;
      }

      id = R.id.tv_internation_head;
      TextView tvInternationHead = ViewBindings.findChildViewById(rootView, id);
      if (tvInternationHead == null) {
        break missingId;
      }

      id = R.id.tv_reason_1;
      TextView tvReason1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason1 == null) {
        break missingId;
      }

      id = R.id.tv_reason_2;
      TextView tvReason2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason2 == null) {
        break missingId;
      }

      id = R.id.tv_reason_3;
      TextView tvReason3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReason3 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityApplyChangeFlightBinding((RelativeLayout) rootView, btnNext, clReason1,
          clReason2, clReason3, etRemark, ivReason1, ivReason2, ivReason3, llFlightInfo,
          llInternationHead, binding_rlTitle, rvPassenger, tvGovBuy, tvInternationFlag,
          tvInternationHead, tvReason1, tvReason2, tvReason3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if every view through rv_passenger exists but tv_gov_buy does not, id was last set
    // to R.id.tv_gov_buy, so the message names that entry even if tv_reason_3 is also absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
