/*
 * Binds the views that a HotelListActivity uses: a title bar, the sort, star, distance and option
 * tabs, two RecyclerViews, a SmartRefreshLayout, the city, keyword and date texts, an empty panel,
 * the map-model views and a ViewPager2. The two-argument constructor finds each view under a root
 * view and writes it straight into the activity's fields, and unbind reverses that by nulling the
 * same fields. The constructor runs once before unbind, and unbind may run only once; the shared
 * target field records which of these states holds.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotelListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
   */
  private HotelListActivity target;

  @UiThread
  public HotelListActivity_ViewBinding(HotelListActivity target) {
    // This form binds against the whole window, so it works only after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelListActivity_ViewBinding(HotelListActivity target, View source) {
    // Keeps the activity so unbind can later reach the same fields it fills here.
    this.target = target;

    // Each lookup passes a description that names the field; it ends up in the exception if the id
    // is missing or the view has another class.
    target.ll_title_bar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'll_title_bar'", LinearLayout.class);
    target.fl_back = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
    target.rv_label = Utils.findRequiredViewAsType(source, R.id.rv_label, "field 'rv_label'", RecyclerView.class);
    // The field and id names differ here: the view with id rv_list goes into mRvList, and errors
    // report the field name.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    // The refresh layout comes from a third-party library, so the layout must declare that class
    // or a subclass for the cast to pass.
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    target.fl_sort = Utils.findRequiredViewAsType(source, R.id.fl_sort, "field 'fl_sort'", FrameLayout.class);
    target.tv_sort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tv_sort'", TextView.class);
    target.fl_star = Utils.findRequiredViewAsType(source, R.id.fl_star, "field 'fl_star'", FrameLayout.class);
    target.tv_star = Utils.findRequiredViewAsType(source, R.id.tv_star, "field 'tv_star'", TextView.class);
    target.fl_distance = Utils.findRequiredViewAsType(source, R.id.fl_distance, "field 'fl_distance'", FrameLayout.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.fl_option = Utils.findRequiredViewAsType(source, R.id.fl_option, "field 'fl_option'", FrameLayout.class);
    target.tv_option = Utils.findRequiredViewAsType(source, R.id.tv_option, "field 'tv_option'", TextView.class);
    target.ll_city = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'll_city'", LinearLayout.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.tv_keyword = Utils.findRequiredViewAsType(source, R.id.tv_keyword, "field 'tv_keyword'", TextView.class);
    target.tv_check_in_date = Utils.findRequiredViewAsType(source, R.id.tv_check_in_date, "field 'tv_check_in_date'", TextView.class);
    target.tv_check_out_date = Utils.findRequiredViewAsType(source, R.id.tv_check_out_date, "field 'tv_check_out_date'", TextView.class);
    target.fl_title = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'fl_title'", FrameLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.ll_map_model = Utils.findRequiredViewAsType(source, R.id.ll_map_model, "field 'll_map_model'", LinearLayout.class);
    target.iv_map_model = Utils.findRequiredViewAsType(source, R.id.iv_map_model, "field 'iv_map_model'", ImageView.class);
    target.tv_map_model = Utils.findRequiredViewAsType(source, R.id.tv_map_model, "field 'tv_map_model'", TextView.class);
    target.rl_map_model = Utils.findRequiredViewAsType(source, R.id.rl_map_model, "field 'rl_map_model'", RelativeLayout.class);
    target.iv_return_list = Utils.findRequiredViewAsType(source, R.id.iv_return_list, "field 'iv_return_list'", ImageView.class);
    target.view_pager_2 = Utils.findRequiredViewAsType(source, R.id.view_pager_2, "field 'view_pager_2'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelListActivity target = this.target;
    // Checked before anything is cleared, so a second call fails without touching the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means this binding no longer holds the activity, even before
    // the fields below are cleared.
    this.target = null;

    // Nulling each view field lets the activity drop its references to the view tree; any later
    // use of these fields will see null.
    target.ll_title_bar = null;
    target.fl_back = null;
    target.rv_label = null;
    target.mRvList = null;
    target.mSrlList = null;
    target.fl_sort = null;
    target.tv_sort = null;
    target.fl_star = null;
    target.tv_star = null;
    target.fl_distance = null;
    target.tv_distance = null;
    target.fl_option = null;
    target.tv_option = null;
    target.ll_city = null;
    target.tv_city = null;
    target.tv_keyword = null;
    target.tv_check_in_date = null;
    target.tv_check_out_date = null;
    target.fl_title = null;
    target.ll_empty = null;
    target.ll_map_model = null;
    target.iv_map_model = null;
    target.tv_map_model = null;
    target.rl_map_model = null;
    target.iv_return_list = null;
    target.view_pager_2 = null;
  }
}
