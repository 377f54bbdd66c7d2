/*
 * Holds typed references to the views of one activity layout, so callers can reach them without
 * doing their own id lookups. Callers get an instance through inflate, which inflates the layout
 * resource and hands the root to bind, or they call bind directly with a root view they already
 * have. bind looks up each required child id in a fixed order and builds the object only when all
 * of them are present. Otherwise it throws, naming the first id that was not found. Once built,
 * the instance keeps its references in final fields and exposes the root through getRoot.
 */
package com.sysafen.line.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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
 * Implements the ViewBinding contract, whose single method here is getRoot. Instances cannot
 * change after construction, and each reference stays tied to the view hierarchy that was passed
 * to bind, so a new inflation needs a new instance.
 */
public final class ActivityApplyChangeGlobalFlightConfirmBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the root to that class. It is private and
     * reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Like every public view field below, this is assigned once in the constructor and is non-null
     * whenever an instance exists, because bind throws before construction if any lookup returns
     * null.
     */
    @NonNull
    public final Button btnNext;
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final ImageView ivClearPhone;
    @NonNull
    public final ImageView ivTitle;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    public final LinearLayout llBottomUnVoluntary;
    @NonNull
    public final LinearLayout llBottomVoluntary;
    @NonNull
    public final LinearLayout llDiffAirInfo;
    @NonNull
    public final LinearLayout llNewInfo;
    @NonNull
    public final LinearLayout llOriginInfo;
    @NonNull
    public final LinearLayout llPolicyInfo;
    @NonNull
    public final LinearLayout llSameAirInfo;
    @NonNull
    public final LinearLayout llVoluntaryInfo;
    /**
     * Unlike the other fields, this is a nested binding object, not a View. bind finds the view
     * with this id and passes it to ViewTopBarBinding.bind, and only the object that call returns
     * is kept here.
     */
    @NonNull
    public final ViewTopBarBinding rlTitle;
    /**
     * Only the reference is held here; nothing in this class sets an adapter or layout manager on
     * it.
     */
    @NonNull
    public final RecyclerView rvChange;
    @NonNull
    public final TextView tvCalcDetail;
    @NonNull
    public final TextView tvCalcSecond;
    @NonNull
    public final TextView tvCalcSecondHint;
    @NonNull
    public final TextView tvCalcThird;
    @NonNull
    public final TextView tvCalcThirdHint;
    @NonNull
    public final TextView tvCalcTotal;
    @NonNull
    public final TextView tvCalcTotalHint;
    @NonNull
    public final TextView tvGovBuy;
    @NonNull
    public final TextView tvInternationFlag;
    @NonNull
    public final TextView tvInternationHead;
    @NonNull
    public final TextView tvNewAmount;
    @NonNull
    public final TextView tvOldAmount;
    @NonNull
    public final TextView tvOriginDate;
    @NonNull
    public final TextView tvPhoneHint;
    @NonNull
    public final TextView tvPolicyContent;
    @NonNull
    public final TextView tvPolicyTitle;
    @NonNull
    public final TextView tvReason;
    @NonNull
    public final TextView tvReasonHint;
    @NonNull
    public final TextView tvReasonTitle;
    @NonNull
    public final TextView tvTitleType;

    /**
     * Private, so bind is the only path to an instance. It stores each argument unchanged in the
     * field of the same name and does no checks of its own, because bind has already rejected
     * every null lookup.
     */
    private ActivityApplyChangeGlobalFlightConfirmBinding(@NonNull RelativeLayout rootView, @NonNull Button btnNext,
            @NonNull ConstraintLayout clTitle, @NonNull EditText etPhone, @NonNull ImageView ivClearPhone,
            @NonNull ImageView ivTitle, @NonNull LinearLayout llBottom, @NonNull LinearLayout llBottomUnVoluntary,
            @NonNull LinearLayout llBottomVoluntary, @NonNull LinearLayout llDiffAirInfo,
            @NonNull LinearLayout llNewInfo, @NonNull LinearLayout llOriginInfo, @NonNull LinearLayout llPolicyInfo,
            @NonNull LinearLayout llSameAirInfo, @NonNull LinearLayout llVoluntaryInfo,
            @NonNull ViewTopBarBinding rlTitle, @NonNull RecyclerView rvChange, @NonNull TextView tvCalcDetail,
            @NonNull TextView tvCalcSecond, @NonNull TextView tvCalcSecondHint, @NonNull TextView tvCalcThird,
            @NonNull TextView tvCalcThirdHint, @NonNull TextView tvCalcTotal, @NonNull TextView tvCalcTotalHint,
            @NonNull TextView tvGovBuy, @NonNull TextView tvInternationFlag, @NonNull TextView tvInternationHead,
            @NonNull TextView tvNewAmount, @NonNull TextView tvOldAmount, @NonNull TextView tvOriginDate,
            @NonNull TextView tvPhoneHint, @NonNull TextView tvPolicyContent, @NonNull TextView tvPolicyTitle,
            @NonNull TextView tvReason, @NonNull TextView tvReasonHint, @NonNull TextView tvReasonTitle,
            @NonNull TextView tvTitleType) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.clTitle = clTitle;
        this.etPhone = etPhone;
        this.ivClearPhone = ivClearPhone;
        this.ivTitle = ivTitle;
        this.llBottom = llBottom;
        this.llBottomUnVoluntary = llBottomUnVoluntary;
        this.llBottomVoluntary = llBottomVoluntary;
        this.llDiffAirInfo = llDiffAirInfo;
        this.llNewInfo = llNewInfo;
        this.llOriginInfo = llOriginInfo;
        this.llPolicyInfo = llPolicyInfo;
        this.llSameAirInfo = llSameAirInfo;
        this.llVoluntaryInfo = llVoluntaryInfo;
        this.rlTitle = rlTitle;
        this.rvChange = rvChange;
        this.tvCalcDetail = tvCalcDetail;
        this.tvCalcSecond = tvCalcSecond;
        this.tvCalcSecondHint = tvCalcSecondHint;
        this.tvCalcThird = tvCalcThird;
        this.tvCalcThirdHint = tvCalcThirdHint;
        this.tvCalcTotal = tvCalcTotal;
        this.tvCalcTotalHint = tvCalcTotalHint;
        this.tvGovBuy = tvGovBuy;
        this.tvInternationFlag = tvInternationFlag;
        this.tvInternationHead = tvInternationHead;
        this.tvNewAmount = tvNewAmount;
        this.tvOldAmount = tvOldAmount;
        this.tvOriginDate = tvOriginDate;
        this.tvPhoneHint = tvPhoneHint;
        this.tvPolicyContent = tvPolicyContent;
        this.tvPolicyTitle = tvPolicyTitle;
        this.tvReason = tvReason;
        this.tvReasonHint = tvReasonHint;
        this.tvReasonTitle = tvReasonTitle;
        this.tvTitleType = tvTitleType;
    }

    /**
     * Returns the same root object that was passed to bind, typed as RelativeLayout so callers
     * need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload with no parent and no attachment. The inflated root therefore gets no
     * layout parameters from a container until something adds it to one.
     */
    @NonNull
    public static ActivityApplyChangeGlobalFlightConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApplyChangeGlobalFlightConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot fixed to false even when attachToParent is true, so the
        // parent only supplies the root's layout parameters. Attachment is done by the separate
        // addView step below. This keeps the returned View equal to the layout root rather than
        // the parent, which is the view bind has to receive.
        View root = inflater.inflate(R.layout.activity_apply_change_global_flight_confirm, parent, false);
        // When attachToParent is true, the root is appended as the last child of parent, so a
        // parent has to be supplied in that case. When it is false, the caller decides where and
        // when to add getRoot().
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attachment, so the lookups run on the same root either way. A
        // layout that lacks a required id fails here with the exception thrown by bind.
        return bind(root);
    }

    /**
     * Takes a root that already holds this layout, whether inflated by this class or elsewhere,
     * and resolves each required id beneath it.
     */
    @NonNull
    public static ActivityApplyChangeGlobalFlightConfirmBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed, and that id can then be turned into a resource name for the error
        // message.
        int id;
        // Each lookup follows the same pattern: set id, search, and leave the block on null.
        // Because the checks run in a fixed order, only the first missing view is reported. For
        // example, if both tv_reason and tv_title_type were absent, the message would name
        // tv_reason, since its check comes first and the later lookups never run.
        missingId: {
            id = R.id.btn_next;
            // The AndroidX findChildViewById helper searches the children of rootView and returns
            // null instead of throwing when nothing matches, which makes these null checks the one
            // place a missing view is detected. Its result is cast to the declared type on
            // assignment, so a view with this id but of another class fails with a
            // ClassCastException rather than the missing-view message.
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_clear_phone;
            ImageView ivClearPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivClearPhone == null) {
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

            id = R.id.ll_bottom_un_voluntary;
            LinearLayout llBottomUnVoluntary = ViewBindings.findChildViewById(rootView, id);
            if (llBottomUnVoluntary == null) {
                break missingId;
            }

            id = R.id.ll_bottom_voluntary;
            LinearLayout llBottomVoluntary = ViewBindings.findChildViewById(rootView, id);
            if (llBottomVoluntary == null) {
                break missingId;
            }

            id = R.id.ll_diff_air_info;
            LinearLayout llDiffAirInfo = ViewBindings.findChildViewById(rootView, id);
            if (llDiffAirInfo == null) {
                break missingId;
            }

            id = R.id.ll_new_info;
            LinearLayout llNewInfo = ViewBindings.findChildViewById(rootView, id);
            if (llNewInfo == null) {
                break missingId;
            }

            id = R.id.ll_origin_info;
            LinearLayout llOriginInfo = ViewBindings.findChildViewById(rootView, id);
            if (llOriginInfo == null) {
                break missingId;
            }

            id = R.id.ll_policy_info;
            LinearLayout llPolicyInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPolicyInfo == null) {
                break missingId;
            }

            id = R.id.ll_same_air_info;
            LinearLayout llSameAirInfo = ViewBindings.findChildViewById(rootView, id);
            if (llSameAirInfo == null) {
                break missingId;
            }

            id = R.id.ll_voluntary_info;
            LinearLayout llVoluntaryInfo = ViewBindings.findChildViewById(rootView, id);
            if (llVoluntaryInfo == null) {
                break missingId;
            }

            id = R.id.rl_title;
            // Found as a plain View because only its presence is checked at this point. It is then
            // handed to ViewTopBarBinding.bind.
            View rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so anything this call throws surfaces ahead of
            // the checks for the ids that follow it in this method.
            ViewTopBarBinding binding_rlTitle = ViewTopBarBinding.bind(rlTitle);

            id = R.id.rv_change;
            RecyclerView rvChange = ViewBindings.findChildViewById(rootView, id);
            if (rvChange == null) {
                break missingId;
            }

            id = R.id.tv_calc_detail;
            TextView tvCalcDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvCalcDetail == null) {
                break missingId;
            }

            id = R.id.tv_calc_second;
            TextView tvCalcSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvCalcSecond == null) {
                break missingId;
            }

            id = R.id.tv_calc_second_hint;
            TextView tvCalcSecondHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCalcSecondHint == null) {
                break missingId;
            }

            id = R.id.tv_calc_third;
            TextView tvCalcThird = ViewBindings.findChildViewById(rootView, id);
            if (tvCalcThird == null) {
                break missingId;
            }

            id = R.id.tv_calc_third_hint;
            TextView tvCalcThirdHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCalcThirdHint == null) {
                break missingId;
            }

            id = R.id.tv_calc_total;
            TextView tvCalcTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvCalcTotal == null) {
                break missingId;
            }

            id = R.id.tv_calc_total_hint;
            TextView tvCalcTotalHint = ViewBindings.findChildViewById(rootView, id);
            if (tvCalcTotalHint == null) {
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

            id = R.id.tv_new_amount;
            TextView tvNewAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvNewAmount == null) {
                break missingId;
            }

            id = R.id.tv_old_amount;
            TextView tvOldAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOldAmount == null) {
                break missingId;
            }

            id = R.id.tv_origin_date;
            TextView tvOriginDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginDate == null) {
                break missingId;
            }

            id = R.id.tv_phone_hint;
            TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneHint == null) {
                break missingId;
            }

            id = R.id.tv_policy_content;
            TextView tvPolicyContent = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyContent == null) {
                break missingId;
            }

            id = R.id.tv_policy_title;
            TextView tvPolicyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPolicyTitle == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_reason_hint;
            TextView tvReasonHint = ViewBindings.findChildViewById(rootView, id);
            if (tvReasonHint == null) {
                break missingId;
            }

            id = R.id.tv_reason_title;
            TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvReasonTitle == null) {
                break missingId;
            }

            // Last of the 36 lookups. Once it passes, every public field has a non-null value to
            // receive.
            id = R.id.tv_title_type;
            TextView tvTitleType = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleType == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded. The cast requires the root itself to be a
            // RelativeLayout, so a root of another class throws a ClassCastException here, after
            // all the child checks have passed.
            return new ActivityApplyChangeGlobalFlightConfirmBinding((RelativeLayout) rootView, btnNext, clTitle,
                    etPhone, ivClearPhone, ivTitle, llBottom, llBottomUnVoluntary, llBottomVoluntary, llDiffAirInfo, llNewInfo, llOriginInfo, llPolicyInfo, llSameAirInfo, llVoluntaryInfo, binding_rlTitle, rvChange, tvCalcDetail, tvCalcSecond, tvCalcSecondHint, tvCalcThird, tvCalcThirdHint, tvCalcTotal, tvCalcTotalHint, tvGovBuy, tvInternationFlag, tvInternationHead, tvNewAmount, tvOldAmount, tvOriginDate, tvPhoneHint, tvPolicyContent, tvPolicyTitle, tvReason, tvReasonHint, tvReasonTitle, tvTitleType);
        }
        // Converts the numeric id left behind by the failed lookup into its full resource name, of
        // the form package:id/entry. The message then reads like "Missing required view with ID:
        // <package>:id/tv_reason" rather than showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers that catch only other exception types will
        // not intercept it. No partly built instance is ever returned from this method.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
