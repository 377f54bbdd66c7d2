/*
 * Wires the activity's annotated view fields and its click handler to the layout, and undoes that
 * on unbind. The constructor looks up each required view by id in the source view, which by
 * default is the window's decor view, and assigns it to the activity's field. For the five
 * clickable views it also attaches a debouncing listener that forwards to onClick. Those five
 * views are kept in fields so unbind can remove their listeners; unbind then nulls every view
 * field and refuses a second call.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.sysafen.line.views.SwitchButton;

public class CostCenterEditActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; null here means the bindings are already cleared.
   */
  private CostCenterEditActivity target;

  /**
   * Each view that carries a click listener is remembered so unbind can detach it.
   */
  private View view7f0a00ba;

  private View view7f0a0460;

  private View view7f0a045a;

  private View view7f0a0104;

  private View view7f0a012a;

  @UiThread
  public CostCenterEditActivity_ViewBinding(CostCenterEditActivity target) {
    // The activity form binds against the whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostCenterEditActivity_ViewBinding(final CostCenterEditActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description names the field and method
    // for the error message.
    view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
    target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
    view7f0a00ba = view;
    // Passes the clicked view through, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
    target.etCenterName = Utils.findRequiredViewAsType(source, R.id.et_center_name, "field 'etCenterName'", EditText.class);
    target.etCenterCode = Utils.findRequiredViewAsType(source, R.id.et_center_code, "field 'etCenterCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.layout_scope, "field 'layoutScope' and method 'onClick'");
    target.layoutScope = Utils.castView(view, R.id.layout_scope, "field 'layoutScope'", LinearLayout.class);
    view7f0a0460 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvScopeValue = Utils.findRequiredViewAsType(source, R.id.tv_scope_value, "field 'tvScopeValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_project, "field 'layoutProject' and method 'onClick'");
    target.layoutProject = Utils.castView(view, R.id.layout_project, "field 'layoutProject'", LinearLayout.class);
    view7f0a045a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvProjectValue = Utils.findRequiredViewAsType(source, R.id.tv_project_value, "field 'tvProjectValue'", TextView.class);
    target.switchEnable = Utils.findRequiredViewAsType(source, R.id.switch_enable, "field 'switchEnable'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", TextView.class);
    view7f0a0104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_save has no field on the activity, so only its view is kept, for listener removal.
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
    view7f0a012a = view;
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
    CostCenterEditActivity target = this.target;
    // A second unbind throws at once instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backImageValue = null;
    target.titleBarValue = null;
    target.etCenterName = null;
    target.etCenterCode = null;
    target.layoutScope = null;
    target.tvScopeValue = null;
    target.layoutProject = null;
    target.tvProjectValue = null;
    target.switchEnable = null;
    target.btnDelete = null;

    // Listeners are removed so these views no longer reference the activity through them.
    view7f0a00ba.setOnClickListener(null);
    view7f0a00ba = null;
    view7f0a0460.setOnClickListener(null);
    view7f0a0460 = null;
    view7f0a045a.setOnClickListener(null);
    view7f0a045a = null;
    view7f0a0104.setOnClickListener(null);
    view7f0a0104 = null;
    view7f0a012a.setOnClickListener(null);
    view7f0a012a = null;
  }
}
