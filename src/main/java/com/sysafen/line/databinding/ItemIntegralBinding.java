/*
 * Gives typed access to the views of the item_integral layout: a LinearLayout root with an
 * ImageView and three TextViews. inflate hands the new root to bind, which finds the four children
 * by id and builds the instance, or throws for the first one missing. The root is stored in two
 * fields, the private one behind getRoot and a public rootView field. Both hold the same object
 * whenever the instance comes from bind.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Wrapper class for the layout file item_integral.xml.
 */
public final class ItemIntegralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView integralCountValue;

  @NonNull
  public final TextView integralNameValue;

  @NonNull
  public final ImageView integralValue;

  @NonNull
  public final TextView redeemNowValue;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The parameter named rootView is stored in the private rootView_ and the parameter rootView_ in
   * the public rootView. bind passes the same cast root for both, so the two fields match.
   */
  private ItemIntegralBinding(@NonNull LinearLayout rootView, @NonNull TextView integralCountValue,
      @NonNull TextView integralNameValue, @NonNull ImageView integralValue,
      @NonNull TextView redeemNowValue, @NonNull LinearLayout rootView_) {
    this.rootView_ = rootView;
    this.integralCountValue = integralCountValue;
    this.integralNameValue = integralNameValue;
    this.integralValue = integralValue;
    this.redeemNowValue = redeemNowValue;
    this.rootView = rootView_;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIntegralBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.integral_count_value;
      TextView integralCountValue = ViewBindings.findChildViewById(rootView, id);
      if (integralCountValue == null) {
        break missingId;
      }

      id = R.id.integral_name_value;
      TextView integralNameValue = ViewBindings.findChildViewById(rootView, id);
      if (integralNameValue == null) {
        break missingId;
      }

      id = R.id.integral_value;
      ImageView integralValue = ViewBindings.findChildViewById(rootView, id);
      if (integralValue == null) {
        break missingId;
      }

      id = R.id.redeem_now_value;
      TextView redeemNowValue = ViewBindings.findChildViewById(rootView, id);
      if (redeemNowValue == null) {
        break missingId;
      }

      // This cast, and the one in the constructor call, throw ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ItemIntegralBinding((LinearLayout) rootView, integralCountValue,
          integralNameValue, integralValue, redeemNowValue, rootView_);
    }
    // Reached only by a break, with id holding the first child id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
