/*
 * Finds the activity's view fields by id, from its decor view or from a given root, and sends
 * clicks on the back icon and the filter label to the activity's onClick. Each lookup fails with
 * an error naming the field when the id is absent or the view has the wrong type. unbind clears
 * every bound field and both click listeners, and may run only once per binding.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class MyInitiatedActivity_ViewBinding implements Unbinder {
    private MyInitiatedActivity target;

    /**
     * The two clickable views are kept so unbind can remove their listeners.
     */
    private View backImageValueView;
    private View tvFilterView;

    @UiThread
    public MyInitiatedActivity_ViewBinding(MyInitiatedActivity target) {
        // Uses the window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyInitiatedActivity_ViewBinding(MyInitiatedActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_image_value,
                "field 'backImageValue' and method 'onClick'");
        target.backImageValue = Utils.castView(view, R.id.back_image_value,
                "field 'backImageValue'", ImageView.class);
        backImageValueView = view;
        // DebouncingOnClickListener filters out repeated clicks arriving in quick succession
        // before passing the click on.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value,
                "field 'titleBarValue'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search,
                "field 'etSearch'", EditText.class);
        target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear,
                "field 'ivClear'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_filter,
                "field 'tvFilter' and method 'onClick'");
        target.tvFilter = Utils.castView(view, R.id.tv_filter, "field 'tvFilter'", TextView.class);
        tvFilterView = view;
        // Both clickable views share the activity's onClick, which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_list,
                "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list,
                "field 'rvList'", RecyclerView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view,
                "field 'llEmptyView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyInitiatedActivity target = this.target;
        // A second unbind throws because target is already null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // The binding forgets the activity first, then clears the activity's fields through the
        // local copy.
        this.target = null;

        target.backImageValue = null;
        target.titleBarValue = null;
        target.etSearch = null;
        target.ivClear = null;
        target.tvFilter = null;
        target.refreshLayout = null;
        target.rvList = null;
        target.llEmptyView = null;

        // Removing the listeners stops the views from calling into the activity after unbinding.
        backImageValueView.setOnClickListener(null);
        backImageValueView = null;
        tvFilterView.setOnClickListener(null);
        tvFilterView = null;
    }
}
