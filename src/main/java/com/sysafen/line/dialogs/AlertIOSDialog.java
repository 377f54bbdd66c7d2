/*
 * Builds an alert with a title, a message and up to two buttons. Its width is four fifths of the
 * real screen width. The setters fill the views and also raise flags, and setLayout, run by
 * show(), turns those flags into visibility and picks the button backgrounds. When both buttons
 * are set, they share one background and the divider line shows; otherwise each button gets the
 * single-button background. builder() must run before any setter, because the setters use the
 * views it looks up.
 */
package com.sysafen.line.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.utils.DisplayUtils;

/**
 * 仿 iOS 的提示框：builder() 建好控件（全部隐藏），setXxx() 填内容，show() 时只显示设置过的部分；
 * 一个按钮都没设时显示一个只关闭弹窗的“确定”。context 须为 Activity。
 */
public class AlertIOSDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout dialogLayout;
    private TextView dialogTitle, dialogMsg;
    private Button poBtn, neBtn;
    private View line;
    /**
     * Width in pixels for the dialog body, not the screen; for example, a screen 1080 pixels wide
     * gives 1080 / 5 × 4 = 864.
     */
    private int screenWidth;
    /**
     * Each flag records that its setter ran, and setLayout reads the flags to decide what to show.
     */
    private boolean showTitle, showMsg, showPoBtn, showNeBtn;

    public AlertIOSDialog(Context context) {
        this.context = context;
        // The cast throws ClassCastException when the context is not an Activity.
        screenWidth = (int) (DisplayUtils.getScreenRealWidth((Activity) context) / 5.0f * 4.0f);
    }

    public AlertIOSDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_alert_ios_dialog, null);
        dialogTitle = view.findViewById(R.id.alert_title);
        dialogTitle.setVisibility(View.GONE);
        dialogMsg = view.findViewById(R.id.alert_msg);
        dialogMsg.setVisibility(View.GONE);
        // 消息里可带可点的文字链接
        dialogMsg.setMovementMethod(LinkMovementMethod.getInstance());
        poBtn = view.findViewById(R.id.alert_right_btn);
        poBtn.setVisibility(View.GONE);
        neBtn = view.findViewById(R.id.alert_left_btn);
        neBtn.setVisibility(View.GONE);
        line = view.findViewById(R.id.btn_line);
        line.setVisibility(View.GONE);
        dialogLayout = view.findViewById(R.id.dialog_alert_layout);

        // Created once on each builder() call; setCancelable and the button clicks act on this
        // instance.
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(view);
        // Sets the body to screenWidth pixels wide and lets its height follow the content.
        dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public AlertIOSDialog setTitle(String title) {
        showTitle = true;
        // A null title shows as empty text, but the title still counts as set.
        dialogTitle.setText(title == null ? "" : title);
        return this;
    }

    public AlertIOSDialog setMsg(CharSequence msg) {
        showMsg = true;
        // Takes a CharSequence so that styled text with spans can be shown, not only plain
        // strings.
        dialogMsg.setText(msg == null ? "" : msg);
        return this;
    }

    /**
     * 单位 sp
     */
    public AlertIOSDialog setMsgTextSize(int size) {
        dialogMsg.setTextSize(size);
        return this;
    }

    /**
     * 颜色如 "#333333"
     */
    public AlertIOSDialog setMsgColor(String color) {
        dialogMsg.setTextColor(Color.parseColor(color));
        return this;
    }

    public AlertIOSDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    /**
     * 右边（确认）按钮，点击后先回调再关闭
     */
    public AlertIOSDialog setPoBtn(String text, final View.OnClickListener listener) {
        showPoBtn = true;
        poBtn.setText(text == null ? "" : text);
        // A second call to setPoBtn replaces the earlier text and click handler.
        poBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 左边（取消）按钮，点击后先回调再关闭
     */
    public AlertIOSDialog setNeBtn(String text, final View.OnClickListener listener) {
        showNeBtn = true;
        neBtn.setText(text == null ? "" : text);
        // A second call to setNeBtn replaces the earlier text and click handler.
        neBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(v);
                }
                dialog.dismiss();
            }
        });
        return this;
    }

    public AlertIOSDialog setPosBtnColor(String color) {
        poBtn.setTextColor(Color.parseColor(color));
        return this;
    }

    public AlertIOSDialog setNeBtnColor(String color) {
        neBtn.setTextColor(Color.parseColor(color));
        return this;
    }

    public void show() {
        setLayout();
        dialog.show();
    }

    private void setLayout() {
        // With neither a title nor a message set, the placeholder title "标题" is shown so the box
        // still holds some text.
        if (!showTitle && !showMsg) {
            dialogTitle.setText("标题");
            showTitle = true;
        }
        dialogTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        dialogMsg.setVisibility(showMsg ? View.VISIBLE : View.GONE);

        if (!showPoBtn && !showNeBtn) {
            // setPoBtn raises showPoBtn, so the check below sees exactly one button and gives it
            // the single-button background.
            setPoBtn("确定", null);
        }
        // Both buttons are given the same background drawable here, and the divider line between
        // them is made visible.
        if (showPoBtn && showNeBtn) {
            poBtn.setBackgroundResource(R.drawable.alertdialog_right_selector);
            neBtn.setBackgroundResource(R.drawable.alertdialog_right_selector);
            line.setVisibility(View.VISIBLE);
        } else {
            poBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
            neBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
        // Visibility is applied last, after the default button above may have raised showPoBtn.
        poBtn.setVisibility(showPoBtn ? View.VISIBLE : View.GONE);
        neBtn.setVisibility(showNeBtn ? View.VISIBLE : View.GONE);
    }
}
