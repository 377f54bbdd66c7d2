/*
 * Holds typed references to the nineteen children of the activity_plane_ticket layout:
 * RelativeLayouts, TextViews, ImageViews, a Button and two children typed only as View. inflate
 * builds the tree and calls bind. bind walks the ids in a fixed order and stops at the first one
 * missing; otherwise it passes all nineteen views plus the root into the private constructor. The
 * object keeps no mutable state, so callers change what the screen shows through the views
 * themselves, and a rebuilt tree needs a fresh bind.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityPlaneTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout businissRel;

  @NonNull
  public final TextView enWeekValue;

  @NonNull
  public final TextView endAddrValue;

  @NonNull
  public final TextView endTimeValue;

  @NonNull
  public final ImageView isGwy;

  @NonNull
  public final Button loginBtnValue;

  /**
   * Declared as plain View, so bind accepts any view class at one_way_line; code that needs a
   * subtype must cast it.
   */
  @NonNull
  public final View oneWayLine;

  @NonNull
  public final RelativeLayout oneWayRel;

  @NonNull
  public final TextView oneWayValue;

  /**
   * Same as oneWayLine: any view class satisfies this lookup.
   */
  @NonNull
  public final View returnLine;

  @NonNull
  public final RelativeLayout returnRel;

  @NonNull
  public final TextView returnValue;

  @NonNull
  public final TextView startAddrValue;

  @NonNull
  public final ImageView startEndTag;

  @NonNull
  public final TextView startTimeValue;

  @NonNull
  public final TextView startWeekValue;

  @NonNull
  public final TextView tvBuyHint;

  @NonNull
  public final TextView tvGovBuy;

  @NonNull
  public final TextView tvNormalBuy;

  /**
   * Parameters are positional and many share a type, so the argument list in bind must match this
   * order exactly. Swapping two TextView arguments would still compile but bind each field to the
   * wrong view.
   */
  private ActivityPlaneTicketBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout businissRel, @NonNull TextView enWeekValue,
      @NonNull TextView endAddrValue, @NonNull TextView endTimeValue, @NonNull ImageView isGwy,
      @NonNull Button loginBtnValue, @NonNull View oneWayLine, @NonNull RelativeLayout oneWayRel,
      @NonNull TextView oneWayValue, @NonNull View returnLine, @NonNull RelativeLayout returnRel,
      @NonNull TextView returnValue, @NonNull TextView startAddrValue,
      @NonNull ImageView startEndTag, @NonNull TextView startTimeValue,
      @NonNull TextView startWeekValue, @NonNull TextView tvBuyHint, @NonNull TextView tvGovBuy,
      @NonNull TextView tvNormalBuy) {
    this.rootView = rootView;
    this.businissRel = businissRel;
    this.enWeekValue = enWeekValue;
    this.endAddrValue = endAddrValue;
    this.endTimeValue = endTimeValue;
    this.isGwy = isGwy;
    this.loginBtnValue = loginBtnValue;
    this.oneWayLine = oneWayLine;
    this.oneWayRel = oneWayRel;
    this.oneWayValue = oneWayValue;
    this.returnLine = returnLine;
    this.returnRel = returnRel;
    this.returnValue = returnValue;
    this.startAddrValue = startAddrValue;
    this.startEndTag = startEndTag;
    this.startTimeValue = startTimeValue;
    this.startWeekValue = startWeekValue;
    this.tvBuyHint = tvBuyHint;
    this.tvGovBuy = tvGovBuy;
    this.tvNormalBuy = tvNormalBuy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaneTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is unattached and can be added to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaneTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false because inflating with true would return the parent rather
    // than the layout root, and the binding's root must be the layout's own top view.
    View root = inflater.inflate(R.layout.activity_plane_ticket, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true; otherwise this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaneTicketBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block; control never falls off its end, because the
    // block finishes with a return.
    missingId: {
      id = R.id.businiss_rel;
      RelativeLayout businissRel = ViewBindings.findChildViewById(rootView, id);
      if (businissRel == null) {
        break missingId;
      }

      id = R.id.en_week_value;
      TextView enWeekValue = ViewBindings.findChildViewById(rootView, id);
      if (enWeekValue == null) {
        break missingId;
      }

      id = R.id.end_addr_value;
      TextView endAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (endAddrValue == null) {
        break missingId;
      }

      id = R.id.end_time_value;
      TextView endTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (endTimeValue == null) {
        break missingId;
      }

      id = R.id.is_gwy;
      ImageView isGwy = ViewBindings.findChildViewById(rootView, id);
      if (isGwy == null) {
        break missingId;
      }

      id = R.id.login_btn_value;
      Button loginBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (loginBtnValue == null) {
        break missingId;
      }

      // Declared as View, so this null check is the only condition; any view class with this id is
      // accepted.
      id = R.id.one_way_line;
      View oneWayLine = ViewBindings.findChildViewById(rootView, id);
      if (oneWayLine == null) {
        break missingId;
      }

      id = R.id.one_way_rel;
      RelativeLayout oneWayRel = ViewBindings.findChildViewById(rootView, id);
      if (oneWayRel == null) {
        break missingId;
      }

      id = R.id.one_way_value;
      TextView oneWayValue = ViewBindings.findChildViewById(rootView, id);
      if (oneWayValue == null) {
        break missingId;
      }

      id = R.id.return_line;
      View returnLine = ViewBindings.findChildViewById(rootView, id);
      if (returnLine == null) {
        break missingId;
      }

      id = R.id.return_rel;
      RelativeLayout returnRel = ViewBindings.findChildViewById(rootView, id);
      if (returnRel == null) {
        break missingId;
      }

      id = R.id.return_value;
      TextView returnValue = ViewBindings.findChildViewById(rootView, id);
      if (returnValue == null) {
        break missingId;
      }

      id = R.id.start_addr_value;
      TextView startAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (startAddrValue == null) {
        break missingId;
      }

      id = R.id.start_end_tag;
      ImageView startEndTag = ViewBindings.findChildViewById(rootView, id);
      if (startEndTag == null) {
        break missingId;
      }

      id = R.id.start_time_value;
      TextView startTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (startTimeValue == null) {
        break missingId;
      }

      id = R.id.start_week_value;
      TextView startWeekValue = ViewBindings.findChildViewById(rootView, id);
      if (startWeekValue == null) {
        break missingId;
      }

      id = R.id.tv_buy_hint;
      TextView tvBuyHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyHint == null) {
        break missingId;
      }

      id = R.id.tv_gov_buy;
      TextView tvGovBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvGovBuy == null) {
        break missingId;
      }

      // Last of the nineteen lookups; getting past this check means every required child exists.
      id = R.id.tv_normal_buy;
      TextView tvNormalBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalBuy == null) {
        break missingId;
      }

      // Arguments follow constructor order; the root is cast to LinearLayout, which throws
      // ClassCastException if the layout's top element is some other type.
      return new ActivityPlaneTicketBinding((LinearLayout) rootView, businissRel, enWeekValue,
          endAddrValue, endTimeValue, isGwy, loginBtnValue, oneWayLine, oneWayRel, oneWayValue,
          returnLine, returnRel, returnValue, startAddrValue, startEndTag, startTimeValue,
          startWeekValue, tvBuyHint, tvGovBuy, tvNormalBuy);
    }
    // Only reached through a break, when id still holds the failing lookup. If tv_buy_hint was
    // found but tv_gov_buy was not, the name resolved here is that of tv_gov_buy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
