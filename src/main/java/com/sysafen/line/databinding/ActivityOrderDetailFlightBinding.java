/*
 * Wraps the views of the layout activity_order_detail_flight in one object that holds a typed,
 * final reference to each view with an id, so callers reach them without their own lookups. Both
 * inflate overloads inflate that layout without letting the inflater attach it, attach it by hand
 * if asked, then hand the root to bind. bind looks up every required id among the root's
 * descendants in a fixed order. It stops at the first absent id and throws a NullPointerException
 * naming it; otherwise it passes all the views to the private constructor. The view with id
 * rl_title is wrapped in a ViewTopBarBinding rather than stored as a view, and since every field
 * is final nothing changes after construction.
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
 * Only bind creates instances, because the constructor is private. bind refuses to construct one
 * while any lookup returned null, so every public field is non-null from the moment an instance
 * exists.
 */
public final class ActivityOrderDetailFlightBinding implements ViewBinding {
    /**
     * Exposed only through getRoot; its declared type is RelativeLayout because bind casts the
     * root it receives to that class before construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The eight buttons are plain references to views inside the inflated tree. Nothing here
     * attaches listeners or sets visibility, so all their behaviour comes from the code that holds
     * the binding.
     */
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

    /**
     * Each constraint-layout field points at a container inside the tree, so hiding or showing one
     * of them affects its children as well as the container itself.
     */
    @NonNull
    public final ConstraintLayout clGlobalOld;

    @NonNull
    public final ConstraintLayout clOriginChange;

    @NonNull
    public final ConstraintLayout clTitle;

    /**
     * Declared as LinearLayout, so the view with id dep_arr_img_rel must be a LinearLayout or a
     * subclass. Any other class makes bind fail with a ClassCastException at its lookup, not with
     * the missing-view exception.
     */
    @NonNull
    public final LinearLayout depArrImgRel;

    /**
     * icOriginChange and the iv fields are ImageViews, and the same type rule holds for them.
     * Changing their tag in the layout source therefore means changing the declared type both here
     * and in bind.
     */
    @NonNull
    public final ImageView icOriginChange;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivGlobalOld;

    @NonNull
    public final ImageView ivNewAirPlane;

    @NonNull
    public final ImageView ivNewFood;

    @NonNull
    public final ImageView ivOriginAirPlane;

    @NonNull
    public final ImageView ivOriginFood;

    @NonNull
    public final ImageView ivTitle;

    /**
     * llBottom through llOriginTitle are the linear containers. Each is found on its own, so a
     * container and the views inside it are separate fields that the caller must keep consistent.
     */
    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llExpanse;

    @NonNull
    public final LinearLayout llFlightInfo;

    @NonNull
    public final LinearLayout llInsurance;

    @NonNull
    public final LinearLayout llInternationHead;

    @NonNull
    public final LinearLayout llOrigin;

    @NonNull
    public final LinearLayout llOriginTitle;

    /**
     * Holds a ViewTopBarBinding, not a View. bind finds the view with id rl_title and passes it to
     * ViewTopBarBinding.bind, so the top bar's children are reached through this object.
     */
    @NonNull
    public final ViewTopBarBinding rlTitle;

    /**
     * The three RecyclerViews are stored with no adapter or layout manager set here. Whoever holds
     * the binding must supply both before any rows can appear.
     */
    @NonNull
    public final RecyclerView rvFee;

    @NonNull
    public final RecyclerView rvInsurance;

    @NonNull
    public final RecyclerView rvPassenger;

    /**
     * The TextView fields from here down include parallel tvNew and tvOrigin sets with matching
     * suffixes. Each is looked up by its own id, so a missing view in either set stops bind even
     * when its counterpart is present.
     */
    @NonNull
    public final TextView tvContactName;

    @NonNull
    public final TextView tvContactPhone;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvGlobalOld;

    @NonNull
    public final TextView tvGlobalOldDate;

    @NonNull
    public final TextView tvGovBuy;

    @NonNull
    public final TextView tvInternationFlag;

    @NonNull
    public final TextView tvInternationHead;

    @NonNull
    public final TextView tvNewAddDay;

    @NonNull
    public final TextView tvNewAirInfo;

    @NonNull
    public final TextView tvNewDate;

    @NonNull
    public final TextView tvNewEndAddress;

    @NonNull
    public final TextView tvNewEndTime;

    @NonNull
    public final TextView tvNewGovBuy;

    @NonNull
    public final TextView tvNewPause;

