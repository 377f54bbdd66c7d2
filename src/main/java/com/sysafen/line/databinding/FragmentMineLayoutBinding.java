/*
 * Inflates the fragment_mine_layout layout, or wraps an existing one, and holds its nine required
 * child views and its FrameLayout root in final fields. The two inflate overloads delegate to
 * bind, which resolves every ID beneath the root before calling the private constructor. The first
 * ID that cannot be found ends bind with a NullPointerException naming it, so no instance is ever
 * only partly filled.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class FragmentMineLayoutBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the supplied root to it; any other root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final LinearLayout llPersonalIndex;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final RecyclerView rvUse;

  @NonNull
  public final TextView tvAudit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewTitle;

  /**
   * Reached only from bind once every lookup has returned non-null, which is what backs the
   * NonNull field annotations.
   */
  private FragmentMineLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llPersonal, @NonNull LinearLayout llPersonalIndex,
      @NonNull RecyclerView rvOrder, @NonNull RecyclerView rvOther, @NonNull RecyclerView rvUse,
      @NonNull TextView tvAudit, @NonNull TextView tvName, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llPersonal = llPersonal;
    this.llPersonalIndex = llPersonalIndex;
    this.rvOrder = rvOrder;
    this.rvOther = rvOther;
    this.rvUse = rvUse;
    this.tvAudit = tvAudit;
    this.tvName = tvName;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root; parent still
    // supplies layout params, and attaching is done manually below when requested.
    View root = inflater.inflate(R.layout.fragment_mine_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its ID.
    int id;
    // Failed lookups break out to the error path with id still set to the ID that failed.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.ll_personal_index;
      LinearLayout llPersonalIndex = ViewBindings.findChildViewById(rootView, id);
      if (llPersonalIndex == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      // rv_other is required here even though FragmentMineBusinessV2Binding has no such view, so
      // the two bindings cannot be given each other's layout.
      id = R.id.rv_other;
      RecyclerView rvOther = ViewBindings.findChildViewById(rootView, id);
      if (rvOther == null) {
        break missingId;
      }

      id = R.id.rv_use;
      RecyclerView rvUse = ViewBindings.findChildViewById(rootView, id);
      if (rvUse == null) {
        break missingId;
      }

      id = R.id.tv_audit;
      TextView tvAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvAudit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_title;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // The argument order mirrors the constructor. The three RecyclerView arguments share a type,
      // so reordering them would compile silently but swap the lists.
      return new FragmentMineLayoutBinding((FrameLayout) rootView, ivAvatar, llPersonal,
          llPersonalIndex, rvOrder, rvOther, rvUse, tvAudit, tvName, viewTitle);
    }
    // For example, if only tv_audit is absent, id still holds R.id.tv_audit here, and its
    // qualified name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
