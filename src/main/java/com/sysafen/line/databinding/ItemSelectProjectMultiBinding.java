/*
 * Wraps the item_select_project_multi layout: a LinearLayout root with an ImageView and a TextView
 * inside it. Both inflate methods end in bind. bind looks up each required child by id. It then
 * either returns a binding holding the three views or throws a NullPointerException naming the
 * first id it could not find.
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

/**
 * View binding for item_select_project_multi.xml
 */
public final class ItemSelectProjectMultiBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvName;

    private ItemSelectProjectMultiBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCheck, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectProjectMultiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater with attachToRoot false, so it only supplies layout params.
     * When attachToParent is true, the root is then added with addView, which needs a non-null
     * parent.
     */
    @NonNull
    public static ItemSelectProjectMultiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_project_multi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run iv_check and then tv_name, and the first miss wins: a row holding only iv_check
     * is reported as missing tv_name. A root that is not a LinearLayout passes both lookups but
     * fails the cast below.
     */
    @NonNull
    public static ItemSelectProjectMultiBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemSelectProjectMultiBinding((LinearLayout) rootView, ivCheck, tvName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
