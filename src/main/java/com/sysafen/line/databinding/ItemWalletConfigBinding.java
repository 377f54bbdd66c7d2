/*
 * Binds the views of the item_wallet_config layout, a row with recharge and return amount texts,
 * as typed fields. inflate passes the inflated root to bind. bind uses the root itself as the
 * content container and resolves the two text views by id, throwing with the missing id's name if
 * either is absent.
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

public final class ItemWalletConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvRechargeAmount;

  @NonNull
  public final TextView tvReturnAmount;

  /**
   * Private, so bind is the only way to obtain an instance.
   */
  private ItemWalletConfigBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull TextView tvRechargeAmount, @NonNull TextView tvReturnAmount) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvRechargeAmount = tvRechargeAmount;
    this.tvReturnAmount = tvReturnAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Adding the root to it happens by hand and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content layout is the root itself, cast rather than looked up. So llContent and
      // getRoot() are the same object, and a root that is not a LinearLayout fails here first.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      id = R.id.tv_return_amount;
      TextView tvReturnAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnAmount == null) {
        break missingId;
      }

      return new ItemWalletConfigBinding((LinearLayout) rootView, llContent, tvRechargeAmount,
          tvReturnAmount);
    }
    // Only the two text views can fail their lookup. For example, a missing tv_return_amount
    // yields a message ending in :id/tv_return_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
