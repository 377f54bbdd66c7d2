/*
 * Shows a caller-supplied view under a title with a close button, aligned to the bottom with an
 * animation chosen by resource. onCreateView stores the gravity, window animation and screen width
 * in fields inherited from BaseDialogFragment, then inflates the shell and inserts the content
 * view; this class does no window sizing itself. setTitle and setCustomView return nothing, and
 * initView reads their values once, so they must be called before the view is created.
 */
package com.sysafen.line.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ScreenUtils;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseDialogFragment;

// 带标题
public class CommonCustomViewDialog extends BaseDialogFragment {

    private TextView tv_title;
    private FrameLayout fl_content;
    private ImageView iv_close;
    private String mTitleStr;
    private View mCustomView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        // Gravity and animation are assigned on each view creation and overwrite any earlier
        // values, so they cannot be changed from outside this class.
        this.mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View root = inflater.inflate(R.layout.dialog_common_custom_view, container, false);
        initView(root);
        initListener();
        return root;
    }

    private void initView(View root) {
        tv_title = root.findViewById(R.id.tv_title);
        fl_content = root.findViewById(R.id.fl_content);
        iv_close = root.findViewById(R.id.iv_close);

        tv_title.setText(mTitleStr);
        // mCustomView is null after the dialog is recreated; when set, it must have no parent, or addView throws.
        if (mCustomView != null) {
            fl_content.addView(mCustomView);
        }

    }

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
    }


    public void setTitle(String mTitle) {
        this.mTitleStr = mTitle;
    }

    public void setCustomView(View mCustomView) {
        this.mCustomView = mCustomView;
    }

    @Override
    public void onClickListener(View v) {
        int i = v.getId();
        if (i == R.id.iv_close) {
            // Any other clicked id is ignored.
            dismiss();
        }
    }
}
