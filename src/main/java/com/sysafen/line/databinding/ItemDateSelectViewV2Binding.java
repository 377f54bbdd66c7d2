/*
 * Binds the item_date_select_view_v2 layout to a LinearLayout root, exposed again as llContent,
 * and to two TextViews for time and week. The steps match the non-v2 date item binding, and only
 * the inflated layout differs. inflate always ends in bind, and bind throws before construction if
 * either TextView is absent.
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

public final class ItemDateSelectViewV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  private ItemDateSelectViewV2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tvTime, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateSelectViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the new root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateSelectViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the addView call that
    // follows, and only when the flag is set.
    View root = inflater.inflate(R.layout.item_date_select_view_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateSelectViewV2Binding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      // The root is used directly as llContent and is never looked up by id. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.tv_time;
      // findChildViewById returns null when the view is absent below the root, and that null
      // triggers the break.
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_week;
      // This lookup runs only after tv_time succeeds, so if both views are missing the message
      // reports tv_time.
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new ItemDateSelectViewV2Binding((LinearLayout) rootView, llContent, tvTime, tvWeek);
    }
    // Reached only through a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
