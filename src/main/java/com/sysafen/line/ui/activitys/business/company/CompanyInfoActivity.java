/*
 * Shows a company's profile and its two certification states, fetched from the server each time
 * the screen resumes. getCompanyData requests the info on an IO thread and delivers it on the main
 * thread, where setInfo fills the labels and caches the model in mCompanyInfoModel. Tapping any of
 * the four detail rows opens ModifyCompanyDialog prefilled from that cached model. Its confirm
 * callback hands the edited map to submitModify, which posts it and, on success, fetches the data
 * again so the screen shows what was saved. The two auth rows open separate screens, and the
 * loading indicator shown before each request is hidden in the onComplete callback.
 */
package com.sysafen.line.ui.activitys.business.company;

import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.dialogs.business.ModifyCompanyDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class CompanyInfoActivity extends BaseActivity {

    @BindView(R.id.title_bar_value)
    TextView mTitleBarValue;
    @BindView(R.id.back_image_value)
    ImageView mBackImageValue;

    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_contact)
    TextView tv_contact;
    @BindView(R.id.tv_contact_mobile)
    TextView tv_contact_mobile;
    @BindView(R.id.tv_email)
    TextView tv_email;


    @BindView(R.id.tv_auth)
    TextView tv_auth;
    @BindView(R.id.tv_auth_account)
    TextView tv_auth_account;


    @BindView(R.id.iv_cert)
    ImageView iv_cert;
    @BindView(R.id.iv_cert_account)
    ImageView iv_cert_account;


    @BindView(R.id.rl_name)
    RelativeLayout rl_name;
    @BindView(R.id.rl_contact)
    RelativeLayout rl_contact;
    @BindView(R.id.rl_contact_mobile)
    RelativeLayout rl_contact_mobile;
    @BindView(R.id.rl_email)
    RelativeLayout rl_email;


    @BindView(R.id.rl_auth)
    RelativeLayout rl_auth;
    @BindView(R.id.rl_auth_account)
    RelativeLayout rl_auth_account;

    /**
     * Holds the last successfully fetched company info. It stays null until the first fetch
     * delivers data, and while it is null the four detail rows ignore taps.
     */
    private CompanyInfoModel mCompanyInfoModel;

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
        return R.layout.activity_b_company_info;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // Android requires window features to be requested before any content is added to the
        // window, otherwise it throws an AndroidRuntimeException.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initListener() {
        super.initListener();
        // All seven views share one listener instance, and the switch in onClickListener tells
        // them apart by view id.
        mBackImageValue.setOnClickListener(mCustomClickListener);
        rl_name.setOnClickListener(mCustomClickListener);
        rl_contact.setOnClickListener(mCustomClickListener);
        rl_contact_mobile.setOnClickListener(mCustomClickListener);
        rl_email.setOnClickListener(mCustomClickListener);
        rl_auth.setOnClickListener(mCustomClickListener);
        rl_auth_account.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        mTitleBarValue.setText("公司管理");
    }

    @Override
    public void onClickListener(View id) {
        super.onClickListener(id);
        switch (id.getId()) {
            case R.id.back_image_value:
                CompanyInfoActivity.this.finish();
                break;
            // The four info rows fall through to one case because a single dialog edits all of
            // these fields together.
            case R.id.rl_name:
            case R.id.rl_contact:
            case R.id.rl_contact_mobile:
            case R.id.rl_email:
                // Taps that arrive before the first fetch has finished do nothing, because the
                // dialog needs the cached model to prefill its fields.
                if (mCompanyInfoModel != null) {
                    ModifyCompanyDialog modifyCompanyDialog = new ModifyCompanyDialog();
                    modifyCompanyDialog.setData(mCompanyInfoModel);

                    modifyCompanyDialog.setListener(new ModifyCompanyDialog.CallBackListener() {
                        @Override
                        public void onConfirm(Map<String, Object> map) {
                            // The dialog returns the edited fields as a key/value map, and that
                            // map is sent unchanged as the edit request body.
                            submitModify(map);
                        }
                    });
                    modifyCompanyDialog.showWRDialog(getSupportFragmentManager(), modifyCompanyDialog);
                }
                break;

            case R.id.rl_auth:
                toPage(CompanyAuthActivity.class);
                break;
            case R.id.rl_auth_account:
               toPage(CompanyAuthAccountActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than once at creation refreshes the data every time the screen
        // returns to the foreground. For example, coming back from an auth screen shows the
        // updated status.
        getCompanyData();
    }


    private void getCompanyData() {
        try {
            showLoading("加载中...");
            // The request runs on the IO scheduler while results are observed on the main thread,
            // which the callbacks need because they update views.
            NetManager.getBNet().requestCompanyInfo().subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<CompanyInfoModel>>() {
                        @Override
                        public void _onError(int errCode, String errMsg) {
                            super._onError(errCode, errMsg);
                            onErrorStr(errMsg);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<CompanyInfoModel> value) {
                            super._onSuccess(value);
                            // If the response carries no data, setInfo returns early and the
                            // previously shown values stay on screen.
                            setInfo(value.getData());
                        }
                    });

        } catch (Exception e) {
            // This only catches exceptions thrown synchronously while the request is built or
            // subscribed. Failures carried through the stream arrive in _onError instead.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    private void setInfo(CompanyInfoModel companyInfo) {
        // A null payload is ignored without clearing mCompanyInfoModel or any label.
        if (companyInfo == null) {
            return;
        }
        mCompanyInfoModel = companyInfo;
        mTvName.setText(companyInfo.getName());
        tv_contact.setText(companyInfo.getContacts());
        tv_contact_mobile.setText(companyInfo.getContactsMobile());
        tv_email.setText(companyInfo.getEmail());
        // Only status 1 gets the positive icon. Statuses 2 and 3 show the same icon as an
        // unverified company.
        iv_cert.setBackgroundResource(companyInfo.getIsCertAuth() == 1 ?
                R.drawable.icon_auth_yes : R.drawable.icon_auth_no);
        // Maps the certification code to a label: 1 is verified, 2 is failed, and 3 is under
        // review. Any other value, including 0, keeps the unverified default. For example, code 3
        // gives the "审核中" text together with icon_auth_no.
        String auth = "未认证";
        if (companyInfo.getIsCertAuth() == 1) {
            auth = "已认证";
        } else if (companyInfo.getIsCertAuth() == 2) {
            auth = "认证失败";
        } else if (companyInfo.getIsCertAuth() == 3) {
            auth = "审核中";
        }

        tv_auth.setText(auth);

        // Uses the same code-to-icon and code-to-label mapping as the certification row, applied
        // to the account verification status.
        iv_cert_account.setBackgroundResource(companyInfo.getIsAccountAuth() == 1 ?
                R.drawable.icon_auth_yes : R.drawable.icon_auth_no);
        String auth_account = "未认证";
        if (companyInfo.getIsAccountAuth() == 1) {
            auth_account = "已认证";
        } else if (companyInfo.getIsAccountAuth() == 2) {
            auth_account = "认证失败";
        } else if (companyInfo.getIsAccountAuth() == 3) {
            auth_account = "审核中";
        }
        tv_auth_account.setText(auth_account);

    }


    //提交公司编辑
    private void submitModify(Map<String, Object> map) {
        try {
            // Calling showLoading again here is balanced by the hideLoading in this subscriber's
            // onComplete. The follow-up fetch shows and hides its own indicator.
            showLoading("加载中...");
            NetManager.getBNet().requestCompanyEdit(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int errCode, String errMsg) {
                            super._onError(errCode, errMsg);
                            onErrorStr(errMsg);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity value) {
                            super._onSuccess(value);
                            // Rather than patching the cached model locally, it is re-fetched
                            // after a successful edit. This way the labels and mCompanyInfoModel
                            // reflect what the server actually stored.
                            getCompanyData();
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }
}
