/*
 * Binds the activity_ticket_change_search layout to 16 typed fields covering its list, refresh
 * container, tab bar, the three RelativeLayout header groups and the empty-state views. Callers
 * either inflate through this class or hand an existing root to bind. bind resolves each id in
 * turn and builds the binding only when none is missing; otherwise it throws a
 * NullPointerException that names the first absent id. The field order, the constructor parameters
 * and the lookup sequence must stay aligned.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.twotoasters.jazzylistview.JazzyListView;

/**
 * Holds only final view references captured once in bind, with no other state.
 */
public final class ActivityTicketChangeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * calValue is the only LinearLayout among the child fields; the header groups below are
   * RelativeLayouts.
   */
  @NonNull
  public final LinearLayout calValue;

  @NonNull
  public final ImageView jiageImgValue;

  /**
   * The jiage, shaixuan and shijian groups each combine a RelativeLayout, a TextView and an
   * ImageView, each under its own id.
   */
  @NonNull
  public final RelativeLayout jiageRel;

  @NonNull
  public final TextView jiageValue;

  /**
   * The layout must declare the library's JazzyListView class at this id, because the typed lookup
   * casts to it.
   */
  @NonNull
  public final JazzyListView listview;

  /**
   * noDataImage, noDataLayout and noDataText are bound separately, so a caller can change the
   * image or text without looking up the container's children.
   */
  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final ImageView shaixuanImgValue;

  @NonNull
  public final RelativeLayout shaixuanRel;

  @NonNull
  public final TextView shaixuanValue;

  @NonNull
  public final ImageView shijianImgValue;

  @NonNull
  public final RelativeLayout shijianRel;

  @NonNull
  public final TextView shijianValue;

  /**
   * A SmartRefreshLayout from the refresh library; the lookup fails with ClassCastException if a
   * plain view sits at swiperefresh.
   */
  @NonNull
  public final SmartRefreshLayout swiperefresh;

  /**
   * A Material Components TabLayout bound to the table_layout id.
   */
  @NonNull
  public final TabLayout tableLayout;

  /**
   * Private, so bind is the only path to an instance and every argument has already passed its
   * null check.
   */
  private ActivityTicketChangeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout calValue, @NonNull ImageView jiageImgValue,
      @NonNull RelativeLayout jiageRel, @NonNull TextView jiageValue,
      @NonNull JazzyListView listview, @NonNull ImageView noDataImage,
      @NonNull RelativeLayout noDataLayout, @NonNull TextView noDataText,
      @NonNull ImageView shaixuanImgValue, @NonNull RelativeLayout shaixuanRel,
      @NonNull TextView shaixuanValue, @NonNull ImageView shijianImgValue,
      @NonNull RelativeLayout shijianRel, @NonNull TextView shijianValue,
      @NonNull SmartRefreshLayout swiperefresh, @NonNull TabLayout tableLayout) {
    this.rootView = rootView;
    this.calValue = calValue;
    this.jiageImgValue = jiageImgValue;
    this.jiageRel = jiageRel;
    this.jiageValue = jiageValue;
    this.listview = listview;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.shaixuanImgValue = shaixuanImgValue;
    this.shaixuanRel = shaixuanRel;
    this.shaixuanValue = shaixuanValue;
    this.shijianImgValue = shijianImgValue;
    this.shijianRel = shijianRel;
    this.shijianValue = shijianValue;
    this.swiperefresh = swiperefresh;
    this.tableLayout = tableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTicketChangeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTicketChangeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attaching until after inflation, and parent still supplies layout
    // parameters when it is non-null.
    View root = inflater.inflate(R.layout.activity_ticket_change_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTicketChangeSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check below skips the constructor and goes straight to building the error
    // message.
    missingId: {
      id = R.id.cal_value;
      LinearLayout calValue = ViewBindings.findChildViewById(rootView, id);
      if (calValue == null) {
        break missingId;
      }

      id = R.id.jiage_img_value;
      ImageView jiageImgValue = ViewBindings.findChildViewById(rootView, id);
      if (jiageImgValue == null) {
        break missingId;
      }

      id = R.id.jiage_rel;
      RelativeLayout jiageRel = ViewBindings.findChildViewById(rootView, id);
      if (jiageRel == null) {
        break missingId;
      }

      id = R.id.jiage_value;
      TextView jiageValue = ViewBindings.findChildViewById(rootView, id);
      if (jiageValue == null) {
        break missingId;
      }

      id = R.id.listview;
      // The result type is inferred from the declared variable, so the only failure case handled
      // here is an absent id.
      JazzyListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.no_data_image;
      ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
      if (noDataImage == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      RelativeLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      // If no_data_text and table_layout were both absent, the exception would name no_data_text,
      // because lookups stop at the first miss.
      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.shaixuan_img_value;
      ImageView shaixuanImgValue = ViewBindings.findChildViewById(rootView, id);
      if (shaixuanImgValue == null) {
        break missingId;
      }

      id = R.id.shaixuan_rel;
      RelativeLayout shaixuanRel = ViewBindings.findChildViewById(rootView, id);
      if (shaixuanRel == null) {
        break missingId;
      }

      id = R.id.shaixuan_value;
      TextView shaixuanValue = ViewBindings.findChildViewById(rootView, id);
      if (shaixuanValue == null) {
        break missingId;
      }

      id = R.id.shijian_img_value;
      ImageView shijianImgValue = ViewBindings.findChildViewById(rootView, id);
      if (shijianImgValue == null) {
        break missingId;
      }

      id = R.id.shijian_rel;
      RelativeLayout shijianRel = ViewBindings.findChildViewById(rootView, id);
      if (shijianRel == null) {
        break missingId;
      }

      id = R.id.shijian_value;
      TextView shijianValue = ViewBindings.findChildViewById(rootView, id);
      if (shijianValue == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SmartRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.table_layout;
      TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, which requires the layout's root element to be a
      // LinearLayout.
      return new ActivityTicketChangeSearchBinding((LinearLayout) rootView, calValue, jiageImgValue,
          jiageRel, jiageValue, listview, noDataImage, noDataLayout, noDataText, shaixuanImgValue,
          shaixuanRel, shaixuanValue, shijianImgValue, shijianRel, shijianValue, swiperefresh,
          tableLayout);
    }
    // id still holds the failed lookup's id, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
