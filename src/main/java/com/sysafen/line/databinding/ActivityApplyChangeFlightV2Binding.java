/*
 * Binds the views of one activity layout. `inflate` builds the view tree from the layout resource
 * and can attach it to a parent. `bind` then looks up each required child by resource id and, only
 * when every lookup succeeds, passes them all to the private constructor. The constructor stores
 * them in public final fields, so callers reach views through fields instead of repeated
 * `findViewById` calls. Each instance holds references into the single tree it was bound to;
 * binding a second tree needs a second instance.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sysafen.line.R;
import com.sysafen.line.widget.SelectImageViewV2;

/**
 * Implements `ViewBinding` so generic code can obtain the top-level view through `getRoot` without
 * knowing this layout's field set.
 */
public final class ActivityApplyChangeFlightV2Binding implements ViewBinding {
    /**
     * The same object passed to `bind`, held as `RelativeLayout` after the cast in `bind`; it is
     * exposed only through `getRoot`.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView backImageValue;

    @NonNull
    public final Button btnNext;

    @NonNull
    public final EditText etRemark;

    @NonNull
    public final ImageView ivCancel;

    /**
     * First of four numbered sets (`ivDate`, `ivDateArrow`, `llDate`, `tvDate`); suffix n in a
     * field matches suffix n in its id, e.g. `ivDate3` comes from `R.id.iv_date3`.
     */
    @NonNull
    public final ImageView ivDate1;

    @NonNull
    public final ImageView ivDate2;

    @NonNull
    public final ImageView ivDate3;

    @NonNull
    public final ImageView ivDate4;

    @NonNull
    public final ImageView ivDateArrow1;

    @NonNull
    public final ImageView ivDateArrow2;

    @NonNull
    public final ImageView ivDateArrow3;

    @NonNull
    public final ImageView ivDateArrow4;

    @NonNull
    public final ImageView ivReason;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llDate1;

    @NonNull
    public final LinearLayout llDate2;

    @NonNull
    public final LinearLayout llDate3;

    @NonNull
    public final LinearLayout llDate4;

    @NonNull
    public final LinearLayout llDateGroup;

    @NonNull
    public final LinearLayout llFlightInfo;

    @NonNull
    public final LinearLayout llMaterial;

    @NonNull
    public final LinearLayout llTrip;

    @NonNull
    public final LinearLayout rightTitleValue;

    @NonNull
    public final RelativeLayout rlReason;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * Only the view reference is held; no adapter or layout manager is set anywhere in this class,
     * so callers must configure these lists before they show items.
     */
    @NonNull
    public final RecyclerView rvFlightInfo;

    @NonNull
    public final RecyclerView rvPassenger;

    @NonNull
    public final RecyclerView rvTrip;

    /**
     * Typed as the project's `SelectImageViewV2`; the lookup in `bind` is generic, so a
     * `siv_photo` view of another type fails at the assignment with `ClassCastException` rather
     * than returning null.
     */
    @NonNull
    public final SelectImageViewV2 sivPhoto;

    @NonNull
    public final TextView titleBarValue;

    @NonNull
    public final TextView tvDate1;

    @NonNull
    public final TextView tvDate2;

    @NonNull
    public final TextView tvDate3;

    @NonNull
    public final TextView tvDate4;

    @NonNull
    public final TextView tvMaterial;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvReasonTips;

    @NonNull
    public final TextView tvRefundDetail;

    @NonNull
    public final TextView tvTipsProve;

    @NonNull
    public final TextView tvTitleProve;

