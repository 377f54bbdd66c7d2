/*
 * Clickable text span that opens AboutActKt with ABOUT_TYPE 4, drawn like TextPrivateClick in the
 * main blue with no underline.
 */
package com.sysafen.line.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.sysafen.line.R;
import com.sysafen.line.kotlin_.AboutActKt;

/**
 * 文字链接：打开《用户和服务协议》
 */
public class TextProxytClick extends ClickableSpan {

    private Context context;

    public TextProxytClick(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(@NonNull View widget) {
        // ABOUT_TYPE 4 tells AboutActKt which page to show. The held context must be able to start
        // an activity without a new-task flag.
        Intent intent = new Intent(context, AboutActKt.class);
        intent.putExtra("ABOUT_TYPE", 4);
        context.startActivity(intent);
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The color and underline set by super are replaced right after.
        super.updateDrawState(ds);
        ds.setColor(context.getResources().getColor(R.color.color_main_blue));
        ds.setUnderlineText(false);
    }
}
