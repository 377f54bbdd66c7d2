/*
 * Wraps the item_apply_refund layout, a RelativeLayout root with one TextView, text_value. Both
 * inflate paths end in bind, which resolves the child once and throws if it is absent. After that
 * the object only holds the two references, and getRoot hands back the root for the caller to
 * place.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemApplyRefundBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Set once from bind, which throws rather than construct with a missing view, so this is never
     * null.
     */
    @NonNull
    public final TextView textValue;

    private ItemApplyRefundBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView textValue) {
        this.rootView = rootView;
        this.textValue = textValue;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only lends its LayoutParams here and attaching is done by hand below, so passing
        // attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.item_apply_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplyRefundBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.text_value;
            TextView textValue = ViewBindings.findChildViewById(rootView, id);
            if (textValue == null) {
                break missingId;
            }

            // The cast assumes the layout root is a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new ItemApplyRefundBinding((RelativeLayout) rootView, textValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
