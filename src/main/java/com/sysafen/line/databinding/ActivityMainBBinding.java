/*
 * Binds the activity_main_b layout to eighteen typed view fields under a RelativeLayout root.
 * inflate builds the tree and hands its root to bind, which looks the views up one by one and
 * passes them to the private constructor, so a returned binding always has every field set.
 * Compared with the activity_main binding, it adds the message icon, layout and text, the manage
 * views and tv_msg_badge. Any absent view aborts bind with a NullPointerException that names it.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.NoSlideViewPager;

/**
 * Every field is final and assigned once in the constructor, so a binding keeps pointing at the
 * views found when it was built, even if the tree is changed later.
 */
public final class ActivityMainBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivManage;

  @NonNull
  public final ImageView mainIcon;

  @NonNull
  public final RelativeLayout mainRel;

  @NonNull
  public final TextView mainText;

  @NonNull
  public final ImageView messageIcon;

  @NonNull
  public final RelativeLayout messageRel;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView mineIcon;

  @NonNull
  public final RelativeLayout mineRel;

  @NonNull
  public final TextView mineText;

  @NonNull
  public final ImageView orderIcon;

  @NonNull
  public final RelativeLayout orderRel;

  @NonNull
  public final TextView orderText;

  @NonNull
  public final RelativeLayout rlManage;

  @NonNull
  public final LinearLayout tabFunc;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvMsgBadge;

  /**
   * The assignment from findChildViewById in bind is generic, so the view with id view_pager must
   * be a NoSlideViewPager. A view of another type there fails with ClassCastException.
   */
  @NonNull
  public final NoSlideViewPager viewPager;

  /**
   * Private. Its nineteen arguments arrive from bind already null-checked and in declaration
   * order.
   */
  private ActivityMainBBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivManage,
      @NonNull ImageView mainIcon, @NonNull RelativeLayout mainRel, @NonNull TextView mainText,
      @NonNull ImageView messageIcon, @NonNull RelativeLayout messageRel,
      @NonNull TextView messageText, @NonNull ImageView mineIcon, @NonNull RelativeLayout mineRel,
      @NonNull TextView mineText, @NonNull ImageView orderIcon, @NonNull RelativeLayout orderRel,
      @NonNull TextView orderText, @NonNull RelativeLayout rlManage, @NonNull LinearLayout tabFunc,
      @NonNull TextView tvManage, @NonNull TextView tvMsgBadge,
      @NonNull NoSlideViewPager viewPager) {
    this.rootView = rootView;
    this.ivManage = ivManage;
    this.mainIcon = mainIcon;
    this.mainRel = mainRel;
    this.mainText = mainText;
    this.messageIcon = messageIcon;
    this.messageRel = messageRel;
    this.messageText = messageText;
    this.mineIcon = mineIcon;
    this.mineRel = mineRel;
    this.mineText = mineText;
    this.orderIcon = orderIcon;
    this.orderRel = orderRel;
    this.orderText = orderText;
    this.rlManage = rlManage;
    this.tabFunc = tabFunc;
    this.tvManage = tvManage;
    this.tvMsgBadge = tvMsgBadge;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the full form with no parent and no attaching.
   */
  @NonNull
  public static ActivityMainBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false even when attaching is asked for. The parent only shapes
    // the root's layout params, and the add below is the one place the root joins the parent. A
    // true attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id at exactly the view
    // that failed. The order here, iv_manage first and view_pager last, decides which one is
    // reported when several are absent.
    missingId: {
      id = R.id.iv_manage;
      // Each typed local relies on the generic return of findChildViewById. A view found under the
      // right id but of another class fails with ClassCastException at the assignment, not with
      // the missing-view error.
      ImageView ivManage = ViewBindings.findChildViewById(rootView, id);
      if (ivManage == null) {
        break missingId;
      }

      id = R.id.main_icon;
      ImageView mainIcon = ViewBindings.findChildViewById(rootView, id);
      if (mainIcon == null) {
        break missingId;
      }

      id = R.id.main_rel;
      RelativeLayout mainRel = ViewBindings.findChildViewById(rootView, id);
      if (mainRel == null) {
        break missingId;
      }

      id = R.id.main_text;
      TextView mainText = ViewBindings.findChildViewById(rootView, id);
      if (mainText == null) {
        break missingId;
      }

      id = R.id.message_icon;
      ImageView messageIcon = ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.message_rel;
      RelativeLayout messageRel = ViewBindings.findChildViewById(rootView, id);
      if (messageRel == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = R.id.mine_icon;
      ImageView mineIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineIcon == null) {
        break missingId;
      }

      id = R.id.mine_rel;
      RelativeLayout mineRel = ViewBindings.findChildViewById(rootView, id);
      if (mineRel == null) {
        break missingId;
      }

      id = R.id.mine_text;
      TextView mineText = ViewBindings.findChildViewById(rootView, id);
      if (mineText == null) {
        break missingId;
      }

      id = R.id.order_icon;
      ImageView orderIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderIcon == null) {
        break missingId;
      }

      id = R.id.order_rel;
      RelativeLayout orderRel = ViewBindings.findChildViewById(rootView, id);
      if (orderRel == null) {
        break missingId;
      }

      id = R.id.order_text;
      TextView orderText = ViewBindings.findChildViewById(rootView, id);
      if (orderText == null) {
        break missingId;
      }

      id = R.id.rl_manage;
      RelativeLayout rlManage = ViewBindings.findChildViewById(rootView, id);
      if (rlManage == null) {
        break missingId;
      }

      id = R.id.tab_func;
      LinearLayout tabFunc = ViewBindings.findChildViewById(rootView, id);
      if (tabFunc == null) {
        break missingId;
      }

      id = R.id.tv_manage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tv_msg_badge;
      TextView tvMsgBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgBadge == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoSlideViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout to match getRoot's narrower return type, so a layout
      // rooted in another view class fails here.
      return new ActivityMainBBinding((RelativeLayout) rootView, ivManage, mainIcon, mainRel,
          mainText, messageIcon, messageRel, messageText, mineIcon, mineRel, mineText, orderIcon,
          orderRel, orderText, rlManage, tabFunc, tvManage, tvMsgBadge, viewPager);
    }
    // For example, a layout without tv_msg_badge fails with "Missing required view with ID:
    // com.sysafen.line:id/tv_msg_badge".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
