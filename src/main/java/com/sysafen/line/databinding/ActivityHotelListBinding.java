/*
 * Binds the activity_hotel_list layout's LinearLayout root to twenty-four child views, among them
 * six FrameLayouts, nine TextViews, a RecyclerView and a ViewPager2. Callers inflate it through
 * either inflate overload, or pass an existing tree to bind; both paths end in bind. bind looks
 * each child up by ID in declaration order and stops at the first one not found, throwing a
 * NullPointerException that names that ID. Only when all twenty-four are found does it call the
 * private constructor, so every public field of a returned binding is non-null and fixed for the
 * binding's lifetime.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.sysafen.line.R;

public final class ActivityHotelListBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as LinearLayout; the field stays private so the root cannot be
   * swapped.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor and never reassigned, so callers
   * may cache these references, but a newly inflated layout needs a new binding.
   */
  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flDistance;

  @NonNull
  public final FrameLayout flOption;

  @NonNull
  public final FrameLayout flSort;

  @NonNull
  public final FrameLayout flStar;

  @NonNull
  public final FrameLayout flTitle;

  @NonNull
  public final ImageView ivMapModel;

  @NonNull
  public final ImageView ivReturnList;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final LinearLayout llMapModel;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RelativeLayout rlMapModel;

  /**
   * Looked up by ID like the other views; bind does not set an adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final TextView tvCheckInDate;

  @NonNull
  public final TextView tvCheckOutDate;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvKeyword;

  @NonNull
  public final TextView tvMapModel;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvStar;

  /**
   * The layout must declare this child with ID view_pager_2 and type ViewPager2; bind casts the
   * found view to ViewPager2, so any other type throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Arguments are positional and several share a type, so swapping two same-typed views in the
   * call at the end of bind would still compile yet bind each field to the wrong view.
   */
  private ActivityHotelListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBack,
      @NonNull FrameLayout flDistance, @NonNull FrameLayout flOption, @NonNull FrameLayout flSort,
      @NonNull FrameLayout flStar, @NonNull FrameLayout flTitle, @NonNull ImageView ivMapModel,
      @NonNull ImageView ivReturnList, @NonNull LinearLayout llCity, @NonNull LinearLayout llEmpty,
      @NonNull LinearLayout llMapModel, @NonNull LinearLayout llTitleBar,
      @NonNull RelativeLayout rlMapModel, @NonNull RecyclerView rvLabel,
      @NonNull TextView tvCheckInDate, @NonNull TextView tvCheckOutDate, @NonNull TextView tvCity,
      @NonNull TextView tvDistance, @NonNull TextView tvKeyword, @NonNull TextView tvMapModel,
      @NonNull TextView tvOption, @NonNull TextView tvSort, @NonNull TextView tvStar,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.flBack = flBack;
    this.flDistance = flDistance;
    this.flOption = flOption;
    this.flSort = flSort;
    this.flStar = flStar;
    this.flTitle = flTitle;
    this.ivMapModel = ivMapModel;
    this.ivReturnList = ivReturnList;
    this.llCity = llCity;
    this.llEmpty = llEmpty;
    this.llMapModel = llMapModel;
    this.llTitleBar = llTitleBar;
    this.rlMapModel = rlMapModel;
    this.rvLabel = rvLabel;
    this.tvCheckInDate = tvCheckInDate;
    this.tvCheckOutDate = tvCheckOutDate;
    this.tvCity = tvCity;
    this.tvDistance = tvDistance;
    this.tvKeyword = tvKeyword;
    this.tvMapModel = tvMapModel;
    this.tvOption = tvOption;
    this.tvSort = tvSort;
    this.tvStar = tvStar;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: inflates with no parent and no attaching, leaving the caller to place the
   * returned root, for example as an activity's content view.
   */
  @NonNull
  public static ActivityHotelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own LinearLayout root
    // rather than the parent; the parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_hotel_list, parent, false);
    // Manual attaching after inflation means a true flag with a null parent fails at addView, so
    // callers asking to attach must provide the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Usable on a tree that was inflated elsewhere, as long as the root is a LinearLayout and every
   * one of the twenty-four IDs is present beneath it.
   */
  @NonNull
  public static ActivityHotelListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // of the block so its ID can be reported.
    int id;
    missingId: {
      // id is overwritten before each lookup so that, on a break, it holds exactly the ID that
      // failed; with fl_back present and fl_distance absent, the break leaves id at
      // R.id.fl_distance and nothing after it is searched.
      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_distance;
      FrameLayout flDistance = ViewBindings.findChildViewById(rootView, id);
      if (flDistance == null) {
        break missingId;
      }

      id = R.id.fl_option;
      FrameLayout flOption = ViewBindings.findChildViewById(rootView, id);
      if (flOption == null) {
        break missingId;
      }

      id = R.id.fl_sort;
      FrameLayout flSort = ViewBindings.findChildViewById(rootView, id);
      if (flSort == null) {
        break missingId;
      }

      id = R.id.fl_star;
      FrameLayout flStar = ViewBindings.findChildViewById(rootView, id);
      if (flStar == null) {
        break missingId;
      }

      id = R.id.fl_title;
      FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
      if (flTitle == null) {
        break missingId;
      }

      id = R.id.iv_map_model;
      ImageView ivMapModel = ViewBindings.findChildViewById(rootView, id);
      if (ivMapModel == null) {
        break missingId;
      }

      id = R.id.iv_return_list;
      ImageView ivReturnList = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnList == null) {
        break missingId;
      }

      id = R.id.ll_city;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.ll_map_model;
      LinearLayout llMapModel = ViewBindings.findChildViewById(rootView, id);
      if (llMapModel == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_map_model;
      RelativeLayout rlMapModel = ViewBindings.findChildViewById(rootView, id);
      if (rlMapModel == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_check_in_date;
      TextView tvCheckInDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInDate == null) {
        break missingId;
      }

      id = R.id.tv_check_out_date;
      TextView tvCheckOutDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckOutDate == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_keyword;
      TextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.tv_map_model;
      TextView tvMapModel = ViewBindings.findChildViewById(rootView, id);
      if (tvMapModel == null) {
        break missingId;
      }

      id = R.id.tv_option;
      TextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      id = R.id.tv_sort;
      TextView tvSort = ViewBindings.findChildViewById(rootView, id);
      if (tvSort == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor call below means all twenty-four views were found,
      // and a failure here is reported as view_pager_2.
      id = R.id.view_pager_2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast is the final check; a root other than LinearLayout throws ClassCastException
      // even though every child was found.
      return new ActivityHotelListBinding((LinearLayout) rootView, flBack, flDistance, flOption,
          flSort, flStar, flTitle, ivMapModel, ivReturnList, llCity, llEmpty, llMapModel,
          llTitleBar, rlMapModel, rvLabel, tvCheckInDate, tvCheckOutDate, tvCity, tvDistance,
          tvKeyword, tvMapModel, tvOption, tvSort, tvStar, viewPager2);
    }
    // getResourceName converts the failing integer ID into a package-qualified name, so the
    // message can be matched to the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here and propagates through bind and any inflate call to the
    // caller, so a layout lacking any bound ID fails at bind time rather than when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
