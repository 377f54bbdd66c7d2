/*
 * Binds the about-us layout: a LinearLayout root with two images, a LinearLayout, five
 * RelativeLayout rows and four text views. Both inflate overloads end in bind, which finds the
 * twelve children in a fixed order and stores them in final fields. The first child that cannot be
 * found stops binding, and bind throws a NullPointerException carrying that child's resource name.
 * No instance is ever built with a missing view.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout llScInfo;

  @NonNull
  public final RelativeLayout rlAgreement;

  @NonNull
  public final RelativeLayout rlPersonalShare;

  @NonNull
  public final RelativeLayout rlPolicy;

  @NonNull
  public final RelativeLayout rlSdkShare;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvHnInfo;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, so every field is set from a successful lookup.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivLogo, @NonNull LinearLayout llScInfo, @NonNull RelativeLayout rlAgreement,
      @NonNull RelativeLayout rlPersonalShare, @NonNull RelativeLayout rlPolicy,
      @NonNull RelativeLayout rlSdkShare, @NonNull RelativeLayout rlUpdate,
      @NonNull TextView tvAppName, @NonNull TextView tvHnInfo, @NonNull TextView tvRecord,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.llScInfo = llScInfo;
    this.rlAgreement = rlAgreement;
    this.rlPersonalShare = rlPersonalShare;
    this.rlPolicy = rlPolicy;
    this.rlSdkShare = rlSdkShare;
    this.rlUpdate = rlUpdate;
    this.tvAppName = tvAppName;
    this.tvHnInfo = tvHnInfo;
    this.tvRecord = tvRecord;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root takes no layout params from a container and is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than passed to the inflater. If it is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    // The lookups run in the order the fields are declared, so with several children missing only
    // the first is reported. For example, if both rl_policy and tv_record are absent, the loop
    // breaks at rl_policy and tv_record is never checked.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ll_sc_info;
      LinearLayout llScInfo = ViewBindings.findChildViewById(rootView, id);
      if (llScInfo == null) {
        break missingId;
      }

      id = R.id.rl_agreement;
      RelativeLayout rlAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreement == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, which keeps id equal to the view that failed
      // when the block breaks.
      id = R.id.rl_personal_share;
      RelativeLayout rlPersonalShare = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalShare == null) {
        break missingId;
      }

      id = R.id.rl_policy;
      RelativeLayout rlPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPolicy == null) {
        break missingId;
      }

      id = R.id.rl_sdk_share;
      RelativeLayout rlSdkShare = ViewBindings.findChildViewById(rootView, id);
      if (rlSdkShare == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_hn_info;
      TextView tvHnInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvHnInfo == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast requires the layout root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ActivityAboutUsBinding((LinearLayout) rootView, ivArrow, ivLogo, llScInfo,
          rlAgreement, rlPersonalShare, rlPolicy, rlSdkShare, rlUpdate, tvAppName, tvHnInfo,
          tvRecord, tvVersion);
    }
    // Runs only after a break. getResourceName turns the integer id into a readable name, so the
    // message shows which layout entry is missing instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
