/*
 * Connects BTravelCityLevelActivity to its layout by filling the back icon, title and list fields
 * from the content view. Back and add clicks are sent to onBackClick and onAddCategoryClick. The
 * two clickable views are kept so unbind can remove their listeners after clearing the activity's
 * fields; a second unbind throws.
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

public class BTravelCityLevelActivity_ViewBinding implements Unbinder {
  private BTravelCityLevelActivity target;

  private View backImageClick;

  private View addCategoryClick;

  @UiThread
  public BTravelCityLevelActivity_ViewBinding(BTravelCityLevelActivity target) {
    // Searches ids from the window's decor view, which covers the whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BTravelCityLevelActivity_ViewBinding(final BTravelCityLevelActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onBackClick'");
    target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    backImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackClick(v);
      }
    });
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.recyclerLevel = Utils.findRequiredViewAsType(source, R.id.recycler_level, "field 'recyclerLevel'", RecyclerView.class);
    // The add button has no field on the activity, so only its click handler is bound; the id must
    // still exist in the layout or binding fails.
    view = Utils.findRequiredView(source, R.id.btn_add_category, "method 'onAddCategoryClick'");
    addCategoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddCategoryClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BTravelCityLevelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageValue = null;
    target.titleBarValue = null;
    target.recyclerLevel = null;

    // Removing the listeners drops the views' references to the activity.
    backImageClick.setOnClickListener(null);
    backImageClick = null;
    addCategoryClick.setOnClickListener(null);
    addCategoryClick = null;
  }
}
