/*
 * Binds the over reason item, a LinearLayout root with a title TextView and a content TextView.
 * inflate builds the layout and passes it to bind, which looks up both views by id. bind returns a
 * holder only when both exist; otherwise it throws a NullPointerException with the missing id's
 * name.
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

public final class ItemOverReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReasonContent;

  @NonNull
  public final TextView tvReasonTitle;

  private ItemOverReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReasonContent, @NonNull TextView tvReasonTitle) {
    this.rootView = rootView;
    this.tvReasonContent = tvReasonContent;
    this.tvReasonTitle = tvReasonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOverReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the item root, not the parent. When attachToParent
    // is true, the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_over_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverReasonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Content is looked up before title, so a layout missing both reports tv_reason_content.
    missingId: {
      id = R.id.tv_reason_content;
      TextView tvReasonContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonContent == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout and throws ClassCastException otherwise,
      // after both lookups have succeeded.
      return new ItemOverReasonBinding((LinearLayout) rootView, tvReasonContent, tvReasonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
