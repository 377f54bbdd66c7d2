/*
 * Binds the view_flight_insurance_content layout, a LinearLayout root, to five children: the
 * container llQuantity, the list rvContent and the TextViews tvName, tvPrice and tvQuantity.
 * inflate builds the tree and hands it to bind. bind finds each child by id, and either returns a
 * binding with all five fields set or throws NullPointerException naming the first missing id.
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

public final class ViewFlightInsuranceContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llQuantity;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvQuantity;

  /**
   * tvName, tvPrice and tvQuantity are adjacent TextView parameters, so swapping two of them in
   * bind's call compiles yet binds the wrong views.
   */
  private ViewFlightInsuranceContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llQuantity, @NonNull RecyclerView rvContent, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvQuantity) {
    this.rootView = rootView;
    this.llQuantity = llQuantity;
    this.rvContent = rvContent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvQuantity = tvQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlightInsuranceContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlightInsuranceContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the inflated root, not the parent, is returned; attaching follows
    // below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.view_flight_insurance_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlightInsuranceContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ids are checked as ll_quantity, rv_content, tv_name, tv_price, tv_quantity. If tv_price and
    // tv_quantity are both absent, id holds R.id.tv_price at the break, and only that name appears
    // in the message.
    missingId: {
      id = R.id.ll_quantity;
      LinearLayout llQuantity = ViewBindings.findChildViewById(rootView, id);
      if (llQuantity == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // bind only stores this RecyclerView; it sets no adapter or layout manager.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root is cast to LinearLayout here, so a
      // tree with another root class throws ClassCastException.
      return new ViewFlightInsuranceContentBinding((LinearLayout) rootView, llQuantity, rvContent,
          tvName, tvPrice, tvQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
