/*
 * Runs the SMS-code login screen. The screen checks in turn that a phone number is entered, that a
 * code is entered and that the agreement box is ticked, and only then asks the presenter to log
 * in. If the box is not ticked, the agreement dialog appears, and its confirm button ticks the box
 * and runs the same submission again. The presenter reports back through onLoginSuccess, which
 * opens the main screen and posts the mine-tab event. Long-pressing the login label opens a dialog
 * that saves a host IP to preferences.
 */
package com.sysafen.line.ui.activitys;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.VerifyLoginContract;
import com.sysafen.line.dialogs.AlertIpDialog;
import com.sysafen.line.dialogs.AlertRegDialog;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.VerifyLoginPresenter;
import com.sysafen.line.utils.SPUtils;
import com.sysafen.line.utils.TextPrivateClick;
import com.sysafen.line.utils.TextProxytClick;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.views.SeparatorPhoneEditView;

/**
 * 会员登录页面
 */

public class VerifyLoginActivity extends BaseMvpActivity<VerifyLoginPresenter> implements VerifyLoginContract.View {
	@BindView(R.id.back_image_value)
	ImageView backImageValue;
	@BindView(R.id.phone_value)
	SeparatorPhoneEditView phoneValue;
	@BindView(R.id.verify_code_value)
	EditText verifyCodeValue;
	@BindView(R.id.verift_code_btn_value)
	Button veriftCodeBtnValue;
	@BindView(R.id.title_bar_value)
	TextView titleBarValue;
	@BindView(R.id.verify_login_str)
	TextView verifyLoginStr;
	@BindView(R.id.proxy_value)
	TextView proxyValue;
	@BindView(R.id.agree_rgt)
	RadioButton agreeRgt;

	@Override
	public void initView() {
		hideTitle();
		titleBarValue.setText(getString(R.string.verify_login));
		backImageValue.setVisibility(View.GONE);

			// Stores the IP typed into the dialog under the preference key SWITCH_HOST_IP.
			// Returning false leaves the long press unconsumed.
			verifyLoginStr.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View view) {
					new AlertIpDialog(VerifyLoginActivity.this).builder().setTitle("切换Ip").setPoBtn("确定", new AlertIpDialog.OnClickIpListener() {
						@Override
						public void onClick(View view, String ip) {
							SPUtils.putString(getApplicationContext(), "SWITCH_HOST_IP", ip);
						}
					}).setNeBtn("取消", new View.OnClickListener() {
						@Override
						public void onClick(View view) {

						}
					}).show();
					return false;
				}
			});
		proxyValue.setText("请查看并确认同意《隐私策略》和《用户和服务协议》");
		// In this string, characters 8 to 13 are 《隐私策略》 and characters 15 to the end are
		// 《用户和服务协议》, while the 和 at index 14 stays plain. Any change to the wording means
		// recomputing these span offsets.
		SpannableStringBuilder builder = new SpannableStringBuilder("请查看并确认同意《隐私策略》和《用户和服务协议》");
		// 设置部分文字点击事件
		builder.setSpan(new TextPrivateClick(this), 8, 14, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		builder.setSpan(new TextProxytClick(this), 15, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		// LinkMovementMethod is what passes taps on the text through to the spans set on it.
		proxyValue.setMovementMethod(LinkMovementMethod.getInstance());
		proxyValue.setText(builder);
	}

	@OnClick({
		R.id.pwd_login_value,
		R.id.verift_code_btn_value,
		R.id.register_value,
		R.id.login_btn_value,
		R.id.proxy_value
	})
	public void onClick(View view) {
		// Every bound click lands here, and the branch is chosen by the view id.
		switch (view.getId()) {
			case R.id.pwd_login_value:
				finish();
				break;
			case R.id.register_value:
				startActivity(RegisterActivity.class, false);
				break;
			case R.id.proxy_value:
				showAgreement();
				break;
			case R.id.verift_code_btn_value:
				String phone = phoneValue.getTextValue();
				if (TextUtils.isEmpty(phone)) {
					ToastUtil.showShortToast("请输入手机号码");
					return;
				}

				// 获取验证码
				if (mPresenter != null) {
					// The code button itself goes to the presenter together with the phone number
					// and an empty third argument.
					mPresenter.requestVerifyCode(veriftCodeBtnValue, phone, "");
				}
				break;
			case R.id.login_btn_value:
				submitLogin();
				break;
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public VerifyLoginPresenter bindPresenter() {
		return new VerifyLoginPresenter();
	}

	@Override
	public int setContentViewResId() {
		// Sets up the status bar and navigation bar before handing back the layout id.
		immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();

		return R.layout.activity_verify_login;
	}

	@Override
	public void setFeature() {
		super.setFeature();
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
	}

	@Override
	public void onLoginSuccess() {
		// The main screen opens first, and then the mine-tab event is sent.
		startActivity(MainActivity.class, true);
		EventBusUtils.sendMessage(Constans.HOME_INDEX_MINE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key-down is consumed here, so the key closes the screen directly and returns
		// true.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();

			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Checks run in a fixed order: phone, then code, then agreement. An empty field stops the
	 * method with a toast before any request is sent.
	 */
	private void submitLogin() {
		String phone = phoneValue.getTextValue();
		if (TextUtils.isEmpty(phone)) {
			ToastUtil.showShortToast("请输入手机号码");
			return;
		}

		String verifyCode = verifyCodeValue.getText().toString();
		if (TextUtils.isEmpty(verifyCode)) {
			ToastUtil.showShortToast("请输入验证码");
			return;
		}

		// When the box is unticked, the dialog's confirm button ticks it and calls this method
		// again, and the second pass gets past this check.
		if (!agreeRgt.isChecked()) {
			// 显示协议
			showAgreement();

			return;
		}
		if (mPresenter != null) {
			mPresenter.requestVerifyCodeLogin(phone, verifyCode, getSignKey(), getTimeTamp());
		}
	}

	/**
	 * The cancel button unticks the agreement box. The confirm button ticks it and submits, and
	 * submitting still checks the phone and code first, even when the dialog was opened from the
	 * agreement text.
	 */
	private void showAgreement() {
		new AlertRegDialog(this)
			.builder()
			.setTitle("用户协议与隐私政策")
			.setMsg("" +
				"(1)《隐私政策》关于个人设备用户信息的收集和使用的说明。\n" +
				"(2)《隐私政策》中与第三方SDK类服务商数据共享、相关信息收集和使用。\n" +
				"用户协议和隐私政策说明：")
			.setNeBtn("取消", new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					agreeRgt.setChecked(false);
				}
			})
			.setPoBtn("同意并登录", new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					agreeRgt.setChecked(true);
					submitLogin();
				}
			})
			.setCancelable(true)
			.show();
	}
}
