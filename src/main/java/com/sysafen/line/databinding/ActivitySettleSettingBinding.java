/*
 * Binds the activity_settle_setting layout, which holds three parallel groups under a LinearLayout
 * root: a tag layout, a card layout and a status text each for credit, pre and self pay. inflate
 * builds the tree and hands it to bind. bind resolves all nine views by id in a fixed order and
 * builds the object only if none is missing, so every public field is non-null. A missing view
 * produces a NullPointerException whose message carries that view's resource name.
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

public final class ActivitySettleSettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to LinearLayout, so a root of another type
   * throws ClassCastException instead of binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutCreditTag;

  @NonNull
  public final LinearLayout layoutPreTag;

  @NonNull
  public final LinearLayout layoutSelfTag;

  @NonNull
  public final LinearLayout llCreditPayCard;

  @NonNull
  public final LinearLayout llPrePayCard;

  @NonNull
  public final LinearLayout llSelfPayCard;

  @NonNull
  public final TextView tvCreditPayStatus;

  @NonNull
  public final TextView tvPrePayStatus;

  @NonNull
  public final TextView tvSelfPayStatus;

  /**
   * Private, so instances are made only by bind, after all nine views have passed their null
   * checks.
   */
  private ActivitySettleSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutCreditTag, @NonNull LinearLayout layoutPreTag,
      @NonNull LinearLayout layoutSelfTag, @NonNull LinearLayout llCreditPayCard,
      @NonNull LinearLayout llPrePayCard, @NonNull LinearLayout llSelfPayCard,
      @NonNull TextView tvCreditPayStatus, @NonNull TextView tvPrePayStatus,
      @NonNull TextView tvSelfPayStatus) {
    this.rootView = rootView;
    this.layoutCreditTag = layoutCreditTag;
    this.layoutPreTag = layoutPreTag;
    this.layoutSelfTag = layoutSelfTag;
    this.llCreditPayCard = llCreditPayCard;
    this.llPrePayCard = llPrePayCard;
    this.llSelfPayCard = llSelfPayCard;
    this.tvCreditPayStatus = tvCreditPayStatus;
    this.tvPrePayStatus = tvPrePayStatus;
    this.tvSelfPayStatus = tvSelfPayStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettleSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettleSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. addView below attaches the root when
    // asked, so it is never added twice, and a null parent with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_settle_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettleSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The three tag layouts are checked first, then the three cards, then the three status texts,
    // and the first null breaks out with id still set. Example: if only tv_pre_pay_status is
    // absent, the eight lookups up to and including it run, id ends as R.id.tv_pre_pay_status,
    // tv_self_pay_status is never searched, and the exception names that status view.
    missingId: {
      id = R.id.layout_credit_tag;
      LinearLayout layoutCreditTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreditTag == null) {
        break missingId;
      }

      id = R.id.layout_pre_tag;
      LinearLayout layoutPreTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreTag == null) {
        break missingId;
      }

      id = R.id.layout_self_tag;
      LinearLayout layoutSelfTag = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfTag == null) {
        break missingId;
      }

      id = R.id.ll_credit_pay_card;
      LinearLayout llCreditPayCard = ViewBindings.findChildViewById(rootView, id);
      if (llCreditPayCard == null) {
        break missingId;
      }

      id = R.id.ll_pre_pay_card;
      LinearLayout llPrePayCard = ViewBindings.findChildViewById(rootView, id);
      if (llPrePayCard == null) {
        break missingId;
      }

      id = R.id.ll_self_pay_card;
      LinearLayout llSelfPayCard = ViewBindings.findChildViewById(rootView, id);
      if (llSelfPayCard == null) {
        break missingId;
      }

      id = R.id.tv_credit_pay_status;
      TextView tvCreditPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pre_pay_status;
      TextView tvPrePayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePayStatus == null) {
        break missingId;
      }

      id = R.id.tv_self_pay_status;
      TextView tvSelfPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfPayStatus == null) {
        break missingId;
      }

      return new ActivitySettleSettingBinding((LinearLayout) rootView, layoutCreditTag, layoutPreTag,
          layoutSelfTag, llCreditPayCard, llPrePayCard, llSelfPayCard, tvCreditPayStatus,
          tvPrePayStatus, tvSelfPayStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
