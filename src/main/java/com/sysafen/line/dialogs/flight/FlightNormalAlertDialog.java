/*
 * Bottom-sheet dialog warning that the booking is an ordinary ticket without the
 * government-procurement number or printable check sheet. It offers a checkbox, a customer-service
 * link, and cancel, close and confirm controls. onCreateView sets up the window, binds and fills
 * the views in initView, then registers clicks. onClickListener dismisses on cancel or close,
 * opens customer service via WXUtils.openService on the link, and on confirm may store the
 * checkbox choice in SPUtils before notifying the listener.
 */
package com.sysafen.line.dialogs.flight;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.WXUtils;

/**
 * 普通机票预订提醒弹窗
 */
public class FlightNormalAlertDialog extends BaseDialogFragment {
    /**
     * Read only when confirm is clicked; its state is never restored from preferences here.
     */
    private CheckBox cb_remark;
    private TextView tv_content_1;
    private TextView tv_content_2;
    private TextView tv_content_3;
    private TextView tv_content_6;
    private Button btn_confirm;
    private Button btn_cancel;
    private ImageView iv_close;
    private CallBackListener mListener;

    private void initListener() {
        // The service link text is clickable, but the tv_content_1 to 3 notices are not.
        tv_content_6.setOnClickListener(mCustomClickListener);
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
        iv_close.setOnClickListener(mCustomClickListener);
    }

    private void initView(View view) {
        cb_remark = view.findViewById(R.id.cb_remark);
        tv_content_1 = view.findViewById(R.id.tv_content_1);
        tv_content_2 = view.findViewById(R.id.tv_content_2);
        tv_content_3 = view.findViewById(R.id.tv_content_3);
        tv_content_6 = view.findViewById(R.id.tv_content_6);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        iv_close = view.findViewById(R.id.iv_close);
        // The <b> tags make the key phrases render bold through Html.fromHtml.
        tv_content_1.setText(Html.fromHtml("您正在预订的是<b>普通机票</b>，请注意:"));
        tv_content_2.setText(Html.fromHtml("普通机票报销凭证<b>无GP编号</b>"));
        tv_content_3.setText(Html.fromHtml("<b> 无法打印</b>政府采购机票<b>查验单</b>"));
        tv_content_6.setText(Html.fromHtml("联系<font color=\"#1F8BFF\"'>人工客服</font>"));

    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            // Dismisses first. The "flight_normal_alert" flag is written as true only when a
            // listener is set and the box is checked. An unchecked box never writes false, so a
            // true value stored earlier stays in place.
            case R.id.btn_confirm:
                dismissAllowingStateLoss();
                if (mListener != null) {
                    if (cb_remark.isChecked()) {
                        SPUtils.getInstance().put("flight_normal_alert", true);
                    }
                    mListener.onConfirm();
                }
                break;
            // Opens customer service without dismissing, so the dialog is still there when the
            // user returns.
            case R.id.tv_content_6:
                WXUtils.openService();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.view_flight_normal_alert, container, false);
        initView(view);
        initListener();
        return view;
    }

    public interface CallBackListener {
        /**
         * Takes no arguments; any stored checkbox choice is already saved before this is called.
         */
        void onConfirm();
    }


    public void setListener(CallBackListener listener) {
        this.mListener = listener;
    }

}
