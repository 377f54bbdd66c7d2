/*
 * A bottom dialog that shows a title and a wheel of string options. setTitle and setData must be
 * called before the view is created, because initView copies mTitleStr and mDataList into the
 * views only once. Cancel just dismisses the dialog. Confirm dismisses it and passes the wheel's
 * current item to the listener.
 */
package com.sysafen.line.dialogs.common;

import android.os.Bundle;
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
import com.sysafen.line.picker.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class PickerOptionDialog extends BaseDialogFragment {
    private TextView tv_title;
    private WheelView wheel_view;
    private Button btn_cancel;
    private Button btn_confirm;
    private CallBackListener mListener;
    /**
     * setData clears this list and copies the caller's items into it, so the caller's own list is
     * not held.
     */
    private List<String> mDataList = new ArrayList<>();
    private String mTitleStr;//弹窗的title 自定义
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getAppScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_picker_option, container, false);
        initView(view);
        initListener();
        return view;
    }


    private void initView(View view) {
        tv_title = view.findViewById(R.id.tv_title);
        wheel_view = view.findViewById(R.id.wheel_view);
        btn_cancel = view.findViewById(R.id.btn_cancel);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        tv_title.setText(mTitleStr);
        wheel_view.setData(mDataList);
    }

    private void initListener() {
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View view) {
        switch (view.getId()) {

            case R.id.btn_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_confirm:
                dismissAllowingStateLoss();
                if (mListener != null) {
                    // The cast relies on the wheel being fed only the strings in mDataList.
                    String res = (String) wheel_view.getCurrentItem();
                    // The dialog is already dismissed before onConfirm runs, and with no listener
                    // set the choice is dropped.
                    mListener.onConfirm(res);
                }
                break;
            default:
        }
    }

    public void setTitle(String title) {
        this.mTitleStr = title;
    }

    public void setData(List<String> datas) {
        mDataList.clear();
        mDataList.addAll(datas);

    }

    public void setListener(CallBackListener listener) {
        mListener = listener;
    }

    public interface CallBackListener {
        void onConfirm(String option);

        void onCancel();
    }

}
