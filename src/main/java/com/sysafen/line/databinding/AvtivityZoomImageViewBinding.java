/*
 * Wraps the avtivity_zoom_image_view layout: a title RelativeLayout, four TextViews and a
 * ViewPager under a root LinearLayout. inflate creates the tree and passes it to bind. bind
 * resolves the six children in a fixed order and builds the binding only when all of them are
 * found. The private constructor sets each final field once, so callers get views only through an
 * instance from bind or inflate.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.sysafen.line.R;

public final class AvtivityZoomImageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvIndicator;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final ViewPager vpZoom;

  private AvtivityZoomImageViewBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvBack, @NonNull TextView tvDel,
      @NonNull TextView tvIndicator, @NonNull TextView tvRemark, @NonNull ViewPager vpZoom) {
    this.rootView = rootView;
    this.rlTitle = rlTitle;
    this.tvBack = tvBack;
    this.tvDel = tvDel;
    this.tvIndicator = tvIndicator;
    this.tvRemark = tvRemark;
    this.vpZoom = vpZoom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtivityZoomImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtivityZoomImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so attaching is left to the attachToParent flag. parent is still
    // passed so that the root's layout params come from it.
    View root = inflater.inflate(R.layout.avtivity_zoom_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtivityZoomImageViewBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that its last value survives the break and shows
    // which view was missing.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first null. If both rl_title and tv_del are
      // absent, the message names only rl_title.
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tvIndicator == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.vp_zoom;
      ViewPager vpZoom = ViewBindings.findChildViewById(rootView, id);
      if (vpZoom == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check. A layout whose root is another type
      // fails here with ClassCastException rather than the missing-view error.
      return new AvtivityZoomImageViewBinding((LinearLayout) rootView, rlTitle, tvBack, tvDel,
          tvIndicator, tvRemark, vpZoom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
