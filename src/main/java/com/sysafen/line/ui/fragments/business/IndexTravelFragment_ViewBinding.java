/*
 * Binds IndexTravelFragment's two tile layouts, its shortcut grid and its budget container from
 * the inflated layout into the fragment's @BindView fields. unbind clears them again. The
 * fragment's initView and initListener use these fields, so binding must happen before those run.
 * Each required view that is missing makes construction throw.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class IndexTravelFragment_ViewBinding implements Unbinder {
  private IndexTravelFragment target;

  @UiThread
  public IndexTravelFragment_ViewBinding(IndexTravelFragment target, View source) {
    this.target = target;

    target.cl_flight = Utils.findRequiredViewAsType(source, R.id.cl_flight, "field 'cl_flight'", ConstraintLayout.class);
    target.cl_hotel = Utils.findRequiredViewAsType(source, R.id.cl_hotel, "field 'cl_hotel'", ConstraintLayout.class);
    target.rv_use = Utils.findRequiredViewAsType(source, R.id.rv_use, "field 'rv_use'", RecyclerView.class);
    target.ll_budget = Utils.findRequiredViewAsType(source, R.id.ll_budget, "field 'll_budget'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexTravelFragment target = this.target;
    // Guards against a double unbind. After the first call the fragment's view fields are null,
    // which is the state IndexTravelFragment.onEvent checks for before touching ll_budget.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cl_flight = null;
    target.cl_hotel = null;
    target.rv_use = null;
    target.ll_budget = null;
  }
}
