/*
 * Binds the activity_apply_refund layout, whose root is a LinearLayout rather than the
 * ConstraintLayout used by the other bindings here. The inflate methods inflate that layout and
 * hand the root to bind. bind resolves 15 children by ID, including a NOMoveGridview held in
 * pasgView, and builds the instance through the private constructor. A missing child aborts
 * binding with an exception naming its ID, so a returned binding has every field set, and getRoot
 * hands back the LinearLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.NOMoveGridview;

public final class ActivityApplyRefundBinding implements ViewBinding {
  /**
   * Root LinearLayout. bind casts the given view to this type, so a layout whose root is anything
   * else fails when the instance is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView airNameNoValue;

  @NonNull
  public final TextView caseStr;

  @NonNull
  public final Button commitBtnValue;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final TextView optmalValue;

  /**
   * Typed as NOMoveGridview, so the view under pasg_view must be that class or a subclass. Any
   * other type fails with a ClassCastException when findChildViewById's generic result is assigned
   * in bind.
   */
  @NonNull
  public final NOMoveGridview pasgView;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final ImageView refundImg;

  @NonNull
  public final LinearLayout refundRel;

  @NonNull
  public final TextView refundValue;

  @NonNull
  public final TextView startEnAddrValue;

  @NonNull
  public final TextView startEndTimeValue;

  @NonNull
  public final TextView weekValue;

  @NonNull
  public final TextView zhengcaiIconValue;

  /**
   * Private, so bind alone supplies the arguments. Their order must match this parameter list,
   * because most are TextViews and a swapped pair would still compile.
   */
  private ActivityApplyRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView airNameNoValue,
      @NonNull TextView caseStr, @NonNull Button commitBtnValue,
      @NonNull LinearLayout contentView, @NonNull TextView dateValue,
      @NonNull TextView optmalValue, @NonNull NOMoveGridview pasgView,
      @NonNull TextView priceValue, @NonNull ImageView refundImg, @NonNull LinearLayout refundRel,
      @NonNull TextView refundValue, @NonNull TextView startEnAddrValue,
      @NonNull TextView startEndTimeValue, @NonNull TextView weekValue,
      @NonNull TextView zhengcaiIconValue) {
    this.rootView = rootView;
    this.airNameNoValue = airNameNoValue;
    this.caseStr = caseStr;
    this.commitBtnValue = commitBtnValue;
    this.contentView = contentView;
    this.dateValue = dateValue;
    this.optmalValue = optmalValue;
    this.pasgView = pasgView;
    this.priceValue = priceValue;
    this.refundImg = refundImg;
    this.refundRel = refundRel;
    this.refundValue = refundValue;
    this.startEnAddrValue = startEnAddrValue;
    this.startEndTimeValue = startEndTimeValue;
    this.weekValue = weekValue;
    this.zhengcaiIconValue = zhengcaiIconValue;
  }

  /**
   * Returns the LinearLayout root that the caller attaches or passes to setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. The addView below attaches the root when
    // attachToParent is true, and bind then runs on that same root.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run in alphabetical order of ID, which fixes which ID is reported when several are
    // missing. With both date_value and week_value gone, only date_value is named.
    missingId: {
      id = R.id.air_name_no_value;
      TextView airNameNoValue = ViewBindings.findChildViewById(rootView, id);
      if (airNameNoValue == null) {
        break missingId;
      }

      id = R.id.case_str;
      TextView caseStr = ViewBindings.findChildViewById(rootView, id);
      if (caseStr == null) {
        break missingId;
      }

      id = R.id.commit_btn_value;
      Button commitBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (commitBtnValue == null) {
        break missingId;
      }

      id = R.id.content_view;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
        break missingId;
      }

      id = R.id.optmal_value;
      TextView optmalValue = ViewBindings.findChildViewById(rootView, id);
      if (optmalValue == null) {
        break missingId;
      }

      id = R.id.pasg_view;
      NOMoveGridview pasgView = ViewBindings.findChildViewById(rootView, id);
      if (pasgView == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.refund_img;
      ImageView refundImg = ViewBindings.findChildViewById(rootView, id);
      if (refundImg == null) {
        break missingId;
      }

      id = R.id.refund_rel;
      LinearLayout refundRel = ViewBindings.findChildViewById(rootView, id);
      if (refundRel == null) {
        break missingId;
      }

      id = R.id.refund_value;
      TextView refundValue = ViewBindings.findChildViewById(rootView, id);
      if (refundValue == null) {
        break missingId;
      }

      id = R.id.start_en_addr_value;
      TextView startEnAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (startEnAddrValue == null) {
        break missingId;
      }

      id = R.id.start_end_time_value;
      TextView startEndTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (startEndTimeValue == null) {
        break missingId;
      }

      id = R.id.week_value;
      TextView weekValue = ViewBindings.findChildViewById(rootView, id);
      if (weekValue == null) {
        break missingId;
      }

      // Fifteenth and final lookup; passing it means all children exist.
      id = R.id.zhengcai_icon_value;
      TextView zhengcaiIconValue = ViewBindings.findChildViewById(rootView, id);
      if (zhengcaiIconValue == null) {
        break missingId;
      }

      return new ActivityApplyRefundBinding((LinearLayout) rootView, airNameNoValue, caseStr,
          commitBtnValue, contentView, dateValue, optmalValue, pasgView, priceValue, refundImg,
          refundRel, refundValue, startEnAddrValue, startEndTimeValue, weekValue,
          zhengcaiIconValue);
    }
    // getResourceName turns the numeric ID left in id into its full resource name. For example, a
    // layout missing price_value yields a message ending in that name after seven successful
    // lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
