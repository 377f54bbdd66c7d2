/*
 * Gives typed access to the views of the fragment_trip_manage layout, whose root is a
 * LinearLayout. The two inflate overloads create the tree and pass it to bind. bind finds seven
 * child views in a fixed order and either builds the binding or throws, naming the first view it
 * could not find.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class FragmentTripManageBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's cast means the layout root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flTabOrder;

  @NonNull
  public final FrameLayout flTabTrip;

  /**
   * Plain View type, so any view class under indicator_header is accepted.
   */
  @NonNull
  public final View indicatorHeader;

  /**
   * Declared as RelativeLayout despite its ll prefix, so the view under ll_trip_header must be a
   * RelativeLayout, or bind's assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llTripHeader;

  @NonNull
  public final TextView tvTabOrder;

  @NonNull
  public final TextView tvTabTrip;

  /**
   * Private and only called from bind; the four FrameLayout-or-View parameters sit next to each
   * other, so their order must match bind's return exactly.
   */
  private FragmentTripManageBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull FrameLayout flTabOrder,
      @NonNull FrameLayout flTabTrip, @NonNull View indicatorHeader,
      @NonNull RelativeLayout llTripHeader, @NonNull TextView tvTabOrder,
      @NonNull TextView tvTabTrip) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.flTabOrder = flTabOrder;
    this.flTabTrip = flTabTrip;
    this.indicatorHeader = indicatorHeader;
    this.llTripHeader = llTripHeader;
    this.tvTabOrder = tvTabOrder;
    this.tvTabTrip = tvTabTrip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; the root is inflated unattached, then added
   * once with addView.
   */
  @NonNull
  public static FragmentTripManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trip_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripManageBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its id.
    int id;
    // id sits outside the block so it still names the failed lookup after a break; if fl_tab_trip
    // and tv_tab_order are both absent, only fl_tab_trip is reported.
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.fl_tab_order;
      FrameLayout flTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (flTabOrder == null) {
        break missingId;
      }

      id = R.id.fl_tab_trip;
      FrameLayout flTabTrip = ViewBindings.findChildViewById(rootView, id);
      if (flTabTrip == null) {
        break missingId;
      }

      id = R.id.indicator_header;
      View indicatorHeader = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHeader == null) {
        break missingId;
      }

      id = R.id.ll_trip_header;
      RelativeLayout llTripHeader = ViewBindings.findChildViewById(rootView, id);
      if (llTripHeader == null) {
        break missingId;
      }

      id = R.id.tv_tab_order;
      TextView tvTabOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvTabOrder == null) {
        break missingId;
      }

      id = R.id.tv_tab_trip;
      TextView tvTabTrip = ViewBindings.findChildViewById(rootView, id);
      if (tvTabTrip == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views.
      return new FragmentTripManageBinding((LinearLayout) rootView, flContainer, flTabOrder,
          flTabTrip, indicatorHeader, llTripHeader, tvTabOrder, tvTabTrip);
    }
    // Produces a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
