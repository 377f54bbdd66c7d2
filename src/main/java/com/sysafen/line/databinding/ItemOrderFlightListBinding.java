/*
 * Holds typed references to the views of the item_order_flight_list layout, so callers can reach
 * them without their own id lookups. Callers get an instance from an inflate overload, which
 * builds the view tree from that layout and passes it to bind, or by calling bind on a tree they
 * already have. bind resolves every required child in a fixed order and fails fast with the
 * resource name of the first one it cannot find. The root LinearLayout is both returned by getRoot
 * and exposed as llContent, so the two always refer to the same view.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final,
 * so an instance never changes after bind builds it.
 */
public final class ItemOrderFlightListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnAgain;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnCancelChange;

    @NonNull
    public final Button btnChange;

    @NonNull
    public final Button btnDelete;

    @NonNull
    public final Button btnInvoice;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final Button btnRefund;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivFlight;

    /**
     * Unlike the other fields, this one is not looked up by id: bind fills it with the root view
     * itself, so it is the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvArrCity;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDepCity;

    @NonNull
    public final TextView tvFlight;

    @NonNull
    public final TextView tvGovBuy;

    @NonNull
    public final TextView tvInvoice;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private, so bind is the only way to create an instance; it stores each reference as given,
     * relying on bind having already rejected nulls.
     */
    private ItemOrderFlightListBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgain,
            @NonNull Button btnCancel, @NonNull Button btnCancelChange, @NonNull Button btnChange,
            @NonNull Button btnDelete, @NonNull Button btnInvoice, @NonNull Button btnPay,
            @NonNull Button btnRefund, @NonNull ImageView ivArrow, @NonNull ImageView ivFlight,
            @NonNull LinearLayout llContent, @NonNull TextView tvAmount, @NonNull TextView tvArrCity,
            @NonNull TextView tvDate, @NonNull TextView tvDepCity, @NonNull TextView tvFlight,
            @NonNull TextView tvGovBuy, @NonNull TextView tvInvoice, @NonNull TextView tvStatus) {
        this.rootView = rootView;
        this.btnAgain = btnAgain;
        this.btnCancel = btnCancel;
        this.btnCancelChange = btnCancelChange;
        this.btnChange = btnChange;
        this.btnDelete = btnDelete;
        this.btnInvoice = btnInvoice;
        this.btnPay = btnPay;
        this.btnRefund = btnRefund;
        this.ivArrow = ivArrow;
        this.ivFlight = ivFlight;
        this.llContent = llContent;
        this.tvAmount = tvAmount;
        this.tvArrCity = tvArrCity;
        this.tvDate = tvDate;
        this.tvDepCity = tvDepCity;
        this.tvFlight = tvFlight;
        this.tvGovBuy = tvGovBuy;
        this.tvInvoice = tvInvoice;
        this.tvStatus = tvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has no container to build layout params for the root, so the
     * root's layout_ attributes from the XML are not applied; use the three-argument overload when
     * the target container is known.
     */
    @NonNull
    public static ItemOrderFlightListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderFlightListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params from parent
        // while leaving the add step to the check below; attachToParent true therefore requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_order_flight_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so if a child is missing the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ItemOrderFlightListBinding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Labeled block: a failed lookup breaks out to the code after it, skipping the constructor
        // call with id still holding the failed id; lookups run in field order, so if both
        // btn_cancel and tv_status are absent only btn_cancel is reported.
        missingId: {
            id = R.id.btn_again;
            // findChildViewById searches below rootView and returns null when nothing matches; a
            // match of a different view class makes this generic assignment throw
            // ClassCastException instead of reaching the missing-view report.
            Button btnAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnAgain == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_cancel_change;
            Button btnCancelChange = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelChange == null) {
                break missingId;
            }

            id = R.id.btn_change;
            Button btnChange = ViewBindings.findChildViewById(rootView, id);
            if (btnChange == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_invoice;
            Button btnInvoice = ViewBindings.findChildViewById(rootView, id);
            if (btnInvoice == null) {
                break missingId;
            }

            id = R.id.btn_pay;
            Button btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.btn_refund;
            Button btnRefund = ViewBindings.findChildViewById(rootView, id);
            if (btnRefund == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_flight;
            ImageView ivFlight = ViewBindings.findChildViewById(rootView, id);
            if (ivFlight == null) {
                break missingId;
            }

            // No id is recorded here, so this step never triggers the missing-view report; a root
            // that is not a LinearLayout fails with ClassCastException instead.
            LinearLayout llContent = (LinearLayout) rootView;

            id = R.id.tv_amount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tv_arr_city;
            TextView tvArrCity = ViewBindings.findChildViewById(rootView, id);
            if (tvArrCity == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_dep_city;
            TextView tvDepCity = ViewBindings.findChildViewById(rootView, id);
            if (tvDepCity == null) {
                break missingId;
            }

            id = R.id.tv_flight;
            TextView tvFlight = ViewBindings.findChildViewById(rootView, id);
            if (tvFlight == null) {
                break missingId;
            }

            id = R.id.tv_gov_buy;
            TextView tvGovBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvGovBuy == null) {
                break missingId;
            }

            id = R.id.tv_invoice;
            TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoice == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order; several share a type, so
            // swapping two TextViews would still compile but bind the wrong views.
            return new ItemOrderFlightListBinding((LinearLayout) rootView, btnAgain, btnCancel,
                    btnCancelChange, btnChange, btnDelete, btnInvoice, btnPay, btnRefund, ivArrow,
                    ivFlight, llContent, tvAmount, tvArrCity, tvDate, tvDepCity, tvFlight, tvGovBuy,
                    tvInvoice, tvStatus);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry, for
        // example ending in id/tv_status when that view was the one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