    @NonNull
    public final TextView tvNewPauseCity;

    @NonNull
    public final TextView tvNewStartAddress;

    @NonNull
    public final TextView tvNewStartTime;

    @NonNull
    public final TextView tvNewTime;

    @NonNull
    public final TextView tvOrderCode;

    @NonNull
    public final TextView tvOriginAddDay;

    @NonNull
    public final TextView tvOriginAirInfo;

    @NonNull
    public final TextView tvOriginChange;

    @NonNull
    public final TextView tvOriginChangeType;

    @NonNull
    public final TextView tvOriginDate;

    @NonNull
    public final TextView tvOriginEndAddress;

    @NonNull
    public final TextView tvOriginEndTime;

    @NonNull
    public final TextView tvOriginGovBuy;

    @NonNull
    public final TextView tvOriginPause;

    @NonNull
    public final TextView tvOriginPauseCity;

    @NonNull
    public final TextView tvOriginStartAddress;

    @NonNull
    public final TextView tvOriginStartTime;

    @NonNull
    public final TextView tvOriginTime;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceHint;

    @NonNull
    public final TextView tvRefundRule;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTitleType;

    @NonNull
    public final TextView tvTitleTypeNew;

    /**
     * Typed as plain View, so a view of any class may carry the id view_flight_line without a type
     * mismatch in bind.
     */
    @NonNull
    public final View viewFlightLine;

