/*
 * Shows a title and a block of text in a dialog fragment, setting its width, gravity and window
 * animation through BaseDialogFragment fields. setTitle and setContent only store strings, and
 * onCreateView copies them into the views. They must therefore be called before the view is
 * created, because later calls do not change a dialog already on screen.
 */
package com.sysafen.line.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sysafen.line.R;
import com.sysafen.line.databinding.DialogCommonTextHintBinding;
import com.sysafen.line.mvp.BaseDialogFragment;

/**
 * Bottom sheet with a title and a block of text (rule texts, service notes). Set the texts, then
 * show(fragmentManager, tag).
 */
public class CommonTextHintDialog extends BaseDialogFragment {

    private String mTitle;
    private String mContent;

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setContent(String content) {
        mContent = content;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // These fields belong to BaseDialogFragment and hold the display width in pixels, bottom
        // gravity and the popup animation style.
        mDefaultWidth = getResources().getDisplayMetrics().widthPixels;
        mGravity = Gravity.BOTTOM;
        mDefaultWindowAnim = R.style.popupWindow_animation;
        DialogCommonTextHintBinding binding = DialogCommonTextHintBinding.inflate(inflater, container, false);
        // A null title or null content shows as empty text.
        binding.tvTitle.setText(mTitle);
        binding.tvContent.setText(mContent);
        // dismissAllowingStateLoss closes the dialog even after the host's state has been saved,
        // where dismiss() would throw.
        binding.ivClose.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }
}
