/*
 * Binds the views of the activity_train_search_v2 layout to typed fields, so callers reach them
 * without doing their own ID lookups. Callers get an instance from inflate, which builds the view
 * tree and passes it to bind, or by calling bind on a tree they already have. bind looks up each
 * required ID under the root in a fixed order. It then either builds the object with all of them
 * or throws, naming the first ID it could not find. The empty view is wrapped in its own nested
 * binding during that same pass.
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
import com.sysafen.line.views.DateSelectViewV2;

public final class ActivityTrainSearchV2Binding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is typed LinearLayout because bind casts the given root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final DateSelectViewV2 dateView;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivPrice;

  @NonNull
  public final ImageView ivStartTime;

  @NonNull
  public final ImageView ivTimeConsume;

  /**
   * Holds a ViewEmptyBinding made from the view with ID ll_empty_view, not the view itself, so
   * that view's children are reached through this object.
   */
  @NonNull
  public final ViewEmptyBinding llEmptyView;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llTimeConsume;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStartAddress;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeConsume;

  /**
   * The four v*Selected views share their Filter, Price, StartTime and TimeConsume suffixes with
   * the ll*, iv* and tv* fields, but each field is looked up on its own and nothing here links
   * them.
   */
  @NonNull
  public final View vFilterSelected;

  @NonNull
  public final View vPriceSelected;

  @NonNull
  public final View vStartTimeSelected;

  @NonNull
  public final View vTimeConsumeSelected;

  private ActivityTrainSearchV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageValue, @NonNull DateSelectViewV2 dateView,
      @NonNull ImageView ivFilter, @NonNull ImageView ivPrice, @NonNull ImageView ivStartTime,
      @NonNull ImageView ivTimeConsume, @NonNull ViewEmptyBinding llEmptyView,
      @NonNull LinearLayout llFilter, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llStartTime, @NonNull LinearLayout llTimeConsume,
      @NonNull RecyclerView rvList, @NonNull NestedScrollView svContent,
      @NonNull TextView tvEndAddress, @NonNull TextView tvFilter, @NonNull TextView tvPrice,
      @NonNull TextView tvStartAddress, @NonNull TextView tvStartTime,
      @NonNull TextView tvTimeConsume, @NonNull View vFilterSelected, @NonNull View vPriceSelected,
      @NonNull View vStartTimeSelected, @NonNull View vTimeConsumeSelected) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.dateView = dateView;
    this.ivFilter = ivFilter;
    this.ivPrice = ivPrice;
    this.ivStartTime = ivStartTime;
    this.ivTimeConsume = ivTimeConsume;
    this.llEmptyView = llEmptyView;
    this.llFilter = llFilter;
    this.llPrice = llPrice;
    this.llStartTime = llStartTime;
    this.llTimeConsume = llTimeConsume;
    this.rvList = rvList;
    this.svContent = svContent;
    this.tvEndAddress = tvEndAddress;
    this.tvFilter = tvFilter;
    this.tvPrice = tvPrice;
    this.tvStartAddress = tvStartAddress;
    this.tvStartTime = tvStartTime;
    this.tvTimeConsume = tvTimeConsume;
    this.vFilterSelected = vFilterSelected;
    this.vPriceSelected = vPriceSelected;
    this.vStartTimeSelected = vStartTimeSelected;
    this.vTimeConsumeSelected = vTimeConsumeSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainSearchV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the tree detached, so the caller must add getRoot() to a
    // window or container itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainSearchV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given, so the parent only supplies
    // LayoutParams. Attaching is done by hand below, so bind still gets the layout's own root;
    // inflate would return the parent instead if it attached.
    View root = inflater.inflate(R.layout.activity_train_search_v2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainSearchV2Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // The labeled block lets any failed lookup jump to the shared throw below, with id still
    // holding the ID that failed. The return inside is reached only when all 23 lookups succeed.
    missingId: {
      // Lookups stop at the first miss, so only one ID is reported. If both iv_price and tv_price
      // were absent, the message would name iv_price, since it is checked earlier.
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.date_view;
      DateSelectViewV2 dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.iv_price;
      ImageView ivPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPrice == null) {
        break missingId;
      }

      id = R.id.iv_start_time;
      ImageView ivStartTime = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTime == null) {
        break missingId;
      }

      id = R.id.iv_time_consume;
      ImageView ivTimeConsume = ViewBindings.findChildViewById(rootView, id);
      if (ivTimeConsume == null) {
        break missingId;
      }

      id = R.id.ll_empty_view;
      // Fetched as a plain View, because only its presence matters here; its typed children are
      // resolved by ViewEmptyBinding.bind on the next line.
      View llEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (llEmptyView == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups run, so if it fails, that failure
      // surfaces before any later ID is checked.
      ViewEmptyBinding binding_llEmptyView = ViewEmptyBinding.bind(llEmptyView);

      id = R.id.ll_filter;
      LinearLayout llFilter = ViewBindings.findChildViewById(rootView, id);
      if (llFilter == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.ll_time_consume;
      LinearLayout llTimeConsume = ViewBindings.findChildViewById(rootView, id);
      if (llTimeConsume == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // findChildViewById casts to the declared type, so a view that has this ID but is not a
      // RecyclerView fails with a ClassCastException rather than being reported as missing.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time_consume;
      TextView tvTimeConsume = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeConsume == null) {
        break missingId;
      }

      id = R.id.v_filter_selected;
      View vFilterSelected = ViewBindings.findChildViewById(rootView, id);
      if (vFilterSelected == null) {
        break missingId;
      }

      id = R.id.v_price_selected;
      View vPriceSelected = ViewBindings.findChildViewById(rootView, id);
      if (vPriceSelected == null) {
        break missingId;
      }

      id = R.id.v_start_time_selected;
      View vStartTimeSelected = ViewBindings.findChildViewById(rootView, id);
      if (vStartTimeSelected == null) {
        break missingId;
      }

      id = R.id.v_time_consume_selected;
      View vTimeConsumeSelected = ViewBindings.findChildViewById(rootView, id);
      if (vTimeConsumeSelected == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws here even when every ID was found.
      return new ActivityTrainSearchV2Binding((LinearLayout) rootView, backImageValue, dateView,
          ivFilter, ivPrice, ivStartTime, ivTimeConsume, binding_llEmptyView, llFilter, llPrice,
          llStartTime, llTimeConsume, rvList, svContent, tvEndAddress, tvFilter, tvPrice,
          tvStartAddress, tvStartTime, tvTimeConsume, vFilterSelected, vPriceSelected,
          vStartTimeSelected, vTimeConsumeSelected);
    }
    // Reached only through a break. getResourceName turns the numeric ID into the
    // package:type/entry form, so the message reads like "Missing required view with ID:
    // com.sysafen.line:id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
