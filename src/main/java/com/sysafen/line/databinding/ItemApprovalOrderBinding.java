/*
 * Wraps the item_approval_order layout: a LinearLayout root holding eight TextViews, namely
 * btn_approval, amount, status, submit time, title, traveler, trip and trip date. inflate creates
 * the tree and passes it to bind, which finds each child in turn and throws NullPointerException
 * with the name of the first absent id. A binding is built only after all eight are found, so
 * every field is non-null. The object keeps only references and no other state.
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

public final class ItemApprovalOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as TextView, so a Button or any other TextView subclass under btn_approval binds; a
     * view that is not a TextView throws ClassCastException in bind.
     */
    @NonNull
    public final TextView btnApproval;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSubmitTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTraveler;

    @NonNull
    public final TextView tvTrip;

    @NonNull
    public final TextView tvTripDate;

    private ItemApprovalOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView btnApproval,
            @NonNull TextView tvAmount, @NonNull TextView tvStatus, @NonNull TextView tvSubmitTime,
            @NonNull TextView tvTitle, @NonNull TextView tvTraveler, @NonNull TextView tvTrip,
            @NonNull TextView tvTripDate) {
        this.rootView = rootView;
        this.btnApproval = btnApproval;
        this.tvAmount = tvAmount;
        this.tvStatus = tvStatus;
        this.tvSubmitTime = tvSubmitTime;
        this.tvTitle = tvTitle;
        this.tvTraveler = tvTraveler;
        this.tvTrip = tvTrip;
        this.tvTripDate = tvTripDate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemApprovalOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemApprovalOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent lends LayoutParams only; with attachToParent true a null parent makes addView
        // throw.
        View root = inflater.inflate(R.layout.item_approval_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemApprovalOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // The order matters only for the error: when several ids are missing, the earliest one
            // here, starting with btn_approval, is the one reported.
            id = R.id.btn_approval;
            TextView btnApproval = ViewBindings.findChildViewById(rootView, id);
            if (btnApproval == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_submit_time;
            TextView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmitTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_traveler;
            TextView tvTraveler = ViewBindings.findChildViewById(rootView, id);
            if (tvTraveler == null) {
                break missingId;
            }

            id = R.id.tv_trip;
            TextView tvTrip = ViewBindings.findChildViewById(rootView, id);
            if (tvTrip == null) {
                break missingId;
            }

            // This is the last lookup; reaching the constructor means all eight ids resolved.
            id = R.id.tv_trip_date;
            TextView tvTripDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTripDate == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, otherwise it throws ClassCastException.
            return new ItemApprovalOrderBinding((LinearLayout) rootView, btnApproval, tvAmount,
                    tvStatus, tvSubmitTime, tvTitle, tvTraveler, tvTrip, tvTripDate);
        }
        // Example: if tv_status and tv_trip are both missing, bind breaks out at tv_status, so
        // only that id appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
