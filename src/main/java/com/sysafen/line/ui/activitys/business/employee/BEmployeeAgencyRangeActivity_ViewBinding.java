/*
 * Binds the range screen's six view fields, including the indicator and pager, and clears them
 * again. The one-argument constructor searches the activity's decor view, and the two-argument
 * form takes an explicit root. After unbind the activity's fields are null, and a second unbind
 * throws.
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

/**
 * @filename:BEmployeeAgencyRangeActivity_ViewBinding
 */

public class BEmployeeAgencyRangeActivity_ViewBinding implements Unbinder {
    private BEmployeeAgencyRangeActivity target;

    @UiThread
    public BEmployeeAgencyRangeActivity_ViewBinding(BEmployeeAgencyRangeActivity target) {
        // The content view must already be set, because lookup starts at the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BEmployeeAgencyRangeActivity_ViewBinding(BEmployeeAgencyRangeActivity target, View source) {
        this.target = target;

        // A missing id or a view of another type makes the lookup throw with a message naming the
        // field.
        target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.btn_close = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'btn_close'", Button.class);
        target.btn_modify = Utils.findRequiredViewAsType(source, R.id.btn_modify, "field 'btn_modify'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BEmployeeAgencyRangeActivity target = this.target;
        // Guards against unbinding twice; the reference is cleared right after so a repeat call
        // reaches this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views, so the activity must not touch them after
        // unbinding.
        target.title_bar_value = null;
        target.back_image_value = null;
        target.magicIndicator = null;
        target.viewPager = null;
        target.btn_close = null;
        target.btn_modify = null;
    }
}
