/*
 * Binds the item_city_picker_first_v2 layout to a LinearLayout root and five typed children: two
 * TextViews, an ImageView, a LinearLayout and a RecyclerView. inflate inflates the tree and passes
 * it to bind. bind resolves the five ids in field order and stops at the first one missing, so
 * every public field is set whenever a binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemCityPickerFirstV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so whatever view carries btn_clear must be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClear;

  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView tvTitle;

  private ItemCityPickerFirstV2Binding(@NonNull LinearLayout rootView, @NonNull TextView btnClear,
      @NonNull ImageView ivClose, @NonNull LinearLayout llClear, @NonNull RecyclerView rvItem,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.ivClose = ivClose;
    this.llClear = llClear;
    this.rvItem = rvItem;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCityPickerFirstV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not applied; attach it
    // yourself through getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCityPickerFirstV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Compared with the item_city_picker_first binding, this layout adds btn_clear, iv_close and
    // ll_clear on top of rv_item and tv_title.
    View root = inflater.inflate(R.layout.item_city_picker_first_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityPickerFirstV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Order matters only for the error: with btn_clear present but iv_close and rv_item absent,
    // the break after iv_close leaves id at R.id.iv_close, and that is the name reported.
    missingId: {
      id = R.id.btn_clear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_clear;
      LinearLayout llClear = ViewBindings.findChildViewById(rootView, id);
      if (llClear == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = ViewBindings.findChildViewById(rootView, id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ItemCityPickerFirstV2Binding((LinearLayout) rootView, btnClear, ivClose, llClear,
          rvItem, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
