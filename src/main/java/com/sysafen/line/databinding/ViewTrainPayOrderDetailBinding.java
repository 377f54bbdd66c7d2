/*
 * Binds a pay-order detail layout to a passenger RecyclerView and three text views under a
 * LinearLayout root. inflate creates the view tree and bind resolves each child by id. bind
 * returns a binding only if every child is present; otherwise it throws a NullPointerException
 * that names the first absent one.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Holds only view references, so any data shown in these views must be set by callers through the
 * public fields.
 */
public final class ViewTrainPayOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is bound; its adapter and layout manager must be attached
   * elsewhere before it can list passengers.
   */
  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final TextView tvContractPhone;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGoDate;

  private ViewTrainPayOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPassenger, @NonNull TextView tvContractPhone, @NonNull TextView tvGo,
      @NonNull TextView tvGoDate) {
    this.rootView = rootView;
    this.rvPassenger = rvPassenger;
    this.tvContractPhone = tvContractPhone;
    this.tvGo = tvGo;
    this.tvGoDate = tvGoDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainPayOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root is detached and has no container-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainPayOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching is left to the explicit
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_train_pay_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainPayOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Four lookups run in field order. Reaching the return proves all four were found, and any
    // break carries the id of the single failing lookup.
    missingId: {
      id = R.id.rv_passenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_contract_phone;
      TextView tvContractPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContractPhone == null) {
        break missingId;
      }

      // tv_go is looked up before tv_go_date, so if both are absent the message names tv_go.
      id = R.id.tv_go;
      TextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      id = R.id.tv_go_date;
      TextView tvGoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the children are already known to be non-null at this
      // point.
      return new ViewTrainPayOrderDetailBinding((LinearLayout) rootView, rvPassenger,
          tvContractPhone, tvGo, tvGoDate);
    }
    // The int id is turned into a package:id/entry resource name so the exception says which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
