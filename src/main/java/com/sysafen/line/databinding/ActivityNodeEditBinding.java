/*
 * Wraps an inflated activity_node_edit layout so its LinearLayout root and twenty of its views can
 * be reached through typed final fields. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each id in a fixed order and stops at the first one that is not found. Only
 * when every lookup succeeds does it call the private constructor with all the views. A missing
 * view therefore fails the whole binding with an exception naming that id, so a caller gets either
 * a binding with every field set or no binding at all.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

/**
 * Instances come only from bind, the sole caller of the private constructor, so every field of an
 * existing binding refers to a view that was found under its root.
 */
public final class ActivityNodeEditBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; bind casts the view it receives to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor; keeping a field requires its
   * id to stay in the layout, because bind rejects the layout when any of these ids is absent.
   */
  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ImageView ivTipException;

  @NonNull
  public final ImageView ivTipSubstitute;

  @NonNull
  public final ImageView ivTipTimelimit;

  @NonNull
  public final LinearLayout layoutExceptionAgent;

  @NonNull
  public final LinearLayout layoutExceptionType;

  @NonNull
  public final LinearLayout layoutNodeAuditor;

  @NonNull
  public final LinearLayout layoutNodeMode;

  @NonNull
  public final LinearLayout layoutSubstitute;

  @NonNull
  public final LinearLayout layoutTimeLimit;

  @NonNull
  public final LinearLayout layoutTimeoutType;

  @NonNull
  public final RadioButton rbSubstitute;

  /**
   * Typed as SwitchButton, so the view under switch_exception must be of that class or a subclass,
   * or the cast implied by the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchException;

  @NonNull
  public final SwitchButton switchTimeout;

  @NonNull
  public final TextView tvExceptionAgent;

  @NonNull
  public final TextView tvExceptionType;

  @NonNull
  public final TextView tvNodeAuditor;

  @NonNull
  public final TextView tvNodeMode;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final TextView tvTimeoutType;

  /**
   * Takes the views in the same order bind passes them; since several parameters share a type,
   * swapping two of the same type would still compile and bind the wrong view.
   */
  private ActivityNodeEditBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSave,
      @NonNull ImageView ivTipException, @NonNull ImageView ivTipSubstitute,
      @NonNull ImageView ivTipTimelimit, @NonNull LinearLayout layoutExceptionAgent,
      @NonNull LinearLayout layoutExceptionType, @NonNull LinearLayout layoutNodeAuditor,
      @NonNull LinearLayout layoutNodeMode, @NonNull LinearLayout layoutSubstitute,
      @NonNull LinearLayout layoutTimeLimit, @NonNull LinearLayout layoutTimeoutType,
      @NonNull RadioButton rbSubstitute, @NonNull SwitchButton switchException,
      @NonNull SwitchButton switchTimeout, @NonNull TextView tvExceptionAgent,
      @NonNull TextView tvExceptionType, @NonNull TextView tvNodeAuditor,
      @NonNull TextView tvNodeMode, @NonNull TextView tvTimeLimit, @NonNull TextView tvTimeoutType) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.ivTipException = ivTipException;
    this.ivTipSubstitute = ivTipSubstitute;
    this.ivTipTimelimit = ivTipTimelimit;
    this.layoutExceptionAgent = layoutExceptionAgent;
    this.layoutExceptionType = layoutExceptionType;
    this.layoutNodeAuditor = layoutNodeAuditor;
    this.layoutNodeMode = layoutNodeMode;
    this.layoutSubstitute = layoutSubstitute;
    this.layoutTimeLimit = layoutTimeLimit;
    this.layoutTimeoutType = layoutTimeoutType;
    this.rbSubstitute = rbSubstitute;
    this.switchException = switchException;
    this.switchTimeout = switchTimeout;
    this.tvExceptionAgent = tvExceptionAgent;
    this.tvExceptionType = tvExceptionType;
    this.tvNodeAuditor = tvNodeAuditor;
    this.tvNodeMode = tvNodeMode;
    this.tvTimeLimit = tvTimeLimit;
    this.tvTimeoutType = tvTimeoutType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's own layout_ attributes have no
   * container to resolve against.
   */
  @NonNull
  public static ActivityNodeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the layout's root can take layout parameters from it; attaching
    // is always left to the explicit addView below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_node_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since the view is added to it
      // directly.
      parent.addView(root);
    }
    // Binding runs after attaching, so a layout missing a required id has already been added to
    // parent when bind throws.
    return bind(root);
  }

  /**
   * Can also be used on a tree inflated elsewhere, as long as its root is a LinearLayout and all
   * twenty ids are found under it.
   */
  @NonNull
  public static ActivityNodeEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The label and the String declared after the block share the name missingId without clashing,
    // because Java keeps labels and variables in separate namespaces.
    missingId: {
      // Storing the id before each lookup is what lets the code after the block report it;
      // swapping these two lines would report the previous id.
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

      // Checks run top to bottom, so with both iv_tip_substitute and tv_node_mode absent, this
      // third check breaks first and only iv_tip_substitute is reported.
      id = R.id.iv_tip_substitute;
      ImageView ivTipSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (ivTipSubstitute == null) {
        break missingId;
      }

      id = R.id.iv_tip_timelimit;
      ImageView ivTipTimelimit = ViewBindings.findChildViewById(rootView, id);
      if (ivTipTimelimit == null) {
        break missingId;
      }

      id = R.id.layout_exception_agent;
      LinearLayout layoutExceptionAgent = ViewBindings.findChildViewById(rootView, id);
      if (layoutExceptionAgent == null) {
        break missingId;
      }

      id = R.id.layout_exception_type;
      LinearLayout layoutExceptionType = ViewBindings.findChildViewById(rootView, id);
      if (layoutExceptionType == null) {
        break missingId;
      }

      id = R.id.layout_node_auditor;
      LinearLayout layoutNodeAuditor = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodeAuditor == null) {
        break missingId;
      }

      id = R.id.layout_node_mode;
      LinearLayout layoutNodeMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutNodeMode == null) {
        break missingId;
      }

      id = R.id.layout_substitute;
      LinearLayout layoutSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubstitute == null) {
        break missingId;
      }

      id = R.id.layout_time_limit;
      LinearLayout layoutTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeLimit == null) {
        break missingId;
      }

      id = R.id.layout_timeout_type;
      LinearLayout layoutTimeoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimeoutType == null) {
        break missingId;
      }

      id = R.id.rb_substitute;
      RadioButton rbSubstitute = ViewBindings.findChildViewById(rootView, id);
      if (rbSubstitute == null) {
        break missingId;
      }

      id = R.id.switch_exception;
      SwitchButton switchException = ViewBindings.findChildViewById(rootView, id);
      if (switchException == null) {
        break missingId;
      }

      id = R.id.switch_timeout;
      SwitchButton switchTimeout = ViewBindings.findChildViewById(rootView, id);
      if (switchTimeout == null) {
        break missingId;
      }

      id = R.id.tv_exception_agent;
      TextView tvExceptionAgent = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionAgent == null) {
        break missingId;
      }

      id = R.id.tv_exception_type;
      TextView tvExceptionType = ViewBindings.findChildViewById(rootView, id);
      if (tvExceptionType == null) {
        break missingId;
      }

      id = R.id.tv_node_auditor;
      TextView tvNodeAuditor = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeAuditor == null) {
        break missingId;
      }

      id = R.id.tv_node_mode;
      TextView tvNodeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvNodeMode == null) {
        break missingId;
      }

      id = R.id.tv_time_limit;
      TextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      id = R.id.tv_timeout_type;
      TextView tvTimeoutType = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeoutType == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout, and the root's type is not checked before this point.
      return new ActivityNodeEditBinding((LinearLayout) rootView, btnSave, ivTipException,
          ivTipSubstitute, ivTipTimelimit, layoutExceptionAgent, layoutExceptionType,
          layoutNodeAuditor, layoutNodeMode, layoutSubstitute, layoutTimeLimit, layoutTimeoutType,
          rbSubstitute, switchException, switchTimeout, tvExceptionAgent, tvExceptionType,
          tvNodeAuditor, tvNodeMode, tvTimeLimit, tvTimeoutType);
    }
    // getResourceName yields the full "package:type/entry" form, e.g.
    // "com.sysafen.line:id/btn_save", and throws Resources.NotFoundException for an id it does not
    // know.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a partly bound result; this line
    // runs on every exit from the block by break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
