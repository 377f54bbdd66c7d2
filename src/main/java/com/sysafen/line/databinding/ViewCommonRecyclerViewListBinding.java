/*
 * Ties the view_common_recycler_view_list layout to a RecyclerView and a SmartRefreshLayout found
 * under a given parent. Unlike a layout with its own root, inflating here always adds the content
 * into the caller's ViewGroup. That same parent then becomes the binding's root, and bind looks up
 * both children inside it.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ViewCommonRecyclerViewListBinding implements ViewBinding {
    @NonNull
    private final View rootView;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final SmartRefreshLayout srlList;

    private ViewCommonRecyclerViewListBinding(@NonNull View view, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
        this.rootView = view;
        this.rvList = recyclerView;
        this.srlList = smartRefreshLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ViewCommonRecyclerViewListBinding inflate(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup) {
        // The parent is required even though it is annotated @NonNull; a null throws
        // NullPointerException with the message "parent".
        if (viewGroup != null) {
            // The two-argument inflate attaches the inflated content to viewGroup. bind is then
            // run on the parent itself, so the lookups search the parent's subtree, including the
            // views just added.
            layoutInflater.inflate(R.layout.view_common_recycler_view_list, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @NonNull
    public static ViewCommonRecyclerViewListBinding bind(@NonNull View view) {
        String resourceName;
        int missingId = R.id.rv_list;
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, missingId);
        if (recyclerView != null) {
            missingId = R.id.srl_list;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(view, missingId);
            if (smartRefreshLayout != null) {
                // No cast is needed, so any View type can serve as the root, as long as both
                // children are found under it.
                return new ViewCommonRecyclerViewListBinding(view, recyclerView, smartRefreshLayout);
            }
        }
        resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
