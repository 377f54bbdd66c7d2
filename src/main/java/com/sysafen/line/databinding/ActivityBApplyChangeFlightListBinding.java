/*
 * Binds the views of the activity_b_apply_change_flight_list layout, including the custom
 * DateSelectView, OptionSearchView and FlightBannerTextView, to typed final fields. inflate builds
 * the tree and delegates to bind. bind checks each of the six required children by id before
 * calling the private constructor, and throws on the first one not found. getRoot returns the
 * top-level LinearLayout.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.DateSelectView;
import com.sysafen.line.views.FlightBannerTextView;
import com.sysafen.line.views.OptionSearchView;

public final class ActivityBApplyChangeFlightListBinding implements ViewBinding {
  /**
   * Private root, exposed through getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final DateSelectView dateView;

  @NonNull
  public final LinearLayout llTravelStandard;

  @NonNull
  public final OptionSearchView optionView;

  @NonNull
  public final TextView titleBarValue;

  @NonNull
  public final FlightBannerTextView tvBanner;

  /**
   * Private so every instance goes through bind's null checks.
   */
  private ActivityBApplyChangeFlightListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageValue, @NonNull DateSelectView dateView,
      @NonNull LinearLayout llTravelStandard, @NonNull OptionSearchView optionView,
      @NonNull TextView titleBarValue, @NonNull FlightBannerTextView tvBanner) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.dateView = dateView;
    this.llTravelStandard = llTravelStandard;
    this.optionView = optionView;
    this.titleBarValue = titleBarValue;
    this.tvBanner = tvBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBApplyChangeFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBApplyChangeFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params here; false keeps the inflater from attaching, and
    // attaching is done below only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_b_apply_change_flight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBApplyChangeFlightListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The six lookups each set id before searching, so a break leaves id naming the first missing
    // view and skips the rest.
    missingId: {
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.date_view;
      DateSelectView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.ll_travel_standard;
      LinearLayout llTravelStandard = ViewBindings.findChildViewById(rootView, id);
      if (llTravelStandard == null) {
        break missingId;
      }

      id = R.id.option_view;
      OptionSearchView optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.title_bar_value;
      TextView titleBarValue = ViewBindings.findChildViewById(rootView, id);
      if (titleBarValue == null) {
        break missingId;
      }

      id = R.id.tv_banner;
      // Custom view types go through the same generic lookup; if tv_banner is not a
      // FlightBannerTextView, the assignment fails with ClassCastException.
      FlightBannerTextView tvBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvBanner == null) {
        break missingId;
      }

      // Casting the root to LinearLayout relies on the layout's top element being one.
      return new ActivityBApplyChangeFlightListBinding((LinearLayout) rootView, backImageValue,
          dateView, llTravelStandard, optionView, titleBarValue, tvBanner);
    }
    // For example, if option_view were absent, the first three lookups succeed, id is left at
    // R.id.option_view, and the message ends with its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
