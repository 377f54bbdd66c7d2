/*
 * Holds typed references to the root LinearLayout and to twenty-five child views of the
 * activity_internation_flight_list_v2 layout, so callers can reach them as fields instead of
 * looking up ids again. Both inflate methods end in bind, and callers may also pass an already
 * inflated root to bind directly. bind looks up each child by id and calls the private constructor
 * only after every lookup succeeds. A binding therefore exists only when all listed children were
 * found, and each final field keeps the same view for the life of the binding.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.DateSelectViewV2;
import com.sysafen.line.views.OptionSearchViewV2;
import com.sysafen.line.views.OptionTopSearchViewV2;

/**
 * Implements ViewBinding so that code written against that interface can fetch the root through
 * getRoot without knowing this concrete layout type.
 */
public final class ActivityInternationFlightListV2Binding implements ViewBinding {
  /**
   * The outermost view of the layout. bind casts the view it receives to LinearLayout only after
   * all child lookups succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field here is final and non-null. Each holds the child that bind found under the
   * matching id, and the constructor sets it once.
   */
  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final DateSelectViewV2 dateView;

  @NonNull
  public final OptionTopSearchViewV2 optionTopView;

  @NonNull
  public final OptionSearchViewV2 optionView;

  @NonNull
  public final LinearLayout rlBack;

  @NonNull
  public final RelativeLayout rlConnect;

  @NonNull
  public final LinearLayout rlGo;

  @NonNull
  public final RelativeLayout rlGoChoose;

