/*
 * Shows a centered budget hint dialog with a title, a checkbox and a confirm button. The width is
 * 80% of the app screen width. The text comes from setTitle, which must be called before the view
 * is created, because initView reads it only once. Confirming with the box checked stores false
 * under "b_budget_hint" in the default SPUtils store. The close icon and an unchecked confirm
 * dismiss the dialog without writing anything.
 */
package com.sysafen.line.dialogs.business;

import android.os.Bundle;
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

public class BBudgetHintDialog extends BaseDialogFragment {
    private ImageView iv_close;
    private Button btn_confirm;
    private CheckBox cb_remark;
    /**
     * Copied into the TextView only during initView; later setTitle calls do not update a shown
     * dialog.
     */
    private String mTitleStr;

    private TextView tv_content_1;

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
    }

    private void initView(View view) {
        tv_content_1 = view.findViewById(R.id.tv_content_1);
        iv_close = view.findViewById(R.id.iv_close);
        cb_remark = view.findViewById(R.id.cb_remark);
        btn_confirm = view.findViewById(R.id.btn_confirm);
        tv_content_1.setText(mTitleStr);
    }


    @Override
    public void onClickListener(View view) {
        int id = view.getId();
        if (id == R.id.iv_close) {
            // Closes without touching the stored flag, even if the box is checked.
            dismissAllowingStateLoss();
        } else if (id == R.id.btn_confirm) {
            // Writes only when checked, so an unchecked confirm leaves any earlier stored value
            // unchanged.
            if (cb_remark.isChecked()) {
                SPUtils.getInstance().put("b_budget_hint", false);
            }
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The cast truncates the width, e.g. an app width of 1080 gives 864.0, which becomes 864.
        mDefaultWidth = (int) (ScreenUtils.getAppScreenWidth() * 0.8);
        mGravity = Gravity.CENTER;
        mDefaultWindowAnim = R.style.popupWindow_animation_scale;
        View view = inflater.inflate(R.layout.view_budget_hint, container, false);
        initView(view);
        initListener();
        return view;
    }

    public void setTitle(String title) {
        mTitleStr = title;
    }


}
