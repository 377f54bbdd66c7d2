/*
 * Shows a full-width refund sheet anchored to the bottom of the screen, where the user picks one
 * of two options and confirms. Before the fragment is shown, the caller sets the amounts, the
 * confirmation state, the rule text and an optional change order id. initView reads these once to
 * choose between concrete RMB amounts and pending-fee text, and to decide which rule view is
 * visible. mIsContinueRefund holds the user's choice; taps on the two option rows flip it, and it
 * is passed to ICallBack when the confirm button is tapped.
 */
package com.sysafen.line.dialogs.order;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.StringUtils;

public class ApplyRefundFlightUnVoluntaryDialog extends BaseDialogFragment {

    private ImageView iv_close;
    private TextView tv_plan_amount;
    private TextView tv_refund_product;
    private TextView tv_reduce_amount_str;
    private TextView tv_hint_2;
    private TextView tv_un_rule;
    private TextView tv_rule;
    private ConstraintLayout cl_refund;
    private ConstraintLayout cl_un_refund;
    private ImageView iv_refund;
    private ImageView iv_un_refund;
    private Button btn_confirm;

    /**
     * Confirm taps do nothing while this is null.
     */
    private ICallBack mListener;
    private String mWaitConfirm;
    private String mProcedureStr;
    /**
     * The amounts are ints handed to StringUtils.formatRMBSymbol; any amount never set stays 0 and
     * is formatted as such.
     */
    private int mPlanRefundAmount;
    private int mRefundProduct;
    private int mReduceAmount;
    /**
     * Starts true, so the first option is selected unless the user taps the other row; this is the
     * value reported on confirm.
     */
    private boolean mIsContinueRefund = true;
    /**
     * Any non-empty value forces the pending-fee texts whatever mWaitConfirm holds.
     */
    private String mChangeOrderId;


    private void initListener() {
        iv_close.setOnClickListener(this.mCustomClickListener);
        cl_refund.setOnClickListener(this.mCustomClickListener);
        cl_un_refund.setOnClickListener(this.mCustomClickListener);
        btn_confirm.setOnClickListener(this.mCustomClickListener);
    }


    private void initView(View contentView) {
        this.iv_close = contentView.findViewById(R.id.iv_close);
        this.tv_plan_amount = contentView.findViewById(R.id.tv_plan_amount);
        this.tv_refund_product = contentView.findViewById(R.id.tv_refund_product);
        this.tv_reduce_amount_str = contentView.findViewById(R.id.tv_reduce_amount_str);
        this.tv_hint_2 = contentView.findViewById(R.id.tv_hint_2);
        this.tv_un_rule = contentView.findViewById(R.id.tv_un_rule);
        this.tv_rule = contentView.findViewById(R.id.tv_rule);
        this.cl_refund = contentView.findViewById(R.id.cl_refund);
        this.cl_un_refund = contentView.findViewById(R.id.cl_un_refund);
        this.iv_refund = contentView.findViewById(R.id.iv_refund);
        this.iv_un_refund = contentView.findViewById(R.id.iv_un_refund);
        this.btn_confirm = contentView.findViewById(R.id.btn_confirm);

        this.tv_refund_product.setText(StringUtils.formatRMBSymbol(mRefundProduct));
        // Reuses the hint text already in the layout, passing it with the orange colour and the
        // positions 11 and 15 to StringUtils.getSpanText.
        String hint2 = tv_hint_2.getText().toString();
        tv_hint_2.setText(StringUtils.getSpanText(hint2, getResources().getColor(R.color.color_orange),
                11, 15));


        // The icon given order_pay_way marks the chosen option; the two icons always get opposite
        // drawables.
        iv_refund.setBackgroundResource(mIsContinueRefund ? R.drawable.order_pay_way : R.drawable.order_pay_onway);
        iv_un_refund.setBackgroundResource((!mIsContinueRefund) ? R.drawable.order_pay_way : R.drawable.order_pay_onway);
        //是否有总额退改
        if (TextUtils.equals("HAS_CONFIRM", mWaitConfirm)) {
            tv_rule.setVisibility(View.VISIBLE);
            tv_rule.setText(mProcedureStr);
            tv_un_rule.setVisibility(View.GONE);
        } else {
            tv_rule.setVisibility(View.GONE);
            tv_un_rule.setVisibility(View.VISIBLE);
        }
        //改签只展示文案
        if (mChangeOrderId!=null&&!TextUtils.isEmpty(mChangeOrderId)){
            tv_plan_amount.setText("费用待确认");
            tv_reduce_amount_str.setText("待确认");
            tv_reduce_amount_str.setTextColor(getResources().getColor(R.color.color_text));
        }else {
            if (TextUtils.equals("HAS_CONFIRM", mWaitConfirm)) {
                tv_plan_amount.setText(StringUtils.formatRMBSymbol(mPlanRefundAmount));
                tv_reduce_amount_str.setText(StringUtils.formatRMBSymbol(mReduceAmount));
                tv_reduce_amount_str.setTextColor(getResources().getColor(R.color.color_red));
            } else {
                tv_plan_amount.setText("费用待确认");
                tv_reduce_amount_str.setText("待确认");
                tv_reduce_amount_str.setTextColor(getResources().getColor(R.color.color_text));
            }
        }
    }

    @Override
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                ApplyRefundFlightUnVoluntaryDialog.this.dismiss();
                break;
            case R.id.btn_confirm:
                if (null != mListener) {
                    // Dismisses with state loss allowed so it does not throw after the host's
                    // state is saved, then hands the current selection to the caller.
                    ApplyRefundFlightUnVoluntaryDialog.this.dismissAllowingStateLoss();
                    mListener.onConfirmListener(mIsContinueRefund);
                }
                break;
            // The two option rows act as a radio pair: each sets the flag and swaps both icons,
            // following the same drawable rule as initView.
            case R.id.cl_refund:
                mIsContinueRefund = true;
                iv_refund.setBackgroundResource(R.drawable.order_pay_way);
                iv_un_refund.setBackgroundResource(R.drawable.order_pay_onway);
                break;
            case R.id.cl_un_refund:
                mIsContinueRefund = false;
                iv_refund.setBackgroundResource(R.drawable.order_pay_onway);
                iv_un_refund.setBackgroundResource(R.drawable.order_pay_way);
                break;
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        // Uses its own layout; initView must run before initListener, which dereferences the views
        // that initView assigns.
        View view = inflater.inflate(R.layout.dialog_apply_refund_flight_un_voluntary, container, false);
        initView(view);
        initListener();
        return view;
    }

    public interface ICallBack {
        /**
         * isRefund is true when the cl_refund option was selected, including when the user never
         * changed the initial selection.
         */
        void onConfirmListener(boolean isRefund);
    }


    public void setListener(ICallBack listener) {
        this.mListener = listener;
    }

    public void setWaitConfirm(String waitConfirm) {
        this.mWaitConfirm = waitConfirm;
    }

    public void setProcedureStr(String procedureStr) {
        this.mProcedureStr = procedureStr;
    }

    public void setPLanAmount(int amount) {
        this.mPlanRefundAmount = amount;
    }

    public void setRefundProduct(int amount) {
        this.mRefundProduct = amount;
    }

    public void setReduceAmount(int amount) {
        this.mReduceAmount = amount;
    }
    /**
     * Read only in initView, so it must be set before the dialog is shown to have any effect.
     */
    public void setChangeOrderId(String changeOrderId){
        this.mChangeOrderId=changeOrderId;
    }
}