    /**
     * Private, so `bind` is the only caller, and it calls this only after every lookup returned
     * non-null; every field of a constructed instance is therefore non-null.
     */
    private ActivityApplyChangeFlightV2Binding(@NonNull RelativeLayout rootView,
            @NonNull ImageView backImageValue, @NonNull Button btnNext, @NonNull EditText etRemark,
            @NonNull ImageView ivCancel, @NonNull ImageView ivDate1, @NonNull ImageView ivDate2,
            @NonNull ImageView ivDate3, @NonNull ImageView ivDate4, @NonNull ImageView ivDateArrow1,
            @NonNull ImageView ivDateArrow2, @NonNull ImageView ivDateArrow3,
            @NonNull ImageView ivDateArrow4, @NonNull ImageView ivReason,
            @NonNull LinearLayout llBottom, @NonNull LinearLayout llDate1,
            @NonNull LinearLayout llDate2, @NonNull LinearLayout llDate3, @NonNull LinearLayout llDate4,
            @NonNull LinearLayout llDateGroup, @NonNull LinearLayout llFlightInfo,
            @NonNull LinearLayout llMaterial, @NonNull LinearLayout llTrip,
            @NonNull LinearLayout rightTitleValue, @NonNull RelativeLayout rlReason,
            @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvFlightInfo,
            @NonNull RecyclerView rvPassenger, @NonNull RecyclerView rvTrip,
            @NonNull SelectImageViewV2 sivPhoto, @NonNull TextView titleBarValue,
            @NonNull TextView tvDate1, @NonNull TextView tvDate2, @NonNull TextView tvDate3,
            @NonNull TextView tvDate4, @NonNull TextView tvMaterial, @NonNull TextView tvReason,
            @NonNull TextView tvReasonTips, @NonNull TextView tvRefundDetail,
            @NonNull TextView tvTipsProve, @NonNull TextView tvTitleProve) {
        // Arguments are positional: adding a view means adding a field, a parameter, an assignment
        // here and a lookup in `bind`, all in matching order. Swapping two neighbours of the same
        // type would still compile and silently cross the references.
        this.rootView = rootView;
        this.backImageValue = backImageValue;
        this.btnNext = btnNext;
        this.etRemark = etRemark;
        this.ivCancel = ivCancel;
        this.ivDate1 = ivDate1;
        this.ivDate2 = ivDate2;
        this.ivDate3 = ivDate3;
        this.ivDate4 = ivDate4;
        this.ivDateArrow1 = ivDateArrow1;
        this.ivDateArrow2 = ivDateArrow2;
        this.ivDateArrow3 = ivDateArrow3;
        this.ivDateArrow4 = ivDateArrow4;
        this.ivReason = ivReason;
        this.llBottom = llBottom;
        this.llDate1 = llDate1;
        this.llDate2 = llDate2;
        this.llDate3 = llDate3;
        this.llDate4 = llDate4;
        this.llDateGroup = llDateGroup;
        this.llFlightInfo = llFlightInfo;
        this.llMaterial = llMaterial;
        this.llTrip = llTrip;
        this.rightTitleValue = rightTitleValue;
        this.rlReason = rlReason;
        this.rlTitle = rlTitle;
        this.rvFlightInfo = rvFlightInfo;
        this.rvPassenger = rvPassenger;
        this.rvTrip = rvTrip;
        this.sivPhoto = sivPhoto;
        this.titleBarValue = titleBarValue;
        this.tvDate1 = tvDate1;
        this.tvDate2 = tvDate2;
        this.tvDate3 = tvDate3;
        this.tvDate4 = tvDate4;
        this.tvMaterial = tvMaterial;
        this.tvReason = tvReason;
        this.tvReasonTips = tvReasonTips;
        this.tvRefundDetail = tvRefundDetail;
        this.tvTipsProve = tvTipsProve;
        this.tvTitleProve = tvTitleProve;
    }

    /**
     * Narrows the `View` return type of `ViewBinding` to `RelativeLayout`, so callers get the
     * concrete root type without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and `false`, so the root's layout params are not generated from any
     * parent and the returned tree is not attached anywhere; the caller must add it, e.g. via
     * `setContentView(binding.getRoot())`.
     */
    @NonNull
    public static ActivityApplyChangeFlightV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: when `attachToParent` is true, `parent` must be non-null, because `addView` is
     * called on it directly.
     */
    @NonNull
    public static ActivityApplyChangeFlightV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes `false` here even when attaching. `parent` still supplies layout params
        // for the root, and attaching is done by hand below so that the inflated layout root, not
        // the parent, is what gets bound.
        View root = inflater.inflate(R.layout.activity_apply_change_flight_v2, parent, false);
        if (attachToParent) {
            // `addView` without an index appends the root after the parent's existing children.
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view throws only after the root has
        // already been added to `parent`.
        return bind(root);
    }

