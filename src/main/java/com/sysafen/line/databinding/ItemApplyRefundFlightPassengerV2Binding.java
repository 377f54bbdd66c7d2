/*
 * Wraps the item_apply_refund_flight_passenger_v2 layout: a FrameLayout root with a CheckBox,
 * cb_passenger, and a TextView, tv_name. Both inflate overloads end in bind, which looks up the
 * two children, checkbox first. It throws NullPointerException naming the first id it cannot find,
 * so any binding it returns holds all three views.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

public final class ItemApplyRefundFlightPassengerV2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * The assignment from findChildViewById casts to CheckBox, so a view with this id but of
     * another type throws ClassCastException in bind instead of failing the null check.
     */
    @NonNull
    public final CheckBox cbPassenger;

    @NonNull
    public final TextView tvName;

    private ItemApplyRefundFlightPassengerV2Binding(@NonNull FrameLayout rootView,
            @NonNull CheckBox cbPassenger, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.cbPassenger = cbPassenger;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApplyRefundFlightPassengerV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApplyRefundFlightPassengerV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies LayoutParams only; addView below needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_apply_refund_flight_passenger_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApplyRefundFlightPassengerV2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.cb_passenger;
            CheckBox cbPassenger = ViewBindings.findChildViewById(rootView, id);
            if (cbPassenger == null) {
                break missingId;
            }

            // Looked up only after cb_passenger is found, so with both missing the error names
            // cb_passenger.
            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ItemApplyRefundFlightPassengerV2Binding((FrameLayout) rootView, cbPassenger,
                    tvName);
        }
        // id is whichever lookup failed, for example R.id.tv_name when only the text view is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
