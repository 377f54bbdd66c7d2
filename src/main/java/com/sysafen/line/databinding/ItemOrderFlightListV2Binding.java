/*
 * Binds the item_order_flight_list_v2 layout to typed fields, covering the same controls as
 * ItemOrderFlightListBinding plus a second set of route views whose ids carry a _back suffix.
 * inflate builds the tree from that layout and hands it to bind, and bind can also be called on a
 * tree inflated elsewhere. bind looks up every required child in declaration order and stops at
 * the first absent one, throwing with that view's resource name, so an instance exists only when
 * all lookups succeed. The root LinearLayout is kept twice, as the value of getRoot and as
 * llContent.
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
 * All fields are final and non-null once built, so holders of an instance can use any view without
 * null checks.
 */
public final class ItemOrderFlightListV2Binding implements ViewBinding {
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

    /**
     * This and every other field ending in Back is bound to the id of its counterpart plus a _back
     * suffix, e.g. tvDateBack to tv_date_back beside tvDate to tv_date, so the two sets of views
     * can be filled independently.
     */
    @NonNull
    public final ImageView ivArrowBack;

    @NonNull
    public final ImageView ivFlight;

    /**
     * Not found by id: bind assigns the root view itself here, so this is the object getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llContent;

    /**
     * Unlike llContent, this is a child found by the ll_flight_back id, so it is a separate
     * LinearLayout below the root rather than the root itself.
     */
    @NonNull
    public final LinearLayout llFlightBack;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvArrCity;

    @NonNull
    public final TextView tvArrCityBack;

    /**
     * tvConnect, tvFlag and their Back counterparts appear only in this binding, yet bind treats
     * them as required like every other field.
     */
    @NonNull
    public final TextView tvConnect;

    @NonNull
    public final TextView tvConnectBack;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDateBack;

    @NonNull
    public final TextView tvDepCity;

    @NonNull
    public final TextView tvDepCityBack;

    @NonNull
    public final TextView tvFlag;

    @NonNull
    public final TextView tvFlagBack;

    @NonNull
    public final TextView tvFlight;

    @NonNull
    public final TextView tvFlightBack;

    @NonNull
    public final TextView tvGovBuy;

    @NonNull
    public final TextView tvInvoice;

    @NonNull
    public final TextView tvStatus;

