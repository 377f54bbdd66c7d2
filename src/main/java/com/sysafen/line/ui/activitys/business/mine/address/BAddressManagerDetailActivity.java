/*
 * Provides a form that creates or edits one contact address. initData reads the mode from the
 * "type" extra, which defaults to TYPE_ADD; for TYPE_MODIFY it also decodes the JSON "data" extra
 * into mModifyData, and initView fills the form from that entity. The region picker writes the
 * chosen region's code to mAddressCode and its joined names to tv_city. Submit checks four fields,
 * builds a JSON body and sends it to the add or the update endpoint. On success the screen returns
 * RESULT_OK and closes, so the list screen reloads.
 */
package com.sysafen.line.ui.activitys.business.mine.address;

import android.os.BaseBundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.picker.addresspicker.AddressPicker;
import com.sysafen.line.picker.addresspicker.contract.OnAddressPickedListener;
import com.sysafen.line.picker.addresspicker.entity.CityEntity;
import com.sysafen.line.picker.addresspicker.entity.CountyEntity;
import com.sysafen.line.picker.addresspicker.entity.ProvinceEntity;
import com.sysafen.line.picker.wheelpicker.widget.BaseWheelLayout;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * @Description: 地址管理详情页面(添加/修改)
 */
public class BAddressManagerDetailActivity extends BaseActivity {
    /**
     * The view fields below are filled by BAddressManagerDetailActivity_ViewBinding from these ids
     * and set back to null in its unbind.
     */
    @BindView(value = R.id.back_image_value)
    ImageView back_image_value;
    @BindView(value = R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(value = R.id.et_name)
    EditText et_name;
    @BindView(value = R.id.et_mobile)
    EditText et_mobile;
    @BindView(value = R.id.et_email)
    EditText et_email;
    @BindView(value = R.id.et_address)
    EditText et_address;
    @BindView(value = R.id.tv_city)
    TextView tv_city;

    @BindView(value = R.id.switch_default)
    SwitchCompat switch_default;
    @BindView(value = R.id.btn_submit)
    Button btn_submit;

    /**
     * Mode values the list screen sends under the "type" extra: 1 means add and 2 means modify.
     */
    public static int TYPE_ADD = 1;
    public static int TYPE_MODIFY = 2;
    private int mType;
    /**
     * Null in add mode, or when the "data" extra is empty; its id is needed to send an update.
     */
    private ContactAddrEntity mModifyData;
    /**
     * The region code sent as addressCode; it comes from the edited entity or from the last pick
     * in the picker.
     */
    private String mAddressCode;

    @Override
    public void initData() {
        super.initData();
        BaseBundle bundle = getIntent().getExtras();
        // Without a "type" key the screen opens in add mode.
        mType = bundle.getInt("type", TYPE_ADD);
        if (mType == TYPE_MODIFY) {
            String data = bundle.getString("data");
            if (!TextUtils.isEmpty(data)) {
                // Decoding is skipped for an empty string, which leaves mModifyData null.
                mModifyData = GsonUtil.stringToObject(data, ContactAddrEntity.class);
            }
        }
    }

    @Override
    public void initView() {
        hideTitle();
        // A type that is neither constant leaves the title as it is and the form empty.
        if (mType == TYPE_ADD) {
            titleBarValue.setText("新增联系地址");
        } else if (mType == TYPE_MODIFY) {
            titleBarValue.setText("修改联系地址");
            if (mModifyData != null) {
                et_name.setText(mModifyData.getContactName());
                et_mobile.setText(mModifyData.getContactPhone());
                // An empty address name is shown as an empty string.
                tv_city.setText(TextUtils.isEmpty(mModifyData.getAddressName()) ? "" : mModifyData.getAddressName());
                // Prefilling the code lets an edit be submitted without opening the picker again.
                mAddressCode = mModifyData.getAddressCode();
                et_address.setText(mModifyData.getAddress());
                switch_default.setChecked(mModifyData.isDefault());
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_city.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_address_manager_detail;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        int id = v.getId();
        if (id == R.id.back_image_value) {
            this.finish();
        } else if (id == R.id.tv_city) {
            // A new picker is built for each tap on the city field.
            final AddressPicker picker = new AddressPicker(this);
            BaseWheelLayout wheelLayout = picker.getWheelLayout();
            wheelLayout.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            wheelLayout.setSelectedTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
            wheelLayout.setSelectedTextBold(true);
            picker.setAddressMode(0);
            picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                @Override
                public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                    // The most specific level with a non-empty code wins. For example, with a
                    // province and city picked but a null county, the code comes from the city and
                    // the text is the province name followed by the city name. If no level has a
                    // code, the previous values stay.
                    if (county != null && !TextUtils.isEmpty(county.getCode())) {
                        mAddressCode = county.getCode();
                        tv_city.setText(province.getName() + city.getName() + county.getName());
                    } else if (city != null && !TextUtils.isEmpty(city.getCode())) {
                        mAddressCode = city.getCode();
                        tv_city.setText(province.getName() + city.getName());
                    } else if (province != null && !TextUtils.isEmpty(province.getCode())) {
                        mAddressCode = province.getCode();
                        tv_city.setText(province.getName());
                    }
                }
            });
            picker.show();
        } else if (id == R.id.btn_submit) {
            String name = et_name.getText().toString().trim();
            String mobile = et_mobile.getText().toString().trim();
            // The region is checked through the displayed text, not through mAddressCode.
            String city = tv_city.getText().toString().trim();
            String address = et_address.getText().toString().trim();

            // The checks run in form order, and the first empty field shows its toast and stops
            // the submit.
            if (TextUtils.isEmpty(name)) {
                ToastUtil.showShortToast("请填写收件人名称");
                return;
            }

            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.showShortToast("请填写联系电话");
                return;
            }
            if (TextUtils.isEmpty(city)) {
                ToastUtil.showShortToast("请选择省市区");
                return;
            }

            if (TextUtils.isEmpty(address)) {
                ToastUtil.showShortToast("请填写详细地址");
                return;
            }

            // Keys of the request body; the region is sent both as a display name and as a code.
            Map<String, Object> data = new HashMap<>();
            data.put("contactName", name);
            data.put("contactPhone", mobile);
            data.put("address", address);
            data.put("addressName", city);
            data.put("addressCode", mAddressCode);
            // Sent as a boolean from the switch's state.
            data.put("isDefault", switch_default.isChecked());

            String bizBody = GsonUtil.objectToString(data);
            if (mType == TYPE_ADD) {
                submitAddAddress(bizBody);
            } else if (mType == TYPE_MODIFY) {
                // In modify mode without a decoded entity, nothing is sent.
                if (mModifyData != null) {
                    submitModifyAddress(bizBody, mModifyData.getId());
                }
            }
        }
    }

    /**
     * 提交新增地址
     *
     * @param bodyStr 请求参数
     */
    public void submitAddAddress(String bodyStr) {
        // The loader shown here is hidden in the success callback; on error the message is passed
        // to onErrorStr.
        try {
            showLoading("保存中...");
            NetManager.getBNet().requestBAddress(bodyStr)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {

                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            onErrorStr(error);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            // RESULT_OK makes BAddressManagerActivity fetch the list again for
                            // request code 100.
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        } catch (Exception e) {
            // This catches only exceptions thrown while building or subscribing to the request;
            // server errors arrive in _onError.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }

    }

    /**
     * 提交修改地址
     *
     * @param bodyStr 请求参数
     */
    public void submitModifyAddress(String bodyStr, String id) {
        try {
            showLoading("保存中...");
            // The same body as an add, plus the id of the address being updated.
            NetManager.getBNet().requestBUpdateAddress(bodyStr, id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {

                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            onErrorStr(error);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }

    }

}
