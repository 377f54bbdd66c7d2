/*
 * Binds five views of the activity_train_station_detail layout to typed fields. inflate builds the
 * tree and calls bind, while bind checks each ID in order and throws on the first one missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityTrainStationDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot and always the LinearLayout that bind was given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final RecyclerView rvStation;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvStartAddress;

  private ActivityTrainStationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageValue, @NonNull RecyclerView rvStation,
      @NonNull TextView tvEmpty, @NonNull TextView tvEndAddress,
      @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.rvStation = rvStation;
    this.tvEmpty = tvEmpty;
    this.tvEndAddress = tvEndAddress;
    this.tvStartAddress = tvStartAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainStationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainStationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attaching, when requested, happens on
    // the next line and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_train_station_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainStationDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // A failed lookup breaks here with id set to the ID that failed; the constructor runs only if
    // all five IDs resolve.
    missingId: {
      // The first missing ID in this order is the one reported. With tv_empty and tv_end_address
      // both absent, tv_empty is named.
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.rv_station;
      RecyclerView rvStation = ViewBindings.findChildViewById(rootView, id);
      if (rvStation == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityTrainStationDetailBinding((LinearLayout) rootView, backImageValue,
          rvStation, tvEmpty, tvEndAddress, tvStartAddress);
    }
    // Converts the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
