/*
 * Wraps one inflated ticket-order screen and holds typed handles to its root RelativeLayout and 36
 * named child views, so callers never call findViewById themselves. Both inflate overloads end in
 * bind. bind finds each child by its resource id in a fixed order and passes all of them to the
 * private constructor. If any child is absent, bind throws instead, so every binding that exists
 * has every field set. The fields are final and public, and are assigned once per binding.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.views.flight.BFlightInfoView;
import com.sysafen.line.views.flight.BFlightPassengerAddView;
import com.sysafen.line.views.flight.BFlightPassengerView;
import com.sysafen.line.views.flight.FlightInsuranceView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class ActivityTicketOrderBBinding implements ViewBinding {
    /**
     * The top view of the layout, returned by getRoot. It is typed RelativeLayout because bind
     * casts the view it was given to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field is non-null for the binding's whole life, because bind refuses to build a
     * binding when any lookup fails. Callers can use these fields without null checks.
     */
    @NonNull
    public final ImageView backImageValue;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final FrameLayout flInsurance;

    /**
     * flightViewReturn and flightViewSingle share the type BFlightInfoView and differ only by the
     * ids bind used to find them.
     */
    @NonNull
    public final BFlightInfoView flightViewReturn;

    @NonNull
    public final BFlightInfoView flightViewSingle;

    @NonNull
    public final BFlightPassengerView fpvPassenger;

    @NonNull
    public final BFlightPassengerAddView fpvPassengerAdd;

    @NonNull
    public final FlightInsuranceView insuranceView;

    @NonNull
    public final ImageView ivDetail;

    @NonNull
    public final ImageView ivRuleIcon;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final LinearLayout llAmount;

    @NonNull
    public final LinearLayout llApply;

    @NonNull
    public final LinearLayout llContact;

    @NonNull
    public final LinearLayout llCost;

    @NonNull
    public final LinearLayout llCostProject;

    @NonNull
    public final LinearLayout llFeeItem;

    @NonNull
    public final LinearLayout llInvoice;

    @NonNull
    public final LinearLayout llInvoiceBg;

    @NonNull
    public final LinearLayout llPayWay;

    @NonNull
    public final LinearLayout llProject;

    @NonNull
    public final LinearLayout llRefundRule;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlTitleBar;

    @NonNull
    public final TextView tvAgreement;

    @NonNull
    public final TextView tvApply;

    @NonNull
    public final TextView tvBottomHint;

    @NonNull
    public final TextView tvContact;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvInvoice;

    @NonNull
    public final TextView tvPayWay;

    @NonNull
    public final TextView tvProject;

    @NonNull
    public final TextView tvRefundRuleInfo;

    @NonNull
    public final TextView tvRuleDetail;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTotalAmount;

    /**
     * Parameter order must match the argument order of the call at the end of bind. There are
     * twelve LinearLayout and twelve TextView parameters, so swapping two of the same type still
     * compiles but puts the wrong view in a field.
     */
    private ActivityTicketOrderBBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backImageValue, @NonNull Button btnSubmit,
            @NonNull FrameLayout flInsurance, @NonNull BFlightInfoView flightViewReturn,
            @NonNull BFlightInfoView flightViewSingle, @NonNull BFlightPassengerView fpvPassenger,
            @NonNull BFlightPassengerAddView fpvPassengerAdd,
            @NonNull FlightInsuranceView insuranceView, @NonNull ImageView ivDetail,
            @NonNull ImageView ivRuleIcon, @NonNull LinearLayout llAgreement,
            @NonNull LinearLayout llAmount, @NonNull LinearLayout llApply,
            @NonNull LinearLayout llContact, @NonNull LinearLayout llCost,
            @NonNull LinearLayout llCostProject, @NonNull LinearLayout llFeeItem,
            @NonNull LinearLayout llInvoice, @NonNull LinearLayout llInvoiceBg,
            @NonNull LinearLayout llPayWay, @NonNull LinearLayout llProject,
            @NonNull LinearLayout llRefundRule, @NonNull RelativeLayout rlBottom,
            @NonNull RelativeLayout rlTitleBar, @NonNull TextView tvAgreement,
            @NonNull TextView tvApply, @NonNull TextView tvBottomHint, @NonNull TextView tvContact,
            @NonNull TextView tvCost, @NonNull TextView tvInvoice, @NonNull TextView tvPayWay,
            @NonNull TextView tvProject, @NonNull TextView tvRefundRuleInfo,
            @NonNull TextView tvRuleDetail, @NonNull TextView tvTitle,
            @NonNull TextView tvTotalAmount) {
        // Plain field copies with no checks; the non-null guarantee comes entirely from bind
        // having already rejected missing views.
        this.rootView = rootView;
        this.backImageValue = backImageValue;
        this.btnSubmit = btnSubmit;
        this.flInsurance = flInsurance;
        this.flightViewReturn = flightViewReturn;
        this.flightViewSingle = flightViewSingle;
        this.fpvPassenger = fpvPassenger;
        this.fpvPassengerAdd = fpvPassengerAdd;
        this.insuranceView = insuranceView;
        this.ivDetail = ivDetail;
        this.ivRuleIcon = ivRuleIcon;
        this.llAgreement = llAgreement;
        this.llAmount = llAmount;
        this.llApply = llApply;
        this.llContact = llContact;
        this.llCost = llCost;
        this.llCostProject = llCostProject;
        this.llFeeItem = llFeeItem;
        this.llInvoice = llInvoice;
        this.llInvoiceBg = llInvoiceBg;
        this.llPayWay = llPayWay;
        this.llProject = llProject;
        this.llRefundRule = llRefundRule;
        this.rlBottom = rlBottom;
        this.rlTitleBar = rlTitleBar;
        this.tvAgreement = tvAgreement;
        this.tvApply = tvApply;
        this.tvBottomHint = tvBottomHint;
        this.tvContact = tvContact;
        this.tvCost = tvCost;
        this.tvInvoice = tvInvoice;
        this.tvPayWay = tvPayWay;
        this.tvProject = tvProject;
        this.tvRefundRuleInfo = tvRefundRuleInfo;
        this.tvRuleDetail = tvRuleDetail;
        this.tvTitle = tvTitle;
        this.tvTotalAmount = tvTotalAmount;
    }

    /**
     * Satisfies ViewBinding with a narrower return type, so callers get the RelativeLayout without
     * a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the same root object on every call; it is the view to hand to setContentView or
        // to add to a container.
        return rootView;
    }

    /**
     * Convenience overload for a root that will be attached later, for example by an activity's
     * setContentView.
     */
    @NonNull
    public static ActivityTicketOrderBBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_ attributes are not applied at this step.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent may be true only when parent is non-null; otherwise the addView call below
     * throws NullPointerException.
     */
    @NonNull
    public static ActivityTicketOrderBBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params from the root's layout_
        // attributes, but attaching is left to the explicit addView below, so false is always
        // passed here.
        View root = inflater.inflate(R.layout.activity_ticket_order_b, parent, false);
        if (attachToParent) {
            // Attaching happens before bind runs. If a required view is missing, the exception
            // comes after the root has already been added to parent.
            parent.addView(root);
        }
        // Every path through this overload builds its binding through bind, so the missing-view
        // check applies to inflated layouts too.
        return bind(root);
    }

    /**
     * Accepts any view, not only one from inflate. It can bind a root that was inflated elsewhere,
     * as long as that root is a RelativeLayout containing all 36 ids.
     */
    @NonNull
    public static ActivityTicketOrderBBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by resource name.
        int id;
        // The labeled block is left either by the final return or by a break. Control falls past
        // the block only when a lookup has failed.
        missingId: {
            // id is assigned before each lookup and declared outside the block, so after a break
            // it still names the view that failed.
            id = R.id.back_image_value;
            // The generic result is cast to the declared type on assignment. A view with the right
            // id but the wrong class throws ClassCastException here rather than producing null.
            ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
            if (backImageValue == null) {
                // Lookups stop at the first missing view, so later missing ones go unreported
                // until this one is restored.
                break missingId;
            }

            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.fl_insurance;
            FrameLayout flInsurance = ViewBindings.findChildViewById(rootView, id);
            if (flInsurance == null) {
                break missingId;
            }

            // The two BFlightInfoView lookups differ only in id, so each field is tied to its own
            // id and never to position in the layout.
            id = R.id.flight_view_return;
            BFlightInfoView flightViewReturn = ViewBindings.findChildViewById(rootView, id);
            if (flightViewReturn == null) {
                break missingId;
            }

            id = R.id.flight_view_single;
            BFlightInfoView flightViewSingle = ViewBindings.findChildViewById(rootView, id);
            if (flightViewSingle == null) {
                break missingId;
            }

            id = R.id.fpv_passenger;
            BFlightPassengerView fpvPassenger = ViewBindings.findChildViewById(rootView, id);
            if (fpvPassenger == null) {
                break missingId;
            }

            id = R.id.fpv_passenger_add;
            BFlightPassengerAddView fpvPassengerAdd = ViewBindings.findChildViewById(rootView, id);
            if (fpvPassengerAdd == null) {
                break missingId;
            }

            id = R.id.insurance_view;
            FlightInsuranceView insuranceView = ViewBindings.findChildViewById(rootView, id);
            if (insuranceView == null) {
                break missingId;
            }

            id = R.id.iv_detail;
            ImageView ivDetail = ViewBindings.findChildViewById(rootView, id);
            if (ivDetail == null) {
                break missingId;
            }

            id = R.id.iv_rule_icon;
            ImageView ivRuleIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivRuleIcon == null) {
                break missingId;
            }

            id = R.id.ll_agreement;
            LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
            if (llAgreement == null) {
                break missingId;
            }

            id = R.id.ll_amount;
            LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
            if (llAmount == null) {
                break missingId;
            }

            id = R.id.ll_apply;
            LinearLayout llApply = ViewBindings.findChildViewById(rootView, id);
            if (llApply == null) {
                break missingId;
            }

            id = R.id.ll_contact;
            LinearLayout llContact = ViewBindings.findChildViewById(rootView, id);
            if (llContact == null) {
                break missingId;
            }

            id = R.id.ll_cost;
            LinearLayout llCost = ViewBindings.findChildViewById(rootView, id);
            if (llCost == null) {
                break missingId;
            }

            id = R.id.ll_cost_project;
            LinearLayout llCostProject = ViewBindings.findChildViewById(rootView, id);
            if (llCostProject == null) {
                break missingId;
            }

            id = R.id.ll_fee_item;
            LinearLayout llFeeItem = ViewBindings.findChildViewById(rootView, id);
            if (llFeeItem == null) {
                break missingId;
            }

            id = R.id.ll_invoice;
            LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, id);
            if (llInvoice == null) {
                break missingId;
            }

            id = R.id.ll_invoice_bg;
            LinearLayout llInvoiceBg = ViewBindings.findChildViewById(rootView, id);
            if (llInvoiceBg == null) {
                break missingId;
            }

            id = R.id.ll_pay_way;
            LinearLayout llPayWay = ViewBindings.findChildViewById(rootView, id);
            if (llPayWay == null) {
                break missingId;
            }

            id = R.id.ll_project;
            LinearLayout llProject = ViewBindings.findChildViewById(rootView, id);
            if (llProject == null) {
                break missingId;
            }

            id = R.id.ll_refund_rule;
            LinearLayout llRefundRule = ViewBindings.findChildViewById(rootView, id);
            if (llRefundRule == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_title_bar;
            RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (rlTitleBar == null) {
                break missingId;
            }

            id = R.id.tv_agreement;
            TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreement == null) {
                break missingId;
            }

            id = R.id.tv_apply;
            TextView tvApply = ViewBindings.findChildViewById(rootView, id);
            if (tvApply == null) {
                break missingId;
            }

            id = R.id.tv_bottom_hint;
            TextView tvBottomHint = ViewBindings.findChildViewById(rootView, id);
            if (tvBottomHint == null) {
                break missingId;
            }

            id = R.id.tv_contact;
            TextView tvContact = ViewBindings.findChildViewById(rootView, id);
            if (tvContact == null) {
                break missingId;
            }

            // Example: if tv_cost is absent, the 28 lookups before it succeed and this one returns
            // null. id then holds R.id.tv_cost, the break skips the remaining lookups, and the
            // message ends with the full resource name of tv_cost.
            id = R.id.tv_cost;
            TextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tv_invoice;
            TextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
            if (tvInvoice == null) {
                break missingId;
            }

            id = R.id.tv_pay_way;
            TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
            if (tvPayWay == null) {
                break missingId;
            }

            id = R.id.tv_project;
            TextView tvProject = ViewBindings.findChildViewById(rootView, id);
            if (tvProject == null) {
                break missingId;
            }

            id = R.id.tv_refund_rule_info;
            TextView tvRefundRuleInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundRuleInfo == null) {
                break missingId;
            }

            id = R.id.tv_rule_detail;
            TextView tvRuleDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleDetail == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 36 children were found.
            id = R.id.tv_total_amount;
            TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            // The root is cast only after every child lookup has succeeded. A root of another type
            // fails here with ClassCastException, not with the missing-view message.
            return new ActivityTicketOrderBBinding((RelativeLayout) rootView, backImageValue,
                    btnSubmit, flInsurance, flightViewReturn, flightViewSingle, fpvPassenger,
                    fpvPassengerAdd, insuranceView, ivDetail, ivRuleIcon, llAgreement, llAmount,
                    llApply, llContact, llCost, llCostProject, llFeeItem, llInvoice, llInvoiceBg,
                    llPayWay, llProject, llRefundRule, rlBottom, rlTitleBar, tvAgreement, tvApply,
                    tvBottomHint, tvContact, tvCost, tvInvoice, tvPayWay, tvProject,
                    tvRefundRuleInfo, tvRuleDetail, tvTitle, tvTotalAmount);
        }
        // Turns the numeric id into its full resource name, so the message names the missing view
        // rather than a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is unchecked and is not caught in this class, so it reaches callers of
        // both bind and inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
