/*
 * Builds a bottom-anchored dialog with a title, a message and a close icon from view_tax_fee_tip,
 * using a chained builder style. The constructor captures the default display. builder() must then
 * run before the setters or show(), since it creates the views and the Dialog they touch. Closing
 * the dialog, by the icon or otherwise, reaches any OnDismissListener set through the platform
 * dismiss callback. dismiss() drops the Dialog, so a shown and dismissed instance needs builder()
 * again before it can show.
 */
package com.sysafen.line.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysafen.line.R;

public class TaxFeeDialog {
    private Context context;
    /**
     * 对话框
     */
    private Dialog dialog;


    private OnDismissListener onDismissListener;
    private Display display;
    private TextView titleValue;
    private TextView msgValue;
    private ImageView closeValue;
    private OntemClickListener listener;

    /**
     * actionsheet子项的颜色
     */
    public enum SheetItemColor {
        /**
         * Each constant holds a hex color string; setName changes the shared enum constant, so the
         * change is seen by every user of that constant.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private String name;

        private SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public interface OnDismissListener {
        //销毁监听
        void onDismiss();
    }

    public interface OntemClickListener {
        abstract void onClick(int position, Object obj, View button);
    }

    /**
     * The display captured here supplies the screen width that builder() uses as the layout's
     * minimum width.
     */
    public TaxFeeDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public TaxFeeDialog builder() {
        // 获取Dialog布局
        View view = LayoutInflater.from(context).inflate(
                R.layout.view_tax_fee_tip, null);
        msgValue = (TextView) view.findViewById(R.id.msg_value);
        titleValue = view.findViewById(R.id.title_value);
        closeValue = view.findViewById(R.id.close_value);
        closeValue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // 设置Dialog最小宽度为屏幕宽度
        view.setMinimumWidth(display.getWidth());
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        // The stored listener is read only when the dismiss happens, so setOnDismissListener may
        // be called before or after builder().
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with x and y at zero pins the window to the bottom-left corner with
        // no offset.
        dialogWindow.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    /**
     * 销毁
     */
    public void dismiss() {
        // After this the field is null, so isShow() returns false, show() does nothing and
        // setCancelable is skipped until builder() runs again.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }

    public boolean isShow() {
        return this.dialog != null && this.dialog.isShowing();
    }

    public TaxFeeDialog setCancelable(boolean value) {
        if (dialog != null) {
            dialog.setCancelable(value);
        }
        return this;
    }

    /**
     * Unlike setCancelable there is no null check, so this needs builder() to have run and
     * dismiss() not to have cleared the dialog.
     */
    public TaxFeeDialog setCanceledOnTouchOutside(boolean value) {
        dialog.setCanceledOnTouchOutside(value);
        return this;
    }

    public TaxFeeDialog setMsg(String msg) {
        // A null or empty message is ignored, leaving whatever text the layout already holds;
        // setTitle follows the same rule.
        if (msgValue != null && !TextUtils.isEmpty(msg)) {
            msgValue.setText(msg);
        }
        return this;
    }

    public TaxFeeDialog setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    public TaxFeeDialog setOntemClickListener(OntemClickListener listener) {
        this.listener = listener;
        return this;
    }


    public TaxFeeDialog setTitle(String title) {
        if (titleValue != null && !TextUtils.isEmpty(title)) {
            titleValue.setText(title);
        }
        return this;
    }


    public void show() {
        // This only shows the Dialog; it does nothing before builder() or after dismiss().
        if (this.dialog != null) this.dialog.show();
    }

    /**
     * @param whichButton 哪个item被点击 0,1,2,3 <>actionSheet 从上到下选项的每个位置对应的item</>
     */
    public interface OnSheetItemClickListener {
        void onClick(View button, int whichButton);
    }

    /**
     * This is an inner class rather than a static one, so each SheetItem can only be created
     * through a TaxFeeDialog instance.
     */
    public class SheetItem {
        public String name;
        public OnSheetItemClickListener listener;
        public SheetItemColor color;

        public SheetItem(String name, OnSheetItemClickListener listener, SheetItemColor color) {
            this.color = color;
            this.listener = listener;
            this.name = name;
        }
    }

}
