/*
 * Binds the dialog_apply_change_flight_v2 layout, a LinearLayout root with ten required children.
 * They use the same btn_confirm, cl_title, iv_close, rv_product, tv_expense_type, tv_hint and
 * tv_title ids as the dialog_apply_change_flight binding, plus iv_fee and two more RecyclerViews.
 * inflate creates the tree and hands it to bind. bind checks the children in field order and
 * throws a NullPointerException naming the first absent id, so a returned binding always has every
 * field set.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class DialogApplyChangeFlightV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFee;

  @NonNull
  public final RecyclerView rvFlightInfo;

  @NonNull
  public final RecyclerView rvPassengerInfo;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final TextView tvExpenseType;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so only bind constructs instances, and only after checking every argument; the
   * constructor stores the references without checks of its own.
   */
  private DialogApplyChangeFlightV2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose,
      @NonNull ImageView ivFee, @NonNull RecyclerView rvFlightInfo,
      @NonNull RecyclerView rvPassengerInfo, @NonNull RecyclerView rvProduct,
      @NonNull TextView tvExpenseType, @NonNull TextView tvHint, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clTitle = clTitle;
    this.ivClose = ivClose;
    this.ivFee = ivFee;
    this.rvFlightInfo = rvFlightInfo;
    this.rvPassengerInfo = rvPassengerInfo;
    this.rvProduct = rvProduct;
    this.tvExpenseType = tvExpenseType;
    this.tvHint = tvHint;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogApplyChangeFlightV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, then adds the root by hand when attachToParent is
   * true. This way LayoutInflater returns the root instead of the parent. parent must not be null
   * when attachToParent is true.
   */
  @NonNull
  public static DialogApplyChangeFlightV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_apply_change_flight_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyChangeFlightV2Binding bind(@NonNull View rootView) {
    int id;
    // Ten lookups, each preceded by setting id. Example: for a tree that has btn_confirm, cl_title
    // and iv_close but no iv_fee, the break leaves id as R.id.iv_fee. The message then names
    // iv_fee, and the three RecyclerView ids are never searched.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_fee;
      ImageView ivFee = ViewBindings.findChildViewById(rootView, id);
      if (ivFee == null) {
        break missingId;
      }

      id = R.id.rv_flight_info;
      RecyclerView rvFlightInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvFlightInfo == null) {
        break missingId;
      }

      id = R.id.rv_passenger_info;
      RecyclerView rvPassengerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvPassengerInfo == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.tv_expense_type;
      TextView tvExpenseType = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseType == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogApplyChangeFlightV2Binding((LinearLayout) rootView, btnConfirm, clTitle,
          ivClose, ivFee, rvFlightInfo, rvPassengerInfo, rvProduct, tvExpenseType, tvHint,
          tvTitle);
    }
    // getResourceName needs id to exist among the app's resources, which holds here because every
    // id checked comes from R.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
