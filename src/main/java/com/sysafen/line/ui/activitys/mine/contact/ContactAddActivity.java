/*
 * Lets the user create a new contact or edit an existing one (name, phone with dialing code,
 * optional email and a default flag) and sends it to the server. initView reads the intent's
 * "type" extra and, in edit mode, parses a JSON "bundle" extra into mModifyModel to prefill the
 * form. The dialing-code picker and the system contact picker both report back through
 * onActivityResult, which updates the form and mPhoneCode. Submit checks that name and phone are
 * filled, builds one parameter map and passes it to submitAdd or submitModify according to
 * mIntentType. Either request ends the screen with RESULT_OK on success.
 */
package com.sysafen.line.ui.activitys.mine.contact;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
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

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.dialogs.ApplyContactPermissionHintDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.CountryPickerActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ContactAddActivity extends BaseActivity {
    /**
     * Value of the "type" extra for creating a contact; it is also used when the extra is absent.
     */
    public static int TYPE_ADD = 1;

    /**
     * Value of the "type" extra for editing; in this mode the caller must also pass the contact as
     * JSON in the "bundle" extra.
     */
    public static int TYPE_MODIFY = 2;
    @BindView(R.id.back_image_value)
    ImageView mBackImageValue;
    @BindView(R.id.title_bar_value)
    TextView mTitleBarValue;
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
     * Chooses which request submit sends; a value other than TYPE_ADD or TYPE_MODIFY makes submit
     * send nothing.
     */
    private int mIntentType;

    /**
     * Dialing code stored without the leading "+"; it starts as "86", is replaced by the edited
     * contact's code or by the country picker, and is sent as "phoneCode".
     */
    private String mPhoneCode = "86";

    /**
     * Contact being edited; it stays null in add mode or when the "bundle" extra is empty, and in
     * edit mode submit only proceeds when it is non-null because it supplies the "id".
     */
    private ContactListModel mModifyModel;

    @Override
    public void initListener() {
        super.initListener();
        mBackImageValue.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        iv_contact.setOnClickListener(mCustomClickListener);
        tv_phone_code.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        mTitleBarValue.setText("新增联系人");
        // With no "type" extra the screen opens in add mode.
        mIntentType = getIntent().getIntExtra("type", TYPE_ADD);
        if (mIntentType == TYPE_MODIFY) {
            mTitleBarValue.setText("编辑联系人");
            // The JSON has the shape ContactListActivity writes with
            // GsonUtil.objectToString(ContactListModel), so it can be read back into the same
            // class.
            String bundle = getIntent().getStringExtra("bundle");
            if (!TextUtils.isEmpty(bundle)) {
                mModifyModel = GsonUtil.stringToObject(bundle, ContactListModel.class);
                et_name.setText(mModifyModel.getName());
                et_mobile.setText(mModifyModel.getPhone());
                // The stored code has no "+", so the label adds one; a code of "86" is shown as
                // "+86".
                mPhoneCode = mModifyModel.getPhoneCode();
                tv_phone_code.setText("+" + mPhoneCode);
                // An empty or missing mail is shown as an empty field.
                et_email.setText(TextUtils.isEmpty(mModifyModel.getMail()) ? "" : mModifyModel.getMail());
                // The switch is on only when isDefault is exactly 1.
                switch_default.setChecked(mModifyModel.getIsDefault() == 1);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers return another result code, so the form keeps its current values.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Result of the contact picker started with code 100; the URI points at one phone
                // row, whose display name and number overwrite both fields.
                case 100:
                    Uri uri = data.getData();
                    Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                    if (cursor.moveToFirst()) {
                        int nameFieldColumnIndex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
                        String name = cursor.getString(nameFieldColumnIndex);//获取通信录联系人姓名

                        int numberFieldColumnIndex = cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER);
                        if (numberFieldColumnIndex != -1) {

                            String number = cursor.getString(numberFieldColumnIndex);//获取通信录联系人手机号码
                            et_name.setText(name);
                            et_mobile.setText(number);
                        }
                    }
                    break;
                // Result of CountryPickerActivity started with code 1001; the chosen dialing code
                // comes back in the "code" extra.
                case 1001:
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
            case R.id.tv_phone_code:
                Bundle bundle = new Bundle();
                // An empty bundle is passed; the picker sends its result back under request code
                // 1001.
                toPageForResult(CountryPickerActivity.class, bundle, 1001);
                break;
            case R.id.iv_contact:
                // Opening the picker on the phone-data URI makes the chosen row carry both
                // DISPLAY_NAME and NUMBER, which onActivityResult reads. Without permission, a
                // hint dialog is shown and READ_CONTACTS is requested with request code 9.
                int check = ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_CONTACTS);
                if (check == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    startActivityForResult(intent, 100);
                } else {
                    BaseDialogFragment baseDialogFragment = new ApplyContactPermissionHintDialog();
                    baseDialogFragment.showWRDialog(getSupportFragmentManager(), baseDialogFragment);
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS}, 9);
                }
                break;
            case R.id.btn_submit:
                // Values are trimmed, so input made only of spaces counts as empty; email is
                // optional and is sent as "" when blank.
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

                HashMap<String, Object> params = new HashMap<>();
                params.put("name", name);
                params.put("phone", mobile);
                params.put("phoneCode", mPhoneCode);
                params.put("mail", email);
                // The switch is sent as 1 or 0, the same encoding initView reads from isDefault.
                params.put("isDefault", switch_default.isChecked() ? 1 : 0);
                // Both modes send the same fields; edit mode adds the contact's "id" so the server
                // knows which record to change.
                if (mIntentType == TYPE_ADD) {
                    submitAdd(params);
                } else if (mIntentType == TYPE_MODIFY) {
                    if (mModifyModel != null) {
                        params.put("id", mModifyModel.getId());
                        submitModify(params);
                    }
                }
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_contact_add;
    }

    /**
     * Shows a loading dialog and sends the parameters as one JSON string. The request runs on the
     * IO scheduler and its callbacks run on the main thread, so the success handler can touch
     * views and finish the activity.
     */
    public void submitAdd(HashMap<String, Object> params) {
        try {
            showLoading("加载中...");
            NetManager.getNet().requestAddContact(GsonUtil.objectToString(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {

                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            onErrorStr(errorMsg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity response) {
                            super._onSuccess(response);
                            hideLoading();
                            Intent intent = new Intent();
                            // RESULT_OK is what ContactListActivity checks before
                            // refreshing.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Follows the same path as submitAdd, but uses the modify endpoint, so params must already
     * contain the "id".
     */
    public void submitModify(HashMap<String, Object> params) {
        try {
            showLoading("加载中...");
            NetManager.getNet().requestModifyContact(GsonUtil.objectToString(params))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {

                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            onErrorStr(errorMsg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity response) {
                            super._onSuccess(response);
                            hideLoading();
                            Intent intent = new Intent();
                            // RESULT_OK makes the list screen, which started this one with request
                            // code 100, reload from page 1.
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }
}
