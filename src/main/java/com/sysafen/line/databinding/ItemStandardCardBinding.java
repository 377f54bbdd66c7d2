/*
 * Wraps the item_standard_card layout: a LinearLayout root and five TextViews under it. Callers
 * reach the views through the public fields after either inflating the layout or binding an
 * existing view. Both routes pass through bind, which checks all five ids in turn and builds the
 * binding only when every one resolves. A missing id aborts the whole bind with a
 * NullPointerException, so a partly filled binding is never returned.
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

/**
 * View binding for item_standard_card.xml
 */
public final class ItemStandardCardBinding implements ViewBinding {
    /**
     * Held privately and returned by getRoot, whose override narrows the ViewBinding return type
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvFlightLimit;

    @NonNull
    public final TextView tvLowPriceRule;

    @NonNull
    public final TextView tvPreBookRule;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvScopeDesc;

    private ItemStandardCardBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvFlightLimit, @NonNull TextView tvLowPriceRule,
            @NonNull TextView tvPreBookRule, @NonNull TextView tvProductName,
            @NonNull TextView tvScopeDesc) {
        this.rootView = rootView;
        this.tvFlightLimit = tvFlightLimit;
        this.tvLowPriceRule = tvLowPriceRule;
        this.tvPreBookRule = tvPreBookRule;
        this.tvProductName = tvProductName;
        this.tvScopeDesc = tvScopeDesc;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStandardCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, if any, only shapes the root's layout params here. Adding the root to it is a
     * separate step, taken only when attachToParent is true.
     */
    @NonNull
    public static ItemStandardCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_standard_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStandardCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // The five lookups run in the order the fields are declared. The label lets any of them
        // jump straight to the error code with id still holding the id that failed.
        missingId: {
            id = R.id.tv_flight_limit;
            TextView tvFlightLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightLimit == null) {
                break missingId;
            }

            id = R.id.tv_low_price_rule;
            TextView tvLowPriceRule = ViewBindings.findChildViewById(rootView, id);
            if (tvLowPriceRule == null) {
                break missingId;
            }

            id = R.id.tv_pre_book_rule;
            TextView tvPreBookRule = ViewBindings.findChildViewById(rootView, id);
            if (tvPreBookRule == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_scope_desc;
            TextView tvScopeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvScopeDesc == null) {
                break missingId;
            }

            // Reached only when all five children were found; the cast requires the layout's root
            // to be a LinearLayout.
            return new ItemStandardCardBinding((LinearLayout) rootView, tvFlightLimit,
                    tvLowPriceRule, tvPreBookRule, tvProductName, tvScopeDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
