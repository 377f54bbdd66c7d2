/*
 * Wraps the item_approval_node layout: a LinearLayout root holding four TextViews (description,
 * name, status, time), two VerticalDashView lines (top and bottom) and a plain View dot. inflate
 * builds the tree and calls bind, which resolves seven children in a fixed order and aborts with a
 * NullPointerException naming the first id it cannot find. Any binding it returns has every field
 * set, so callers can use the fields without null checks, and getRoot gives the root to add to a
 * container.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.VerticalDashView;

public final class ItemApprovalNodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNodeDesc;

    @NonNull
    public final TextView tvNodeName;

    @NonNull
    public final TextView tvNodeStatus;

    @NonNull
    public final TextView tvNodeTime;

    /**
     * Typed as VerticalDashView, so the view under view_line_bottom must be that class or bind
     * throws ClassCastException.
     */
    @NonNull
    public final VerticalDashView viewLineBottom;

    @NonNull
    public final VerticalDashView viewLineTop;

    /**
     * Declared as plain View, so a view of any type with this id satisfies bind.
     */
    @NonNull
    public final View viewNodeDot;

    private ItemApprovalNodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNodeDesc,
            @NonNull TextView tvNodeName, @NonNull TextView tvNodeStatus,
            @NonNull TextView tvNodeTime, @NonNull VerticalDashView viewLineBottom,
            @NonNull VerticalDashView viewLineTop, @NonNull View viewNodeDot) {
        this.rootView = rootView;
        this.tvNodeDesc = tvNodeDesc;
        this.tvNodeName = tvNodeName;
        this.tvNodeStatus = tvNodeStatus;
        this.tvNodeTime = tvNodeTime;
        this.viewLineBottom = viewLineBottom;
        this.viewLineTop = viewLineTop;
        this.viewNodeDot = viewNodeDot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApprovalNodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApprovalNodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only, and addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_approval_node, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApprovalNodeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Lookups run in this order (desc, name, status, time, bottom line, top line, dot),
            // and the first miss decides which id the error reports.
            id = R.id.tv_node_desc;
            TextView tvNodeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNodeDesc == null) {
                break missingId;
            }

            id = R.id.tv_node_name;
            TextView tvNodeName = ViewBindings.findChildViewById(rootView, id);
            if (tvNodeName == null) {
                break missingId;
            }

            id = R.id.tv_node_status;
            TextView tvNodeStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvNodeStatus == null) {
                break missingId;
            }

            id = R.id.tv_node_time;
            TextView tvNodeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNodeTime == null) {
                break missingId;
            }

            id = R.id.view_line_bottom;
            VerticalDashView viewLineBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewLineBottom == null) {
                break missingId;
            }

            id = R.id.view_line_top;
            VerticalDashView viewLineTop = ViewBindings.findChildViewById(rootView, id);
            if (viewLineTop == null) {
                break missingId;
            }

            id = R.id.view_node_dot;
            View viewNodeDot = ViewBindings.findChildViewById(rootView, id);
            if (viewNodeDot == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; all seven children are non-null by this
            // point.
            return new ItemApprovalNodeBinding((LinearLayout) rootView, tvNodeDesc, tvNodeName,
                    tvNodeStatus, tvNodeTime, viewLineBottom, viewLineTop, viewNodeDot);
        }
        // Example: if only view_node_dot is absent, the first six lookups pass, id ends as
        // R.id.view_node_dot, and the message carries its "package:id/view_node_dot" name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
