/*
 * Wraps the item_passengers_add_type layout, whose root is a LinearLayout, and exposes five
 * required children as final fields. Every instance is created by bind. Callers reach bind either
 * directly, with an existing view, or through an inflate overload that builds the tree first. bind
 * either finds all five children or throws.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemPassengersAddTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvDate;

  /**
   * Reached only from bind's success path, so all arguments are non-null.
   */
  private ItemPassengersAddTypeBinding(@NonNull LinearLayout rootView, @NonNull EditText etNumber,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llDate, @NonNull TextView tvCardName,
      @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.ivDelete = ivDelete;
    this.llDate = llDate;
    this.tvCardName = tvCardName;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that bind received, narrowed from View to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ItemPassengersAddTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPassengersAddTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is false, the caller must add
    // the returned root itself.
    View root = inflater.inflate(R.layout.item_passengers_add_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPassengersAddTypeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // If et_number is present but iv_delete is not, control breaks out with id still holding
    // iv_delete, and the later lookups never run.
    missingId: {
      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      return new ItemPassengersAddTypeBinding((LinearLayout) rootView, etNumber, ivDelete, llDate,
          tvCardName, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with the full resource name, e.g. one ending in ":id/tv_date" when
    // tv_date is the first miss.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
