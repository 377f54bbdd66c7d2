/*
 * Binds the activity's view fields to the views with matching ids and clears them again on unbind.
 * The constructor looks up each id under the given root view. Utils.findRequiredViewAsType throws
 * if a view is missing or has the wrong type, so the layout must contain all eight ids. unbind
 * sets every field to null and may be called only once.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.view.View;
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

public class BPositionUserActivity_ViewBinding implements Unbinder {
    private BPositionUserActivity target;

    @UiThread
    public BPositionUserActivity_ViewBinding(BPositionUserActivity target) {
        // With no root given, lookups start at the window's decor view, which spans the activity's
        // whole content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BPositionUserActivity_ViewBinding(BPositionUserActivity target, View source) {
        this.target = target;

        target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.iv_search = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'iv_search'", ImageView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.iv_clear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'iv_clear'", ImageView.class);
        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
        target.srl_list = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'srl_list'", SmartRefreshLayout.class);
        target.tv_add_user = Utils.findRequiredViewAsType(source, R.id.tv_add_user, "field 'tv_add_user'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BPositionUserActivity target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.title_bar_value = null;
        target.back_image_value = null;
        target.iv_search = null;
        target.et_search = null;
        target.iv_clear = null;
        target.rv_list = null;
        target.srl_list = null;
        target.tv_add_user = null;
    }
}
