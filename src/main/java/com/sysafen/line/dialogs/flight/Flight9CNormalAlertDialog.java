/*
 * Shows a centered alert at 80% of the app screen width with three lines of HTML-styled notice
 * text. The text says the airline supports only normal ticket booking, that its reimbursement
 * voucher has no GP number, and that no government procurement check sheet can be printed. Cancel
 * only dismisses the alert. Confirm dismisses it and then calls the listener's onConfirm, so the
 * caller decides what happens after the user accepts these limits.
 */
package com.sysafen.line.dialogs.flight;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseDialogFragment;

/**
 * desc: 春秋航空普通机票提示弹框
 */
public class Flight9CNormalAlertDialog extends BaseDialogFragment {

    private TextView tv_content_1;
    private TextView tv_content_2;
    private TextView tv_content_3;
    private Button btn_confirm;
    private Button btn_cancel;

    private CallBackListener mListener;

    private void initListener(){
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
    }

    private void initView(View view){
        tv_content_1 = view.findViewById(R.id.tv_content_1);
        tv_content_2 = view.findViewById(R.id.tv_content_2);
        tv_content_3 = view.findViewById(R.id.tv_content_3);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_cancel = view.findViewById(R.id.btn_cancel);

        // Html.fromHtml turns the font-color and b tags into colored and bold spans, so the
        // warning prefix shows in red and the key phrases in bold.
        tv_content_1.setText(Html.fromHtml("<font color=\"#ff5656\"'>重要提示：</font>春秋航空当前<b>仅支持普通机票预订</b>"));
        tv_content_2.setText(Html.fromHtml("该航司机票报销凭证<b>无GP单号</b>"));
        tv_content_3.setText(Html.fromHtml("<b> 无法打印</b>政府采购机票<b>查验单</b>"));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Width is 0.8 times ScreenUtils.getAppScreenWidth(), truncated to an int.
        mDefaultWidth = (int) (ScreenUtils.getAppScreenWidth() * 0.8);
        mGravity = Gravity.CENTER;
        mDefaultWindowAnim = R.style.window_anima_scale;
        View view = inflater.inflate(R.layout.view_flight_ninec_normal_alert, container, false);
        initView(view);
        initListener();
        return view;
    }

    @Override
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
            case R.id.btn_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_confirm:
                // Dismisses first, then notifies; a null listener means confirm acts the same as
                // cancel.
                dismissAllowingStateLoss();
                if (mListener != null)
                    mListener.onConfirm();
                break;
        }
    }

    public void setListener(CallBackListener listener) {
        mListener = listener;
    }

    /**
     * A single callback, fired only from the confirm button and never from cancel.
     */
    public interface CallBackListener{
        void onConfirm();
    }
}
