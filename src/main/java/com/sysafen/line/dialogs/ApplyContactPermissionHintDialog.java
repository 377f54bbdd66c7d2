/*
 * Shows a full-width panel at the top of the screen with a hint about the contact permission,
 * sliding in from the top, and a close icon. onCreateView calls super first, then sets the
 * inherited width, gravity and animation fields and inflates the layout. The close icon gets the
 * inherited mCustomClickListener, and onClickListener dismisses the fragment when given that
 * icon's id.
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
 * description：添加联系人权限允许弹框提示
 */
public class ApplyContactPermissionHintDialog extends BaseDialogFragment {
    private ImageView iv_close;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity= Gravity.TOP;
        mDefaultWindowAnim=R.style.popupWindow_animation_top2bottom;//显示和隐藏的动画,从上到下显示
        View view= inflater.inflate(R.layout.view_apply_contact_permission_hint,container,false);
        initView(view);
        initListener();
        return view;
    }

    private void initView(View view) {
        iv_close=view.findViewById(R.id.iv_close);
    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View v) {
        // Views other than the close icon are ignored here.
        if (v.getId()==R.id.iv_close){
            dismiss();
        }
    }
}
