/*
 * Shows a full-width hint panel that drops in from the top of the screen with a top-to-bottom
 * animation; its only control is a close icon that dismisses it. onCreateView sets the window
 * width, gravity and animation, inflates the layout, binds the icon, and then attaches the click
 * listener, whose clicks are handled in onClickListener.
 */
package com.sysafen.line.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseDialogFragment;

/**
 * 申请页面 申请目的地说明弹窗
 */
public class ApplyLocationHintDialog extends BaseDialogFragment {

    /**
     * 关闭
     */
    private ImageView iv_close;

    /**
     * 初始化监听事件
     * */
    private void initListener() {
        // initView must run before this, otherwise iv_close is still null when the listener is
        // attached.
        iv_close.setOnClickListener(mCustomClickListener);
    }

    /**
     * 初始化控件
     * */
    private void initView(View view) {
        /**
         * 关闭
         */
        iv_close = view.findViewById(R.id.iv_close);

    }

    /**
     * 弹窗点击实现事件
     * */
    @Override
    public void onClickListener(View view) {

        // Only iv_close is handled; any other view id falls through and does nothing.
        switch (view.getId()) {

            case R.id.iv_close:// 关闭

                //关闭弹窗
                dismiss();

                break;

        }

    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        this.mDefaultWidth = ScreenUtils.getScreenWidth();
        this.mGravity = Gravity.TOP;//设置顶部弹出
        this.mDefaultWindowAnim = R.style.popupWindow_animation_top2bottom;//设置动画

        View view = inflater.inflate(R.layout.view_apply_location_hint, container, false);

        //初始化控件
        initView(view);

        //初始化监听事件
        initListener();

        return view;

    }

}
