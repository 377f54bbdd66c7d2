/*
 * Binds the management screen's title text, back arrow, tab indicator and ViewPager to views found
 * by id under the given root. Each view is cast to its field's type, and a missing view fails with
 * a message naming the field. The single-argument form searches the window's decor view. unbind
 * clears the target before setting the four fields to null, so calling it twice throws
 * IllegalStateException.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class BEmployeeManageActivity_ViewBinding implements Unbinder {
    private BEmployeeManageActivity target;

    @UiThread
    public BEmployeeManageActivity_ViewBinding(BEmployeeManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BEmployeeManageActivity_ViewBinding(BEmployeeManageActivity target, View source) {
        this.target = target;

        target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BEmployeeManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar_value = null;
        target.back_image_value = null;
        target.magicIndicator = null;
        target.viewPager = null;
    }
}
