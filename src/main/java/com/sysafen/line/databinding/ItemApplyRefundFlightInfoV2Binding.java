/*
 * Wraps the item_apply_refund_flight_info_v2 layout: a LinearLayout root with the TextViews
 * tv_name and tv_name_connect. inflate builds the tree and hands it to bind, which finds the
 * children in a fixed order and throws on the first one absent. The object then just keeps the
 * references, and getRoot returns the root to place.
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

public final class ItemApplyRefundFlightInfoV2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameConnect;

    private ItemApplyRefundFlightInfoV2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView tvName, @NonNull TextView tvNameConnect) {
        this.rootView = rootView;
        this.tvName = tvName;
        this.tvNameConnect = tvNameConnect;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplyRefundFlightInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes have no container to build LayoutParams
        // from at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplyRefundFlightInfoV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps its LayoutParams, while addView below
        // decides on attachment; parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_apply_refund_flight_info_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplyRefundFlightInfoV2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Checked only after tv_name is found, so if both are missing the message names
            // tv_name.
            id = R.id.tv_name_connect;
            TextView tvNameConnect = ViewBindings.findChildViewById(rootView, id);
            if (tvNameConnect == null) {
                break missingId;
            }

            return new ItemApplyRefundFlightInfoV2Binding((LinearLayout) rootView, tvName,
                    tvNameConnect);
        }
        // Example: if tv_name is present but tv_name_connect is not, id still holds
        // R.id.tv_name_connect and the message ends in its "package:id/tv_name_connect" name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
