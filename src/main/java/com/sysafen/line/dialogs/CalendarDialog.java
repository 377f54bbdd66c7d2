/*
 * Builds a full-width dialog anchored to the bottom-left of the screen and about six sevenths of
 * the screen tall, holding the calendar layout. The constructor needs an Activity context.
 * builder() must run before setTitle, setCancelable or setCancleAble, which use the views or the
 * Dialog it creates. show() first runs setLayout to decide whether the title is visible, then
 * shows the dialog if builder has created it.
 */
package com.sysafen.line.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.utils.DisplayUtils;

/***
 * 日历弹窗
 */
public class CalendarDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout dialogLayout;
    private TextView dialogTitle;
    private Display display;
    private IOSDismissListener listener;
    private View line;
    private boolean showMsg;
    private boolean showNeBtn;
    private boolean showPoBtn;
    private boolean showTitle;
    private int screenWidth = 0;
    private int screenHeight = 0;

    public CalendarDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        this.display = windowManager.getDefaultDisplay();
        this.screenWidth = DisplayUtils.getScreenRealWidth((Activity) context);
        // The cast requires an Activity; both sizes come from the real screen and later set the
        // panel's width and height.
        this.screenHeight = DisplayUtils.getScreenRealHeight((Activity) context);
    }

    public CalendarDialog builder() {

        View view = LayoutInflater.from(this.context).inflate(R.layout.view_calendar_dialog, null);

        this.dialogTitle = ((TextView) view.findViewById(R.id.alert_title));
        // The title and the separator line start hidden; setLayout is the only place that makes
        // the title visible again.
        this.dialogTitle.setVisibility(View.GONE);

        this.dialogLayout = ((LinearLayout) view.findViewById(R.id.dialog_alert_layout));
        this.line = view.findViewById(R.id.btn_line);
        this.line.setVisibility(View.GONE);

        this.dialog = new Dialog(this.context, R.style.ActionSheetDialogStyle);
        this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (CalendarDialog.this.listener != null) {
                    CalendarDialog.this.listener.onDismiss(dialogInterface);
                }
            }

        });

        this.dialog.setContentView(view);

        Window window = this.dialog.getWindow();
        // Anchored to the bottom-left with zero offsets, so the panel sits flush against the
        // bottom-left corner of the screen.
        window.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams w = window.getAttributes();
        w.x = 0;
        w.y = 0;
        window.setAttributes(w);

        // Integer division comes first: a 2400 px screen gives 2400 / 7 = 342, times 6 = 2052, a
        // little under six sevenths.
        this.dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(this.screenWidth, this.screenHeight / 7 * 6));
        return this;
    }

    public void dismiss() {
        if ((this.dialog != null) && (this.dialog.isShowing())) {
            // cancel also triggers the dismiss listener installed in builder.
            this.dialog.cancel();
        }
    }

    public boolean isShow() {
        if ((this.dialog != null) && (this.dialog.isShowing())) {
            return true;
        } else {
            return false;
        }
    }

    public CalendarDialog setCancelable(boolean cancelable) {
        this.dialog.setCancelable(cancelable);
        return this;
    }

    public CalendarDialog setCancleAble(boolean cancelable) {
        this.dialog.setCancelable(cancelable);
        return this;
    }

    public void setLayout() {

        // Runs on every show: with neither a title nor showMsg set, the title is shown with the
        // placeholder "标题"; after setTitle, the caller's text is shown instead.
        if ((!this.showTitle) && (!this.showMsg)) {
            this.dialogTitle.setVisibility(View.VISIBLE);
            this.dialogTitle.setText("标题");
        }
        if (this.showTitle) {
            this.dialogTitle.setVisibility(View.VISIBLE);
        }

    }

    public void setOnDismissListener(IOSDismissListener listener) {
        this.listener = listener;
    }

    public CalendarDialog setTitle(String title) {
        // Marks the title as set so setLayout shows it; a null title is shown as empty text.
        this.showTitle = true;
        if (title == null) {
            this.dialogTitle.setText("");
        } else {
            this.dialogTitle.setText(title);
        }
        return this;
    }

    public void setType() {
        if (this.dialog != null) {
            this.dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    public void show() {
        setLayout();
        if (this.dialog != null) {
            this.dialog.show();
        }
    }

    public interface IOSDismissListener {
        void onDismiss(DialogInterface dialogInterface);
    }

}
