/*
 * Collects the details needed to complete a recharge agreement: company address, contact person,
 * phone, email, and an optional personal authorization. It then hands them to the signing screen.
 * On start, the company record is fetched and its name shown, and submit reuses that record's name
 * and tenant id. The address picker and the authorization dialog fill private fields that submit
 * reads later. verifyParams checks the inputs in a fixed order. It then sends two payloads to the
 * signing screen: a query string for the agreement page, and a JSON body for the later request.
 * When the signing screen returns RESULT_OK, this screen passes RESULT_OK on to its own caller and
 * closes.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.dialogs.business.PersonalPayAuthDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.picker.addresspicker.AddressPicker;
import com.sysafen.line.picker.addresspicker.contract.OnAddressPickedListener;
import com.sysafen.line.picker.addresspicker.entity.CityEntity;
import com.sysafen.line.picker.addresspicker.entity.CountyEntity;
import com.sysafen.line.picker.addresspicker.entity.ProvinceEntity;
import com.sysafen.line.picker.wheelpicker.widget.BaseWheelLayout;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BRechargeAgreementActivity extends BaseActivity {
    @BindView(value = R.id.title_bar_value)
    TextView mTitleBarValue;
    @BindView(value = R.id.back_image_value)
    ImageView mBackImageValue;
    @BindView(value = R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(value = R.id.rl_city)
    RelativeLayout rl_city;
    @BindView(value = R.id.tv_city)
    TextView tv_city;
    @BindView(value = R.id.et_address)
    EditText et_address;
    @BindView(value = R.id.et_name)
    EditText et_name;
    @BindView(value = R.id.et_phone)
    EditText et_phone;
    @BindView(value = R.id.et_email)
    EditText et_email;
    @BindView(value = R.id.btn_sign)
    Button btn_sign;
    @BindView(value = R.id.btn_submit)
    Button btn_submit;

    /**
     * Registered in initListener. AndroidX requires registerForActivityResult to be called before
     * the activity reaches STARTED, so launching before that registration would find this field
     * null.
     */
    private ActivityResultLauncher<Intent> mLauncher;

    /**
     * Null until the company request succeeds with data. Submit refuses to build a request while
     * it is null.
     */
    private CompanyInfoModel mCompanyInfoModel;

    /**
     * The parts of the address picked in the wheel picker. They are sent as separate fields, while
     * tv_city shows them joined.
     */
    private String mProvince;
    private String mCity;
    private String mDistrict;

    /**
     * The name and ID card number confirmed in the authorization dialog. They are fed back into
     * the dialog when it is reopened, and sent on submit only when the card number is non-empty.
     */
    private String mSignName;
    private String mSignCard;

    @Override
    public void setFeature() {
        super.setFeature();
        // Window features have to be requested before any content view is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
        return R.layout.activity_b_recharge_agreement;
    }

    @Override
    public void initView() {
        hideTitle();
        mTitleBarValue.setText("充值协议补全");
        // Starts the company request as soon as the views exist. The name label stays as laid out
        // until it answers.
        getCompanyData();
    }

    private void getCompanyData() {
        try {
            showLoading("加载中...");
            // The request runs on an IO thread and its callbacks run on the main thread, so
            // setInfo and the loading indicator touch views safely.
            NetManager.getBNet().requestCompanyInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<CompanyInfoModel>>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            onErrorStr(message);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The loading indicator is hidden here, in onComplete. Neither the
                            // error nor the success callback hides it.
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<CompanyInfoModel> entity) {
                            super._onSuccess(entity);
                            setInfo(entity.getData());
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    private void setInfo(CompanyInfoModel model) {
        // A null payload is ignored and keeps any earlier model. This leaves submit blocked if no
        // model was ever stored.
        if (model != null) {
            this.mCompanyInfoModel = model;

            tv_company_name.setText(mCompanyInfoModel.getName());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        mBackImageValue.setOnClickListener(mCustomClickListener);
        rl_city.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        btn_sign.setOnClickListener(mCustomClickListener);

        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Any result other than RESULT_OK, such as backing out of signing, keeps this
                // screen open so the user can edit and submit again.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // Passes the success on to whoever started this screen before closing it.
                    setResult(RESULT_OK);
                    finish();
                }
            }
        });
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.rl_city:
                AddressPicker picker = new AddressPicker(this);
                BaseWheelLayout wheelLayout = picker.getWheelLayout();
                wheelLayout.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                wheelLayout.setSelectedTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                wheelLayout.setSelectedTextBold(true);
                picker.setAddressMode(0);
                picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                    @Override
                    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                        // Stores the most specific level that has a code. For example, picking a
                        // province and city with no county sets mProvince and mCity and shows
                        // their two names joined with no separator.
                        if (null != county && !TextUtils.isEmpty(county.getCode())) {
                            mProvince = province.getName();
                            mCity = city.getName();
                            mDistrict = county.getName();
                            tv_city.setText(province.getName() + city.getName() + county.getName());
                        } else {
                            if (null != city && !TextUtils.isEmpty(city.getCode())) {
                                mProvince = province.getName();
                                mCity = city.getName();
                                tv_city.setText(province.getName() + city.getName());
                            } else {
                                if (null != province && !TextUtils.isEmpty(province.getCode())) {
                                    mProvince = province.getName();
                                    tv_city.setText(province.getName());
                                }
                            }
                        }
                    }
                });
                picker.show();
                break;
            case R.id.btn_sign:
                PersonalPayAuthDialog authDialog = new PersonalPayAuthDialog();
                // The model may still be null here if the company request has not succeeded yet.
                authDialog.setData(mCompanyInfoModel);
                authDialog.setSignName(mSignName);
                authDialog.setSignCard(mSignCard);
                authDialog.setListener(new PersonalPayAuthDialog.CallBackListener() {
                    @Override
                    public void onConfirm(String name, String idcard) {
                        mSignName = name;
                        mSignCard = idcard;
                        // The button label reflects only whether an ID card number was confirmed.
                        // An empty number puts back the unsigned label.
                        if (TextUtils.isEmpty(idcard)) {
                            btn_sign.setText("签署授权函");
                        } else {
                            btn_sign.setText("已签署");
                        }
                    }
                });
                authDialog.showWRDialog(getSupportFragmentManager(), authDialog);
                break;
            case R.id.btn_submit:
                verifyParams();
                break;
        }
    }

    private void verifyParams() {
        // The joined address text from the picker is what gets checked, not the separate province,
        // city and district fields.
        String city = tv_city.getText().toString().trim();
        String address = et_address.getText().toString().trim();
        String name = et_name.getText().toString().trim();
        String phone = et_phone.getText().toString().trim();
        String email = et_email.getText().toString().trim();
        // The checks stop at the first empty field. Each shows one short toast and returns before
        // anything is sent.
        if (TextUtils.isEmpty(city)) {
            ToastUtil.showShortToast("请选择企业地址");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showShortToast("请填写详细地址");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShortToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShortToast("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(email)) {
            ToastUtil.showShortToast("请输入邮箱");
            return;
        }
        // Without the company record there is no tenant id, so this starts a fresh fetch and
        // returns. The user has to tap submit again after it loads.
        if (mCompanyInfoModel == null) {
            getCompanyData();
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("province", mProvince);
        map.put("city", mCity);
        map.put("district", mDistrict);
        map.put("address", address);
        map.put("name", name);
        map.put("mobile", phone);
        map.put("email", email);
        map.put("tenantId", mCompanyInfoModel.getTenantId());
        // approveStatus and version are fixed values sent with every submission.
        map.put("approveStatus", 1);
        map.put("version", "1.0.0");
        // The authorization fields are added only after the dialog confirmed a non-empty card
        // number. Otherwise the body has no authName or authIdno keys.
        if (!TextUtils.isEmpty(mSignCard)) {
            map.put("authName", mSignName);
            map.put("authIdno", mSignCard);
        }
        // The query string is appended as is to the agreement page address on the next screen.
        // Address is the picked text followed directly by the typed detail, so "AB" and "12" give
        // "&address=AB12".
        String url = "?company=" + mCompanyInfoModel.getName() + "&name=" + name + "&phone=" + phone + "&date=" + DateUtils.getFormatToday("yyyy-MM-dd") + "&address=" + city + address;
        Intent intent = new Intent(mContext, BRechargeAgreementSignActivity.class);
        intent.putExtra("data", url);
        // The map is serialized to a JSON string here. The signing screen sends that string
        // unchanged.
        intent.putExtra("bundle", GsonUtil.objectToString(map));
        mLauncher.launch(intent);
    }
}
