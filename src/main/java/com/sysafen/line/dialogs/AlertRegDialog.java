/*
 * Builds an iOS-style alert dialog for login and registration. It has a title, a message, buttons,
 * and a fixed consent sentence in which two bracketed titles are tappable links. The flow matches
 * the address dialog: the constructor sizes the panel, and builder() inflates the layout, hides
 * the optional parts and builds the span links. Chained setters record text, colours and listeners
 * and raise show* flags, and show() runs setLayout() to reveal the requested parts. builder() must
 * run before any setter that touches a view or the dialog. Each link opens AboutActKt with
 * ABOUT_TYPE 3 or 4.
 */
package com.sysafen.line.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.sysafen.line.R;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.utils.DisplayUtils;

/**
 * description：仿IOS的AlertDialog(登录注册相关的)
 */
public class AlertRegDialog {

    private Context context;
    private Dialog dialog;
    private TextView dialogTitle,dialogMsg;
    private Button poBtn, neBtn;
    private View line;
    private TextView proxyValue;
    private LinearLayout dialogLayout;
    private Display display;
    /**
     * Two thirds of the real screen width, cut down to an int; e.g. 1080 gives 720.
     */
    private int screenWidth=0;

    private boolean showTitle = false;
    private boolean showPoBtn = false, showNeBtn = false;

    private IOSDismissListener listener;

