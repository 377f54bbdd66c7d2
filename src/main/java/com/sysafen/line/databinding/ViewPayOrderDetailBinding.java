/*
 * Wraps the view_pay_order_detail layout, whose LinearLayout root holds a NOMoveListview, a
 * LinearLayout ll_back_info, a RecyclerView rv_passenger and five TextViews. inflate creates the
 * tree from the layout resource and passes it to bind, which resolves all eight children in a
 * fixed order and returns a holder whose public final fields never change after construction.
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
import com.sysafen.line.views.NOMoveListview;

public final class ViewPayOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NOMoveListview listview;

  @NonNull
  public final LinearLayout llBackInfo;

  @NonNull
  public final RecyclerView rvPassenger;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBackDate;

  @NonNull
  public final TextView tvContractPhone;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvGoDate;

  /**
   * Private so instances come only from bind, after every child has been found non-null.
   */
  private ViewPayOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NOMoveListview listview, @NonNull LinearLayout llBackInfo,
      @NonNull RecyclerView rvPassenger, @NonNull TextView tvBack, @NonNull TextView tvBackDate,
      @NonNull TextView tvContractPhone, @NonNull TextView tvGo, @NonNull TextView tvGoDate) {
    this.rootView = rootView;
    this.listview = listview;
    this.llBackInfo = llBackInfo;
    this.rvPassenger = rvPassenger;
    this.tvBack = tvBack;
    this.tvBackDate = tvBackDate;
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
  public static ViewPayOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: layout_ attributes on the root element are not turned into
    // layout params, and the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; attachToParent is honoured by the addView call, so parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.view_pay_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the resource ID before searching, so a break leaves id naming the first
    // missing child; the order is listview, ll_back_info, rv_passenger, tv_back, tv_back_date,
    // tv_contract_phone, tv_go, tv_go_date, so if both tv_back and tv_go are absent only tv_back
    // is reported.
    missingId: {
      id = R.id.listview;
      NOMoveListview listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.ll_back_info;
      LinearLayout llBackInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBackInfo == null) {
        break missingId;
      }

      id = R.id.rv_passenger;
      RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
      if (rvPassenger == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_back_date;
      TextView tvBackDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDate == null) {
        break missingId;
      }

      id = R.id.tv_contract_phone;
      TextView tvContractPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContractPhone == null) {
        break missingId;
      }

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

      return new ViewPayOrderDetailBinding((LinearLayout) rootView, listview, llBackInfo,
          rvPassenger, tvBack, tvBackDate, tvContractPhone, tvGo, tvGoDate);
    }
    // Reached only through a break; getResourceName turns the numeric ID into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
