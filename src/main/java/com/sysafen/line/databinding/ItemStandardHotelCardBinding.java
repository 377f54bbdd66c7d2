/*
 * Wraps the item_standard_hotel_card layout: a LinearLayout root and six TextViews. Inflating the
 * layout or binding an existing view both end in bind. bind resolves the six ids in order and,
 * only if all are present, stores the views in final public fields for callers to fill. The first
 * missing id stops binding with a NullPointerException whose message carries that id's resource
 * name.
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
 * View binding for item_standard_hotel_card.xml
 */
public final class ItemStandardHotelCardBinding implements ViewBinding {
    /**
     * Returned by getRoot; the child fields all point to views inside this root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCityLimitContent;

    @NonNull
    public final TextView tvPrebookContent;

    @NonNull
    public final TextView tvPriceCalcContent;

    @NonNull
    public final TextView tvRuleName;

    @NonNull
    public final TextView tvScopeContent;

    @NonNull
    public final TextView tvStrategyContent;

    /**
     * Parameter order mirrors the field declarations and the lookup order in bind. Since all six
     * children are TextViews, swapping two arguments would compile and silently bind the wrong
     * text.
     */
    private ItemStandardHotelCardBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCityLimitContent, @NonNull TextView tvPrebookContent,
            @NonNull TextView tvPriceCalcContent, @NonNull TextView tvRuleName,
            @NonNull TextView tvScopeContent, @NonNull TextView tvStrategyContent) {
        this.rootView = rootView;
        this.tvCityLimitContent = tvCityLimitContent;
        this.tvPrebookContent = tvPrebookContent;
        this.tvPriceCalcContent = tvPriceCalcContent;
        this.tvRuleName = tvRuleName;
        this.tvScopeContent = tvScopeContent;
        this.tvStrategyContent = tvStrategyContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemStandardHotelCardBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate with a null parent and no attachment: the root is returned
        // detached and without layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStandardHotelCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the row's own root, not the parent, and
        // that root is what bind needs.
        View root = inflater.inflate(R.layout.item_standard_hotel_card, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStandardHotelCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Lookups start with tv_city_limit_content and end with tv_strategy_content. A layout
        // missing both tv_rule_name and tv_scope_content is reported only as missing tv_rule_name,
        // because the break happens at the first miss.
        missingId: {
            id = R.id.tv_city_limit_content;
            TextView tvCityLimitContent = ViewBindings.findChildViewById(rootView, id);
            if (tvCityLimitContent == null) {
                break missingId;
            }

            id = R.id.tv_prebook_content;
            TextView tvPrebookContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPrebookContent == null) {
                break missingId;
            }

            id = R.id.tv_price_calc_content;
            TextView tvPriceCalcContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceCalcContent == null) {
                break missingId;
            }

            id = R.id.tv_rule_name;
            TextView tvRuleName = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleName == null) {
                break missingId;
            }

            id = R.id.tv_scope_content;
            TextView tvScopeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvScopeContent == null) {
                break missingId;
            }

            id = R.id.tv_strategy_content;
            TextView tvStrategyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvStrategyContent == null) {
                break missingId;
            }

            // All six lookups succeeded; the cast means the layout's root must be a LinearLayout.
            return new ItemStandardHotelCardBinding((LinearLayout) rootView, tvCityLimitContent,
                    tvPrebookContent, tvPriceCalcContent, tvRuleName, tvScopeContent,
                    tvStrategyContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
