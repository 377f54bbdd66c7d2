/*
 * Binds the second feedback layout, whose root is a RelativeLayout, and exposes twelve child
 * views. These are an avatar image, five LinearLayout sections, a suggestion RelativeLayout, a
 * question RecyclerView and four TextViews. Both inflate overloads end in bind, which searches the
 * tree for each id in a fixed order and builds the binding only when every lookup succeeds. The
 * first null result stops the search, and its id goes into the thrown exception. The fields are
 * final, so an instance refers to the views of the one tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityFeedBackV2Binding implements ViewBinding {
  /**
   * The root is a RelativeLayout, and getRoot returns it with that type so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RelativeLayout rlSuggest;

  /**
   * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvName;

  private ActivityFeedBackV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llPersonal,
      @NonNull LinearLayout llService, @NonNull RelativeLayout rlSuggest,
      @NonNull RecyclerView rvQuestion, @NonNull TextView tvHot, @NonNull TextView tvJoin,
      @NonNull TextView tvMore, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llBottom = llBottom;
    this.llFeedback = llFeedback;
    this.llHelp = llHelp;
    this.llPersonal = llPersonal;
    this.llService = llService;
    this.rlSuggest = rlSuggest;
    this.rvQuestion = rvQuestion;
    this.tvHot = tvHot;
    this.tvJoin = tvJoin;
    this.tvMore = tvMore;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflater can take layout params from parent. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feed_back_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackV2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each assignment to id comes before its lookup, so after a break id names the missing view
    // and none of the later views are searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.rl_suggest;
      RelativeLayout rlSuggest = ViewBindings.findChildViewById(rootView, id);
      if (rlSuggest == null) {
        break missingId;
      }

      id = R.id.rv_question;
      RecyclerView rvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; a root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      return new ActivityFeedBackV2Binding((RelativeLayout) rootView, ivAvatar, llBottom,
          llFeedback, llHelp, llPersonal, llService, rlSuggest, rvQuestion, tvHot, tvJoin, tvMore,
          tvName);
    }
    // Example: with iv_avatar through ll_service found and rl_suggest absent, the message is
    // "Missing required view with ID: " followed by the name in package:id/rl_suggest form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
