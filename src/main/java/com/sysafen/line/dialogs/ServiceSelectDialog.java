/*
 * Shows a full-width bottom sheet with two contact choices and a cancel row, inflated in
 * onCreateView, which then binds views and click listeners. Clicks on the three rows go through
 * mCustomClickListener, and onClickListener handles their ids. Every branch dismisses this sheet
 * first. It then either opens a confirm alert that calls WXUtils.openService() or opens the dialer
 * with a fixed number.
 */
package com.sysafen.line.dialogs;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.utils.WXUtils;

public class ServiceSelectDialog extends BaseDialogFragment {

    private RelativeLayout rl_service;
    private RelativeLayout rl_phone_service;
    private TextView tv_cancel;
    private TextView tv_mobile;

    private void initListener() {
        tv_cancel.setOnClickListener(mCustomClickListener);
        rl_service.setOnClickListener(mCustomClickListener);
        rl_phone_service.setOnClickListener(mCustomClickListener);
    }

    /**
     * Must run before initListener, because that method reads these fields.
     */
    private void initView(View view) {
        rl_service = (RelativeLayout) view.findViewById(R.id.rl_service);
        rl_phone_service = (RelativeLayout) view.findViewById(R.id.rl_phone_service);
        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_mobile = (TextView) view.findViewById(R.id.tv_mobile);
        // The same literal appears again in the dial intent in onClickListener, so both places
        // must change together.
        tv_mobile.setText("4000000000");
    }

    /**
     * Only onConfirm acts; cancelling the alert does nothing. The alert goes on the activity's
     * fragment manager rather than this fragment's, so it does not depend on this sheet, which has
     * just been dismissed.
     */
    private void openServiceDialog() {
        new CommonAlertDialog()
                .setTitle(getString(R.string.alert_hint))
                .setContent(getString(R.string.open_wx_service))
                .setConfirmStr("打开")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        WXUtils.openService();
                    }

                    @Override
                    public void onCancel() {

                    }
                }).showDialog(getActivity().getSupportFragmentManager());
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.rl_service:
                dismissAllowingStateLoss();
                openServiceDialog();
                break;
            case R.id.rl_phone_service:
                dismissAllowingStateLoss();
                // ACTION_DIAL only fills the number into the dialer; the user still places the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // String.format turns the literal into the URI "tel:4000000000".
                intent.setData(Uri.parse(String.format("tel:%s", "4000000000")));
                getActivity().startActivity(intent);
                break;
            case R.id.tv_cancel:
                dismissAllowingStateLoss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The width, gravity and window animation make the sheet span the screen and sit at its
        // bottom.
        this.mDefaultWidth = ScreenUtils.getScreenWidth();
        this.mGravity = Gravity.BOTTOM;
        this.mDefaultWindowAnim = R.style.popupWindow_animation;
        final View view = inflater.inflate(R.layout.dialog_service_select, container, false);
        initView(view);
        initListener();
        return view;
    }
}