    /**
     * Private, so only bind creates instances; it stores each reference unchecked, relying on bind
     * to have rejected nulls before the call.
     */
    private ItemOrderFlightListV2Binding(@NonNull LinearLayout rootView,
            @NonNull Button btnAgain, @NonNull Button btnCancel, @NonNull Button btnCancelChange,
            @NonNull Button btnChange, @NonNull Button btnDelete, @NonNull Button btnInvoice,
            @NonNull Button btnPay, @NonNull Button btnRefund, @NonNull ImageView ivArrow,
            @NonNull ImageView ivArrowBack, @NonNull ImageView ivFlight,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llFlightBack,
            @NonNull TextView tvAmount, @NonNull TextView tvArrCity, @NonNull TextView tvArrCityBack,
            @NonNull TextView tvConnect, @NonNull TextView tvConnectBack, @NonNull TextView tvDate,
            @NonNull TextView tvDateBack, @NonNull TextView tvDepCity,
            @NonNull TextView tvDepCityBack, @NonNull TextView tvFlag,
            @NonNull TextView tvFlagBack, @NonNull TextView tvFlight,
            @NonNull TextView tvFlightBack, @NonNull TextView tvGovBuy,
            @NonNull TextView tvInvoice, @NonNull TextView tvStatus) {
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
        this.ivArrowBack = ivArrowBack;
        this.ivFlight = ivFlight;
        this.llContent = llContent;
        this.llFlightBack = llFlightBack;
        this.tvAmount = tvAmount;
        this.tvArrCity = tvArrCity;
        this.tvArrCityBack = tvArrCityBack;
        this.tvConnect = tvConnect;
        this.tvConnectBack = tvConnectBack;
        this.tvDate = tvDate;
        this.tvDateBack = tvDateBack;
        this.tvDepCity = tvDepCity;
        this.tvDepCityBack = tvDepCityBack;
        this.tvFlag = tvFlag;
        this.tvFlagBack = tvFlagBack;
        this.tvFlight = tvFlight;
        this.tvFlightBack = tvFlightBack;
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
     * Inflating without a parent leaves the inflater no container to build layout params for the
     * root, so the root's layout_ attributes from the XML are not applied.
     */
    @NonNull
    public static ItemOrderFlightListV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderFlightListV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater only uses parent for layout params;
        // the add happens below, and attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.item_order_flight_list_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child throws while the root is already inside
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemOrderFlightListV2Binding bind(@NonNull View rootView) {
        // Each lookup records its id first, so a missing view can be reported by name.
        int id;
        // Labeled block: each failed lookup breaks out past the constructor call, leaving id set
        // to the id that failed, which the code after the block turns into the error message;
        // because lookups follow field order, if btn_again and tv_status are both absent, only
        // btn_again is named.
        missingId: {
            id = R.id.btn_again;
            // findChildViewById searches below rootView and returns null if no view has the id; a
            // view of another class with that id makes this generic assignment throw
            // ClassCastException rather than reaching the missing-view report.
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

            id = R.id.iv_arrow_back;
            ImageView ivArrowBack = ViewBindings.findChildViewById(rootView, id);
            if (ivArrowBack == null) {
                break missingId;
            }

            id = R.id.iv_flight;
            ImageView ivFlight = ViewBindings.findChildViewById(rootView, id);
            if (ivFlight == null) {
                break missingId;
            }

            // No id is recorded for this step, so it cannot trigger the missing-view report; a
            // root that is not a LinearLayout throws ClassCastException here.
            LinearLayout llContent = (LinearLayout) rootView;

            // Reached only after every button and image lookup above has succeeded, so a layout
            // missing both iv_flight and ll_flight_back reports iv_flight.
            id = R.id.ll_flight_back;
            LinearLayout llFlightBack = ViewBindings.findChildViewById(rootView, id);
            if (llFlightBack == null) {
                break missingId;
            }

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

            id = R.id.tv_arr_city_back;
            TextView tvArrCityBack = ViewBindings.findChildViewById(rootView, id);
            if (tvArrCityBack == null) {
                break missingId;
            }

            id = R.id.tv_connect;
            TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
            if (tvConnect == null) {
                break missingId;
            }

            id = R.id.tv_connect_back;
            TextView tvConnectBack = ViewBindings.findChildViewById(rootView, id);
            if (tvConnectBack == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_date_back;
            TextView tvDateBack = ViewBindings.findChildViewById(rootView, id);
            if (tvDateBack == null) {
                break missingId;
            }

            id = R.id.tv_dep_city;
            TextView tvDepCity = ViewBindings.findChildViewById(rootView, id);
            if (tvDepCity == null) {
                break missingId;
            }

            id = R.id.tv_dep_city_back;
            TextView tvDepCityBack = ViewBindings.findChildViewById(rootView, id);
            if (tvDepCityBack == null) {
                break missingId;
            }

            id = R.id.tv_flag;
            TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvFlag == null) {
                break missingId;
            }

            id = R.id.tv_flag_back;
            TextView tvFlagBack = ViewBindings.findChildViewById(rootView, id);
            if (tvFlagBack == null) {
                break missingId;
            }

            id = R.id.tv_flight;
            TextView tvFlight = ViewBindings.findChildViewById(rootView, id);
            if (tvFlight == null) {
                break missingId;
            }

            id = R.id.tv_flight_back;
            TextView tvFlightBack = ViewBindings.findChildViewById(rootView, id);
            if (tvFlightBack == null) {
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

            // Arguments must follow the constructor's parameter order exactly; many share the
            // TextView type, so swapping two of them would compile but bind the wrong views.
            return new ItemOrderFlightListV2Binding((LinearLayout) rootView, btnAgain, btnCancel,
                    btnCancelChange, btnChange, btnDelete, btnInvoice, btnPay, btnRefund, ivArrow,
                    ivArrowBack, ivFlight, llContent, llFlightBack, tvAmount, tvArrCity,
                    tvArrCityBack, tvConnect, tvConnectBack, tvDate, tvDateBack, tvDepCity,
                    tvDepCityBack, tvFlag, tvFlagBack, tvFlight, tvFlightBack, tvGovBuy, tvInvoice,
                    tvStatus);
        }
        // Converts the recorded numeric id into its full resource name, of the form
        // package:id/entry, so the message names the exact view that was absent, for example one
        // ending in id/tv_flag_back.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
