/*
 * Gives typed access to four views of the position list layout: an add button, a search field and
 * two images. Every instance comes from bind, since the constructor is private, and both inflate
 * overloads call it after inflating detached. bind requires all four ids under the root and a
 * LinearLayout root, and throws for the first view it cannot find.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityBPositionListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAdd;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final ImageView ivSearch;

    private ActivityBPositionListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
            @NonNull EditText etSearch, @NonNull ImageView ivClear, @NonNull ImageView ivSearch) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.etSearch = etSearch;
        this.ivClear = ivClear;
        this.ivSearch = ivSearch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBPositionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBPositionListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, so root is the layout's own top view; when
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_b_position_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBPositionListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // These four id constants are shared with the organization list binding; the search
            // covers only this root, so the views found are the ones under it.
            id = R.id.btn_add;
            Button btnAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnAdd == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            // Reached only after all four lookups succeeded; the cast fails if the root is not a
            // LinearLayout.
            return new ActivityBPositionListBinding((LinearLayout) rootView, btnAdd, etSearch,
                    ivClear, ivSearch);
        }
        // Reached only through a break, with id holding the failed lookup; if iv_clear is the
        // first missing view, the message ends in the full resource name of iv_clear.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
