/*
 * Connects MainFragment's three view fields to views in its inflated layout and clears them again
 * on unbind. The constructor must run before the fragment touches those fields.
 */
package com.sysafen.line.ui.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.NOMoveGridview;

public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  @UiThread
  public MainFragment_ViewBinding(MainFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the layout or the view has
    // another type.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.backImageValue = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    target.noMoveGridview = Utils.findRequiredViewAsType(source, R.id.no_move_gridview, "field 'noMoveGridview'", NOMoveGridview.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // unbind may run only once per binding. A second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.backImageValue = null;
    target.noMoveGridview = null;
  }
}
