/*
 * Gives typed references to the views of the activity_train_apply_refund layout. inflate builds
 * the view tree from that layout, optionally adds it to a parent, then hands the root to bind.
 * bind looks up eleven child views by id in a fixed order. It then either builds the binding
 * through the private constructor or throws a NullPointerException naming the first id it could
 * not find. After that the binding only holds these references and returns the root from getRoot.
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
import com.sysafen.line.views.NOMoveGridview;

/**
 * ActivityTrainApplyRefundBinding
 */
public final class ActivityTrainApplyRefundBinding implements ViewBinding {
    /**
     * The view bind received, cast to LinearLayout there, so a root of any other class throws
     * ClassCastException, but only after all eleven lookups have succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Filled from the child with id case_str; like every public field here it is final and
     * non-null once bind returns, because bind throws rather than build a binding with a missing
     * view.
     */
    @NonNull
    public final TextView caseStr;

    /**
     * 提交申请退款
     */
    @NonNull
    public final Button commitBtnValue;

    @NonNull
    public final LinearLayout contentView;

    /**
     * 乘客列表
     */
    @NonNull
    public final NOMoveGridview pasgView;

    /**
     * 订单价格
     */
    @NonNull
    public final TextView priceValue;

    @NonNull
    public final ImageView refundImg;

    @NonNull
    public final LinearLayout refundRel;

    /**
     * 退款金额
     */
    @NonNull
    public final TextView refundValue;

    @NonNull
    public final TextView starEndStationValue;

    @NonNull
    public final TextView starEndTimeValue;

    /**
     * 车次类型
     */
    @NonNull
    public final TextView trainNoTypeValue;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ActivityTrainApplyRefundBinding(@NonNull LinearLayout rootView, @NonNull TextView caseStr,
            @NonNull Button commitBtnValue, @NonNull LinearLayout contentView,
            @NonNull NOMoveGridview pasgView, @NonNull TextView priceValue,
            @NonNull ImageView refundImg, @NonNull LinearLayout refundRel,
            @NonNull TextView refundValue, @NonNull TextView starEndStationValue,
            @NonNull TextView starEndTimeValue, @NonNull TextView trainNoTypeValue) {
        this.rootView = rootView;
        this.caseStr = caseStr;
        this.commitBtnValue = commitBtnValue;
        this.contentView = contentView;
        this.pasgView = pasgView;
        this.priceValue = priceValue;
        this.refundImg = refundImg;
        this.refundRel = refundRel;
        this.refundValue = refundValue;
        this.starEndStationValue = starEndStationValue;
        this.starEndTimeValue = starEndTimeValue;
        this.trainNoTypeValue = trainNoTypeValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; with a null parent the inflater has no container
     * from which to build LayoutParams for the root.
     */
    @NonNull
    public static ActivityTrainApplyRefundBinding inflate(@NonNull
            LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTrainApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and addView does it afterwards, so bind gets
        // the layout's own root either way; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_train_apply_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTrainApplyRefundBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step writes id before its lookup, so a break leaves id holding the first missing
        // view; the order of the steps decides which id is reported when several are absent.
        missingId: {
            id = R.id.case_str;
            // findChildViewById searches the children of rootView and their descendants but not
            // rootView itself, and yields null if rootView is not a ViewGroup; a match of another
            // class fails with ClassCastException here.
            TextView caseStr = ViewBindings.findChildViewById(rootView, id);
            if (caseStr == null) {
                break missingId;
            }

            id = R.id.commit_btn_value;
            Button commitBtnValue = ViewBindings.findChildViewById(rootView, id);
            if (commitBtnValue == null) {
                break missingId;
            }

            id = R.id.content_view;
            LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.pasg_view;
            NOMoveGridview pasgView = ViewBindings.findChildViewById(rootView, id);
            if (pasgView == null) {
                break missingId;
            }

            id = R.id.price_value;
            TextView priceValue = ViewBindings.findChildViewById(rootView, id);
            if (priceValue == null) {
                break missingId;
            }

            id = R.id.refund_img;
            ImageView refundImg = ViewBindings.findChildViewById(rootView, id);
            if (refundImg == null) {
                break missingId;
            }

            id = R.id.refund_rel;
            LinearLayout refundRel = ViewBindings.findChildViewById(rootView, id);
            if (refundRel == null) {
                break missingId;
            }

            id = R.id.refund_value;
            TextView refundValue = ViewBindings.findChildViewById(rootView, id);
            if (refundValue == null) {
                break missingId;
            }

            id = R.id.star_end_station_value;
            TextView starEndStationValue = ViewBindings.findChildViewById(rootView, id);
            if (starEndStationValue == null) {
                break missingId;
            }

            id = R.id.star_end_time_value;
            TextView starEndTimeValue = ViewBindings.findChildViewById(rootView, id);
            if (starEndTimeValue == null) {
                break missingId;
            }

            id = R.id.train_no_type_value;
            TextView trainNoTypeValue = ViewBindings.findChildViewById(rootView, id);
            if (trainNoTypeValue == null) {
                break missingId;
            }

            return new ActivityTrainApplyRefundBinding((LinearLayout) rootView, caseStr,
                    commitBtnValue, contentView, pasgView, priceValue, refundImg, refundRel,
                    refundValue, starEndStationValue, starEndTimeValue, trainNoTypeValue);
        }
        // Example: if refund_img is absent but case_str through price_value exist, five checks
        // pass, id is R.id.refund_img, and the message ends with the full resource name containing
        // id/refund_img.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
