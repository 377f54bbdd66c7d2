/*
 * Shows a bottom-anchored hint sheet inflated from a fixed layout, with a close icon as its only
 * control. onCreateView sets the base window fields, inflates the layout, looks up the icon and
 * then wires its click.
 */
package com.sysafen.line.dialogs.mine.invoice;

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

public class InvoiceRemarkHintDialog extends BaseDialogFragment {

    private ImageView iv_close;

    private void initListener() {
        iv_close.setOnClickListener(mCustomClickListener);
    }

    private void initView(View view) {
        iv_close = (ImageView) view.findViewById(R.id.iv_close);
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                // Dismisses even if the host's state is already saved.
                dismissAllowingStateLoss();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Full screen width, bottom gravity and the popup animation, set on base-class fields
        // before inflating.
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        View view = inflater.inflate(R.layout.dialog_invoice_remark_hint, container, false);
        initView(view);
        // Must follow initView, which assigns the icon this call uses.
        initListener();
        return view;
    }

}
