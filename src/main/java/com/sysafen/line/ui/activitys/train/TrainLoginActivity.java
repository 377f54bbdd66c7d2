/*
 * Drives a login screen: saved fields are restored from a private preferences file, the login
 * button checks the input and hands the trimmed credentials to the presenter, and the presenter
 * answers through the View callbacks. A reply with isLogin equal to 1 saves the login state,
 * returns RESULT_OK and closes the screen. A reply asking for face verification opens a dialog
 * that starts FaceVerifyActivity for a result, and a RESULT_OK from it sends the same credentials
 * again. The static helpers read and clear the same preferences file, so its name and keys must
 * stay in step with initView and saveLoginInfo.
 */
package com.sysafen.line.ui.activitys.train;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.train.TrainLoginContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.CheckUserNameResultDto;
import com.sysafen.line.entitys.FaceVerifyResultDto;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.train.TrainLoginPresenter;

/**
 * 铁路验证登录页
 */
public class TrainLoginActivity extends BaseMvpActivity<TrainLoginPresenter> implements TrainLoginContract.View {

    /**
     * Request code passed to FaceVerifyActivity.start and matched in onActivityResult; results for
     * any other code are ignored here.
     */
    private static final int REQUEST_FACE_VERIFY = 1001;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    @BindView(R.id.et_username)
    EditText et_username;

    @BindView(R.id.et_password)
    EditText et_password;

    @BindView(R.id.iv_pwd_eye)
    ImageView iv_pwd_eye;

    @BindView(R.id.cb_remember)
    CheckBox cb_remember;

    @BindView(R.id.tv_login)
    TextView tv_login;

    /**
     * Opened in initView; saveLoginInfo writes through it, so a login reply must not be handled
     * before initView has run.
     */
    private SharedPreferences sp;

    /**
     * Starts false, so the first tap on the eye icon reveals the password.
     */
    private boolean isPwdShow = false;
    /**
     * Set by doLogin and reused as-is when face verification is started or comes back, so those
     * steps use the values from the last login tap, not what the fields hold now.
     */
    private String currentUsername;
    private String currentPassword;

