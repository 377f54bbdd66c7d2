/*
 * Binds the item_index_todo_msg layout, exposing its LinearLayout root and three TextViews for a
 * to-do title, time and content. Both inflate methods end in bind, and the one-argument form
 * inflates with no parent and does not attach. bind resolves the views in the order content, time,
 * title and fails on the first one it cannot find. Its error therefore names one ID even when
 * several are absent.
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

public final class ItemIndexTodoMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTodoContent;

  @NonNull
  public final TextView tvTodoTime;

  @NonNull
  public final TextView tvTodoTitle;

  private ItemIndexTodoMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTodoContent,
      @NonNull TextView tvTodoTime, @NonNull TextView tvTodoTitle) {
    this.rootView = rootView;
    this.tvTodoContent = tvTodoContent;
    this.tvTodoTime = tvTodoTime;
    this.tvTodoTitle = tvTodoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexTodoMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexTodoMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that root is the item view itself. The parent, if given,
    // only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.item_index_todo_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexTodoMsgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id always holds the ID being looked up, so the message after the block names whichever
      // lookup broke out.
      id = R.id.tv_todo_content;
      TextView tvTodoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoContent == null) {
        break missingId;
      }

      id = R.id.tv_todo_time;
      TextView tvTodoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTime == null) {
        break missingId;
      }

      id = R.id.tv_todo_title;
      TextView tvTodoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTodoTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ItemIndexTodoMsgBinding((LinearLayout) rootView, tvTodoContent, tvTodoTime,
          tvTodoTitle);
    }
    // If tv_todo_time is missing, id is R.id.tv_todo_time and the message ends with
    // id/tv_todo_time. tv_todo_title is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
