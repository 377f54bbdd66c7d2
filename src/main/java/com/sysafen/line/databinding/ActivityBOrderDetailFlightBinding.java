/*
 * Binds the children of one Activity layout resource to typed, final fields, so screen code can
 * reach each button, container, text view, the passenger RecyclerView and a nested top bar without
 * its own lookups. Both inflate overloads inflate that layout and then call bind. A caller that
 * already holds an inflated root can call bind directly. bind looks up every required child by id
 * in a fixed order, wraps the top bar child in its own binding and passes every result to the
 * private constructor. The first id it cannot find stops the process with an exception that names
 * that id, so a returned binding never holds a null field.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;

/**
 * The constructor is private, so instances come only from bind, and only after every lookup there
 * has succeeded. Nothing in this class sets visibility, text, adapters or listeners on the bound
 * views; that work stays with whoever holds the binding.
 */
public final class ActivityBOrderDetailFlightBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. bind casts the root it receives to RelativeLayout
     * only after all lookups succeed, so a layout whose top element has another type passes every
     * lookup and then fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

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
    public final Button btnSubmitApprove;

    /**
     * A ConstraintLayout, unlike most containers here, which are LinearLayouts. The lookup in bind
     * assigns it to this type, so changing the element's type in the layout means changing this
     * field, its constructor parameter and its local in bind together.
     */
    @NonNull
    public final ConstraintLayout clOriginChange;

    @NonNull
    public final ImageView icOriginChange;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivCopyOrder;

    @NonNull
    public final LinearLayout llApproval;

    @NonNull
    public final LinearLayout llApprovalBg;

    @NonNull
    public final LinearLayout llApproveTip;

    @NonNull
    public final LinearLayout llApproveTipBg;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llCostCenter;

    @NonNull
    public final LinearLayout llExpanse;

    @NonNull
    public final LinearLayout llFlightInfo;

    @NonNull
    public final LinearLayout llGovInfo;

    @NonNull
    public final LinearLayout llInsurance;

    @NonNull
    public final LinearLayout llInsuranceBg;

    @NonNull
    public final LinearLayout llInvoice;

    @NonNull
    public final LinearLayout llOverReason;

    @NonNull
    public final LinearLayout llTravelStandard;

    @NonNull
    public final LinearLayout llTravelWarn;

    @NonNull
    public final RelativeLayout rlCancel;

    /**
     * Holds a nested binding rather than a plain View. bind finds the top bar's root view by this
     * id and passes it to ViewTopBarBinding.bind, so callers reach the top bar's own children
     * through this object.
     */
    @NonNull
    public final ViewTopBarBinding rlTitle;

    /**
     * Only the RecyclerView itself is bound. Nothing in this class gives it an adapter or a layout
     * manager, so passenger rows appear only once the caller supplies those.
     */
    @NonNull
    public final RecyclerView rvPassenger;

    @NonNull
    public final TextView tvApplyNo;

    @NonNull
    public final TextView tvApprovalPerson;

    @NonNull
    public final TextView tvApproveStatus;

    @NonNull
    public final TextView tvApproveStatusBottom;

    @NonNull
    public final TextView tvApproveTip;

    @NonNull
    public final TextView tvCancelDetail;

    @NonNull
    public final TextView tvChangeTag;

    @NonNull
    public final TextView tvContactPhone;

    @NonNull
    public final TextView tvCostCenter;

    @NonNull
    public final TextView tvGlobalCancelTips;

    @NonNull
    public final TextView tvInvoiceStatus;

    @NonNull
    public final TextView tvNewDate;

    @NonNull
    public final TextView tvOrderCancel;

    @NonNull
    public final TextView tvOrderCancelAmount;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvOriginChange;

    @NonNull
    public final TextView tvOriginChangeType;

    @NonNull
    public final TextView tvOverReason;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRefundRule;

    @NonNull
    public final TextView tvStandardRule;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTips;

    /**
     * Parameters are positional, and many share a type, such as the many TextView and LinearLayout
     * ones. bind passes its locals in exactly this order, so reordering one list without the other
     * would still compile but would store views in the wrong fields.
     */
    private ActivityBOrderDetailFlightBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAgain,
            @NonNull Button btnCancel, @NonNull Button btnCancelChange, @NonNull Button btnChange,
            @NonNull Button btnDelete, @NonNull Button btnInvoice, @NonNull Button btnPay, @NonNull Button btnRefund,
            @NonNull Button btnSubmitApprove, @NonNull ConstraintLayout clOriginChange,
            @NonNull ImageView icOriginChange, @NonNull ImageView ivArrow, @NonNull ImageView ivCancel,
            @NonNull ImageView ivCopyOrder, @NonNull LinearLayout llApproval, @NonNull LinearLayout llApprovalBg,
            @NonNull LinearLayout llApproveTip, @NonNull LinearLayout llApproveTipBg, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llCostCenter, @NonNull LinearLayout llExpanse, @NonNull LinearLayout llFlightInfo,
            @NonNull LinearLayout llGovInfo, @NonNull LinearLayout llInsurance, @NonNull LinearLayout llInsuranceBg,
            @NonNull LinearLayout llInvoice, @NonNull LinearLayout llOverReason, @NonNull LinearLayout llTravelStandard,
            @NonNull LinearLayout llTravelWarn, @NonNull RelativeLayout rlCancel, @NonNull ViewTopBarBinding rlTitle,
            @NonNull RecyclerView rvPassenger, @NonNull TextView tvApplyNo, @NonNull TextView tvApprovalPerson,
            @NonNull TextView tvApproveStatus, @NonNull TextView tvApproveStatusBottom, @NonNull TextView tvApproveTip,
            @NonNull TextView tvCancelDetail, @NonNull TextView tvChangeTag, @NonNull TextView tvContactPhone,
            @NonNull TextView tvCostCenter, @NonNull TextView tvGlobalCancelTips, @NonNull TextView tvInvoiceStatus,
            @NonNull TextView tvNewDate, @NonNull TextView tvOrderCancel, @NonNull TextView tvOrderCancelAmount,
            @NonNull TextView tvOrderCode, @NonNull TextView tvOriginChange, @NonNull TextView tvOriginChangeType,
            @NonNull TextView tvOverReason, @NonNull TextView tvPrice, @NonNull TextView tvRefundRule,
            @NonNull TextView tvStandardRule, @NonNull TextView tvStatus, @NonNull TextView tvTips) {
        // Only assignments happen here. The non-null promise on every field rests on the checks in
        // bind, not on any test in this constructor.
        this.rootView = rootView;
        this.btnAgain = btnAgain;
        this.btnCancel = btnCancel;
        this.btnCancelChange = btnCancelChange;
        this.btnChange = btnChange;
        this.btnDelete = btnDelete;
        this.btnInvoice = btnInvoice;
        this.btnPay = btnPay;
        this.btnRefund = btnRefund;
        this.btnSubmitApprove = btnSubmitApprove;
        this.clOriginChange = clOriginChange;
        this.icOriginChange = icOriginChange;
        this.ivArrow = ivArrow;
        this.ivCancel = ivCancel;
        this.ivCopyOrder = ivCopyOrder;
        this.llApproval = llApproval;
        this.llApprovalBg = llApprovalBg;
        this.llApproveTip = llApproveTip;
        this.llApproveTipBg = llApproveTipBg;
        this.llBottom = llBottom;
        this.llCostCenter = llCostCenter;
        this.llExpanse = llExpanse;
        this.llFlightInfo = llFlightInfo;
        this.llGovInfo = llGovInfo;
        this.llInsurance = llInsurance;
        this.llInsuranceBg = llInsuranceBg;
        this.llInvoice = llInvoice;
        this.llOverReason = llOverReason;
        this.llTravelStandard = llTravelStandard;
        this.llTravelWarn = llTravelWarn;
        this.rlCancel = rlCancel;
        this.rlTitle = rlTitle;
        this.rvPassenger = rvPassenger;
        this.tvApplyNo = tvApplyNo;
        this.tvApprovalPerson = tvApprovalPerson;
        this.tvApproveStatus = tvApproveStatus;
        this.tvApproveStatusBottom = tvApproveStatusBottom;
        this.tvApproveTip = tvApproveTip;
        this.tvCancelDetail = tvCancelDetail;
        this.tvChangeTag = tvChangeTag;
        this.tvContactPhone = tvContactPhone;
        this.tvCostCenter = tvCostCenter;
        this.tvGlobalCancelTips = tvGlobalCancelTips;
        this.tvInvoiceStatus = tvInvoiceStatus;
        this.tvNewDate = tvNewDate;
        this.tvOrderCancel = tvOrderCancel;
        this.tvOrderCancelAmount = tvOrderCancelAmount;
        this.tvOrderCode = tvOrderCode;
        this.tvOriginChange = tvOriginChange;
        this.tvOriginChangeType = tvOriginChangeType;
        this.tvOverReason = tvOverReason;
        this.tvPrice = tvPrice;
        this.tvRefundRule = tvRefundRule;
        this.tvStandardRule = tvStandardRule;
        this.tvStatus = tvStatus;
        this.tvTips = tvTips;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, matching the cast in bind. This is
     * the view a caller adds to a window or to a parent. It returns the same instance on every
     * call.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the root gets no layout params from a
     * container. The caller must place the root itself, for example by making it an Activity's
     * content view.
     */
    @NonNull
    public static ActivityBOrderDetailFlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because parent.addView is then called
     * on it. Passing null together with true throws NullPointerException after inflation.
     */
    @NonNull
    public static ActivityBOrderDetailFlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while always telling the inflater not to attach lets LayoutInflater build
        // the root's layout params from the parent's type. Attaching is left to the explicit step
        // below, so both cases return the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_b_order_detail_flight, parent, false);
        // The view is attached before bind runs. If a required view is missing, the exception from
        // bind leaves root already added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so inflated roots and roots handed straight to bind go
        // through the same missing-view checks.
        return bind(root);
    }

    /**
     * Requires a root whose subtree holds every listed id with a view of the expected type. It
     * returns a fully populated binding or throws; it never returns null and never returns a
     * partial binding.
     */
    @NonNull
    public static ActivityBOrderDetailFlightBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is reported by its id.
        int id;
        // The labeled block gives a single exit for every failed lookup. A break skips the
        // constructor call at the end and lands on the error path after the block. The label name
        // and the String local declared after the block live in separate namespaces, so they do
        // not clash.
        missingId: {
            // id is assigned before each lookup, so when a lookup fails and control breaks out, id
            // holds exactly the view that was not found. Without this assignment the message would
            // name the wrong view.
            id = R.id.btn_again;
            // findChildViewById has a generic return type, so its result is assigned here without
            // a written cast. The cast is still checked at run time: a view with this id but an
            // unrelated type throws ClassCastException on this line rather than breaking to the
            // missing-view path.
            Button btnAgain = ViewBindings.findChildViewById(rootView, R.id.btn_again);
            // Null means no view with that id was found. The break ends all further lookups, so
            // only the first missing id is ever reported, even if several are absent.
            if (btnAgain == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_cancel_change;
            Button btnCancelChange = ViewBindings.findChildViewById(rootView, R.id.btn_cancel_change);
            if (btnCancelChange == null) {
                break missingId;
            }

            id = R.id.btn_change;
            Button btnChange = ViewBindings.findChildViewById(rootView, R.id.btn_change);
            if (btnChange == null) {
                break missingId;
            }

            id = R.id.btn_delete;
            Button btnDelete = ViewBindings.findChildViewById(rootView, R.id.btn_delete);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_invoice;
            Button btnInvoice = ViewBindings.findChildViewById(rootView, R.id.btn_invoice);
            if (btnInvoice == null) {
                break missingId;
            }

            id = R.id.btn_pay;
            Button btnPay = ViewBindings.findChildViewById(rootView, R.id.btn_pay);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.btn_refund;
            Button btnRefund = ViewBindings.findChildViewById(rootView, R.id.btn_refund);
            if (btnRefund == null) {
                break missingId;
            }

            id = R.id.btn_submit_approve;
            Button btnSubmitApprove = ViewBindings.findChildViewById(rootView, R.id.btn_submit_approve);
            if (btnSubmitApprove == null) {
                break missingId;
            }

            // The lookup follows the same order as the fields and constructor parameters.
            // Inserting a new view means adding its lookup, field, parameter and constructor
            // argument in matching positions.
            id = R.id.cl_origin_change;
            ConstraintLayout clOriginChange = ViewBindings.findChildViewById(rootView, R.id.cl_origin_change);
            if (clOriginChange == null) {
                break missingId;
            }

            id = R.id.ic_origin_change;
            ImageView icOriginChange = ViewBindings.findChildViewById(rootView, R.id.ic_origin_change);
            if (icOriginChange == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, R.id.iv_arrow);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, R.id.iv_cancel);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_copy_order;
            ImageView ivCopyOrder = ViewBindings.findChildViewById(rootView, R.id.iv_copy_order);
            if (ivCopyOrder == null) {
                break missingId;
            }

            id = R.id.ll_approval;
            LinearLayout llApproval = ViewBindings.findChildViewById(rootView, R.id.ll_approval);
            if (llApproval == null) {
                break missingId;
            }

            id = R.id.ll_approval_bg;
            LinearLayout llApprovalBg = ViewBindings.findChildViewById(rootView, R.id.ll_approval_bg);
            if (llApprovalBg == null) {
                break missingId;
            }

            id = R.id.ll_approve_tip;
            LinearLayout llApproveTip = ViewBindings.findChildViewById(rootView, R.id.ll_approve_tip);
            if (llApproveTip == null) {
                break missingId;
            }

            id = R.id.ll_approve_tip_bg;
            LinearLayout llApproveTipBg = ViewBindings.findChildViewById(rootView, R.id.ll_approve_tip_bg);
            if (llApproveTipBg == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_cost_center;
            LinearLayout llCostCenter = ViewBindings.findChildViewById(rootView, R.id.ll_cost_center);
            if (llCostCenter == null) {
                break missingId;
            }

            id = R.id.ll_expanse;
            LinearLayout llExpanse = ViewBindings.findChildViewById(rootView, R.id.ll_expanse);
            if (llExpanse == null) {
                break missingId;
            }

            id = R.id.ll_flight_info;
            LinearLayout llFlightInfo = ViewBindings.findChildViewById(rootView, R.id.ll_flight_info);
            if (llFlightInfo == null) {
                break missingId;
            }

            id = R.id.ll_gov_info;
            LinearLayout llGovInfo = ViewBindings.findChildViewById(rootView, R.id.ll_gov_info);
            if (llGovInfo == null) {
                break missingId;
            }

            id = R.id.ll_insurance;
            LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, R.id.ll_insurance);
            if (llInsurance == null) {
                break missingId;
            }

            id = R.id.ll_insurance_bg;
            LinearLayout llInsuranceBg = ViewBindings.findChildViewById(rootView, R.id.ll_insurance_bg);
            if (llInsuranceBg == null) {
                break missingId;
            }

            id = R.id.ll_invoice;
            LinearLayout llInvoice = ViewBindings.findChildViewById(rootView, R.id.ll_invoice);
            if (llInvoice == null) {
                break missingId;
            }

            id = R.id.ll_over_reason;
            LinearLayout llOverReason = ViewBindings.findChildViewById(rootView, R.id.ll_over_reason);
            if (llOverReason == null) {
                break missingId;
            }

            id = R.id.ll_travel_standard;
            LinearLayout llTravelStandard = ViewBindings.findChildViewById(rootView, R.id.ll_travel_standard);
            if (llTravelStandard == null) {
                break missingId;
            }

            id = R.id.ll_travel_warn;
            LinearLayout llTravelWarn = ViewBindings.findChildViewById(rootView, R.id.ll_travel_warn);
            if (llTravelWarn == null) {
                break missingId;
            }

            id = R.id.rl_cancel;
            RelativeLayout rlCancel = ViewBindings.findChildViewById(rootView, R.id.rl_cancel);
            if (rlCancel == null) {
                break missingId;
            }

            id = R.id.rl_title;
            // Looked up as a plain View because only its existence is checked here. Its children
            // are resolved by the nested binding created just below, not by this method.
            View rlTitle = ViewBindings.findChildViewById(rootView, R.id.rl_title);
            if (rlTitle == null) {
                break missingId;
            }
            // Runs only once the top bar root is known to exist. The resulting binding, not the
            // raw view, is what gets passed to the constructor. Any failure inside that call
            // propagates out of this method as thrown, not through the missingId path.
            ViewTopBarBinding binding_rlTitle = ViewTopBarBinding.bind(rlTitle);

            // Lookups after the nested bind continue in the same order. A missing rv_passenger is
            // still reported through id, because id is reassigned before this lookup.
            id = R.id.rv_passenger;
            RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, R.id.rv_passenger);
            if (rvPassenger == null) {
                break missingId;
            }

            id = R.id.tv_apply_no;
            TextView tvApplyNo = ViewBindings.findChildViewById(rootView, R.id.tv_apply_no);
            if (tvApplyNo == null) {
                break missingId;
            }

            id = R.id.tv_approval_person;
            TextView tvApprovalPerson = ViewBindings.findChildViewById(rootView, R.id.tv_approval_person);
            if (tvApprovalPerson == null) {
                break missingId;
            }

            id = R.id.tv_approve_status;
            TextView tvApproveStatus = ViewBindings.findChildViewById(rootView, R.id.tv_approve_status);
            if (tvApproveStatus == null) {
                break missingId;
            }

            id = R.id.tv_approve_status_bottom;
            TextView tvApproveStatusBottom = ViewBindings.findChildViewById(rootView, R.id.tv_approve_status_bottom);
            if (tvApproveStatusBottom == null) {
                break missingId;
            }

            id = R.id.tv_approve_tip;
            TextView tvApproveTip = ViewBindings.findChildViewById(rootView, R.id.tv_approve_tip);
            if (tvApproveTip == null) {
                break missingId;
            }

            id = R.id.tv_cancel_detail;
            TextView tvCancelDetail = ViewBindings.findChildViewById(rootView, R.id.tv_cancel_detail);
            if (tvCancelDetail == null) {
                break missingId;
            }

            id = R.id.tv_change_tag;
            TextView tvChangeTag = ViewBindings.findChildViewById(rootView, R.id.tv_change_tag);
            if (tvChangeTag == null) {
                break missingId;
            }

            id = R.id.tv_contact_phone;
            TextView tvContactPhone = ViewBindings.findChildViewById(rootView, R.id.tv_contact_phone);
            if (tvContactPhone == null) {
                break missingId;
            }

            id = R.id.tv_cost_center;
            TextView tvCostCenter = ViewBindings.findChildViewById(rootView, R.id.tv_cost_center);
            if (tvCostCenter == null) {
                break missingId;
            }

            id = R.id.tv_global_cancel_tips;
            TextView tvGlobalCancelTips = ViewBindings.findChildViewById(rootView, R.id.tv_global_cancel_tips);
            if (tvGlobalCancelTips == null) {
                break missingId;
            }

            id = R.id.tv_invoice_status;
            TextView tvInvoiceStatus = ViewBindings.findChildViewById(rootView, R.id.tv_invoice_status);
            if (tvInvoiceStatus == null) {
                break missingId;
            }

            id = R.id.tv_new_date;
            TextView tvNewDate = ViewBindings.findChildViewById(rootView, R.id.tv_new_date);
            if (tvNewDate == null) {
                break missingId;
            }

            id = R.id.tv_order_cancel;
            TextView tvOrderCancel = ViewBindings.findChildViewById(rootView, R.id.tv_order_cancel);
            if (tvOrderCancel == null) {
                break missingId;
            }

            id = R.id.tv_order_cancel_amount;
            TextView tvOrderCancelAmount = ViewBindings.findChildViewById(rootView, R.id.tv_order_cancel_amount);
            if (tvOrderCancelAmount == null) {
                break missingId;
            }

            id = R.id.tv_order_code;
            TextView tvOrderCode = ViewBindings.findChildViewById(rootView, R.id.tv_order_code);
            if (tvOrderCode == null) {
                break missingId;
            }

            id = R.id.tv_origin_change;
            TextView tvOriginChange = ViewBindings.findChildViewById(rootView, R.id.tv_origin_change);
            if (tvOriginChange == null) {
                break missingId;
            }

            id = R.id.tv_origin_change_type;
            TextView tvOriginChangeType = ViewBindings.findChildViewById(rootView, R.id.tv_origin_change_type);
            if (tvOriginChangeType == null) {
                break missingId;
            }

            id = R.id.tv_over_reason;
            TextView tvOverReason = ViewBindings.findChildViewById(rootView, R.id.tv_over_reason);
            if (tvOverReason == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_refund_rule;
            TextView tvRefundRule = ViewBindings.findChildViewById(rootView, R.id.tv_refund_rule);
            if (tvRefundRule == null) {
                break missingId;
            }

            id = R.id.tv_standard_rule;
            TextView tvStandardRule = ViewBindings.findChildViewById(rootView, R.id.tv_standard_rule);
            if (tvStandardRule == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, R.id.tv_status);
            if (tvStatus == null) {
                break missingId;
            }

            // Last lookup. Reaching the constructor call below means every required view was
            // found, and id is no longer read.
            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
            if (tvTips == null) {
                break missingId;
            }

            // The cast to RelativeLayout happens only here, after every lookup has succeeded.
            // Arguments must stay in the constructor's parameter order, and it is binding_rlTitle,
            // not the raw rlTitle view, that goes into the rlTitle slot.
            return new ActivityBOrderDetailFlightBinding((RelativeLayout) rootView, btnAgain, btnCancel,
                    btnCancelChange, btnChange, btnDelete, btnInvoice, btnPay, btnRefund, btnSubmitApprove,
                    clOriginChange, icOriginChange, ivArrow, ivCancel, ivCopyOrder, llApproval, llApprovalBg,
                    llApproveTip, llApproveTipBg, llBottom, llCostCenter, llExpanse, llFlightInfo, llGovInfo,
                    llInsurance, llInsuranceBg, llInvoice, llOverReason, llTravelStandard, llTravelWarn, rlCancel,
                    binding_rlTitle, rvPassenger, tvApplyNo, tvApprovalPerson, tvApproveStatus, tvApproveStatusBottom,
                    tvApproveTip, tvCancelDetail, tvChangeTag, tvContactPhone, tvCostCenter, tvGlobalCancelTips,
                    tvInvoiceStatus, tvNewDate, tvOrderCancel, tvOrderCancelAmount, tvOrderCode, tvOriginChange,
                    tvOriginChangeType, tvOverReason, tvPrice, tvRefundRule, tvStandardRule, tvStatus, tvTips);
        }
        // Reached only through a break, with id holding the view that failed. getResourceName
        // returns a name of the form package:type/entry. For example, if every view up to
        // tv_over_reason is found but tv_price is absent, id is R.id.tv_price and missingId reads
        // like com.sysafen.line:id/tv_price.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException with the resource name appended.
        // Callers catching by type should expect this class, not a resource or inflation
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
