/*
 * Shows a company-signing screen with a WebView that loads a fixed page with JavaScript enabled,
 * and a confirm button that sends the user onward. initView configures and loads the page, and
 * initListener sends back and confirm clicks through mCustomClickListener into onClickListener.
 * setFeature and setContentViewResId supply the window style, status bars and layout to
 * BaseActivity. On confirm, the next screen depends on the App's business login state, and this
 * screen then closes.
 */
package com.sysafen.line.ui.activitys.business.company;

import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.business.MainBusinessActivity;
import com.sysafen.line.ui.activitys.mine.login.RegisterForBActivity;

/**
 *单位签约
 */
public class BCompanySignActivity extends BaseActivity {
    @BindView(R.id.title_bar_value)
    TextView mTitleBarValue;
    @BindView(R.id.back_image_value)
    ImageView mBackImageValue;
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    @Override
    public void initListener() {
        super.initListener();
        mBackImageValue.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        mTitleBarValue.setText("单位签约");
        // Wide viewport plus overview mode lays the page out at its declared width and scales it
        // to fit the screen. Text zoom is pinned at 100 percent.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webView.getSettings().setTextZoom(100);
        webView.getSettings().setJavaScriptEnabled(true);
        //设置WebViewClient
        webView.setWebViewClient(new WebViewClient(){
            // Every navigated URL is loaded back into this same WebView and true is returned, so
            // followed links stay inside this screen.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl("https://gateway.app.example/static/business/business.html");
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        int id = v.getId();
        if (id == R.id.back_image_value) {
            finish();
        }else if (id == R.id.btn_confirm) {
            // A logged-in business user goes to MainBusinessActivity, anyone else to
            // RegisterForBActivity. finish then removes this screen in both cases.
            if(((App)getApplicationContext()).isLoginForB()){
                startActivity(MainBusinessActivity.class,true);
            }else {
                startActivity(RegisterForBActivity.class,true);
            }
            finish();
        }
    }


    @Override
    public int setContentViewResId() {
        // The status and navigation bars are configured here, before the layout id is returned:
        // white status bar with dark text, fitting system windows, black navigation bar.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
        return R.layout.activity_b_company_sign;
    }

    @Override
    public void setFeature(){
        super.setFeature();
        // Adds a no-title window feature on top of whatever the base setFeature applies.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

}
