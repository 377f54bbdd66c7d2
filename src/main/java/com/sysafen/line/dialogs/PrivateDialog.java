/*
 * Shows a consent sheet pinned to the bottom of the screen. Its message describes the app's
 * services and data collection and ends in a tappable policy title that opens AboutActKt with
 * ABOUT_TYPE 3. Callers construct it, call builder() to inflate the layout, fill the title and
 * message and create the Dialog, then set up the two buttons with setNeBtn and setPoBtn before
 * show(). The button handlers that close the sheet call the Dialog directly, while dismiss() also
 * clears the field, so after dismiss() the instance must be rebuilt before reuse.
 */
package com.sysafen.line.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.sysafen.line.R;
import com.sysafen.line.kotlin_.AboutActKt;

public class PrivateDialog {

    private Context context;
    private Dialog dialog;
    private TextView dialogTitle;
    private TextView dialogMsg;
    private Button poBtn;
    private Button neBtn;
    private OntemClickListener listener;

    private Display display;
    private OnDismissListener onDismissListener;
    private View view;

    public PrivateDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Each call inflates a new view and creates a new Dialog. setNeBtn and setPoBtn change the
     * buttons of this view, so they must follow it.
     */
    public PrivateDialog builder() {
        // 获取Dialog布局
        view = LayoutInflater.from(context).inflate(
                R.layout.view_alert_private_dialog, null);
        // 定义Dialog布局和参数
        view.setMinimumWidth(display.getWidth());
        poBtn = (Button) view.findViewById(R.id.alert_right_btn);
        neBtn = (Button) view.findViewById(R.id.alert_left_btn);
        dialogTitle = view.findViewById(R.id.alert_title);
        dialogTitle.setText(context.getResources().getString(R.string.user_know_str));
        dialogMsg = view.findViewById(R.id.alert_msg);
        // The text starts with the runtime app name, so its length varies. That is why the link
        // span below is placed by counting from the end rather than from the start.
        String content = AppUtils.getAppName() + "是一款提供机票、火车、酒店、用车、签证、会议、电子化报销、信息安全保障、金融服务等一站式智能出行的解决方案的应用。\n" +
                "本应用提供商旅机票、酒店、火车票、会议等预订功能。若您选择“同意并使用”，表示您同意且开启上述功能。\n" +
                "为了订单的有效性，本应用需要搜集用户相关信息包括手机号、证件号等。\n" +
                "为了提供更好的酒店搜索服务，本应用需要联网并获取位置信息。上述权限仅在使用相关功能时获取或申请获取。\n" +
                "为了进行数据统计，我们可能在后台运行时获取设备标识信息IMSI,设备序列号等信息。\n" +
                "详情请查看《用户隐私策略》。";
        dialogMsg.setText(content);
        // 末尾换行使链接区间正好覆盖《用户隐私策略》
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content + "\n");
        // The span begins ten chars before the end of the builder, at the opening 《. It stops just
        // before the appended newline, so it covers the bracketed title and the 。 after it.
        // Counting from the end keeps this range right for any app name.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Starts the activity from the dialog's context. The value 3 matches the privacy
                // link in ProxyAgreeDialog.
                Intent intent = new Intent(context, AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 3);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // super applies the default link color and underline; the next two lines replace
                // the color and remove the underline.
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.text_bg_color_05a9af));
                ds.setUnderlineText(false);
            }
        }, spannableString.length() - 10, spannableString.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan.
        dialogMsg.setMovementMethod(LinkMovementMethod.getInstance());
        // Replaces the highlight drawn while a link is pressed with the trans color resource.
        dialogMsg.setHighlightColor(context.getResources().getColor(R.color.trans));
        // Replaces the plain text set earlier with the spanned version.
        dialogMsg.setText(spannableString);
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // Forwards each dismissal to the optional OnDismissListener.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        // 设置Dialog布局
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0; // 新位置X坐标
        lp.y = 0; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * Closes the window if it is showing and always clears the field, so show() does nothing until
     * builder() runs again.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    public PrivateDialog setCancelable(boolean cancel) {
        if (dialog != null) {
            dialog.setCancelable(cancel);
        }
        return this;
    }

    /**
     * Has no null check, so it must be called between builder() and dismiss().
     */
    public PrivateDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * A null msg clears the label. A null listener sets no handler, so any handler from an earlier
     * call stays in place. After the caller's listener runs, the Dialog is closed directly, so the
     * field is kept and show() can reopen the same sheet.
     */
    public PrivateDialog setNeBtn(String msg, final View.OnClickListener listener) {
        if (msg == null) {
            neBtn.setText("");
        } else {
            neBtn.setText(msg);
        }
        if (listener != null) {
            neBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(view);
                    dialog.dismiss();
                }
            });
        }
        return this;
    }

    public PrivateDialog setOnDismissListener(OnDismissListener listener) {
        this.onDismissListener = listener;
        return this;
    }

    public PrivateDialog setOntemClickListener(final OntemClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * The dialog is dismissed after the listener only when noDismiss is false. When it is true the
     * dialog stays open.
     */
    public PrivateDialog setPoBtn(String msg, final View.OnClickListener listener, final boolean noDismiss) {
        // A null msg clears the label. A null listener leaves any earlier handler in place.
        if (msg == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(msg);
        }
        if (listener != null) {
            poBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClick(view);
                    if (!noDismiss) {
                        // Calls the Dialog directly rather than dismiss(), so the field survives
                        // and the OnDismissListener still fires.
                        dialog.dismiss();
                    }
                }
            });
        }
        return this;
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public interface OnSheetItemClickListener {
        void onClick(View view, int pos);
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface OntemClickListener {
        void onClick(int which, Object item, View view);
    }
}
