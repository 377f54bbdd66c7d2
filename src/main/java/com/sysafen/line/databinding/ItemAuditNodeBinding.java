/*
 * Wraps the item_audit_node layout: a LinearLayout root with a delete ImageView and two TextViews,
 * title and content. inflate builds the tree and defers to bind, which resolves the three children
 * (icon first, then content, then title). It throws NullPointerException naming the first id it
 * cannot find, so any binding it returns has every field set.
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

public final class ItemAuditNodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be an ImageView under iv_node_delete; any other type throws ClassCastException in bind.
     */
    @NonNull
    public final ImageView ivNodeDelete;

    @NonNull
    public final TextView tvNodeContent;

    @NonNull
    public final TextView tvNodeTitle;

    private ItemAuditNodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNodeDelete,
            @NonNull TextView tvNodeContent, @NonNull TextView tvNodeTitle) {
        this.rootView = rootView;
        this.ivNodeDelete = ivNodeDelete;
        this.tvNodeContent = tvNodeContent;
        this.tvNodeTitle = tvNodeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAuditNodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a view with no parent; add getRoot() to a container to display it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAuditNodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends LayoutParams only; attaching is manual below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_audit_node, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAuditNodeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.iv_node_delete;
            ImageView ivNodeDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivNodeDelete == null) {
                break missingId;
            }

            // Content is looked up before title, so if both are missing the error names
            // tv_node_content.
            id = R.id.tv_node_content;
            TextView tvNodeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvNodeContent == null) {
                break missingId;
            }

            id = R.id.tv_node_title;
            TextView tvNodeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNodeTitle == null) {
                break missingId;
            }

            return new ItemAuditNodeBinding((LinearLayout) rootView, ivNodeDelete, tvNodeContent,
                    tvNodeTitle);
        }
        // Example: with only tv_node_title absent, id ends as R.id.tv_node_title and the message
        // is "Missing required view with ID: " followed by its package:id/tv_node_title name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
