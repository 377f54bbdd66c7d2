/*
 * Gives typed access to eight views of the personal info layout: two images and six text labels.
 * Instances come only from bind, since the constructor is private, and both inflate overloads
 * inflate the layout detached before calling it. bind looks the ids up in a fixed order and throws
 * at the first one absent, so an instance always has every field set. Its root is cast to
 * LinearLayout once all lookups pass.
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

public final class ActivityBPersonalInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivModify;

    @NonNull
    public final TextView tvCard;

    @NonNull
    public final TextView tvCompany;

    @NonNull
    public final TextView tvDept;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPhone;

    /**
     * Only bind calls this, and only with views it has already checked for null, which is what
     * backs the NonNull marks on the fields.
     */
    private ActivityBPersonalInfoBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivAvatar, @NonNull ImageView ivModify, @NonNull TextView tvCard,
            @NonNull TextView tvCompany, @NonNull TextView tvDept, @NonNull TextView tvName,
            @NonNull TextView tvNumber, @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivModify = ivModify;
        this.tvCard = tvCard;
        this.tvCompany = tvCompany;
        this.tvDept = tvDept;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the view bind received, typed as LinearLayout rather than the plain View that
        // ViewBinding declares.
        return rootView;
    }

    @NonNull
    public static ActivityBPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root's layout_* attributes get no container to apply to and the view
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, because with true it would return parent and bind would
        // search the wrong view; when attachToParent is true, parent must be non-null for the
        // addView below.
        View root = inflater.inflate(R.layout.activity_b_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBPersonalInfoBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out here past the constructor call, with id still holding the id
        // that was not found.
        missingId: {
            // Lookups run in this order and stop at the first failure: if tv_dept is the first
            // view missing, iv_avatar through tv_company were found, id holds R.id.tv_dept, and
            // tv_name, tv_number and tv_phone are never searched.
            id = R.id.iv_avatar;
            // The generic lookup result is cast on assignment, so a view with this id but another
            // class fails with ClassCastException.
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_modify;
            ImageView ivModify = ViewBindings.findChildViewById(rootView, id);
            if (ivModify == null) {
                break missingId;
            }

            id = R.id.tv_card;
            TextView tvCard = ViewBindings.findChildViewById(rootView, id);
            if (tvCard == null) {
                break missingId;
            }

            id = R.id.tv_company;
            TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
            if (tvCompany == null) {
                break missingId;
            }

            id = R.id.tv_dept;
            TextView tvDept = ViewBindings.findChildViewById(rootView, id);
            if (tvDept == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // Reached only after all eight views were found; the cast fails if the layout's root
            // is not a LinearLayout.
            return new ActivityBPersonalInfoBinding((LinearLayout) rootView, ivAvatar, ivModify,
                    tvCard, tvCompany, tvDept, tvName, tvNumber, tvPhone);
        }
        // Reached only through a break. The message names the view in full, for example
        // "com.sysafen.line:id/iv_avatar".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
