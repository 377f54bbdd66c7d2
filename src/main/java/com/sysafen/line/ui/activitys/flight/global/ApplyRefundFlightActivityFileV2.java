/*
 * Collects refund proof images for a flight order and uploads them, either for a new refund
 * request (upload type 1) or to add files to an existing refund order (upload type 2). initData
 * reads the mode and its extras, initView sets the tips and which upload areas show, and the two
 * image pickers restyle the next button as their images change. A tap on the next button starts a
 * chain: getSts or getStsCert fetches a token, uploadFile and uploadFileCert send local files one
 * by one and collect the returned URLs in mPhotoUrlList and mCertUrlList, and uploadSuc then calls
 * submitRefund again to open the confirm screen or calls uploadRefund to attach the URLs to the
 * refund order. Network results are observed on the main thread, where the shared lists are also
 * read and changed.
 */
package com.sysafen.line.ui.activitys.flight.global;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.contracts.order.ApplyRefundV2Contract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.SelectImageModel;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.FlightTicketStatusModel;
import com.sysafen.line.model.flight.FundFileList;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.order.ApplyRefundFlightPresenter;
import com.sysafen.line.ui.activitys.MainActivity;
import com.sysafen.line.ui.activitys.ZoomImageViewActivityV2;
import com.sysafen.line.ui.activitys.order.ApplyRefundFlightConfirmActivityV2;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.sysafen.line.utils.WXUtils;
import com.sysafen.line.widget.SelectImageViewV2;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * @Describe 申请退票 提交材料
 */
public class ApplyRefundFlightActivityFileV2 extends BaseMvpActivity<ApplyRefundFlightPresenter> implements ApplyRefundV2Contract.View {

