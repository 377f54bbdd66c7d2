/*
 * Binds each annotated view field of ApplyInvoiceTypeActivity to its view by id and clears those
 * fields again on unbind. Each lookup requires the view to exist with the stated class, so a
 * layout missing one of these ids fails at binding time.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysafen.line.R;

public class ApplyInvoiceTypeActivity_ViewBinding implements Unbinder {
    private ApplyInvoiceTypeActivity target;

    @UiThread
    public ApplyInvoiceTypeActivity_ViewBinding(ApplyInvoiceTypeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyInvoiceTypeActivity_ViewBinding(ApplyInvoiceTypeActivity target, View source) {
        this.target = target;

        // The activity reads these fields in initView and initListener, so binding has to finish
        // before they run.
        target.back_image_value = Utils.findRequiredViewAsType(source, R.id.back_image_value, "field 'back_image_value'", ImageView.class);
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.tv_sample = Utils.findRequiredViewAsType(source, R.id.tv_sample, "field 'tv_sample'", TextView.class);
        target.btn_e_paper = Utils.findRequiredViewAsType(source, R.id.btn_e_paper, "field 'btn_e_paper'", Button.class);
        target.btn_paper = Utils.findRequiredViewAsType(source, R.id.btn_paper, "field 'btn_paper'", Button.class);
        target.btn_ele = Utils.findRequiredViewAsType(source, R.id.btn_ele, "field 'btn_ele'", Button.class);
        target.ll_all = Utils.findRequiredViewAsType(source, R.id.ll_all, "field 'll_all'", LinearLayout.class);
        target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_e_paper_detail = Utils.findRequiredViewAsType(source, R.id.tv_e_paper_detail, "field 'tv_e_paper_detail'", TextView.class);
        target.btn_next = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btn_next'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is cleared before the fields, so a second unbind sees null and throws instead
        // of clearing again.
        ApplyInvoiceTypeActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, and any click handler or callback that
        // still runs would find them unset.
        target.back_image_value = null;
        target.titleBarValue = null;
        target.mRvList = null;
        target.tv_sample = null;
        target.btn_e_paper = null;
        target.btn_paper = null;
        target.btn_ele = null;
        target.ll_all = null;
        target.iv_all = null;
        target.tv_amount = null;
        target.tv_e_paper_detail = null;
        target.btn_next = null;
    }
}
