/*
 * Form for creating or editing one contact address. The address list opens it with an int "type"
 * extra and, for editing, the entry as JSON under "data". initData reads the mode and the entry,
 * initView fills the form from them, and a wheel picker sets the region text together with
 * mAddressCode. On submit the fields are checked, packed into a JSON map and sent to either the
 * create or the update request. On success the screen closes with RESULT_OK, which makes the list
 * reload.
 */
package com.sysafen.line.ui.activitys.mine.address;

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

public class AddressManagerDetailActivity extends BaseActivity {

    /**
     * Mode values for the "type" extra; any other value leaves the title unset and makes submit
     * send nothing.
     */
    public static int TYPE_ADD = 1;
    public static int TYPE_MODIFY = 2;

    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.et_name)
    EditText et_name;

    @BindView(R.id.et_mobile)
    EditText et_mobile;

    @BindView(R.id.et_email)
    EditText et_email;

    @BindView(R.id.et_address)
    EditText et_address;

    @BindView(R.id.tv_city)
    TextView tv_city;

    @BindView(R.id.switch_default)
    SwitchCompat switch_default;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    private int mType;
    /**
     * Entry being edited, parsed from the "data" extra. It stays null in add mode or when that
     * extra is empty, and in that case submit in edit mode sends nothing.
     */
    private ContactAddrEntity mModifyData;
    /**
     * Region code sent as addressCode. It is seeded from the edited entry and replaced by the
     * picker, and it is null in add mode until a region is picked.
     */
    private String mAddressCode;


    @Override
    public void initData() {
        super.initData();
        // getExtras is dereferenced directly, so the activity expects to be started with extras; a
        // missing "type" key falls back to TYPE_ADD.
        BaseBundle bundle = getIntent().getExtras();
        mType = bundle.getInt("type", TYPE_ADD);

        if (mType == TYPE_MODIFY) {
            String data = bundle.getString("data");
            if (!TextUtils.isEmpty(data)) {
                mModifyData = GsonUtil.stringToObject(data, ContactAddrEntity.class);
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
    public void initView() {
        hideTitle();

        if (mType == TYPE_ADD) {
            titleBarValue.setText("新增联系地址");
        } else if (mType == TYPE_MODIFY) {
            titleBarValue.setText("修改联系地址");
            if (mModifyData != null) {
                et_name.setText(mModifyData.getContactName());
                et_mobile.setText(mModifyData.getContactPhone());
                // A null or empty region name becomes an empty string, which the submit check
                // rejects until a region is picked.
                tv_city.setText(TextUtils.isEmpty(mModifyData.getAddressName()) ? "" : mModifyData.getAddressName());
                // Copied separately so the entry's existing region code is sent again unchanged if
                // the user never opens the picker.
                mAddressCode = mModifyData.getAddressCode();
                et_address.setText(mModifyData.getAddress());
                switch_default.setChecked(mModifyData.isDefault());
            }
        }
    }

    @Override
    public int setContentViewResId() {
        immersionBar
                .statusBarDarkFont(true)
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
            finish();
        } else if (id == R.id.tv_city) {
            AddressPicker picker = new AddressPicker(this);
            BaseWheelLayout wheelLayout = picker.getWheelLayout();
            wheelLayout.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            wheelLayout.setSelectedTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
            wheelLayout.setSelectedTextBold(true);
            picker.setAddressMode(0);
            picker.setOnAddressPickedListener(new OnAddressPickedListener() {
                @Override
                public void onAddressPicked(ProvinceEntity province, CityEntity city, CountyEntity county) {
                    // The deepest level with a non-empty code wins. With a coded county, for
                    // example A, B and C, the code is C's and the text reads "ABC", joined without
                    // separators. If no level has a code, both text and code stay as they were.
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
            // Values are trimmed, so input of only spaces counts as empty.
            String name = et_name.getText().toString().trim();
            String mobile = et_mobile.getText().toString().trim();
            String city = tv_city.getText().toString().trim();
            String address = et_address.getText().toString().trim();
            // Checks run in form order and stop at the first empty field with one toast; only the
            // region text is checked, not mAddressCode.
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

            // Keys are the JSON field names sent in the request body; the region goes both as
            // display text and as code, and isDefault as a boolean.
            Map<String, Object> map = new HashMap<>();
            map.put("contactName", name);
            map.put("contactPhone", mobile);
            map.put("address", address);
            map.put("addressName", city);
            map.put("addressCode", mAddressCode);
            map.put("isDefault", switch_default.isChecked());
            String jsonData = GsonUtil.objectToString(map);

            if (mType == TYPE_ADD) {
                submitAddAddress(jsonData);
            } else if (mType == TYPE_MODIFY) {
                if (mModifyData != null) {
                    submitModifyAddress(jsonData, mModifyData.getId());
                }
            }
        }
    }


    /**
     * Posts a new address. The request runs on an IO thread and its callbacks come back on the
     * main thread, where views and finish are used.
     */
    public void submitAddAddress(String body) {
        try {
            showLoading("保存中...");
            NetManager.getNet().requestNewContact(body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            // The error message goes to onErrorStr and the screen stays open, so
                            // the user can submit again.
                            super._onError(code, msg);
                            onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // Loading is hidden before finishing. setResult(RESULT_OK) is what triggers
                            // the reload on the list screen.
                            hideLoading();
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
        } catch (Exception e) {
            // Catches only exceptions thrown while building or subscribing to the request, not
            // errors delivered later to _onError.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }


    /**
     * Same flow as submitAddAddress, except the request also carries the edited entry's id, which
     * selects the record to update.
     */
    public void submitModifyAddress(String body,String id) {
        try {
            showLoading("保存中...");
            NetManager.getNet().requestUpdateContact(body,id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            onErrorStr(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // Loading is hidden before the screen closes; RESULT_OK makes the list
                            // reload.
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
