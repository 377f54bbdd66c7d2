/*
 * Shows a web page inside the app, with JavaScript and DOM storage on, under a title bar whose
 * back arrow steps back through the page history before closing the screen.
 */
package com.sysafen.line.ui.activitys;

import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.config.ConstantKey;
import com.sysafen.line.mvp.BaseActivity;

/**
 * A payment page on the web: loads the address given as extra "url" (title "title", default
 * 支付), following its links inside the page.
 */
public class WebPayActivity extends BaseActivity {

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_web_pay;
    }

    @Override
    public void initView() {
        hideTitle();
        String title = getIntent().getStringExtra("title");
        titleBarValue.setText(TextUtils.isEmpty(title) ? "支付" : title);
        // Both settings are off by default in WebView, and payment pages commonly need them to
        // run.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient makes link navigation stay in this WebView instead of handing the
        // URL to an outside browser.
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra(ConstantKey.URL);
        // Without a URL the page stays blank but the screen still opens.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    @OnClick(R.id.back_image_value)
    public void onClick() {
        // Back walks the web history first, so leaving mid-payment takes as many taps as pages
        // visited.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
