/*
 * Gives typed access to 16 views of the activity_personal_info layout: five images, five
 * RelativeLayout rows and six text views. inflate builds the tree from that layout and passes it
 * to bind, which finds each view by ID under the root in a fixed order. bind halts at the first
 * absent view with a NullPointerException that names it. When every lookup succeeds, the private
 * constructor stores the views in public final fields, alongside the LinearLayout root that
 * getRoot returns.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Holds no state beyond view references; it neither listens to nor changes any of the views.
 */
public final class ActivityPersonalInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four arrow images share names with the rows rlBank, rlCard, rlCity and rlCompany, but
     * this class does not link them; each is looked up on its own, and rlName has no arrow field.
     */
    @NonNull
    public final ImageView ivArrowBank;

    @NonNull
    public final ImageView ivArrowCard;

    @NonNull
    public final ImageView ivArrowCity;

    @NonNull
    public final ImageView ivArrowCompany;

    @NonNull
    public final ImageView ivFlag;

    @NonNull
    public final RelativeLayout rlBank;

    @NonNull
    public final RelativeLayout rlCard;

    @NonNull
    public final RelativeLayout rlCity;

    @NonNull
    public final RelativeLayout rlCompany;

    @NonNull
    public final RelativeLayout rlName;

    @NonNull
    public final TextView tvBank;

    @NonNull
    public final TextView tvCity;

    @NonNull
    public final TextView tvCompany;

    /**
     * tvIdCard and tvMobile have no row field of their own here; only views whose IDs appear in
     * bind are exposed.
     */
    @NonNull
    public final TextView tvIdCard;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so bind is the sole creator. Its 17 positional parameters include runs of one type:
     * five ImageViews, five RelativeLayouts and six TextViews. An order slip at the call in bind
     * would therefore compile and put views in the wrong fields.
     */
    private ActivityPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrowBank,
            @NonNull ImageView ivArrowCard, @NonNull ImageView ivArrowCity, @NonNull ImageView ivArrowCompany,
            @NonNull ImageView ivFlag, @NonNull RelativeLayout rlBank, @NonNull RelativeLayout rlCard,
            @NonNull RelativeLayout rlCity, @NonNull RelativeLayout rlCompany, @NonNull RelativeLayout rlName,
            @NonNull TextView tvBank, @NonNull TextView tvCity, @NonNull TextView tvCompany,
            @NonNull TextView tvIdCard, @NonNull TextView tvMobile, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivArrowBank = ivArrowBank;
        this.ivArrowCard = ivArrowCard;
        this.ivArrowCity = ivArrowCity;
        this.ivArrowCompany = ivArrowCompany;
        this.ivFlag = ivFlag;
        this.rlBank = rlBank;
        this.rlCard = rlCard;
        this.rlCity = rlCity;
        this.rlCompany = rlCompany;
        this.rlName = rlName;
        this.tvBank = tvBank;
        this.tvCity = tvCity;
        this.tvCompany = tvCompany;
        this.tvIdCard = tvIdCard;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
    }

    /**
     * Returns the stored LinearLayout on every call without any lookup.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the inflater creates no layout params for the root; this suits a
     * caller that attaches the view itself.
     */
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's root, which bind needs; with
        // true the inflater would return parent instead.
        View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing ID makes this throw, possibly after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Performs the 16 lookups in field order: images first, then rows, then text views. For
     * example, if rl_city were missing, the five image lookups and those for rl_bank and rl_card
     * succeed and the eighth fails. id then holds R.id.rl_city, and the last eight IDs are never
     * searched.
     */
    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that the first missing view can be reported by name.
        int id;
        // The statements after this block are reached only through a break, because the success
        // path returns from inside it.
        missingId: {
            id = R.id.iv_arrow_bank;
            ImageView ivArrowBank = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowBank == null) {
                break missingId;
            }

            id = R.id.iv_arrow_card;
            ImageView ivArrowCard = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowCard == null) {
                break missingId;
            }

            id = R.id.iv_arrow_city;
            ImageView ivArrowCity = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowCity == null) {
                break missingId;
            }

            id = R.id.iv_arrow_company;
            ImageView ivArrowCompany = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowCompany == null) {
                break missingId;
            }

            id = R.id.iv_flag;
            ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
            if (ivFlag == null) {
                break missingId;
            }

            id = R.id.rl_bank;
            RelativeLayout rlBank = ViewBindings.findChildViewById(rootView, id);
            if (rlBank == null) {
                break missingId;
            }

            id = R.id.rl_card;
            RelativeLayout rlCard = ViewBindings.findChildViewById(rootView, id);
            if (rlCard == null) {
                break missingId;
            }

            id = R.id.rl_city;
            RelativeLayout rlCity = ViewBindings.findChildViewById(rootView, id);
            if (rlCity == null) {
                break missingId;
            }

            id = R.id.rl_company;
            RelativeLayout rlCompany = ViewBindings.findChildViewById(rootView, id);
            if (rlCompany == null) {
                break missingId;
            }

            id = R.id.rl_name;
            RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
            if (rlName == null) {
                break missingId;
            }

            id = R.id.tv_bank;
            TextView tvBank = ViewBindings.findChildViewById(rootView, id);
            if (tvBank == null) {
                break missingId;
            }

            id = R.id.tv_city;
            TextView tvCity = ViewBindings.findChildViewById(rootView, id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_id_card;
            TextView tvIdCard = ViewBindings.findChildViewById(rootView, id);
            if (tvIdCard == null) {
                break missingId;
            }

            id = R.id.tv_mobile;
            TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Requires the passed root to be a LinearLayout; any other type makes this cast throw
            // ClassCastException.
            return new ActivityPersonalInfoBinding((LinearLayout) rootView, ivArrowBank, ivArrowCard, ivArrowCity,
                    ivArrowCompany, ivFlag, rlBank, rlCard, rlCity, rlCompany, rlName, tvBank, tvCity, tvCompany,
                    tvIdCard, tvMobile, tvName);
        }
        // The name is resolved from the last ID assigned, which is the one whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the ID's full resource name, so the missing view can be found in
        // the layout by name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
