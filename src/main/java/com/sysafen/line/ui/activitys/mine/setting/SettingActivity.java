/*
 * Shows the account settings screen with a back arrow, a row that opens UpdatePwdActKt, a row that
 * opens SignOutActivity and a log-out button, all routed through one shared click listener to
 * onClickListener. initData reads an isBusiness flag from the launching intent, and initView uses
 * it to hide the two rows. Log-out asks for confirmation in a dialog. On confirm it wipes the
 * in-memory user, the saved employee and company records and the login cache, then closes every
 * activity.
 */
package com.sysafen.line.ui.activitys.mine.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.kotlin_.UpdatePwdActKt;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.SignOutActivity;
import com.sysafen.line.utils.SPUtils;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.back_image_value)
    ImageView mBackImageValue;
    @BindView(R.id.title_bar_value)
    TextView mTitleBarValue;

    @BindView(R.id.rl_modify)
    RelativeLayout rl_modify;
    @BindView(R.id.rl_sign_out)
    RelativeLayout rl_sign_out;
    @BindView(R.id.btn_login_out)
    Button btn_login_out;


    /**
     * False unless the intent carries isBusiness=true; initView reads it, so it only takes effect
     * when initData has already run.
     */
    private boolean mIsBusiness;

    @Override
    public void initData() {
        super.initData();
        mIsBusiness = getIntent().getBooleanExtra("isBusiness",false);
    }

    @Override
    public void initListener() {
        super.initListener();

        mBackImageValue.setOnClickListener(mCustomClickListener);
        rl_modify.setOnClickListener(mCustomClickListener);
        rl_sign_out.setOnClickListener(mCustomClickListener);
        btn_login_out.setOnClickListener(mCustomClickListener);
    }


    @Override
    public int setContentViewResId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        hideTitle();
        mTitleBarValue.setText("账号设置");

        // Business accounts see neither the modify row nor the sign-out row, which leaves only the
        // back arrow and log-out.
        if (mIsBusiness){
            rl_modify.setVisibility(View.GONE);
            rl_sign_out.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);

        switch (v.getId()) {
            case R.id.back_image_value: {
                finish();
                break;
            }
            case R.id.rl_modify: {
                startActivity(UpdatePwdActKt.class,false);
                break;
            }
            case R.id.rl_sign_out: {
                startActivity(SignOutActivity.class,false);
                break;
            }
            case R.id.btn_login_out: {
                new CommonAlertDialog().setTitle(getResources().getString(R.string.alert_hint)).setContent("确定退出应用?")
                        .setConfirmStr("退出").setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // Replaces the stored user with a fresh, empty UserInfo instead of null.
                        App application = (App) getApplicationContext();
                        application.setUserInfo(new UserInfo());

                        // Overwrites both saved records with empty models under their keys instead
                        // of deleting the keys.
                        SPUtils.saveObject(new PassengerListModel(),"b_employee_info");
                        SPUtils.saveObject(new CompanyInfoModel(),"b_company_info");

                        // Removes only the login flag and the saved credentials, so any other
                        // entries in train_login_cache are kept. apply writes asynchronously,
                        // which is enough here because nothing below reads these keys back.
                        SharedPreferences.Editor edit = App.getInstance().getSharedPreferences("train_login_cache", Context.MODE_PRIVATE).edit();

                        edit.remove("is_login");
                        edit.remove("username");
                        edit.remove("password");
                        edit.remove("remember_account");
                        edit.apply();

                        // Runs last so the screens close only after the session state above has
                        // been cleared.
                        application.finishAllActivity();

                    }
                }).showDialog(getSupportFragmentManager());
                break;
            }



        }
    }
}
