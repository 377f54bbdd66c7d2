/*
 * Wraps the item_audit_common_rule layout: a LinearLayout root with an icon ImageView and four
 * LinearLayout rows (exception, time limit, unique, urge), each with a matching description
 * TextView. inflate builds the tree and calls bind, which resolves nine children in a fixed order:
 * the icon, then the four rows, then the four descriptions. It stops with a NullPointerException
 * naming the first id that is absent. Each row and its text are separate fields, looked up
 * independently, and the binding does not tie them together.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemAuditCommonRuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCommonIcon;

    /**
     * Typed as LinearLayout, so the view under ll_audit_exception must be a LinearLayout or bind
     * throws ClassCastException.
     */
    @NonNull
    public final LinearLayout llAuditException;

    @NonNull
    public final LinearLayout llAuditTimelimit;

    @NonNull
    public final LinearLayout llAuditUnique;

    @NonNull
    public final LinearLayout llAuditUrge;

    /**
     * Found independently of llAuditException; bind does not check that it sits inside that row.
     */
    @NonNull
    public final TextView tvExceptionDesc;

    @NonNull
    public final TextView tvTimelimitDesc;

    @NonNull
    public final TextView tvUniqueDesc;

    @NonNull
    public final TextView tvUrgeDesc;

    private ItemAuditCommonRuleBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCommonIcon, @NonNull LinearLayout llAuditException,
            @NonNull LinearLayout llAuditTimelimit, @NonNull LinearLayout llAuditUnique,
            @NonNull LinearLayout llAuditUrge, @NonNull TextView tvExceptionDesc,
            @NonNull TextView tvTimelimitDesc, @NonNull TextView tvUniqueDesc,
            @NonNull TextView tvUrgeDesc) {
        this.rootView = rootView;
        this.ivCommonIcon = ivCommonIcon;
        this.llAuditException = llAuditException;
        this.llAuditTimelimit = llAuditTimelimit;
        this.llAuditUnique = llAuditUnique;
        this.llAuditUrge = llAuditUrge;
        this.tvExceptionDesc = tvExceptionDesc;
        this.tvTimelimitDesc = tvTimelimitDesc;
        this.tvUniqueDesc = tvUniqueDesc;
        this.tvUrgeDesc = tvUrgeDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuditCommonRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuditCommonRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends LayoutParams only; addView below requires a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_audit_common_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuditCommonRuleBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_common_icon;
            ImageView ivCommonIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCommonIcon == null) {
                break missingId;
            }

            // The four rows are checked before any description, so when a row and a description
            // are both missing, the row's id is reported.
            id = R.id.ll_audit_exception;
            LinearLayout llAuditException = ViewBindings.findChildViewById(rootView, id);
            if (llAuditException == null) {
                break missingId;
            }

            id = R.id.ll_audit_timelimit;
            LinearLayout llAuditTimelimit = ViewBindings.findChildViewById(rootView, id);
            if (llAuditTimelimit == null) {
                break missingId;
            }

            id = R.id.ll_audit_unique;
            LinearLayout llAuditUnique = ViewBindings.findChildViewById(rootView, id);
            if (llAuditUnique == null) {
                break missingId;
            }

            id = R.id.ll_audit_urge;
            LinearLayout llAuditUrge = ViewBindings.findChildViewById(rootView, id);
            if (llAuditUrge == null) {
                break missingId;
            }

            id = R.id.tv_exception_desc;
            TextView tvExceptionDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvExceptionDesc == null) {
                break missingId;
            }

            id = R.id.tv_timelimit_desc;
            TextView tvTimelimitDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvTimelimitDesc == null) {
                break missingId;
            }

            id = R.id.tv_unique_desc;
            TextView tvUniqueDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUniqueDesc == null) {
                break missingId;
            }

            // This is the last of nine lookups; passing it means every constructor argument is
            // non-null.
            id = R.id.tv_urge_desc;
            TextView tvUrgeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUrgeDesc == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemAuditCommonRuleBinding((LinearLayout) rootView, ivCommonIcon,
                    llAuditException, llAuditTimelimit, llAuditUnique, llAuditUrge,
                    tvExceptionDesc, tvTimelimitDesc, tvUniqueDesc, tvUrgeDesc);
        }
        // Example: if only tv_unique_desc is absent, the lookups stop after seven successes with
        // id = R.id.tv_unique_desc, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
