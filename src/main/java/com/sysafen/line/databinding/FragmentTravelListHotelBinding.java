/*
 * Binds the fragment_travel_list_hotel layout, a LinearLayout root with one required child,
 * llHotelCityLevelHeader. inflate loads the layout and calls bind. bind looks the child up by id
 * and either returns a binding holding both views or throws with that id's resource name.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class FragmentTravelListHotelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llHotelCityLevelHeader;

  private FragmentTravelListHotelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llHotelCityLevelHeader) {
    this.rootView = rootView;
    this.llHotelCityLevelHeader = llHotelCityLevelHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTravelListHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTravelListHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attach happens inside the inflater call. The addView below attaches only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.fragment_travel_list_hotel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTravelListHotelBinding bind(@NonNull View rootView) {
    // id holds the view id that could not be found, for the error message.
    int id;
    // With a single lookup, the labeled block has one exit to the error path; a successful lookup
    // returns before it is reached.
    missingId: {
      id = R.id.ll_hotel_city_level_header;
      LinearLayout llHotelCityLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHotelCityLevelHeader == null) {
        break missingId;
      }

      // Both the root and the header are LinearLayouts; the root cast throws ClassCastException if
      // the layout's top view is another type.
      return new FragmentTravelListHotelBinding((LinearLayout) rootView, llHotelCityLevelHeader);
    }
    // The id is turned into its package:type/entry name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
