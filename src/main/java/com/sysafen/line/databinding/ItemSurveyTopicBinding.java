/*
 * Wraps the item_survey_topic layout: a FrameLayout root plus two ImageViews, two LinearLayouts
 * and two TextViews found beneath it. Both inflate overloads funnel into bind, which resolves the
 * six children one by one in field order. It returns a holder whose references are all non-null
 * and fixed after construction. Nothing here touches the views' content; callers work through the
 * public fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemSurveyTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTopic;

  @NonNull
  public final ImageView ivTopicCheck;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llEvaluation;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContent2;

  private ItemSurveyTopicBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTopic,
      @NonNull ImageView ivTopicCheck, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llEvaluation, @NonNull TextView tvContent,
      @NonNull TextView tvContent2) {
    this.rootView = rootView;
    this.ivTopic = ivTopic;
    this.ivTopicCheck = ivTopicCheck;
    this.llCheck = llCheck;
    this.llEvaluation = llEvaluation;
    this.tvContent = tvContent;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSurveyTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSurveyTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root for it. Attaching happens
    // separately below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_survey_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSurveyTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each lookup overwrites id before searching, so on break the variable names exactly the view
    // that failed. For example, if ll_check is absent, ivTopic and ivTopicCheck are found, id ends
    // as R.id.ll_check, and the message ends with a resource name of the form package:id/ll_check.
    missingId: {
      id = R.id.iv_topic;
      ImageView ivTopic = ViewBindings.findChildViewById(rootView, id);
      if (ivTopic == null) {
        break missingId;
      }

      id = R.id.iv_topic_check;
      ImageView ivTopicCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivTopicCheck == null) {
        break missingId;
      }

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.ll_evaluation;
      LinearLayout llEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (llEvaluation == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six children are found, so a wrong root type
      // shows up as ClassCastException rather than as the missing-view message.
      return new ItemSurveyTopicBinding((FrameLayout) rootView, ivTopic, ivTopicCheck, llCheck,
          llEvaluation, tvContent, tvContent2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
