/*
 * Wraps the item_select_single layout: a LinearLayout root holding a RadioButton and a TextView.
 * Whether it is built by inflate or by bind on an existing view, the binding only comes into being
 * once both children are found by id. Otherwise a NullPointerException names the missing one.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * View binding for item_select_single.xml
 */
public final class ItemSelectSingleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton rbCheck;

    @NonNull
    public final TextView tvName;

    private ItemSelectSingleBinding(@NonNull LinearLayout rootView,
            @NonNull RadioButton rbCheck, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.rbCheck = rbCheck;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSelectSingleBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // returned root carries none until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSelectSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_select_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSelectSingleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            // rb_check is looked up first, so if both children are absent the error names rb_check
            // rather than tv_name.
            id = R.id.rb_check;
            RadioButton rbCheck = ViewBindings.findChildViewById(rootView, id);
            if (rbCheck == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemSelectSingleBinding((LinearLayout) rootView, rbCheck, tvName);
        }
        // getResourceName turns the recorded int id into a package:id/name string. For example, it
        // gives one ending in id/tv_name when only the RadioButton was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
