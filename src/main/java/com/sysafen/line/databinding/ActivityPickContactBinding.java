/*
 * Binds the activity_pick_contact layout to eight typed fields, among them an IndexableLayout and
 * the app's HandWriteEditText. inflate produces the tree and calls bind, which checks each id in
 * declaration order and either builds the instance or throws naming the first absent id. bind also
 * works on a tree the caller inflated itself. The fields are public and final, so callers read
 * views straight off the binding without further lookups.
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
import com.sysafen.line.views.HandWriteEditText;

import me.yokeyword.indexablerv.IndexableLayout;

public final class ActivityPickContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final ImageView closeValue;

  /**
   * Typed as IndexableLayout, so the view found at indexableLayout must be that class or a
   * subclass; any other view there fails the assignment in bind with ClassCastException, not the
   * missing-id error.
   */
  @NonNull
  public final IndexableLayout indexableLayout;

  @NonNull
  public final TextView rightTitleValue;

  @NonNull
  public final LinearLayout searchRel;

  /**
   * The same typed-lookup rule applies here: search_value must be declared as HandWriteEditText or
   * a subclass of it.
   */
  @NonNull
  public final HandWriteEditText searchValue;

  @NonNull
  public final TextView titleBarValue;

  @NonNull
  public final RelativeLayout topBarRel;

  private ActivityPickContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageValue, @NonNull ImageView closeValue,
      @NonNull IndexableLayout indexableLayout, @NonNull TextView rightTitleValue,
      @NonNull LinearLayout searchRel, @NonNull HandWriteEditText searchValue,
      @NonNull TextView titleBarValue, @NonNull RelativeLayout topBarRel) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.closeValue = closeValue;
    this.indexableLayout = indexableLayout;
    this.rightTitleValue = rightTitleValue;
    this.searchRel = searchRel;
    this.searchValue = searchValue;
    this.titleBarValue = titleBarValue;
    this.topBarRel = topBarRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickContactBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached: it has no parent, and its root ignores the layout_ attributes that a
    // parent would have resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pick_contact, parent, false);
    if (attachToParent) {
      // addView with no index appends root after the parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickContactBinding bind(@NonNull View rootView) {
    // id lives outside the labeled block so the code after it, reached only by a break, can still
    // read which lookup failed.
    int id;
    missingId: {
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.close_value;
      ImageView closeValue = ViewBindings.findChildViewById(rootView, id);
      if (closeValue == null) {
        break missingId;
      }

      id = R.id.indexableLayout;
      IndexableLayout indexableLayout = ViewBindings.findChildViewById(rootView, id);
      if (indexableLayout == null) {
        break missingId;
      }

      id = R.id.right_title_value;
      TextView rightTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleValue == null) {
        break missingId;
      }

      id = R.id.search_rel;
      LinearLayout searchRel = ViewBindings.findChildViewById(rootView, id);
      if (searchRel == null) {
        break missingId;
      }

      id = R.id.search_value;
      HandWriteEditText searchValue = ViewBindings.findChildViewById(rootView, id);
      if (searchValue == null) {
        break missingId;
      }

      id = R.id.title_bar_value;
      TextView titleBarValue = ViewBindings.findChildViewById(rootView, id);
      if (titleBarValue == null) {
        break missingId;
      }

      id = R.id.top_bar_rel;
      RelativeLayout topBarRel = ViewBindings.findChildViewById(rootView, id);
      if (topBarRel == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null, so no field of the new instance can
      // be null.
      return new ActivityPickContactBinding((LinearLayout) rootView, backImageValue, closeValue,
          indexableLayout, rightTitleValue, searchRel, searchValue, titleBarValue, topBarRel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout that has back_image_value but lacks close_value fails with a message
    // ending in id/close_value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
