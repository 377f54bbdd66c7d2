/*
 * Looks up the payment web screen's title text and web view and assigns them to the activity's
 * fields. A debounced click on the back view calls the activity's onClick, which takes no
 * arguments. The one-argument constructor uses the window's decor view. unbind clears the fields
 * and the listener, and a second call throws.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class WebPayActivity_ViewBinding implements Unbinder {
  private WebPayActivity target;

  private View backImageValueView;

  @UiThread
  public WebPayActivity_ViewBinding(WebPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebPayActivity_ViewBinding(final WebPayActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on, because the target's onClick takes no parameters.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WebPayActivity target = this.target;
    // A null target marks a completed unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.webView = null;

    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
  }
}
