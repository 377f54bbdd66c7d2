/*
 * Binds the view_survey_evaluation layout, a LinearLayout with the RecyclerView rv_topic and two
 * hint TextViews, and exposes them as final fields. Inflation through either overload ends in
 * bind. bind looks the three children up in the order rv_topic, tv_topic_content_hint,
 * tv_topic_hint and throws on the first one missing.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ViewSurveyEvaluationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTopic;

  @NonNull
  public final TextView tvTopicContentHint;

  @NonNull
  public final TextView tvTopicHint;

  private ViewSurveyEvaluationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvTopic,
      @NonNull TextView tvTopicContentHint, @NonNull TextView tvTopicHint) {
    this.rootView = rootView;
    this.rvTopic = rvTopic;
    this.tvTopicContentHint = tvTopicContentHint;
    this.tvTopicHint = tvTopicHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSurveyEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSurveyEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the layout root. The optional parent still
    // shapes its layout params before the manual addView.
    View root = inflater.inflate(R.layout.view_survey_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSurveyEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break leaves id set to the missing view's id. For example, if rv_topic is found but
    // tv_topic_content_hint is not, tv_topic_hint is never searched and the message names
    // tv_topic_content_hint.
    missingId: {
      id = R.id.rv_topic;
      RecyclerView rvTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_content_hint;
      TextView tvTopicContentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicContentHint == null) {
        break missingId;
      }

      id = R.id.tv_topic_hint;
      TextView tvTopicHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicHint == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ViewSurveyEvaluationBinding((LinearLayout) rootView, rvTopic, tvTopicContentHint,
          tvTopicHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
