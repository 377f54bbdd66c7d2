/*
 * Looks up the hotel standard screen's refresh layout, list, city-level header and eight level
 * name and city text views by resource id in the given root view, and stores each on the
 * fragment's fields. unbind clears the same fields again. The constructor runs on the UI thread
 * after the layout is inflated, and unbind may run only once per instance.
 */
package com.sysafen.line.ui.fragments.business.travel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BTravelHotelFragment_ViewBinding implements Unbinder {
  private BTravelHotelFragment target;

  /**
   * Each lookup goes through ButterKnife's required-view helper, so a missing id or a view of the
   * wrong type fails here, with the quoted field name, rather than later as a null in the
   * fragment.
   */
  @UiThread
  public BTravelHotelFragment_ViewBinding(BTravelHotelFragment target, View source) {
    this.target = target;

    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.rvStandardList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvStandardList'", RecyclerView.class);
    // The header is bound as a plain View with no type cast, so any view class under that id is
    // accepted.
    target.llCityHeader = Utils.findRequiredView(source, R.id.ll_hotel_city_level_header, "field 'llCityHeader'");
    target.tvLevel1Name = Utils.findRequiredViewAsType(source, R.id.tv_level1_name, "field 'tvLevel1Name'", TextView.class);
    target.tvLevel2Name = Utils.findRequiredViewAsType(source, R.id.tv_level2_name, "field 'tvLevel2Name'", TextView.class);
    target.tvLevel3Name = Utils.findRequiredViewAsType(source, R.id.tv_level3_name, "field 'tvLevel3Name'", TextView.class);
    target.tvLevel4Name = Utils.findRequiredViewAsType(source, R.id.tv_level4_name, "field 'tvLevel4Name'", TextView.class);
    target.tvLevel1City = Utils.findRequiredViewAsType(source, R.id.tv_level1_city, "field 'tvLevel1City'", TextView.class);
    target.tvLevel2City = Utils.findRequiredViewAsType(source, R.id.tv_level2_city, "field 'tvLevel2City'", TextView.class);
    target.tvLevel3City = Utils.findRequiredViewAsType(source, R.id.tv_level3_city, "field 'tvLevel3City'", TextView.class);
    target.tvLevel4City = Utils.findRequiredViewAsType(source, R.id.tv_level4_city, "field 'tvLevel4City'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BTravelHotelFragment target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running again on a
    // released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.rvStandardList = null;
    target.llCityHeader = null;
    target.tvLevel1Name = null;
    target.tvLevel2Name = null;
    target.tvLevel3Name = null;
    target.tvLevel4Name = null;
    target.tvLevel1City = null;
    target.tvLevel2City = null;
    target.tvLevel3City = null;
    target.tvLevel4City = null;
  }
}
