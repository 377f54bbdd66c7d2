/*
 * Holds direct references to the message-detail layout's root LinearLayout, its three TextViews
 * and a nested top-bar binding. inflate builds the view tree and always passes its root to bind.
 * bind resolves each required child by id in a fixed order and constructs the object only when all
 * are present. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityMsgDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDetailContent;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvItemDate;

  @NonNull
  public final ViewTopBarBinding viewTopBar;

  private ActivityMsgDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDetailContent, @NonNull TextView tvDetailTitle,
      @NonNull TextView tvItemDate, @NonNull ViewTopBarBinding viewTopBar) {
    this.rootView = rootView;
    this.tvDetailContent = tvDetailContent;
    this.tvDetailTitle = tvDetailTitle;
    this.tvItemDate = tvItemDate;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMsgDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than the parent;
    // the parent only supplies layout params, and attaching is done below.
    View root = inflater.inflate(R.layout.activity_msg_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMsgDetailBinding bind(@NonNull View rootView) {
    // id always holds the view looked up last, so the error names the missing one.
    int id;
    // Any break leaves this block and reaches the error path below; only a complete set of views
    // reaches the return.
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

      id = R.id.view_top_bar;
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }
      ViewTopBarBinding binding_viewTopBar = ViewTopBarBinding.bind(viewTopBar);

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type, even after every lookup succeeded.
      return new ActivityMsgDetailBinding((LinearLayout) rootView, tvDetailContent, tvDetailTitle,
          tvItemDate, binding_viewTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
