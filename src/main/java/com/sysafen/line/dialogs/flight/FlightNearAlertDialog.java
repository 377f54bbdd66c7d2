/*
 * Bottom-sheet dialog shown before booking a flight close to departure, displaying two fixed
 * notices about check-in and ticketing time. onCreateView sets up the window, fills the text
 * through initView and registers three clickable controls. onClickListener then treats cancel and
 * close the same way, and only confirm notifies the optional CallBackListener.
 */
package com.sysafen.line.dialogs.flight;

import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseDialogFragment;

/**
 * 机票起飞前提醒弹窗
 */
public class FlightNearAlertDialog extends BaseDialogFragment {
    private TextView tv_content_1;
    private TextView tv_content_2;
    private Button btn_confirm;
    private Button btn_cancel;
    private ImageView iv_close;
    private CallBackListener mListener;

    private void initListener() {
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
        iv_close.setOnClickListener(mCustomClickListener);
    }

    /**
     * Views are bound before the two notices are set; Html.fromHtml is applied to plain bullet
     * text with no tags.
     */
    private void initView(View view) {
        iv_close = view.findViewById(R.id.iv_close);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        tv_content_1 = view.findViewById(R.id.tv_content_1);
        tv_content_2 = view.findViewById(R.id.tv_content_2);
        tv_content_1.setText(Html.fromHtml("•航班临近，请先到值机柜台确认出票后仍有时间值机，因不能值机损失需自行承担。"));
        tv_content_2.setText(Html.fromHtml("•支付成功后需10分钟完成出票，若出票失败，订单自动取消并全额退款。"));

    }

    @Override
    public void onClickListener(View v) {
        // btn_cancel falls through to iv_close, so both only dismiss and neither calls the
        // listener.
        switch (v.getId()) {
            case R.id.btn_cancel:
            case R.id.iv_close:
                dismissAllowingStateLoss();
                break;
            // Dismisses first, then calls the listener; if no listener was set, confirm just
            // closes the dialog.
            case R.id.btn_confirm:
                dismissAllowingStateLoss();
                if (mListener != null) {
                    mListener.onConfirm();
                }
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Same window setup as the other flight dialogs: full screen width, bottom gravity and the
        // popup animation style.
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.view_flight_near_alert, container, false);
        initView(view);
        initListener();
        return view;
    }

    public interface CallBackListener {
        /**
         * Takes no arguments; it only signals that the user accepted the notice.
         */
        void onConfirm();
    }


    public void setListener(CallBackListener listener) {
        this.mListener = listener;
    }

}
