/*
 * Runs a form for a new contact with name, phone, address and email. Confirm checks the fields in
 * that order and stops at the first empty one with a toast. When all four are filled, a
 * confirmation dialog must be accepted before the values go to the presenter's requestNewContact.
 * The onSuccess callback returns RESULT_OK and closes the screen, while back and cancel close it
 * without setting a result.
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
import com.sysafen.line.contracts.AddContactAddrContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.AddContactAddrPresenter;
import com.sysafen.line.utils.ToastUtil;

/**
 * 添加联系人地址
 */

public class AddContactAddrActivity extends BaseMvpActivity<AddContactAddrPresenter> implements AddContactAddrContract.View {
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

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.add_contact_addr_str);
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_add_contact_addr;
    }

    @Override
    public AddContactAddrPresenter bindPresenter() {
        return new AddContactAddrPresenter();
    }

    /**
     * View callback from the contract for a contact that was added.
     */
    @Override
    public void onSuccess() {
        // RESULT_OK tells the caller a contact was added.
        setResult(RESULT_OK);
        finish();
    }

    @OnClick({R.id.back_image_value, R.id.cancle_value, R.id.sure_value})
    public void onClick(View view) {
        // Back and cancel share one branch and both just close the screen.
        switch (view.getId()) {
            case R.id.back_image_value:
            case R.id.cancle_value:
                finish();
                break;
            case R.id.sure_value:
                //新增联系人
                String nameValues = nameValue.getText().toString();
                String phoneValues = phoneValue.getText().toString();
                String addrValues = addrValue.getText().toString();
                String emailValues = emailValue.getText().toString();
                // TextUtils.isEmpty is true only for null or zero-length text, so a field holding
                // just a space passes and is sent as entered.
                if(TextUtils.isEmpty(nameValues)){
                    ToastUtil.showShortToast("请输入名称");
                    return;
                }

                if(TextUtils.isEmpty(phoneValues)){
                    ToastUtil.showShortToast("请输入手机号码");
                    return;
                }

                if(TextUtils.isEmpty(addrValues)){
                    ToastUtil.showShortToast("请输入地址");
                    return;
                }

                if(TextUtils.isEmpty(emailValues)){
                    ToastUtil.showShortToast("请输入邮箱地址");
                    return;
                }

                // The request is sent only from the positive button; the negative button's
                // listener is empty and adds nothing to the dialog's own behaviour.
                new AlertIOSDialog(this).builder()
                        .setTitle("新增联系人")
                        .setMsg("确认新增联系人")
                        .setPoBtn("新增", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // mPresenter is the presenter built by bindPresenter.
                                mPresenter.requestNewContact(nameValues, phoneValues, addrValues, emailValues);
                            }
                        })
                        .setNeBtn("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                            }
                        })
                        .show();
                break;
        }
    }
}
