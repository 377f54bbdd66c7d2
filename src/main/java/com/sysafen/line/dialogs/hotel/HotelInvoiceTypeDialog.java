/*
 * Lets the user pick one of two invoice types in a bottom sheet, 0 for normal and 1 for special,
 * and returns the choice with its label. setInvoiceType stores the preselected type, and initView
 * applies it through setSelect once the icon views exist. A tap on either option marks it and
 * dismisses the sheet. When a listener is set, the tap also passes on the type and the trimmed
 * text of that option's label.
 */
package com.sysafen.line.dialogs.hotel;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseDialogFragment;

public class HotelInvoiceTypeDialog extends BaseDialogFragment {

    private ImageView iv_close;
    private ImageView iv_normal;
    private ImageView iv_special;
    private TextView tv_normal;
    private TextView tv_special;

    private RelativeLayout rl_normal;
    private RelativeLayout rl_special;

    /**
     * 0 selects the normal option and 1 the special one. Other values are stored but leave both
     * icons as the layout draws them.
     */
    private int mInvoiceType = 0;
    private ICallBack mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View rootView = inflater.inflate(R.layout.dialog_hotel_invoice_type, container, false);
        initView(rootView);
        initListener();
        return rootView;
    }

    private void initView(View rootView) {
        iv_close = rootView.findViewById(R.id.iv_close);
        rl_normal = rootView.findViewById(R.id.rl_normal);
        rl_special = rootView.findViewById(R.id.rl_special);
        iv_normal = rootView.findViewById(R.id.iv_normal);
        iv_special = rootView.findViewById(R.id.iv_special);
        tv_normal = rootView.findViewById(R.id.tv_normal);
        tv_special = rootView.findViewById(R.id.tv_special);
        // Must follow the findViewById calls, because setSelect changes the icon backgrounds.
        setSelect(mInvoiceType);
    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        rl_normal.setOnClickListener(mCustomClickListener);
        rl_special.setOnClickListener(mCustomClickListener);
    }


    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            case R.id.rl_normal:
                // setSelect runs before the callback, so mInvoiceType already holds 0 when it is
                // passed on. The label comes from tv_normal, so changing the layout text changes
                // what the caller receives.
                setSelect(0);
                dismissAllowingStateLoss();
                if (mListener != null) {
                    String name = tv_normal.getText().toString().trim();
                    mListener.onSelectListener(mInvoiceType, name);
                }

                break;
            case R.id.rl_special:
                // Same order as the normal option: mInvoiceType becomes 1 before the tv_special
                // text is read and reported.
                setSelect(1);
                dismissAllowingStateLoss();
                if (mListener != null) {
                    String name = tv_special.getText().toString().trim();
                    mListener.onSelectListener(mInvoiceType, name);
                }
                break;
        }
    }

    /**
     * order_pay_way marks the chosen option and order_pay_onway the other one, so for 0 or 1
     * exactly one icon appears selected.
     */
    private void setSelect(int invoiceType) {
        mInvoiceType = invoiceType;
        if (mInvoiceType == 0) {
            iv_normal.setBackgroundResource(R.drawable.order_pay_way);
            iv_special.setBackgroundResource(R.drawable.order_pay_onway);
        } else if (mInvoiceType == 1) {
            iv_normal.setBackgroundResource(R.drawable.order_pay_onway);
            iv_special.setBackgroundResource(R.drawable.order_pay_way);
        }


    }

    /**
     * Only stores the value. The icons reflect it when initView runs, so call this before the
     * dialog is shown.
     */
    public void setInvoiceType(int invoiceType) {
        mInvoiceType = invoiceType;
    }

    public interface ICallBack {
        /**
         * position receives the invoice type, 0 or 1, not a list index.
         */
        void onSelectListener(int position, String title);
    }

    public void setListener(ICallBack listener) {
        mListener = listener;
    }
}
