/*
 * Wraps the item_apply_refund_flight_passenger layout, a FrameLayout root with one TextView,
 * tv_name. inflate creates the tree and defers to bind, which resolves the single child or throws,
 * so any binding it returns holds both views.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemApplyRefundFlightPassengerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Resolved only among this root's descendants, so the same tv_name id used in other item
     * layouts does not interfere.
     */
    @NonNull
    public final TextView tvName;

    private ItemApplyRefundFlightPassengerBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvName) {
        this.rootView = rootView;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplyRefundFlightPassengerBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view; the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplyRefundFlightPassengerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_apply_refund_flight_passenger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplyRefundFlightPassengerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new ItemApplyRefundFlightPassengerBinding((FrameLayout) rootView, tvName);
        }
        // Reached only when tv_name is absent, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
