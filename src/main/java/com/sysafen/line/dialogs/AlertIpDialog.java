/*
 * Builds an iOS-style alert dialog with an editable address field, configured by chained setters
 * and shown with show(). The constructor works out the panel width; builder() inflates the layout,
 * hides the title, both buttons and the divider, creates the Dialog and fixes the panel width.
 * Setters write text and listeners straight into the views and raise the show* flags. show() then
 * runs setLayout(), which reveals only the parts those flags ask for. builder() must run before
 * any setter that touches a view or the dialog, because those fields stay null until then.
 */
package com.sysafen.line.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.sysafen.line.R;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.DisplayUtils;

/**
 * class description：仿IOS的AlertDialog
 */
public class AlertIpDialog {

    private Context context;
    private Dialog dialog;
    private TextView dialogTitle;
    private Button poBtn, neBtn;
    private EditText domainValue;
    private View line;
    private LinearLayout dialogLayout;
    private Display display;
    /**
     * Panel width in pixels, computed once in the constructor and applied in builder().
     */
    private int screenWidth=0;

    /**
     * Raised by the setters and read only in setLayout(), so they decide what becomes visible at
     * show time, not when each setter runs.
     */
    private boolean showTitle = false;
    private boolean showPoBtn = false, showNeBtn = false;

    /**
     * Called from inside the Dialog's own dismiss listener, so it fires for dismiss() and for
     * cancel() alike.
     */
    private IOSDismissListener listener;

