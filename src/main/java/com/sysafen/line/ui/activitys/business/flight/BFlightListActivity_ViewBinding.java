/*
 * Connects ten view fields of a BFlightListActivity to the matching views in its layout, and later
 * clears them. The constructor looks up each id under a root view and casts the result to the
 * field's type. unbind sets the same fields back to null. The views must already exist under the
 * root when an instance is built, and unbind may succeed only once per instance.
 */
package com.sysafen.line.ui.activitys.business.flight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.DateSelectView;
import com.sysafen.line.views.FlightBannerTextView;
import com.sysafen.line.views.OptionSearchView;

public class BFlightListActivity_ViewBinding implements Unbinder {
  private BFlightListActivity target;

  @UiThread
  public BFlightListActivity_ViewBinding(BFlightListActivity target) {
    // Uses the window's decor view as the lookup root, so views are searched across the activity's
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BFlightListActivity_ViewBinding(BFlightListActivity target, View source) {
    this.target = target;

    // Butter Knife's Utils.findRequiredViewAsType throws if the id is not under source or the view
    // has a different type; the quoted field name is used in that error message.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_dep_city = Utils.findRequiredViewAsType(source, R.id.tv_dep_city, "field 'tv_dep_city'", TextView.class);
    target.tv_arr_city = Utils.findRequiredViewAsType(source, R.id.tv_arr_city, "field 'tv_arr_city'", TextView.class);
    target.date_view = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'date_view'", DateSelectView.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.option_view = Utils.findRequiredViewAsType(source, R.id.option_view, "field 'option_view'", OptionSearchView.class);
    // The field name differs from the id return_way_type_value, so renaming one does not rename
    // the other.
    target.returnWayTypeValue = Utils.findRequiredViewAsType(source, R.id.return_way_type_value, "field 'returnWayTypeValue'", TextView.class);
    target.tv_banner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tv_banner'", FlightBannerTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BFlightListActivity target = this.target;
    // A second call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference marks this binding as used and drops its hold on the activity.
    this.target = null;

    target.back_image_value = null;
    target.tv_dep_city = null;
    target.tv_arr_city = null;
    target.date_view = null;
    target.rv_list = null;
    target.ll_empty_view = null;
    target.tv_empty = null;
    target.option_view = null;
    target.returnWayTypeValue = null;
    target.tv_banner = null;
  }
}
