/*
 * Shows a company qualification-certification screen: it fetches the company's certification
 * record and shows one of four panels (certified, rejected, pending, or a submission form)
 * depending on the status code. Submitting runs a chain of network calls in order: getSts fetches
 * a token string, uploadFile posts the picked license photo as a multipart form with that token,
 * submitLicense sends the key the upload returns, and getCompanyData fetches again so the panels
 * match the new status. mCompanyInfoModel holds the last non-null fetched record, and the click
 * handler reads it for the zoom and re-auth actions. Every request runs on the io scheduler and
 * delivers its callbacks on the main thread, so the callbacks can touch views directly.
 */
package com.sysafen.line.ui.activitys.business.company;

import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.SelectImageModel;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.ZoomImageViewActivity;
import com.sysafen.line.utils.GlideUtils;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.widget.SelectImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class CompanyAuthActivity extends BaseActivity {

    @BindView(R.id.title_bar_value)
    TextView mTitleBarValue;
    @BindView(R.id.back_image_value)
    ImageView mBackImageValue;
    @BindView(R.id.ll_suc)
    LinearLayout ll_suc;
    @BindView(R.id.tc_suc_company_name)
    TextView tc_suc_company_name;
    @BindView(R.id.tc_suc_credit_code)
    TextView tc_suc_credit_code;
    @BindView(R.id.tc_suc_upload_time)
    TextView tc_suc_upload_time;
    @BindView(R.id.iv_suc_license)
    ImageView iv_suc_license;
    @BindView(R.id.ll_err)
    LinearLayout ll_err;
    @BindView(R.id.tv_err_reason)
    TextView tv_err_reason;
    @BindView(R.id.btn_re_auth)
    Button btn_re_auth;
    @BindView(R.id.ll_submit)
    LinearLayout ll_submit;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.iv_license_1)
    ImageView iv_license_1;
    @BindView(R.id.iv_license_2)
    ImageView iv_license_2;
    @BindView(R.id.siv_photo)
    SelectImageView siv_photo;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.ll_wait_auth)
    LinearLayout ll_wait_auth;
    @BindView(R.id.iv_wait_license)
    ImageView iv_wait_license;
    @BindView(R.id.tv_wait_company)
    TextView tv_wait_company;

    /**
     * Last non-null record passed to setInfo; it stays null until the first successful fetch,
     * which is why the license-zoom click checks it before use.
     */
    private CompanyInfoModel mCompanyInfoModel;

    /**
     * Fixed sample images shown on the submission panel and opened full-screen when tapped; they
     * are display-only and are never sent in a request.
     */
    private final String mLicense_1 = "https://static.app.example/mp/icons/icon_license_1.png";
    private final String mLicense_2 = "https://static.app.example/mp/icons/icon_license_2.png";

    /**
     * Fetches the company record and hands it to setInfo; called from initView and again after a
     * successful license submit, so the visible panel always reflects the latest server status.
     * The loading indicator shown here is hidden in onComplete.
     */
    private void getCompanyData() {
        try{
            showLoading("加载中...");
            NetManager.getBNet().requestCompanyInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<CompanyInfoModel>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            onErrorStr(msg);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<CompanyInfoModel> entity) {
                            super._onSuccess(entity);
                            CompanyInfoModel model = entity.getData();
                            setInfo(model);
                        }
                    });
        }catch (Exception e){
            // Catches failures thrown synchronously while setting up the call; errors from the
            // request itself are reported through _onError instead.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 根据类型判断 显示相应的 level
     */
    private void setInfo(CompanyInfoModel model) {
        // All four panels are hidden first so that at most one is visible afterwards; a null model
        // leaves them all hidden and keeps the previous mCompanyInfoModel.
        ll_submit.setVisibility(View.GONE);
        ll_suc.setVisibility(View.GONE);
        ll_err.setVisibility(View.GONE);
        ll_wait_auth.setVisibility(View.GONE);
        if (model == null) {
            return;
        }
        mCompanyInfoModel = model;
        // Status 1 shows the certified panel with name, credit code, time and license image; 2
        // shows the rejection reason; 3 shows the pending panel; any other value, e.g. 0, falls
        // through to the submission form.
        if (model.getIsCertAuth() == 1) {
            ll_suc.setVisibility(View.VISIBLE);
            tc_suc_company_name.setText("企业名称：" + model.getName());
            tc_suc_credit_code.setText("社会信用代码：" + model.getCreditCode());
            tc_suc_upload_time.setText("认证时间：" + model.getUploadTime());
            GlideUtils.loadImage(model.getLicense(), iv_suc_license);
        } else if (mCompanyInfoModel.getIsCertAuth() == 2) {
            ll_err.setVisibility(View.VISIBLE);
            tv_err_reason.setText("不通过原因：" + model.getCertReason());
        } else if (mCompanyInfoModel.getIsCertAuth() == 3) {
            ll_wait_auth.setVisibility(View.VISIBLE);
            tv_wait_company.setText("企业名称：" + model.getName());
            GlideUtils.loadImage(model.getLicense(), iv_wait_license);
        } else {
            // Submission form for any status other than 1, 2 or 3, prefilled with the company name
            // and the two sample images.
            ll_submit.setVisibility(View.VISIBLE);
            tv_company_name.setText(mCompanyInfoModel.getName());
            GlideUtils.loadImage(mLicense_1, iv_license_1);
            GlideUtils.loadImage(mLicense_2, iv_license_2);
        }
    }

    @Override
    public void initView() {
        hideTitle();
        mTitleBarValue.setText("企业资质认证");
        // One photo only; the upload chain sends just the first picked file, so this limit keeps
        // nothing from being dropped.
        siv_photo.setMaxPhotoNum(1);
        siv_photo.setAddHint("上传照片\n最多1张");
        getCompanyData();
    }

    /**
     * First step of a submit: fetches a token string, strips every double quote from it (e.g.
     * "abc" wrapped in quotes becomes abc), collects a File for each picked image whose path is
     * non-empty, then starts the upload. _onError only defers to ConsumerMy because no loading
     * indicator was shown for this call.
     */
    public void getSts() {
        try {
            NetManager.getBNet().requestBSts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                            // The response data is cast straight to String, so this call expects
                            // the server to return the token as a plain string.
                            String data = (String) entity.getData();
                            data = data.replaceAll("\"", "");
                            List<SelectImageModel> modelList = siv_photo.getImageList();
                            List<File> files = new ArrayList<>();
                            for (SelectImageModel model : modelList) {
                                if (!TextUtils.isEmpty(model.getUrl())) {
                                    files.add(new File(model.getUrl()));
                                }
                            }
                            loopUpload(data, files);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Passes the first file together with the whole list to uploadFile; with the one-photo limit,
     * the first file is the only one.
     */
    private void loopUpload(String sts, List<File> files) {
        uploadFile(sts, files.get(0), files);
    }

    /**
     * Builds a form-type multipart body with the token, a fixed bizType of LICENSE and the file
     * part, then sends its parts list because upLoadFileCompany takes parts rather than a whole
     * body. A null file shows a toast and sends nothing.
     */
    public void uploadFile(final String sts, File file, final List<File> files) {
        if (file == null) {
            ToastUtil.showShortToast("图片有误，请重新选择");
            return;
        }
        showLoading("加载中...");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("sts", sts);
        builder.addFormDataPart("bizType", "LICENSE");
        builder.addFormDataPart("file", file.getName(), fileBody);


        List<MultipartBody.Part> parts = builder.build().parts();

        try {
            NetManager.getBNet().upLoadFileCompany(parts)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            // This subscriber does not override onComplete, so each callback hides
                            // the loading indicator itself.
                            hideLoading();
                            ToastUtil.showShortToast(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                            hideLoading();
                            // The stored file key comes back in the message field, not in the data
                            // field, and is passed on as the license value.
                            String key = entity.getMessage();
                            submitLicense(key);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a map holding the single "license" key to requestLicenseEdit; on success it re-fetches
     * the record so setInfo redraws with whatever status the server now reports.
     */
    private void submitLicense(String license) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("license", license);
            showLoading("加载中...");
            NetManager.getBNet().requestLicenseEdit(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            onErrorStr(msg);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                            getCompanyData();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * The zoom viewer takes a list of image models and a start index, so a single URL is wrapped
     * in a one-item list opened at index 0.
     */
    private void toZoomPage(String url) {
        ArrayList<SelectImageModel> modelList = new ArrayList<>();
        SelectImageModel selectImageModel = new SelectImageModel();
        selectImageModel.setUrl(url);
        modelList.add(selectImageModel);
        ZoomImageViewActivity.newInstance(mContext, modelList, 0);
    }

    @Override
    public void initListener() {
        // Registers the seven clickable views with the shared listener from BaseActivity.
        super.initListener();
        mBackImageValue.setOnClickListener(mCustomClickListener);
        iv_suc_license.setOnClickListener(mCustomClickListener);
        btn_re_auth.setOnClickListener(mCustomClickListener);
        iv_license_1.setOnClickListener(mCustomClickListener);
        iv_license_2.setOnClickListener(mCustomClickListener);
        iv_wait_license.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
    }


    @Override
    public int setContentViewResId() {
        // Sets up the status bar (white background, dark font) and the navigation bar before
        // returning the layout id.
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_b_company_auth;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // The window feature has to be requested before the content view is set, and Android
        // throws otherwise.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            // The certified and pending panels both show the license URL from the fetched record.
            case R.id.iv_suc_license:
            case R.id.iv_wait_license:
                if (mCompanyInfoModel != null) {
                    toZoomPage(mCompanyInfoModel.getLicense());
                }
                break;
            // Switches from the rejected panel to the submission form locally, without a new
            // fetch, mirroring the fallback branch of setInfo.
            case R.id.btn_re_auth:
                ll_err.setVisibility(View.GONE);
                ll_submit.setVisibility(View.VISIBLE);
                tv_company_name.setText(mCompanyInfoModel.getName());
                GlideUtils.loadImage(mLicense_1, iv_license_1);
                GlideUtils.loadImage(mLicense_2, iv_license_2);
                break;
            case R.id.iv_license_1:
                toZoomPage(mLicense_1);
                break;
            case R.id.iv_license_2:
                toZoomPage(mLicense_2);
                break;
            case R.id.btn_submit:
                // A submit needs a picked photo; getSts then drives the chain through uploadFile
                // and submitLicense, and ends in getCompanyData.
                if (siv_photo.isEmpty()) {
                    ToastUtil.showShortToast("请上传执照");
                    return;
                }
                getSts();
                break;
        }
    }

}
