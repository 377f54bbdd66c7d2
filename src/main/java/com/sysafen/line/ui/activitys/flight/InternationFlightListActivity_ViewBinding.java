/*
 * Looks up ten views of the flight list screen by resource id and stores them in the activity's
 * fields, then clears those fields again in unbind. The one-argument constructor passes the
 * window's decor view as the search root to the two-argument constructor, which does all the
 * lookups. Binding must happen after the activity's layout is inflated, and unbind may be called
 * only once per binding.
 */
package com.sysafen.line.ui.activitys.flight;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.DateSelectView;
import com.sysafen.line.views.OptionSearchView;

public class InternationFlightListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks this binding as already cleared.
   */
  private InternationFlightListActivity target;

  @UiThread
  public InternationFlightListActivity_ViewBinding(InternationFlightListActivity target) {
    // The decor view is the root of the whole window, so any id inside the activity's content
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InternationFlightListActivity_ViewBinding(InternationFlightListActivity target,
      View source) {
    this.target = target;

    // Each lookup is required: if the id is absent from the hierarchy or the view has another
    // type, ButterKnife throws, and the quoted field name goes into the error message.
    target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
    target.tv_start_address = Utils.findRequiredViewAsType(source, R.id.tv_start_address, "field 'tv_start_address'", TextView.class);
    target.tv_end_address = Utils.findRequiredViewAsType(source, R.id.tv_end_address, "field 'tv_end_address'", TextView.class);
    target.date_view = Utils.findRequiredViewAsType(source, R.id.date_view, "field 'date_view'", DateSelectView.class);
    target.sv_content = Utils.findRequiredViewAsType(source, R.id.sv_content, "field 'sv_content'", NestedScrollView.class);
    // The field is named mRvList while its layout id is rv_list; the description string names the
    // field.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    target.rv_list_connect = Utils.findRequiredViewAsType(source, R.id.rv_list_connect, "field 'rv_list_connect'", RecyclerView.class);
    target.tv_connect_hint = Utils.findRequiredViewAsType(source, R.id.tv_connect_hint, "field 'tv_connect_hint'", TextView.class);
    target.ll_empty_view = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'll_empty_view'", LinearLayout.class);
    target.option_view = Utils.findRequiredViewAsType(source, R.id.option_view, "field 'option_view'", OptionSearchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InternationFlightListActivity target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the activity from holding its old view hierarchy after
    // unbind.
    target.back_image_value = null;
    target.tv_start_address = null;
    target.tv_end_address = null;
    target.date_view = null;
    target.sv_content = null;
    target.mRvList = null;
    target.rv_list_connect = null;
    target.tv_connect_hint = null;
    target.ll_empty_view = null;
    target.option_view = null;
  }
}
