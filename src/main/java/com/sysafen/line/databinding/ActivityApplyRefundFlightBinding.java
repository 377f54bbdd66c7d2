/*
 * Binds the refund application layout to typed, final view fields so callers never look views up
 * by id themselves. Both inflate overloads produce the layout root and pass it to bind. bind
 * resolves twenty-one required child views in a fixed order, wraps one of them in a nested top-bar
 * binding, and fails on the first id it cannot find. Only a fully resolved set reaches the private
 * constructor, so every public field is non-null once an instance exists.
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
import com.sysafen.line.widget.SelectImageView;

public final class ActivityApplyRefundFlightBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnNext;

  /**
   * The three reason rows share a numbered pattern: clReasonN, ivReasonN and tvReasonN are bound
   * from ids ending in the same digit N, from 1 to 3.
   */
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

  @NonNull
  public final LinearLayout llMaterial;

  /**
   * Holds the nested binding for the top bar rather than a raw view; the views inside that bar are
   * reached through this binding's own fields.
   */
  @NonNull
  public final ViewTopBarBinding rlTitle;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final SelectImageView sivPhoto;

  @NonNull
  public final TextView tvGovBuy;

  @NonNull
  public final TextView tvInternationFlag;

  @NonNull
  public final TextView tvInternationHead;

  @NonNull
  public final TextView tvMaterial;

  @NonNull
  public final TextView tvReason1;

  @NonNull
  public final TextView tvReason2;

  @NonNull
  public final TextView tvReason3;

  /**
   * Private so that instances come only from bind, after every lookup has returned non-null; the
   * arguments are stored as given, with no further checks.
   */
  private ActivityApplyRefundFlightBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
      @NonNull ConstraintLayout clReason1, @NonNull ConstraintLayout clReason2,
      @NonNull ConstraintLayout clReason3, @NonNull EditText etRemark,
      @NonNull ImageView ivReason1, @NonNull ImageView ivReason2, @NonNull ImageView ivReason3,
      @NonNull LinearLayout llFlightInfo, @NonNull LinearLayout llInternationHead,
      @NonNull LinearLayout llMaterial, @NonNull ViewTopBarBinding rlTitle,
      @NonNull RecyclerView rvPassenger, @NonNull SelectImageView sivPhoto,
      @NonNull TextView tvGovBuy, @NonNull TextView tvInternationFlag,
      @NonNull TextView tvInternationHead, @NonNull TextView tvMaterial,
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
    this.llMaterial = llMaterial;
    this.rlTitle = rlTitle;
    this.rvPassenger = rvPassenger;
    this.sivPhoto = sivPhoto;
    this.tvGovBuy = tvGovBuy;
    this.tvInternationFlag = tvInternationFlag;
    this.tvInternationHead = tvInternationHead;
    this.tvMaterial = tvMaterial;
    this.tvReason1 = tvReason1;
    this.tvReason2 = tvReason2;
    this.tvReason3 = tvReason3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the XML root's layout params have no
   * container to be generated for, and the view is returned detached.
   */
  @NonNull
  public static ActivityApplyRefundFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets layout params suited to that container. attachToParent is
    // always false here so that inflate returns the layout root itself rather than the parent;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_apply_refund_flight, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundFlightBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the view
    // that could not be found.
    int id;
    // Each null lookup breaks out of this block, which skips the return and lands on the throw
    // below. Lookups run in the order written, so only the first missing view is reported even if
    // several are absent.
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

      id = R.id.ll_material;
      LinearLayout llMaterial = ViewBindings.findChildViewById(rootView, id);
      if (llMaterial == null) {
        break missingId;
      }

      id = R.id.rl_title;
      View rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      // The rl_title view is handed to ViewTopBarBinding.bind, which checks that subtree itself; a
      // failure inside it is not caught by the missingId label.
      ViewTopBarBinding binding_rlTitle = ViewTopBarBinding.bind(rlTitle);

      id = R.id.rv_passenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.siv_photo;
      SelectImageView sivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sivPhoto == null) {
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

      id = R.id.tv_material;
      TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tvMaterial == null) {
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

      // Reached only when all twenty-one lookups succeeded. The cast requires the layout root to
      // be a RelativeLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new ActivityApplyRefundFlightBinding((RelativeLayout) rootView, btnNext, clReason1,
          clReason2, clReason3, etRemark, ivReason1, ivReason2, ivReason3, llFlightInfo,
          llInternationHead, llMaterial, binding_rlTitle, rvPassenger, sivPhoto, tvGovBuy,
          tvInternationFlag, tvInternationHead, tvMaterial, tvReason1, tvReason2, tvReason3);
    }
    // Example: if btn_next and cl_reason_1 are found but cl_reason_2 is not, id still holds
    // R.id.cl_reason_2, and getResourceName turns it into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with the resource name keeps a layout that lacks a required view from producing
    // a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
