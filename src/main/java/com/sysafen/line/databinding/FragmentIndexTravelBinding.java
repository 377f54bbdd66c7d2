/*
 * Holds a NestedScrollView root and ten child views of one layout: two ConstraintLayouts, three
 * ImageViews, a LinearLayout, a RecyclerView and three TextViews. Callers get an instance from
 * either inflate overload or from bind on an existing tree; both paths go through bind, which
 * checks the ten ids in declaration order and constructs the binding only if each one is found.
 * The fields are final and set once, so a binding stays tied to the tree it was made from.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class FragmentIndexTravelBinding implements ViewBinding {
  /**
   * Returned by getRoot; its type matches the scrolling container at the top of the layout.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clFlight;

  @NonNull
  public final ConstraintLayout clHotel;

  @NonNull
  public final ImageView ivFlight;

  @NonNull
  public final ImageView ivHotel;

  @NonNull
  public final ImageView ivTeam;

  @NonNull
  public final LinearLayout llBudget;

  @NonNull
  public final RecyclerView rvUse;

  @NonNull
  public final TextView tvFlight;

  @NonNull
  public final TextView tvHotel;

  @NonNull
  public final TextView tvTeam;

  private FragmentIndexTravelBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clFlight, @NonNull ConstraintLayout clHotel,
      @NonNull ImageView ivFlight, @NonNull ImageView ivHotel, @NonNull ImageView ivTeam,
      @NonNull LinearLayout llBudget, @NonNull RecyclerView rvUse, @NonNull TextView tvFlight,
      @NonNull TextView tvHotel, @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.clFlight = clFlight;
    this.clHotel = clHotel;
    this.ivFlight = ivFlight;
    this.ivHotel = ivHotel;
    this.ivTeam = ivTeam;
    this.llBudget = llBudget;
    this.rvUse = rvUse;
    this.tvFlight = tvFlight;
    this.tvHotel = tvHotel;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIndexTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the result carries no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIndexTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater; when it is true, parent must be non-null
    // because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_index_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIndexTravelBinding bind(@NonNull View rootView) {
    int id;
    // On the first null lookup control breaks out with id still set to that view's id; for
    // example, a layout with everything but rv_use fails at the seventh lookup and reports rv_use,
    // leaving tv_flight, tv_hotel and tv_team unchecked.
    missingId: {
      id = R.id.cl_flight;
      ConstraintLayout clFlight = ViewBindings.findChildViewById(rootView, id);
      if (clFlight == null) {
        break missingId;
      }

      id = R.id.cl_hotel;
      ConstraintLayout clHotel = ViewBindings.findChildViewById(rootView, id);
      if (clHotel == null) {
        break missingId;
      }

      id = R.id.iv_flight;
      ImageView ivFlight = ViewBindings.findChildViewById(rootView, id);
      if (ivFlight == null) {
        break missingId;
      }

      id = R.id.iv_hotel;
      ImageView ivHotel = ViewBindings.findChildViewById(rootView, id);
      if (ivHotel == null) {
        break missingId;
      }

      id = R.id.iv_team;
      ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
      if (ivTeam == null) {
        break missingId;
      }

      id = R.id.ll_budget;
      LinearLayout llBudget = ViewBindings.findChildViewById(rootView, id);
      if (llBudget == null) {
        break missingId;
      }

      id = R.id.rv_use;
      RecyclerView rvUse = ViewBindings.findChildViewById(rootView, id);
      if (rvUse == null) {
        break missingId;
      }

      id = R.id.tv_flight;
      TextView tvFlight = ViewBindings.findChildViewById(rootView, id);
      if (tvFlight == null) {
        break missingId;
      }

      id = R.id.tv_hotel;
      TextView tvHotel = ViewBindings.findChildViewById(rootView, id);
      if (tvHotel == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a NestedScrollView.
      return new FragmentIndexTravelBinding((NestedScrollView) rootView, clFlight, clHotel, ivFlight,
          ivHotel, ivTeam, llBudget, rvUse, tvFlight, tvHotel, tvTeam);
    }
    // getResourceName gives the package-qualified resource name, which is appended to the message
    // of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
