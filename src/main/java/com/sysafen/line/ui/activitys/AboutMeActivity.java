/*
 * Shows one of several fixed web pages in a WebView, choosing the page and the screen title from
 * the integer "ABOUT_TYPE" intent extra. initView sets the WebView's layout and zoom, maps the
 * type to a title string and a page address, and keeps clicked links inside the same view before
 * loading the page. The back image closes the screen.
 */
package com.sysafen.line.ui.activitys;

import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.AboutMeContract;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.AboutMePresenter;

/**
 * 关于我们
 */

public class AboutMeActivity extends BaseMvpActivity<AboutMePresenter> implements AboutMeContract.View {

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.web_view)
    WebView webView;

    @Override
    public void initView() {
        hideTitle();

        webView.getSettings().setUseWideViewPort(true);//打开页面时， 自适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);//打开页面时，自适应内容宽度显示
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//适应内容大小
        webView.getSettings().setTextZoom(200);//默认页面200%放大

        // A missing extra gives -1, which falls to the final else branch along with any value
        // other than 1, 3 or 4; for example, type 2 shows the instructions title and the invoice
        // notice page.
        int type = getIntent().getIntExtra("ABOUT_TYPE", -1);
        String url;
        if (type == 1) {
            titleBarValue.setText(R.string.about_me_str);
            url = "https://gateway.travel.example/static/AboutUs.html";
        } else if (type == 3) {
            titleBarValue.setText(R.string.private_str);
            url = "https://gateway.travel.example/static/PrivacyPolicy_V2.html";
        } else if (type == 4) {
            titleBarValue.setText(R.string.user_proxy_str);
            url = "https://gateway.travel.example/static/UserServiceProtocol_V2.html";
        } else {
            titleBarValue.setText(R.string.instructions_str);
            url = "https://gateway.travel.example/static/InvoiceNotice.html";
        }
        //支持js
        webView.getSettings().setJavaScriptEnabled(true);
        // Returning true after loading the clicked address into this same view keeps every
        // followed link inside the WebView instead of handing it to another app.
        webView.setWebViewClient(new WebViewClient() {
            // 重写shouldOverrideUrlLoading方法，使点击链接后不使用其他的浏览器打开。
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //如果不需要其他对点击链接事件的处理返回true，否则返回false
                view.loadUrl(url);
                return true;
            }
        });
        // The page loads only after the client is set, so the first link the user taps already
        // goes through it.
        webView.loadUrl(url);
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Drops the window's default title, leaving the layout's title_bar_value view as the
        // visible screen title.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        // Sets dark status bar icons on white and a black navigation bar before returning the
        // layout id.
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_about_me;
    }

    @Override
    public AboutMePresenter bindPresenter() {
        // Each call builds a new presenter, so no presenter state carries over between instances.
        return new AboutMePresenter();
    }

    @Override
    public void Test() {

    }

    @OnClick(R.id.back_image_value)
    public void onClick() {
        finish();
    }
}
