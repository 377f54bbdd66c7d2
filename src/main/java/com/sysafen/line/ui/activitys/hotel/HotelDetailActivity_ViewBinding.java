/*
 * Binds a HotelDetailActivity's view fields to the views in its layout and later clears them. A
 * constructor looks up each view by resource id under a source view and writes it straight into
 * the matching field of the activity. It then keeps the activity so that unbind() can later null
 * the same fields and drop its own reference. The fields and unbind() share the stored target,
 * which is non-null only between binding and the first unbind() call.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.widget.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import per.wsj.library.AndRatingBar;

public class HotelDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and cleared by unbind(), where null
   * means the bindings are already gone.
   */
  private HotelDetailActivity target;

  @UiThread
  public HotelDetailActivity_ViewBinding(HotelDetailActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole window.
    // The activity's content view must already be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelDetailActivity_ViewBinding(HotelDetailActivity target, View source) {
    // The target is stored before any lookup, so it is already set if a later lookup fails partway
    // through.
    this.target = target;

    // Every lookup is required. The quoted text names the field for the error reported when an id
    // is missing or the view is not of the given class. Fields assigned before such a failure keep
    // their views.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rv_album = Utils.findRequiredViewAsType(source, R.id.rv_album, "field 'rv_album'", RecyclerView.class);
    target.tv_album = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'tv_album'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    target.iv_star = Utils.findRequiredViewAsType(source, R.id.iv_star, "field 'iv_star'", ImageView.class);
    target.tv_device = Utils.findRequiredViewAsType(source, R.id.tv_device, "field 'tv_device'", TextView.class);
    target.tv_device_detail = Utils.findRequiredViewAsType(source, R.id.tv_device_detail, "field 'tv_device_detail'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.ra_bar = Utils.findRequiredViewAsType(source, R.id.ra_bar, "field 'ra_bar'", AndRatingBar.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_check_in_date = Utils.findRequiredViewAsType(source, R.id.tv_check_in_date, "field 'tv_check_in_date'", TextView.class);
    target.tv_check_in_week = Utils.findRequiredViewAsType(source, R.id.tv_check_in_week, "field 'tv_check_in_week'", TextView.class);
    target.tv_check_out_date = Utils.findRequiredViewAsType(source, R.id.tv_check_out_date, "field 'tv_check_out_date'", TextView.class);
    target.tv_check_out_week = Utils.findRequiredViewAsType(source, R.id.tv_check_out_week, "field 'tv_check_out_week'", TextView.class);
    target.tv_hotel_day = Utils.findRequiredViewAsType(source, R.id.tv_hotel_day, "field 'tv_hotel_day'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.ll_map = Utils.findRequiredViewAsType(source, R.id.ll_map, "field 'll_map'", LinearLayout.class);
    // This field name differs from its id: mRvList is bound to rv_list, and mSrlList below to
    // srl_list. Renaming either the field or the layout id means changing both sides here.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.rv_filter = Utils.findRequiredViewAsType(source, R.id.rv_filter, "field 'rv_filter'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    target.ll_date = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'll_date'", LinearLayout.class);
    target.rv_device = Utils.findRequiredViewAsType(source, R.id.rv_device, "field 'rv_device'", RecyclerView.class);
    target.ll_device = Utils.findRequiredViewAsType(source, R.id.ll_device, "field 'll_device'", LinearLayout.class);
    target.tv_device_more = Utils.findRequiredViewAsType(source, R.id.tv_device_more, "field 'tv_device_more'", TextView.class);
    target.ll_policy_info = Utils.findRequiredViewAsType(source, R.id.ll_policy_info, "field 'll_policy_info'", LinearLayout.class);
    target.tv_check_in_time = Utils.findRequiredViewAsType(source, R.id.tv_check_in_time, "field 'tv_check_in_time'", TextView.class);
    target.tv_check_out_time = Utils.findRequiredViewAsType(source, R.id.tv_check_out_time, "field 'tv_check_out_time'", TextView.class);
    target.rl_title = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rl_title'", RelativeLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // Fetched as a plain View with no class check, so any widget type in the layout is accepted
    // for view_title.
    target.view_title = Utils.findRequiredView(source, R.id.view_title, "field 'view_title'");
    target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", NestedScrollView.class);
    target.tv_policy_info = Utils.findRequiredViewAsType(source, R.id.tv_policy_info, "field 'tv_policy_info'", TextView.class);
    // The layout element must be this project's FlowLayout or a subclass of it, otherwise the
    // typed lookup fails.
    target.flv_label = Utils.findRequiredViewAsType(source, R.id.flv_label, "field 'flv_label'", FlowLayout.class);
    target.ll_more_policy = Utils.findRequiredViewAsType(source, R.id.ll_more_policy, "field 'll_more_policy'", LinearLayout.class);
    target.ll_breakfast = Utils.findRequiredViewAsType(source, R.id.ll_breakfast, "field 'll_breakfast'", LinearLayout.class);
    target.tv_breakfast = Utils.findRequiredViewAsType(source, R.id.tv_breakfast, "field 'tv_breakfast'", TextView.class);
    target.tv_breakfast_time = Utils.findRequiredViewAsType(source, R.id.tv_breakfast_time, "field 'tv_breakfast_time'", TextView.class);
    target.btn_more = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btn_more'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below can still
    // reach the activity.
    HotelDetailActivity target = this.target;
    // A second call finds target already null and throws, so unbind() may be called at most once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step fails, a repeated call is rejected by the
    // guard above.
    this.target = null;

    // Nulls exactly the fields the constructor assigned, which releases the activity's references
    // to its views. A field added to the constructor must also be cleared here, or it keeps its
    // view after unbinding.
    target.iv_back = null;
    target.banner = null;
    target.rv_album = null;
    target.tv_album = null;
    target.tv_name = null;
    target.tv_star = null;
    target.iv_star = null;
    target.tv_device = null;
    target.tv_device_detail = null;
    target.tv_score = null;
    target.ra_bar = null;
    target.tv_address = null;
    target.tv_check_in_date = null;
    target.tv_check_in_week = null;
    target.tv_check_out_date = null;
    target.tv_check_out_week = null;
    target.tv_hotel_day = null;
    target.tv_distance = null;
    target.ll_map = null;
    target.mRvList = null;
    target.rv_filter = null;
    target.mSrlList = null;
    target.ll_date = null;
    target.rv_device = null;
    target.ll_device = null;
    target.tv_device_more = null;
    target.ll_policy_info = null;
    target.tv_check_in_time = null;
    target.tv_check_out_time = null;
    target.rl_title = null;
    target.tv_title = null;
    target.view_title = null;
    target.iv_title_back = null;
    target.sv_content = null;
    target.tv_policy_info = null;
    target.flv_label = null;
    target.ll_more_policy = null;
    target.ll_breakfast = null;
    target.tv_breakfast = null;
    target.tv_breakfast_time = null;
    // Last of the cleared fields. After this the activity holds no bound views, and this object
    // holds no activity.
    target.btn_more = null;
  }
}