    /**
     * The context must be an Activity: it is cast to one here, and the link handlers later start
     * activities from it.
     */
    public AlertRegDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        screenWidth= (int) (DisplayUtils.getScreenRealWidth((Activity) context)/3.0f*2.0f);
    }

    public AlertRegDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alert_reg_dialog, null);
        // 获取自定义Dialog布局中的控件
        dialogTitle = view.findViewById(R.id.alert_title);
        // The title, message, both buttons and the divider all start hidden; only setLayout() at
        // show time makes them visible again.
        dialogTitle.setVisibility(View.GONE);

        dialogMsg=view.findViewById(R.id.alert_msg);
        dialogMsg.setVisibility(View.GONE);

        poBtn = view.findViewById(R.id.alert_right_btn);
        poBtn.setVisibility(View.GONE);

        neBtn = view.findViewById(R.id.alert_left_btn);
        neBtn.setVisibility(View.GONE);

        dialogLayout= view.findViewById(R.id.dialog_alert_layout);

        line=view.findViewById(R.id.btn_line);
        line.setVisibility(View.GONE);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The listener field is read when the dismiss happens, so setOnDismissListener works in
        // any order relative to builder().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
        dialog.setContentView(view);

        proxyValue=view.findViewById(R.id.proxy_value);
        // This plain text is replaced by the spanned copy below before the dialog can be seen;
        // both strings must stay identical for the span offsets to line up.
        proxyValue.setText("请查看并确认同意《隐私策略》和《用户和服务协议》");

        //setSpan的时候是按照索引的位置来添加的
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("请查看并确认同意《隐私策略》和《用户和服务协议》");
        // Span offsets count characters in the sentence: the first bracketed title runs from index
        // 8 up to, but not including, 14, i.e. characters 8 to 13, brackets included. Changing the
        // sentence means recounting these numbers.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The extra ABOUT_TYPE picks which document AboutActKt shows: 3 for this first
                // link, 4 for the second.
                Intent intent=new Intent(context, AboutActKt.class);
                intent.putExtra("ABOUT_TYPE",3);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Overrides the default link look: a fixed theme colour and no underline.
                ds.setColor(context.getResources().getColor(R.color.text_bg_color_05a9af));
                ds.setUnderlineText(false);
            }
        }, 8, 8+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The second link covers index 15 to the end (24 characters, so 15 to 23), leaving the
        // single joining character at 14 unlinked.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent=new Intent(context, AboutActKt.class);
                intent.putExtra("ABOUT_TYPE",4);
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.text_bg_color_05a9af));
                ds.setUnderlineText(false);
            }
        }, 15, spannableStringBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //让文字的点击事件生效
        proxyValue.setMovementMethod(LinkMovementMethod.getInstance());
        //点击时的高亮背景色设为透明
        proxyValue.setHighlightColor(context.getResources().getColor(R.color.trans));
        proxyValue.setText(spannableStringBuilder);

        // 调整dialog背景大小
        dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(
                screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }

    /**
     * 关闭Dialog
     */
    public void dismiss() {
        // The guard makes this a no-op before builder() or while hidden; cancel() also ends in the
        // dismiss listener above.
        if (dialog != null && dialog.isShowing()) {
            dialog.cancel();
        }
    }

    /**
     * 当前Dialog是否在显示
     */
    public boolean isShow() {
        if (dialog != null && dialog.isShowing())
            return true;
        else
            return false;
    }

    /**
     * 设置Dialog是否能撤销
     */
    public AlertRegDialog setCancelable(boolean cancel) {
        // Requires builder() first, since the dialog is created there; setCancleAble below does
        // exactly the same.
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertRegDialog setCancleAble(boolean isCancleAble) {
        dialog.setCancelable(isCancleAble);
        return this;
    }

    /**
     * 设置当前dialog按钮及显示状态
     */
    public void setLayout() {
        // Unlike the address dialog, setMsg can raise showMsg here, so the placeholder title
        // appears only when neither a title nor a message was set.
        if (!showTitle && !showMsg) {
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText("标题");
        }

        if (showTitle) {
            dialogTitle.setVisibility(View.VISIBLE);
        }

        if (showMsg) {
            dialogMsg.setVisibility(View.VISIBLE);
        }

        // With no button requested, a default confirm button that only dismisses is shown. Across
        // the four flag combinations at least one button always becomes visible.
        if (!showPoBtn && !showNeBtn) {
            poBtn.setText("确定");
            poBtn.setVisibility(View.VISIBLE);
            poBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
            poBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        }

        // 当只显示确定按钮时
        if (showPoBtn && showNeBtn == false) {
            poBtn.setVisibility(View.VISIBLE);
            poBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        // 当只显示取消按钮时
        if (showPoBtn == false && showNeBtn) {
            neBtn.setVisibility(View.VISIBLE);
            neBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        // 当同时显示取消确定按钮时
        if (showPoBtn && showNeBtn) {
            poBtn.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            neBtn.setVisibility(View.VISIBLE);
            neBtn.setBackgroundResource(R.drawable.alertdialog_right_selector);

        }
    }

    /**
     * A null message becomes empty text but still raises showMsg, so the message view is shown,
     * and the placeholder title is suppressed.
     */
    public AlertRegDialog setMsg(String msg) {
        showMsg = true;
        if (msg == null) {
            dialogMsg.setText("");
        } else {
            dialogMsg.setText(msg);
        }
        return this;
    }


    /**
     * A null colour falls back to #333333. Any other string goes through Color.parseColor, which
     * throws IllegalArgumentException if it cannot be parsed.
     */
    public AlertRegDialog setMsgColor(String color) {
        showMsg = true;
        if (color == null) {
            dialogMsg.setTextColor(Color.parseColor("#333333"));
        } else {
            dialogMsg.setTextColor(Color.parseColor(color));
        }
        return this;
    }

    /**
     * TextView.setTextSize(float) reads the value as scaled pixels (sp). Unlike the other message
     * setters, this one does not raise showMsg.
     */
    public AlertRegDialog setMsgTextSize(int size) {
        if (dialogMsg != null) {
            dialogMsg.setTextSize(size);
        }
        return this;
    }

    /**
     * The caller's handler runs, then the dialog closes. A null listener leaves the cancel button
     * with no click handler, since setLayout() never adds one to it.
     */
    public AlertRegDialog setNeBtn(String cameraBtnText,
                                   final View.OnClickListener listener) {
        showNeBtn = true;
        if (cameraBtnText == null) {
            neBtn.setText("");
        } else {
            neBtn.setText(cameraBtnText);
        }
        if (listener != null) {
            neBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onClick(v);
                    dialog.dismiss();
                }
            });
        }
        return this;
    }

    /**
     * Raising showNeBtn means a colour setter alone makes the cancel button appear, even with no
     * text set.
     */
    public AlertRegDialog setNeBtnBackGroundColor(String color) {
        showNeBtn = true;
        if (neBtn != null) {
            neBtn.setBackgroundColor(Color.parseColor(color));
        }
        return this;
    }

    public AlertRegDialog setNeBtnColor(String color) {
        showNeBtn = true;
        if (neBtn != null) {
            neBtn.setTextColor(Color.parseColor(color));
        }
        return this;
    }

    public void setOnDismissListener(IOSDismissListener listener) {
        this.listener = listener;
    }

    /**
     * The caller's handler runs, then the dialog closes; with a null listener the button keeps any
     * handler set earlier.
     */
    public AlertRegDialog setPoBtn(String cameraBtnText, final View.OnClickListener listener) {
        showPoBtn = true;
        if (cameraBtnText == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(cameraBtnText);
        }
        if (listener != null) {
            poBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onClick(v);
                    dialog.dismiss();
                }
            });
        }
        return this;
    }

    /**
     * Only changes clickability; the attached listener stays and works again once re-enabled.
     */
    public void setPoBtnClick(boolean enabled) {
        if (poBtn!=null) {
            poBtn.setClickable(enabled);
        }
    }

    public AlertRegDialog setPoBtnClickEnable(boolean enabled) {
        if (poBtn!=null) {
            poBtn.setClickable(enabled);
        }
        return this;
    }

    public AlertRegDialog setPosBtnBackGroundColor(String color) {
        showPoBtn = true;
        if (poBtn != null) {
            poBtn.setBackgroundColor(Color.parseColor(color));
        }
        return this;
    }

    public AlertRegDialog setPosBtnColor(String color) {
        showPoBtn = true;
        if (poBtn != null) {
            poBtn.setTextColor(Color.parseColor(color));
        }
        return this;
    }

    public AlertRegDialog setTitle(String title) {
        showTitle = true;
        if (title == null) {
            dialogTitle.setText("");
        } else {
            dialogTitle.setText(title);
        }
        return this;
    }

    /**
     * Turns the window into a system alert overlay. It must come after builder() and before
     * show(), and it needs the platform's overlay permission.
     */
    public void setType() {
        if (dialog != null) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    /**
     * setLayout() runs on every show, so later setters take effect on the next show; views are
     * only ever made visible, never hidden again.
     */
    public void show() {
        setLayout();
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Sets the text only. Tapping does nothing unless another overload attached a handler, because
     * the default dismiss handler is added only when no button flag is raised.
     */
    public AlertRegDialog setPoBtn(String cameraBtnText) {
        showPoBtn = true;
        if (cameraBtnText == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(cameraBtnText);
        }
        return this;
    }

    /**
     * With noDismiss true the dialog stays open after the handler runs, so the caller must close
     * it.
     */
    public AlertRegDialog setPoBtn(String cameraBtnText, final View.OnClickListener listener,final boolean noDismiss) {
        showPoBtn = true;
        if (cameraBtnText == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(cameraBtnText);
        }
        if (listener != null) {
            poBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onClick(v);
                    if (!noDismiss) {
                        dialog.dismiss();
                    }
                }
            });
        }
        return this;
    }

    public interface IOSDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    private boolean showMsg = false;

}
