/*
 * Binds the message list row layout and exposes its icon frame, icon image, two RelativeLayout
 * containers and four text views. Both inflate overloads create the row without attaching it, add
 * it to the parent only when asked, and pass it to bind. bind resolves all eight ids in a fixed
 * order, and the first one not found turns into a NullPointerException carrying the resource name.
 * The root here is a RelativeLayout, not a LinearLayout, so any layout change that alters the root
 * type also has to be reflected in this cast and in the type returned by getRoot.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * 消息列表项绑定类
 * 对应布局：R.layout.item_msg_list
 * 包含：消息图标、标题、内容、时间和未读数
 */
public final class ItemMsgListBinding implements ViewBinding {
  /**
   * Holds the row root returned by getRoot. It comes from the cast in bind, so the layout root
   * must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final ImageView ivMsgIcon;

  @NonNull
  public final RelativeLayout rlTextWrap;

  @NonNull
  public final RelativeLayout rlTitleRow;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvRedDotNum;

  private ItemMsgListBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flIcon,
      @NonNull ImageView ivMsgIcon, @NonNull RelativeLayout rlTextWrap,
      @NonNull RelativeLayout rlTitleRow, @NonNull TextView tvMsgContent,
      @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTitle, @NonNull TextView tvRedDotNum) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivMsgIcon = ivMsgIcon;
    this.rlTextWrap = rlTextWrap;
    this.rlTitleRow = rlTitleRow;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
    this.tvRedDotNum = tvRedDotNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned View is the row root that bind expects.
    // When attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_msg_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgListBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // The ids are checked in the order fl_icon, iv_msg_icon, rl_text_wrap, rl_title_row,
    // tv_msg_content, tv_msg_time, tv_msg_title, tv_red_dot_num. If, say, only tv_msg_time is
    // absent, the first five lookups succeed and the exception names tv_msg_time.
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_msg_icon;
      ImageView ivMsgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgIcon == null) {
        break missingId;
      }

      // The container views are bound too, and the lookup searches the whole subtree under each
      // child of the root. That lets views nested inside these containers, such as tv_msg_title,
      // be found directly by id.
      id = R.id.rl_text_wrap;
      RelativeLayout rlTextWrap = ViewBindings.findChildViewById(rootView, id);
      if (rlTextWrap == null) {
        break missingId;
      }

      id = R.id.rl_title_row;
      RelativeLayout rlTitleRow = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleRow == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_red_dot_num;
      TextView tvRedDotNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDotNum == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException if the layout
      // root is anything else.
      return new ItemMsgListBinding((RelativeLayout) rootView, flIcon, ivMsgIcon, rlTextWrap,
          rlTitleRow, tvMsgContent, tvMsgTime, tvMsgTitle, tvRedDotNum);
    }
    // Converts the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
