/*
 * Binds a row for editing one city's limit: a LinearLayout root with an EditText for the limit and
 * a TextView for the city name. inflate creates the row from item_hotel_city_limit_edit and passes
 * it to bind. bind checks the EditText and then the TextView, returning the binding only when both
 * exist and otherwise throwing with the first missing id.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemHotelCityLimitEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCityLimit;

  @NonNull
  public final TextView tvCityName;

  /**
   * Private; only bind constructs it, after both views have been found.
   */
  private ItemHotelCityLimitEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCityLimit, @NonNull TextView tvCityName) {
    this.rootView = rootView;
    this.etCityLimit = etCityLimit;
    this.tvCityName = tvCityName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelCityLimitEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelCityLimitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the layout params; the row joins it below only on a true flag, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_hotel_city_limit_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelCityLimitEditBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    missingId: {
      // The EditText is checked first, so a layout missing both views reports et_city_limit.
      id = R.id.et_city_limit;
      EditText etCityLimit = ViewBindings.findChildViewById(rootView, id);
      if (etCityLimit == null) {
        break missingId;
      }

      id = R.id.tv_city_name;
      TextView tvCityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCityName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast; both fields are non-null once this line
      // is reached.
      return new ItemHotelCityLimitEditBinding((LinearLayout) rootView, etCityLimit, tvCityName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
