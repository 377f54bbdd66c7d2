/*
 * Binds the view_tax_fee_tip layout: a LinearLayout root with an ImageView close_value and two
 * TextViews, msg_value and title_value, kept as final fields. Callers inflate, optionally into a
 * parent, or pass an existing root to bind. bind resolves the three children in that order and
 * throws if any is absent.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewTaxFeeTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeValue;

  @NonNull
  public final TextView msgValue;

  @NonNull
  public final TextView titleValue;

  private ViewTaxFeeTipBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeValue,
      @NonNull TextView msgValue, @NonNull TextView titleValue) {
    this.rootView = rootView;
    this.closeValue = closeValue;
    this.msgValue = msgValue;
    this.titleValue = titleValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTaxFeeTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTaxFeeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout root rather than the parent. The parent, if
    // given, only supplies layout params until the addView below.
    View root = inflater.inflate(R.layout.view_tax_fee_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTaxFeeTipBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run close_value, msg_value, title_value; the first miss exits the block and only
    // that id is reported.
    missingId: {
      id = R.id.close_value;
      ImageView closeValue = ViewBindings.findChildViewById(rootView, id);
      if (closeValue == null) {
        break missingId;
      }

      id = R.id.msg_value;
      TextView msgValue = ViewBindings.findChildViewById(rootView, id);
      if (msgValue == null) {
        break missingId;
      }

      id = R.id.title_value;
      TextView titleValue = ViewBindings.findChildViewById(rootView, id);
      if (titleValue == null) {
        break missingId;
      }

      // Reached only when all three views exist; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ViewTaxFeeTipBinding((LinearLayout) rootView, closeValue, msgValue, titleValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
