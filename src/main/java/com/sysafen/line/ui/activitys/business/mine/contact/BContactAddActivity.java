/*
 * Lets the user create or edit a business contact (name, mobile, calling code, optional email,
 * default flag) and posts it to the server. initView reads the launch intent: a type of
 * TYPE_MODIFY with a JSON "bundle" pre-fills the form, while a missing type means adding.
 * onClickListener opens the device contact picker (request 100) or the country picker (request
 * 1001), and onActivityResult copies their answers into the form and into mPhoneCode. Submit
 * validates the form, builds one parameter map and sends it through submitAdd or submitModify,
 * which on success set RESULT_OK and close the screen.
 */
package com.sysafen.line.ui.activitys.business.mine.contact;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.CountryPickerActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 商务 联系人表-新增/编辑
 */


public class BContactAddActivity extends BaseActivity {

    @BindView(R.id.title_bar_value)
    TextView mTitleBarValue;
    @BindView(R.id.back_image_value)
    ImageView mBackImageValue;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.tv_phone_code)
    TextView tv_phone_code;
    @BindView(R.id.switch_default)
    SwitchCompat switch_default;
    @BindView(R.id.iv_contact)
    ImageView iv_contact;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * Calling code without the leading plus; it shows as "+86" until the country picker or an
     * edited contact replaces it, and is sent as phoneCode exactly as stored.
     */
    private String mPhoneCode = "86";
    /**
     * Values for the "type" intent extra; initView and the submit branch compare mIntentType
     * against these two.
     */
    public static int TYPE_ADD = 1;//新增
    public static int TYPE_MODIFY = 2;//编辑
    private int mIntentType;

    /**
     * Contact being edited, parsed from the "bundle" extra; it stays null in add mode, and also in
     * edit mode when that extra is empty, in which case submit returns without sending.
     */
    private ContactListModel mModifyModel;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_contact_add;
    }

    @Override
    public void initListener() {
        super.initListener();

        // Each of these four ids has its own case in onClickListener.
        mBackImageValue.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        iv_contact.setOnClickListener(mCustomClickListener);
        tv_phone_code.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {

        hideTitle();

        mTitleBarValue.setText("新增联系人");

        // A missing "type" extra falls back to TYPE_ADD, so a caller that only starts the screen
        // gets an empty add form.
        mIntentType = getIntent().getIntExtra("type", TYPE_ADD);
        btn_submit.setBackgroundResource(R.drawable.selector_btn_business);
        if (mIntentType == TYPE_MODIFY) {
            mTitleBarValue.setText("编辑联系人");
            String bundleStr = getIntent().getStringExtra("bundle");
            // With an empty or absent bundle the form stays blank and mModifyModel stays null.
            if (!TextUtils.isEmpty(bundleStr)) {
                mModifyModel = GsonUtil.stringToObject(bundleStr, ContactListModel.class);


                et_name.setText(mModifyModel.getName());
                et_mobile.setText(mModifyModel.getPhone());
                // The stored code replaces the default "86", so resubmitting an unchanged contact
                // sends its original calling code.
                mPhoneCode = mModifyModel.getPhoneCode();
                tv_phone_code.setText("+" + mPhoneCode);
                // A null or empty email shows as an empty field.
                et_email.setText(TextUtils.isEmpty(mModifyModel.getMail()) ? "" : mModifyModel.getMail());
                // Server flag 1 means default; any other value leaves the switch off.
                switch_default.setChecked(mModifyModel.getIsDefault() == 1 ? true : false);


            }

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns a result code other than RESULT_OK and changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 100:
                    //获取联系人数据
                    Uri contactData = data.getData();
                    ContentResolver cr = getContentResolver();
                    // The picker was opened on phone-number rows, so the returned URI names one
                    // phone row; a null projection returns every column, including the display
                    // name and number read below.
                    Cursor cursor = cr.query(contactData, null, null, null, null);
                    if (cursor.moveToFirst()) {
                        //获取联系人姓名
                        String contactName = cursor.getString(cursor.getColumnIndexOrThrow(
                                ContactsContract.Contacts.DISPLAY_NAME));
                        //获取联系人手机号
                        int phoneNumberIndex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        if (phoneNumberIndex != -1) {
                            String contactPhoneNumber = cursor.getString(phoneNumberIndex);
                            // Both fields are overwritten by the picked contact; mPhoneCode is not
                            // touched by a contact pick.
                            et_name.setText(contactName);
                            et_mobile.setText(contactPhoneNumber);
                        }

                    }
                    break;
                case 1001:
                    // Example: a returned "44" is shown as "+44" and later sent as phoneCode "44".
                    mPhoneCode = data.getStringExtra("code");
                    tv_phone_code.setText("+" + mPhoneCode);
                    break;
            }
        }
    }


    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);

        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.btn_submit:
                //新增或修改联系人
                String name = et_name.getText().toString().trim();
                String mobile = et_mobile.getText().toString().trim();
                String email = et_email.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShortToast("请填写收件人姓名");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    ToastUtil.showShortToast("请填写手机号码");
                    return;
                }

                // Add and modify both send these same five keys; email may be an empty string and
                // isDefault is sent as 1 or 0.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("name", name);
                hashMap.put("phone", mobile);
                hashMap.put("phoneCode", mPhoneCode);
                hashMap.put("mail", email);
                hashMap.put("isDefault", switch_default.isChecked() ? 1 : 0);

                if (mIntentType == TYPE_ADD) {
                    submitAdd(hashMap);
                } else if (mIntentType == TYPE_MODIFY) {
                    // Edit mode needs the parsed model for its id; without it the click ends here
                    // with no request and no message.
                    if (mModifyModel == null) return;
                    hashMap.put("id", mModifyModel.getId());

                    submitModify(hashMap);
                }

                break;
            // The picker opens only when READ_CONTACTS is already granted; otherwise this click
            // only requests the permission with request code 9 and does not open the picker, so
            // the user taps again after granting.
            case R.id.iv_contact:
                //获取通讯录号码
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CONTACTS) == PermissionChecker.PERMISSION_GRANTED) {
                    //打开通讯录服务
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    startActivityForResult(intent, 100);
                } else {
                    //如果没有拿到权限，需要请求权限
                    ActivityCompat.requestPermissions(BContactAddActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 9);
                }
                break;
            case R.id.tv_phone_code:
                // The empty Bundle carries no preselection; the chosen code comes back through
                // onActivityResult with request code 1001.
                toPageForResult(CountryPickerActivity.class, new Bundle(), 1001);
                break;
        }
    }

    /*************************************************************************** 接口部分 Start ****************************************************************************/
    /**
     * 提交-新增
     */
    public void submitAdd(HashMap<String, Object> hashMap) {

        try {
            showLoading("加载中...");

            NetManager.getBNet().requestBAddContact(hashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity BaseApiEntity) {
                            super._onSuccess(BaseApiEntity);

                            hideLoading();

                            Intent intent = new Intent();
                            // RESULT_OK with an empty intent tells the caller only that something
                            // was saved; BContactListActivity reacts by reloading from page 1.
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void _onError(int stateCode, String message) {
                            super._onError(stateCode, message);

                            onErrorStr(message);
                        }
                    });
        } catch (Exception e) {
            // An exception thrown while building or subscribing to the request is reported through
            // onErrorStr, the same way as a server error.
            e.printStackTrace();

            onErrorStr(e.getMessage());
        }

    }

    /**
     * 提交-修改
     */
    public void submitModify(HashMap<String, Object> hashMap) {

        try {
            showLoading("加载中...");

            // Same flow as submitAdd, but sent through requestBModifyContact with a map that
            // already carries the contact id.
            NetManager.getBNet().requestBModifyContact(hashMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity BaseApiEntity) {
                            super._onSuccess(BaseApiEntity);

                            hideLoading();

                            Intent intent = new Intent();
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        }

                        @Override
                        public void _onError(int stateCode, String message) {
                            super._onError(stateCode, message);

                            onErrorStr(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();

            onErrorStr(e.getMessage());
        }

    }
    /*************************************************************************** 接口部分 End ****************************************************************************/
}
