/*
 * Binds the hotel star and price selection panel. A FrameLayout root holds confirm and reset
 * buttons, a LinearLayout, a RecyclerView, a RangeSeekBar, six TextViews and a plain View. inflate
 * builds the tree and passes the root to bind. bind resolves all twelve children by id and keeps
 * them as final public fields, and getRoot() returns the root. Each field is set once in the
 * private constructor, so a binding cannot be partly filled. A missing child stops bind with an
 * exception naming it.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.widget.RangeSeekBar;

public final class ViewHotelStarSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RangeSeekBar sbPrice;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvRangePrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final View viewBg;

  private ViewHotelStarSelectBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm,
      @NonNull Button btnReset, @NonNull LinearLayout llContent, @NonNull RecyclerView rvContent,
      @NonNull RangeSeekBar sbPrice, @NonNull TextView tvLabel1, @NonNull TextView tvLabel2,
      @NonNull TextView tvLabel3, @NonNull TextView tvLabel4, @NonNull TextView tvRangePrice,
      @NonNull TextView tvRemark, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnReset = btnReset;
    this.llContent = llContent;
    this.rvContent = rvContent;
    this.sbPrice = sbPrice;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvRangePrice = tvRangePrice;
    this.tvRemark = tvRemark;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHotelStarSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied and the view stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHotelStarSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params from parent. The
    // separate addView needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_hotel_star_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This can be called on any view inflated from this layout. Each lookup searches beneath
   * rootView, so the twelve children may sit at any depth under it.
   */
  @NonNull
  public static ViewHotelStarSelectBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups follow the field order from btn_confirm to view_bg, and the first missing one ends
    // the block. For example, with tv_label_2 and tv_remark both absent, the message names only
    // tv_label_2.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.sb_price;
      RangeSeekBar sbPrice = ViewBindings.findChildViewById(rootView, id);
      if (sbPrice == null) {
        break missingId;
      }

      id = R.id.tv_label_1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label_2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label_3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_label_4;
      TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tv_range_price;
      TextView tvRangePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRangePrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The FrameLayout cast is the last step, so a root of another type throws ClassCastException
      // only after all twelve children have been found.
      return new ViewHotelStarSelectBinding((FrameLayout) rootView, btnConfirm, btnReset, llContent,
          rvContent, sbPrice, tvLabel1, tvLabel2, tvLabel3, tvLabel4, tvRangePrice, tvRemark,
          viewBg);
    }
    // This line is reached only through a break, when id holds the first missing view's id.
    // getResourceName turns that id into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
