/*
 * Gives typed access to 22 child views of the activity_train_search layout, with its root kept as
 * a LinearLayout. The inflate overloads build the layout and pass the root to bind. bind looks up
 * each view by id in declaration order and either returns a binding holding all of them or throws,
 * naming the first id it could not find. Fields are final and set only by the private constructor,
 * so a returned binding never holds a null view.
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
 * Instances exist only through bind, directly or via inflate; the fields are fixed for the
 * binding's lifetime and are never re-queried.
 */
public final class ActivityTrainSearchBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout only after all 22 child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backImageValue;

  @NonNull
  public final LinearLayout calValue;

  @NonNull
  public final TextView changeValue;

  @NonNull
  public final TextView endAddrValue;

  @NonNull
  public final ImageView flightmember;

  @NonNull
  public final ImageView jiageImgValue;

  @NonNull
  public final LinearLayout jiageRel;

  @NonNull
  public final TextView jiageValue;

  /**
   * Typed as JazzyListView; findChildViewById casts without checking, so a list_view entry of
   * another class makes bind throw ClassCastException.
   */
  @NonNull
  public final JazzyListView listview;

  @NonNull
  public final ImageView noDataImage;

  @NonNull
  public final RelativeLayout noDataLayout;

  @NonNull
  public final TextView noDataText;

  @NonNull
  public final LinearLayout shaixuanRel;

  @NonNull
  public final TextView shaixuanValue;

  @NonNull
  public final ImageView shijianImgValue;

  @NonNull
  public final LinearLayout shijianRel;

  @NonNull
  public final TextView shijianValue;

  @NonNull
  public final TextView startAddrValue;

  /**
   * The view with id swiperefresh is typed as SmartRefreshLayout, so the layout must declare that
   * class for this id or the cast in bind fails.
   */
  @NonNull
  public final SmartRefreshLayout swiperefresh;

  /**
   * Typed from id table_layout as a Material TabLayout; a layout entry of another class would fail
   * the unchecked cast in bind.
   */
  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final LinearLayout titleRel;

  @NonNull
  public final RelativeLayout topRel;

  /**
   * Parameters follow the same order as the lookups in bind, which is the only caller and
   * guarantees that each one is non-null.
   */
  private ActivityTrainSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backImageValue, @NonNull LinearLayout calValue,
      @NonNull TextView changeValue, @NonNull TextView endAddrValue,
      @NonNull ImageView flightmember, @NonNull ImageView jiageImgValue,
      @NonNull LinearLayout jiageRel, @NonNull TextView jiageValue, @NonNull JazzyListView listview,
      @NonNull ImageView noDataImage, @NonNull RelativeLayout noDataLayout,
      @NonNull TextView noDataText, @NonNull LinearLayout shaixuanRel,
      @NonNull TextView shaixuanValue, @NonNull ImageView shijianImgValue,
      @NonNull LinearLayout shijianRel, @NonNull TextView shijianValue,
      @NonNull TextView startAddrValue, @NonNull SmartRefreshLayout swiperefresh,
      @NonNull TabLayout tableLayout, @NonNull LinearLayout titleRel,
      @NonNull RelativeLayout topRel) {
    this.rootView = rootView;
    this.backImageValue = backImageValue;
    this.calValue = calValue;
    this.changeValue = changeValue;
    this.endAddrValue = endAddrValue;
    this.flightmember = flightmember;
    this.jiageImgValue = jiageImgValue;
    this.jiageRel = jiageRel;
    this.jiageValue = jiageValue;
    this.listview = listview;
    this.noDataImage = noDataImage;
    this.noDataLayout = noDataLayout;
    this.noDataText = noDataText;
    this.shaixuanRel = shaixuanRel;
    this.shaixuanValue = shaixuanValue;
    this.shijianImgValue = shijianImgValue;
    this.shijianRel = shijianRel;
    this.shijianValue = shijianValue;
    this.startAddrValue = startAddrValue;
    this.swiperefresh = swiperefresh;
    this.tableLayout = tableLayout;
    this.titleRel = titleRel;
    this.topRel = topRel;
  }

  /**
   * Returns the stored root with its LinearLayout type, narrowing the ViewBinding return type for
   * callers.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument overload with a null parent and false, so the root receives
   * no LayoutParams from a container.
   */
  @NonNull
  public static ActivityTrainSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so parent only supplies LayoutParams; attaching manually afterward keeps root
    // pointing at the layout's top view rather than at parent.
    View root = inflater.inflate(R.layout.activity_train_search, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that is a LinearLayout and contains all 22 ids, whether it came from inflate
   * or from elsewhere.
   */
  @NonNull
  public static ActivityTrainSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be reported by name.
    int id;
    // A break on any null lookup leaves this block past its return, so the statements after the
    // block form the failure path.
    missingId: {
      // Checks run in field order; if back_image_value and cal_value are found but change_value is
      // not, id stays R.id.change_value and the message names that id.
      id = R.id.back_image_value;
      ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
      if (backImageValue == null) {
        break missingId;
      }

      id = R.id.cal_value;
      LinearLayout calValue = ViewBindings.findChildViewById(rootView, id);
      if (calValue == null) {
        break missingId;
      }

      id = R.id.change_value;
      TextView changeValue = ViewBindings.findChildViewById(rootView, id);
      if (changeValue == null) {
        break missingId;
      }

      id = R.id.end_addr_value;
      TextView endAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (endAddrValue == null) {
        break missingId;
      }

      id = R.id.flightmember;
      ImageView flightmember = ViewBindings.findChildViewById(rootView, id);
      if (flightmember == null) {
        break missingId;
      }

      id = R.id.jiage_img_value;
      ImageView jiageImgValue = ViewBindings.findChildViewById(rootView, id);
      if (jiageImgValue == null) {
        break missingId;
      }

      id = R.id.jiage_rel;
      LinearLayout jiageRel = ViewBindings.findChildViewById(rootView, id);
      if (jiageRel == null) {
        break missingId;
      }

      id = R.id.jiage_value;
      TextView jiageValue = ViewBindings.findChildViewById(rootView, id);
      if (jiageValue == null) {
        break missingId;
      }

      id = R.id.listview;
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

      id = R.id.no_data_text;
      TextView noDataText = ViewBindings.findChildViewById(rootView, id);
      if (noDataText == null) {
        break missingId;
      }

      id = R.id.shaixuan_rel;
      LinearLayout shaixuanRel = ViewBindings.findChildViewById(rootView, id);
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
      LinearLayout shijianRel = ViewBindings.findChildViewById(rootView, id);
      if (shijianRel == null) {
        break missingId;
      }

      id = R.id.shijian_value;
      TextView shijianValue = ViewBindings.findChildViewById(rootView, id);
      if (shijianValue == null) {
        break missingId;
      }

      id = R.id.start_addr_value;
      TextView startAddrValue = ViewBindings.findChildViewById(rootView, id);
      if (startAddrValue == null) {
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

      id = R.id.title_rel;
      LinearLayout titleRel = ViewBindings.findChildViewById(rootView, id);
      if (titleRel == null) {
        break missingId;
      }

      id = R.id.top_rel;
      RelativeLayout topRel = ViewBindings.findChildViewById(rootView, id);
      if (topRel == null) {
        break missingId;
      }

      // Reached only with every view found; the cast of rootView then throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ActivityTrainSearchBinding((LinearLayout) rootView, backImageValue, calValue,
          changeValue, endAddrValue, flightmember, jiageImgValue, jiageRel, jiageValue, listview,
          noDataImage, noDataLayout, noDataText, shaixuanRel, shaixuanValue, shijianImgValue,
          shijianRel, shijianValue, startAddrValue, swiperefresh, tableLayout, titleRel, topRel);
    }
    // Converts the id left by the failed lookup into its resource name, for example an entry under
    // the id type, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the missing id named, instead of leaving a null field to fail at a
    // later access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
