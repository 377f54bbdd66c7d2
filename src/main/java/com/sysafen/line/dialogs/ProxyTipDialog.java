/*
 * Shows a web page in a bottom sheet with a close control. builder() must run before setProtocol
 * or show(), because it inflates the binding and creates the dialog that both use. After that,
 * setProtocol loads the page and show() opens the sheet.
 */
package com.sysafen.line.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.webkit.WebViewClient;

import com.sysafen.line.databinding.ViewProxyTipBinding;

/**
 * Bottom sheet showing an agreement page (the booking protocol) in a web view.
 */
public class ProxyTipDialog {

    private final Context context;
    private Dialog dialog;
    private ViewProxyTipBinding binding;

    public ProxyTipDialog(Context context) {
        this.context = context;
    }

    public ProxyTipDialog builder() {
        binding = ViewProxyTipBinding.inflate(LayoutInflater.from(context));
        binding.closeValue.setOnClickListener(v -> dialog.dismiss());
        binding.webview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes this web view load followed links itself, rather than
        // handing them to another app.
        binding.webview.setWebViewClient(new WebViewClient());
        dialog = ActionSheetDialog.bottomSheet(context, binding.getRoot());
        return this;
    }

    /**
     * The page's address; an empty one leaves the sheet blank.
     */
    public ProxyTipDialog setProtocol(String url) {
        if (!TextUtils.isEmpty(url)) {
            binding.webview.loadUrl(url);
        }
        return this;
    }

    public void show() {
        dialog.show();
    }
}
