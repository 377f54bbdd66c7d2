/*
 * Binds the eight required child views of the activity_apply_change_global_flight_detail_v2
 * layout: an ImageView, a TextView, LinearLayout, RelativeLayout and FrameLayout children, a
 * ProgressBar, an app-defined MyTabLayout and a ViewPager2, all under a FrameLayout root. inflate
 * builds the tree and passes it to bind, which finds each child by id in a fixed order and builds
 * the object only when none is missing; otherwise it throws a NullPointerException naming the
 * first absent id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sysafen.line.R;
import com.sysafen.line.views.MyTabLayout;

public final class ActivityApplyChangeGlobalFlightDetailV2Binding implements ViewBinding {
  /**
   * bind casts the passed view to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  /**
   * A separate FrameLayout child found by its own id, distinct from the root, which has the same
   * type.
   */
  @NonNull
  public final FrameLayout containerSingle;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rightTitleValue;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The view with id tab_layout must be a MyTabLayout, or the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final MyTabLayout tabLayout;

  @NonNull
  public final TextView titleBarValue;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityApplyChangeGlobalFlightDetailV2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView backImageValue, @NonNull FrameLayout containerSingle,
      @NonNull ProgressBar progressBar, @NonNull LinearLayout rightTitleValue,
      @NonNull RelativeLayout rlTitle, @NonNull MyTabLayout tabLayout,
      @NonNull TextView titleBarValue, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.containerSingle = containerSingle;
    this.progressBar = progressBar;
    this.rightTitleValue = rightTitleValue;
    this.rlTitle = rlTitle;
    this.tabLayout = tabLayout;
    this.titleBarValue = titleBarValue;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyChangeGlobalFlightDetailV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the root is then added with
   * parent.addView.
   */
  @NonNull
  public static ActivityApplyChangeGlobalFlightDetailV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps parent's LayoutParams for the root while returning
    // the root itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_apply_change_global_flight_detail_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyChangeGlobalFlightDetailV2Binding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so after a break it names the missing view.
    int id;
    // The first null lookup breaks out here; e.g. if back_image_value and containerSingle exist
    // but progressBar does not, id is R.id.progressBar and the last five lookups are skipped.
    missingId: {
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.containerSingle;
      FrameLayout containerSingle = ViewBindings.findChildViewById(rootView, id);
      if (containerSingle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.right_title_value;
      LinearLayout rightTitleValue = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleValue == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      MyTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_value;
      TextView titleBarValue = ViewBindings.findChildViewById(rootView, id);
      if (titleBarValue == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new ActivityApplyChangeGlobalFlightDetailV2Binding((FrameLayout) rootView,
          backImageValue, containerSingle, progressBar, rightTitleValue, rlTitle, tabLayout,
          titleBarValue, viewPager2);
    }
    // The full resource name, in the form package:id/name, goes into the exception message, so no
    // partly bound object is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
