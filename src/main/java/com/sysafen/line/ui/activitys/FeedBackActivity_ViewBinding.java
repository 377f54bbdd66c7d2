/*
 * Fills FeedBackActivity's title, input and two text fields from the view tree and sends back and
 * submit clicks to its onClick, all through required lookups. unbind nulls those fields, removes
 * both listeners and may run only once.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class FeedBackActivity_ViewBinding implements Unbinder {
  private FeedBackActivity target;

  /**
   * The two clickable views are kept only so unbind can remove their listeners.
   */
  private View view7f0a00ba;

  private View view7f0a01d0;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the window's decor view as the lookup root for the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.feedValue = Utils.findRequiredViewAsType(source, R.id.feed_value, "field 'feedValue'", EditText.class);
    target.chineseText = Utils.findRequiredViewAsType(source, R.id.chinese_text, "field 'chineseText'", TextView.class);
    target.chineseTat = Utils.findRequiredViewAsType(source, R.id.chinese_tat, "field 'chineseTat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    view7f0a00ba = view;
    // The debouncing listener drops rapid repeat taps, so a double tap on submit does not reach
    // onClick twice in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit_btn_value, "method 'onClick'");
    view7f0a01d0 = view;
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
    FeedBackActivity target = this.target;
    // target is cleared on the first unbind, so calling it again throws rather than nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.feedValue = null;
    target.chineseText = null;
    target.chineseTat = null;

    // Removing the listeners ensures the views no longer call back into the finished activity.
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
    view7f0a01d0.setOnClickListener(null);
    view7f0a01d0 = null;
  }
}
