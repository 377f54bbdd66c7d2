/*
 * Maps the item_auth_list layout, whose root is a ConstraintLayout, onto a holder with one rule
 * icon, four LinearLayout groups and five texts. inflate creates the tree and forwards its root to
 * bind. bind resolves all ten children in a fixed sequence and builds the holder through the
 * private constructor only if every one exists. Any absent child stops binding with a
 * NullPointerException that names its resource, so a layout edit that renames or drops one of
 * these ids surfaces at the first bind.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemAuthListBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as ConstraintLayout to match the cast that
   * bind applies to the inflated root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRuleIcon;

  @NonNull
  public final LinearLayout llApplyGroup;

  @NonNull
  public final LinearLayout llOrderGroup;

  @NonNull
  public final LinearLayout llScopeGroup;

  @NonNull
  public final LinearLayout llTripGroup;

  @NonNull
  public final TextView tvApplyAuditContent;

  @NonNull
  public final TextView tvOrderAuditContent;

  @NonNull
  public final TextView tvRuleTitle;

  @NonNull
  public final TextView tvScopeContent;

  @NonNull
  public final TextView tvTripCheckContent;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * present.
   */
  private ItemAuthListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRuleIcon,
      @NonNull LinearLayout llApplyGroup, @NonNull LinearLayout llOrderGroup,
      @NonNull LinearLayout llScopeGroup, @NonNull LinearLayout llTripGroup,
      @NonNull TextView tvApplyAuditContent, @NonNull TextView tvOrderAuditContent,
      @NonNull TextView tvRuleTitle, @NonNull TextView tvScopeContent,
      @NonNull TextView tvTripCheckContent) {
    this.rootView = rootView;
    this.ivRuleIcon = ivRuleIcon;
    this.llApplyGroup = llApplyGroup;
    this.llOrderGroup = llOrderGroup;
    this.llScopeGroup = llScopeGroup;
    this.llTripGroup = llTripGroup;
    this.tvApplyAuditContent = tvApplyAuditContent;
    this.tvOrderAuditContent = tvOrderAuditContent;
    this.tvRuleTitle = tvRuleTitle;
    this.tvScopeContent = tvScopeContent;
    this.tvTripCheckContent = tvTripCheckContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuthListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's own layout attributes from the XML are not turned into layout
    // params, and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuthListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root while still
    // returning the root itself, which bind needs; attachment happens separately below.
    View root = inflater.inflate(R.layout.item_auth_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuthListBinding bind(@NonNull View rootView) {
    // On the first missing child, leave the block with its id set for the error below.
    int id;
    missingId: {
      // The ten checks run one after another and the first absent child ends the search, so later
      // children are never looked up and the exception reports only that first id.
      id = R.id.iv_rule_icon;
      ImageView ivRuleIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRuleIcon == null) {
        break missingId;
      }

      id = R.id.ll_apply_group;
      LinearLayout llApplyGroup = ViewBindings.findChildViewById(rootView, id);
      if (llApplyGroup == null) {
        break missingId;
      }

      id = R.id.ll_order_group;
      LinearLayout llOrderGroup = ViewBindings.findChildViewById(rootView, id);
      if (llOrderGroup == null) {
        break missingId;
      }

      id = R.id.ll_scope_group;
      LinearLayout llScopeGroup = ViewBindings.findChildViewById(rootView, id);
      if (llScopeGroup == null) {
        break missingId;
      }

      id = R.id.ll_trip_group;
      LinearLayout llTripGroup = ViewBindings.findChildViewById(rootView, id);
      if (llTripGroup == null) {
        break missingId;
      }

      id = R.id.tv_apply_audit_content;
      TextView tvApplyAuditContent = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAuditContent == null) {
        break missingId;
      }

      id = R.id.tv_order_audit_content;
      TextView tvOrderAuditContent = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAuditContent == null) {
        break missingId;
      }

      id = R.id.tv_rule_title;
      TextView tvRuleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRuleTitle == null) {
        break missingId;
      }

      id = R.id.tv_scope_content;
      TextView tvScopeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvScopeContent == null) {
        break missingId;
      }

      id = R.id.tv_trip_check_content;
      TextView tvTripCheckContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTripCheckContent == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view; if the root is not a ConstraintLayout
      // the cast throws ClassCastException rather than the missing-view error.
      return new ItemAuthListBinding((ConstraintLayout) rootView, ivRuleIcon, llApplyGroup,
          llOrderGroup, llScopeGroup, llTripGroup, tvApplyAuditContent, tvOrderAuditContent,
          tvRuleTitle, tvScopeContent, tvTripCheckContent);
    }
    // The numeric id becomes its full resource name, so the message names the missing child, for
    // example "com.sysafen.line:id/tv_rule_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
