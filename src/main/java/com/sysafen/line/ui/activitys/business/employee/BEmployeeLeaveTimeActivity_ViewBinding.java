/*
 * Connects the leave-date activity's six view fields to views in its layout and releases them
 * again. Each lookup finds a view by id under the given root and casts it to the field's type. If
 * a view is missing, the exception message uses the quoted field name.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class BEmployeeLeaveTimeActivity_ViewBinding implements Unbinder {
    private BEmployeeLeaveTimeActivity target;

    @UiThread
    public BEmployeeLeaveTimeActivity_ViewBinding(BEmployeeLeaveTimeActivity target) {
        // Without an explicit root, the search starts at the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BEmployeeLeaveTimeActivity_ViewBinding(BEmployeeLeaveTimeActivity target, View source) {
        this.target = target;

        target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
        target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
        target.btn_cancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btn_cancel'", Button.class);
        target.btn_submit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btn_submit'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BEmployeeLeaveTimeActivity target = this.target;
        // The target is cleared before the fields, so a second unbind fails at once with
        // IllegalStateException instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar_value = null;
        target.back_image_value = null;
        target.ll_time = null;
        target.tv_date = null;
        target.btn_cancel = null;
        target.btn_submit = null;
    }
}
