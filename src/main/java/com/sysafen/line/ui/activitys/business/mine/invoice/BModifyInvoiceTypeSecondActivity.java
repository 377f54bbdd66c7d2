/*
 * Lets a business user change an existing invoice request to one of three types: electronic
 * itinerary ("ELECTRONIC_PAPER"), paper ("PAPER") or electronic invoice ("ELECTRONIC"). initData
 * parses the two JSON extras, and initView uses them to show the amount, offer the types that are
 * not disabled and preselect a default alternative. onClickListener routes taps to the selector
 * methods and dialogs, and these fill the shared state fields such as mInvoiceType,
 * mInvoiceHeadModel, mContactModel and mAddressModel. submit checks the fields for the chosen
 * type, builds the request map and posts the modify call. On success it finishes this screen and
 * opens the result page with the amount and the returned order ids.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.business.BSelectAddressDialog;
import com.sysafen.line.dialogs.business.BSelectContactDialog;
import com.sysafen.line.dialogs.business.BSelectInvoiceHeadDialog;
import com.sysafen.line.dialogs.mine.invoice.InvoiceDetailDialog;
import com.sysafen.line.dialogs.mine.invoice.InvoiceRemarkHintDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.mine.ApplyInvoiceDetailModel;
import com.sysafen.line.model.mine.ApplyInvoiceSubmitModel;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.model.mine.InvoiceDetailModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceTypeSubmitActivity;
import com.sysafen.line.ui.activitys.mine.invoice.LogisticsCompanyActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * Views are bound by ButterKnife from the layout returned by setContentViewResId. Each clickable
 * view is wired to the shared mCustomClickListener, which dispatches by view id in
 * onClickListener.
 */
public class BModifyInvoiceTypeSecondActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.rl_title)
    RelativeLayout rl_title;

    @BindView(R.id.tv_rule)
    TextView tv_rule;

    @BindView(R.id.tv_amount)
    TextView tv_amount;

    @BindView(R.id.tv_amount_detail)
    TextView tv_amount_detail;

    @BindView(R.id.ll_type_e_paper)
    LinearLayout ll_type_e_paper;

    @BindView(R.id.iv_type_e_paper)
    ImageView iv_type_e_paper;

    @BindView(R.id.ll_type_paper)
    LinearLayout ll_type_paper;

    @BindView(R.id.iv_type_paper)
    ImageView iv_type_paper;

    @BindView(R.id.ll_type_ele)
    LinearLayout ll_type_ele;

    @BindView(R.id.iv_type_ele)
    ImageView iv_type_ele;

    @BindView(R.id.ll_logistic_back)
    LinearLayout ll_logistic_back;

    @BindView(R.id.tv_logistic_company)
    TextView tv_logistic_company;

    @BindView(R.id.et_logistics_code)
    EditText et_logistics_code;

    @BindView(R.id.tv_invoice_head_index)
    TextView tv_invoice_head_index;

    @BindView(R.id.tv_invoice_head)
    TextView tv_invoice_head;

    @BindView(R.id.ll_email)
    LinearLayout ll_email;

    @BindView(R.id.tv_email)
    TextView tv_email;

    @BindView(R.id.ll_address)
    LinearLayout ll_address;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_remark_info)
    TextView tv_remark_info;

    @BindView(R.id.tv_remark_flight)
    TextView tv_remark_flight;

    @BindView(R.id.tv_remark_passenger)
    TextView tv_remark_passenger;

    @BindView(R.id.tv_remark_more)
    TextView tv_remark_more;

    @BindView(R.id.et_remark)
    EditText et_remark;

    @BindView(R.id.cl_logistics_free)
    ConstraintLayout cl_logistics_free;

    @BindView(R.id.iv_check_paper_free)
    ImageView iv_check_paper_free;

    @BindView(R.id.cl_logistics_pay)
    ConstraintLayout cl_logistics_pay;

    @BindView(R.id.iv_check_paper_pay)
    ImageView iv_check_paper_pay;

    @BindView(R.id.tv_receive_way_index)
    TextView tv_receive_way_index;

    @BindView(R.id.tv_personal)
    TextView tv_personal;

    @BindView(R.id.tv_unit)
    TextView tv_unit;

    @BindView(R.id.tv_invoice_personal)
    TextView tv_invoice_personal;

    @BindView(R.id.tv_invoice_title)
    TextView tv_invoice_title;

    @BindView(R.id.tv_remark_hint)
    TextView tv_remark_hint;

    @BindView(R.id.iv_remark_hint)
    ImageView iv_remark_hint;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.ll_logistic)
    LinearLayout ll_logistic;

    @BindView(R.id.tv_logistic)
    TextView tv_logistic;

    @BindView(R.id.ll_invoice_title)
    LinearLayout ll_invoice_title;

    @BindView(R.id.ll_invoice_title_hint)
    LinearLayout ll_invoice_title_hint;

    @BindView(R.id.ll_e_paper)
    LinearLayout ll_e_paper;

    @BindView(R.id.iv_insurance_voucher)
    ImageView iv_insurance_voucher;

    /**
     * Parsed from the "bundle" extra. It supplies the three disabled flags that decide which
     * alternative types are offered, and the invoice list shown in the bill-detail dialog.
     */
    private ApplyInvoiceDetailModel mModifyModel;
    /**
     * Parsed from the "data" extra. This is the record being changed; its id, amount, original
     * type and status are read here.
     */
    private InvoiceDetailModel mDataModel;
    /**
     * The currently chosen type, one of "ELECTRONIC_PAPER", "PAPER" or "ELECTRONIC". It decides
     * which sections are visible and which branch of submit builds the request, and it stays null
     * until a type is selected.
     */
    private String mInvoiceType;
    /**
     * The type the record had before this change; initView decides which alternatives to offer
     * from this value.
     */
    private String mOriginInvoiceType;
    /**
     * State of the insurance voucher checkbox, toggled by iv_insurance_voucher and sent only for
     * paper.
     */
    private boolean mInsVoucher;
    /**
     * Courier code, name and cash flag are written together by selectLogistics and sent only in
     * the paper branch of submit.
     */
    private String mWayBillCode;
    private String mWayBillName;
    private boolean mIsCash;
    /**
     * Personal or unit title choice for the electronic itinerary. Any value other than
     * TITLE_TYPE_PERSONAL makes submit require a selected head.
     */
    private int mTitleType = 0;
    private ContactAddrEntity mAddressModel;
    private ContactListModel mContactModel;
    /**
     * Registered in initListener. Its callback writes the picked company into tv_logistic_company,
     * which submit later reads.
     */
    private ActivityResultLauncher<Intent> mCompanyLauncher;
    /**
     * The selected invoice head. Both head views display it, and it is passed back to the dialog
     * as the preselection.
     */
    private InvoiceEntity mInvoiceHeadModel;

    /**
     * 选择电子行程单
     */
    private void selectEPaper(){
        // Shows the personal/unit chooser but hides the head row, shows email, and hides the
        // paper-only logistics and address sections. The personal/unit choice itself is applied
        // separately through selectInvoiceTitle.
        mInvoiceType = "ELECTRONIC_PAPER";

        ll_invoice_title_hint.setVisibility(View.VISIBLE);
        ll_invoice_title.setVisibility(View.GONE);

        ll_e_paper.setVisibility(View.VISIBLE);
        ll_email.setVisibility(View.VISIBLE);
        ll_logistic.setVisibility(View.GONE);
        ll_address.setVisibility(View.GONE);
        tv_logistic.setVisibility(View.GONE);

        // 选择发票类型
        selectInvoiceType(mInvoiceType);
    }

    /**
     * 选择电子发票
     */
    private void selectEle(){
        // Unlike selectEPaper, the head row stays visible, because the electronic branch of submit
        // always requires a head.
        mInvoiceType = "ELECTRONIC";

        ll_invoice_title_hint.setVisibility(View.VISIBLE);
        ll_invoice_title.setVisibility(View.VISIBLE);

        ll_e_paper.setVisibility(View.GONE);
        ll_email.setVisibility(View.VISIBLE);
        ll_logistic.setVisibility(View.GONE);
        ll_address.setVisibility(View.GONE);
        tv_logistic.setVisibility(View.GONE);

        // 选择发票类型
        selectInvoiceType(mInvoiceType);
    }

    /**
     * 选择发票抬头
     */
    private void selectInvoiceTitle(int type){
        // Both chips are first reset to the unselected look so that exactly one ends up
        // highlighted. Any type other than TITLE_TYPE_PERSONAL highlights the unit chip and shows
        // tv_invoice_title. Only views change here; callers must set mTitleType themselves, as the
        // tv_personal and tv_unit cases do.
        tv_personal.setTextColor(getResources().getColor(R.color.color_text));
        tv_personal.setBackgroundResource(R.drawable.shape_rectangle_white_22_stroke_gray);
        tv_unit.setTextColor(getResources().getColor(R.color.color_text));
        tv_unit.setBackgroundResource(R.drawable.shape_rectangle_white_22_stroke_gray);

        tv_invoice_personal.setVisibility(View.GONE);
        tv_invoice_title.setVisibility(View.GONE);

        if (type == ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_PERSONAL){
            tv_personal.setTextColor(getResources().getColor(R.color.color_white));
            tv_personal.setBackgroundResource(R.drawable.shape_rectangle_blue_22);

            tv_invoice_personal.setVisibility(View.VISIBLE);
        }else {
            tv_unit.setTextColor(getResources().getColor(R.color.color_white));
            tv_unit.setBackgroundResource(R.drawable.shape_rectangle_blue_22);

            tv_invoice_title.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 选择发票类型
     */
    private void selectInvoiceType(String type){
        // The icons work like radio buttons: at most one of the three strings matches, and a null
        // type leaves all three unchecked.
        iv_type_e_paper.setBackgroundResource(TextUtils.equals(type, "ELECTRONIC_PAPER") ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
        iv_type_paper.setBackgroundResource(TextUtils.equals(type, "PAPER") ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
        iv_type_ele.setBackgroundResource(TextUtils.equals(type, "ELECTRONIC") ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
    }

    /**
     * 选择物流方式
     */
    private void selectLogistics(String code){
        // The code is stored even when it matches neither known value, and in that case the name
        // and cash flag keep their previous values. "JD" checks the free row and clears the cash
        // flag; "SF" checks the paid row and sets it.
        mWayBillCode = code;
        if (TextUtils.equals("JD", code)){
            iv_check_paper_free.setBackgroundResource(R.drawable.icon_check_select);
            iv_check_paper_pay.setBackgroundResource(R.drawable.icon_check_normal);

            mWayBillName = " 京东快递";
            mIsCash = false;
        }else if (TextUtils.equals("SF", code)){
            iv_check_paper_free.setBackgroundResource(R.drawable.icon_check_normal);
            iv_check_paper_pay.setBackgroundResource(R.drawable.icon_check_select);

            mWayBillName = " 顺丰快递";
            mIsCash = true;
        }
    }

    /**
     * 选择纸质行程单
     */
    private void selectPaper(){
        // Hides the head and email sections and shows logistics and address. The courier is not
        // reset here, so mWayBillCode keeps whatever selectLogistics last set, or stays null if it
        // never ran.
        mInvoiceType = "PAPER";

        ll_invoice_title_hint.setVisibility(View.GONE);
        ll_invoice_title.setVisibility(View.GONE);

        ll_e_paper.setVisibility(View.GONE);
        ll_email.setVisibility(View.GONE);
        tv_logistic.setVisibility(View.VISIBLE);
        ll_logistic.setVisibility(View.VISIBLE);
        ll_address.setVisibility(View.VISIBLE);

        // 选择发票类型
        selectInvoiceType(mInvoiceType);
    }

    /**
     * 展示发票抬头弹框
     */
    private void showInvoiceHeadDialog(List<String> filter){
        // A new dialog is built on every call; both click cases pass an empty filter, and the
        // current head is preselected.
        BSelectInvoiceHeadDialog dialog = new BSelectInvoiceHeadDialog();
        dialog.setFilter(filter);
        dialog.setSelectInvoice(mInvoiceHeadModel);
        dialog.setListener(new BSelectInvoiceHeadDialog.ICallBackListener() {
            @Override
            public void onSelectContact(InvoiceEntity model) {
                mInvoiceHeadModel = model;

                String head = model.getTitle();
                SpannableStringBuilder spannableString = new SpannableStringBuilder(head);
                // With a tax number, the text becomes the title, a newline, the label and the
                // number, and both spans run from the label to the end. For example, title "ABC"
                // with number "123" gives "ABC\n纳税人识别号：123", so the gray and size spans start at
                // index 4 and the title keeps the default style.
                if (!TextUtils.isEmpty(model.getTaxNo())){

                    String text = String.format("%s\n纳税人识别号：%s", model.getTitle(), model.getTaxNo());
                    spannableString = new SpannableStringBuilder(text);
                    // 设置字体颜色
                    spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_text)), text.indexOf("纳税人"), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.qb_px_13)), text.indexOf("纳税人"), text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                // Both head views receive the same text, so switching between electronic itinerary
                // and electronic invoice keeps the shown head in line with mInvoiceHeadModel.
                tv_invoice_head.setText(spannableString);
                tv_invoice_title.setText(spannableString);
            }
        });
        dialog.showWRDialog(getSupportFragmentManager(), dialog);
    }

    /**
     * 提交
     */
    private void submit(){
        // A LinkedHashMap keeps keys in insertion order. The method returns with a toast at the
        // first missing field, before any loading indicator is shown or any request is made.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("id", mDataModel.getId());
        map.put("invoiceType", mInvoiceType);

        // 物流信息
        if (ll_logistic_back.getVisibility() == View.VISIBLE){
            String logisticsCompany = tv_logistic_company.getText().toString().trim();
            String logisticsCode = et_logistics_code.getText().toString().trim();
            if (TextUtils.isEmpty(logisticsCompany)){
                ToastUtil.showShortToast("请选择物流公司");
                return;
            }else if (TextUtils.isEmpty(logisticsCode)){
                ToastUtil.showShortToast("请填写物流单号");
                return;
            }

            // If the paper branch below also runs, its put under "wayBillName" replaces this
            // company name, while the key keeps its first position in the map.
            map.put("wayBillId", logisticsCode);
            map.put("wayBillName", logisticsCompany);
        }

       // Exactly one branch runs when mInvoiceType is set. A null type matches none of them, so
       // only id, invoiceType and any logistics fields are sent.
       if (TextUtils.equals(mInvoiceType, "ELECTRONIC_PAPER")){
            // 电子行程单
           if (mTitleType != ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_PERSONAL){
               if (mInvoiceHeadModel == null){
                   ToastUtil.showShortToast("请选择发票抬头");
                   return;
               }

               map.put("titleId", mInvoiceHeadModel.getId());
           }

           // 邮箱
           if (mContactModel == null){
               ToastUtil.showShortToast("请选择邮箱");
               return;
           }

           map.put("contactId", mContactModel.getId());
           // For a non-personal title, titleType is read from the selected head record, else from mTitleType.
           map.put("titleType", mTitleType != ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_PERSONAL && mInvoiceHeadModel != null ? mInvoiceHeadModel.getTitleType() : mTitleType);
       }else if (TextUtils.equals(mInvoiceType, "PAPER")){
           // 纸质行程单
           map.put("insVoucher", mInsVoucher);
           // The courier fields come from selectLogistics. Paper needs no head or email, only an
           // address.
           map.put("wayBillCode", mWayBillCode);
           map.put("wayBillName", mWayBillName);
           map.put("isCash", mIsCash);

           // 地址
           if (mAddressModel == null){
               ToastUtil.showShortToast("请选择邮寄地址");
               return;
           }

           map.put("addressId", mAddressModel.getId());
       }else if (TextUtils.equals(mInvoiceType, "ELECTRONIC")){
           // 电子发票
           if (mInvoiceHeadModel == null){
               ToastUtil.showShortToast("请选择发票抬头");
               return;
           }

           // The electronic invoice requires a head whatever mTitleType holds, and it sends no
           // titleType.
           map.put("titleId", mInvoiceHeadModel.getId());

           // 邮箱
           if (mContactModel == null){
               ToastUtil.showShortToast("请选择邮箱");
               return;
           }

           map.put("contactId", mContactModel.getId());

           // Each checked remark chip adds its fixed code, in chip order. For example, info and
           // more checked give markType ["0","3"] plus the free text under "mark"; with none
           // checked, an empty list is sent.
           List<String> remarkList = new ArrayList<>();
           // The tags always hold a Boolean, because initView sets them before its early return;
           // so these casts always find a Boolean.
           boolean isRemarkInfo = (boolean) tv_remark_info.getTag();
           if (isRemarkInfo){
               remarkList.add("0");
           }

           boolean isRemarkFlight = (boolean) tv_remark_flight.getTag();
           if (isRemarkFlight){
               remarkList.add("1");
           }

           boolean isRemarkPassenger = (boolean) tv_remark_passenger.getTag();
           if (isRemarkPassenger){
               remarkList.add("2");
           }

           boolean isRemarkMore = (boolean) tv_remark_more.getTag();
           if (isRemarkMore){
               remarkList.add("3");
               map.put("mark", et_remark.getText().toString().trim());
           }

           map.put("markType", remarkList);
       }

        // The request runs on the io scheduler and its callbacks on the main thread, so the view
        // updates and toPage calls inside them run on the UI thread.
        showLoading("加载中...");
        NetManager.getBNet().requestBModifyInvoice(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                    @Override
                    public void _onError(int i, String s) {
                        super._onError(i, s);

                        // The loading indicator is hidden on both paths before anything else is
                        // done.
                        hideLoading();
                        onErrorStr(s);
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<String>> model) {
                        super._onSuccess(model);

                        hideLoading();
                        // finish is requested before the result page starts. The amount passed on
                        // is the record's own amount, formatted the same way as tv_amount.
                        List<String> orderIds = model.getData();

                        finish();
                        Bundle bundle = new Bundle();
                        // The returned order ids travel to the result page as a string under "data".
                        bundle.putString("amount", StringUtils.formatRMBSymbolZero(mDataModel.getAmount()));
                        bundle.putString("data", GsonUtil.objectToString(orderIds));
                        toPage(BApplyInvoiceSucActivity.class, bundle);
                    }
                });
    }

    @Override
    public void initData() {
        super.initData();

        // Both extras hold JSON. An empty or absent value leaves the matching model null, which
        // makes initView stop after its common setup.
        String bundle = getIntent().getExtras().getString("bundle");
        if (!TextUtils.isEmpty(bundle)){
            mModifyModel = GsonUtil.stringToObject(bundle, ApplyInvoiceDetailModel.class);
        }

        // 行程单数据
        String data = getIntent().getExtras().getString("data");
        if (!TextUtils.isEmpty(data)){
            mDataModel = GsonUtil.stringToObject(data, InvoiceDetailModel.class);
            // The original type is captured once here, before any selection changes mInvoiceType.
            mOriginInvoiceType = mDataModel.getType();
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        // All clickable views share one listener, so a view added here also needs a case in
        // onClickListener.
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_rule.setOnClickListener(mCustomClickListener);

        ll_type_e_paper.setOnClickListener(mCustomClickListener);
        ll_type_paper.setOnClickListener(mCustomClickListener);
        ll_type_ele.setOnClickListener(mCustomClickListener);

        tv_amount_detail.setOnClickListener(mCustomClickListener);

        ll_logistic_back.setOnClickListener(mCustomClickListener);
        tv_invoice_head.setOnClickListener(mCustomClickListener);
        ll_email.setOnClickListener(mCustomClickListener);
        ll_address.setOnClickListener(mCustomClickListener);

        tv_remark_info.setOnClickListener(mCustomClickListener);
        tv_remark_flight.setOnClickListener(mCustomClickListener);
        tv_remark_passenger.setOnClickListener(mCustomClickListener);
        tv_remark_more.setOnClickListener(mCustomClickListener);

        cl_logistics_free.setOnClickListener(mCustomClickListener);
        cl_logistics_pay.setOnClickListener(mCustomClickListener);

        iv_insurance_voucher.setOnClickListener(mCustomClickListener);

        tv_personal.setOnClickListener(mCustomClickListener);
        tv_unit.setOnClickListener(mCustomClickListener);
        tv_invoice_title.setOnClickListener(mCustomClickListener);

        tv_remark_hint.setOnClickListener(mCustomClickListener);
        iv_remark_hint.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);

        // 接收选择的物流公司
        mCompanyLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK){
                    Intent intent = result.getData();
                    if (intent != null) {
                        String company = intent.getStringExtra("bundle");
                        tv_logistic_company.setText(company);
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // The status bar is made transparent in setContentViewResId, so the title bar is pushed
        // down by the status bar's height.
        hideTitle();
        ((ConstraintLayout.LayoutParams)rl_title.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight();
        // Remark chips keep their checked state as a Boolean view tag. These defaults must come
        // before the early return, because onClickListener and submit cast the tags
        // unconditionally.
        tv_remark_info.setTag(false);
        tv_remark_flight.setTag(false);
        tv_remark_passenger.setTag(false);
        tv_remark_more.setTag(false);

        // Without both models, the screen shows no amount and no default type selection.
        if (mModifyModel == null || mDataModel == null){
            return;
        }

        tv_amount.setText(StringUtils.formatRMBSymbolZero(mDataModel.getAmount()));

        // 选择发票类型和展示内容
        if (TextUtils.equals(mOriginInvoiceType, "ELECTRONIC_PAPER")){
            ll_type_paper.setVisibility(mModifyModel.isPaperDisabled() ? View.GONE : View.VISIBLE);
            ll_type_ele.setVisibility(mModifyModel.isElecDisabled() ? View.GONE : View.VISIBLE);

            if (!mModifyModel.isPaperDisabled()){
                // 纸质
                selectPaper();
                // Paper defaults to the "JD" courier, so the wayBill fields are set before any
                // submit.
                selectLogistics("JD");
            }else if (!mModifyModel.isElecDisabled()){
                // 电子发票
                selectEle();
                // Only the email-based types prefill the default contact, and tapping a type later
                // does not repeat this request.
                requestContactList();
            }

        }else if (TextUtils.equals(mOriginInvoiceType, "PAPER")){
            ll_type_e_paper.setVisibility(mModifyModel.isElecPaperDisabled() ? View.GONE : View.VISIBLE);
            ll_type_ele.setVisibility(mModifyModel.isElecDisabled() ? View.GONE : View.VISIBLE);

            // 已开票需要填写物流信息
            if (TextUtils.equals(mDataModel.getStatus(), Constans.InvoiceStatus.INVOICED.name())){
                ll_logistic_back.setVisibility(View.VISIBLE);
                tv_invoice_head_index.setText("03 填写发票抬头");
                tv_receive_way_index.setText("04 填写接收方式");
            }

            // For an original paper record, the order is electronic itinerary, then electronic
            // invoice. Paper is never selected here, so the courier fields stay unset.
            if (!mModifyModel.isElecPaperDisabled()){
                // 电子行程单
                selectEPaper();
                // TITLE_TYPE_UNIT matches what tv_unit stores and the starting value of mTitleType, so
                // submit will ask for a head.
                selectInvoiceTitle(ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_UNIT);
                requestContactList();
            }else if (!mModifyModel.isElecDisabled()){
                // 电子发票
                selectEle();
                requestContactList();
            }

        }else if (TextUtils.equals(mOriginInvoiceType, "ELECTRONIC")){
            ll_type_e_paper.setVisibility(mModifyModel.isElecPaperDisabled() ? View.GONE : View.VISIBLE);
            ll_type_paper.setVisibility(mModifyModel.isPaperDisabled() ? View.GONE : View.VISIBLE);

            // For an original electronic invoice, the order is electronic itinerary, then paper.
            if (!mModifyModel.isElecPaperDisabled()){
                // 电子行程单
                selectEPaper();
                selectInvoiceTitle(ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_UNIT);
                requestContactList();
            }else if (!mModifyModel.isPaperDisabled()){
                // 纸质
                selectPaper();
                selectLogistics("JD");
            }
        }
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()){
            // 返回按钮
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_rule:
                Intent intent = new Intent(this, AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 6);
                startActivity(intent);
                break;
            // 选择发票类型
            case R.id.ll_type_e_paper:
                // 电子行程单
                selectEPaper();
                break;
            case R.id.ll_type_paper:
                // 纸质
                selectPaper();
                break;
            case R.id.ll_type_ele:
                // 电子发票
                selectEle();
                break;
            // 账单详情
            case R.id.tv_amount_detail:
                // Relabels every passenger entry in mModifyModel's invoice list in place, using
                // the name of the currently chosen type, then hands that same list to the dialog.
                // With no type chosen, the labels are left as they were.
                ApplyInvoiceSubmitModel submitModel = new ApplyInvoiceSubmitModel();
                submitModel.setType(mInvoiceType);
                for (ApplyInvoiceDetailModel.contentBean contentBean:mModifyModel.getInvoiceList()){
                    for (ApplyInvoiceDetailModel.contentBean.PaxListBean paxListBean:contentBean.getPaxList()){
                        if (TextUtils.equals(mInvoiceType, "ELECTRONIC_PAPER")){
                            paxListBean.setSelectTypeName("电子行程单");
                        }else if (TextUtils.equals(mInvoiceType, "PAPER")){
                            paxListBean.setSelectTypeName("纸质行程单");
                        }else if (TextUtils.equals(mInvoiceType, "ELECTRONIC")){
                            paxListBean.setSelectTypeName("普通发票");
                        }
                    }
                }
                submitModel.setContentList(mModifyModel.getInvoiceList());

                InvoiceDetailDialog dialog = new InvoiceDetailDialog();
                dialog.setData(submitModel);
                dialog.showWRDialog(getSupportFragmentManager(), dialog);
                break;
            // 选择抬头
            case R.id.tv_invoice_head:
                // Both head views open the same dialog with an empty filter.
                showInvoiceHeadDialog(new ArrayList<>());
                break;
            case R.id.tv_invoice_title:
                showInvoiceHeadDialog(new ArrayList<>());
                break;
            case R.id.ll_email:
                // 选择邮箱
                BSelectContactDialog mailDialog = new BSelectContactDialog();
                mailDialog.setSelectType(2);
                // The current contact is passed in as the preselection.
                mailDialog.setSelectContact(mContactModel);
                mailDialog.setListener(new BSelectContactDialog.ICallBackListener() {
                    @Override
                    public void onSelectContact(List<ContactListModel> list) {
                        // Only the first contact of the returned list is kept; an empty or null
                        // list leaves the previous choice.
                        if (CollectionUtils.isNotEmpty(list)){
                            mContactModel = list.get(0);
                            tv_email.setText(TextUtils.isEmpty(mContactModel.getMail()) ? "" : mContactModel.getMail());
                        }
                    }
                });
                mailDialog.showWRDialog(getSupportFragmentManager(), mailDialog);
                break;
            case R.id.ll_address:
                // 选择地址
                BSelectAddressDialog addressDialog = new BSelectAddressDialog();
                addressDialog.setSelectAddress(mAddressModel);
                addressDialog.setListener(new BSelectAddressDialog.ICallBackListener() {
                    @Override
                    public void onSelectEmail(ContactAddrEntity model) {
                        mAddressModel = model;
                        // The address text is the optional area name followed directly by the
                        // detail, placed under the name and phone. For example, contact "A", phone
                        // "1", area "X" and detail "Y" give "A  1\nXY". A null model keeps the old
                        // text but nulls mAddressModel, so submit asks for an address again.
                        if (mAddressModel != null){
                            String address = TextUtils.isEmpty(mAddressModel.getAddressName()) ? "" : mAddressModel.getAddressName();
                            address += mAddressModel.getAddress();
                            tv_address.setText(String.format("%s  %s\n%s",
                                    mAddressModel.getContactName(),
                                    mAddressModel.getContactPhone(),
                                    address));
                        }
                    }
                });
                addressDialog.showWRDialog(getSupportFragmentManager(), addressDialog);
                break;
            // 开票备注
            case R.id.tv_remark_info:
                // Each tap flips the Boolean tag and then restyles from the new value: checked
                // shows blue text on an outlined background, unchecked shows default text on gray.
                tv_remark_info.setTag(!(boolean) tv_remark_info.getTag());
                tv_remark_info.setTextColor((boolean) tv_remark_info.getTag() ? getResources().getColor(R.color.color_blue_b) : getResources().getColor(R.color.color_text));
                tv_remark_info.setBackgroundResource((boolean) tv_remark_info.getTag() ? R.drawable.shape_rectangle_white_5_stroke_main : R.drawable.shape_rectangle_gray_5);
                break;
            case R.id.tv_remark_flight:
                tv_remark_flight.setTag(!(boolean) tv_remark_flight.getTag());
                tv_remark_flight.setTextColor((boolean) tv_remark_flight.getTag() ? getResources().getColor(R.color.color_blue_b) : getResources().getColor(R.color.color_text));
                tv_remark_flight.setBackgroundResource((boolean) tv_remark_flight.getTag() ? R.drawable.shape_rectangle_white_5_stroke_main : R.drawable.shape_rectangle_gray_5);
                break;
            case R.id.tv_remark_passenger:
                tv_remark_passenger.setTag(!(boolean) tv_remark_passenger.getTag());
                tv_remark_passenger.setTextColor((boolean) tv_remark_passenger.getTag() ? getResources().getColor(R.color.color_blue_b) : getResources().getColor(R.color.color_text));
                tv_remark_passenger.setBackgroundResource((boolean) tv_remark_passenger.getTag() ? R.drawable.shape_rectangle_white_5_stroke_main : R.drawable.shape_rectangle_gray_5);
                break;
            case R.id.tv_remark_more:
                tv_remark_more.setTag(!(boolean) tv_remark_more.getTag());
                tv_remark_more.setTextColor((boolean) tv_remark_more.getTag() ? getResources().getColor(R.color.color_blue_b) : getResources().getColor(R.color.color_text));
                tv_remark_more.setBackgroundResource((boolean) tv_remark_more.getTag() ? R.drawable.shape_rectangle_white_5_stroke_main : R.drawable.shape_rectangle_gray_5);

                // Only this chip also shows or hides the free-text field. Hiding it keeps any
                // typed text, but submit sends that text only while the chip is checked.
                et_remark.setVisibility((boolean)tv_remark_more.getTag() ? View.VISIBLE : View.GONE);
                break;
            // 物流方式
            case R.id.cl_logistics_free:
                // Each row maps to a fixed courier code; selectLogistics sets the matching name
                // and cash flag.
                selectLogistics("JD");
                break;
            case R.id.cl_logistics_pay:
                selectLogistics("SF");
                break;
            // 保险凭证
            case R.id.iv_insurance_voucher:
                // Toggled locally with no request; only the paper branch of submit sends it.
                mInsVoucher = !mInsVoucher;
                iv_insurance_voucher.setBackgroundResource(mInsVoucher ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
                break;
            case R.id.tv_personal:
                // 发票抬头
                selectInvoiceTitle(mTitleType = ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_PERSONAL);
                break;
            case R.id.tv_unit:
                // 发票抬头
                mTitleType = ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_UNIT;
                selectInvoiceTitle(ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_UNIT);
                break;
            // 物流公司
            case R.id.ll_logistic_back:
                // 跳转选择物流公司
                mCompanyLauncher.launch(new Intent(BModifyInvoiceTypeSecondActivity.this, LogisticsCompanyActivity.class));
                break;
            case R.id.tv_remark_hint:
            // Both hint views fall through to the same dialog.
            case R.id.iv_remark_hint:
                InvoiceRemarkHintDialog hintDialog = new InvoiceRemarkHintDialog();
                hintDialog.showWRDialog(getSupportFragmentManager(), hintDialog);
                break;
            // 提交按钮
            case R.id.btn_submit:
                submit();
                break;
        }
    }

    /**
     * 获取邮箱地址
     */
    public void requestContactList() {
        // The try covers only building and subscribing. Failures of the request itself go to
        // ConsumerMy's own _onError, since it is not overridden here.
        try {
            Map<String, Object> map = new HashMap<>();
            // Fetches the first page of 15 business contacts. Only the first record is used, and
            // only when it is marked default, so a default contact in any other position is not
            // prefilled.
            map.put("pageNo", 1);
            map.put("pageSize", 15);
            map.put("isBusiness", true);

            NetManager.getNet().requestContactList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<ContactListModel>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<ContactListModel>> modelListApiEntity) {
                            super._onSuccess(modelListApiEntity);

                            List<ContactListModel> models = modelListApiEntity.getData().getRecords();
                            if (CollectionUtils.isNotEmpty(models)){
                                // 只取第一条，且为默认联系人时使用
                                ContactListModel model = models.get(0);
                                // The prefill is skipped when tv_email is null. A later pick in
                                // the email dialog replaces this value.
                                if (model.getIsDefault() == 1 && tv_email != null){
                                    mContactModel = model;
                                    tv_email.setText(TextUtils.isEmpty(model.getMail()) ? "" : model.getMail());
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int setContentViewResId() {
        // Makes the status bar transparent before returning the layout id; initView compensates
        // with the title bar's top margin.
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_modify_invoice_type_second;
    }
}
