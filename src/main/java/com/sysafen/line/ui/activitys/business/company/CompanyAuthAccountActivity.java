/*
 * Screen where a company submits its corporate bank account for verification and then sees where
 * that verification stands. On start it loads the company record, and setInfo shows one of four
 * panels according to the record's account-auth code: the entry form, a waiting notice, a failure
 * with its reason, or a success notice. Submitting the form checks the fields, posts them, and on
 * success reloads the company record so the panels follow the status the server now reports. The
 * re-auth button switches from the failure panel back to the form, using the record kept from the
 * last load.
 */
package com.sysafen.line.ui.activitys.business.company;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 对公账户认证
 */
public class CompanyAuthAccountActivity extends BaseActivity {

    @BindView(R.id.title_bar_value)
    TextView mTitleBarValue;
    @BindView(R.id.back_image_value)
    ImageView mBackImageValue;
    @BindView(R.id.ll_submit)
    LinearLayout ll_submit;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_credit_code)
    TextView tv_credit_code;
    @BindView(R.id.et_legal_person)
    EditText et_legal_person;
    @BindView(R.id.et_account_name)
    EditText et_account_name;
    @BindView(R.id.et_account)
    EditText et_account;
    @BindView(R.id.et_bank_name)
    EditText et_bank_name;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.cb_agreement)
    CheckBox cb_agreement;

    @BindView(R.id.ll_wait_auth)
    LinearLayout ll_wait_auth;

    @BindView(R.id.ll_err)
    LinearLayout ll_err;
    @BindView(R.id.tv_err_reason)
    TextView tv_err_reason;
    @BindView(R.id.btn_re_auth)
    Button btn_re_auth;

    @BindView(R.id.ll_suc)
    LinearLayout ll_suc;

    //基本信息
    private CompanyInfoModel mCompanyInfoModel;

    @Override
    public void setFeature() {
        super.setFeature();
        // Window features must be requested before the content view is added to the window.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        // Sets up the status bar (dark icons on white) and the navigation bar as a side effect
        // before returning the layout id.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
        return R.layout.activity_b_company_auth_account;
    }

    @Override
    public void initView() {
        hideTitle();
        mTitleBarValue.setText("对公账户认证");

        // Which panel is visible is decided only when the company record arrives in setInfo.
        getCompanyData();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBackImageValue.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
        btn_re_auth.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.btn_submit:
                submitLicense();
                break;
            case R.id.btn_re_auth:
                // Leaves the failure panel for the form. The name and credit code are refilled
                // from mCompanyInfoModel, which setInfo stored when the record reported code 2,
                // the only case that shows this panel.
                ll_err.setVisibility(View.GONE);
                ll_submit.setVisibility(View.VISIBLE);
                tv_company_name.setText(mCompanyInfoModel.getName());
                tv_credit_code.setText(mCompanyInfoModel.getCreditCode());
                break;
        }
    }

    /**
     * 获取公司信息
     */
    private void getCompanyData() {
        try {
            // The loading indicator is hidden in onComplete. On an error, the message is passed to
            // onErrorStr instead.
            showLoading("加载中...");
            NetManager.getBNet().requestCompanyInfo()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<CompanyInfoModel>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<CompanyInfoModel> entity) {
                            super._onSuccess(entity);
                            CompanyInfoModel model = entity.getData();
                            // A null data payload still reaches setInfo, which then leaves every
                            // panel hidden.
                            setInfo(model);
                        }

                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            onErrorStr(error);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown while building or subscribing to the request, and reports
            // the message the same way as a server error.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    private void setInfo(CompanyInfoModel model) {
        // All four panels are hidden first, so when a record is present exactly one is shown
        // below, whatever the previous state was.
        ll_submit.setVisibility(View.GONE);
        ll_wait_auth.setVisibility(View.GONE);
        ll_err.setVisibility(View.GONE);
        ll_suc.setVisibility(View.GONE);

        // With a null model every panel stays hidden, and mCompanyInfoModel keeps the value from
        // the previous successful load.
        if (model != null) {
            mCompanyInfoModel = model;
            // Maps the account-auth code to a panel: 1 is success, 2 is failure and 3 is waiting.
            // Any other value, for example 0, falls to the else branch and shows the entry form
            // with the name and credit code filled in.
            if (mCompanyInfoModel.getIsAccountAuth() == 1) {
                //认证通过
                ll_suc.setVisibility(View.VISIBLE);
            } else if (mCompanyInfoModel.getIsAccountAuth() == 2) {
                //认证失败
                ll_err.setVisibility(View.VISIBLE);
                // Only this branch fills tv_err_reason: the server's bank reason is appended after
                // a fixed label.
                tv_err_reason.setText("不通过原因：" + model.getBankReason());
            } else if (mCompanyInfoModel.getIsAccountAuth() == 3) {
                //认证中
                ll_wait_auth.setVisibility(View.VISIBLE);
            } else {
                //提交认证
                ll_submit.setVisibility(View.VISIBLE);
                tv_company_name.setText(mCompanyInfoModel.getName());
                tv_credit_code.setText(mCompanyInfoModel.getCreditCode());
            }
        }
    }

    /**
     * 提交银行账户
     */
    private void submitLicense() {
        // Values are trimmed, so input made only of spaces counts as empty in the checks below.
        String legalPerson = et_legal_person.getText().toString().trim();
        String accountName = et_account_name.getText().toString().trim();
        String account = et_account.getText().toString().trim();
        String bankName = et_bank_name.getText().toString().trim();

        // Checks run in form order and stop at the first failure, so one tap shows one toast. For
        // example, with both the legal person and the bank name blank, only the legal-person
        // prompt appears.
        if (TextUtils.isEmpty(legalPerson)) {
            ToastUtil.showShortToast("请输入法定代表人");
            return;
        }
        if (TextUtils.isEmpty(accountName)) {
            ToastUtil.showShortToast("请输入银行开户名");
            return;
        }
        if (TextUtils.isEmpty(account)) {
            ToastUtil.showShortToast("请输入银行账户");
            return;
        }
        if (TextUtils.isEmpty(bankName)) {
            ToastUtil.showShortToast("请输入开户银行");
            return;
        }
        // The agreement box must be ticked. Otherwise a notice about supplying true information is
        // shown and nothing is sent.
        if (!cb_agreement.isChecked()) {
            ToastUtil.showShortToast("请确保提供的信息真实有效，若提供虚假信息，由此带来的全部结果由您承担。");
            return;
        }

        try {
            // Keys are the field names this edit request sends, and each value is the trimmed text
            // from its input.
            Map<String, Object> map = new HashMap<>();
            map.put("bankAccountName", accountName);
            map.put("bankAccountNo", account);
            map.put("bankName", bankName);
            map.put("legalPerson", legalPerson);

            showLoading("加载中...");
            NetManager.getBNet().requestCompanyBankEdit(map)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                            // Reloading the record lets setInfo choose the panel from the status
                            // the server now reports, rather than assuming one. It also shows the
                            // loading indicator again for that second request.
                            getCompanyData();
                        }

                        @Override
                        public void _onError(int code, String error) {
                            super._onError(code, error);
                            onErrorStr(error);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }
                    });
        } catch (Exception e) {
            // Exceptions from building or subscribing are reported as in getCompanyData.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }
}
