/*
 * Binds BCompanySignActivity's title, back image, web view and confirm button fields from a source
 * view, defaulting to the window's decor view. unbind sets all four to null. No listeners are
 * attached here, because the activity sets its own in initListener.
 */
package com.sysafen.line.ui.activitys.business.company;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BCompanySignActivity_ViewBinding implements Unbinder {
  private BCompanySignActivity target;

  @UiThread
  public BCompanySignActivity_ViewBinding(BCompanySignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BCompanySignActivity_ViewBinding(BCompanySignActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is of another
    // type. Binding stops at the first such failure.
    target.mTitleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'mTitleBarValue'", TextView.class);
    target.mBackImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'mBackImageValue'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BCompanySignActivity target = this.target;
    // unbind may run only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity sees null.
    target.mTitleBarValue = null;
    target.mBackImageValue = null;
    target.webView = null;
    target.btn_confirm = null;
  }
}
