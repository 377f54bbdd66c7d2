/*
 * Connects BTravelStandardActivity's view fields to views found by id under a root view, and sends
 * back-button clicks to target.onClick through a debouncing listener. unbind nulls every field it
 * set and removes that listener, and it can succeed only once per binding.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BTravelStandardActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while the bindings are live. unbind sets it to null so that a second unbind call
     * throws.
     */
    private BTravelStandardActivity target;

    /**
     * Kept so that unbind can take the click listener off the back button after the target field
     * has been cleared.
     */
    private View backImageValueView;

    @UiThread
    public BTravelStandardActivity_ViewBinding(BTravelStandardActivity target) {
        // Looks up views under the window's decor view, which holds the activity's whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BTravelStandardActivity_ViewBinding(final BTravelStandardActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source. The description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
        target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
        backImageValueView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap calls finish only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // findRequiredViewAsType also casts to the given class and fails with the field
        // description if the view has a different type.
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        // The indicator fields are declared as plain View, so no cast is done here.
        target.indicatorFlight = Utils.findRequiredView(source, R.id.indicator_flight, "field 'indicatorFlight'");
        target.indicatorHotel = Utils.findRequiredView(source, R.id.indicator_hotel, "field 'indicatorHotel'");
        target.indicatorTrain = Utils.findRequiredView(source, R.id.indicator_train, "field 'indicatorTrain'");
        target.indicatorCommon = Utils.findRequiredView(source, R.id.indicator_common, "field 'indicatorCommon'");
        target.tabFlight = Utils.findRequiredViewAsType(source, R.id.tab_flight, "field 'tabFlight'", TextView.class);
        target.tabHotel = Utils.findRequiredViewAsType(source, R.id.tab_hotel, "field 'tabHotel'", TextView.class);
        target.tabTrain = Utils.findRequiredViewAsType(source, R.id.tab_train, "field 'tabTrain'", TextView.class);
        target.tabCommon = Utils.findRequiredViewAsType(source, R.id.tab_common, "field 'tabCommon'", TextView.class);
        target.layoutScopeSwitch = Utils.findRequiredViewAsType(source, R.id.layout_scope_switch, "field 'layoutScopeSwitch'", LinearLayout.class);
        target.tvDomestic = Utils.findRequiredViewAsType(source, R.id.tv_domestic, "field 'tvDomestic'", TextView.class);
        target.tvInternational = Utils.findRequiredViewAsType(source, R.id.tv_international, "field 'tvInternational'", TextView.class);
        target.btnAddRule = Utils.findRequiredViewAsType(source, R.id.btn_add_rule, "field 'btnAddRule'", TextView.class);
        target.flFragmentContainer = Utils.findRequiredView(source, R.id.fl_fragment_container, "field 'flFragmentContainer'");
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local before the field is nulled, so the field clearing below
        // still has the activity to write to.
        BTravelStandardActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImageValue = null;
        target.titleBarValue = null;
        target.indicatorFlight = null;
        target.indicatorHotel = null;
        target.indicatorTrain = null;
        target.indicatorCommon = null;
        target.tabFlight = null;
        target.tabHotel = null;
        target.tabTrain = null;
        target.tabCommon = null;
        target.layoutScopeSwitch = null;
        target.tvDomestic = null;
        target.tvInternational = null;
        target.btnAddRule = null;
        target.flFragmentContainer = null;

        // Removing the listener stops the back view from keeping a reference to the target through
        // the anonymous listener.
        backImageValueView.setOnClickListener(null);
        backImageValueView = null;
    }
}