    /**
     * Sets up the system bar colours as a side effect and returns the layout to inflate.
     */
    @Override
    public int setContentViewResId() {
        // 状态栏样式
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.color_FF57BCFD)
                .navigationBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_train_login;
    }

    @Override
    public void initView() {
        hideTitle();

        // Same file name as isLogin and logout use; MODE_PRIVATE limits it to this app.
        sp = getSharedPreferences("train_login_cache", MODE_PRIVATE);
        // Defaults to false, so a fresh install or a file cleared by logout shows an unchecked box
        // and empty fields, even though username is written on every successful login.
        boolean rememberAccount = sp.getBoolean("remember_account", false);
        cb_remember.setChecked(rememberAccount);

        // 恢复保存的账号密码
        if (rememberAccount) {
            // Missing keys come back as empty strings, so the fields never receive null text.
            et_username.setText(sp.getString("username", ""));
            et_password.setText(sp.getString("password", ""));
        }

        // 密码显隐切换
        iv_pwd_eye.setOnClickListener(v -> {
            // Visible mode uses only the visible-password variation; hidden mode needs the text
            // class plus the password variation to mask characters again.
            isPwdShow = !isPwdShow;
            if (isPwdShow) {
                et_password.setInputType(android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                iv_pwd_eye.setImageResource(R.drawable.ic_eye_open);
            } else {
                et_password.setInputType(android.text.InputType.TYPE_CLASS_TEXT
                        | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
                iv_pwd_eye.setImageResource(R.drawable.ic_eye_close);
            }
            // Changing the input type can move the cursor, so it is put back at the end of the
            // text.
            et_password.setSelection(et_password.length());
        });
    }

    @Override
    public void initListener() {

    }

    @OnClick({R.id.iv_back, R.id.tv_login})
    public void onClick(View view) {
        // Both bound clickable views arrive here; any other id falls through to the default and
        // does nothing.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_login:
                doLogin();
                break;
            default:break;
        }
    }

    /**
     * 执行登录
     */
    private void doLogin() {
        // Trimmed, so input made only of spaces counts as empty: "   " fails the first check and
        // nothing is sent.
        currentUsername = et_username.getText().toString().trim();
        currentPassword = et_password.getText().toString().trim();

        if (currentUsername.isEmpty()) {
            Toast.makeText(this, "请输入用户名/邮箱/手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (currentPassword.isEmpty()) {
            Toast.makeText(this, "请输入登录密码", Toast.LENGTH_SHORT).show();
            return;
        }

        // The third argument is always null from this screen; the answer comes back through
        // onLoginSuccess, onErrorStr or the other View callbacks.
        mPresenter.requestLogin(currentUsername, currentPassword, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the face check, or any other result code, leaves the screen as it is. The
        // retry reuses currentUsername and currentPassword from the last doLogin.
        if (requestCode == REQUEST_FACE_VERIFY && resultCode == RESULT_OK) {
            // 人脸核验成功，重新登录
            mPresenter.requestLogin(currentUsername, currentPassword, null);
        }
    }

    @Override
    public void onLoginSuccess(BaseApiEntity<CheckUserNameResultDto> response) {
        // A response without data counts as failure and returns before any field is read.
        CheckUserNameResultDto data = response.getData();
        if (data == null) {
            Toast.makeText(this, "登录失败：数据异常", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the value 1 counts as logged in; every other value falls through to the message
        // checks.
        if (data.getIsLogin() == 1) {
            // 登录成功，保存状态
            saveLoginInfo();
            Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
        } else {
            // 判断是否需要人脸核验
            if ("待人脸核验".equals(data.getMessage())) {
                showFaceVerifyDialog(data.getAccountNo());
            } else {
                Toast.makeText(this, data.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onFaceVerifySuccess(BaseApiEntity<FaceVerifyResultDto> response) {
        FaceVerifyResultDto data = response.getData();
        // Success needs both non-null data and code 200; for example, code 500 with a null msg
        // shows the fallback text.
        if (data != null && data.getCode() == 200) {
            Toast.makeText(this, "人脸核验成功", Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
        } else {
            String msg = data != null && data.getMsg() != null ? data.getMsg() : "人脸核验未通过";
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFaceVerifyFail(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorStr(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    // ==================== 私有方法 ====================

    /**
     * 保存登录信息到 SharedPreferences
     */
    private void saveLoginInfo() {
        // Reads the fields again instead of using currentUsername, so what gets saved is whatever
        // the fields hold when the reply arrives.
        String username = et_username.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        boolean rememberAccount = cb_remember.isChecked();

        SharedPreferences.Editor editor = sp.edit();
        // is_login is set on every success whatever the checkbox says; only the password depends
        // on it.
        editor.putBoolean("is_login", true);
        editor.putString("username", username);
        editor.putBoolean("remember_account", rememberAccount);
        if (rememberAccount) {
            editor.putString("password", password);
        } else {
            // The password is removed rather than blanked, so a later restore gets the empty
            // default.
            editor.remove("password");
        }
        // apply writes to disk in the background, while reads through SharedPreferences see the
        // new values at once.
        editor.apply();
    }

    /**
     * 显示人脸核验确认弹窗
     * @param accountNo 待核验的账号
     */
    private void showFaceVerifyDialog(String accountNo) {
        // Builds the dialog from its own layout. Touching outside does not close it; the close
        // icon or starting verification does.
        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.CustomAlertDialogStyle);
        android.view.View dialogView = getLayoutInflater().inflate(R.layout.dialog_face_verify, null);

        ImageView ivClose = dialogView.findViewById(R.id.iv_close);
        TextView tvTitle = dialogView.findViewById(R.id.tv_title);
        TextView tvContent = dialogView.findViewById(R.id.tv_content);
        TextView tvAccountName = dialogView.findViewById(R.id.tv_account_name);
        TextView tvStartVerify = dialogView.findViewById(R.id.tv_start_verify);
        CheckBox cbAgree = dialogView.findViewById(R.id.cb_agree);

        // 设置弹窗数据
        tvTitle.setText("需完成人证核验");
        tvContent.setText("为保障您的账号信息安全，需进行人证核验后才能继续登录购票");
        tvAccountName.setText(String.format("请确认您是账号本人"));
        // Pre-checked, so tapping start goes straight through unless the user unchecks the box.
        cbAgree.setChecked(true);

        AlertDialog dialog = builder.setView(dialogView).create();
        dialog.setCanceledOnTouchOutside(false);

        ivClose.setOnClickListener(v -> dialog.dismiss());

        // The outcome returns through onActivityResult under REQUEST_FACE_VERIFY.
        tvStartVerify.setOnClickListener(v -> {
            if (!cbAgree.isChecked()) {
                Toast.makeText(this, "请先阅读并同意认证服务协议", Toast.LENGTH_SHORT).show();
                return;
            }
            // The dialog is closed before the next activity starts, so it is not still showing
            // when the result comes back.
            dialog.dismiss();
            // 跳转到人脸核验页面
            FaceVerifyActivity.start(this, currentUsername, currentPassword, REQUEST_FACE_VERIFY);
        });

        dialog.show();
    }

    // ==================== 静态工具方法 ====================

    /**
     * 判断是否已登录
     *
     * @param context 上下文
     * @return true-已登录，false-未登录
     */
    public static boolean isLogin(android.content.Context context) {
        // Reads only the local flag, which stays true until logout clears the file.
        SharedPreferences sp = context.getSharedPreferences("train_login_cache", MODE_PRIVATE);
        return sp.getBoolean("is_login", false);
    }

    /**
     * 退出登录，清除登录状态
     *
     * @param context 上下文
     */
    public static void logout(android.content.Context context) {
        SharedPreferences sp = context.getSharedPreferences("train_login_cache", MODE_PRIVATE);
        // clear removes every key, including remember_account and the stored credentials, so the
        // next login screen starts blank.
        sp.edit().clear().apply();
    }

    @Override
    public void setFeature() {
        // Window features must be requested before the content view is set; this adds the no-title
        // feature after the base setup.
        super.setFeature();
        //表示没有标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public TrainLoginPresenter bindPresenter() {
        // Returns a new presenter each time it is called.
        return new TrainLoginPresenter();
    }

}
