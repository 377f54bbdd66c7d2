/*
 * Wraps the view_order_book layout and exposes sixteen child views as typed final fields. Most
 * fall into three parallel groups by name prefix (ali, cardi, wx), each with an icon, a plain
 * View, a CheckBox and a RelativeLayout container; the rest are a close image, a commit Button and
 * a price TextView. inflate builds the tree and defers to bind, which resolves every id before
 * constructing the instance, so a caller gets either all sixteen references or an exception.
 * Nothing here links the three CheckBoxes, so their checked states are independent as far as this
 * class goes.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewOrderBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView aliIcon;

  /**
   * Typed only as View, so callers need a cast to use anything beyond View's own methods.
   */
  @NonNull
  public final View aliLine;

  /**
   * Only the ali group has this second plain View; the cardi and wx groups each have one.
   */
  @NonNull
  public final View aliLineF;

  @NonNull
  public final CheckBox aliPayValue;

  @NonNull
  public final RelativeLayout aliRel;

  @NonNull
  public final ImageView cardiIcon;

  @NonNull
  public final View cardiLine;

  @NonNull
  public final CheckBox cardiPayValue;

  @NonNull
  public final RelativeLayout cardiRel;

  @NonNull
  public final ImageView closeValue;

  @NonNull
  public final Button commitBtnValue;

  @NonNull
  public final TextView priceValue;

  /**
   * This is the CheckBox of the wx group, but its name uses a different prefix from the group's
   * other three fields, so a search by the wx prefix misses it.
   */
  @NonNull
  public final CheckBox weixinPayValue;

  @NonNull
  public final ImageView wxPayIcon;

  @NonNull
  public final View wxPayLine;

  @NonNull
  public final RelativeLayout wxPayRel;

  private ViewOrderBookBinding(@NonNull LinearLayout rootView, @NonNull ImageView aliIcon,
      @NonNull View aliLine, @NonNull View aliLineF, @NonNull CheckBox aliPayValue,
      @NonNull RelativeLayout aliRel, @NonNull ImageView cardiIcon, @NonNull View cardiLine,
      @NonNull CheckBox cardiPayValue, @NonNull RelativeLayout cardiRel,
      @NonNull ImageView closeValue, @NonNull Button commitBtnValue, @NonNull TextView priceValue,
      @NonNull CheckBox weixinPayValue, @NonNull ImageView wxPayIcon, @NonNull View wxPayLine,
      @NonNull RelativeLayout wxPayRel) {
    this.rootView = rootView;
    this.aliIcon = aliIcon;
    this.aliLine = aliLine;
    this.aliLineF = aliLineF;
    this.aliPayValue = aliPayValue;
    this.aliRel = aliRel;
    this.cardiIcon = cardiIcon;
    this.cardiLine = cardiLine;
    this.cardiPayValue = cardiPayValue;
    this.cardiRel = cardiRel;
    this.closeValue = closeValue;
    this.commitBtnValue = commitBtnValue;
    this.priceValue = priceValue;
    this.weixinPayValue = weixinPayValue;
    this.wxPayIcon = wxPayIcon;
    this.wxPayLine = wxPayLine;
    this.wxPayRel = wxPayRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller has to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for inflation. Attaching happens separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderBookBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id still naming that view;
    // for example, if cardi_icon and price_value are both missing, the message names cardi_icon
    // and no later lookups run.
    missingId: {
      id = R.id.ali_icon;
      ImageView aliIcon = ViewBindings.findChildViewById(rootView, id);
      if (aliIcon == null) {
        break missingId;
      }

      id = R.id.ali_line;
      View aliLine = ViewBindings.findChildViewById(rootView, id);
      if (aliLine == null) {
        break missingId;
      }

      id = R.id.ali_line_f;
      View aliLineF = ViewBindings.findChildViewById(rootView, id);
      if (aliLineF == null) {
        break missingId;
      }

      id = R.id.ali_pay_value;
      CheckBox aliPayValue = ViewBindings.findChildViewById(rootView, id);
      if (aliPayValue == null) {
        break missingId;
      }

      id = R.id.ali_rel;
      RelativeLayout aliRel = ViewBindings.findChildViewById(rootView, id);
      if (aliRel == null) {
        break missingId;
      }

      id = R.id.cardi_icon;
      ImageView cardiIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardiIcon == null) {
        break missingId;
      }

      id = R.id.cardi_line;
      View cardiLine = ViewBindings.findChildViewById(rootView, id);
      if (cardiLine == null) {
        break missingId;
      }

      id = R.id.cardi_pay_value;
      CheckBox cardiPayValue = ViewBindings.findChildViewById(rootView, id);
      if (cardiPayValue == null) {
        break missingId;
      }

      id = R.id.cardi_rel;
      RelativeLayout cardiRel = ViewBindings.findChildViewById(rootView, id);
      if (cardiRel == null) {
        break missingId;
      }

      id = R.id.close_value;
      ImageView closeValue = ViewBindings.findChildViewById(rootView, id);
      if (closeValue == null) {
        break missingId;
      }

      id = R.id.commit_btn_value;
      Button commitBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (commitBtnValue == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.weixin_pay_value;
      CheckBox weixinPayValue = ViewBindings.findChildViewById(rootView, id);
      if (weixinPayValue == null) {
        break missingId;
      }

      id = R.id.wx_pay_icon;
      ImageView wxPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (wxPayIcon == null) {
        break missingId;
      }

      id = R.id.wx_pay_line;
      View wxPayLine = ViewBindings.findChildViewById(rootView, id);
      if (wxPayLine == null) {
        break missingId;
      }

      id = R.id.wx_pay_rel;
      RelativeLayout wxPayRel = ViewBindings.findChildViewById(rootView, id);
      if (wxPayRel == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root must be a LinearLayout for this
      // cast to pass.
      return new ViewOrderBookBinding((LinearLayout) rootView, aliIcon, aliLine, aliLineF,
          aliPayValue, aliRel, cardiIcon, cardiLine, cardiPayValue, cardiRel, closeValue,
          commitBtnValue, priceValue, weixinPayValue, wxPayIcon, wxPayLine, wxPayRel);
    }
    // Converts the numeric id to its resource name for the message; this line runs only after a
    // break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
