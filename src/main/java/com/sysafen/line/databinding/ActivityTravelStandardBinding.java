/*
 * Inflates or wraps the travel standard layout and exposes typed references to its parts: an
 * add-rule button and a fragment container. They also include a product tab strip with four tabs
 * (common, flight, hotel, train), each made of a row layout, a text label and an indicator view,
 * and a domestic versus international scope switch. inflate builds the tree and passes it to bind,
 * which must find all eighteen child views before the private constructor runs. The fields are
 * final and assigned once, so the binding reflects the tree as it stood at bind time; views added
 * or replaced later are not picked up.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/** Basic view binding bridge class. */
public final class ActivityTravelStandardBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;

  @NonNull public final TextView btnAddRule;

  /**
   * Only the container view is held; what is placed into it is up to whoever uses this binding.
   */
  @NonNull public final FrameLayout flFragmentContainer;

  /**
   * Each product tab is exposed as three separate fields (its row in layoutTab*, label in tab*,
   * indicator in indicator*); the binding links none of them, so any selection state must be
   * applied to each view by the caller.
   */
  @NonNull public final View indicatorCommon;

  @NonNull public final View indicatorFlight;

  @NonNull public final View indicatorHotel;

  @NonNull public final View indicatorTrain;

  @NonNull public final LinearLayout layoutProductTab;

  @NonNull public final LinearLayout layoutScopeSwitch;

  @NonNull public final LinearLayout layoutTabCommon;

  @NonNull public final LinearLayout layoutTabFlight;

  @NonNull public final LinearLayout layoutTabHotel;

  @NonNull public final LinearLayout layoutTabTrain;

  @NonNull public final TextView tabCommon;

  @NonNull public final TextView tabFlight;

  @NonNull public final TextView tabHotel;

  @NonNull public final TextView tabTrain;

  /**
   * These are the two labels of the scope switch; as with the product tabs, no selected state is
   * kept here.
   */
  @NonNull public final TextView tvDomestic;

  @NonNull public final TextView tvInternational;

  private ActivityTravelStandardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddRule, @NonNull FrameLayout flFragmentContainer,
      @NonNull View indicatorCommon, @NonNull View indicatorFlight, @NonNull View indicatorHotel,
      @NonNull View indicatorTrain, @NonNull LinearLayout layoutProductTab,
      @NonNull LinearLayout layoutScopeSwitch, @NonNull LinearLayout layoutTabCommon,
      @NonNull LinearLayout layoutTabFlight, @NonNull LinearLayout layoutTabHotel,
      @NonNull LinearLayout layoutTabTrain, @NonNull TextView tabCommon,
      @NonNull TextView tabFlight, @NonNull TextView tabHotel, @NonNull TextView tabTrain,
      @NonNull TextView tvDomestic, @NonNull TextView tvInternational) {
    this.rootView = rootView;
    this.btnAddRule = btnAddRule;
    this.flFragmentContainer = flFragmentContainer;
    this.indicatorCommon = indicatorCommon;
    this.indicatorFlight = indicatorFlight;
    this.indicatorHotel = indicatorHotel;
    this.indicatorTrain = indicatorTrain;
    this.layoutProductTab = layoutProductTab;
    this.layoutScopeSwitch = layoutScopeSwitch;
    this.layoutTabCommon = layoutTabCommon;
    this.layoutTabFlight = layoutTabFlight;
    this.layoutTabHotel = layoutTabHotel;
    this.layoutTabTrain = layoutTabTrain;
    this.tabCommon = tabCommon;
    this.tabFlight = tabFlight;
    this.tabHotel = tabHotel;
    this.tabTrain = tabTrain;
    this.tvDomestic = tvDomestic;
    this.tvInternational = tvInternational;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind was given, so changes made through it act on the live view tree.
    return rootView;
  }

  @NonNull
  public static ActivityTravelStandardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and has no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater; passing true with a
    // null parent throws NullPointerException at that call.
    View root = inflater.inflate(R.layout.activity_travel_standard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelStandardBinding bind(@NonNull View rootView) {
    int id;
    // All eighteen lookups share this labeled block; id is overwritten before each
    // findChildViewById so that, on break, it names the view that failed.
    missingId: {
      id = R.id.btn_add_rule;
      TextView btnAddRule = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRule == null) {
        break missingId;
      }

      id = R.id.fl_fragment_container;
      FrameLayout flFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (flFragmentContainer == null) {
        break missingId;
      }

      id = R.id.indicator_common;
      View indicatorCommon = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCommon == null) {
        break missingId;
      }

      id = R.id.indicator_flight;
      View indicatorFlight = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFlight == null) {
        break missingId;
      }

      id = R.id.indicator_hotel;
      View indicatorHotel = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHotel == null) {
        break missingId;
      }

      id = R.id.indicator_train;
      View indicatorTrain = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTrain == null) {
        break missingId;
      }

      // layout_product_tab and layout_scope_switch are searched from the root like every other
      // view, not from inside each other, so how they nest in the layout does not matter to bind
      // as long as both sit below the root.
      id = R.id.layout_product_tab;
      LinearLayout layoutProductTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutProductTab == null) {
        break missingId;
      }

      id = R.id.layout_scope_switch;
      LinearLayout layoutScopeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutScopeSwitch == null) {
        break missingId;
      }

      id = R.id.layout_tab_common;
      LinearLayout layoutTabCommon = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabCommon == null) {
        break missingId;
      }

      id = R.id.layout_tab_flight;
      LinearLayout layoutTabFlight = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabFlight == null) {
        break missingId;
      }

      id = R.id.layout_tab_hotel;
      LinearLayout layoutTabHotel = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabHotel == null) {
        break missingId;
      }

      id = R.id.layout_tab_train;
      LinearLayout layoutTabTrain = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabTrain == null) {
        break missingId;
      }

      id = R.id.tab_common;
      TextView tabCommon = ViewBindings.findChildViewById(rootView, id);
      if (tabCommon == null) {
        break missingId;
      }

      id = R.id.tab_flight;
      TextView tabFlight = ViewBindings.findChildViewById(rootView, id);
      if (tabFlight == null) {
        break missingId;
      }

      id = R.id.tab_hotel;
      TextView tabHotel = ViewBindings.findChildViewById(rootView, id);
      if (tabHotel == null) {
        break missingId;
      }

      id = R.id.tab_train;
      TextView tabTrain = ViewBindings.findChildViewById(rootView, id);
      if (tabTrain == null) {
        break missingId;
      }

      id = R.id.tv_domestic;
      TextView tvDomestic = ViewBindings.findChildViewById(rootView, id);
      if (tvDomestic == null) {
        break missingId;
      }

      id = R.id.tv_international;
      TextView tvInternational = ViewBindings.findChildViewById(rootView, id);
      if (tvInternational == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityTravelStandardBinding((LinearLayout) rootView, btnAddRule,
          flFragmentContainer, indicatorCommon, indicatorFlight, indicatorHotel, indicatorTrain,
          layoutProductTab, layoutScopeSwitch, layoutTabCommon, layoutTabFlight, layoutTabHotel,
          layoutTabTrain, tabCommon, tabFlight, tabHotel, tabTrain, tvDomestic, tvInternational);
    }
    // Example: if both tab_hotel and tab_train are absent, the earlier tab_hotel lookup breaks
    // first, so the message names tab_hotel only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
