/*
 * Ties the survey screen's layout to typed view references. inflate builds the activity_survey
 * view tree and passes it to bind, which finds the next button, the progress bar and the ViewPager
 * by id and stores them beside the LinearLayout root. Both entry points end in bind, so a layout
 * that lacks any of these ids fails the same way.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sysafen.line.R;

public final class ActivitySurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ProgressBar pbTopic;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySurveyBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull ProgressBar pbTopic, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.pbTopic = pbTopic;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but passing false lets the inflater build layout params from parent without
    // adding the view. Attaching happens below only on request, and then parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block past the return, and id still holds the failing id.
    // For example, id is R.id.pb_topic when the button exists but the progress bar does not, and
    // view_pager is then never looked up.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.pb_topic;
      ProgressBar pbTopic = ViewBindings.findChildViewById(rootView, id);
      if (pbTopic == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivitySurveyBinding((LinearLayout) rootView, btnNext, pbTopic, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
