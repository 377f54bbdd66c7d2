/*
 * Shows a centered, full-width dialog for closing an employee account with three buttons: close
 * account, quit time, and dismiss. Taps reach onClickListener through the inherited
 * mCustomClickListener, which branches on the view id. The close-account button asks for
 * confirmation in a nested alert before forwarding onClose. The quit-time button calls onQuitTime
 * directly. Neither callback dismisses this dialog, so that is left to the caller.
 */
package com.sysafen.line.dialogs.business;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.mvp.BaseDialogFragment;

public class AccountCloseDialog extends BaseDialogFragment {
    /**
     * Stays null until seListener is called; both callbacks are null-checked, so taps before then
     * are silently ignored.
     */
    private CallBackListener mListener;
    private Button btn_account;
    private Button btn_time;
    private Button btn_close;

    private void initListener() {
        btn_account.setOnClickListener(mCustomClickListener);
        btn_time.setOnClickListener(mCustomClickListener);
        btn_close.setOnClickListener(mCustomClickListener);
    }

    private void initView(View view) {
        btn_account = (Button) view.findViewById(R.id.btn_account);
        btn_time = (Button) view.findViewById(R.id.btn_time);
        btn_close = (Button) view.findViewById(R.id.btn_close);
    }

    @Override
    public void onClickListener(View view) {
        int id = view.getId();
        if (id == R.id.btn_account) {//关闭账号
            // The confirmation alert is shown on the child fragment manager, so it is owned by
            // this dialog; only onConfirm forwards onClose.
            new CommonAlertDialog()
                    .setContent("关闭账号后，该员工将无法继续登录和预定。确认关闭该员工账号吗？")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onConfirm() {
                            if (mListener != null) {
                                mListener.onClose();
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    })
                    .showDialog(getChildFragmentManager());
        } else if (id == R.id.btn_close) {
            // Dismisses without notifying the listener.
            dismiss();
        } else if (id == R.id.btn_time) {//离职时间
            // Forwarded without confirmation and without dismissing this dialog.
            if (mListener != null) {
                mListener.onQuitTime();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Sets the inherited width to the full screen width, with centered gravity and a scale
        // animation.
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.CENTER;
        mDefaultWindowAnim = R.style.popupWindow_animation_scale;
        View view = inflater.inflate(R.layout.view_empty_b_employee_close_account, container, false);
        // Must run before initListener, which dereferences the buttons found here.
        initView(view);
        initListener();
        return view;
    }

    public void seListener(CallBackListener mListener) {
        this.mListener = mListener;
    }

    public interface CallBackListener {
        void onQuitTime();

        void onClose();
    }
}
