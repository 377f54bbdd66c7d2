/*
 * Creates a dialog in the AlertDialogStyle theme that shows msg in a TextView. When the GIF loads,
 * it also shows loading.gif from the app's assets as the background of an image view.
 */
package com.sysafen.line.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.sysafen.line.R;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

/**
 * 加载中弹窗：assets 里的 loading.gif 加一行文字
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Activity activity, String msg) {
        super(activity, R.style.AlertDialogStyle);
        setContentView(R.layout.dialog_loading);
        TextView tv = findViewById(R.id.tv);
        // The text is set before the GIF is tried, so it shows even if the GIF fails.
        tv.setText(msg);
        // 读不到 loading.gif 或加载不了 gif 的本地库时只显示文字
        try {
            GifImageView gifImageView = findViewById(R.id.gif_image_view);
            gifImageView.setBackground(new GifDrawable(activity.getAssets(), "loading.gif"));
        } catch (Exception | LinkageError e) {
            e.printStackTrace();
        }
    }
}
