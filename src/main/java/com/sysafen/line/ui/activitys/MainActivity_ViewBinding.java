/*
 * Connects MainActivity to its layout: the constructor looks up seven views by id and stores them
 * in the activity's fields. It also attaches a debounced click listener to three row views, and
 * each listener forwards the click to MainActivity.onClick. The row views are kept in this
 * object's own fields so that unbind() can detach their listeners later. Construction must happen
 * after the layout is in place, and unbind() may run only once.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.NoSlideViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which also makes it the marker that the bindings are gone.
   */
  private MainActivity target;

  private View mainRelView;

  private View orderRelView;

  private View mineRelView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, if the id is missing or the view has
    // another type, so a layout change shows up here at bind time.
    target.mainIcon = Utils.findRequiredViewAsType(source, R.id.main_icon, "field 'mainIcon'", ImageView.class);
    target.mainText = Utils.findRequiredViewAsType(source, R.id.main_text, "field 'mainText'", TextView.class);
    target.orderIcon = Utils.findRequiredViewAsType(source, R.id.order_icon, "field 'orderIcon'", ImageView.class);
    target.orderText = Utils.findRequiredViewAsType(source, R.id.order_text, "field 'orderText'", TextView.class);
    target.mineIcon = Utils.findRequiredViewAsType(source, R.id.mine_icon, "field 'mineIcon'", ImageView.class);
    target.mineText = Utils.findRequiredViewAsType(source, R.id.mine_text, "field 'mineText'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoSlideViewPager.class);
    View view;
    view = Utils.findRequiredView(source, R.id.main_rel, "method 'onClick'");
    mainRelView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // handled, so a quick double tap does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.order_rel, "method 'onClick'");
    orderRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_rel, "method 'onClick'");
    mineRelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Guards against a second unbind: this.target is nulled right after, so the guard trips on the
    // next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainIcon = null;
    target.mainText = null;
    target.orderIcon = null;
    target.orderText = null;
    target.mineIcon = null;
    target.mineText = null;
    target.viewPager = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so these views no
    // longer keep it reachable.
    mainRelView.setOnClickListener(null);
    mainRelView = null;
    orderRelView.setOnClickListener(null);
    orderRelView = null;
    mineRelView.setOnClickListener(null);
    mineRelView = null;
  }
}
