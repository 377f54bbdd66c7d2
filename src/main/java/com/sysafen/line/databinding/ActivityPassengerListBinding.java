/*
 * Gives typed access to three views of the activity_passenger_list layout. inflate builds the tree
 * and passes it to bind, which looks up btn_confirm, et_search and fl_add under the root. bind
 * throws a NullPointerException naming the first one absent, so a returned binding has all three
 * fields non-null.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ActivityPassengerListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnConfirm;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final FrameLayout flAdd;

    /**
     * Private; only bind calls it, after all three lookups have succeeded.
     */
    private ActivityPassengerListBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
            @NonNull EditText etSearch, @NonNull FrameLayout flAdd) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.etSearch = etSearch;
        this.flAdd = flAdd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPassengerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPassengerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout's root, not parent, is returned; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_passenger_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPassengerListBinding bind(@NonNull View rootView) {
        // Each lookup records its ID so that the first missing view can be reported by name.
        int id;
        // For example, if et_search were absent, btn_confirm is found, the second lookup fails and
        // names et_search, and fl_add is never searched.
        missingId: {
            id = R.id.btn_confirm;
            Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl_add;
            FrameLayout flAdd = ViewBindings.findChildViewById(rootView, id);
            if (flAdd == null) {
                break missingId;
            }

            // rootView must be a LinearLayout or this cast throws ClassCastException.
            return new ActivityPassengerListBinding((LinearLayout) rootView, btnConfirm, etSearch, flAdd);
        }
        // id still holds the last ID assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
