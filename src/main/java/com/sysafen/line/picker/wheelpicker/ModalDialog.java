/*
 * Builds a full-width dialog anchored to the screen bottom. A bar with a cancel text, a centered
 * title and an OK text sits above a body view supplied by the subclass. Cancel only dismisses; OK
 * calls the subclass's onOk and then dismisses. The whole view tree, body included, is built in
 * the constructor, so a subclass is wired up as soon as it is created.
 */
package com.sysafen.line.picker.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.R;

/**
 * Bottom dialog of the pickers: a bar with 取消, the title and 确定 above the picker's wheels.
 * 确定 calls onOk() and closes the dialog.
 */
public abstract class ModalDialog extends Dialog {

    private final TextView titleView;

    public ModalDialog(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        // Converts dp to pixels: padding is 15 dp, so at density 2 it is 30 px on each side.
        float density = activity.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) (15 * density);
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(v -> dismiss());
        titleView = new TextView(activity);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextColor(Color.parseColor("#333333"));
        TextView ok = new TextView(activity);
        ok.setText("确定");
        ok.setTextColor(Color.parseColor("#238CFC"));
        ok.setPadding(padding, padding, padding, padding);
        // onOk runs before dismiss, so it can still read the body view's state.
        ok.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        bar.addView(cancel);
        // Zero width with weight 1 gives the title all the room left between the two texts, which
        // pushes them to the bar's edges.
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(ok);
        root.addView(bar);
        // createBodyView is called from this constructor, before the subclass's own field
        // initializers have run. Its body must not depend on values those initializers set.
        root.addView(createBodyView(activity), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // getWindow can return null; the gravity and layout are applied only when a window exists.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    protected abstract View createBodyView(Activity activity);

    protected abstract void onOk();

    public TextView getTitleView() {
        return titleView;
    }
}
