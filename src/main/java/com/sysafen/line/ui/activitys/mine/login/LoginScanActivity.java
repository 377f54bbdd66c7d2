/*
 * Handles a login request carried by a scanned QR code, for the CUSTOMER platform only. The
 * scanned payload arrives in the intent extras under "data". It is sent to requestScanQRCode as
 * soon as the view is set up. The login button sends it to requestLoginQRCode and closes the
 * screen once that succeeds. Neither call reads the response body.
 */
package com.sysafen.line.ui.activitys.mine.login;

import android.os.Bundle;
import android.view.View;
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

public class LoginScanActivity extends BaseActivity {
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.btn_login)
    Button btn_login;
    //-----------参数
    private String mScanDataStr;

    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        // The starting intent must carry extras; the payload read here is passed unchanged to both
        // requests.
        mScanDataStr = bundle.getString("data");
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_login.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        title_bar_value.setText("登录");
        // Sends the scan request at once, so it depends on initData having already stored
        // mScanDataStr.
        scanCode();
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.btn_login:
                submitLogin();
                break;
        }
    }

    /**
     * 扫描二维码
     */
    private void scanCode() {
        try {
            // The reply is not used; only the base handling in ConsumerMy runs on success.
            NetManager.getNet().requestScanQRCode(mScanDataStr).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onSuccess(BaseApiEntity data) {
                    super._onSuccess(data);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            onErrorStr(ex.getMessage());
        }
    }

    /**
     * 登录
     */
    private void submitLogin() {
        try {
            // The screen closes only on success, so after a failure it stays open and the button
            // can be pressed again.
            NetManager.getNet().requestLoginQRCode(mScanDataStr, "CUSTOMER").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity>() {
                @Override
                public void _onSuccess(BaseApiEntity data) {
                    super._onSuccess(data);
                    finish();
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            onErrorStr(ex.getMessage());
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_login_scan;
    }
}
