/*
 * Connects ContactAddrActivity's view fields and click handling to its layout. Six views are
 * stored in the activity's fields. Four clickable views, two of which also fill fields, get
 * listeners that forward to the activity's onClick. Those clickable views are kept here as well,
 * so unbind can remove their listeners after clearing the fields.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.ImageView;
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

public class ContactAddrActivity_ViewBinding implements Unbinder {
  private ContactAddrActivity target;

  /**
   * Held only so unbind can detach the listeners; the back and header views have no matching field
   * in the activity.
   */
  private View noDataImageView;
  private View noDataLayoutView;
  private View backImageView;
  private View headRelView;

  @UiThread
  public ContactAddrActivity_ViewBinding(ContactAddrActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactAddrActivity_ViewBinding(final ContactAddrActivity target, View source) {
    this.target = target;

    View view;
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.swiperefresh = Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'swiperefresh'", SmartRefreshLayout.class);
    // Found once and used for both the field cast and the listener, with a description naming both
    // in the error if the view is missing; castView throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.no_data_image, "field 'noDataImage' and method 'onClick'");
    target.noDataImage = Utils.castView(view, R.id.no_data_image, "field 'noDataImage'", ImageView.class);
    noDataImageView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a rapid double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noDataText = Utils.findRequiredViewAsType(source, R.id.no_data_text, "field 'noDataText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_layout, "field 'noDataLayout' and method 'onClick'");
    target.noDataLayout = Utils.castView(view, R.id.no_data_layout, "field 'noDataLayout'", RelativeLayout.class);
    noDataLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Listener only, because the back button has no field in the activity.
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.head_rel, "method 'onClick'");
    headRelView = view;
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
    ContactAddrActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.recycleView = null;
    target.swiperefresh = null;
    target.noDataImage = null;
    target.noDataText = null;
    target.noDataLayout = null;

    // Listeners are removed so the views no longer call back into the activity after unbinding.
    noDataImageView.setOnClickListener(null);
    noDataImageView = null;
    noDataLayoutView.setOnClickListener(null);
    noDataLayoutView = null;
    backImageView.setOnClickListener(null);
    backImageView = null;
    headRelView.setOnClickListener(null);
    headRelView = null;
  }
}
