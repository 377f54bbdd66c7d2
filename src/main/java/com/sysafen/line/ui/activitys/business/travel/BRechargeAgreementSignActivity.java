/*
 * Shows the recharge agreement page in a WebView and, on confirmation, sends the prepared
 * agreement request. The page address is a fixed base plus the query string that the previous
 * screen passed as "data". The request body is the JSON string passed as "bundle". initData has to
 * store both extras before initView builds the page address. A successful request sets RESULT_OK
 * and closes the screen, which the previous screen treats as done. Cancel or back closes it
 * without a result.
 */
package com.sysafen.line.ui.activitys.business.travel;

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
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BRechargeAgreementSignActivity extends BaseActivity {
    @BindView(value = R.id.title_bar_value)
    TextView mTitleBarValue;
    @BindView(value = R.id.back_image_value)
    ImageView mBackImageValue;
    @BindView(value = R.id.web_view)
    WebView webView;
    @BindView(value = R.id.btn_cancel)
    Button btn_cancel;
    @BindView(value = R.id.btn_confirm)
    Button btn_confirm;

    /**
     * Filled from the launching intent in initData. mUrlParams is the page query string and
     * mSubmitParams is the JSON body of the request.
     */
    private String mUrlParams;
    private String mSubmitParams;

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
        return R.layout.activity_b_recharge_agreement_sign;
    }

    @Override
    public void initView() {
        hideTitle();
        mTitleBarValue.setText("协议签署");
        // Wide viewport with overview mode makes the page fit the screen width. A text zoom of 100
        // keeps the system font size setting from scaling the page text.
        webView.getSettings().setUseWideViewPort(true);//将图片调整到适合webView的大小
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        webView.getSettings().setTextZoom(100);
        String baseUrl = "https://gateway.recharge.example/static/protocol/UserSignPayProtocol.html";
        // The query string is appended directly, so it must start with "?", as the agreement
        // screen builds it. A query "?company=X" yields the base followed by "?company=X".
        String url = baseUrl + mUrlParams;
        webView.getSettings().setJavaScriptEnabled(true);
        // Returning true after loading the link in the same view keeps navigation inside this
        // WebView instead of handing links to another app.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void initData() {
        super.initData();
        // Both extras are read here. initView relies on mUrlParams already being set when it
        // builds the page address.
        mUrlParams = getIntent().getStringExtra("data");
        mSubmitParams = getIntent().getStringExtra("bundle");
    }

    @Override
    public void initListener() {
        super.initListener();
        mBackImageValue.setOnClickListener(mCustomClickListener);
        btn_cancel.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        int vId = v.getId();
        // Back and cancel both just close the screen, leaving the result unset for the caller.
        if (vId == R.id.back_image_value || vId == R.id.btn_cancel) {
            finish();
        } else if (vId == R.id.btn_confirm) {
            submitSign();
        }
    }

    private void submitSign() {
        try {
            showLoading("加载中...");
            // The stored JSON string is passed unchanged. The request runs on an IO thread and its
            // callbacks run on the main thread.
            NetManager.getBNet().requestAgreementPrepay(mSubmitParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            onErrorStr(message);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The loading indicator is hidden only in onComplete.
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                            // Signals the agreement screen, whose launcher callback then closes
                            // itself with RESULT_OK as well.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        } catch (Exception e) {
            // Catches only exceptions thrown while building or subscribing the request. Request
            // failures arrive in _onError.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }
}
