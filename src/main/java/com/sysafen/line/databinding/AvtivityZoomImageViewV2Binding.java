/*
 * Exposes the views of avtivity_zoom_image_view_v2 as typed final fields: the root LinearLayout, a
 * RelativeLayout title bar, the tv_back, tv_del, tv_indicator and tv_remark TextViews, and a
 * ViewPager. An instance comes from inflate, which inflates and then delegates to bind, or from
 * bind called on an existing tree. bind requires all six ids to be present. One absent id aborts
 * with an exception, and no partial binding is returned.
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

public final class AvtivityZoomImageViewV2Binding implements ViewBinding {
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

  private AvtivityZoomImageViewV2Binding(@NonNull LinearLayout rootView,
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
  public static AvtivityZoomImageViewV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params; the three-argument overload
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtivityZoomImageViewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtivity_zoom_image_view_v2, parent, false);
    // Attachment happens only here, after inflation. With attachToParent true, a null parent makes
    // this call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtivityZoomImageViewV2Binding bind(@NonNull View rootView) {
    int id;
    // Each successful lookup falls through to the next, and a null result breaks out to the error
    // path with id naming the failed view. For example, a layout missing both tv_indicator and
    // tv_remark reports tv_indicator.
    missingId: {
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

      return new AvtivityZoomImageViewV2Binding((LinearLayout) rootView, rlTitle, tvBack, tvDel,
          tvIndicator, tvRemark, vpZoom);
    }
    // The message joins a fixed prefix with the full resource name from getResourceName, in the
    // form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