    /**
     * The context must be an Activity: it is cast to one for the width measurement, and any other
     * Context throws ClassCastException here.
     */
    public AlertIpDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        // Four fifths of the real screen width, cut down to an int; e.g. 1080 gives 1080/5*4 =
        // 864, and 1081 gives 864.8, which becomes 864.
        screenWidth= (int) (DisplayUtils.getScreenRealWidth((Activity) context)/5.0f*4.0f);
    }

    /**
     * 获取请求地址
     * @return String
     */
    private String getIpValue() {
        // Any exception, including a failed cast of the application context to App, is printed and
        // falls through to returning an empty string.
        try {
            App app= (App) context.getApplicationContext();
            String ip="";
            if (TextUtils.isEmpty(ip)){
                ip="";
            }
            return ip;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public AlertIpDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_alert_ip_dialog, null);
        // The value becomes the field's starting text, and the cursor is placed after its last
        // character so typing appends to it.
        String dialogIp=getIpValue();
        // 获取自定义Dialog布局中的控件
        dialogTitle = view.findViewById(R.id.alert_title);
        dialogTitle.setVisibility(View.GONE);

        domainValue=view.findViewById(R.id.domain_value);
        domainValue.setText(dialogIp);
        domainValue.setSelection(dialogIp.length());

        poBtn = view.findViewById(R.id.alert_right_btn);
        poBtn.setVisibility(View.GONE);

        neBtn = view.findViewById(R.id.alert_left_btn);
        neBtn.setVisibility(View.GONE);

        dialogLayout= view.findViewById(R.id.dialog_alert_layout);

        line=view.findViewById(R.id.btn_line);
        line.setVisibility(View.GONE);
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The field is read when the dismiss happens, not when builder() runs, so
        // setOnDismissListener may be called before or after builder().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (listener != null) {
                    listener.onDismiss(dialog);
                }
            }
        });
        // The content view is set before the panel's layout params are replaced, so the fixed
        // width applies to the panel inside the dialog's content.
        dialog.setContentView(view);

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
    public AlertIpDialog setCancelable(boolean cancel) {
        // Requires builder() first, since the dialog is created there; setCancleAble below does
        // exactly the same.
        dialog.setCancelable(cancel);
        return this;
    }

    public AlertIpDialog setCancleAble(boolean isCancleAble) {
        dialog.setCancelable(isCancleAble);
        return this;
    }

    public void setIpListener(OnClickIpListener ipListener) {
        this.ipListener = ipListener;
    }

    public OnClickIpListener ipListener;

    public interface OnClickIpListener {
        void onClick(View v, String value);
    }

    /**
     * 设置当前dialog按钮及显示状态
     */
    public void setLayout() {
        // With no title requested, the title view is still shown, with a placeholder text instead
        // of staying hidden.
        if (!showTitle && !showMsg) {
            dialogTitle.setVisibility(View.VISIBLE);
            dialogTitle.setText("标题");
        }

        if (showTitle) {
            dialogTitle.setVisibility(View.VISIBLE);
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
            poBtn.setBackgroundResource(R.drawable.alertdialog_right_selector);
            line.setVisibility(View.VISIBLE);
            neBtn.setVisibility(View.VISIBLE);
            neBtn.setBackgroundResource(R.drawable.alertdialog_right_selector);
        }
    }

    /**
     * The caller's handler runs first, then the dialog closes. A null listener sets no click
     * handler, and setLayout() never adds one to this button, so it then does nothing when tapped.
     */
    public AlertIpDialog setNeBtn(String cameraBtnText,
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
     * Color.parseColor throws IllegalArgumentException for text it cannot parse, e.g. "#FF0000"
     * works but "red1" does not. Raising showNeBtn means a colour setter alone is enough to make
     * the button appear.
     */
    public AlertIpDialog setNeBtnBackGroundColor(String color) {
        showNeBtn = true;
        if (neBtn != null) {
            neBtn.setBackgroundColor(Color.parseColor(color));
        }
        return this;
    }

    public AlertIpDialog setNeBtnColor(String color) {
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
     * Reads the address field when the button is tapped. Non-empty text goes to the listener and
     * then the dialog closes. Empty text shows a toast and the dialog stays open, so the caller
     * never receives an empty address.
     */
    public AlertIpDialog setPoBtn(String cameraBtnText, final OnClickIpListener listener) {
        showPoBtn = true;
        if (cameraBtnText == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(cameraBtnText);
        }
        if (listener != null) {
            poBtn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    String ip=domainValue.getText().toString();
                    if (!TextUtils.isEmpty(ip)) {
                        listener.onClick(v,ip);
                        dialog.dismiss();
                    }else {
                        Toast.makeText(context,"请输入请求地址",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
        return this;
    }

    /**
     * Only changes clickability; any listener already attached stays in place and works again once
     * re-enabled.
     */
    public void setPoBtnClick(boolean enabled) {
        if (poBtn!=null) {
            poBtn.setClickable(enabled);
        }
    }

    public AlertIpDialog setPoBtnClickEnable(boolean enabled) {
        if (poBtn!=null) {
            poBtn.setClickable(enabled);
        }
        return this;
    }

    public AlertIpDialog setPosBtnBackGroundColor(String color) {
        showPoBtn = true;
        if (poBtn != null) {
            poBtn.setBackgroundColor(Color.parseColor(color));
        }
        return this;
    }

    public AlertIpDialog setPosBtnColor(String color) {
        showPoBtn = true;
        if (poBtn != null) {
            poBtn.setTextColor(Color.parseColor(color));
        }
        return this;
    }

    public AlertIpDialog setTitle(String title) {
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
     * show(), and the platform requires the overlay permission for this window type.
     */
    public void setType() {
        if (dialog != null) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    /**
     * setLayout() runs on every show, so setters called between shows take effect on the next one.
     * It only ever makes views visible, never hides them again.
     */
    public void show() {
        setLayout();
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Same as setNeBtn but for the confirm button: the caller's handler runs, then the dialog
     * closes.
     */
    public AlertIpDialog setPoBtn(String cameraBtnText, final View.OnClickListener listener) {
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
     * Sets the text only. The button keeps whatever click handler an earlier overload attached;
     * with none, tapping it does nothing, because setLayout() adds the default dismiss handler
     * only when no button flag is raised.
     */
    public AlertIpDialog setPoBtn(String cameraBtnText) {
        showPoBtn = true;
        if (cameraBtnText == null) {
            poBtn.setText("");
        } else {
            poBtn.setText(cameraBtnText);
        }
        return this;
    }

    /**
     * With noDismiss true the dialog stays open after the handler runs, leaving the caller to call
     * dismiss(), e.g. after validating input.
     */
    public AlertIpDialog setPoBtn(String cameraBtnText, final View.OnClickListener listener,final boolean noDismiss) {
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