    /**
     * Also usable on a tree that was inflated elsewhere. Lookups run in a fixed order, and the
     * first missing view stops the search, so only one missing id is reported per call even if
     * several are absent.
     */
    @NonNull
    public static ActivityApplyChangeFlightV2Binding bind(@NonNull View rootView) {
        // Leaves the block with id holding the first view that could not be found.
        int id;
        // Labeled block: each failed lookup breaks out with `id` still holding the id that was
        // just tried. The return at the end of the block is reached only when all 40 lookups
        // succeed, so falling out of the block always means a view was missing.
        missingId: {
            // `id` is set before each lookup so that, on failure, it names the view that was not
            // found rather than the previous one.
            id = R.id.back_image_value;
            // `ViewBindings.findChildViewById` searches the children of `rootView` through their
            // `findViewById`, so the root itself is never matched, and a null result means no such
            // descendant exists.
            ImageView backImageValue = ViewBindings.findChildViewById(rootView, id);
            if (backImageValue == null) {
                break missingId;
            }

            id = R.id.btn_next;
            Button btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.et_remark;
            EditText etRemark = ViewBindings.findChildViewById(rootView, id);
            if (etRemark == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_date1;
            ImageView ivDate1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDate1 == null) {
                break missingId;
            }

            id = R.id.iv_date2;
            ImageView ivDate2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDate2 == null) {
                break missingId;
            }

            id = R.id.iv_date3;
            ImageView ivDate3 = ViewBindings.findChildViewById(rootView, id);
            if (ivDate3 == null) {
                break missingId;
            }

            id = R.id.iv_date4;
            ImageView ivDate4 = ViewBindings.findChildViewById(rootView, id);
            if (ivDate4 == null) {
                break missingId;
            }

            id = R.id.iv_date_arrow1;
            ImageView ivDateArrow1 = ViewBindings.findChildViewById(rootView, id);
            if (ivDateArrow1 == null) {
                break missingId;
            }

            id = R.id.iv_date_arrow2;
            ImageView ivDateArrow2 = ViewBindings.findChildViewById(rootView, id);
            if (ivDateArrow2 == null) {
                break missingId;
            }

            id = R.id.iv_date_arrow3;
            ImageView ivDateArrow3 = ViewBindings.findChildViewById(rootView, id);
            if (ivDateArrow3 == null) {
                break missingId;
            }

            id = R.id.iv_date_arrow4;
            ImageView ivDateArrow4 = ViewBindings.findChildViewById(rootView, id);
            if (ivDateArrow4 == null) {
                break missingId;
            }

            id = R.id.iv_reason;
            ImageView ivReason = ViewBindings.findChildViewById(rootView, id);
            if (ivReason == null) {
                break missingId;
            }

            // Trace of a failure: if `iv_date3` were absent, the first six lookups succeed, the
            // seventh returns null, `id` stays `R.id.iv_date3`, and every lookup from here on is
            // skipped.
            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_date1;
            LinearLayout llDate1 = ViewBindings.findChildViewById(rootView, id);
            if (llDate1 == null) {
                break missingId;
            }

            id = R.id.ll_date2;
            LinearLayout llDate2 = ViewBindings.findChildViewById(rootView, id);
            if (llDate2 == null) {
                break missingId;
            }

            id = R.id.ll_date3;
            LinearLayout llDate3 = ViewBindings.findChildViewById(rootView, id);
            if (llDate3 == null) {
                break missingId;
            }

            id = R.id.ll_date4;
            LinearLayout llDate4 = ViewBindings.findChildViewById(rootView, id);
            if (llDate4 == null) {
                break missingId;
            }

            id = R.id.ll_date_group;
            LinearLayout llDateGroup = ViewBindings.findChildViewById(rootView, id);
            if (llDateGroup == null) {
                break missingId;
            }

            id = R.id.ll_flight_info;
            LinearLayout llFlightInfo = ViewBindings.findChildViewById(rootView, id);
            if (llFlightInfo == null) {
                break missingId;
            }

            id = R.id.ll_material;
            LinearLayout llMaterial = ViewBindings.findChildViewById(rootView, id);
            if (llMaterial == null) {
                break missingId;
            }

            id = R.id.ll_trip;
            LinearLayout llTrip = ViewBindings.findChildViewById(rootView, id);
            if (llTrip == null) {
                break missingId;
            }

            // Lookup type follows the declared local type, `LinearLayout` here; the id alone does
            // not check the view's class.
            id = R.id.right_title_value;
            LinearLayout rightTitleValue = ViewBindings.findChildViewById(rootView, id);
            if (rightTitleValue == null) {
                break missingId;
            }

            id = R.id.rl_reason;
            RelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
            if (rlReason == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.rv_flight_info;
            RecyclerView rvFlightInfo = ViewBindings.findChildViewById(rootView, id);
            if (rvFlightInfo == null) {
                break missingId;
            }

            id = R.id.rv_passenger;
            RecyclerView rvPassenger = ViewBindings.findChildViewById(rootView, id);
            if (rvPassenger == null) {
                break missingId;
            }

            id = R.id.rv_trip;
            RecyclerView rvTrip = ViewBindings.findChildViewById(rootView, id);
            if (rvTrip == null) {
                break missingId;
            }

            // Same pattern as every step: assign `id`, look up, break on null. A new view added to
            // the layout needs a step like this before the constructor call.
            id = R.id.siv_photo;
            SelectImageViewV2 sivPhoto = ViewBindings.findChildViewById(rootView, id);
            if (sivPhoto == null) {
                break missingId;
            }

            id = R.id.title_bar_value;
            TextView titleBarValue = ViewBindings.findChildViewById(rootView, id);
            if (titleBarValue == null) {
                break missingId;
            }

            id = R.id.tv_date1;
            TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDate1 == null) {
                break missingId;
            }

            id = R.id.tv_date2;
            TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDate2 == null) {
                break missingId;
            }

