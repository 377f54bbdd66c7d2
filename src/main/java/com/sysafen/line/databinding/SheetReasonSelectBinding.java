/*
 * Binds the single RecyclerView of the sheet_reason_select layout, which holds a list of reasons,
 * as a typed field. inflate passes the inflated root to bind. bind either returns the holder or
 * throws naming rv_reason_list when the list cannot be found.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class SheetReasonSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvReasonList;

  private SheetReasonSelectBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvReasonList) {
    this.rootView = rootView;
    this.rvReasonList = rvReasonList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetReasonSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attach is false so layout params still come from the parent, and attaching is done by addView.
   * A true attachToParent therefore needs a non-null parent.
   */
  @NonNull
  public static SheetReasonSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_reason_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetReasonSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the only lookup, so any failure reported below always names this id.
      id = R.id.rv_reason_list;
      RecyclerView rvReasonList = ViewBindings.findChildViewById(rootView, id);
      if (rvReasonList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though the list was found.
      return new SheetReasonSelectBinding((LinearLayout) rootView, rvReasonList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
