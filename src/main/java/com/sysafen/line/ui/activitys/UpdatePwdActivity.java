/*
 * Lets the user change a password in three text fields and sends it through UpdatePwdPresenter.
 * The presenter reports success through onSuccess. onSuccess either closes the screen or opens
 * MainActivity, depending on the boolean "UPDATE_PWD" extra read in initView.
 */
package com.sysafen.line.ui.activitys;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.UpdatePwdContract;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.UpdatePwdPresenter;
import com.sysafen.line.utils.ToastUtil;

public class UpdatePwdActivity extends BaseMvpActivity<UpdatePwdPresenter> implements UpdatePwdContract.View {

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.old_pwd_value)
    EditText oldPwdValue;
    @BindView(R.id.new_pwd_value)
    EditText newPwdValue;
    @BindView(R.id.sure_new_pwd_value)
    EditText sureNewPwdValue;

    /**
     * Stays false when the launching intent has no "UPDATE_PWD" extra. In that case a successful
     * change leads to MainActivity instead of simply closing.
     */
    private boolean updatePwd = false;

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.update_pwd_str);
        updatePwd = getIntent().getBooleanExtra("UPDATE_PWD", false);
    }

    /**
     * Called by the presenter after the request succeeds. When the flag is false, the user is sent
     * to MainActivity with a "TYPE" extra of 304 and this activity is not finished.
     */
    @Override
    public void onSuccess() {
        if(updatePwd){
            finish();
        }else {
            Intent mIntent = new Intent(UpdatePwdActivity.this, MainActivity.class);
            mIntent.putExtra("TYPE", 304);
            startActivity(mIntent);
        }
    }

    @Override
    public void setFeature() {
        super.setFeature();
        //去除app顶部标题栏
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_update_pwd;
    }

    @Override
    public UpdatePwdPresenter bindPresenter() {
        return new UpdatePwdPresenter();
    }

    @OnClick({R.id.back_image_value, R.id.cancle_value, R.id.sure_value})
    public void onClick(View v) {
        // The back and cancel buttons both close the screen without sending anything. The old
        // password field is read but not checked here.
        int id = v.getId();
        if (id == R.id.back_image_value || id == R.id.cancle_value) {
            finish();
        } else if (id == R.id.sure_value) {
            // An empty new password, or a confirmation that differs from it, is rejected before
            // the request. requestUpdatePwd takes the new password first, then the old one.
            String oldPwd;
            String newPwd = newPwdValue.getText().toString();
            String sureNewPwd = sureNewPwdValue.getText().toString();
            oldPwd = oldPwdValue.getText().toString();
            if (TextUtils.isEmpty(newPwd)) {
                ToastUtil.showShortToast(R.string.please_input_new_pwd);
            } else if (!newPwd.equals(sureNewPwd)) {
                ToastUtil.showShortToast("两次输入的新密码不一致");
            } else {
                mPresenter.requestUpdatePwd(newPwd, oldPwd);
            }
        }
    }

}
