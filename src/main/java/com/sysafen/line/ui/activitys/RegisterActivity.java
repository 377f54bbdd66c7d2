/*
 * Registration screen that gathers unit, password, bank, address and contact details, checks them
 * one after another and passes them to a RegisterPresenter. initView builds a consent sentence
 * with two tappable spans and listens to the unit radio group, whose checked label decides whether
 * the bank row shows. Province, city and bank pickers are handed to the presenter together with
 * the views they fill. When the presenter reports success through regSuccess, the
 * VerifyLoginActivity tracked by App is finished and the password login screen opens.
 */
package com.sysafen.line.ui.activitys;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.RegisterContract;
import com.sysafen.line.dialogs.AlertRegDialog;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.RegisterPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.mine.login.LoginPasswordActivity;
import com.sysafen.line.utils.TextPrivateClick;
import com.sysafen.line.utils.TextProxytClick;
import com.sysafen.line.utils.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity
		extends BaseMvpActivity<RegisterPresenter>
		implements RegisterContract.View, RadioGroup.OnCheckedChangeListener {
	@BindView(R.id.title_bar_value)
	TextView titleBarValue;
	@BindView(R.id.unit_name_value)
	EditText unitNameValue;
	@BindView(R.id.set_pwd_value)
	EditText setPwdValue;
	@BindView(R.id.unit_rg)
	RadioGroup unitRg;
	@BindView(R.id.gov_unit_value)
	RadioButton govUnitValue;
	@BindView(R.id.company_unit_value)
	RadioButton companyUnitValue;
	@BindView(R.id.bank_name_tag)
	ImageView bankNameTag;
	@BindView(R.id.bank_name_value)
	TextView bankNameValue;
	@BindView(R.id.bank_name_value_rel)
	RelativeLayout bankNameValueRel;
	@BindView(R.id.bank_rel)
	RelativeLayout bankRel;
	@BindView(R.id.province_value)
	TextView provinceValue;
	@BindView(R.id.province_value_rel)
	RelativeLayout provinceValueRel;
	@BindView(R.id.province_value_tag)
	ImageView provinceValueTag;
	@BindView(R.id.city_value)
	TextView cityValue;
	@BindView(R.id.city_value_rel)
	RelativeLayout cityValueRel;
	@BindView(R.id.city_value_tag)
	ImageView cityValueTag;
	@BindView(R.id.phone_value)
	EditText phoneValue;
	@BindView(R.id.name_value)
	EditText nameValue;
	@BindView(R.id.id_number_value)
	EditText idNumberValue;
	@BindView(R.id.agree_rgt)
	RadioButton agreeRgt;
	@BindView(R.id.proxy_value)
	TextView proxyValue;
	
	private String TAG = this.getClass().getSimpleName();
	
	@Override
	public int setContentViewResId() {
		// The status and navigation bar styling is applied as a side effect of supplying the
		// layout id.
		immersionBar
				.statusBarDarkFont(true)
				.statusBarColor(R.color.white)
				.navigationBarColor(R.color.black)
				.init();
		return R.layout.activity_register;
	}
	
	@Override
	public void initView() {
		hideTitle();
		titleBarValue.setText(getString(R.string.register_str));
		proxyValue.setText("请查看并确认同意《隐私策略》和《用户和服务协议》");
		
		//创建一个 SpannableStringBuilder 对象
		SpannableStringBuilder builder = new SpannableStringBuilder("请查看并确认同意《隐私策略》和《用户和服务协议》");
		//设置部分文字点击事件
		ClickableSpan privacySpan = new TextPrivateClick(RegisterActivity.this);
		// Offsets count characters of the sentence: index 8 is the first bracket, so 8 to 14
		// covers the six characters of the first bracketed title, brackets included.
		builder.setSpan(privacySpan, 8, 8+6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		//设置部分文字点击事件
		ClickableSpan agreementSpan = new TextProxytClick(RegisterActivity.this);
		// From index 15 to the end covers the second bracketed title; editing the sentence means
		// moving both offset pairs.
		builder.setSpan(agreementSpan, 15, builder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		// Without this movement method, taps on the spans would never reach their ClickableSpan
		// handlers.
		proxyValue.setMovementMethod(LinkMovementMethod.getInstance());
		proxyValue.setText(builder);
		
		unitRg.setOnCheckedChangeListener(this);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}
	
	@Override
	public void setFeature() {
		super.setFeature();
		// Window features must be requested before any content is set; this removes the title bar.
		supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
	}
	
	@Override
	public RegisterPresenter bindPresenter() {
		return new RegisterPresenter();
	}
	
	@OnClick({
			R.id.back_image_value,
			R.id.bank_name_value,
			R.id.proxy_value,
			R.id.province_value_rel,
			R.id.commit_btn_value,
			R.id.city_value_rel,
			R.id.bank_name_value_rel,
			R.id.province_value,
			R.id.city_value,
	})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.proxy_value:
				// Cancel clears the agreement button and agree sets it; the commit branch reads
				// that button first.
				new AlertRegDialog(this).builder()
						.setTitle("用户协议与隐私政策")
						.setMsg("(1)《隐私政策》关于个人设备用户信息的收集和使用的说明。\n(2)《隐私政策》中与第三方SDK类服务商数据共享、相关信息收集和使用。\n用户协议和隐私政策说明：")
						.setNeBtn("取消", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								agreeRgt.setChecked(false);
							}
						})
						.setPoBtn("同意", new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								agreeRgt.setChecked(true);
							}
						})
						.setCancelable(true)
						.show();
				break;
			case R.id.back_image_value:
				finish();
				break;
			case R.id.province_value_rel:
			case R.id.province_value:
				// The province branch passes level 1 with the city view as fourth argument; the
				// city branch mirrors it with level 2 and the province view. Both pass
				// provinceValueRel first.
				if (mPresenter != null) {
					mPresenter.selectAddress(
							provinceValueRel,
							provinceValue,
							provinceValueTag,
							cityValue,
							1
					);
				}
				break;
			case R.id.city_value_rel:
			case R.id.city_value:
				if (mPresenter != null) {
					mPresenter.selectAddress(
							provinceValueRel,
							cityValue,
							cityValueTag,
							provinceValue,
							2
					);
				}
				break;
			case R.id.bank_name_value_rel:
			case R.id.bank_name_value:
				if (mPresenter != null) {
					mPresenter.selectBank(
							bankNameValueRel,
							bankNameValue,
							bankNameTag
					);
				}
				break;
			case R.id.commit_btn_value:
				// Checks run in this order and return at the first failure, so one tap shows at
				// most one toast.
				if (!agreeRgt.isChecked()) {
					ToastUtil.showShortToast("请查看并确认同意");
					return;
				}
				
				String unitNameValueString = unitNameValue.getText().toString();
				if (TextUtils.isEmpty(unitNameValueString)) {
					ToastUtil.showShortToast("请填写单位名称");
					return;
				}
				String setPwdValueString = setPwdValue.getText().toString();
				if (TextUtils.isEmpty(setPwdValueString)) {
					ToastUtil.showShortToast("请输入密码");
					return;
				}
				// Rejects a password containing any character in U+4E00 to U+9FA5: "ab密1" fails at
				// the find, while "ab 1" passes, since spaces and other symbols are not checked.
				Pattern p = Pattern.compile("[\u4e00-\u9fa5]");
				Matcher m = p.matcher(setPwdValueString);
				if (m.find()) {
					ToastUtil.showShortToast("密码由大小写字母、数字、符号组成");
					return;
				}
				
				String bankNameValueString = bankNameValue.getText().toString();
				// The bank is required only when govUnitValue is checked; otherwise an empty
				// string is sent, even if a bank was picked earlier.
				if (govUnitValue.isChecked()) {
					if (TextUtils.isEmpty(bankNameValueString)) {
						ToastUtil.showShortToast("请选择开户行");
						return;
					}
				} else {
					bankNameValueString = "";
				}
				
				// Only the city text is checked and sent; the province text takes no part in the
				// request.
				String cityValueString = cityValue.getText().toString();
				if (TextUtils.isEmpty(cityValueString)) {
					ToastUtil.showShortToast("请选择城市");
					return;
				}
				String phoneValueString = phoneValue.getText().toString();
				if (TextUtils.isEmpty(phoneValueString)) {
					ToastUtil.showShortToast("请输入手机号码");
					return;
				}
				String nameValueString = nameValue.getText().toString();
				if (TextUtils.isEmpty(nameValueString)) {
					ToastUtil.showShortToast("请填写名称");
					return;
				}
				String idNumberValueString = idNumberValue.getText().toString();
				if (TextUtils.isEmpty(idNumberValueString)) {
					ToastUtil.showShortToast("请填写身份证号码");
					return;
				}
				
				// With a null presenter, a fully valid form does nothing when tapped.
				if (mPresenter != null) {
					mPresenter.requestRegister(
							unitNameValueString,
							setPwdValueString,
							bankNameValueString,
							cityValueString,
							phoneValueString,
							nameValueString,
							idNumberValueString
					);
				}
				break;
		}
	}
	
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		// The match is on the button's label text, so changing that label in the layout changes
		// which choice shows the bank row.
		RadioButton rb = (RadioButton) findViewById(checkedId);
		String text = rb.getText().toString();
		if (text.equals("公务单位")) {
			bankRel.setVisibility(View.VISIBLE);
		} else {
			bankRel.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void regSuccess() {
		((App) getApplicationContext()).finishActivity(VerifyLoginActivity.class.getSimpleName());
		startActivity(LoginPasswordActivity.class, true);
	}
}
