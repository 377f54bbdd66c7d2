/*
 * Binds the activity's view fields to views found by id in a source view, and routes clicks on the
 * back icon and the add rule button to the activity's onClick. The one-argument constructor uses
 * the activity's window decor view as the source. Each lookup throws if the id is missing or the
 * view has the wrong type, and the message names the field. unbind clears every field and drops
 * both click listeners; it may run only once, and a second call throws IllegalStateException.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.view.View;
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

public class ApprovalAuthListActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private ApprovalAuthListActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View view7f0a00ba;
    private View view7f0a00e9;

    @UiThread
    public ApprovalAuthListActivity_ViewBinding(ApprovalAuthListActivity target) {
        // Searches the whole window, so the activity's layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApprovalAuthListActivity_ViewBinding(final ApprovalAuthListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the given description if the id is absent, and castView then
        // checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.back_image_value, "field 'backImageValue' and method 'onClick'");
        target.backImageValue = Utils.castView(view, R.id.back_image_value, "field 'backImageValue'", ImageView.class);
        view7f0a00ba = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.titleBarValue = Utils.findRequiredViewAsType(source, R.id.title_bar_value, "field 'titleBarValue'", TextView.class);

        target.llAuditUnique = Utils.findRequiredViewAsType(source, R.id.ll_audit_unique, "field 'llAuditUnique'", LinearLayout.class);
        target.tvUniqueDesc = Utils.findRequiredViewAsType(source, R.id.tv_unique_desc, "field 'tvUniqueDesc'", TextView.class);
        target.llAuditException = Utils.findRequiredViewAsType(source, R.id.ll_audit_exception, "field 'llAuditException'", LinearLayout.class);
        target.tvExceptionDesc = Utils.findRequiredViewAsType(source, R.id.tv_exception_desc, "field 'tvExceptionDesc'", TextView.class);
        target.llAuditUrge = Utils.findRequiredViewAsType(source, R.id.ll_audit_urge, "field 'llAuditUrge'", LinearLayout.class);
        target.tvUrgeDesc = Utils.findRequiredViewAsType(source, R.id.tv_urge_desc, "field 'tvUrgeDesc'", TextView.class);
        target.llAuditTimeLimit = Utils.findRequiredViewAsType(source, R.id.ll_audit_timelimit, "field 'llAuditTimeLimit'", LinearLayout.class);
        target.tvTimeLimitDesc = Utils.findRequiredViewAsType(source, R.id.tv_timelimit_desc, "field 'tvTimeLimitDesc'", TextView.class);

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_list, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.rvApprovalAuthList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvApprovalAuthList'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.btn_add_rule, "field 'btnAddRule' and method 'onClick'");
        // Kept as a plain View, so no cast is needed.
        target.btnAddRule = view;
        view7f0a00e9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApprovalAuthListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backImageValue = null;
        target.titleBarValue = null;

        target.llAuditUnique = null;
        target.tvUniqueDesc = null;
        target.llAuditException = null;
        target.tvExceptionDesc = null;
        target.llAuditUrge = null;
        target.tvUrgeDesc = null;
        target.llAuditTimeLimit = null;
        target.tvTimeLimitDesc = null;

        target.refreshLayout = null;
        target.rvApprovalAuthList = null;
        target.btnAddRule = null;

        // Listeners are removed through the stored views, since the activity's fields were already
        // nulled above.
        view7f0a00ba.setOnClickListener(null);
        view7f0a00ba = null;
        view7f0a00e9.setOnClickListener(null);
        view7f0a00e9 = null;
    }
}
