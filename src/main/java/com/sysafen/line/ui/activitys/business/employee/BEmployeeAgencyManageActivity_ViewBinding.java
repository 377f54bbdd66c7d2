/*
 * Binds the manage screen's six view fields from its layout and clears them again. The
 * one-argument constructor looks them up in the activity's window decor view, and the two-argument
 * form takes any root view. unbind can be called once per binding.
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

/**
 * @filename:BEmployeeAgencyManageActivity_ViewBinding
 */

public class BEmployeeAgencyManageActivity_ViewBinding implements Unbinder {
    private BEmployeeAgencyManageActivity target;

    @UiThread
    public BEmployeeAgencyManageActivity_ViewBinding(BEmployeeAgencyManageActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BEmployeeAgencyManageActivity_ViewBinding(BEmployeeAgencyManageActivity target, View source) {
        this.target = target;

        // The lookup fails with an exception naming the field if the id is missing from the layout
        // or the view has a different type.
        target.title_bar_value = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'title_bar_value'", TextView.class);
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mSrlList = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'mSrlList'", SmartRefreshLayout.class);
        target.btn_add = Utils.findRequiredViewAsType(source, R.id.btn_add, "field 'btn_add'", Button.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        BEmployeeAgencyManageActivity target = this.target;
        // A second unbind throws instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the activity reference first lets the guard above detect repeat calls.
        this.target = null;

        target.title_bar_value = null;
        target.back_image_value = null;
        target.et_search = null;
        target.mRvList = null;
        target.mSrlList = null;
        target.btn_add = null;
    }
}
