/*
 * Shows a full-screen-width, centered guide image with a scale animation style, and tapping the
 * image dismisses it. No listener exists, so the dialog reports nothing back to its caller and
 * only displays the check-in guide until tapped.
 */
package com.sysafen.line.dialogs.flight;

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

public class FlightCheckInGuideDialog extends BaseDialogFragment {
    private ImageView iv_guide;

    private void initListener() {
        iv_guide.setOnClickListener(mCustomClickListener);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mDefaultWidth = ScreenUtils.getScreenWidth();
        mGravity = Gravity.CENTER;
        mDefaultWindowAnim = R.style.popupWindow_animation_scale;
        View view = inflater.inflate(R.layout.view_check_in_guide, container, false);
        // Only this image gets a click listener, so a tap on it is the one in-dialog way shown to
        // close the guide.
        iv_guide = view.findViewById(R.id.iv_guide);
        initListener();
        return view;
    }

    @Override
    public void onClickListener(View view) {
        if (view.getId() == R.id.iv_guide) {
            dismissAllowingStateLoss();
        }
    }
}
