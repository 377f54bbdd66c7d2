/*
 * Ties the hotel card fragment's view fields to the views in its inflated layout and later clears
 * them. The constructor looks up each id in source and stores the view in the matching field; a
 * lookup fails at once if the view is absent or of another type. unbind sets every field back to
 * null so the fragment no longer holds the views, and the binder holds the target only between
 * those two calls.
 */
package com.sysafen.line.ui.fragments.hotel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.widget.FlowLayout;

public class HotelListMapFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null marks the bindings as cleared.
   */
  private HotelListMapFragment target;

  @UiThread
  public HotelListMapFragment_ViewBinding(HotelListMapFragment target, View source) {
    this.target = target;

    // Binding order doesn't matter; each field depends only on its own id.
    target.cl_content = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'cl_content'", ConstraintLayout.class);
    target.iv_hotel = Utils.findRequiredViewAsType(source, R.id.iv_hotel, "field 'iv_hotel'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_score = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'll_score'", LinearLayout.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_score_hint = Utils.findRequiredViewAsType(source, R.id.tv_score_hint, "field 'tv_score_hint'", TextView.class);
    target.tv_new_store = Utils.findRequiredViewAsType(source, R.id.tv_new_store, "field 'tv_new_store'", TextView.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.flv_label = Utils.findRequiredViewAsType(source, R.id.flv_label, "field 'flv_label'", FlowLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelListMapFragment target = this.target;
    // A second unbind is rejected with an exception rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_content = null;
    target.iv_hotel = null;
    target.tv_name = null;
    target.ll_score = null;
    target.tv_score = null;
    target.tv_score_hint = null;
    target.tv_new_store = null;
    target.tv_star = null;
    target.tv_address = null;
    target.flv_label = null;
    target.tv_amount = null;
  }
}
