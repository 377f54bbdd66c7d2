/*
 * Wires the host activity's ButterKnife-bound fields to views found under a root view and attaches
 * the back-arrow click handler. The constructor fills every field, and unbind later clears them
 * and detaches the listener. unbind may be called only once.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

/**
 * 成本项目宿主页 ButterKnife ViewBinding
 *
 * 对应 activity_cost_project_host.xml 中带 @id/ 的控件。
 */
public class CostProjectHostActivity_ViewBinding implements Unbinder {

    private CostProjectHostActivity target;

    /**
     * The back-arrow view is kept so that unbind can remove its click listener after the target's
     * fields are cleared.
     */
    private View backImageValueView;

    @UiThread
    public CostProjectHostActivity_ViewBinding(CostProjectHostActivity target) {
        // The window's decor view serves as the root for every id lookup below.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CostProjectHostActivity_ViewBinding(final CostProjectHostActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, so a layout without any of these views
        // fails at bind time, not on first use.
        view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
        target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
        backImageValueView = view;
        // The debouncing listener drops repeated taps that arrive before it re-enables itself, so
        // a double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        target.indicatorCostCenter = Utils.findRequiredView(source, R.id.indicator_cost_center, "field 'indicatorCostCenter'");
        target.indicatorProject = Utils.findRequiredView(source, R.id.indicator_project, "field 'indicatorProject'");
        target.tabCostCenter = Utils.findRequiredViewAsType(source, R.id.tab_cost_center, "field 'tabCostCenter'", TextView.class);
        target.tabProject = Utils.findRequiredViewAsType(source, R.id.tab_project, "field 'tabProject'", TextView.class);
        target.btnAddItem = Utils.findRequiredViewAsType(source, R.id.btn_add_item, "field 'btnAddItem'", TextView.class);
        target.flCostContainer = Utils.findRequiredView(source, R.id.fl_cost_container, "field 'flCostContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CostProjectHostActivity target = this.target;
        // A second unbind call throws instead of silently clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImageValue = null;
        target.titleBarValue = null;
        target.indicatorCostCenter = null;
        target.indicatorProject = null;
        target.tabCostCenter = null;
        target.tabProject = null;
        target.btnAddItem = null;
        target.flCostContainer = null;

        // The listener is detached so the retained view no longer holds a reference back to the
        // activity.
        backImageValueView.setOnClickListener(null);
        backImageValueView = null;
    }
}
