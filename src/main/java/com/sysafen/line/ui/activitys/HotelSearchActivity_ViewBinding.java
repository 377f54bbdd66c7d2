/*
 * Connects the views of the hotel search layout to fields of HotelSearchActivity and sends clicks
 * on eight of those views to the activity's single onClick method. The constructor looks up every
 * view by id inside a source view, casts it to the field's type, and adds a debouncing listener to
 * each clickable view. Each clickable view is also kept in a private field so that unbind can
 * detach its listener later. unbind clears the activity's fields and the listeners and may run
 * only once, because it nulls target first and throws if target is already null.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HotelSearchActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which marks the bindings as cleared.
   */
  private HotelSearchActivity target;

  /**
   * Each of these eight fields keeps one view that got a click listener, so unbind can remove
   * exactly those listeners.
   */
  private View view7f0a01a8;

  private View view7f0a07fd;

  private View view7f0a06ec;

  private View view7f0a021a;

  private View view7f0a00ba;

  private View view7f0a01f0;

  private View view7f0a0774;

  private View view7f0a093c;

  @UiThread
  public HotelSearchActivity_ViewBinding(HotelSearchActivity target) {
    // Searches the whole window through the decor view, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotelSearchActivity_ViewBinding(final HotelSearchActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws instead of returning null when the id is missing or the view
    // has another type, so every field is non-null once the constructor finishes.
    target.searchCityValue = Utils.findRequiredViewAsType(source, R.id.search_city_value, "field 'searchCityValue'", EditText.class);
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.inValue = Utils.findRequiredViewAsType(source, R.id.in_value, "field 'inValue'", TextView.class);
    target.inDateValue = Utils.findRequiredViewAsType(source, R.id.in_date_value, "field 'inDateValue'", TextView.class);
    target.outValue = Utils.findRequiredViewAsType(source, R.id.out_value, "field 'outValue'", TextView.class);
    target.outDateValue = Utils.findRequiredViewAsType(source, R.id.out_date_value, "field 'outDateValue'", TextView.class);
    // A view that is both a field and a click target is found once, cast for the field, stored for
    // unbind, and then given its listener; the description string names both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.city_value, "field 'cityValue' and method 'onClick'");
    target.cityValue = Utils.castView(view, R.id.city_value, "field 'cityValue'", TextView.class);
    view7f0a01a8 = view;
    // The debouncing listener filters out rapid repeat taps, so a fast double tap does not run
    // onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same target.onClick, so that method must tell the views apart
        // by their id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.recommand, "field 'recommand' and method 'onClick'");
    target.recommand = Utils.castView(view, R.id.recommand, "field 'recommand'", TextView.class);
    view7f0a07fd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.priceTag = Utils.findRequiredViewAsType(source, R.id.price_tag, "field 'priceTag'", ImageView.class);
    target.distanceValue = Utils.findRequiredViewAsType(source, R.id.distance_value, "field 'distanceValue'", TextView.class);
    target.distanceTag = Utils.findRequiredViewAsType(source, R.id.distance_tag, "field 'distanceTag'", ImageView.class);
    target.startValue = Utils.findRequiredViewAsType(source, R.id.start_value, "field 'startValue'", TextView.class);
    target.startTag = Utils.findRequiredViewAsType(source, R.id.start_tag, "field 'startTag'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataImage = Utils.findRequiredViewAsType(source, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    view7f0a06ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.menuRel = Utils.findRequiredViewAsType(source, R.id.menu_rel, "field 'menuRel'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.distance_rel, "field 'distanceRel' and method 'onClick'");
    target.distanceRel = Utils.castView(view, R.id.distance_rel, "field 'distanceRel'", LinearLayout.class);
    view7f0a021a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back, date, price and star views have no activity field; they are looked up only to
    // attach the listener, and only the private field here keeps a reference to them.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view7f0a00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.date_rel, "method 'onClick'");
    view7f0a01f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_rel, "method 'onClick'");
    view7f0a0774 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_rel, "method 'onClick'");
    view7f0a093c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotelSearchActivity target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind throws instead of
    // silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity no longer refers to the views, and any later use of these fields by
    // the activity reads null.
    target.searchCityValue = null;
    target.titleBarValue = null;
    target.inValue = null;
    target.inDateValue = null;
    target.outValue = null;
    target.outDateValue = null;
    target.cityValue = null;
    target.recommand = null;
    target.price = null;
    target.priceTag = null;
    target.distanceValue = null;
    target.distanceTag = null;
    target.startValue = null;
    target.startTag = null;
    target.recycleView = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;
    target.menuRel = null;
    target.distanceRel = null;

    // Removing each listener drops the anonymous listener, which holds the activity, and then the
    // stored view is released too.
    view7f0a01a8.setOnClickListener(null);
    view7f0a01a8 = null;
    view7f0a07fd.setOnClickListener(null);
    view7f0a07fd = null;
    view7f0a06ec.setOnClickListener(null);
    view7f0a06ec = null;
    view7f0a021a.setOnClickListener(null);
    view7f0a021a = null;
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
    view7f0a01f0.setOnClickListener(null);
    view7f0a01f0 = null;
    view7f0a0774.setOnClickListener(null);
    view7f0a0774 = null;
    view7f0a093c.setOnClickListener(null);
    view7f0a093c = null;
  }
}
