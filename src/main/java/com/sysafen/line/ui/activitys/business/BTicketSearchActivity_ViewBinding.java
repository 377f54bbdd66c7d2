/*
 * Attaches the views of a BTicketSearchActivity to its fields: city labels, date picker, result
 * list, empty state, option bar and banners. The constructor runs one required lookup per id under
 * the decor view or a given root. A single later unbind clears the binder's reference and each of
 * these fields.
 */
package com.sysafen.line.ui.activitys.business;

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
import com.sysafen.line.views.DateSelectViewB;
import com.sysafen.line.views.FlightBannerTextView;
import com.sysafen.line.views.OptionSearchView;

public class BTicketSearchActivity_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind; that is the condition the repeated-call check tests.
   */
  private BTicketSearchActivity target;

  @UiThread
  public BTicketSearchActivity_ViewBinding(BTicketSearchActivity target) {
    // The decor view only contains the layout after the activity has set its content view, so
    // binding must come after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTicketSearchActivity_ViewBinding(BTicketSearchActivity target, View source) {
    this.target = target;

    // Every lookup throws when its id is missing or the view has another class, and the quoted
    // label names the field.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_dep_city = Utils.findRequiredViewAsType(source, R.id.tv_dep_city, "field 'tv_dep_city'", TextView.class);
    target.tv_arr_city = Utils.findRequiredViewAsType(source, R.id.tv_arr_city, "field 'tv_arr_city'", TextView.class);
    target.date_view = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'date_view'", DateSelectViewB.class);
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tv_empty'", TextView.class);
    target.option_view = Utils.findRequiredViewAsType(source, R.id.option_view, "field 'option_view'", OptionSearchView.class);
    // The id return_way_type_value maps to the camel-case field returnWayTypeValue; renaming
    // either one means changing this line.
    target.returnWayTypeValue = Utils.findRequiredViewAsType(source, R.id.return_way_type_value, "field 'returnWayTypeValue'", TextView.class);
    target.tv_banner = Utils.findRequiredViewAsType(source, R.id.tv_banner, "field 'tv_banner'", FlightBannerTextView.class);
    target.ll_travel_standard = Utils.findRequiredViewAsType(source, R.id.ll_travel_standard, "field 'll_travel_standard'", LinearLayout.class);
    target.ll_prebook_banner = Utils.findRequiredViewAsType(source, R.id.ll_prebook_banner, "field 'll_prebook_banner'", LinearLayout.class);
    target.tv_prebook_banner = Utils.findRequiredViewAsType(source, R.id.tv_prebook_banner, "field 'tv_prebook_banner'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BTicketSearchActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resets each field the constructor assigned, so the activity no longer holds these views.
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
    target.ll_travel_standard = null;
    target.ll_prebook_banner = null;
    target.tv_prebook_banner = null;
  }
}
