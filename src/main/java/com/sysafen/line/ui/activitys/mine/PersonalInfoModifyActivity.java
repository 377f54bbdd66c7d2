/*
 * Lets the user edit one personal-info value, picked by an int "type" extra, and saves it to the
 * server. initData reads the type and the current value from the launch extras, and initView shows
 * only the matching row and prefills it, so initData must run first. A city tap opens an address
 * picker and a bank tap launches BankListActivity, whose result comes back through a launcher
 * registered in initListener and fills tv_bank. Submit validates the field for the current type,
 * puts it in a one-entry map and calls requestSubmit, which sends it on an IO thread and, on
 * success, returns RESULT_OK and finishes.
 */
package com.sysafen.line.ui.activitys.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.BankModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.picker.addresspicker.AddressPicker;
import com.sysafen.line.picker.addresspicker.contract.OnAddressPickedListener;
import com.sysafen.line.picker.addresspicker.entity.CityEntity;
import com.sysafen.line.picker.addresspicker.entity.CountyEntity;
import com.sysafen.line.picker.addresspicker.entity.ProvinceEntity;
import com.sysafen.line.picker.wheelpicker.widget.BaseWheelLayout;
import com.sysafen.line.ui.activitys.BankListActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class PersonalInfoModifyActivity extends BaseActivity {
    /**
     * 修改类型 1-所在城市 2-公务卡开户行 3-单位名称 4-姓名 5-身份证号
     */
    public static int MODIFY_TYPE_CITY = 1,
            MODIFY_TYPE_BANK = 2,
            MODIFY_TYPE_COMPANY = 3,
            MODIFY_TYPE_NAME = 4,
            MODIFY_TYPE_CARD = 5;
    @BindView(R.id.title_bar_value)
    TextView mTitleBarValue;
    @BindView(R.id.back_image_value)
    ImageView mBackImageValue;
    @BindView(R.id.ll_city)
    LinearLayout ll_city;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.ll_bank)
    LinearLayout ll_bank;
    @BindView(R.id.tv_bank)
    TextView tv_bank;
    @BindView(R.id.ll_company)
    LinearLayout ll_company;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.ll_card)
    LinearLayout ll_card;
    @BindView(R.id.et_card)
    EditText et_card;
    @BindView(R.id.et_company)
    EditText et_company;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Current value passed in the "bundle" extra and prefilled into the visible field; getString
     * yields null when the key is missing, which a TextView shows as empty text.
     */
    private String mDefaultStr;
    /**
     * Selects the row and the submitted key; getInt returns 0 when "type" is missing, which
     * matches none of the constants, so no row is shown.
     */
    private int mIntentType;
    /**
     * Must be registered before the activity reaches STARTED, as AndroidX requires; it is created
     * in initListener and used by the bank row click.
     */
    private ActivityResultLauncher<Intent> mSelectBankLauncher;

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // The caller must start this activity with extras, because the bundle is dereferenced
        // without a null check.
        Bundle bundle = intent.getExtras();
        mIntentType = bundle.getInt("type");
        mDefaultStr = bundle.getString("bundle");
    }

    @Override
    public void initListener() {
        super.initListener();
        mBackImageValue.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        ll_city.setOnClickListener(mCustomClickListener);
        // Only these four views get clicks; the company, name and card rows are edited directly
        // through their EditTexts.
        ll_bank.setOnClickListener(mCustomClickListener);

//        选择银行回调
        mSelectBankLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {

                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // A cancelled or failed pick leaves tv_bank unchanged.
                        if (result.getResultCode() == Activity.RESULT_OK) {
//                            返回成功
                            Intent data = result.getData();
                            if (data != null) {
                                // The bank list returns its choice as a JSON string under
                                // "bundle", which is parsed into a BankModel.
                                String bundle = data.getStringExtra("bundle");
                                if (!TextUtils.isEmpty(bundle)) {
                                    BankModel bankModel = GsonUtil.stringToObject(bundle, BankModel.class);
                                    tv_bank.setText(bankModel.getName());
                                    // The displayed text is the bank name, while its code is kept
                                    // in the view's tag.
                                    tv_bank.setTag(bankModel.getCode());
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void initView() {
        hideTitle();
        mTitleBarValue.setText("修改个人信息");
        // Exactly one row is made visible; for example, type 2 shows ll_bank and puts mDefaultStr
        // into tv_bank.
        if (mIntentType == MODIFY_TYPE_CITY) {
//            所在城市
            ll_city.setVisibility(View.VISIBLE);
            tv_city.setText(mDefaultStr);
        } else if (mIntentType == MODIFY_TYPE_BANK) {
//            公务卡开户行
            ll_bank.setVisibility(View.VISIBLE);
            tv_bank.setText(mDefaultStr);
        } else if (mIntentType == MODIFY_TYPE_COMPANY) {
//            单位名称
            ll_company.setVisibility(View.VISIBLE);
            et_company.setText(mDefaultStr);
        } else if (mIntentType == MODIFY_TYPE_NAME) {
//            姓名
            ll_name.setVisibility(View.VISIBLE);
            et_name.setText(mDefaultStr);
        } else if (mIntentType == MODIFY_TYPE_CARD) {
//            身份证号
            ll_card.setVisibility(View.VISIBLE);
            et_card.setText(mDefaultStr);
        }
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_city:
//                选择城市
                AddressPicker addressPicker = new AddressPicker(this);
                BaseWheelLayout wheelLayout = addressPicker.getWheelLayout();
                wheelLayout.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                wheelLayout.setSelectedTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                wheelLayout.setSelectedTextBold(true);
                addressPicker.setAddressMode(0);

                addressPicker.setOnAddressPickedListener(new OnAddressPickedListener() {
                    @Override
                    public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
//                        有市时显示省+市
                        if (city != null && !TextUtils.isEmpty(city.getCode())) {
                            tv_city.setText(province.getName() + city.getName());
                        } else {
//                            否则只显示省
                            if (province != null && !TextUtils.isEmpty(province.getCode())) {
                                tv_city.setText(province.getName());
                            }
                        }
                    }
                });
                addressPicker.show();
                break;
            case R.id.ll_bank:
//                公务卡开户行
                mSelectBankLauncher.launch(new Intent(mContext, BankListActivity.class));
                break;
            case R.id.btn_submit:
//                提交
                Map<String, Object> map = new HashMap<>();
                if (mIntentType == MODIFY_TYPE_CITY) {
//                    所在城市
                    String city = tv_city.getText().toString().trim();
                    // The text is trimmed first, so whitespace-only input counts as empty; a toast
                    // is shown and no request is sent.
                    if (TextUtils.isEmpty(city)) {
                        ToastUtil.showShortToast("请选择所在城市");
                        return;
                    }
                    map.put("city", city);
                } else if (mIntentType == MODIFY_TYPE_BANK) {
//                    公务卡开户行
                    String bank = tv_bank.getText().toString().trim();
                    if (TextUtils.isEmpty(bank)) {
                        ToastUtil.showShortToast("请选择公务卡开户行");
                        return;
                    }
                    map.put("depositBank", bank);
                } else if (mIntentType == MODIFY_TYPE_COMPANY) {
//                    单位名称
                    String unit = et_company.getText().toString().trim();
                    if (TextUtils.isEmpty(unit)) {
                        ToastUtil.showShortToast("请输入单位名称");
                        return;
                    }
                    map.put("workUnit", unit);
                } else if (mIntentType == MODIFY_TYPE_NAME) {
//                    姓名
                    String name = et_name.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.showShortToast("请输入姓名");
                        return;
                    }
                    map.put("name", name);
                } else if (mIntentType == MODIFY_TYPE_CARD) {
//                    身份证号
                    String idcard = et_card.getText().toString().trim();
                    if (TextUtils.isEmpty(idcard)) {
                        ToastUtil.showShortToast("请输入身份证号");
                        return;
                    }
                    map.put("idcard", idcard);
                }
                // For a type matching no constant, the map is still empty here and is sent that
                // way.
                requestSubmit(map);
                break;
            default:
                break;
        }
    }

//    网络请求修改
    public void requestSubmit(Map<String, Object> map) {
        // The catch covers only exceptions thrown while building or subscribing to the call;
        // network failures reach _onError instead.
        try {
            // The success path hides this dialog explicitly, while the error path hands the
            // message to onErrorStr.
            showLoading("保存中...");
            // The work runs on the IO scheduler, and the callbacks are observed on the main thread
            // so they can touch views and finish the activity.
            NetManager.getNet().requestModifyMine(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            PersonalInfoModifyActivity.this.onErrorStr(message);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity t) {
                            super._onSuccess(t);
                            PersonalInfoModifyActivity.this.hideLoading();
                            // RESULT_OK tells the launching screen that the change was saved; back
                            // or cancel leaves the default result.
                            PersonalInfoModifyActivity.this.setResult(RESULT_OK);
                            PersonalInfoModifyActivity.this.finish();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    @Override
    public int setContentViewResId() {
        // Status bar: dark icons on white; navigation bar: black. fitsSystemWindows keeps the
        // content out from under the system bars.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white)
                .fitsSystemWindows(true).navigationBarColor(R.color.black).init();
        return R.layout.activity_personal_info_modify;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Android requires window features to be requested before content is added, which is why
        // this goes here and not in initView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
