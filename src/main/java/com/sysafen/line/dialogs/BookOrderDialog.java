/*
 * Builds a modal loading dialog, two thirds of the screen wide, that plays loading.gif from the
 * app assets while an order is submitted. The constructor needs an Activity context to measure the
 * screen. builder() then inflates the layout, attaches the GIF and creates the Dialog; it must run
 * before setCancelable or setCancleAble, which use the Dialog without a null check, and show does
 * nothing until then. An optional IOSDismissListener receives the dismiss event.
 */
package com.sysafen.line.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysafen.line.R;
import com.sysafen.line.utils.DisplayUtils;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 提交订单加载弹窗
 * */
public class BookOrderDialog {

    private Context context;
    private Dialog dialog;
    private LinearLayout dialogLayout;
    private GifImageView gifImageView;
    private Display display;
    private TextView titleValue;
    private IOSDismissListener listener;
    private int screenWidth = 0;

    public BookOrderDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context.getSystemService("window");
        this.display = windowManager.getDefaultDisplay();
        // The cast requires an Activity. The width is two thirds of the real screen width,
        // truncated: 1080 px gives 720.
        this.screenWidth = ((int) (DisplayUtils.getScreenRealWidth((Activity) context) / 3.0F * 2.0F));
    }

    public BookOrderDialog builder() {

        View view = LayoutInflater.from(this.context).inflate(R.layout.view_book_order_dialog, null);

        this.titleValue = (TextView) view.findViewById(R.id.title_value);
        this.gifImageView = (GifImageView) view.findViewById(R.id.gif_image_view);

        // A missing or unreadable loading.gif, or a GIF library that can't load, is only logged.
        // The dialog still builds, just without the animation.
        try {

            AssetManager assetManager = this.context.getAssets();
            GifDrawable gifDrawable = new GifDrawable(assetManager, "loading.gif");
            this.gifImageView.setBackground(gifDrawable);

        } catch (Exception | LinkageError e) {
            e.printStackTrace();
        }

        this.dialogLayout = ((LinearLayout) view.findViewById(R.id.dialog_alert_layout));

        this.dialog = new Dialog(this.context, R.style.AlertDialogStyle);
        this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            // The listener field is read when the dismiss happens, so setOnDismissListener may
            // also be called after builder.
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (BookOrderDialog.this.listener != null) {
                    BookOrderDialog.this.listener.onDismiss(dialogInterface);
                }
            }

        });


        this.dialog.setContentView(view);
        // The fixed width applies to the layout's root view, while the height follows the content.
        this.dialogLayout.setLayoutParams(new FrameLayout.LayoutParams(this.screenWidth, FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public void dismiss() {
        if ((this.dialog != null) && (this.dialog.isShowing())) {
            // cancel also fires the dismiss listener set in builder; nothing happens if the dialog
            // is not showing.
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

    public BookOrderDialog setCancelable(boolean cancelable) {
        this.dialog.setCancelable(cancelable);
        return this;
    }

    public BookOrderDialog setCancleAble(boolean cancelable) {
        this.dialog.setCancelable(cancelable);
        return this;
    }

    public void setOnDismissListener(IOSDismissListener listener) {
        this.listener = listener;
    }

    public void setType() {
        if (this.dialog != null) {
            this.dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    public void show() {
        if (this.dialog != null) {
            this.dialog.show();
        }
    }

    public interface IOSDismissListener {
        void onDismiss(DialogInterface dialogInterface);
    }

}
