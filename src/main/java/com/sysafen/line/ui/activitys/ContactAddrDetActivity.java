/*
 * Edits one existing contact passed in as JSON under the "Json" extra. initView fills the four
 * inputs from it and keeps its id. Tapping confirm checks that no input is empty, asks for
 * confirmation in a dialog, and sends the values with that id to the presenter. On onSuccess the
 * screen closes with RESULT_OK. ContactAddrActivity, which started it with request code 1001,
 * answers that by reloading its list.
 */
package com.sysafen.line.ui.activitys;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.contracts.ContactAddrDetContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.ContactAddrDetPresenter;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

public class ContactAddrDetActivity extends BaseMvpActivity<ContactAddrDetPresenter> implements ContactAddrDetContract.View {


    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.name_value)
    EditText nameValue;
    @BindView(R.id.phone_value)
    EditText phoneValue;
    @BindView(R.id.addr_value)
    EditText addrValue;
    @BindView(R.id.email_value)
    EditText emailValue;


    /**
     * Id of the contact being edited, taken from the passed JSON and sent unchanged with the
     * update.
     */
    private String id;

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.contact_addr_det_str);
        String jsonStr = getIntent().getStringExtra("Json");
        // Without JSON there is nothing to edit; the return stops the fields from being filled
        // after finish.
        if (TextUtils.isEmpty(jsonStr)) {
            ToastUtil.showShortToast("参数异常");
            finish();
            return;
        }
        ContactAddrEntity contactAddrEntity = GsonUtil.stringToObject(jsonStr, ContactAddrEntity.class);
        nameValue.setText(contactAddrEntity.getContactName());
        phoneValue.setText(contactAddrEntity.getContactPhone());
        addrValue.setText(contactAddrEntity.getAddress());
        emailValue.setText(contactAddrEntity.getEmail());
        id = contactAddrEntity.getId();
    }

    @OnClick({R.id.back_image_value, R.id.cancle_value, R.id.sure_value})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
            // Cancel and back both close without setting a result, so the list screen does not
            // reload.
            case R.id.cancle_value:
                finish();
                break;
            case R.id.sure_value:
                // Values are read when the confirm button is tapped, not when the dialog's button
                // is, so later edits made while the dialog is open are not sent. They are not
                // trimmed, so an input of only spaces passes the checks below.
                String name = nameValue.getText().toString();
                String phone = phoneValue.getText().toString();
                String addr = addrValue.getText().toString();
                String email = emailValue.getText().toString();
                // Checked in the order name, phone, address, email; only the first empty one is
                // reported.
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showShortToast("请输入名称");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(addr)) {
                    ToastUtil.showShortToast("请输入地址");
                    return;
                }
                if (TextUtils.isEmpty(email)) {
                    ToastUtil.showShortToast("请输入邮箱地址");
                    return;
                }
                new AlertIOSDialog(this).builder().setTitle("修改联系人").setMsg("确认修改联系人").
                        setPoBtn("修改", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog's positive button is the only path to the update; its
                                // negative button runs nothing.
                                mPresenter.requestUpdateContact(name, phone, addr, email, id);
                            }
                        }).setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                break;
        }
    }

    @Override
    public ContactAddrDetPresenter bindPresenter() {
        return new ContactAddrDetPresenter();
    }


    @Override
    public void onSuccess() {
        ToastUtil.showShortToast("修改成功");
        // RESULT_OK carries no data; the caller only checks the result code before reloading.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_contact_addr_det;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
