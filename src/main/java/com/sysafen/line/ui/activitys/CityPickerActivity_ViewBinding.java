/*
 * Binds the activity's view fields by id and routes clicks on the back and close buttons to its
 * onClick; unbind clears those fields, removes the listeners and drops the button references. Each
 * lookup is required, so the layout must already be in place when binding.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class CityPickerActivity_ViewBinding implements Unbinder {
  private CityPickerActivity target;

  private View backImageValueView;

  private View closeValueView;

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    // Searches the whole window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPickerActivity_ViewBinding(final CityPickerActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id or a view of the wrong type throws, instead of leaving the
    // field null.
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexableLayout, "field 'indexableLayout'", IndexableLayout.class);
    target.searchValue = Utils.findRequiredViewAsType(source, R.id.search_value, "field 'searchValue'", EditText.class);
    target.searchRel = Utils.findRequiredViewAsType(source, R.id.search_rel, "field 'searchRel'", LinearLayout.class);
    target.topBarRel = Utils.findRequiredViewAsType(source, R.id.top_bar_rel, "field 'topBarRel'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.back_image_value, "method 'onClick'");
    backImageValueView = view;
    // Debounced listener: rapid repeated taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_value, "method 'onClick'");
    closeValueView = view;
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
    CityPickerActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarValue = null;
    target.indexableLayout = null;
    target.searchValue = null;
    target.searchRel = null;
    target.topBarRel = null;

    // Removing the listeners stops the views from keeping a reference to the activity.
    backImageValueView.setOnClickListener(null);
    backImageValueView = null;
    closeValueView.setOnClickListener(null);
    closeValueView = null;
  }
}
