/*
 * Wraps the inflated activity_base layout, whose root is a LinearLayout, and exposes seven of its
 * child views as typed final fields. Both inflate overloads load the layout and hand the root to
 * bind. bind looks up each required child by id and builds the binding only if all are found;
 * otherwise it throws, naming the first missing id. Callers holding an already inflated view can
 * call bind directly.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backValue;

  @NonNull
  public final FrameLayout rootTitleContentView;

  @NonNull
  public final ImageView rootTitleRightImageView;

  @NonNull
  public final RelativeLayout rootTitleRightRelativeLayout;

  @NonNull
  public final TextView rootTitleRightTextView;

  @NonNull
  public final TextView titleValue;

  @NonNull
  public final RelativeLayout topRel;

  private ActivityBaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView backValue,
      @NonNull FrameLayout rootTitleContentView, @NonNull ImageView rootTitleRightImageView,
      @NonNull RelativeLayout rootTitleRightRelativeLayout,
      @NonNull TextView rootTitleRightTextView, @NonNull TextView titleValue,
      @NonNull RelativeLayout topRel) {
    this.rootView = rootView;
    this.backValue = backValue;
    this.rootTitleContentView = rootTitleContentView;
    this.rootTitleRightImageView = rootTitleRightImageView;
    this.rootTitleRightRelativeLayout = rootTitleRightRelativeLayout;
    this.rootTitleRightTextView = rootTitleRightTextView;
    this.titleValue = titleValue;
    this.topRel = topRel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the XML root's layout attributes are not turned into layout params; the
    // caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false and attaching is done by hand, so bind always gets
    // the layout's own root rather than the parent, which the inflater would return when
    // attaching.
    View root = inflater.inflate(R.layout.activity_base, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in the listed order, so with both root_title_contentView and top_rel absent, id
    // still holds R.id.root_title_contentView at the break and that name is reported.
    missingId: {
      id = R.id.back_value;
      ImageView backValue = ViewBindings.findChildViewById(rootView, id);
      if (backValue == null) {
        break missingId;
      }

      id = R.id.root_title_contentView;
      FrameLayout rootTitleContentView = ViewBindings.findChildViewById(rootView, id);
      if (rootTitleContentView == null) {
        break missingId;
      }

      id = R.id.root_title_right_imageView;
      ImageView rootTitleRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (rootTitleRightImageView == null) {
        break missingId;
      }

      id = R.id.root_title_right_relativeLayout;
      RelativeLayout rootTitleRightRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootTitleRightRelativeLayout == null) {
        break missingId;
      }

      id = R.id.root_title_right_textView;
      TextView rootTitleRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rootTitleRightTextView == null) {
        break missingId;
      }

      id = R.id.title_value;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      id = R.id.top_rel;
      RelativeLayout topRel = ViewBindings.findChildViewById(rootView, id);
      if (topRel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if bind
      // was given a root that is not a LinearLayout.
      return new ActivityBaseBinding((LinearLayout) rootView, backValue, rootTitleContentView,
          rootTitleRightImageView, rootTitleRightRelativeLayout, rootTitleRightTextView,
          titleValue, topRel);
    }
    // getResourceName turns the int id into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
