/*
 * Inflates the fragment_mine_business_v2 layout, or wraps one that is already inflated, and
 * exposes its sixteen required child views and its FrameLayout root as final fields. Both inflate
 * overloads end in bind, the only caller of the private constructor, so an instance exists only
 * when every view was found. bind looks up each ID beneath the given root and stops at the first
 * absent view with a NullPointerException that names it. After that, callers reach the widgets
 * through the fields without further lookups.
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

public final class FragmentMineBusinessV2Binding implements ViewBinding {
  /**
   * Root of the bound hierarchy. bind casts the passed view to FrameLayout, so a layout whose top
   * element is another type fails there with a ClassCastException and no binding is made.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llCreditBanner;

  @NonNull
  public final LinearLayout llMyInitiated;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final LinearLayout llPersonalIndex;

  @NonNull
  public final LinearLayout llWaitApproval;

  @NonNull
  public final RecyclerView rvOrder;

  @NonNull
  public final RecyclerView rvUse;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvApprovalCount;

  @NonNull
  public final TextView tvBudget;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewTitle;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored as given, with no further checks.
   */
  private FragmentMineBusinessV2Binding(@NonNull FrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivScan, @NonNull LinearLayout llCreditBanner,
      @NonNull LinearLayout llMyInitiated, @NonNull LinearLayout llPersonal,
      @NonNull LinearLayout llPersonalIndex, @NonNull LinearLayout llWaitApproval,
      @NonNull RecyclerView rvOrder, @NonNull RecyclerView rvUse, @NonNull TextView tvAllOrder,
      @NonNull TextView tvApprovalCount, @NonNull TextView tvBudget, @NonNull TextView tvCompany,
      @NonNull TextView tvJob, @NonNull TextView tvName, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivScan = ivScan;
    this.llCreditBanner = llCreditBanner;
    this.llMyInitiated = llMyInitiated;
    this.llPersonal = llPersonal;
    this.llPersonalIndex = llPersonalIndex;
    this.llWaitApproval = llWaitApproval;
    this.rvOrder = rvOrder;
    this.rvUse = rvUse;
    this.tvAllOrder = tvAllOrder;
    this.tvApprovalCount = tvApprovalCount;
    this.tvBudget = tvBudget;
    this.tvCompany = tvCompany;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Form without a parent: the view is left detached, and the root's layout attributes are not
   * turned into layout params because no container is supplied.
   */
  @NonNull
  public static FragmentMineBusinessV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBusinessV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so parent only supplies layout params. With attach
    // set to true, LayoutInflater would return parent instead of the layout root, and bind would
    // then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_mine_business_v2, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBusinessV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Reaching the
    // return inside it means all sixteen views resolved.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById searches the descendants of rootView, not rootView itself, and yields
      // null when the ID is absent or rootView is not a ViewGroup.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // id is reassigned before every lookup, so it always holds the view being sought. For
      // example, if iv_avatar resolves but iv_scan does not, the break leaves id equal to
      // R.id.iv_scan, and the message names iv_scan even when later views are also missing.
      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_credit_banner;
      LinearLayout llCreditBanner = ViewBindings.findChildViewById(rootView, id);
      if (llCreditBanner == null) {
        break missingId;
      }

      id = R.id.ll_my_initiated;
      LinearLayout llMyInitiated = ViewBindings.findChildViewById(rootView, id);
      if (llMyInitiated == null) {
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

      id = R.id.ll_wait_approval;
      LinearLayout llWaitApproval = ViewBindings.findChildViewById(rootView, id);
      if (llWaitApproval == null) {
        break missingId;
      }

      id = R.id.rv_order;
      RecyclerView rvOrder = ViewBindings.findChildViewById(rootView, id);
      if (rvOrder == null) {
        break missingId;
      }

      id = R.id.rv_use;
      RecyclerView rvUse = ViewBindings.findChildViewById(rootView, id);
      if (rvUse == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_approval_count;
      TextView tvApprovalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalCount == null) {
        break missingId;
      }

      id = R.id.tv_budget;
      TextView tvBudget = ViewBindings.findChildViewById(rootView, id);
      if (tvBudget == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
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

      // Arguments must follow the constructor's parameter order. Several share a type, so a swap
      // would still compile but would bind the wrong widgets to the fields.
      return new FragmentMineBusinessV2Binding((FrameLayout) rootView, ivAvatar, ivScan,
          llCreditBanner, llMyInitiated, llPersonal, llPersonalIndex, llWaitApproval, rvOrder,
          rvUse, tvAllOrder, tvApprovalCount, tvBudget, tvCompany, tvJob, tvName, viewTitle);
    }
    // getResourceName returns the qualified package:type/entry name for the failed ID, which makes
    // the message point to the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a caller never receives a partly filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
