/*
 * Ties the survey-complete layout to typed references for its next button and its image. inflate
 * creates the activity_survey_complete tree, and bind finds both views by id under the
 * LinearLayout root. The button is looked up first, so when both views are absent only btn_next is
 * reported.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivitySurveyCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivDone;

  private ActivitySurveyCompleteBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ImageView ivDone) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivDone = ivDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout attributes have no parent to resolve
    // against and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_survey_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Any other view type makes this cast throw
      // ClassCastException even after both children were found.
      return new ActivitySurveyCompleteBinding((LinearLayout) rootView, btnNext, ivDone);
    }
    // getResourceName returns the package:id/name form of the last id tried, for example ending in
    // id/iv_done when only the image is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
