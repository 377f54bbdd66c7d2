/*
 * Binds a horizontal search-option bar to fourteen typed child views: four images, five linear
 * layouts and five text views, plus the LinearLayout root. The inflate overloads create the layout
 * and pass it to bind. bind resolves every child by id in a fixed order. It returns a binding only
 * when all fourteen children are present and otherwise throws, naming the first one it could not
 * find.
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

/**
 * The fields are grouped by view type, not by option. The option entries air name, airport,
 * connect and filter each have an image, layout and text; direct has only a layout and text.
 */
public final class ViewTopOptionSearchV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * One of the four ImageViews. Each is paired by name with an ll container and a tv label, but
   * the binding itself sets up no relation between them.
   */
  @NonNull
  public final ImageView ivAirName;

  @NonNull
  public final ImageView ivAirport;

  @NonNull
  public final ImageView ivConnect;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final LinearLayout llAirName;

  @NonNull
  public final LinearLayout llAirport;

  @NonNull
  public final LinearLayout llConnect;

  /**
   * Unlike the other four option containers, llDirect has no matching ImageView field in this
   * binding.
   */
  @NonNull
  public final LinearLayout llDirect;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final TextView tvAirName;

  @NonNull
  public final TextView tvAirport;

  @NonNull
  public final TextView tvConnect;

  /**
   * The text label paired with llDirect; together they are the only option entry without an icon
   * field.
   */
  @NonNull
  public final TextView tvDirect;

  @NonNull
  public final TextView tvFilter;

  /**
   * Takes all fourteen children in the same grouped order as the fields: images, then layouts,
   * then texts.
   */
  private ViewTopOptionSearchV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAirName, @NonNull ImageView ivAirport, @NonNull ImageView ivConnect,
      @NonNull ImageView ivFilter, @NonNull LinearLayout llAirName,
      @NonNull LinearLayout llAirport, @NonNull LinearLayout llConnect,
      @NonNull LinearLayout llDirect, @NonNull LinearLayout llFilter, @NonNull TextView tvAirName,
      @NonNull TextView tvAirport, @NonNull TextView tvConnect, @NonNull TextView tvDirect,
      @NonNull TextView tvFilter) {
    this.rootView = rootView;
    this.ivAirName = ivAirName;
    this.ivAirport = ivAirport;
    this.ivConnect = ivConnect;
    this.ivFilter = ivFilter;
    this.llAirName = llAirName;
    this.llAirport = llAirport;
    this.llConnect = llConnect;
    this.llDirect = llDirect;
    this.llFilter = llFilter;
    this.tvAirName = tvAirName;
    this.tvAirport = tvAirport;
    this.tvConnect = tvConnect;
    this.tvDirect = tvDirect;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopOptionSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopOptionSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params but is not attached here; if attachToParent is true, parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_top_option_search_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopOptionSearchV2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookup order is images, then layouts, then texts, so the reported id follows that order. For
    // example, if both iv_filter and tv_air_name are absent, iv_filter is reached first and is the
    // one named.
    missingId: {
      id = R.id.iv_air_name;
      ImageView ivAirName = ViewBindings.findChildViewById(rootView, id);
      if (ivAirName == null) {
        break missingId;
      }

      id = R.id.iv_airport;
      ImageView ivAirport = ViewBindings.findChildViewById(rootView, id);
      if (ivAirport == null) {
        break missingId;
      }

      id = R.id.iv_connect;
      ImageView ivConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivConnect == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // Layout lookups start here, only after all four ImageViews have been found.
      id = R.id.ll_air_name;
      LinearLayout llAirName = ViewBindings.findChildViewById(rootView, id);
      if (llAirName == null) {
        break missingId;
      }

      id = R.id.ll_airport;
      LinearLayout llAirport = ViewBindings.findChildViewById(rootView, id);
      if (llAirport == null) {
        break missingId;
      }

      id = R.id.ll_connect;
      LinearLayout llConnect = ViewBindings.findChildViewById(rootView, id);
      if (llConnect == null) {
        break missingId;
      }

      id = R.id.ll_direct;
      LinearLayout llDirect = ViewBindings.findChildViewById(rootView, id);
      if (llDirect == null) {
        break missingId;
      }

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      // Text lookups come last, so a missing text view is reported only if every image and layout
      // lookup succeeded.
      id = R.id.tv_air_name;
      TextView tvAirName = ViewBindings.findChildViewById(rootView, id);
      if (tvAirName == null) {
        break missingId;
      }

      id = R.id.tv_airport;
      TextView tvAirport = ViewBindings.findChildViewById(rootView, id);
      if (tvAirport == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_direct;
      TextView tvDirect = ViewBindings.findChildViewById(rootView, id);
      if (tvDirect == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise a ClassCastException is thrown
      // even after every child was found.
      return new ViewTopOptionSearchV2Binding((LinearLayout) rootView, ivAirName, ivAirport,
          ivConnect, ivFilter, llAirName, llAirport, llConnect, llDirect, llFilter, tvAirName,
          tvAirport, tvConnect, tvDirect, tvFilter);
    }
    // Formats the failing id as a resource name such as package:id/ll_direct for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
