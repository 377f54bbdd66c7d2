/*
 * Binds the list screen's back image, title, right title and recycler view into a
 * TravelApplyListActivity, and routes clicks on the back image and the right title to its onClick.
 * Each lookup is required and checked for type, throwing on a missing or wrong view. unbind may
 * run once; it clears the four fields and removes both click listeners.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class TravelApplyListActivity_ViewBinding implements Unbinder {
  private TravelApplyListActivity target;

  /**
   * The two clicked views are kept so unbind can remove their listeners after the target fields
   * are cleared.
   */
  private View viewBack;

  private View viewRightTitle;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  @UiThread
  public TravelApplyListActivity_ViewBinding(TravelApplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelApplyListActivity_ViewBinding(final TravelApplyListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
    target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.right_title_value, "field 'right_title_value' and method 'onClick'");
    target.right_title_value = Utils.castView(view, R.id.right_title_value, "field 'right_title_value'", TextView.class);
    viewRightTitle = view;
    // Both clickable views share one onClick on the activity, which tells them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.recyclerApply = Utils.findRequiredViewAsType(source, R.id.recycler_apply, "field 'recyclerApply'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelApplyListActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageValue = null;
    target.titleBarValue = null;
    target.right_title_value = null;
    target.recyclerApply = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRightTitle.setOnClickListener(null);
    viewRightTitle = null;
  }
}