    @BindView(R.id.ll_material)
    LinearLayout ll_material;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.btn_next)
    Button btn_next;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.right_title_value)
    LinearLayout right_title_value;
    /**
     * Picker for the proof files; submitRefund copies its list into mPhotoList, and getSts uploads
     * from that list.
     */
    @BindView(R.id.siv_photo)
    SelectImageViewV2 siv_photo;
    /**
     * Picker for the purchase certificate files, visible only for reason types above 2; its list
     * becomes mCertList and is uploaded through the cert phase.
     */
    @BindView(R.id.siv_photo_cert)
    SelectImageViewV2 siv_photo_cert;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.tv_tips_prove)
    TextView tv_tips_prove;
    @BindView(R.id.tv_material)
    TextView tv_material;

    @BindView(R.id.ll_material_cert)
    LinearLayout ll_material_cert;
    @BindView(R.id.tv_material_cert)
    TextView tv_material_cert;
    @BindView(R.id.tv_tips_cert)
    TextView tv_tips_cert;


    /**
     * Read only in upload type 1, and passed unchanged to the confirm screen along with the
     * passenger and flight lists below.
     */
    private OrderFlightDetailModel mFlightDetailModel;
    private String mOrderId;
    /**
     * Both passenger lists are replaced by the extras in upload type 1 and are only forwarded to
     * the confirm screen; if a key is absent they become null.
     */
    private List<PassengersModel> mPassengerList = new ArrayList<>();
    private List<PassengersModel> mAllPassengerList = new ArrayList<>();
    List<OrderFlightDetailModel> chooseFlights;//选择的机票
    List<ConnectFlightBooking> chooseConnectFlights;//联程订票信息

    private boolean mIsVoluntary;//是否自愿退票 true 是
    private String mReason;//退票原因
    private int mWayType;//退票方式 0 未选择
    private String mRemark;//备注
    /**
     * Image entries shown in the proof picker. Upload type 2 fills it from the existing
     * attachments in initView, and submitRefund replaces it with the picker's list.
     */
    private List<SelectImageModel> mPhotoList = new ArrayList();

    /**
     * Any value other than 1 follows the type 2 paths in onClickListener and uploadSuc, but
     * initData reads no extras for it.
     */
    private int mUploadType;//1 申请退票 2 补充退款单材料
    private String refundOrderId;//退款单id
    /**
     * Drives most branches: up to 2 hides the certificate area and skips the cert upload, above 2
     * requires certificates, 2 and 4 need a refund way before confirming, and 2, 3 and 4 each have
     * sample images.
     */
    private int mReasonType;//退票原因类型
    /**
     * Read only in initView for upload type 2; the upload methods have parameters with the same
     * name that hide this field.
     */
    List<FundFileList> fileList;//附件列表

    /**
     * Server URLs returned by each successful proof upload, in upload order; the confirm screen
     * and uploadRefund receive this list.
     */
    private List<String> mPhotoUrlList = new ArrayList<>();//附件地址
    /**
     * Same as mPhotoUrlList but filled by the certificate uploads.
     */
    private List<String> mCertUrlList = new ArrayList<>();//购票凭证地址列表


    @Override
    public ApplyRefundFlightPresenter bindPresenter() {
        return new ApplyRefundFlightPresenter();
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).navigationBarColor(R.color.black).init();
        return R.layout.activity_apply_refund_flight_file_v2;
    }

    /**
     * Android requires window features to be requested before content is added, so this call has
     * to stay ahead of layout inflation.
     */
    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initData() {
        super.initData();
        // Every value below comes from this bundle; a missing int key reads as 0, which matches
        // neither upload type branch.
        Bundle bundle = getIntent().getExtras();
        mUploadType = bundle.getInt("uploadType");
        mReasonType = bundle.getInt("reasonType");
        mWayType = bundle.getInt("wayType");

        // A new refund request: the order, passengers, chosen flights and the user's choices from
        // the previous screen are kept so submitRefund can forward them.
        if (1 == mUploadType) {
            mFlightDetailModel = (OrderFlightDetailModel) bundle.getSerializable("bundle");
            if (null != mFlightDetailModel) {
                mOrderId = mFlightDetailModel.getId();
            }
            // These casts are unchecked; the extras must hold lists of the declared element types
            // or a later read will fail.
            mPassengerList = (List<PassengersModel>) bundle.getSerializable("passenger");
            mAllPassengerList = (List<PassengersModel>) bundle.getSerializable("allPassenger");
            chooseFlights = (List<OrderFlightDetailModel>) bundle.getSerializable("chooseFlights");
            chooseConnectFlights = (List<ConnectFlightBooking>) bundle.getSerializable("chooseConnectFlights");
            mIsVoluntary = bundle.getBoolean("voluntary");
            mReason = bundle.getString("reason");
            mRemark = bundle.getString("remark");
        } else if (2 == mUploadType) {
            mOrderId = bundle.getString("orderId");
            refundOrderId = bundle.getString("refundOrderId");
            fileList = (List<FundFileList>) bundle.getSerializable("fileList");
        }


    }

    @Override
    public void initListener() {
        super.initListener();
        // All clickable views share one listener, which dispatches by view id to onClickListener.
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_next.setOnClickListener(mCustomClickListener);
        tv_material.setOnClickListener(mCustomClickListener);
        right_title_value.setOnClickListener(mCustomClickListener);
        tv_material_cert.setOnClickListener(mCustomClickListener);

    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("提交材料");

        // Both pickers are capped at nine images.
        siv_photo.setMaxPhotoNum(9);
        siv_photo.setAddHint("上传凭证");

        siv_photo_cert.setMaxPhotoNum(9);
        siv_photo_cert.setAddHint("上传凭证");


        // Reason types up to 2 need proof files only, so the certificate area is hidden and the
        // tip text gets a highlighted span.
        if (mReasonType <= 2) {
            // 隐藏购票凭证上传
            ll_material_cert.setVisibility(View.GONE);
            tv_tips_prove.setText("建议上传：航司官网/第三方平台发布的航班变动信息截图或短信通知，务必包含日期、航班号、起飞时间");
            tv_tips.setText("请注意客票退改规则，及时提交退款申请。如暂无法提供以上材料，可以先联系4000000000提前取消座位，避免产生变价损失。凭证材料将由航司审核，提交申请后平台将持续跟进航司处理结果，最终退款金额以航司审核为准。");
            SpannableString spannableString = new SpannableString(tv_tips.getText().toString());
            // 电话号码高亮
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)), 35, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_tips.setText(spannableString);

        } else {
            // 显示购票凭证上传
            ll_material_cert.setVisibility(View.VISIBLE);
            // Reason type 4 gets a long plain checklist without a highlight; every other type
            // above 2 gets the same highlighted tip as the first branch.
            if (mReasonType == 4){
                //病退
                tv_tips.setText("1.病退时限:客票有效期内提供完整病退材料并办理病退；\n"+
                        "2.所需材料: 伤病旅客需提供以下证明材料，①②③④提供其一即可 (原件、复印件、扫描件或照片均可)\n" +
                        "①由医疗机构出具的医疗诊断证明书\n" +
                        "②由医师签署的医疗诊断证明书\n" +
                        "③由医疗机构出具的检查报告\n" +
                        "④由医疗机构出具的病假证明\n" +
                        "⑤由医疗机构出具的药费或治疗费的收费票据\n" +
                        "3.病退材料注意事项：\n" +
                        "证明材料不限医疗机构级别（含互联网医院），但需同时符\n" +
                        "合下述条件：\n" +
                        "①旅客姓名与证明材料中的姓名一致；\n" +
                        "②旅客性别、年龄与证明材料不冲突；\n" +
                        "③证明材料填开日期应不早于客票填开日期，且不晚于取消座日期；\n" +
                        "④证明材料需有医师签名或盖章 (含电子签名或电子章)\n" +
                        "4.陪同人办理：可陪同5名（与伤病旅客相同日期、相同航班）需与生病人一同提交退票；\n" +
                        "5.友情提示：如确认无法提供完整材料会影响您办理病退。");
            }else{
                tv_tips.setText("请注意客票退改规则，及时提交退款申请。如暂无法提供以上材料，可以先联系4000000000提前取消座位，避免产生变价损失。凭证材料将由航司审核，提交申请后平台将持续跟进航司处理结果，最终退款金额以航司审核为准。");
                SpannableString spannableString = new SpannableString(tv_tips.getText().toString());
                spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_main_blue)), 35, 45, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_tips.setText(spannableString);

            }

            tv_tips_prove.setText("用于办理非自愿退票申请的材料，如航司特殊审批证明文件、航司公布的免费退改政策、因不可抗力导致无法出行的证明文件等等");
        }

        // For a supplement, existing attachments are split into the two pickers by their bizType,
        // so the user sees what is already on the refund order.
        if (2 == mUploadType) {
            for (FundFileList model : fileList) {
                SelectImageModel imageModel = new SelectImageModel();
                imageModel.setId(model.getId());
                imageModel.setUrl(model.getFileUrl());
                // The comparison is case-sensitive and exact; an attachment with any other bizType
                // is left out of both pickers.
                if(model.getBizType().equals("refund")){
                    mPhotoList.add(imageModel);
                }else if(model.getBizType().equals("cert")){
                    mCertList.add(imageModel);
                }
            }
            // Each list ends with one entry whose URL is empty. The upload filters skip entries
            // with an empty URL, so it is never sent.
            SelectImageModel imageModel = new SelectImageModel();
            imageModel.setUrl("");
            mPhotoList.add(imageModel);

            SelectImageModel imageModel_cert = new SelectImageModel();
            imageModel_cert.setUrl("");
            mCertList.add(imageModel_cert);

            // Both pickers open in editable mode, so the user can add new images next to the
            // existing ones.
            siv_photo.setImageList(mPhotoList);
            siv_photo.setEidt(true);

            siv_photo_cert.setImageList(mCertList);
            siv_photo_cert.setEidt(true);

        }

        // Restyles the next button whenever the proof picker's selection changes; only the look
        // and text change, and the click handler does its own checks.
        siv_photo.setmListener(new SelectImageViewV2.ICallBackListener() {
            @Override
            public void onClickSelect() {
                // Reason type 2 needs proof images only; the check asks for at least two entries
                // in the picker's list. For upload type 2, one of those is the empty-URL entry
                // appended above.
                if(2==mReasonType){
                    //只需证明材料
                    if (siv_photo.getImageList().size() > 1) {
                        btn_next.setBackgroundResource(R.drawable.selector_btn_click_blue);
                        btn_next.setTextColor(mContext.getResources().getColor(R.color.white));
                        btn_next.setText("提交申请");
                    } else {
                        btn_next.setText("下一步，提交资料");
                        btn_next.setBackgroundResource(R.drawable.selector_btn_click_gray);
                        btn_next.setTextColor(mContext.getResources().getColor(R.color.text_gray));

                    }
                }else{
                    //全部需要
                    if (siv_photo.getImageList().size() > 1 && siv_photo_cert.getImageList().size() > 1) {
                        btn_next.setBackgroundResource(R.drawable.selector_btn_click_blue);
                        btn_next.setTextColor(mContext.getResources().getColor(R.color.white));
                        btn_next.setText("提交申请");
                    } else {
                        btn_next.setText("下一步，提交资料");
                        btn_next.setBackgroundResource(R.drawable.selector_btn_click_gray);
                        btn_next.setTextColor(mContext.getResources().getColor(R.color.text_gray));

                    }

                }
            }
        });


        // Repeats the proof picker's logic, so the button ends in the same state whichever picker
        // changed last.
        siv_photo_cert.setmListener(new SelectImageViewV2.ICallBackListener() {
            @Override
            public void onClickSelect() {
                if(2==mReasonType){
                    //只需证明材料
                    if (siv_photo.getImageList().size() > 1) {
                        btn_next.setBackgroundResource(R.drawable.selector_btn_click_blue);
                        btn_next.setTextColor(mContext.getResources().getColor(R.color.white));
                        btn_next.setText("提交申请");
                    } else {
                        btn_next.setText("下一步，提交资料");
                        btn_next.setBackgroundResource(R.drawable.selector_btn_click_gray);
                        btn_next.setTextColor(mContext.getResources().getColor(R.color.text_gray));

                    }
                }else{
                    //全部需要
                    if (siv_photo.getImageList().size() > 1 && siv_photo_cert.getImageList().size() > 1) {
                        btn_next.setBackgroundResource(R.drawable.selector_btn_click_blue);
                        btn_next.setTextColor(mContext.getResources().getColor(R.color.white));
                        btn_next.setText("提交申请");
                    } else {
                        btn_next.setText("下一步，提交资料");
                        btn_next.setBackgroundResource(R.drawable.selector_btn_click_gray);
                        btn_next.setTextColor(mContext.getResources().getColor(R.color.text_gray));

                    }

                }
            }
        });



    }

    /**
     * Field initializers run when the activity object is built, so this list exists before
     * initView fills it, even though it is declared below that method.
     */
    private List<SelectImageModel> mCertList = new ArrayList();//购票凭证

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value: {
                finish();
                break;
            }
            // Shows one sample certificate image in the zoom viewer; it loads no data and changes
            // no state.
            case R.id.tv_material_cert: {
                ArrayList<SelectImageModel> imgList = new ArrayList<>();
                SelectImageModel imageModel_first = new SelectImageModel();
                imageModel_first.setUrl("https://static.example/mp/order/refund_cert_exm.png");
                imageModel_first.setName("航班变动短信");
                imgList.add(imageModel_first);

                ZoomImageViewActivityV2.newInstance(mContext, imgList);


                break;
            }
            // Sample proof images depend on the reason type: three for type 2, one for type 3,
            // four for type 4. Any other type does nothing on this tap.
            case R.id.tv_material: {
                if (2 == mReasonType) {
                    //航变退票
                    ArrayList<SelectImageModel> imgList = new ArrayList<>();
                    SelectImageModel imageModel_first = new SelectImageModel();
                    SelectImageModel imageModel_second = new SelectImageModel();
                    SelectImageModel imageModel_third = new SelectImageModel();
                    imageModel_first.setUrl("https://static.example/mp/order/refund_exm1.png");
                    imageModel_first.setName("航班变动短信");
                    imageModel_second.setUrl("https://static.example/mp/order/refund_exm2.png");
                    imageModel_second.setName("机场开具的航变证明");
                    imageModel_third.setUrl("https://static.example/mp/order/refund_exm3.png");
                    imageModel_third.setName("航司开具的航变证明");
                    imgList.add(imageModel_first);
                    imgList.add(imageModel_second);
                    imgList.add(imageModel_third);
                    ZoomImageViewActivityV2.newInstance(mContext, imgList);

                } else if (3 == mReasonType) {
                    ArrayList<SelectImageModel> imgList = new ArrayList<>();
                    SelectImageModel imageModel_first = new SelectImageModel();
                    imageModel_first.setUrl("https://static.example/mp/order/refund_exm4.png");
                    imageModel_first.setName("证明材料");
                    imgList.add(imageModel_first);
                    ZoomImageViewActivityV2.newInstance(mContext, imgList);

                } else if (4 == mReasonType) {
                    //病退
                    ArrayList<SelectImageModel> imgList = new ArrayList<>();
                    SelectImageModel imageModel_first = new SelectImageModel();
                    SelectImageModel imageModel_second = new SelectImageModel();
                    SelectImageModel imageModel_third = new SelectImageModel();
                    SelectImageModel imageModel_four = new SelectImageModel();
                    imageModel_first.setUrl("https://static.example/mp/order/refund_exm5.png");
                    imageModel_first.setName("证明材料1");
                    imageModel_second.setUrl("https://static.example/mp/order/refund_exm6.png");
                    imageModel_second.setName("证明材料2");
                    imageModel_third.setUrl("https://static.example/mp/order/refund_exm7.png");
                    imageModel_third.setName("证明材料3");
                    imageModel_four.setUrl("https://static.example/mp/order/refund_exm8.png");
                    imageModel_four.setName("证明材料4");
                    imgList.add(imageModel_first);
                    imgList.add(imageModel_second);
                    imgList.add(imageModel_third);
                    imgList.add(imageModel_four);
                    ZoomImageViewActivityV2.newInstance(mContext, imgList);


                }

                break;
            }
            // Opens the customer service chat through WXUtils.
            case R.id.right_title_value: {
                WXUtils.openService();
                break;
            }
            case R.id.btn_next:
                if (1 == mUploadType) {
                    // Both URL lists are cleared on every tap so the chain starts fresh;
                    // submitRefund then uploads every local file again.
                    mPhotoUrlList.clear();
                    mCertUrlList.clear();
                    submitRefund();
                } else {
                    //增加新的上传材料到退款单上
                    List<File> photoList = new ArrayList<>();
                    for (SelectImageModel photo : mPhotoList) {
                        if (!TextUtils.isEmpty(photo.getUrl()) && !photo.getUrl().contains("http")) {
                            final File file = new File(photo.getUrl());
                            photoList.add(file);
                        }
                    }

                    List<File> certList = new ArrayList<>();
                    for (SelectImageModel photo : mCertList) {
                        // Same filter for certificates. For example, two existing server images
                        // plus one new gallery path give a list with just the gallery file.
                        if (!TextUtils.isEmpty(photo.getUrl()) && !photo.getUrl().contains("http")) {
                            final File file = new File(photo.getUrl());
                            certList.add(file);
                        }
                    }


                    // With nothing new to send, no request is made, and the screen reports success
                    // and closes through refundSuc.
                    if (photoList.isEmpty() && certList.isEmpty()) {
                        //不需要上传
                        refundSuc();
                    } else {

                        // When proof files are new, getSts uploads them, and loopUpload goes on to
                        // certificates only for reason types above 2. When only certificates are
                        // new, getStsCert uploads just those.
                        if(!photoList.isEmpty()){
                            //上传材料
                            getSts();

                        }else{
                            //上传购票凭证
                            getStsCert();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Files upload one at a time, each after the previous request succeeds. All of them reuse the
     * same sts token. When CollectionUtils.isNotEmpty passes, the head of the list is sent. Otherwise the photo phase
     * is over: reason types above 2 go on to the cert phase, and the rest report success.
     */
    private void loopUpload(String sts, List<File> fileList) {
        // Recursion runs through the success callback of uploadFile, so a failed upload ends the
        // chain with the remaining files unsent.
        if (CollectionUtils.isNotEmpty(fileList)) {
            uploadFile(sts, fileList.get(0), fileList);
        } else {
            // The cert phase rebuilds its file list from mCertList with the same local-path filter
            // and uses the same token as the proof phase.
            if(mReasonType>2){

                List<File> certList = new ArrayList<>();
                for (SelectImageModel photo : mCertList) {
                    if (!TextUtils.isEmpty(photo.getUrl()) && !photo.getUrl().contains("http")) {
                        final File file = new File(photo.getUrl());
                        certList.add(file);
                    }
                }

                loopUploadCert(sts,certList);

            }else{
                hideLoading();
                //上传成功
                uploadSuc();
            }

        }

    }

    /**
     * Counterpart of loopUpload for certificates: each call sends the head of the list through
     * uploadFileCert, and an empty list ends the whole chain with hideLoading and uploadSuc.
     */
    private void loopUploadCert(String sts, List<File> certList) {
        if (CollectionUtils.isNotEmpty(certList)) {
            uploadFileCert(sts, certList.get(0), certList);
        } else {

            hideLoading();
            //上传成功
            uploadSuc();
        }

    }



    /**
     * Final success step. Upload type 1 opens MainActivity with fixed TYPE and POSITION extras and
     * does not finish this screen; upload type 2 closes this screen after a toast.
     */
    private void refundSuc(){
        //上传成功
        if (1 == mUploadType) {
            ToastUtil.showShortToast("退票申请成功");
            Intent intent = new Intent(mContext, MainActivity.class);
            intent.putExtra("TYPE", 100);
            intent.putExtra("POSITION", 1);
            startActivity(intent);
        } else if(2 == mUploadType) {

            ToastUtil.showShortToast("上传成功");
            finish();
        }
    }

    /**
     * Runs when both upload phases are done. Upload type 1 checks that the uploads returned URLs
     * before calling submitRefund for its second pass; any other type posts the URLs to the refund
     * order.
     */
    private void uploadSuc(){

        //上传成功
        if (1 == mUploadType) {
            //检查上传资料是否齐全

            if(mPhotoUrlList.isEmpty()){
                ToastUtil.showShortToast("上传证明失败，请重新上传");
                return;
            }

            // Certificate URLs are required only for reason types above 2, the same rule that
            // decides whether the cert phase runs.
            if(mCertUrlList.isEmpty()&&mReasonType>2){
                ToastUtil.showShortToast("上传证件失败，请重新上传");
                return;
            }
            submitRefund();
        } else {
            uploadRefund();
        }
    }



    /**
     * The contract's view callbacks below are left empty, so any presenter result delivered to
     * them is ignored; this screen makes its own requests through NetManager.
     */
    @Override
    public void onFlightInfoSuccess(FlightModel flightModel) {

    }

    @Override
    public void onInternationFlightInfoSuc(List<InternationFlightModel> internationFlightModel) {

    }

    @Override
    public void onPassengerSuccess(List<PassengersModel> passengerList) {

    }

    @Override
    public void onOrderDetailSuc(OrderFlightDetailModel model) {

    }

    @Override
    public void onCheckTicketStatus(FlightTicketStatusModel model, PassengersModel passengersModel) {

    }

    @Override
    public void onCheckTicketStatusList(List<FlightTicketStatusModel> statusModels, PassengersModel passengersModel) {

    }

    /**
     * Starts the proof upload chain. The loading dialog shown here is hidden by the error callback
     * below or when the chain ends in loopUpload, loopUploadCert or an upload error.
     */
    public void getSts() {
        showLoading("加载中...");
        try {
            NetManager.getNet().requestSts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            hideLoading();
                            super._onError(code, msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity model) {
                            super._onSuccess(model);
                            // The token arrives as a string and every double quote in it is
                            // removed before use, so a JSON-quoted value such as "abc" with quotes
                            // becomes abc.
                            String sts = ((String) model.getData()).replaceAll("\"", "");

                            // Files are re-read from mPhotoList at callback time, so the list that
                            // submitRefund set just before is the one uploaded.
                            List<File> photoList = new ArrayList<>();
                            for (SelectImageModel photo : mPhotoList) {
                                if (!TextUtils.isEmpty(photo.getUrl()) && !photo.getUrl().contains("http")) {
                                    final File file = new File(photo.getUrl());
                                    photoList.add(file);
                                }
                            }
                            loopUpload(sts, photoList);
                        }
                    });

        } catch (Exception e) {
            // Only exceptions thrown while the request chain is being built land here; request
            // failures arrive in _onError.
            e.printStackTrace();
        }
    }


    /**
     * Certificate-only chain used for supplements with no new proof files. It shows no loading
     * dialog of its own; uploadFileCert shows one for each file.
     */
    public void getStsCert() {
        try {
            NetManager.getNet().requestSts()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity model) {
                            super._onSuccess(model);
                            String sts = ((String) model.getData()).replaceAll("\"", "");

                            List<File> photoList = new ArrayList<>();
                            for (SelectImageModel photo : mCertList) {
                                if (!TextUtils.isEmpty(photo.getUrl()) && !photo.getUrl().contains("http")) {
                                    final File file = new File(photo.getUrl());
                                    photoList.add(file);
                                }
                            }
                            loopUploadCert(sts, photoList);
                        }
                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both checks run before any upload: proof images are always required, and certificates are
     * required for reason types above 2.
     */
    public void submitRefund() {
        if (siv_photo.isEmpty()) {
            ToastUtil.showShortToast("请选择证明材料");
            return;
        }

        if(mReasonType > 2 && siv_photo_cert.isEmpty()) {
            ToastUtil.showShortToast("请选择购票证件");
            return;
        }

        // The picker lists become the working lists here, so the upload filters read the user's
        // current selection rather than the lists prepared in initView.
        mPhotoList = siv_photo.getImageList();
        mCertList = siv_photo_cert.getImageList();
        // Submission runs in two passes. The first call finds mPhotoUrlList empty and starts the
        // upload chain through getSts. When every file is uploaded, uploadSuc calls submitRefund
        // again, and that pass opens the confirm screen. Each tap clears both URL lists first, so a
        // later tap uploads the current files again.
        if(mPhotoUrlList.isEmpty()){
            // First pass: no URLs yet, so the upload chain starts and submitRefund returns; the
            // chain calls back into this method when it finishes.
            getSts();
        }else{
            // Second pass for reason types above 2 with no certificate URLs; only a toast is shown
            // and nothing is opened.
            if(mReasonType>2 && mCertUrlList.isEmpty()){
                ToastUtil.showShortToast("上传证件失败，请重新上传");
            }else{
                if (1 == mUploadType) {
                    // The confirm screen receives everything this screen was given plus the two
                    // URL lists, so it can file the refund without uploading again.
                    Intent intent = new Intent(this, ApplyRefundFlightConfirmActivityV2.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bundle", mFlightDetailModel);
                    bundle.putSerializable("passenger", (Serializable) mPassengerList);
                    bundle.putSerializable("allPassenger", (Serializable) mAllPassengerList);
                    bundle.putSerializable("chooseFlights", (Serializable) chooseFlights);
                    bundle.putSerializable("chooseConnectFlights", (Serializable) chooseConnectFlights);
                    bundle.putSerializable("refundUrl",(Serializable) mPhotoUrlList);
                    bundle.putSerializable("certUrl",(Serializable) mCertUrlList);

                    // The refund-way check for reason types 2 and 4 (0 means not chosen) runs only
                    // after the files are uploaded. If it fails, the next tap uploads the files
                    // again.
                    if (2 == mReasonType || 4 == mReasonType) {
                        //航变 病退 需选择退票方式
                        if (0 == mWayType) {
                            ToastUtil.showShortToast("请选择退票方式");
                            return;
                        }
                    }
                    // The confirm screen always gets upload type 1, whatever value this screen
                    // holds.
                    bundle.putBoolean("voluntary", mIsVoluntary);
                    bundle.putString("reason", mReason);
                    bundle.putInt("wayType", mWayType);
                    bundle.putInt("uploadType", 1);
                    bundle.putInt("reasonType", mReasonType);
                    bundle.putString("remark", mRemark);
                    intent.putExtras(bundle);
                    startActivity(intent);

                }
            }
        }
    }

    /**
     * Uploads one file as a multipart form with the token, the order id and the file itself.
     * fileImage is always the head of fileList, and fileList holds the files not yet sent,
     * including this one.
     */
    public void uploadFile(String sts, File fileImage, List<File> fileList) {
        showLoading("加载中...");
        if (fileImage == null) {
            ToastUtil.showShortToast("图片有误，请重新选择");
            return;
        }

        // All parts are built into one form and then split into a list, because upLoadFileUrl
        // takes the parts separately.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileImage);
        builder.addFormDataPart("sts", sts);
        builder.addFormDataPart("bizId", String.valueOf(mOrderId));
        // Proof files and certificates are both sent with bizType REFUND; they are told apart only
        // by which URL list receives the result.
        builder.addFormDataPart("bizType", "REFUND"); //退款单附件: REFUND
        builder.addFormDataPart("file", fileImage.getName(), imageBody);

        List<MultipartBody.Part> parts = builder.build().parts();
        try {
            NetManager.getNet().upLoadFileUrl(parts, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        // An error hides the dialog and shows the server message; the chain stops,
                        // and URLs gathered so far stay in mPhotoUrlList until the next tap in
                        // upload type 1 clears them.
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            hideLoading();
                            ToastUtil.showShortToast(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity model) {
                            super._onSuccess(model);

                            // Drops the head just sent. With files A, B and C the calls go A with
                            // [B, C] left, then B with [C], then C with an empty list, which ends
                            // the proof phase in loopUpload.
                            List<File> restFiles = new ArrayList<>();
                            for (int i = 0; i < fileList.size(); i++) {
                                if (i != 0) {
                                    restFiles.add(fileList.get(i));
                                }
                            }

                            // The returned URL has its quotes stripped like the token, and it is
                            // appended in the same order the files were sent.
                            mPhotoUrlList.add(((String) model.getData()).replaceAll("\"", ""));
                            loopUpload(sts, restFiles);
                        }

                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same flow as uploadFile, but results go to mCertUrlList and recursion goes through
     * loopUploadCert. Here the null check comes before showLoading, so a null file leaves no
     * dialog shown.
     */
    public void uploadFileCert(String sts, File fileImage, List<File> fileList) {
        if (fileImage == null) {
            ToastUtil.showShortToast("图片有误，请重新选择");
            return;
        }

        showLoading("加载中...");
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), fileImage);
        builder.addFormDataPart("sts", sts);
        builder.addFormDataPart("bizId", String.valueOf(mOrderId));
        builder.addFormDataPart("bizType", "REFUND"); //退款单附件: REFUND
        builder.addFormDataPart("file", fileImage.getName(), imageBody);

        List<MultipartBody.Part> parts = builder.build().parts();
        try {
            NetManager.getNet().upLoadFileUrl(parts, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            hideLoading();
                            ToastUtil.showShortToast(msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity model) {
                            super._onSuccess(model);

                            List<File> fileList_ = new ArrayList<>();
                            for (int i = 0; i < fileList.size(); i++) {
                                if (i != 0) {
                                    fileList_.add(fileList.get(i));
                                }
                            }

                            // Each certificate URL is added before the next upload starts, so
                            // after N successes the list holds N URLs in send order.
                            mCertUrlList.add(((String) model.getData()).replaceAll("\"", ""));
                            loopUploadCert(sts, fileList_);
                        }

                    });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Attaches the newly uploaded URLs to an existing refund order. Files already on the server
     * were filtered out before upload, so only new URLs are sent.
     */
    public void uploadRefund(){

        Map<String, Object> applyRefundMap = new HashMap<>();
        applyRefundMap.put("orderId", mOrderId);
        // The lists go in as they are, and GsonUtil turns them into JSON arrays inside a single
        // object together with the two ids.
        applyRefundMap.put("refundUrl", mPhotoUrlList);
        applyRefundMap.put("certUrl", mCertUrlList);
        applyRefundMap.put("refundOrderId", refundOrderId);

        String json = GsonUtil.objectToString(applyRefundMap);
        showLoading("加载中...");
        NetManager.getNet().requestSubmitRefundFile(json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity>() {
                    @Override
                    public void _onError(int code, String msg) {
                        super._onError(code, msg);
                        // The error message is shown through the base view's onErrorStr; the
                        // screen stays open so the user can tap again.
                        onErrorStr(msg);
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity model) {
                        super._onSuccess(model);
                        hideLoading();
                        // A success closes this screen through refundSuc, since this path only
                        // runs for upload types other than 1.
                        refundSuc();
                    }

                });

    }



}
