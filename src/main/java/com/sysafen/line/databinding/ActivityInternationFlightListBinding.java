/*
 * Binds the children of the activity_internation_flight_list layout to typed final fields. It
 * follows the same inflate-then-bind path as ActivityInternationChangeFlightListV2Binding, but
 * with a smaller set of views and the DateSelectView and OptionSearchView types. bind checks each
 * id in a fixed order and throws a NullPointerException naming the first one that is missing, so a
 * returned instance has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.DateSelectView;
import com.sysafen.line.views.OptionSearchView;

/**
 * Created only by bind through the private constructor; it holds nothing but the root and the
 * child references found under it.
 */
public final class ActivityInternationFlightListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final DateSelectView dateView;

  /**
   * optionView must be an OptionSearchView here, while the same option_view id maps to
   * OptionChangeSearchView in the V2 binding, so each binding fits only its own layout.
   */
  @NonNull
  public final OptionSearchView optionView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListConnect;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvConnectHint;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvStartAddress;

  /**
   * Reached only from bind, after each argument has been found to be non-null.
   */
  private ActivityInternationFlightListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageValue, @NonNull DateSelectView dateView,
      @NonNull OptionSearchView optionView, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListConnect, @NonNull NestedScrollView svContent,
      @NonNull TextView tvConnectHint, @NonNull TextView tvEndAddress,
      @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.dateView = dateView;
    this.optionView = optionView;
    this.rvList = rvList;
    this.rvListConnect = rvListConnect;
    this.svContent = svContent;
    this.tvConnectHint = tvConnectHint;
    this.tvEndAddress = tvEndAddress;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is returned unattached.
   */
  @NonNull
  public static ActivityInternationFlightListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationFlightListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The same rule applies as in the V2 binding: inflation never attaches, and a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_internation_flight_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationFlightListBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup, the break leaves id set to the resource id of the missing view, which the
    // code after the block reports; if several are missing, the first one checked wins.
    missingId: {
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.date_view;
      // The typed assignment means a date_view of any class other than DateSelectView or a
      // subclass fails with ClassCastException, not with the missing-view error.
      DateSelectView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.option_view;
      OptionSearchView optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.rv_list_connect;
      RecyclerView rvListConnect = ViewBindings.findChildViewById(rootView, id);
      if (rvListConnect == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_connect_hint;
      TextView tvConnectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectHint == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other root type fails on this cast with a
      // ClassCastException.
      return new ActivityInternationFlightListBinding((LinearLayout) rootView, backImageValue,
          dateView, optionView, rvList, rvListConnect, svContent, tvConnectHint, tvEndAddress,
          tvStartAddress);
    }
    // The thrown message carries the resource name of the first lookup that returned null, not the
    // raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
