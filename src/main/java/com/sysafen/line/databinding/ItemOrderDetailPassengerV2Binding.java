/*
 * Binds the passenger row of the second order detail layout, which adds an insurance container and
 * two insurance text views to the name, ID card and code fields. The inflate methods inflate
 * item_order_detail_passenger_v2 and pass its root to bind. Bind checks ll_insurance, tv_code,
 * tv_id_card, tv_insurance_code, tv_insurance_status and tv_name in that order. It builds the
 * object only when all six exist; otherwise it throws a NullPointerException naming the first view
 * not found.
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

public final class ItemOrderDetailPassengerV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by ID, unlike the root, so it is a separate container inside the
   * row.
   */
  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvInsuranceCode;

  @NonNull
  public final TextView tvInsuranceStatus;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind after all six views have been found non-null.
   */
  private ItemOrderDetailPassengerV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInsurance, @NonNull TextView tvCode, @NonNull TextView tvIdCard,
      @NonNull TextView tvInsuranceCode, @NonNull TextView tvInsuranceStatus,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.llInsurance = llInsurance;
    this.tvCode = tvCode;
    this.tvIdCard = tvIdCard;
    this.tvInsuranceCode = tvInsuranceCode;
    this.tvInsuranceStatus = tvInsuranceStatus;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailPassengerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailPassengerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent only supplies layout parameters, and
    // attaching happens below.
    View root = inflater.inflate(R.layout.item_order_detail_passenger_v2, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailPassengerV2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each lookup first writes its ID into id, so a break leaves the missing view's ID. For
    // example, if ll_insurance and tv_code are found but tv_id_card is not, id holds
    // R.id.tv_id_card and the remaining three lookups are skipped.
    missingId: {
      id = R.id.ll_insurance;
      // The container is assigned as a LinearLayout, so a view of another class under this ID
      // fails with ClassCastException rather than returning null.
      LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_insurance_code;
      TextView tvInsuranceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCode == null) {
        break missingId;
      }

      id = R.id.tv_insurance_status;
      TextView tvInsuranceStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceStatus == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemOrderDetailPassengerV2Binding((LinearLayout) rootView, llInsurance, tvCode,
          tvIdCard, tvInsuranceCode, tvInsuranceStatus, tvName);
    }
    // Runs only after a break; getResourceName turns the numeric id into its readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
