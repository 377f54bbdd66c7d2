/*
 * Binds the message detail layout to typed references for its title, content and date text views.
 * Both inflate overloads produce an unattached root, optionally add it to the parent, and then
 * call bind. bind searches under that root for each id in turn and throws NullPointerException
 * naming the first missing id. Otherwise it casts the root to LinearLayout and builds the binding.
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

/**
 * 消息详情项绑定类
 * 对应布局：R.layout.item_msg_detail
 * 包含：详情标题、内容和日期
 */
public final class ItemMsgDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It comes from the cast in bind, so the layout root must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvItemDate;

  private ItemMsgDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailContent, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvItemDate) {
    this.rootView = rootView;
    this.tvDetailContent = tvDetailContent;
    this.tvDetailTitle = tvDetailTitle;
    this.tvItemDate = tvItemDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the detail root rather than the parent, and bind
    // looks for the three text views under that root.
    View root = inflater.inflate(R.layout.item_msg_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgDetailBinding bind(@NonNull View rootView) {
    // CHECKSTYLE:OFF
    int id;
    // Each lookup sets id first, so a break carries the failing id to the throw. For example, if
    // tv_detail_content and tv_detail_title are found but tv_item_date is not, the message names
    // tv_item_date and the constructor is never reached.
    missingId: {
      id = R.id.tv_detail_content;
      TextView tvDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailContent == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_date;
      TextView tvItemDate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDate == null) {
        break missingId;
      }

      return new ItemMsgDetailBinding((LinearLayout) rootView, tvDetailContent, tvDetailTitle,
          tvItemDate);
    }
    // Turns the id into a resource name so the exception text identifies the view by name instead
    // of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    // CHECKSTYLE:ON
  }
}
