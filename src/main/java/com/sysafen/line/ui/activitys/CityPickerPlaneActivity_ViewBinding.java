/*
 * Binds the plane city picker's title, indexable list, search box, search bar and top bar into the
 * activity, and routes clicks on the back and close views to its onClick. The two clicked views
 * are kept in fields so that unbind() can remove their listeners after nulling the activity's
 * fields.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.HandWriteEditText;

import me.yokeyword.indexablerv.IndexableLayout;

public class CityPickerPlaneActivity_ViewBinding implements Unbinder {
  private CityPickerPlaneActivity target;

  private View backImageView;

  private View closeView;

  @UiThread
  public CityPickerPlaneActivity_ViewBinding(CityPickerPlaneActivity target) {
    // Defaults the lookup root to the decor view, which needs the content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPickerPlaneActivity_ViewBinding(final CityPickerPlaneActivity target, View source) {
    this.target = target;

    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
    target.searchValue = Utils.findRequiredViewAsType(source, R.id.search_value, "field 'searchValue'", HandWriteEditText.class);
    target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", LinearLayout.class);
    target.topBarRel = Utils.findRequiredViewAsType(source, R.id.top_bar_rel, "field 'topBarRel'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageView = view;
    // ButterKnife's debouncing listener ignores further clicks until a posted re-enable runs on
    // the main thread, so a fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_value, "method 'onClick'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerPlaneActivity target = this.target;
    // Unbinding twice throws, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.indexableLayout = null;
    target.searchValue = null;
    target.searchRel = null;
    target.topBarRel = null;

    // Removing the listeners drops the anonymous listeners' references to the activity.
    backImageView.setOnClickListener(null);
    backImageView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
