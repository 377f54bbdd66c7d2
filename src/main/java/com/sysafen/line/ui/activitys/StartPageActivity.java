/*
 * Shows the launch screen and, until the user has agreed to the privacy policy, a non-cancelable
 * policy dialog before moving on to MainActivity. The boolean preference IS_UPDATE_PRIVACY_SHOW is
 * the shared state: it defaults to false, only the agree button sets it to true, and only agreeing
 * also records consent with the AMap MapsInitializer. initView and permissionSuc run the same
 * check and dialog; both dialog buttons and the already-agreed path end in navigateToMain, so
 * refusing still opens the main page and the dialog returns on the next launch.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.splashscreen.SplashScreen;

import com.amap.api.maps.MapsInitializer;
import com.sysafen.line.R;
import com.sysafen.line.contracts.StartPageContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.StartPagePresenter;
import com.sysafen.line.utils.SPUtils;
import com.sysafen.line.utils.Utils;

/**
 * 启动页
 */

public class StartPageActivity extends BaseMvpActivity<StartPagePresenter> implements StartPageContract.View{

    private String TAG = StartPageActivity.this.getClass().getSimpleName();

    @Override
    public void setFeature() {
        // Android accepts window feature requests only before content is set, so the title bar is
        // dropped here rather than in initView.
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public StartPagePresenter bindPresenter() {
        return new StartPagePresenter();
    }

    @Override
    public int setContentViewResId() {
        // Full-screen mode is set on the immersion bar when the layout id is requested, so the
        // launch page draws without system bars.
        immersionBar.fullScreen(true).init();
        return R.layout.activity_start_page;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The androidx splash screen must be installed before super.onCreate, otherwise the splash
        // theme is not switched correctly.
        SplashScreen.installSplashScreen(StartPageActivity.this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

        hideTitle();

        // A missing preference reads as false, so a first install shows the dialog.
        boolean bbs = SPUtils.getBoolean(getApplicationContext(), "IS_UPDATE_PRIVACY_SHOW", false);
        if (!bbs){
            SpannableStringBuilder builder = new SpannableStringBuilder("\"亲，感谢您一直以来的信任！我们依据最新的监管要求更新《隐私权政策》，特向您说明如下\n1.为向您提供交易相关基本功能，我们会收集、使用必要的信息；\n2.基于您的明示授权，我们可能会获取您的位置（为您提供附近的商品、店铺及优惠资讯等）、设备标识信息(提供数据统计)等信息，您有权拒绝或取消授权；\n3.我们会采取业界先进的安全措施保护您的信息安全；\n4.未经您同意，我们不会从第三方处获取、共享或向提供您的信息；\n5.基于您的明示授权，我们可能在后台运行时获取设备标识信息IMSI,设备序列号等信息(提供数据统计)，您有权拒绝或取消授权；\n详情请查看《用户隐私策略》。");

            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(mContext, AboutActKt.class);
                    // ABOUT_TYPE 3 selects which page AboutActKt shows.
                    intent.putExtra("ABOUT_TYPE", 3);
                    mContext.startActivity(intent);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Link text uses the app's main blue with no underline instead of the default
                    // link style.
                    ds.setColor(mContext.getResources().getColor(R.color.color_main_blue));
                    ds.setUnderlineText(false);
                }
            };
            // The span covers the last eight characters before the closing full stop, which is the
            // bracketed 《用户隐私策略》 title, so only that title opens the policy page.
            builder.setSpan(clickableSpan, builder.length() - 9, builder.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);



            AlertIOSDialog alertIOSDialog = new AlertIOSDialog(StartPageActivity.this);
            alertIOSDialog.builder()
                    .setTitle("隐私权政策")
                    .setMsg(builder)
                    .setMsgTextSize(13)
                    .setCancelable(false)
                    .setPoBtn("同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            SPUtils.putBoolean(getApplicationContext(), "IS_UPDATE_PRIVACY_SHOW", true);
                            MapsInitializer.updatePrivacyAgree(getApplicationContext(), true);
                            navigateToMain();
                        }
                    })
                    .setNeBtn("不同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Refusing stores false explicitly, so the dialog is shown again on
                            // the next start.
                            SPUtils.putBoolean(getApplicationContext(), "IS_UPDATE_PRIVACY_SHOW", false);
                            navigateToMain();
                        }
                    }).show();
        }else{
            navigateToMain();
        }

    }

    /**
     * 跳转主页
     */
    private void navigateToMain() {
        startActivity(MainActivity.class, true);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void permissionSuc() {
        //更新隐私政策
        MapsInitializer.updatePrivacyShow(getApplicationContext(), true, true);

        boolean bbs = SPUtils.getBoolean(getApplicationContext(), "IS_UPDATE_PRIVACY_SHOW", false);

        Utils.printDebugLog(TAG, "isprivacy=" + bbs);
        if (!bbs){
            // Unlike initView, this text has no trailing link sentence and is passed as plain
            // text, so this dialog has no clickable policy link.
            SpannableStringBuilder builder = new SpannableStringBuilder("\"亲，感谢您一直以来的信任！我们依据最新的监管要求更新《隐私权政策》，特向您说明如下\n1.为向您提供交易相关基本功能，我们会收集、使用必要的信息；\n2.基于您的明示授权，我们可能会获取您的位置（为您提供附近的商品、店铺及优惠资讯等）、设备标识信息(提供数据统计)等信息，您有权拒绝或取消授权；\n3.我们会采取业界先进的安全措施保护您的信息安全；\n4.未经您同意，我们不会从第三方处获取、共享或向提供您的信息；\n5.基于您的明示授权，我们可能在后台运行时获取设备标识信息IMSI,设备序列号等信息(提供数据统计)，您有权拒绝或取消授权；\n");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLUE);
            builder.setSpan(foregroundColorSpan, 35, 42, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            AlertIOSDialog alertIOSDialog = new AlertIOSDialog(StartPageActivity.this);
            alertIOSDialog.builder()
                    .setTitle("隐私权政策")
                    .setMsg(builder.toString())
                    .setMsgTextSize(13)
                    .setCancelable(false)
                    .setCancelable(false)
                    .setPoBtn("同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only agreeing stores true, as in initView.
                            SPUtils.putBoolean(getApplicationContext(), "IS_UPDATE_PRIVACY_SHOW", true);
                            MapsInitializer.updatePrivacyAgree(getApplicationContext(), true);
                            navigateToMain();
                        }
                    })
                    .setNeBtn("不同意", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            SPUtils.putBoolean(getApplicationContext(), "IS_UPDATE_PRIVACY_SHOW", false);
                            navigateToMain();
                        }
                    }).show();
        }else{
            navigateToMain();
        }
    }

}
