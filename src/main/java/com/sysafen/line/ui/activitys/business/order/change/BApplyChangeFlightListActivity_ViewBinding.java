/*
 * Finds each view the flight list activity uses by resource id, casts it to its widget type and
 * stores it in that activity's fields, then nulls those fields on unbind. The one-argument
 * constructor roots the search at the window's decor view. The target field tracks whether
 * bindings are live, so unbind may run only once.
 */
package com.sysafen.line.ui.activitys.business.order.change;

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

public class BApplyChangeFlightListActivity_ViewBinding implements Unbinder {
  private BApplyChangeFlightListActivity target;

  @UiThread
  public BApplyChangeFlightListActivity_ViewBinding(BApplyChangeFlightListActivity target) {
    // The activity's content view must already be set, since every lookup below is required and
    // throws if its id is absent.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BApplyChangeFlightListActivity_ViewBinding(BApplyChangeFlightListActivity target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type stops construction with an exception that names the quoted
    // field.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.ll_travel_standard = Utils.findRequiredViewAsType(source, R.id.ll_travel_standard, "field 'll_travel_standard'", LinearLayout.class);
    target.tv_banner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tv_banner'", FlightBannerTextView.class);
    target.date_view = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'date_view'", DateSelectView.class);
    // The field name and the layout id differ here; the description uses the field name, so errors
    // point at the Java field.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.option_view = Utils.findRequiredViewAsType(source, R.id.option_view, "field 'option_view'", OptionSearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BApplyChangeFlightListActivity target = this.target;
    // Null means unbind already ran, so a repeat call throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the nine fields bound above; a new binding needs a matching line here.
    target.back_image_value = null;
    target.titleBarValue = null;
    target.ll_travel_standard = null;
    target.tv_banner = null;
    target.date_view = null;
    target.mRvList = null;
    target.ll_empty_view = null;
    target.tv_empty = null;
    target.option_view = null;
  }
}