  /**
   * rvList and rvListConnect are two separate RecyclerViews. Binding only locates them, so callers
   * must give each one its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvListConnect;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBackDate;

  @NonNull
  public final TextView tvConnectHint;

  @NonNull
  public final TextView tvConnectTitle;

  @NonNull
  public final TextView tvEndAddress;

  @NonNull
  public final TextView tvGoDate;

  @NonNull
  public final TextView tvGoFlightDetail;

  @NonNull
  public final TextView tvGoInfo;

  @NonNull
  public final TextView tvHasChoose;

  @NonNull
  public final TextView tvHeader1;

  @NonNull
  public final TextView tvHeader2;

  @NonNull
  public final TextView tvHeader3;

  @NonNull
  public final TextView tvHeader4;

  @NonNull
  public final TextView tvStartAddress;

  /**
   * Private, so the only way to obtain an instance is through bind, which calls this constructor
   * only after it has resolved every child.
   */
  private ActivityInternationFlightListV2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageValue, @NonNull DateSelectViewV2 dateView,
      @NonNull OptionTopSearchViewV2 optionTopView, @NonNull OptionSearchViewV2 optionView,
      @NonNull LinearLayout rlBack, @NonNull RelativeLayout rlConnect, @NonNull LinearLayout rlGo,
      @NonNull RelativeLayout rlGoChoose, @NonNull RecyclerView rvList,
      @NonNull RecyclerView rvListConnect, @NonNull NestedScrollView svContent,
      @NonNull TextView tvAmount, @NonNull TextView tvBackDate, @NonNull TextView tvConnectHint,
      @NonNull TextView tvConnectTitle, @NonNull TextView tvEndAddress,
      @NonNull TextView tvGoDate, @NonNull TextView tvGoFlightDetail,
      @NonNull TextView tvGoInfo, @NonNull TextView tvHasChoose, @NonNull TextView tvHeader1,
      @NonNull TextView tvHeader2, @NonNull TextView tvHeader3, @NonNull TextView tvHeader4,
      @NonNull TextView tvStartAddress) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.dateView = dateView;
    this.optionTopView = optionTopView;
    this.optionView = optionView;
    this.rlBack = rlBack;
    this.rlConnect = rlConnect;
    this.rlGo = rlGo;
    this.rlGoChoose = rlGoChoose;
    this.rvList = rvList;
    this.rvListConnect = rvListConnect;
    this.svContent = svContent;
    this.tvAmount = tvAmount;
    this.tvBackDate = tvBackDate;
    this.tvConnectHint = tvConnectHint;
    this.tvConnectTitle = tvConnectTitle;
    this.tvEndAddress = tvEndAddress;
    this.tvGoDate = tvGoDate;
    this.tvGoFlightDetail = tvGoFlightDetail;
    this.tvGoInfo = tvGoInfo;
    this.tvHasChoose = tvHasChoose;
    this.tvHeader1 = tvHeader1;
    this.tvHeader2 = tvHeader2;
    this.tvHeader3 = tvHeader3;
    this.tvHeader4 = tvHeader4;
    this.tvStartAddress = tvStartAddress;
  }

  /**
   * Returns the exact LinearLayout that bind received, not a copy. Adding it to another parent
   * moves that single view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInternationFlightListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false inflates without a container, so the root gets no layout params from
    // a parent and stays detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInternationFlightListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching. With a non-null parent, the inflater then only takes
    // layout params from it. Passing true would make inflate return the parent instead of the
    // layout root, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_internation_flight_list_v2, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if a child is missing, the exception is thrown
      // after the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInternationFlightListV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id still set, so the exception can name it.
    int id;
    // The labelled block is the single exit for every failed lookup. Each break skips the return
    // at the end and falls through to the throw below.
    missingId: {
      // Lookups run in this fixed order, so only the first missing child in the sequence is
      // reported. For example, if both date_view and tv_amount are absent, id holds R.id.date_view
      // at the break and the message names date_view.
      id = R.id.back_image_value;
      // findChildViewById returns null when no child has this id. Its generic result is cast to
      // the declared local type, so a child with this id but a different view class fails with
      // ClassCastException instead of breaking out.
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.date_view;
      DateSelectViewV2 dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.option_top_view;
      OptionTopSearchViewV2 optionTopView = ViewBindings.findChildViewById(rootView, id);
      if (optionTopView == null) {
        break missingId;
      }

      id = R.id.option_view;
      OptionSearchViewV2 optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      id = R.id.rl_back;
      LinearLayout rlBack = ViewBindings.findChildViewById(rootView, id);
      if (rlBack == null) {
        break missingId;
      }

      id = R.id.rl_connect;
      RelativeLayout rlConnect = ViewBindings.findChildViewById(rootView, id);
      if (rlConnect == null) {
        break missingId;
      }

      id = R.id.rl_go;
      LinearLayout rlGo = ViewBindings.findChildViewById(rootView, id);
      if (rlGo == null) {
        break missingId;
      }

      id = R.id.rl_go_choose;
      RelativeLayout rlGoChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlGoChoose == null) {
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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_back_date;
      TextView tvBackDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBackDate == null) {
        break missingId;
      }

      id = R.id.tv_connect_hint;
      TextView tvConnectHint = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectHint == null) {
        break missingId;
      }

      id = R.id.tv_connect_title;
      TextView tvConnectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectTitle == null) {
        break missingId;
      }

      id = R.id.tv_end_address;
      TextView tvEndAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEndAddress == null) {
        break missingId;
      }

      id = R.id.tv_go_date;
      TextView tvGoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGoDate == null) {
        break missingId;
      }

      id = R.id.tv_go_flight_detail;
      TextView tvGoFlightDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGoFlightDetail == null) {
        break missingId;
      }

      id = R.id.tv_go_info;
      TextView tvGoInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoInfo == null) {
        break missingId;
      }

      id = R.id.tv_has_choose;
      TextView tvHasChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvHasChoose == null) {
        break missingId;
      }

      id = R.id.tv_header1;
      TextView tvHeader1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader1 == null) {
        break missingId;
      }

      id = R.id.tv_header2;
      TextView tvHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader2 == null) {
        break missingId;
      }

      id = R.id.tv_header3;
      TextView tvHeader3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader3 == null) {
        break missingId;
      }

      id = R.id.tv_header4;
      TextView tvHeader4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader4 == null) {
        break missingId;
      }

      id = R.id.tv_start_address;
      TextView tvStartAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvStartAddress == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups returned non-null. This cast of the root is the
      // last point at which binding can fail.
      return new ActivityInternationFlightListV2Binding((LinearLayout) rootView, backImageValue,
          dateView, optionTopView, optionView, rlBack, rlConnect, rlGo, rlGoChoose, rvList,
          rvListConnect, svContent, tvAmount, tvBackDate, tvConnectHint, tvConnectTitle,
          tvEndAddress, tvGoDate, tvGoFlightDetail, tvGoInfo, tvHasChoose, tvHeader1, tvHeader2,
          tvHeader3, tvHeader4, tvStartAddress);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller of bind or either inflate method never
    // receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
