/*
 * Looks up the three views IndexGJFragment needs in the inflated layout and stores them in its
 * fields, then nulls those fields when unbind is called.
 */
package com.sysafen.line.ui.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.youth.banner.Banner;

public class IndexGJFragment_ViewBinding implements Unbinder {
  private IndexGJFragment target;

  @UiThread
  public IndexGJFragment_ViewBinding(IndexGJFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and uses
    // the quoted field name in the message.
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.ll_mobile = Utils.findRequiredViewAsType(source, R.id.ll_mobile, "field 'll_mobile'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexGJFragment target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.banner = null;
    target.ll_mobile = null;
  }
}
