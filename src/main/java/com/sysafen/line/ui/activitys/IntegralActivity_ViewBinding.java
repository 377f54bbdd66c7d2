/*
 * Connects six views of the points layout to IntegralActivity fields and sends clicks on the
 * placeholder, back and points-details views to the activity's onClick. unbind clears those fields
 * and listeners and throws if it is called a second time.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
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

public class IntegralActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the check that makes a repeated unbind throw.
   */
  private IntegralActivity target;

  /**
   * These three fields keep the clickable views so their listeners can be removed in unbind; they
   * match the three ids in the activity's OnClick annotation.
   */
  private View view7f0a06ec;

  private View view7f0a00ba;

  private View view7f0a0763;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // Uses the decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is missing or the type does not match, so the fields are
    // never left null.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.integralNumValue = Utils.findRequiredViewAsType(source, R.id.integral_num_value, "field 'integralNumValue'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    view7f0a06ec = view;
    // Debounced, so rapid repeat taps do not send the placeholder's reload request several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back and points-details views are bound only for clicks; the activity has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view7f0a00ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.points_details_valus, "method 'onClick'");
    view7f0a0763 = view;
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
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a failed or repeated unbind cannot clear the fields
    // twice.
    this.target = null;

    target.titleBarValue = null;
    target.integralNumValue = null;
    target.recycleView = null;
    target.swiperefresh = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Each listener holds the activity, so detaching the listeners lets the activity be released
    // along with its views.
    view7f0a06ec.setOnClickListener(null);
    view7f0a06ec = null;
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
    view7f0a0763.setOnClickListener(null);
    view7f0a0763 = null;
  }
}
