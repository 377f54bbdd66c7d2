/*
 * Account cancellation screen. On submit it asks for confirmation in a dialog, then has
 * SignOutPresenter request cancellation for the signed-in user's phone number. The presenter
 * reports back through onSuccess, which stores an empty UserInfo in App and finishes every
 * activity. The phone number comes from the user info read in initView, so if App holds none,
 * confirming sends no request.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.SignOutContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.etrip.bean.UserInfo;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.SignOutPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.ToastUtil;

/**
 * <p>描述：注销账号</p>
 */
public class SignOutActivity extends BaseMvpActivity<SignOutPresenter> implements SignOutContract.View {

  @BindView(R.id.title_bar_value)
  TextView titleBarValue;
  /**
   * Read from App in initView. If it is null, the confirm button does nothing.
   */
  private UserInfo mUserInfoModel;

  /**
   * Receives clicks for both ids through the ButterKnife binding. Back finishes the screen, and
   * submit opens the confirmation dialog.
   */
  @OnClick({R.id.back_image_value, R.id.btn_submit})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.back_image_value:
        finish();
        break;
      case R.id.btn_submit:
        new AlertIOSDialog(this).builder()
            .setPoBtn("确认", new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (mUserInfoModel != null) {
                  // The request only starts here, after the user confirms; the result arrives
                  // later through onSuccess.
                  mPresenter.requestSignOut(mUserInfoModel.getPhone());
                }
              }
            })
            .setNeBtn("取消", new View.OnClickListener() {
              @Override
              public void onClick(View v) {

              }
            })
            .setMsg("是否确认注销?")
            .setTitle("提示")
            .setCancelable(true)
            .show();
        break;
    }
  }

  @Override
  public void setFeature() {
    super.setFeature();
    supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  /**
   * Besides returning the layout id, this styles the status bar and navigation bar through the
   * immersionBar inherited from BaseMvpActivity.
   */
  @Override
  public int setContentViewResId() {
    immersionBar.statusBarDarkFont(true)
        .statusBarColor(R.color.white)
        .navigationBarColor(R.color.black)
        .init();
    return R.layout.activity_sign_out;
  }

  @Override
  public SignOutPresenter bindPresenter() {
    return new SignOutPresenter();
  }

  @Override
  public void initView() {
    hideTitle();
    titleBarValue.setText("注销账号");
    mUserInfoModel = ((App) getApplicationContext()).getUserInfo();
  }

  /**
   * Ends the local session by storing a fresh, empty UserInfo, then closes all open activities
   * through App.
   */
  @Override
  public void onSuccess() {
    ToastUtil.showLongToast("申请注销成功");
    App app = (App) getApplicationContext();
    app.setUserInfo(new UserInfo());
    app.finishAllActivity();
  }
}
