/*
 * Binds the activity_check_out layout, whose root is a ConstraintLayout, to seven typed child view
 * references. Both inflate methods finish in bind, which checks each id in a fixed order and
 * builds the binding only if every view is present; otherwise it throws with the first missing id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityCheckOutBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvOrderCode;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvRemainTime;

  /**
   * Private; bind is the only caller, passing the ConstraintLayout root and the seven views it has
   * just found.
   */
  private ActivityCheckOutBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull FrameLayout flBottom, @NonNull LinearLayout llContent, @NonNull RecyclerView rvList,
      @NonNull TextView tvOrderCode, @NonNull TextView tvPayAmount, @NonNull TextView tvRemainTime) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.flBottom = flBottom;
    this.llContent = llContent;
    this.rvList = rvList;
    this.tvOrderCode = tvOrderCode;
    this.tvPayAmount = tvPayAmount;
    this.tvRemainTime = tvRemainTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root's XML layout params are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is done explicitly below, and parent
    // must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_check_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so leaving the block carries the id of the lookup that
    // failed. For example, a layout lacking only tv_remain_time passes six checks and reports
    // R.id.tv_remain_time.
    missingId: {
      id = R.id.btn_pay;
      // A null result means no descendant of rootView has this id; a view of another class under
      // the id throws ClassCastException instead.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.fl_bottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_order_code;
      TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCode == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      TextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      // Requires the root element to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityCheckOutBinding((ConstraintLayout) rootView, btnPay, flBottom, llContent,
          rvList, tvOrderCode, tvPayAmount, tvRemainTime);
    }
    // Converts the id to its resource name so that the message shows the entry name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
