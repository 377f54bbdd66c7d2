/*
 * Wraps the item_standard_common_card layout: a LinearLayout root holding three nested
 * LinearLayouts and nineteen TextViews, most of them in pairs whose names end in Title and
 * Content. bind looks up all twenty-two children by id in a fixed order. It passes them, plus the
 * root, to a private constructor that stores each in a final field. inflate builds the view tree
 * from the layout and then delegates to bind, so both entry points apply the same checks. The
 * first id that cannot be found stops the whole bind with a NullPointerException naming it.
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
 * View binding for item_standard_common_card.xml
 */
public final class ItemStandardCommonCardBinding implements ViewBinding {
    /**
     * Not public like the child fields; callers get it through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * These three containers are bound as LinearLayout, so the layout must declare each of these
     * ids on a LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout llGroupCommonSetting;

    @NonNull
    public final LinearLayout llGroupOverLimit;

    @NonNull
    public final LinearLayout llGroupPriority;

    /**
     * The content views sit beside their titles in the field list. Both are plain TextView
     * references into the inflated tree, so setting text on them changes the shown card directly.
     */
    @NonNull
    public final TextView tvEffectOrderContent;

    @NonNull
    public final TextView tvEffectOrderTitle;

    @NonNull
    public final TextView tvFlightControlContent;

    @NonNull
    public final TextView tvFlightControlTitle;

    /**
     * tvGroupTitle, tvGroupTitle2 and tvGroupTitle3 map to three distinct ids, tv_group_title,
     * tv_group_title2 and tv_group_title3, and each is checked on its own.
     */
    @NonNull
    public final TextView tvGroupTitle;

    @NonNull
    public final TextView tvGroupTitle2;

    @NonNull
    public final TextView tvGroupTitle3;

    @NonNull
    public final TextView tvHotelControlContent;

    @NonNull
    public final TextView tvHotelControlTitle;

    @NonNull
    public final TextView tvMatchPriorityContent;

    @NonNull
    public final TextView tvMatchPriorityTitle;

    @NonNull
    public final TextView tvMultiStrategyContent;

    @NonNull
    public final TextView tvMultiStrategyTitle;

    @NonNull
    public final TextView tvStaffNameContent;

    @NonNull
    public final TextView tvStaffNameTitle;

    @NonNull
    public final TextView tvSwitchContent;

    @NonNull
    public final TextView tvSwitchTitle;

    @NonNull
    public final TextView tvTrainControlContent;

    @NonNull
    public final TextView tvTrainControlTitle;

