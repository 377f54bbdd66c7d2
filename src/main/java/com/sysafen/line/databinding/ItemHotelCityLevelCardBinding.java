/*
 * Binds a card of four level rows, each a LinearLayout holding a city TextView and a name
 * TextView, to twelve typed fields. inflate builds the tree from item_hotel_city_level_card, and
 * bind resolves every child: the four row containers first, then the two text views for each level
 * in turn. The binding is constructed only when all twelve lookups succeed; otherwise bind throws
 * naming the first missing id. Rows and their texts are held in separate fields, so a row
 * container and the texts inside it can be reached independently.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemHotelCityLevelCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Level n uses llLevelnRow for its row and tvLevelnCity and tvLevelnName for its texts, for n
   * from 1 to 4.
   */
  @NonNull
  public final LinearLayout llLevel1Row;

  @NonNull
  public final LinearLayout llLevel2Row;

  @NonNull
  public final LinearLayout llLevel3Row;

  @NonNull
  public final LinearLayout llLevel4Row;

  @NonNull
  public final TextView tvLevel1City;

  @NonNull
  public final TextView tvLevel1Name;

  @NonNull
  public final TextView tvLevel2City;

  @NonNull
  public final TextView tvLevel2Name;

  @NonNull
  public final TextView tvLevel3City;

  @NonNull
  public final TextView tvLevel3Name;

  @NonNull
  public final TextView tvLevel4City;

  @NonNull
  public final TextView tvLevel4Name;

  /**
   * The order is rows 1 to 4, then city and name for each level; eight of these are TextViews, so
   * a swap between any two would compile and quietly bind the wrong view.
   */
  private ItemHotelCityLevelCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLevel1Row, @NonNull LinearLayout llLevel2Row,
      @NonNull LinearLayout llLevel3Row, @NonNull LinearLayout llLevel4Row,
      @NonNull TextView tvLevel1City, @NonNull TextView tvLevel1Name,
      @NonNull TextView tvLevel2City, @NonNull TextView tvLevel2Name,
      @NonNull TextView tvLevel3City, @NonNull TextView tvLevel3Name,
      @NonNull TextView tvLevel4City, @NonNull TextView tvLevel4Name) {
    this.rootView = rootView;
    this.llLevel1Row = llLevel1Row;
    this.llLevel2Row = llLevel2Row;
    this.llLevel3Row = llLevel3Row;
    this.llLevel4Row = llLevel4Row;
    this.tvLevel1City = tvLevel1City;
    this.tvLevel1Name = tvLevel1Name;
    this.tvLevel2City = tvLevel2City;
    this.tvLevel2Name = tvLevel2Name;
    this.tvLevel3City = tvLevel3City;
    this.tvLevel3Name = tvLevel3Name;
    this.tvLevel4City = tvLevel4City;
    this.tvLevel4Name = tvLevel4Name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotelCityLevelCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The card is built detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotelCityLevelCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the flag below; with true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_hotel_city_level_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotelCityLevelCardBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // The twelve checks run in a fixed order; for example, if ll_level2_row is missing, the chain
    // stops at the second lookup, the other ten never run, and the error names ll_level2_row even
    // if text views are also missing.
    missingId: {
      id = R.id.ll_level1_row;
      LinearLayout llLevel1Row = ViewBindings.findChildViewById(rootView, id);
      if (llLevel1Row == null) {
        break missingId;
      }

      id = R.id.ll_level2_row;
      LinearLayout llLevel2Row = ViewBindings.findChildViewById(rootView, id);
      if (llLevel2Row == null) {
        break missingId;
      }

      id = R.id.ll_level3_row;
      LinearLayout llLevel3Row = ViewBindings.findChildViewById(rootView, id);
      if (llLevel3Row == null) {
        break missingId;
      }

      id = R.id.ll_level4_row;
      LinearLayout llLevel4Row = ViewBindings.findChildViewById(rootView, id);
      if (llLevel4Row == null) {
        break missingId;
      }

      // Text views are searched only after all four row containers have been found.
      id = R.id.tv_level1_city;
      TextView tvLevel1City = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1City == null) {
        break missingId;
      }

      id = R.id.tv_level1_name;
      TextView tvLevel1Name = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1Name == null) {
        break missingId;
      }

      id = R.id.tv_level2_city;
      TextView tvLevel2City = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2City == null) {
        break missingId;
      }

      id = R.id.tv_level2_name;
      TextView tvLevel2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2Name == null) {
        break missingId;
      }

      id = R.id.tv_level3_city;
      TextView tvLevel3City = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3City == null) {
        break missingId;
      }

      id = R.id.tv_level3_name;
      TextView tvLevel3Name = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3Name == null) {
        break missingId;
      }

      id = R.id.tv_level4_city;
      TextView tvLevel4City = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel4City == null) {
        break missingId;
      }

      id = R.id.tv_level4_name;
      TextView tvLevel4Name = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel4Name == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a LinearLayout fails
      // this cast.
      return new ItemHotelCityLevelCardBinding((LinearLayout) rootView, llLevel1Row, llLevel2Row,
          llLevel3Row, llLevel4Row, tvLevel1City, tvLevel1Name, tvLevel2City, tvLevel2Name,
          tvLevel3City, tvLevel3Name, tvLevel4City, tvLevel4Name);
    }
    // getResourceName gives package:type/entry, for example com.sysafen.line:id/tv_level3_city.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, matching the null lookup result that
    // caused it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