            id = R.id.tv_date3;
            TextView tvDate3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDate3 == null) {
                break missingId;
            }

            id = R.id.tv_date4;
            TextView tvDate4 = ViewBindings.findChildViewById(rootView, id);
            if (tvDate4 == null) {
                break missingId;
            }

            id = R.id.tv_material;
            TextView tvMaterial = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterial == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_reason_tips;
            TextView tvReasonTips = ViewBindings.findChildViewById(rootView, id);
            if (tvReasonTips == null) {
                break missingId;
            }

            id = R.id.tv_refund_detail;
            TextView tvRefundDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundDetail == null) {
                break missingId;
            }

            id = R.id.tv_tips_prove;
            TextView tvTipsProve = ViewBindings.findChildViewById(rootView, id);
            if (tvTipsProve == null) {
                break missingId;
            }

            // Last lookup; getting past this check means every required view was found.
            id = R.id.tv_title_prove;
            TextView tvTitleProve = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleProve == null) {
                break missingId;
            }

            // `rootView` is cast only now, after all children were found; a root that is not a
            // `RelativeLayout` throws `ClassCastException` here instead of reporting a missing id.
            return new ActivityApplyChangeFlightV2Binding((RelativeLayout) rootView, backImageValue,
                    btnNext, etRemark, ivCancel, ivDate1, ivDate2, ivDate3, ivDate4, ivDateArrow1,
                    ivDateArrow2, ivDateArrow3, ivDateArrow4, ivReason, llBottom, llDate1, llDate2,
                    llDate3, llDate4, llDateGroup, llFlightInfo, llMaterial, llTrip,
                    rightTitleValue, rlReason, rlTitle, rvFlightInfo, rvPassenger, rvTrip, sivPhoto,
                    titleBarValue, tvDate1, tvDate2, tvDate3, tvDate4, tvMaterial, tvReason,
                    tvReasonTips, tvRefundDetail, tvTipsProve, tvTitleProve);
        }
        // Turns the numeric id into its `package:id/name` form, e.g. ending in `id/iv_date3` for
        // the trace above, so the message names the layout entry instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, keeping the `@NonNull` contract on `bind` and both
        // `inflate` overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
