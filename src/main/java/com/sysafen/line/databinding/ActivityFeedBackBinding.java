/*
 * Binds the feedback layout, whose root is a LinearLayout, and exposes a RelativeLayout with two
 * TextViews, a submit Button, an EditText and an included top bar. bind resolves each child by id
 * in a fixed order. The top bar is found as a plain View and wrapped in its own nested binding, so
 * its children are reached through viewTopBar rather than through fields here. Any missing child
 * stops construction with an exception naming its id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chineseRel;

  @NonNull
  public final TextView chineseTat;

  @NonNull
  public final TextView chineseText;

  @NonNull
  public final Button commitBtnValue;

  @NonNull
  public final EditText feedValue;

  /**
   * Holds a nested binding built in bind from the view with id view_top_bar, not the raw view
   * itself.
   */
  @NonNull
  public final ViewTopBarBinding viewTopBar;

  private ActivityFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chineseRel, @NonNull TextView chineseTat,
      @NonNull TextView chineseText, @NonNull Button commitBtnValue, @NonNull EditText feedValue,
      @NonNull ViewTopBarBinding viewTopBar) {
    this.rootView = rootView;
    this.chineseRel = chineseRel;
    this.chineseTat = chineseTat;
    this.chineseText = chineseText;
    this.commitBtnValue = commitBtnValue;
    this.feedValue = feedValue;
    this.viewTopBar = viewTopBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; passing true for attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chinese_rel;
      RelativeLayout chineseRel = ViewBindings.findChildViewById(rootView, id);
      if (chineseRel == null) {
        break missingId;
      }

      id = R.id.chinese_tat;
      TextView chineseTat = ViewBindings.findChildViewById(rootView, id);
      if (chineseTat == null) {
        break missingId;
      }

      id = R.id.chinese_text;
      TextView chineseText = ViewBindings.findChildViewById(rootView, id);
      if (chineseText == null) {
        break missingId;
      }

      id = R.id.commit_btn_value;
      Button commitBtnValue = ViewBindings.findChildViewById(rootView, id);
      if (commitBtnValue == null) {
        break missingId;
      }

      id = R.id.feed_value;
      EditText feedValue = ViewBindings.findChildViewById(rootView, id);
      if (feedValue == null) {
        break missingId;
      }

      id = R.id.view_top_bar;
      // Fetched as a plain View because it is only handed on to ViewTopBarBinding.bind. A null
      // result breaks out like the other lookups, so the nested bind is never given null.
      View viewTopBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBar == null) {
        break missingId;
      }
      ViewTopBarBinding binding_viewTopBar = ViewTopBarBinding.bind(viewTopBar);

      return new ActivityFeedBackBinding((LinearLayout) rootView, chineseRel, chineseTat,
          chineseText, commitBtnValue, feedValue, binding_viewTopBar);
    }
    // Example: if the first five views are present but view_top_bar is not, id holds
    // R.id.view_top_bar and the message ends with its name in package:id/view_top_bar form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
