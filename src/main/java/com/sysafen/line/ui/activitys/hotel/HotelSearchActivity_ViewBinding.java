/*
 * Binds the nine view fields of HotelSearchActivity to views found by id under a root view, and
 * releases them on unbind. The one-argument constructor uses the window's decor view as that root.
 * Each lookup requires a view with that id and type, and names the field in its error message when
 * the view is missing.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.widget.FlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HotelSearchActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between binding and unbind. A null value marks the bindings as cleared.
   */
  private HotelSearchActivity target;

  @UiThread
  public HotelSearchActivity_ViewBinding(HotelSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelSearchActivity_ViewBinding(HotelSearchActivity target, View source) {
    this.target = target;

    target.ll_title_bar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'll_title_bar'", LinearLayout.class);
    target.fl_back = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'fl_back'", FrameLayout.class);
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    target.rl_history = Utils.findRequiredViewAsType(source, R.id.rl_history, "field 'rl_history'", RelativeLayout.class);
    target.flv_history = Utils.findRequiredViewAsType(source, R.id.flv_history, "field 'flv_history'", FlowLayout.class);
    target.tv_del_history = Utils.findRequiredViewAsType(source, R.id.tv_del_history, "field 'tv_del_history'", TextView.class);
    target.rv_recommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rv_recommend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelSearchActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no views after unbind. requestList's null
    // check on mSrlList depends on this.
    target.ll_title_bar = null;
    target.fl_back = null;
    target.mRvList = null;
    target.mSrlList = null;
    target.et_search = null;
    target.rl_history = null;
    target.flv_history = null;
    target.tv_del_history = null;
    target.rv_recommend = null;
  }
}