    /**
     * Takes the root followed by the twenty-two children in the same order as the field
     * declarations. bind must pass them in exactly this order, since most parameters share the
     * TextView type and a swap would still compile.
     */
    private ItemStandardCommonCardBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llGroupCommonSetting, @NonNull LinearLayout llGroupOverLimit,
            @NonNull LinearLayout llGroupPriority, @NonNull TextView tvEffectOrderContent,
            @NonNull TextView tvEffectOrderTitle, @NonNull TextView tvFlightControlContent,
            @NonNull TextView tvFlightControlTitle, @NonNull TextView tvGroupTitle,
            @NonNull TextView tvGroupTitle2, @NonNull TextView tvGroupTitle3,
            @NonNull TextView tvHotelControlContent, @NonNull TextView tvHotelControlTitle,
            @NonNull TextView tvMatchPriorityContent, @NonNull TextView tvMatchPriorityTitle,
            @NonNull TextView tvMultiStrategyContent, @NonNull TextView tvMultiStrategyTitle,
            @NonNull TextView tvStaffNameContent, @NonNull TextView tvStaffNameTitle,
            @NonNull TextView tvSwitchContent, @NonNull TextView tvSwitchTitle,
            @NonNull TextView tvTrainControlContent, @NonNull TextView tvTrainControlTitle) {
        this.rootView = rootView;
        this.llGroupCommonSetting = llGroupCommonSetting;
        this.llGroupOverLimit = llGroupOverLimit;
        this.llGroupPriority = llGroupPriority;
        this.tvEffectOrderContent = tvEffectOrderContent;
        this.tvEffectOrderTitle = tvEffectOrderTitle;
        this.tvFlightControlContent = tvFlightControlContent;
        this.tvFlightControlTitle = tvFlightControlTitle;
        this.tvGroupTitle = tvGroupTitle;
        this.tvGroupTitle2 = tvGroupTitle2;
        this.tvGroupTitle3 = tvGroupTitle3;
        this.tvHotelControlContent = tvHotelControlContent;
        this.tvHotelControlTitle = tvHotelControlTitle;
        this.tvMatchPriorityContent = tvMatchPriorityContent;
        this.tvMatchPriorityTitle = tvMatchPriorityTitle;
        this.tvMultiStrategyContent = tvMultiStrategyContent;
        this.tvMultiStrategyTitle = tvMultiStrategyTitle;
        this.tvStaffNameContent = tvStaffNameContent;
        this.tvStaffNameTitle = tvStaffNameTitle;
        this.tvSwitchContent = tvSwitchContent;
        this.tvSwitchTitle = tvSwitchTitle;
        this.tvTrainControlContent = tvTrainControlContent;
        this.tvTrainControlTitle = tvTrainControlTitle;
    }

    /**
     * Returns the root that bind passed in, typed as LinearLayout rather than plain View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Single-argument form with no parent and no attachment, so the caller must add the returned
     * root to a container itself.
     */
    @NonNull
    public static ItemStandardCommonCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStandardCommonCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attachToParent is true. Attaching is done by
        // the addView below, which keeps the inflated root, not the parent, as the value returned
        // and handed to bind.
        View root = inflater.inflate(R.layout.item_standard_common_card, parent, false);
        // addView on a null parent throws, so attachToParent true requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemStandardCommonCardBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Every break in this labeled block skips the constructor call and falls through to the
        // error code, with id left at the value that failed.
        missingId: {
            // The LinearLayout containers are checked first, then the TextViews in field order. If
            // several ids are absent, only the first in this sequence is reported.
            id = R.id.ll_group_common_setting;
            LinearLayout llGroupCommonSetting = ViewBindings.findChildViewById(rootView, id);
            if (llGroupCommonSetting == null) {
                break missingId;
            }

            id = R.id.ll_group_over_limit;
            LinearLayout llGroupOverLimit = ViewBindings.findChildViewById(rootView, id);
            if (llGroupOverLimit == null) {
                break missingId;
            }

            id = R.id.ll_group_priority;
            LinearLayout llGroupPriority = ViewBindings.findChildViewById(rootView, id);
            if (llGroupPriority == null) {
                break missingId;
            }

            // findChildViewById returns a generic type inferred from the assignment. A view with
            // this id that is not a TextView would therefore fail with ClassCastException here
            // rather than with the missing-view error.
            id = R.id.tv_effect_order_content;
            TextView tvEffectOrderContent = ViewBindings.findChildViewById(rootView, id);
            if (tvEffectOrderContent == null) {
                break missingId;
            }

            id = R.id.tv_effect_order_title;
            TextView tvEffectOrderTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvEffectOrderTitle == null) {
                break missingId;
            }

            id = R.id.tv_flight_control_content;
            TextView tvFlightControlContent = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightControlContent == null) {
                break missingId;
            }

            id = R.id.tv_flight_control_title;
            TextView tvFlightControlTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightControlTitle == null) {
                break missingId;
            }

            // The three group-title ids are looked up one after another. A layout that keeps
            // tv_group_title but drops tv_group_title2 fails on the second.
            id = R.id.tv_group_title;
            TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTitle == null) {
                break missingId;
            }

            id = R.id.tv_group_title2;
            TextView tvGroupTitle2 = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTitle2 == null) {
                break missingId;
            }

            id = R.id.tv_group_title3;
            TextView tvGroupTitle3 = ViewBindings.findChildViewById(rootView, id);
            if (tvGroupTitle3 == null) {
                break missingId;
            }

            id = R.id.tv_hotel_control_content;
            TextView tvHotelControlContent = ViewBindings.findChildViewById(rootView, id);
            if (tvHotelControlContent == null) {
                break missingId;
            }

            id = R.id.tv_hotel_control_title;
            TextView tvHotelControlTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvHotelControlTitle == null) {
                break missingId;
            }

            id = R.id.tv_match_priority_content;
            TextView tvMatchPriorityContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchPriorityContent == null) {
                break missingId;
            }

            id = R.id.tv_match_priority_title;
            TextView tvMatchPriorityTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMatchPriorityTitle == null) {
                break missingId;
            }

            id = R.id.tv_multi_strategy_content;
            TextView tvMultiStrategyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMultiStrategyContent == null) {
                break missingId;
            }

            id = R.id.tv_multi_strategy_title;
            TextView tvMultiStrategyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMultiStrategyTitle == null) {
                break missingId;
            }

            id = R.id.tv_staff_name_content;
            TextView tvStaffNameContent = ViewBindings.findChildViewById(rootView, id);
            if (tvStaffNameContent == null) {
                break missingId;
            }

            id = R.id.tv_staff_name_title;
            TextView tvStaffNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvStaffNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_switch_content;
            TextView tvSwitchContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchContent == null) {
                break missingId;
            }

            id = R.id.tv_switch_title;
            TextView tvSwitchTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchTitle == null) {
                break missingId;
            }

            id = R.id.tv_train_control_content;
            TextView tvTrainControlContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTrainControlContent == null) {
                break missingId;
            }

            // Last check; passing it means all twenty-two children were found.
            id = R.id.tv_train_control_title;
            TextView tvTrainControlTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTrainControlTitle == null) {
                break missingId;
            }

            // The cast assumes rootView itself is a LinearLayout, which none of the lookups above
            // checks.
            return new ItemStandardCommonCardBinding((LinearLayout) rootView,
                    llGroupCommonSetting, llGroupOverLimit, llGroupPriority, tvEffectOrderContent,
                    tvEffectOrderTitle, tvFlightControlContent, tvFlightControlTitle, tvGroupTitle,
                    tvGroupTitle2, tvGroupTitle3, tvHotelControlContent, tvHotelControlTitle,
                    tvMatchPriorityContent, tvMatchPriorityTitle, tvMultiStrategyContent,
                    tvMultiStrategyTitle, tvStaffNameContent, tvStaffNameTitle, tvSwitchContent,
                    tvSwitchTitle, tvTrainControlContent, tvTrainControlTitle);
        }
        // getResourceName converts the int id into a package:id/entry string. For example, a card
        // lacking only tv_switch_title yields a message ending in id/tv_switch_title.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers that bind rows without catching it fail at
        // bind time instead of later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
