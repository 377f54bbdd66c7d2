/*
 * Builds a centered alert dialog with an optional title, message, market link and up to two
 * buttons, through chained setters. The constructor measures two thirds of the real screen width.
 * builder() inflates the layout with every part hidden, and it must run before any setter, because
 * most of them use the views without a null check. Each setter records through a show flag what
 * the caller asked for. show() then calls setLayout(), which turns those flags into visibility and
 * button backgrounds before displaying. Dismissal is passed to an optional IOSDismissListener.
 */
package com.sysafen.line.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.utils.DisplayUtils;

public class UpgradeDialog {
    private LinearLayout dialogLayout;
    private Button poBtn, neBtn;
    private TextView dialogTitle, dialogMsg;
    /**
     * Dialog width in pixels, set once in the constructor and applied to dialogLayout in
     * builder().
     */
    private int screenWidth = 0;
    private Dialog dialog;
    private TextView tv_market;
    private View line;
    private Display display;
    private IOSDismissListener listener;
    /**
     * Set to true by the matching setters; setLayout() reads them to decide what becomes visible.
     * They are never reset to false except for showNeBtn in setForceUpgrade.
     */
    private boolean showMsg, showTitle, showPoBtn, showNeBtn;

    /**
     * The context is cast to Activity to read the real screen width, so a non-Activity context
     * throws ClassCastException.
     */
    public UpgradeDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);

        display = windowManager.getDefaultDisplay();
        // For example, a real width of 1080 gives 1080 / 3.0 × 2 = 720 px.
        screenWidth = (int) (DisplayUtils.getScreenRealWidth((Activity) context) / 3.0f * 2);

    }

    /**
     * Every optional part starts GONE. Only setLayout() (through show()) or setMarketListener
     * makes parts visible again.
     */
    public UpgradeDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alert_ios_dialog, null);

        // 获取自定义Dialog布局中的各控件
        dialogTitle = (TextView) view.findViewById(R.id.alert_title);
        dialogTitle.setVisibility(View.GONE);
        // 默认标题隐藏

        dialogMsg = (TextView) view.findViewById(R.id.alert_msg);
        dialogMsg.setVisibility(View.GONE);// 默认消息内容隐藏
        tv_market = (TextView) view.findViewById(R.id.tv_market);
        poBtn = (Button) view.findViewById(R.id.alert_right_btn);// 右边按钮
        poBtn.setVisibility(View.GONE);
        neBtn = (Button) view.findViewById(R.id.alert_left_btn);// 左边按钮
        neBtn.setVisibility(View.GONE);// 默认按钮隐藏

        dialogLayout = (LinearLayout) view.findViewById(R.id.dialog_alert_layout);// 对话框布局
        line = view.findViewById(R.id.btn_line);
        line.setVisibility(View.GONE);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The field is read at dismiss time, so setOnDismissListener works whether it is called
        // before or after builder().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (UpgradeDialog.this.listener != null) {
                    UpgradeDialog.this.listener.onDismiss(dialog);
                }

            }
        });
        dialog.setContentView(view);

        // 调整Dialog宽度适应屏幕宽度
        dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(screenWidth, WindowManager.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            // cancel() also dismisses the dialog, so the dismiss listener registered in builder()
            // still fires.
            dialog.cancel();
        }
    }

    public boolean isShow() {
        return this.dialog != null && this.dialog.isShowing();
    }

    public UpgradeDialog setCancelable(boolean value) {
        dialog.setCancelable(value);
        return this;
    }

    public UpgradeDialog setCanceledOnTouchOutside(boolean value) {
        dialog.setCanceledOnTouchOutside(value);
        return this;
    }

    public UpgradeDialog setCancleAble(boolean isCannel) {
        dialog.setCancelable(isCannel);
        return this;
    }

    /**
     * Clearing showNeBtn hides the negative button in setLayout(). A later setNe* call sets the
     * flag again, so this should come after those calls.
     */
    public UpgradeDialog setForceUpgrade(boolean isUpdate,boolean isCannel) {
        if (isUpdate) {
            this.showNeBtn = false;
        }
        return this;
    }

    public void setLayout() {
        // With neither title nor message requested, a placeholder title is shown so the dialog is
        // not empty.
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

        // With no buttons requested, a default confirm button is added that only dismisses the
        // dialog.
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

        // A single requested button takes the single-button background; the paired case below also
        // shows the divider line.
        if (showPoBtn && !showNeBtn) {
            poBtn.setVisibility(View.VISIBLE);
            poBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        if (!showPoBtn && showNeBtn) {
            neBtn.setVisibility(View.VISIBLE);
            neBtn.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        if (showNeBtn && showPoBtn) {
            poBtn.setVisibility(View.VISIBLE);
            poBtn.setBackgroundResource(R.drawable.alertdialog_right_selector);
            line.setVisibility(View.VISIBLE);
            neBtn.setVisibility(View.VISIBLE);
            neBtn.setBackgroundResource(R.drawable.alertdialog_right_selector);
        }
    }


    public UpgradeDialog setMarketListener(final View.OnClickListener listener) {
        // The market link stays hidden unless a non-null listener is given.
        if (listener != null) {
            tv_market.setVisibility(View.VISIBLE);
            tv_market.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                }
            });
        }
        return this;
    }

    public UpgradeDialog setMsg(String msg) {
        showMsg = true;
        // Null becomes empty text, but showMsg is still set, so an empty message area is shown.
        if (msg == null) {
            dialogMsg.setText("");
        } else {
            dialogMsg.setText(msg);
        }
        return this;
    }

    public UpgradeDialog setMsgSize(int sp) {
        // TextView.setTextSize(float) reads the value as sp.
        dialogMsg.setTextSize(sp);
        return this;
    }

    public UpgradeDialog setNeBtnName(String text) {
        showNeBtn = true;
        if (neBtn != null) {
            neBtn.setText(text);
        }
        return this;
    }

    public UpgradeDialog setNeBtnColor(String colorStr) {
        showNeBtn = true;
        if (neBtn != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, for
            // example one without the leading "#".
            neBtn.setTextColor(Color.parseColor(colorStr));
        }
        return this;
    }

    public UpgradeDialog setNeBtnBackGroundColor(String colorStr) {
        showNeBtn = true;
        if (neBtn != null) {
            neBtn.setBackgroundColor(Color.parseColor(colorStr));
        }
        return this;
    }

    /**
     * Unlike the setPoBtn overloads with a listener, this one never dismisses the dialog after a
     * click. A null listener leaves any earlier click listener in place.
     */
    public UpgradeDialog setNeBtn(String text,
                                  final View.OnClickListener listener) {
        showNeBtn = true;
        if (text == null) {
            neBtn.setText("");
        } else {
            neBtn.setText(text);
        }

        if (listener != null) {
            neBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onClick(v);
                }
            });
        }
        return this;
    }

    public void setOnDismissListener(IOSDismissListener listener) {
        this.listener = listener;
    }

    /**
     * The dialog is dismissed after the caller's listener only when isDismiss is true.
     */
    public UpgradeDialog setPoBtn(String text, final boolean isDismiss,
                                  final View.OnClickListener listener) {
        showPoBtn = true;
        if (text == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(text);
        }

        if (listener != null) {
            poBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    listener.onClick(v);
                    if (isDismiss) {
                        dialog.dismiss();
                    }

                }
            });
        }
        return this;
    }

    public UpgradeDialog setPoBtn(String text) {
        showPoBtn = true;
        if (text == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(text);
        }
        return this;
    }

    /**
     * This overload always dismisses after running the listener.
     */
    public UpgradeDialog setPoBtn(String text,
                                  final View.OnClickListener listener) {
        showPoBtn = true;
        if (text == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(text);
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
     * The flag has the opposite meaning to the one in the isDismiss overload: true keeps the
     * dialog open.
     */
    public UpgradeDialog setPoBtn(String text,
                                  final View.OnClickListener listener, final boolean noDismiss) {
        showPoBtn = true;
        if (text == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(text);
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

    /**
     * This and setPoBtnClickEnable both change only clickability, not the enabled look, and both
     * do nothing before builder().
     */
    public UpgradeDialog setPoBtnClick(boolean click) {
        if (poBtn != null) {
            poBtn.setClickable(click);
        }
        return this;
    }

    public UpgradeDialog setPoBtnClickEnable(boolean enable) {
        if (poBtn != null) {
            poBtn.setClickable(enable);
        }
        return this;
    }

    public UpgradeDialog setPosBtnBackGroundColor(String colorStr) {
        showPoBtn = true;
        if (poBtn != null) {
            poBtn.setBackgroundColor(Color.parseColor(colorStr));
        }
        return this;
    }

    public UpgradeDialog setPosBtnColor(String colorStr) {
        showPoBtn = true;
        if (poBtn != null) {
            poBtn.setTextColor(Color.parseColor(colorStr));
        }
        return this;
    }

    public UpgradeDialog setTitle(String title) {
        showTitle = true;
        if (title == null) {
            dialogTitle.setText("");
        } else {
            dialogTitle.setText(title);
        }

        return this;
    }

    /**
     * This does nothing before builder(), since the dialog is still null.
     */
    public void setType() {
        if (dialog != null) {
            dialog.getWindow().setType(
                    WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    public void show() {
        // Visibility is applied from the show flags on each call. setLayout() only ever turns
        // views on, so parts already shown stay shown.
        setLayout();
        if (dialog != null) {
            dialog.show();
        }

    }

    /**
     * This skips setLayout(), so only parts already made visible appear, such as the market link
     * from setMarketListener.
     */
    public void showDialog() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public interface IOSDismissListener {
        void onDismiss(DialogInterface dialog);
    }

    /**
     * Assigned in the constructor and used by builder() to inflate the layout and create the
     * Dialog.
     */
    private Context context;
}
