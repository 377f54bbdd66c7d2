/*
 * Lets the user change an existing invoice request to a different type and submit that change; the
 * types are electronic itinerary, paper itinerary and ordinary electronic invoice. initData parses
 * two JSON extras. mModifyModel carries the per-type disabled flags and the ticket list, and
 * mDataModel carries the id, amount, status and current type. initView uses the current type to
 * show the other choices and preselect one. Clicks, dialog callbacks and the company-picker result
 * all write into shared fields: mInvoiceType, mTitleType, the chosen head, contact and address,
 * and the remark tags. submit reads those fields, checks the ones the chosen type needs, and posts
 * them as one JSON body before opening the success page.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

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
import com.sysafen.line.dialogs.flight.SelectAddressDialog;
import com.sysafen.line.dialogs.flight.SelectContactDialog;
import com.sysafen.line.dialogs.flight.SelectInvoiceHeadDialog;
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
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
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

public class ModifyInvoiceTypeSecondActivity extends BaseActivity {

    @BindView(R.id.btn_submit)                  Button btn_submit;                      //提交
    @BindView(R.id.back_image_value)            ImageView back_image_value;             //返回
    @BindView(R.id.tv_rule)                     TextView tv_rule;                       //规则
    @BindView(R.id.iv_type_e_paper)             ImageView iv_type_e_paper;              //电子行程单
    @BindView(R.id.iv_type_paper)               ImageView iv_type_paper;                //纸质行程单
    @BindView(R.id.ll_type_ele)                 LinearLayout ll_type_ele;               //普通发票
    @BindView(R.id.iv_type_ele)                 ImageView iv_type_ele;                  //普通发票
    @BindView(R.id.ll_type_paper)               LinearLayout ll_type_paper;             //纸质行程单
    @BindView(R.id.ll_type_e_paper)             LinearLayout ll_type_e_paper;           //电子行程单
    @BindView(R.id.tv_amount_detail)            TextView tv_amount_detail;              //金额明细
    @BindView(R.id.ll_logistic_back)            LinearLayout ll_logistic_back;          //寄回物流信息布局
    @BindView(R.id.ll_logistic)                 LinearLayout ll_logistic;               //物流选择布局
    @BindView(R.id.tv_logistic)                 TextView tv_logistic;                   //选择物流-文字TV
    @BindView(R.id.tv_logistic_company)         TextView tv_logistic_company;           //物流公司
    @BindView(R.id.ll_invoice_title_hint)       LinearLayout ll_invoice_title_hint;     //电子行程单,电子普通票-提示布局
    @BindView(R.id.ll_invoice_title)            LinearLayout ll_invoice_title;          //普通发票-发票抬头选择布局
    @BindView(R.id.tv_unit)                     TextView tv_unit;                       //单位
    @BindView(R.id.tv_personal)                 TextView tv_personal;                   //个人
    @BindView(R.id.tv_invoice_personal)         TextView tv_invoice_personal;           //个人发票抬头
    @BindView(R.id.tv_invoice_title)            TextView tv_invoice_title;              //电子行程单-发票抬头显示
    @BindView(R.id.ll_e_paper)                  LinearLayout ll_e_paper;                //电子行程单布局
    @BindView(R.id.ll_email)                    LinearLayout ll_email;                  //邮箱
    @BindView(R.id.tv_email)                    TextView tv_email;                      //邮箱
    @BindView(R.id.ll_address)                  LinearLayout ll_address;                //邮寄地址
    @BindView(R.id.tv_address)                  TextView tv_address;                    //地址
    @BindView(R.id.tv_receive_way_index)        TextView tv_receive_way_index;          //接收方式序号
    @BindView(R.id.tv_invoice_head_index)       TextView tv_invoice_head_index;         //发票抬头序号
    @BindView(R.id.tv_invoice_head)             TextView tv_invoice_head;               //发票抬头
    @BindView(R.id.iv_remark_hint)              ImageView iv_remark_hint;               //发票注释提示
    @BindView(R.id.tv_remark_info)              TextView tv_remark_info;                //发票注释选项
    @BindView(R.id.tv_remark_flight)            TextView tv_remark_flight;              //发票注释选项
    @BindView(R.id.tv_remark_passenger)         TextView tv_remark_passenger;           //发票注释选项
    @BindView(R.id.tv_remark_more)              TextView tv_remark_more;                //发票注释:输入其他
    @BindView(R.id.et_remark)                   EditText et_remark;                     //输入其他
    @BindView(R.id.tv_remark_hint)              TextView tv_remark_hint;                //发票注释提示
    /**
     * Tapping this row selects courier code "JD" with cash-on-delivery off; the sibling row below
     * selects "SF" with it on.
     */
    @BindView(R.id.cl_logistics_free)           ConstraintLayout cl_logistics_free;     //京东快递
    @BindView(R.id.cl_logistics_pay)            ConstraintLayout cl_logistics_pay;      //顺丰快递
    @BindView(R.id.et_logistics_code)           EditText et_logistics_code;             //物流单号
    @BindView(R.id.iv_insurance_voucher)        ImageView iv_insurance_voucher;         //电子保险凭证
    @BindView(R.id.iv_check_paper_free)         ImageView iv_check_paper_free;          //京东快递
    @BindView(R.id.iv_check_paper_pay)          ImageView iv_check_paper_pay;           //顺丰快递
    @BindView(R.id.rl_title)                    RelativeLayout rl_title;                //标题栏
    @BindView(R.id.tv_amount)                   TextView tv_amount;                     //发票金额


    /**
     * These three codes are compared with TextUtils.equals against both the original type from
     * mDataModel and mInvoiceType, and one of them is sent as invoiceType.
     */
    private static final String INVOICE_TYPE_E_PAPER = "ELECTRONIC_PAPER";  //电子行程单
    private static final String INVOICE_TYPE_PAPER = "PAPER";               //纸质行程单
    private static final String INVOICE_TYPE_ELE = "ELECTRONIC";            //普通电子发票

    /**
     * Brings the company name picked in LogisticsCompanyActivity back into tv_logistic_company. It
     * is created in initListener and launched from the ll_logistic_back click.
     */
    private ActivityResultLauncher<Intent> mCompanyLauncher;

    /**
     * Flipped by each tap on iv_insurance_voucher and sent as insVoucher only when the paper type
     * is selected at submit time.
     */
    private boolean mInsVoucher;            //是否电子保险凭证
    /**
     * Holds "JD" or "SF" as stored by selectLogistics, and is sent as wayBillCode for the paper
     * type.
     */
    private String mWayBillCode;            //物流编码
    private String mWayBillName;            //物流名字
    /**
     * True after SF is chosen and false after JD; sent as isCash with the paper type.
     */
    private boolean mIsCash;                //是否到付
    /**
     * Set by the head dialog callback. submit requires it for the ordinary type, and for the
     * electronic itinerary unless the personal title is chosen.
     */
    private InvoiceEntity mInvoiceHeadModel;//选择的公司
    /**
     * Set either by the email dialog or by requestContactList when the first contact is the
     * default; its id is sent as contactId.
     */
    private ContactListModel mContactModel;//选择的邮箱
    /**
     * Set by the address dialog callback, possibly to null; a paper submission stops with a toast
     * while it is null.
     */
    private ContactAddrEntity mAddressModel;//邮寄地址
    /**
     * Null until a type is selected. Each select method overwrites it, and submit chooses its
     * validation branch from it.
     */
    private String mInvoiceType;//发票类型
    /**
     * Changes only on tv_personal or tv_unit clicks. The selectInvoiceTitle calls in initView pass
     * the unit constant without assigning it, so the value stays unit until the user taps.
     */
    private int mTitleType = ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_UNIT;//开票信息抬头类型
    /**
     * Parsed from the "bundle" extra; supplies the disabled flags that hide type options and the
     * invoice list shown in the amount detail dialog.
     */
    private ApplyInvoiceDetailModel mModifyModel;
    /**
     * Parsed from the "data" extra; supplies the id sent on submit, the amount shown here and on
     * the success page, and the status checked in initView.
     */
    private InvoiceDetailModel mDataModel;
    /**
     * Read once in initData and used only by initView to decide which type options to show and
     * preselect.
     */
    private String mOriginInvoiceType;//原始发票类型

    /**
     * Both extras are optional JSON strings. An empty or missing string leaves the matching model
     * null, and initView then skips all type setup.
     */
    @Override
    public void initData() {
        super.initData();
        // getExtras() has to return a bundle here, since getString is called on it directly.
        Bundle data = getIntent().getExtras();
        String s = data.getString("bundle");
        if (!TextUtils.isEmpty(s)) {
            mModifyModel = GsonUtil.stringToObject(s, ApplyInvoiceDetailModel.class);
        }
        s = data.getString("data");
        if (!TextUtils.isEmpty(s)) {
            mDataModel = GsonUtil.stringToObject(s, InvoiceDetailModel.class);
            mOriginInvoiceType = mDataModel.getType();
        }
    }

    /**
     * Every clickable view gets the same mCustomClickListener, and the switch in onClickListener
     * handles each of these ids.
     */
    @Override
    public void initListener() {
        super.initListener();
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
        // The launcher has to be registered before the activity is started, so it is created here
        // in setup rather than in the ll_logistic_back click that launches it.
        mCompanyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult o) {
                    // A cancelled pick or a result without data leaves the company text unchanged,
                    // so submit's empty-company check still applies.
                    if (o.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = o.getData();
                        if (intent != null) {
                            String company = intent.getStringExtra("bundle");
                            tv_logistic_company.setText(company);
                        }
                    }
                }
            }
        );
    }

    @Override
    public void initView() {
        hideTitle();
        // Pushes the title bar down by the status bar height, because setContentViewResId makes
        // the status bar transparent and content would otherwise draw under it.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) rl_title.getLayoutParams();
        params.topMargin = BarUtils.getStatusBarHeight();
        // Each remark option keeps its selected state as a Boolean tag. Seeding them false is
        // required because the click cases and submit cast getTag() to boolean, which would throw
        // on a null tag.
        tv_remark_info.setTag(false);
        tv_remark_flight.setTag(false);
        tv_remark_passenger.setTag(false);
        tv_remark_more.setTag(false);
        // Without both models nothing is preselected and mInvoiceType stays null.
        if (mModifyModel != null && mDataModel != null) {
            tv_amount.setText(StringUtils.formatRMBSymbolZero(mDataModel.getAmount()));
            // For each original type, the two other options are shown unless disabled, and the
            // first enabled one in a fixed order is preselected. From electronic itinerary the
            // order is paper then ordinary; from paper it is electronic itinerary then ordinary;
            // from ordinary it is electronic itinerary then paper. The original type's own row is
            // not touched here, and if both alternatives are disabled nothing is selected.
            if (TextUtils.equals(mOriginInvoiceType, INVOICE_TYPE_E_PAPER)) {            //电子行程单
                ll_type_paper.setVisibility(mModifyModel.isPaperDisabled() ? View.GONE : View.VISIBLE);     //纸质行程单
                ll_type_ele.setVisibility(mModifyModel.isElecDisabled() ? View.GONE : View.VISIBLE);        //普通发票
                if (!mModifyModel.isPaperDisabled()) {
                    selectPaper();
                    // Paper starts with the JD courier, so the courier code, name and cash flag
                    // hold values even if the user never taps a courier.
                    selectLogistics("JD");
                } else if (!mModifyModel.isElecDisabled()) {
                    selectEle();
                    // The electronic types need an email, so the contact list is fetched to
                    // prefill the default contact.
                    requestContactList();
                }
            } else if (TextUtils.equals(mOriginInvoiceType, INVOICE_TYPE_PAPER)) {    //纸质行程单
                ll_type_e_paper.setVisibility(mModifyModel.isElecPaperDisabled() ? View.GONE : View.VISIBLE);    //电子行程单
                ll_type_ele.setVisibility(mModifyModel.isElecDisabled() ? View.GONE : View.VISIBLE);        //普通发票
                // Only an already invoiced paper request shows the return courier section. That
                // adds a step, so the head and receive-way headings are renumbered 03 and 04, and
                // submit then requires both return fields.
                if (TextUtils.equals(mDataModel.getStatus(), Constans.InvoiceStatus.INVOICED.name())) {
                    ll_logistic_back.setVisibility(View.VISIBLE);
                    tv_invoice_head_index.setText("03 " + "填写发票抬头");
                    tv_receive_way_index.setText("04 " + "填写接收方式");
                }
                if (!mModifyModel.isElecPaperDisabled()) {
                    selectEPaper();
                    // Highlights the unit button without assigning mTitleType, which already
                    // defaults to unit.
                    selectInvoiceTitle(ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_UNIT);
                    requestContactList();
                } else if (!mModifyModel.isElecDisabled()) {
                    selectEle();
                    requestContactList();
                }
            } else if (TextUtils.equals(mOriginInvoiceType, INVOICE_TYPE_ELE)) {      //普通发票
                ll_type_e_paper.setVisibility(mModifyModel.isElecPaperDisabled() ? View.GONE : View.VISIBLE);    //电子行程单
                ll_type_paper.setVisibility(mModifyModel.isPaperDisabled() ? View.GONE : View.VISIBLE);     //纸质行程单
                if (!mModifyModel.isElecPaperDisabled()) {
                    selectEPaper();
                    selectInvoiceTitle(ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_UNIT);
                    requestContactList();
                } else if (!mModifyModel.isPaperDisabled()) {
                    selectPaper();
                    selectLogistics("JD");
                }
            }
        }
    }

    /**
     * Besides returning the layout, this makes the status bar transparent as a side effect, which
     * the top margin set in initView relies on.
     */
    @Override
    public int setContentViewResId() {
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_modify_invoice_type_second;
    }

    @Override
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.back_image_value: finish(); break;
            case R.id.btn_submit: submit(); break;
            // Before the breakdown is shown, each passenger entry in mModifyModel's invoice list
            // gets the display name of the current type. setSelectTypeName is called on the
            // entries held by mModifyModel itself, and a null or unknown type leaves the names as
            // they were.
            case R.id.tv_amount_detail:
                ApplyInvoiceSubmitModel submitModel = new ApplyInvoiceSubmitModel();
                submitModel.setType(mInvoiceType);
                //补充发票类型名字
                List<ApplyInvoiceDetailModel.contentBean> invoiceList = mModifyModel.getInvoiceList();
                for (ApplyInvoiceDetailModel.contentBean bean : invoiceList) {
                    List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxList = bean.getPaxList();
                    for (ApplyInvoiceDetailModel.contentBean.PaxListBean bean1 : paxList) {
                        if (TextUtils.equals(mInvoiceType, INVOICE_TYPE_E_PAPER)) {
                            bean1.setSelectTypeName("电子行程单");
                        } else if (TextUtils.equals(mInvoiceType, INVOICE_TYPE_PAPER)) {
                            bean1.setSelectTypeName("纸质行程单");
                        } else if (TextUtils.equals(mInvoiceType, INVOICE_TYPE_ELE)) {
                            bean1.setSelectTypeName("普通发票");
                        }
                    }
                }
                submitModel.setContentList(mModifyModel.getInvoiceList());
                InvoiceDetailDialog detailDialog = new InvoiceDetailDialog();
                detailDialog.setData(submitModel);
                detailDialog.showWRDialog(getSupportFragmentManager(), detailDialog);
                break;
            case R.id.tv_rule:
                Intent ruleIntent = new Intent(this, AboutActKt.class);
                ruleIntent.putExtra("ABOUT_TYPE", 6);
                startActivity(ruleIntent);
                break;
            case R.id.ll_type_e_paper: selectEPaper(); break;   //电子行程单
            case R.id.ll_type_paper: selectPaper(); break;      //纸质行程单
            case R.id.ll_type_ele: selectEle(); break;          //普通发票
            case R.id.cl_logistics_free: selectLogistics("JD"); break;
            case R.id.cl_logistics_pay: selectLogistics("SF"); break;
            case R.id.iv_insurance_voucher: //电子保险凭证勾选
                // Each tap inverts the flag and swaps the check icon to match.
                mInsVoucher = !mInsVoucher;
                iv_insurance_voucher.setBackgroundResource(mInsVoucher ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
                break;
            // The assignment inside the argument stores the choice in mTitleType and passes the
            // same value on, so submit sees what is highlighted.
            case R.id.tv_personal: selectInvoiceTitle(mTitleType = ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_PERSONAL); break;   //个人
            case R.id.tv_unit: selectInvoiceTitle(mTitleType = ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_UNIT); break;       //单位
            case R.id.tv_invoice_title:
            case R.id.tv_invoice_head:
                // An empty filter list is passed each time; the same dialog serves both the
                // itinerary title row and the ordinary head row.
                showInvoiceHeadDialog(new ArrayList<>());
                break;
            case R.id.ll_logistic_back: //填写物流
                Intent intent = new Intent(this, LogisticsCompanyActivity.class);
                mCompanyLauncher.launch(intent);
                break;
            case R.id.ll_email:     //选择邮箱
                SelectContactDialog dialog = new SelectContactDialog();
                dialog.setSelectType(2);
                dialog.setSelectContact(mContactModel);
                dialog.setListener(new SelectContactDialog.ICallBackListener() {
                    @Override
                    public void onSelectContact(List<ContactListModel> list) {
                        // An empty selection keeps the previous contact; only the first item of a
                        // non-empty list is used.
                        if (CollectionUtils.isNotEmpty(list)) {
                            mContactModel = list.get(0);
                            tv_email.setText(TextUtils.isEmpty(mContactModel.getMail()) ? "" : mContactModel.getMail());
                        }
                    }
                });
                dialog.showWRDialog(getSupportFragmentManager(), dialog);
                break;
            case R.id.ll_address:   //邮寄地址
                SelectAddressDialog selectAddressDialog = new SelectAddressDialog();
                selectAddressDialog.setSelectAddress(mAddressModel);
                selectAddressDialog.setListener(new SelectAddressDialog.ICallBackListener() {
                    @Override
                    public void onSelectEmail(ContactAddrEntity addrEntity) {
                        // The returned address replaces the field even when it is null, but the
                        // text is only refreshed for a non-null address.
                        mAddressModel = addrEntity;
                        if (mAddressModel != null) {
                            // An empty address name blanks the whole location line, not just the
                            // name. For example, contact "Li", phone "123", address name "North"
                            // and address "Road 5" give "Li  123\nNorthRoad 5".
                            String addrInfo = TextUtils.isEmpty(mAddressModel.getAddressName()) ? "" : mAddressModel.getAddressName() + mAddressModel.getAddress();
                            tv_address.setText(String.format("%s  %s\n%s", mAddressModel.getContactName(), mAddressModel.getContactPhone(), addrInfo));
                        }
                    }
                });
                selectAddressDialog.showWRDialog(getSupportFragmentManager(), selectAddressDialog);
                break;
            case R.id.tv_remark_info: //点击发票注释选项
                // The tag is inverted first, and colour and background then follow the new value;
                // submit maps this option to remark code "0".
                tv_remark_info.setTag(!(boolean) tv_remark_info.getTag());
                tv_remark_info.setTextColor(((boolean) tv_remark_info.getTag()) ? getResources().getColor(R.color.color_main_blue) : getResources().getColor(R.color.color_text));
                tv_remark_info.setBackgroundResource(((boolean) tv_remark_info.getTag()) ? R.drawable.shape_rectangle_white_5_stroke_main : R.drawable.shape_rectangle_gray_5);
                break;
            case R.id.tv_remark_flight: //点击发票注释选项
                // Same toggle as above; submit maps this option to remark code "1".
                tv_remark_flight.setTag(!(boolean) tv_remark_flight.getTag());
                tv_remark_flight.setTextColor(((boolean) tv_remark_flight.getTag()) ? getResources().getColor(R.color.color_main_blue) : getResources().getColor(R.color.color_text));
                tv_remark_flight.setBackgroundResource(((boolean) tv_remark_flight.getTag()) ? R.drawable.shape_rectangle_white_5_stroke_main : R.drawable.shape_rectangle_gray_5);
                break;
            case R.id.tv_remark_passenger: //点击发票注释选项
                // Same toggle as above; submit maps this option to remark code "2".
                tv_remark_passenger.setTag(!(boolean) tv_remark_passenger.getTag());
                tv_remark_passenger.setTextColor(((boolean) tv_remark_passenger.getTag()) ? getResources().getColor(R.color.color_main_blue) : getResources().getColor(R.color.color_text));
                tv_remark_passenger.setBackgroundResource(((boolean) tv_remark_passenger.getTag()) ? R.drawable.shape_rectangle_white_5_stroke_main : R.drawable.shape_rectangle_gray_5);
                break;
            case R.id.tv_remark_more: //点击输入其他按钮
                // Same toggle, but it also shows or hides et_remark; submit sends code "3" and the
                // typed text only while this tag is true.
                tv_remark_more.setTag(!(boolean) tv_remark_more.getTag());
                tv_remark_more.setTextColor(((boolean) tv_remark_more.getTag()) ? getResources().getColor(R.color.color_main_blue) : getResources().getColor(R.color.color_text));
                tv_remark_more.setBackgroundResource(((boolean) tv_remark_more.getTag()) ? R.drawable.shape_rectangle_white_5_stroke_main : R.drawable.shape_rectangle_gray_5);
                et_remark.setVisibility(((boolean) tv_remark_more.getTag()) ? View.VISIBLE : View.GONE);
                break;
            case R.id.iv_remark_hint:
            case R.id.tv_remark_hint:
                BaseDialogFragment hintDialog = new InvoiceRemarkHintDialog();
                hintDialog.showWRDialog(getSupportFragmentManager(), hintDialog);
                break;
            default:break;
        }
    }


    /**
     * 电子行程单
     */
    private void selectEPaper() {
        // Shows the title hint, the itinerary title block and the email row, and hides the
        // ordinary head row, courier and address rows. The chosen head, title type and contact are
        // left as they were.
        mInvoiceType = INVOICE_TYPE_E_PAPER;
        ll_invoice_title_hint.setVisibility(View.VISIBLE);
        ll_invoice_title.setVisibility(View.GONE);
        ll_e_paper.setVisibility(View.VISIBLE);
        ll_email.setVisibility(View.VISIBLE);
        ll_logistic.setVisibility(View.GONE);
        ll_address.setVisibility(View.GONE);
        tv_logistic.setVisibility(View.GONE);
        selectInvoiceType(mInvoiceType);
    }

    /**
     * 电子普通发票
     */
    private void selectEle() {
        // Shows the head row and email next to the hint, and hides the itinerary title block and
        // the paper-only rows.
        mInvoiceType = INVOICE_TYPE_ELE;
        ll_invoice_title_hint.setVisibility(View.VISIBLE);
        ll_invoice_title.setVisibility(View.VISIBLE);
        ll_email.setVisibility(View.VISIBLE);
        ll_e_paper.setVisibility(View.GONE);
        ll_logistic.setVisibility(View.GONE);
        ll_address.setVisibility(View.GONE);
        tv_logistic.setVisibility(View.GONE);
        selectInvoiceType(mInvoiceType);
    }

    /**
     * 纸质行程单
     */
    private void selectPaper() {
        // Shows courier and address rows and hides email and both title areas. Earlier choices
        // stay in memory, and submit reads only the ones for the selected type.
        mInvoiceType = INVOICE_TYPE_PAPER;
        ll_invoice_title_hint.setVisibility(View.GONE);
        ll_invoice_title.setVisibility(View.GONE);
        ll_e_paper.setVisibility(View.GONE);
        ll_email.setVisibility(View.GONE);
        tv_logistic.setVisibility(View.VISIBLE);
        ll_logistic.setVisibility(View.VISIBLE);
        ll_address.setVisibility(View.VISIBLE);
        selectInvoiceType(mInvoiceType);
    }

    /**
     * 选择发票抬头个人还是单位
     * @param titleType 发票抬头类型
     */
    private void selectInvoiceTitle(int titleType) {
        // Both buttons are first reset to the unselected look, then only one is highlighted; any
        // value other than personal is treated as unit.
        tv_personal.setTextColor(getResources().getColor(R.color.color_text));
        tv_personal.setBackgroundResource(R.drawable.shape_rectangle_white_22_stroke_gray);
        tv_unit.setTextColor(getResources().getColor(R.color.color_text));
        tv_unit.setBackgroundResource(R.drawable.shape_rectangle_white_22_stroke_gray);
        tv_invoice_personal.setVisibility(View.GONE);
        tv_invoice_title.setVisibility(View.GONE);
        if (titleType == ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_PERSONAL) {
            tv_personal.setTextColor(getResources().getColor(R.color.color_white));
            tv_personal.setBackgroundResource(R.drawable.shape_rectangle_blue_22);
            tv_invoice_personal.setVisibility(View.VISIBLE);
        } else {
            tv_unit.setTextColor(getResources().getColor(R.color.color_white));
            tv_unit.setBackgroundResource(R.drawable.shape_rectangle_blue_22);
            tv_invoice_title.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 选择发票类型
     * @param type 发票类型
     */
    private void selectInvoiceType(String type) {
        // Exactly one check icon is set for a known type; a null or unknown type leaves all three
        // unchecked.
        iv_type_e_paper.setBackgroundResource(TextUtils.equals(type, INVOICE_TYPE_E_PAPER) ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
        iv_type_paper.setBackgroundResource(TextUtils.equals(type, INVOICE_TYPE_PAPER) ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
        iv_type_ele.setBackgroundResource(TextUtils.equals(type, INVOICE_TYPE_ELE) ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
    }

    /**
     * 选择京东快递或者顺丰快递
     * @param type JD->京东快递, SF->顺丰快递
     */
    private void selectLogistics(String type) {
        // The code is stored before matching, so any value other than JD or SF is kept while the
        // icons, name and cash flag stay unchanged.
        mWayBillCode = type;
        if (TextUtils.equals("JD", mWayBillCode)) {         //京东快递
            iv_check_paper_free.setBackgroundResource(R.drawable.icon_check_select);
            iv_check_paper_pay.setBackgroundResource(R.drawable.icon_check_normal);
            mWayBillName = " 京东快递";
            mIsCash = false;
        }
        else if (TextUtils.equals("SF", mWayBillCode)) {    //顺丰快递
            iv_check_paper_free.setBackgroundResource(R.drawable.icon_check_normal);
            iv_check_paper_pay.setBackgroundResource(R.drawable.icon_check_select);
            mWayBillName = " 顺丰快递";
            mIsCash = true;
        }
    }


    /**
     * 选择公司抬头
     */
    private void showInvoiceHeadDialog(List<String> list) {
        SelectInvoiceHeadDialog invoiceHeadDialog = new SelectInvoiceHeadDialog();
        invoiceHeadDialog.setFilter(list);
        invoiceHeadDialog.setSelectInvoice(mInvoiceHeadModel);
        invoiceHeadDialog.setListener(new SelectInvoiceHeadDialog.ICallBackListener() {
            @Override
            public void onSelectContact(InvoiceEntity model) {
                mInvoiceHeadModel = model;
                String taxNo = model.getTitle();
                // Without a tax number the text is just the title. With one, for example title
                // "Foo" and tax number "T1", the text becomes "Foo\n纳税人识别号：T1". The spans then run
                // from the index of 纳税人 to the end, drawing that second line gray at the 13 px
                // dimension.
                SpannableStringBuilder builder = new SpannableStringBuilder(taxNo);
                if (!TextUtils.isEmpty(model.getTaxNo())) {
                    taxNo = String.format("%s\n纳税人识别号：%s", model.getTitle(), model.getTaxNo());
                    builder = new SpannableStringBuilder(taxNo);
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_text)), taxNo.indexOf("纳税人"), taxNo.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.qb_px_13)), taxNo.indexOf("纳税人"), taxNo.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // The same styled text goes to both rows, so it is current whichever type section
                // is visible.
                tv_invoice_head.setText(builder);
                tv_invoice_title.setText(builder);
            }
        });
        invoiceHeadDialog.showWRDialog(getSupportFragmentManager(), invoiceHeadDialog);

    }

    /**
     * 提交
     */
    private void submit() {
        // LinkedHashMap keeps the keys in insertion order in the serialized JSON. Each check below
        // returns early with a toast, so no loading is shown and nothing is sent until every check
        // for the chosen type passes.
        Map<String, Object> param = new LinkedHashMap<>();
        param.put("id", mDataModel.getId());
        param.put("invoiceType", mInvoiceType);
        // This section is visible only for an already invoiced paper original, so the return
        // courier and waybill number are required only then, whatever new type is chosen.
        if (ll_logistic_back.getVisibility() == View.VISIBLE) {
            String logisticsCompany = tv_logistic_company.getText().toString().trim();
            String wayBillCode = et_logistics_code.getText().toString().trim();
            if (TextUtils.isEmpty(logisticsCompany)) {
                ToastUtil.showShortToast("请选择物流公司");
                return;
            }
            if (TextUtils.isEmpty(wayBillCode)) {
                ToastUtil.showShortToast("请填写物流单号");
                return;
            }
            param.put("wayBillId", wayBillCode);
            param.put("wayBillName", logisticsCompany);
        }


        if (TextUtils.equals(mInvoiceType, INVOICE_TYPE_E_PAPER)) { //电子行程单
            // A personal title needs no head; for unit a head is required and its id is sent.
            if (mTitleType != ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_PERSONAL) {
                if (mInvoiceHeadModel == null) {
                    ToastUtil.showShortToast("请选择发票抬头");
                    return;
                }
                param.put("titleId", mInvoiceHeadModel.getId());
            }
            if (mContactModel == null) {
                ToastUtil.showShortToast("请选择邮箱");
                return;
            }
            param.put("contactId", mContactModel.getId());
            // titleType is the chosen head's own title type when unit is selected, and mTitleType,
            // the personal value, otherwise.
            param.put("titleType", mTitleType != ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_PERSONAL && mInvoiceHeadModel != null ? mInvoiceHeadModel.getTitleType() : mTitleType);
        }
        else if (TextUtils.equals(mInvoiceType, INVOICE_TYPE_PAPER)) {  //纸质行程单
            // The courier fields and insurance flag are put before the address check; a missing
            // address still stops the submit, because nothing has been sent yet.
            param.put("insVoucher", mInsVoucher);
            param.put("wayBillCode", mWayBillCode);
            param.put("wayBillName", mWayBillName);
            param.put("isCash", mIsCash);
            if (mAddressModel == null) {
                ToastUtil.showShortToast("请选择邮寄地址");
                return;
            }
            param.put("addressId", mAddressModel.getId());

        }
        else if (TextUtils.equals(mInvoiceType, INVOICE_TYPE_ELE)) {   //普通发票
            if (mInvoiceHeadModel == null) {
                ToastUtil.showShortToast("请选择发票抬头");
                return;
            }
            param.put("titleId", mInvoiceHeadModel.getId());

            if (mContactModel == null) {
                ToastUtil.showShortToast("请选择邮箱");
                return;
            }
            param.put("contactId", mContactModel.getId());

            // Codes follow the option order. For example, tapping info and "other" gives markType
            // ["0","3"] plus mark holding the trimmed text; with none tapped an empty list is
            // sent.
            List<String> remarkList = new ArrayList<>();
            if ((boolean)tv_remark_info.getTag())                           { remarkList.add("0"); }
            if ((boolean)tv_remark_flight.getTag())                         { remarkList.add("1"); }
            if ((boolean)tv_remark_passenger.getTag())                      { remarkList.add("2"); }
            if ((boolean)tv_remark_more.getTag()) {
                remarkList.add("3");
                param.put("mark", et_remark.getText().toString().trim());
            }           //其他
            param.put("markType", remarkList);

        }

        // The loading indicator shown here is hidden in both the error and the success callback.
        showLoading("加载中...");
        final String params = GsonUtil.objectToString(param);
        NetManager.getNet().requestModifyInvoiceV2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                    @Override
                    public void _onError(int code, String msg) {
                        super._onError(code, msg);
                        hideLoading();
                        onErrorStr(msg);
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<String>> entity) {
                        super._onSuccess(entity);
                        hideLoading();
                        // The success page is still opened below because finish() only schedules
                        // the close; it receives the formatted amount and the returned string list
                        // as JSON.
                        List<String> data = entity.getData();
                        //1.申请发票成功结束本页面
                       finish();
                        //2.跳转申请成功页面
                        Bundle bundle = new Bundle();
                        bundle.putString("amount", StringUtils.formatRMBSymbolZero(mDataModel.getAmount()));
                        bundle.putString("data", GsonUtil.objectToString(data));
                        toPage(ApplyInvoiceSucActivity.class, bundle);
                    }
                });
    }


    /**
     * 请求常用联系人列表
     */
    public void requestContactList() {
        // Fetches the first page of up to 15 contacts and uses only record 0, and only when its
        // isDefault is 1; otherwise the email stays empty for the user to pick. The try covers
        // only building and subscribing, because the callback runs later on the main thread. No
        // error handler is overridden here, so failures go to ConsumerMy's own handling.
        try {
            Map<String, Object> param = new HashMap<>();
            param.put("pageNo", 1);
            param.put("pageSize", 15);
            NetManager.getNet().requestContactList(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<ContactListModel>>>() {

                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<ContactListModel>> entity) {
                            super._onSuccess(entity);
                            List<ContactListModel> list = entity.getData().getRecords();
                            if (CollectionUtils.isNotEmpty(list)) {
                                //第一个为默认联系人时显示
                                ContactListModel selectModel = list.get(0);
                                // A default contact found here replaces any contact already held
                                // in mContactModel. The tv_email null check guards against the
                                // view being absent when the asynchronous response arrives.
                                if (selectModel.getIsDefault() == 1 && tv_email != null) {
                                    mContactModel = selectModel;
                                    tv_email.setText(TextUtils.isEmpty(mContactModel.getMail()) ? "" : mContactModel.getMail());
                                }
                            }
                        }

                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
