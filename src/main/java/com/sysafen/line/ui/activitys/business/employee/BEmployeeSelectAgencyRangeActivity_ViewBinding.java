/*
 * Binds seven views of BEmployeeSelectAgencyRangeActivity's layout into that activity's fields,
 * and clears them again. The constructor does every lookup at once, searching from the window's
 * decor view unless another root view is passed in. unbind nulls the same fields and may run only
 * once per binding.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BEmployeeSelectAgencyRangeActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled; unbind sets it to null, which is how a second unbind is
     * detected.
     */
    private BEmployeeSelectAgencyRangeActivity target;

    @UiThread
    public BEmployeeSelectAgencyRangeActivity_ViewBinding(BEmployeeSelectAgencyRangeActivity target) {
        // Searches from the whole window's decor view, so the activity's content view must already
        // be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BEmployeeSelectAgencyRangeActivity_ViewBinding(BEmployeeSelectAgencyRangeActivity target, View source) {
        this.target = target;

        // Each lookup throws, with the quoted field description in the message, if the id is
        // missing under source or the view is not of the given class. A layout change therefore
        // fails here, not later as a null field.
        target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tv_select_hint = Utils.findRequiredViewAsType(source, R.id.tv_select_hint, "field 'tv_select_hint'", TextView.class);
        target.tv_select_detail = Utils.findRequiredViewAsType(source, R.id.tv_select_detail, "field 'tv_select_detail'", TextView.class);
        target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local and clears the stored reference before nulling the fields, so
        // any later unbind hits the exception below.
        BEmployeeSelectAgencyRangeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar_value = null;
        target.back_image_value = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.tv_select_hint = null;
        target.tv_select_detail = null;
        target.btn_confirm = null;
    }
}
