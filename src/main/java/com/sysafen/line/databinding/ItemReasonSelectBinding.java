/*
 * Binds the item_reason_select layout, a LinearLayout root with one text view, tv_reason_text.
 * inflate produces the view tree and passes it to bind. bind looks up that single id and either
 * wraps the root and text view or throws a NullPointerException with the id's resource name.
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

public final class ItemReasonSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReasonText;

  private ItemReasonSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView tvReasonText) {
    this.rootView = rootView;
    this.tvReasonText = tvReasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only while attachToParent is false. The one-argument overload passes
   * exactly that, so it yields a detached root.
   */
  @NonNull
  public static ItemReasonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reason_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonSelectBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with the id to report.
    int id;
    missingId: {
      id = R.id.tv_reason_text;
      TextView tvReasonText = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonText == null) {
        break missingId;
      }

      // The root cast runs only after tv_reason_text is found. A missing text view is therefore
      // reported before a wrong root type.
      return new ItemReasonSelectBinding((LinearLayout) rootView, tvReasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
