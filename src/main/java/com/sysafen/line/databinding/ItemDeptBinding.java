/*
 * Binds the item_dept layout to typed fields: a LinearLayout root holding two ImageViews, a
 * LinearLayout, a nested RecyclerView and a TextView. inflate builds the tree and passes it to
 * bind, which must find all five children before it constructs the binding. The lookups run in a
 * fixed sequence, and the first view that is missing stops the sequence and is the only one named
 * in the thrown NullPointerException. The RecyclerView field exposes a list nested inside this row
 * for the caller to set up.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemDeptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvName;

  private ItemDeptBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivCheck, @NonNull LinearLayout llName, @NonNull RecyclerView rvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCheck = ivCheck;
    this.llName = llName;
    this.rvContent = rvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root. The addView below attaches it when
    // requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeptBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      // Each lookup sets id first, so a break always reports the view that failed, not an earlier
      // one.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll_name;
      // Example: if ll_name and tv_name are both absent, the break happens here with id set to
      // ll_name, and tv_name is never checked.
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // The RecyclerView is only located here. It gets no adapter or layout manager in this class.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This is reached only when all five lookups returned non-null views. The root cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemDeptBinding((LinearLayout) rootView, ivArrow, ivCheck, llName, rvContent,
          tvName);
    }
    // getResourceName turns the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
