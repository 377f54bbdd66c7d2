/*
 * Connects the employee picker's six view fields, including the list and its refresh layout, to
 * views in its layout, and clears them on unbind. Each lookup finds the view by id under the given
 * root and casts it to the field's type. If a view is missing, the exception message uses the
 * quoted field name.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BEmployeeListSelectActivity_ViewBinding implements Unbinder {
    private BEmployeeListSelectActivity target;

    @UiThread
    public BEmployeeListSelectActivity_ViewBinding(BEmployeeListSelectActivity target) {
        // Without an explicit root, the search starts at the window's decor view, so the
        // activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BEmployeeListSelectActivity_ViewBinding(BEmployeeListSelectActivity target, View source) {
        this.target = target;

        target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
        target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BEmployeeListSelectActivity target = this.target;
        // The target is cleared before the fields, so a second unbind fails at once with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title_bar_value = null;
        target.back_image_value = null;
        target.et_search = null;
        target.mRvList = null;
        target.mSrlList = null;
        target.btn_confirm = null;
    }
}
