/*
 * Collects a work-unit signing form (unit, credit code, name, mobile, card number and an optional
 * bank) and posts it to the server. The rg_office_card radio group decides whether tv_office_card
 * must hold a bank picked from BankListActivity. That pick comes back through an activity-result
 * launcher and is written to the view's text and tag. On submit, onClickListener checks each
 * field, builds a parameter map and hands it to submit, which finishes the screen on code 200 and
 * otherwise shows an error dialog.
 */
package com.sysafen.line.ui.activitys.mine.setting;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.BankModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.BankListActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class UnitSignActivity extends BaseActivity {
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.et_unit)
    EditText et_unit;
    @BindView(R.id.et_credit_code)
    EditText et_credit_code;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_card)
    EditText et_card;

    @BindView(R.id.rg_office_card)
    RadioGroup rg_office_card;
    @BindView(R.id.tv_office_card)
    TextView tv_office_card;

    @BindView(R.id.btn_submit)
    Button btn_submit;


    /**
     * Set in initListener. AndroidX requires registration before the activity reaches STARTED, so
     * initListener has to run during creation. Clicks on tv_office_card launch it.
     */
    private ActivityResultLauncher<Intent> mSelectBankLauncher;




    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_office_card.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);


        rg_office_card.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching to rb_have blanks the text, so a bank must be picked again. rb_none
                // shows 无, which the submit check also treats as no selection. Both clear the tag.
                if (checkedId==R.id.rb_have){
                    tv_office_card.setText("");
                    tv_office_card.setTag("");
                }else if (checkedId==R.id.rb_none){
                    tv_office_card.setText("无");
                    tv_office_card.setTag("");
                }
            }
        });


        mSelectBankLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Ignores cancelled picks and results without a non-empty bundle extra, leaving
                // the previous text and tag in place.
                if (result.getResultCode()== Activity.RESULT_OK){
                    Intent data = result.getData();
                    if (data!=null){
                        String bundle = data.getStringExtra("bundle");
                        if (!TextUtils.isEmpty(bundle)){
                            // The bundle is a JSON string of a BankModel; its name becomes the
                            // shown text and its code the view's tag.
                            BankModel bankModel = GsonUtil.stringToObject(bundle, BankModel.class);
                            tv_office_card.setText(bankModel.getName());
                            tv_office_card.setTag(bankModel.getCode());
                        }
                    }
                }
            }
        });



    }


    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        // Sets a white status bar with dark icons and a black navigation bar, and keeps content
        // clear of the system bars before the layout id is returned.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black)
                .fitsSystemWindows(true).init();
        return R.layout.activity_unit_sign;
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("单位签约");
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);

        switch (v.getId()) {
            case R.id.back_image_value: {
                finish();
                break;
            }
            case R.id.btn_submit: {
                String unit = et_unit.getText().toString().trim(); //单位全称
                String creditCode = et_credit_code.getText().toString().trim(); //统一社会信用代码
                String name = et_name.getText().toString().trim();//姓名
                String mobile = et_mobile.getText().toString().trim();//联系方式
                String card = et_card.getText().toString().trim();//证件号


                // Checks run in form order and stop at the first empty field, so each tap shows
                // one toast. Trimming first means input made only of spaces counts as empty.
                if (TextUtils.isEmpty(unit)){
                    ToastUtil.showShortToast("请填写工作单位");
                    return;
                }
                if (TextUtils.isEmpty(creditCode)){
                    ToastUtil.showShortToast("请填写统一社会信用代码");
                    return;
                }
                if (TextUtils.isEmpty(name)){
                    ToastUtil.showShortToast("请填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(mobile)){
                    ToastUtil.showShortToast("请填写联系电话");
                    return;
                }
                if (TextUtils.isEmpty(card)){
                    ToastUtil.showShortToast("请填写证件号");
                    return;
                }

                // All five values are required by the checks above; bankOfDeposit is the only
                // optional key and is added below.
                Map<String, Object> params = new HashMap<>();
                params.put("name", name);
                params.put("creditCode", creditCode);
                params.put("workUnit", unit);
                params.put("mobile", mobile);
                params.put("card", card);


                // bankOfDeposit is sent only when rb_have is checked, and it carries the visible
                // bank name, not the code kept in the tag. With rb_none or no button checked, the
                // key is left out.
                String bankOfDeposit = tv_office_card.getText().toString().trim();
                if (rg_office_card.getCheckedRadioButtonId()==R.id.rb_have){
                    if (TextUtils.isEmpty(bankOfDeposit)||TextUtils.equals("无",bankOfDeposit)){
                        ToastUtil.showShortToast("请选择乘机人本人公务卡");
                        return;
                    }
                    params.put("bankOfDeposit", bankOfDeposit);
                }


                submit(params);

                break;
            }
            case R.id.tv_office_card: {
                // Tapping the card field opens the bank list only while rb_have is checked;
                // otherwise the tap does nothing.
                if (rg_office_card.getCheckedRadioButtonId()==R.id.rb_have){
                    mSelectBankLauncher.launch(new Intent(mContext, BankListActivity.class));
                }
                break;
            }
        }
    }

    /**
     * Shows a loading indicator, subscribes on the io scheduler and delivers on the main thread so
     * the callbacks can touch views. Both callbacks hide the indicator before reacting.
     */
    public void submit(Map<String, Object> params) {
        try {
            showLoading("保存中...");
            NetManager.getNet().requestUnitSign(params)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            hideLoading();
                            showErrDialog();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            hideLoading();
                            // A response that arrives with any code other than 200 gets the same
                            // error dialog as a failed request.
                            if (baseApiEntity.getCode() == 200) {
                                ToastUtil.showShortToast("签约完成");
                                finish();
                            } else {
                                showErrDialog();
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches only exceptions thrown while setting up the request; failures during the
            // call reach _onError instead.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }


    /**
     * Shows a dialog with a fixed failure message and no cancel button. Both callbacks are empty,
     * so nothing else happens on confirm and the user stays on the form.
     */
    private void showErrDialog() {
        new CommonAlertDialog().setContent("验证失败，签约未完成，请联系人工客服咨询400-000-0000")
                .setShowCancel(false).setConfirmStr("确认")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {

                    }
                }).showDialog(getSupportFragmentManager());
    }
}