    /**
     * Private, so an instance can only come from bind or the inflate overloads. The parameter list
     * must stay in the same order as the arguments bind passes. Many neighbouring parameters share
     * a type, such as the long run of TextViews, so swapping two names in either place still
     * compiles but wires a field to the wrong view.
     */
    private ActivityOrderDetailFlightBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnAgain, @NonNull Button btnCancel, @NonNull Button btnCancelChange,
            @NonNull Button btnChange, @NonNull Button btnDelete, @NonNull Button btnInvoice,
            @NonNull Button btnPay, @NonNull Button btnRefund, @NonNull ConstraintLayout clGlobalOld,
            @NonNull ConstraintLayout clOriginChange, @NonNull ConstraintLayout clTitle,
            @NonNull LinearLayout depArrImgRel, @NonNull ImageView icOriginChange,
            @NonNull ImageView ivArrow, @NonNull ImageView ivGlobalOld,
            @NonNull ImageView ivNewAirPlane, @NonNull ImageView ivNewFood,
            @NonNull ImageView ivOriginAirPlane, @NonNull ImageView ivOriginFood,
            @NonNull ImageView ivTitle, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llExpanse, @NonNull LinearLayout llFlightInfo,
            @NonNull LinearLayout llInsurance, @NonNull LinearLayout llInternationHead,
            @NonNull LinearLayout llOrigin, @NonNull LinearLayout llOriginTitle,
            @NonNull ViewTopBarBinding rlTitle, @NonNull RecyclerView rvFee,
            @NonNull RecyclerView rvInsurance, @NonNull RecyclerView rvPassenger,
            @NonNull TextView tvContactName, @NonNull TextView tvContactPhone,
            @NonNull TextView tvDate, @NonNull TextView tvGlobalOld,
            @NonNull TextView tvGlobalOldDate, @NonNull TextView tvGovBuy,
            @NonNull TextView tvInternationFlag, @NonNull TextView tvInternationHead,
            @NonNull TextView tvNewAddDay, @NonNull TextView tvNewAirInfo,
            @NonNull TextView tvNewDate, @NonNull TextView tvNewEndAddress,
            @NonNull TextView tvNewEndTime, @NonNull TextView tvNewGovBuy,
            @NonNull TextView tvNewPause, @NonNull TextView tvNewPauseCity,
            @NonNull TextView tvNewStartAddress, @NonNull TextView tvNewStartTime,
            @NonNull TextView tvNewTime, @NonNull TextView tvOrderCode,
            @NonNull TextView tvOriginAddDay, @NonNull TextView tvOriginAirInfo,
            @NonNull TextView tvOriginChange, @NonNull TextView tvOriginChangeType,
            @NonNull TextView tvOriginDate, @NonNull TextView tvOriginEndAddress,
            @NonNull TextView tvOriginEndTime, @NonNull TextView tvOriginGovBuy,
            @NonNull TextView tvOriginPause, @NonNull TextView tvOriginPauseCity,
            @NonNull TextView tvOriginStartAddress, @NonNull TextView tvOriginStartTime,
            @NonNull TextView tvOriginTime, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceHint, @NonNull TextView tvRefundRule,
            @NonNull TextView tvStatus, @NonNull TextView tvTitleType,
            @NonNull TextView tvTitleTypeNew, @NonNull View viewFlightLine) {
        // None of these assignments checks for null. The @NonNull promise on every field rests
        // entirely on bind having rejected every null before it calls here.
        this.rootView = rootView;
        this.btnAgain = btnAgain;
        this.btnCancel = btnCancel;
        this.btnCancelChange = btnCancelChange;
        this.btnChange = btnChange;
        this.btnDelete = btnDelete;
        this.btnInvoice = btnInvoice;
        this.btnPay = btnPay;
        this.btnRefund = btnRefund;
        this.clGlobalOld = clGlobalOld;
        this.clOriginChange = clOriginChange;
        this.clTitle = clTitle;
        this.depArrImgRel = depArrImgRel;
        this.icOriginChange = icOriginChange;
        this.ivArrow = ivArrow;
        this.ivGlobalOld = ivGlobalOld;
        this.ivNewAirPlane = ivNewAirPlane;
        this.ivNewFood = ivNewFood;
        this.ivOriginAirPlane = ivOriginAirPlane;
        this.ivOriginFood = ivOriginFood;
        this.ivTitle = ivTitle;
        this.llBottom = llBottom;
        this.llExpanse = llExpanse;
        this.llFlightInfo = llFlightInfo;
        this.llInsurance = llInsurance;
        this.llInternationHead = llInternationHead;
        this.llOrigin = llOrigin;
        this.llOriginTitle = llOriginTitle;
        // Stores the nested binding built in bind. rlTitle therefore gives access to the top bar's
        // children, not to the rl_title view as a View.
        this.rlTitle = rlTitle;
        this.rvFee = rvFee;
        this.rvInsurance = rvInsurance;
        this.rvPassenger = rvPassenger;
        this.tvContactName = tvContactName;
        this.tvContactPhone = tvContactPhone;
        this.tvDate = tvDate;
        this.tvGlobalOld = tvGlobalOld;
        this.tvGlobalOldDate = tvGlobalOldDate;
        this.tvGovBuy = tvGovBuy;
        this.tvInternationFlag = tvInternationFlag;
        this.tvInternationHead = tvInternationHead;
        this.tvNewAddDay = tvNewAddDay;
        this.tvNewAirInfo = tvNewAirInfo;
        this.tvNewDate = tvNewDate;
        this.tvNewEndAddress = tvNewEndAddress;
        this.tvNewEndTime = tvNewEndTime;
        this.tvNewGovBuy = tvNewGovBuy;
        this.tvNewPause = tvNewPause;
        this.tvNewPauseCity = tvNewPauseCity;
        this.tvNewStartAddress = tvNewStartAddress;
        this.tvNewStartTime = tvNewStartTime;
        this.tvNewTime = tvNewTime;
        this.tvOrderCode = tvOrderCode;
        this.tvOriginAddDay = tvOriginAddDay;
        this.tvOriginAirInfo = tvOriginAirInfo;
        this.tvOriginChange = tvOriginChange;
        this.tvOriginChangeType = tvOriginChangeType;
        this.tvOriginDate = tvOriginDate;
        this.tvOriginEndAddress = tvOriginEndAddress;
        this.tvOriginEndTime = tvOriginEndTime;
        this.tvOriginGovBuy = tvOriginGovBuy;
        this.tvOriginPause = tvOriginPause;
        this.tvOriginPauseCity = tvOriginPauseCity;
        this.tvOriginStartAddress = tvOriginStartAddress;
        this.tvOriginStartTime = tvOriginStartTime;
        this.tvOriginTime = tvOriginTime;
        this.tvPrice = tvPrice;
        this.tvPriceHint = tvPriceHint;
        this.tvRefundRule = tvRefundRule;
        this.tvStatus = tvStatus;
        this.tvTitleType = tvTitleType;
        this.tvTitleTypeNew = tvTitleTypeNew;
        this.viewFlightLine = viewFlightLine;
    }

    /**
     * Returns the same object that was passed to bind, now typed as RelativeLayout, which is the
     * outermost view of the inflated layout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is built with no parent to resolve its layout_
     * attributes against. LayoutInflater ignores those attributes in that case, and whatever later
     * adds the root to a container must supply its layout parameters.
     */
    @NonNull
    public static ActivityOrderDetailFlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With a non-null parent, the root receives layout parameters generated by that parent.
     * Setting attachToParent to true needs a non-null parent, because the addView call below would
     * otherwise dereference null.
     */
    @NonNull
    public static ActivityOrderDetailFlightBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, even when attachToParent is true. With attach
        // set, LayoutInflater.inflate returns the parent instead of the layout's root, and bind
        // would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.activity_order_detail_flight, parent, false);
        if (attachToParent) {
            // Attaching after inflation keeps the same root object. bind searches that root's own
            // descendants, so attaching before binding does not change which views are found.
            parent.addView(root);
        }
        // Any exception from bind propagates from here. An inflate call that hits a missing view
        // therefore throws after the root may already have been added to the parent.
        return bind(root);
    }

    /**
     * Accepts a view that is already inflated, for example one found inside another layout. The
     * view must be a RelativeLayout, but the cast happens only at construction, after all lookups
     * succeed. A wrong root class therefore surfaces as a ClassCastException only when every id
     * was found.
     */
    @NonNull
    public static ActivityOrderDetailFlightBinding bind(@NonNull View rootView) {
        // Leaves the block at the first required view that is missing; id then names it.
        int id;
        // The labelled block lets each failed lookup jump straight to the throw below with one
        // shared break, instead of nesting every later lookup inside the previous check.
        missingId: {
            // Lookups run in the same order as the constructor's parameters. When several views
            // are missing, the exception names the earliest one in this order, so fixing it may
            // simply reveal the next.
            id = R.id.btn_again;
            // findChildViewById searches the descendants of rootView and returns null when no view
            // carries the id. The assignment to a Button adds a cast, so a view of another class
            // with this id throws ClassCastException here instead of producing null.
            Button btnAgain = ViewBindings.findChildViewById(rootView, id);
            if (btnAgain == null) {
                // Leaving here skips every remaining lookup, so one call reports at most one
                // missing id.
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

            // btn_refund is the last button lookup. All eight buttons are resolved before any
            // container, so a layout missing both a button and a container reports the button.
            id = R.id.btn_refund;
            Button btnRefund = ViewBindings.findChildViewById(rootView, id);
            if (btnRefund == null) {
                break missingId;
            }

            id = R.id.cl_global_old;
            ConstraintLayout clGlobalOld = ViewBindings.findChildViewById(rootView, id);
            if (clGlobalOld == null) {
                break missingId;
            }

            id = R.id.cl_origin_change;
            ConstraintLayout clOriginChange = ViewBindings.findChildViewById(rootView, id);
            if (clOriginChange == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.dep_arr_img_rel;
            LinearLayout depArrImgRel = ViewBindings.findChildViewById(rootView, id);
            if (depArrImgRel == null) {
                break missingId;
            }

            id = R.id.ic_origin_change;
            ImageView icOriginChange = ViewBindings.findChildViewById(rootView, id);
            if (icOriginChange == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_global_old;
            ImageView ivGlobalOld = ViewBindings.findChildViewById(rootView, id);
            if (ivGlobalOld == null) {
                break missingId;
            }

            id = R.id.iv_new_air_plane;
            ImageView ivNewAirPlane = ViewBindings.findChildViewById(rootView, id);
            if (ivNewAirPlane == null) {
                break missingId;
            }

            id = R.id.iv_new_food;
            ImageView ivNewFood = ViewBindings.findChildViewById(rootView, id);
            if (ivNewFood == null) {
                break missingId;
            }

            id = R.id.iv_origin_air_plane;
            ImageView ivOriginAirPlane = ViewBindings.findChildViewById(rootView, id);
            if (ivOriginAirPlane == null) {
                break missingId;
            }

            id = R.id.iv_origin_food;
            ImageView ivOriginFood = ViewBindings.findChildViewById(rootView, id);
            if (ivOriginFood == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_expanse;
            LinearLayout llExpanse = ViewBindings.findChildViewById(rootView, id);
            if (llExpanse == null) {
                break missingId;
            }

            id = R.id.ll_flight_info;
            LinearLayout llFlightInfo = ViewBindings.findChildViewById(rootView, id);
            if (llFlightInfo == null) {
                break missingId;
            }

            id = R.id.ll_insurance;
            LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
            if (llInsurance == null) {
                break missingId;
            }

            id = R.id.ll_internation_head;
            LinearLayout llInternationHead = ViewBindings.findChildViewById(rootView, id);
            if (llInternationHead == null) {
                break missingId;
            }

            id = R.id.ll_origin;
            LinearLayout llOrigin = ViewBindings.findChildViewById(rootView, id);
            if (llOrigin == null) {
                break missingId;
            }

            id = R.id.ll_origin_title;
            LinearLayout llOriginTitle = ViewBindings.findChildViewById(rootView, id);
            if (llOriginTitle == null) {
                break missingId;
            }

            // Looked up as a plain View because it is not stored directly; only its presence and
            // its subtree matter here.
            id = R.id.rl_title;
            View rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }
            // The null check above runs first, so ViewTopBarBinding.bind is only called with a
            // view that was found. Anything that call throws leaves this method directly, without
            // reaching the throw at the end.
            ViewTopBarBinding binding_rlTitle = ViewTopBarBinding.bind(rlTitle);

            id = R.id.rv_fee;
            RecyclerView rvFee = ViewBindings.findChildViewById(rootView, id);
            if (rvFee == null) {
                break missingId;
            }

            id = R.id.rv_insurance;
            RecyclerView rvInsurance = ViewBindings.findChildViewById(rootView, id);
            if (rvInsurance == null) {
                break missingId;
            }

            // rv_passenger closes the three RecyclerView lookups. A null result here means the id
            // is absent under rootView, not that a list is empty.
            id = R.id.rv_passenger;
            RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
            if (rvPassenger == null) {
                break missingId;
            }

            // The TextView lookups from here follow the same pattern. Each id is resolved in the
            // same rootView subtree, so if two views in the layout shared an id, the field would
            // get whichever one the search reaches first.
            id = R.id.tv_contact_name;
            TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
            if (tvContactName == null) {
                break missingId;
            }

            id = R.id.tv_contact_phone;
            TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvContactPhone == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_global_old;
            TextView tvGlobalOld = ViewBindings.findChildViewById(rootView, id);
            if (tvGlobalOld == null) {
                break missingId;
            }

            id = R.id.tv_global_old_date;
            TextView tvGlobalOldDate = ViewBindings.findChildViewById(rootView, id);
            if (tvGlobalOldDate == null) {
                break missingId;
            }

            id = R.id.tv_gov_buy;
            TextView tvGovBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvGovBuy == null) {
                break missingId;
            }

            id = R.id.tv_internation_flag;
            TextView tvInternationFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvInternationFlag == null) {
                break missingId;
            }

            id = R.id.tv_internation_head;
            TextView tvInternationHead = ViewBindings.findChildViewById(rootView, id);
            if (tvInternationHead == null) {
                break missingId;
            }

            id = R.id.tv_new_add_day;
            TextView tvNewAddDay = ViewBindings.findChildViewById(rootView, id);
            if (tvNewAddDay == null) {
                break missingId;
            }

            id = R.id.tv_new_air_info;
            TextView tvNewAirInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvNewAirInfo == null) {
                break missingId;
            }

            id = R.id.tv_new_date;
            TextView tvNewDate = ViewBindings.findChildViewById(rootView, id);
            if (tvNewDate == null) {
                break missingId;
            }

            id = R.id.tv_new_end_address;
            TextView tvNewEndAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvNewEndAddress == null) {
                break missingId;
            }

            id = R.id.tv_new_end_time;
            TextView tvNewEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNewEndTime == null) {
                break missingId;
            }

            id = R.id.tv_new_gov_buy;
            TextView tvNewGovBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvNewGovBuy == null) {
                break missingId;
            }

            id = R.id.tv_new_pause;
            TextView tvNewPause = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPause == null) {
                break missingId;
            }

            id = R.id.tv_new_pause_city;
            TextView tvNewPauseCity = ViewBindings.findChildViewById(rootView, id);
            if (tvNewPauseCity == null) {
                break missingId;
            }

            id = R.id.tv_new_start_address;
            TextView tvNewStartAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvNewStartAddress == null) {
                break missingId;
            }

            id = R.id.tv_new_start_time;
            TextView tvNewStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNewStartTime == null) {
                break missingId;
            }

            id = R.id.tv_new_time;
            TextView tvNewTime = ViewBindings.findChildViewById(rootView, id);
            if (tvNewTime == null) {
                break missingId;
            }

            id = R.id.tv_order_code;
            TextView tvOrderCode = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderCode == null) {
                break missingId;
            }

            // The tv_origin lookups mirror the tv_new ones above, field for field. A layout change
            // that adds or removes a view in one set needs the matching field, constructor
            // parameter and lookup edited in all three places.
            id = R.id.tv_origin_add_day;
            TextView tvOriginAddDay = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginAddDay == null) {
                break missingId;
            }

            id = R.id.tv_origin_air_info;
            TextView tvOriginAirInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginAirInfo == null) {
                break missingId;
            }

            id = R.id.tv_origin_change;
            TextView tvOriginChange = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginChange == null) {
                break missingId;
            }

            id = R.id.tv_origin_change_type;
            TextView tvOriginChangeType = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginChangeType == null) {
                break missingId;
            }

            id = R.id.tv_origin_date;
            TextView tvOriginDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginDate == null) {
                break missingId;
            }

            id = R.id.tv_origin_end_address;
            TextView tvOriginEndAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginEndAddress == null) {
                break missingId;
            }

            id = R.id.tv_origin_end_time;
            TextView tvOriginEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginEndTime == null) {
                break missingId;
            }

            id = R.id.tv_origin_gov_buy;
            TextView tvOriginGovBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginGovBuy == null) {
                break missingId;
            }

            id = R.id.tv_origin_pause;
            TextView tvOriginPause = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginPause == null) {
                break missingId;
            }

            id = R.id.tv_origin_pause_city;
            TextView tvOriginPauseCity = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginPauseCity == null) {
                break missingId;
            }

            id = R.id.tv_origin_start_address;
            TextView tvOriginStartAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginStartAddress == null) {
                break missingId;
            }

            id = R.id.tv_origin_start_time;
            TextView tvOriginStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginStartTime == null) {
                break missingId;
            }

            id = R.id.tv_origin_time;
            TextView tvOriginTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginTime == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_hint;
            TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceHint == null) {
                break missingId;
            }

            id = R.id.tv_refund_rule;
            TextView tvRefundRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundRule == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_title_type;
            TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleType == null) {
                break missingId;
            }

            id = R.id.tv_title_type_new;
            TextView tvTitleTypeNew = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTypeNew == null) {
                break missingId;
            }

            // The last lookup accepts any View, so for this id only absence can make bind fail,
            // never a type mismatch.
            id = R.id.view_flight_line;
            View viewFlightLine = ViewBindings.findChildViewById(rootView, id);
            if (viewFlightLine == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The cast to RelativeLayout is the
            // only check on rootView itself. binding_rlTitle is passed in place of the rl_title
            // view, so the field receives the nested binding.
            return new ActivityOrderDetailFlightBinding((RelativeLayout) rootView, btnAgain,
                    btnCancel, btnCancelChange, btnChange, btnDelete, btnInvoice, btnPay,
                    btnRefund, clGlobalOld, clOriginChange, clTitle, depArrImgRel, icOriginChange,
                    ivArrow, ivGlobalOld, ivNewAirPlane, ivNewFood, ivOriginAirPlane, ivOriginFood,
                    ivTitle, llBottom, llExpanse, llFlightInfo, llInsurance, llInternationHead,
                    llOrigin, llOriginTitle, binding_rlTitle, rvFee, rvInsurance, rvPassenger,
                    tvContactName, tvContactPhone, tvDate, tvGlobalOld, tvGlobalOldDate, tvGovBuy,
                    tvInternationFlag, tvInternationHead, tvNewAddDay, tvNewAirInfo, tvNewDate,
                    tvNewEndAddress, tvNewEndTime, tvNewGovBuy, tvNewPause, tvNewPauseCity,
                    tvNewStartAddress, tvNewStartTime, tvNewTime, tvOrderCode, tvOriginAddDay,
                    tvOriginAirInfo, tvOriginChange, tvOriginChangeType, tvOriginDate,
                    tvOriginEndAddress, tvOriginEndTime, tvOriginGovBuy, tvOriginPause,
                    tvOriginPauseCity, tvOriginStartAddress, tvOriginStartTime, tvOriginTime,
                    tvPrice, tvPriceHint, tvRefundRule, tvStatus, tvTitleType, tvTitleTypeNew,
                    viewFlightLine);
        }
        // Reached only through a break, so id always holds the first missing view's id, never the
        // one after it. getResourceName gives the full "package:type/entry" form, for example
        // "com.sysafen.line:id/btn_pay". The message therefore names the view in the layout source
        // rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The constructor never runs when any view is absent, so no partly built binding escapes
        // bind. Callers of inflate and bind see this NullPointerException directly unless they
        // catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
