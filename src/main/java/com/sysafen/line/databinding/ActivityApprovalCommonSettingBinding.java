/*
 * Wraps the approval settings layout, whose root is a ScrollView, in a binding that holds 25
 * required child views: a TextView save control, six ImageViews, eight LinearLayouts, four
 * SwitchButtons and six further TextViews. inflate builds the tree and passes it to bind. bind
 * checks each ID in field order and throws a NullPointerException naming the first one it cannot
 * find; otherwise it hands all 25 views to the private constructor. Every field is final and
 * non-null once an instance exists, so callers can use the views without null checks.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public final class ActivityApprovalCommonSettingBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; bind casts the given view to ScrollView, so the layout's
   * top element must be one for binding to succeed.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as TextView although named like a button, so any TextView or subclass under btn_save
   * satisfies the lookup, and callers get only TextView methods.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivTipException;

  @NonNull
  public final ImageView ivTipTimelimit;

  @NonNull
  public final ImageView ivTipUnique;

  @NonNull
  public final ImageView ivTipUrge;

  @NonNull
  public final ImageView ivUrgeInSite;

  @NonNull
  public final ImageView ivUrgeSms;

  @NonNull
  public final LinearLayout layoutExceptionForward;

  @NonNull
  public final LinearLayout layoutExceptionType;

  @NonNull
  public final LinearLayout layoutTimeLimit;

  @NonNull
  public final LinearLayout layoutTimeoutStrategy;

  @NonNull
  public final LinearLayout layoutUniqueType;

  @NonNull
  public final LinearLayout layoutUrgeInSite;

  @NonNull
  public final LinearLayout layoutUrgeSms;

  @NonNull
  public final LinearLayout layoutUrgeTime;

  /**
   * SwitchButton comes from com.sysafen.line.views; each switch_ ID in the layout must be that
   * class.
   */
  @NonNull
  public final SwitchButton switchException;

  /**
   * Like switchException, this and the next two switches are SwitchButton. If the view under the
   * ID is another class, the assignment in bind throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public final SwitchButton switchTimelimit;

  @NonNull
  public final SwitchButton switchUnique;

  @NonNull
  public final SwitchButton switchUrge;

  @NonNull
  public final TextView tvExceptionForward;

  @NonNull
  public final TextView tvExceptionType;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final TextView tvTimeoutStrategy;

  @NonNull
  public final TextView tvUniqueType;

  @NonNull
  public final TextView tvUrgeTime;

  /**
   * Private and called only from bind, after every argument has been checked for null. bind passes
   * the views by position, so reordering these parameters needs the same change in that call.
   */
  private ActivityApprovalCommonSettingBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnSave, @NonNull ImageView ivTipException,
      @NonNull ImageView ivTipTimelimit, @NonNull ImageView ivTipUnique,
      @NonNull ImageView ivTipUrge, @NonNull ImageView ivUrgeInSite, @NonNull ImageView ivUrgeSms,
      @NonNull LinearLayout layoutExceptionForward, @NonNull LinearLayout layoutExceptionType,
      @NonNull LinearLayout layoutTimeLimit, @NonNull LinearLayout layoutTimeoutStrategy,
      @NonNull LinearLayout layoutUniqueType, @NonNull LinearLayout layoutUrgeInSite,
      @NonNull LinearLayout layoutUrgeSms, @NonNull LinearLayout layoutUrgeTime,
      @NonNull SwitchButton switchException, @NonNull SwitchButton switchTimelimit,
      @NonNull SwitchButton switchUnique, @NonNull SwitchButton switchUrge,
      @NonNull TextView tvExceptionForward, @NonNull TextView tvExceptionType,
      @NonNull TextView tvTimeLimit, @NonNull TextView tvTimeoutStrategy,
      @NonNull TextView tvUniqueType, @NonNull TextView tvUrgeTime) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivTipException = ivTipException;
    this.ivTipTimelimit = ivTipTimelimit;
    this.ivTipUnique = ivTipUnique;
    this.ivTipUrge = ivTipUrge;
    this.ivUrgeInSite = ivUrgeInSite;
    this.ivUrgeSms = ivUrgeSms;
    this.layoutExceptionForward = layoutExceptionForward;
    this.layoutExceptionType = layoutExceptionType;
    this.layoutTimeLimit = layoutTimeLimit;
    this.layoutTimeoutStrategy = layoutTimeoutStrategy;
    this.layoutUniqueType = layoutUniqueType;
    this.layoutUrgeInSite = layoutUrgeInSite;
    this.layoutUrgeSms = layoutUrgeSms;
    this.layoutUrgeTime = layoutUrgeTime;
    this.switchException = switchException;
    this.switchTimelimit = switchTimelimit;
    this.switchUnique = switchUnique;
    this.switchUrge = switchUrge;
    this.tvExceptionForward = tvExceptionForward;
    this.tvExceptionType = tvExceptionType;
    this.tvTimeLimit = tvTimeLimit;
    this.tvTimeoutStrategy = tvTimeoutStrategy;
    this.tvUniqueType = tvUniqueType;
    this.tvUrgeTime = tvUrgeTime;
  }

  /**
   * Returns the root that bind was given, already typed as ScrollView.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root carries no container layout params.
   */
  @NonNull
  public static ActivityApprovalCommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApprovalCommonSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the return value stays the layout's own root even when a parent is
    // given; the parent then only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_approval_common_setting, parent, false);
    // addView is called on the parent directly, so attachToParent true with a null parent fails
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApprovalCommonSettingBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup so that after a break it still names the view that was
    // not found.
    int id;
    // The labeled block lets any failed lookup skip straight to the error path. Lookups stop at
    // the first miss, so one failure reports one ID even if several are absent.
    missingId: {
      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_tip_exception;
      ImageView ivTipException = ViewBindings.findChildViewById(rootView, id);
      if (ivTipException == null) {
        break missingId;
      }

      id = R.id.iv_tip_timelimit;
      ImageView ivTipTimelimit = ViewBindings.findChildViewById(rootView, id);
      if (ivTipTimelimit == null) {
        break missingId;
      }

      id = R.id.iv_tip_unique;
      ImageView ivTipUnique = ViewBindings.findChildViewById(rootView, id);
      if (ivTipUnique == null) {
        break missingId;
      }

      id = R.id.iv_tip_urge;
      ImageView ivTipUrge = ViewBindings.findChildViewById(rootView, id);
      if (ivTipUrge == null) {
        break missingId;
      }

      id = R.id.iv_urge_in_site;
      ImageView ivUrgeInSite = ViewBindings.findChildViewById(rootView, id);
      if (ivUrgeInSite == null) {
        break missingId;
      }

      id = R.id.iv_urge_sms;
      ImageView ivUrgeSms = ViewBindings.findChildViewById(rootView, id);
      if (ivUrgeSms == null) {
        break missingId;
      }

      // The eight LinearLayout lookups follow the ImageViews with the same check, so a missing row
      // layout stops binding before any switch is looked up.
      id = R.id.layout_exception_forward;
      LinearLayout layoutExceptionForward = ViewBindings.findChildViewById(rootView, id);
      if (layoutExceptionForward == null) {
        break missingId;
      }

      id = R.id.layout_exception_type;
      LinearLayout layoutExceptionType = ViewBindings.findChildViewById(rootView, id);
      if (layoutExceptionType == null) {
        break missingId;
      }

      id = R.id.layout_time_limit;
      LinearLayout layoutTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeLimit == null) {
        break missingId;
      }

      id = R.id.layout_timeout_strategy;
      LinearLayout layoutTimeoutStrategy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeoutStrategy == null) {
        break missingId;
      }

      id = R.id.layout_unique_type;
      LinearLayout layoutUniqueType = ViewBindings.findChildViewById(rootView, id);
      if (layoutUniqueType == null) {
        break missingId;
      }

      id = R.id.layout_urge_in_site;
      LinearLayout layoutUrgeInSite = ViewBindings.findChildViewById(rootView, id);
      if (layoutUrgeInSite == null) {
        break missingId;
      }

      id = R.id.layout_urge_sms;
      LinearLayout layoutUrgeSms = ViewBindings.findChildViewById(rootView, id);
      if (layoutUrgeSms == null) {
        break missingId;
      }

      id = R.id.layout_urge_time;
      LinearLayout layoutUrgeTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutUrgeTime == null) {
        break missingId;
      }

      id = R.id.switch_exception;
      SwitchButton switchException = ViewBindings.findChildViewById(rootView, id);
      if (switchException == null) {
        break missingId;
      }

      id = R.id.switch_timelimit;
      SwitchButton switchTimelimit = ViewBindings.findChildViewById(rootView, id);
      if (switchTimelimit == null) {
        break missingId;
      }

      id = R.id.switch_unique;
      SwitchButton switchUnique = ViewBindings.findChildViewById(rootView, id);
      if (switchUnique == null) {
        break missingId;
      }

      id = R.id.switch_urge;
      SwitchButton switchUrge = ViewBindings.findChildViewById(rootView, id);
      if (switchUrge == null) {
        break missingId;
      }

      id = R.id.tv_exception_forward;
      TextView tvExceptionForward = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionForward == null) {
        break missingId;
      }

      id = R.id.tv_exception_type;
      TextView tvExceptionType = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionType == null) {
        break missingId;
      }

      id = R.id.tv_time_limit;
      TextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_timeout_strategy;
      TextView tvTimeoutStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeoutStrategy == null) {
        break missingId;
      }

      id = R.id.tv_unique_type;
      TextView tvUniqueType = ViewBindings.findChildViewById(rootView, id);
      if (tvUniqueType == null) {
        break missingId;
      }

      id = R.id.tv_urge_time;
      TextView tvUrgeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUrgeTime == null) {
        break missingId;
      }

      // All 25 found views go to the constructor by position; the cast requires rootView itself to
      // be a ScrollView, or it throws ClassCastException.
      return new ActivityApprovalCommonSettingBinding((ScrollView) rootView, btnSave, ivTipException,
          ivTipTimelimit, ivTipUnique, ivTipUrge, ivUrgeInSite, ivUrgeSms, layoutExceptionForward,
          layoutExceptionType, layoutTimeLimit, layoutTimeoutStrategy, layoutUniqueType,
          layoutUrgeInSite, layoutUrgeSms, layoutUrgeTime, switchException, switchTimelimit,
          switchUnique, switchUrge, tvExceptionForward, tvExceptionType, tvTimeLimit,
          tvTimeoutStrategy, tvUniqueType, tvUrgeTime);
    }
    // Example: if the first 14 lookups succeed and layout_urge_time, the fifteenth, is absent, id
    // holds R.id.layout_urge_time. getResourceName gives its full name, and the message reads
    // "Missing required view with ID: " followed by that name. The switch and text-view IDs after
    // it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
