/*
 * Lets the user edit an existing invoice or receipt request in the business flow. initData parses
 * the stored request from the "bundle" extra, and initView depends on that result. initView fills
 * one of three layouts by the stored type (ELECTRONIC_PAPER, PAPER or ELECTRONIC), sets the
 * matching mode flag, then calls checkModify. checkModify asks the server which types may still be
 * edited, and setInfo locks controls from that reply. Dialog callbacks store the chosen heading,
 * contact and address in fields. On submit, checkSubmit compares these against the stored request,
 * and submit sends only the keys of the active mode before opening the success page.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.dialogs.CommonCustomViewDialog;
import com.sysafen.line.dialogs.business.BSelectAddressDialog;
import com.sysafen.line.dialogs.business.BSelectContactDialog;
import com.sysafen.line.dialogs.business.BSelectInvoiceHeadDialog;
import com.sysafen.line.dialogs.mine.invoice.InvoiceDetailDialog;
import com.sysafen.line.dialogs.mine.invoice.InvoiceRemarkHintDialog;
import com.sysafen.line.entitys.BaseApiEntity;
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

public class BModifyInvoiceTypeFirstActivity extends BaseActivity {
    @BindView(R.id.back_image_value)
    ImageView back_image_value;        // 返回按钮
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.tv_rule)
    TextView tv_rule;
    @BindView(R.id.btn_submit)
    Button btn_submit;

    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.tv_type_quantity)
    TextView tv_type_quantity;
    @BindView(R.id.tv_amount)
    TextView tv_amount;

    //电子发票
    @BindView(R.id.tv_invoice_head)
    TextView tv_invoice_head;
    @BindView(R.id.ll_email)
    LinearLayout ll_email;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.ll_invoice_title)
    LinearLayout ll_invoice_title;

    // 报销凭证抬头
    @BindView(R.id.tv_personal)
    TextView tv_personal;              // 报销凭证——个人
    @BindView(R.id.tv_unit)
    TextView tv_unit;                  // 报销凭证——单位
    @BindView(R.id.ll_invoice_title_hint)
    LinearLayout ll_invoice_title_hint; // 报销凭证
    @BindView(R.id.tv_invoice_personal)
    TextView tv_invoice_personal;      // 发票抬头——个人
    @BindView(R.id.tv_invoice_title)
    TextView tv_invoice_title;         // 发票抬头

    // 行程单说明
    @BindView(R.id.tv_remark_info)
    TextView tv_remark_info;               // 行程单说明——行程信息
    @BindView(R.id.tv_remark_flight)
    TextView tv_remark_flight;             // 行程单说明——航班信息
    @BindView(R.id.tv_remark_passenger)
    TextView tv_remark_passenger;          // 行程单说明——乘机人信息
    @BindView(R.id.tv_remark_more)
    TextView tv_remark_more;               // 行程单说明——更多
    @BindView(R.id.tv_remark_hint)
    TextView tv_remark_hint;               // 行程单说明——提示
    @BindView(R.id.iv_remark_hint)
    ImageView iv_remark_hint;

    @BindView(R.id.ll_e_paper)
    LinearLayout ll_e_paper;               // 电子行程单
    //纸质行程单
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.ll_logistic)
    LinearLayout ll_logistic;
    @BindView(R.id.tv_logistic)
    TextView tv_logistic;
    //京东快递
    @BindView(R.id.cl_logistics_free)
    ConstraintLayout cl_logistics_free;
    @BindView(R.id.iv_check_paper_free)
    ImageView iv_check_paper_free;
    //顺丰快递
    @BindView(R.id.cl_logistics_pay)
    ConstraintLayout cl_logistics_pay;
    @BindView(R.id.iv_check_paper_pay)
    ImageView iv_check_paper_pay;
    //保险凭证
    @BindView(R.id.iv_insurance_voucher)
    ImageView iv_insurance_voucher;

    //凭证类型更改
    @BindView(R.id.iv_type_no_change)
    ImageView iv_type_no_change;           // 凭证类型不可更改——提示
    @BindView(R.id.tv_type_no_change)
    TextView tv_type_no_change;            // 凭证类型不可更改
    @BindView(R.id.tv_type_change)
    TextView tv_type_change;               // 凭证类型更改

    @BindView(R.id.tv_amount_detail)
    TextView tv_amount_detail;             // 发票详情

    // 提交按钮
    @BindView(R.id.fl_submit)
    FrameLayout fl_submit;                 //布局提交按钮
    /**
     * Heading picked in BSelectInvoiceHeadDialog. It stays null until the user picks one, and once
     * set it counts as a change in checkSubmit and adds titleId in submit.
     */
    private InvoiceEntity mInvoiceHeadModel;
    /**
     * Contact picked for the email row, taken as the first entry the contact dialog returns. While
     * null, no contactId is sent.
     */
    private ContactListModel mContactModel;
    /**
     * Mailing address picked in the address dialog. While null, submit sends no addressId.
     */
    private ContactAddrEntity mAddressModel;


    @BindView(R.id.et_remark)
    EditText et_remark;                    // 行程单说明——更多行程信息

    /**
     * Stored request parsed in initData. If the extra is missing or empty it stays null, and
     * initView fills nothing and never calls checkModify.
     */
    private InvoiceDetailModel mDataModel;
    /**
     * mIsCash, mWayBillCode and mWayBillName are written together by selectLogistics: "JD" gives
     * false, "SF" gives true.
     */
    private boolean mIsCash;
    private String mWayBillCode;
    private String mWayBillName;
    /**
     * Starts from the stored value in PAPER mode and flips on each tap of the insurance checkbox.
     */
    private boolean mInsVoucher;
    /**
     * Personal or unit choice, used only in ELECTRONIC_PAPER mode by submit and checkSubmit.
     */
    private int mTitleType = 0;
    /**
     * initView sets at most one of mEPaper, mPaper and mEle, by the stored type. If the type
     * matches none, submit sends only id and invoiceType.
     */
    private boolean mEPaper;
    private boolean mPaper;
    private boolean mEle;
    /**
     * Server reply from checkModify, null until it arrives. While null, the amount-detail tap does
     * nothing.
     */
    private ApplyInvoiceDetailModel mModifyModel;

    @Override
    public int setContentViewResId() {
        // Makes the status bar transparent; initView then pushes the title bar down by the status
        // bar height so the two do not overlap.
        immersionBar
                .transparentStatusBar()
                .init();
        return R.layout.activity_modify_invoice_type_first;
    }

    @Override
    public void initData() {
        super.initData();
        // The extra is read as a Serializable and cast to String. It carries the stored request as
        // JSON.
        String data = (String) getIntent().getSerializableExtra("bundle");
        if (!TextUtils.isEmpty(data)) {
            mDataModel = GsonUtil.stringToObject(data, InvoiceDetailModel.class);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        tv_rule.setOnClickListener(mCustomClickListener);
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
        tv_type_no_change.setOnClickListener(mCustomClickListener);
        iv_type_no_change.setOnClickListener(mCustomClickListener);
        tv_type_change.setOnClickListener(mCustomClickListener);
        tv_amount_detail.setOnClickListener(mCustomClickListener);
        btn_submit.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rl_title.getLayoutParams();
        // Changes the existing layout params object in place, so the top margin equals the status
        // bar height.
        layoutParams.topMargin = BarUtils.getStatusBarHeight();

        btn_submit.setBackgroundResource(R.drawable.selector_btn_business);

        if (mDataModel != null) {
            // 机票信息
            tv_type_name.setText("已选：" + mDataModel.getTypeFullName());
            // For example, type name "A" and count 2 give "含：Ax2张".
            tv_type_quantity.setText(String.format("含：%sx%s张", mDataModel.getTypeName(), mDataModel.getCount()));
            tv_amount.setText(StringUtils.formatRMBSymbolZero(mDataModel.getAmount()));
            // 发票类型
            if (TextUtils.equals(mDataModel.getType(), "ELECTRONIC_PAPER")) {
                mEPaper = true;
                // The server title type is kept for personal and reduced to 0 for anything else. The
                // stored request title is rendered only for the unit case.
                mTitleType = (mDataModel.getTitleType() == Constans.InvoiceTitleType.PERSONAL.getType()) ? ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_PERSONAL : ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_UNIT;
                // Shows the title-hint row, the e-paper block and the email row.
                // selectInvoiceTitle then decides whether the personal label or tv_invoice_title
                // is visible.
                ll_invoice_title_hint.setVisibility(View.VISIBLE);
                ll_e_paper.setVisibility(View.VISIBLE);
                ll_email.setVisibility(View.VISIBLE);
                selectInvoiceTitle(mTitleType);
                tv_email.setText(TextUtils.isEmpty(mDataModel.getContactEmail()) ? "" : mDataModel.getContactEmail());
                if (mTitleType == ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_UNIT) {
                    String titleStr = mDataModel.getTitle();
                    // With no tax number the title is shown as plain text.
                    SpannableStringBuilder sps = new SpannableStringBuilder(titleStr);
                    if (!TextUtils.isEmpty(mDataModel.getTaxNo())) {
                        titleStr = String.format("%s\n纳税人识别号：%s", mDataModel.getTitle(), mDataModel.getTaxNo());
                        sps = new SpannableStringBuilder(titleStr);
                        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.color_gray_text));
                        // The grey colour and smaller size cover everything from "纳税人" to the end.
                        // For title "T" and tax number "123" the text is "T\n纳税人识别号：123", 12 chars
                        // long, so both spans cover [2, 12) and leave the title in normal style.
                        sps.setSpan(fcs, titleStr.indexOf("纳税人"), titleStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        AbsoluteSizeSpan asl = new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
                        sps.setSpan(asl, titleStr.indexOf("纳税人"), titleStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    tv_invoice_title.setText(sps);
                }
            } else if (TextUtils.equals(mDataModel.getType(), "PAPER")) {
                // The courier is not selected here. setInfo selects it once the server reply
                // arrives, matching on the stored courier name.
                mPaper = true;
                mInsVoucher = mDataModel.isInsVoucher();
                tv_logistic.setVisibility(View.VISIBLE);
                ll_logistic.setVisibility(View.VISIBLE);
                ll_address.setVisibility(View.VISIBLE);
                // Two spaces separate the name and phone, and the address goes on the second line
                // as address name plus street.
                tv_address.setText(String.format("%s  %s\n%s",
                        mDataModel.getContactName(),
                        mDataModel.getContactPhone(),
                        mDataModel.getContactAddressName() + mDataModel.getContactAddress()));
                // The checkbox starts from the stored flag; setInfo may swap it for the disabled
                // icon.
                iv_insurance_voucher.setBackgroundResource(mDataModel.isInsVoucher() ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
            } else if (TextUtils.equals(mDataModel.getType(), "ELECTRONIC")) {
                // In this mode the heading text goes to tv_invoice_head instead of
                // tv_invoice_title.
                mEle = true;
                ll_invoice_title_hint.setVisibility(View.VISIBLE);
                ll_invoice_title.setVisibility(View.VISIBLE);
                ll_email.setVisibility(View.VISIBLE);
                tv_email.setText(TextUtils.isEmpty(mDataModel.getContactEmail()) ? "" : mDataModel.getContactEmail());
                String titleStr = mDataModel.getTitle();
                SpannableStringBuilder sps = new SpannableStringBuilder(titleStr);
                if (!TextUtils.isEmpty(mDataModel.getTaxNo())) {
                    titleStr = String.format("%s\n纳税人识别号：%s", mDataModel.getTitle(), mDataModel.getTaxNo());
                    sps = new SpannableStringBuilder(titleStr);
                    ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.color_gray_text));
                    sps.setSpan(fcs, titleStr.indexOf("纳税人"), titleStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    AbsoluteSizeSpan asl = new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
                    sps.setSpan(asl, titleStr.indexOf("纳税人"), titleStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                tv_invoice_head.setText(sps);

                // 行程信息
                List<Integer> markType = mDataModel.getMarkType();
                // Stored mark values 0 to 3 map in order to the info, flight, passenger and "more"
                // options. Each option's Boolean tag holds its selected state and is read back by
                // onClickListener, submit and checkSubmit.
                if (CollectionUtils.isNotEmpty(markType)) {
                    tv_remark_info.setTag(markType.contains(0));
                    tv_remark_flight.setTag(markType.contains(1));
                    tv_remark_passenger.setTag(markType.contains(2));
                    tv_remark_more.setTag(markType.contains(3));
                    setMarkTypeRes(tv_remark_info);
                    setMarkTypeRes(tv_remark_flight);
                    setMarkTypeRes(tv_remark_passenger);
                    setMarkTypeRes(tv_remark_more);
                    // The free-text box is shown and filled only when value 3 ("more") is stored.
                    if (markType.contains(3)) {
                        et_remark.setVisibility(View.VISIBLE);
                        et_remark.setText(mDataModel.getMark());
                    }
                } else {
                    // With no stored marks every tag is set to false, so the later (boolean) casts
                    // find a Boolean and not null.
                    tv_remark_info.setTag(false);
                    tv_remark_flight.setTag(false);
                    tv_remark_passenger.setTag(false);
                    tv_remark_more.setTag(false);
                }
            }

            // Runs after the form is filled, so setInfo can lock controls that already show the
            // stored values.
            checkModify(mDataModel.getId());
        }
    }

    @Override
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_rule:
                Intent intent = new Intent(this, AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 6);
                startActivity(intent);
                break;
            case R.id.tv_type_change:
                showChangeDialog();
                break;
            case R.id.tv_invoice_head:                 // 发票抬头选择框
                // Passes an empty filter; showInvoiceHeadDialog preselects the current heading
                // itself.
                showInvoiceHeadDialog(new ArrayList<>());
                break;
            case R.id.ll_email:
                BSelectContactDialog bSelectContactDialog = new BSelectContactDialog();
                bSelectContactDialog.setSelectType(2);
                // Preselects the contact chosen earlier, which is null on the first open.
                bSelectContactDialog.setSelectContact(mContactModel);
                bSelectContactDialog.setListener(new BSelectContactDialog.ICallBackListener() {
                    @Override
                    public void onSelectContact(List<ContactListModel> datas) {
                        // An empty or null result keeps the previous contact and email text.
                        if (CollectionUtils.isNotEmpty(datas)) {
                            mContactModel = datas.get(0);
                            tv_email.setText(TextUtils.isEmpty(mContactModel.getMail()) ? "" : mContactModel.getMail());
                        }
                    }
                });
                bSelectContactDialog.showWRDialog(getSupportFragmentManager(), bSelectContactDialog);
                break;
            case R.id.ll_address:
                BSelectAddressDialog bSelectAddressDialog = new BSelectAddressDialog();
                bSelectAddressDialog.setSelectAddress(mAddressModel);
                bSelectAddressDialog.setListener(new BSelectAddressDialog.ICallBackListener() {
                    @Override
                    public void onSelectEmail(ContactAddrEntity contactName) {
                        // The callback value is stored before the null check, so a null result
                        // clears the earlier choice while tv_address keeps its old text.
                        mAddressModel = contactName;
                        if (mAddressModel != null) {
                            // When the address name is empty the street is dropped too, so the
                            // second line comes out empty.
                            String addressStr = TextUtils.isEmpty(mAddressModel.getAddressName()) ? "" : (mAddressModel.getAddressName() + mAddressModel.getAddress());
                            tv_address.setText(String.format("%s  %s\n%s", mAddressModel.getContactName(), mAddressModel.getContactPhone(), addressStr));
                        }

                    }
                });
                bSelectAddressDialog.showWRDialog(getSupportFragmentManager(), bSelectAddressDialog);
                break;
            case R.id.tv_remark_info:
                // Flips the Boolean tag, then restyles the option to match.
                tv_remark_info.setTag(!(boolean) tv_remark_info.getTag());
                setMarkTypeRes(tv_remark_info);
                break;
            case R.id.tv_remark_flight:
                tv_remark_flight.setTag(!(boolean) tv_remark_flight.getTag());
                setMarkTypeRes(tv_remark_flight);
                break;
            case R.id.tv_remark_passenger:
                tv_remark_passenger.setTag(!(boolean) tv_remark_passenger.getTag());
                setMarkTypeRes(tv_remark_passenger);
                break;
            case R.id.tv_remark_more:
                tv_remark_more.setTag(!(boolean) tv_remark_more.getTag());
                setMarkTypeRes(tv_remark_more);
                // The free-text box appears and disappears together with the "more" option.
                et_remark.setVisibility((boolean) tv_remark_more.getTag() ? View.VISIBLE : View.GONE);
                break;
            case R.id.cl_logistics_free:
                // A tap passes false for isDisabled, so the unselected courier shows the normal
                // icon; only setInfo passes the server's disabled flag.
                selectLogistics("JD", false);
                break;
            case R.id.cl_logistics_pay:
                selectLogistics("SF", false);
                break;
            case R.id.iv_insurance_voucher:
                // Flips the flag and redraws the checkbox icon from the new value.
                mInsVoucher = !mInsVoucher;
                iv_insurance_voucher.setBackgroundResource(mInsVoucher ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
                break;
            case R.id.tv_personal:
                // Stores the choice and restyles both title buttons through selectInvoiceTitle.
                mTitleType = ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_PERSONAL;
                selectInvoiceTitle(mTitleType);
                break;
            case R.id.tv_unit:
                mTitleType = ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_UNIT;
                selectInvoiceTitle(ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_UNIT);
                break;
            case R.id.tv_invoice_title:       // 发票抬头选择框
                showInvoiceHeadDialog(new ArrayList<>());
                break;
            case R.id.tv_remark_hint:
            case R.id.iv_remark_hint:
                InvoiceRemarkHintDialog hintDialog = new InvoiceRemarkHintDialog();
                hintDialog.showWRDialog(getSupportFragmentManager(), hintDialog);
                break;
            case R.id.tv_type_no_change:
            case R.id.iv_type_no_change:
                CommonCustomViewDialog dialog = new CommonCustomViewDialog();
                dialog.setTitle("凭证说明");
                dialog.setCustomView(getLayoutInflater().inflate(R.layout.view_invoice_no_change_hint, null));
                dialog.showWRDialog(getSupportFragmentManager(), dialog);
                break;
            case R.id.tv_amount_detail:
                // Needs the checkModify reply; taps made before it arrives are ignored.
                if (mModifyModel != null) {
                    ApplyInvoiceSubmitModel submitModel = new ApplyInvoiceSubmitModel();
                    submitModel.setType(mDataModel.getType());
                    List<ApplyInvoiceDetailModel.contentBean> contentList = mModifyModel.getInvoiceList();
                    // Sets a display name by the stored type on every passenger of every invoice
                    // in the reply, then hands the list to InvoiceDetailDialog through the submit
                    // model.
                    for (ApplyInvoiceDetailModel.contentBean contentBean : contentList) {
                        List<ApplyInvoiceDetailModel.contentBean.PaxListBean> paxList = contentBean.getPaxList();
                        for (ApplyInvoiceDetailModel.contentBean.PaxListBean paxListBean : paxList) {
                            if (TextUtils.equals(submitModel.getType(), "ELECTRONIC")) {
                                paxListBean.setSelectTypeName("普通发票");
                            } else if (TextUtils.equals(submitModel.getType(), "PAPER")) {
                                paxListBean.setSelectTypeName("纸质行程单");
                            } else if (TextUtils.equals(submitModel.getType(), "ELECTRONIC_PAPER")) {
                                paxListBean.setSelectTypeName("电子行程单");
                            }
                        }
                    }
                    submitModel.setContentList(mModifyModel.getInvoiceList());
                    InvoiceDetailDialog invoiceDetailDialog = new InvoiceDetailDialog();
                    invoiceDetailDialog.setData(submitModel);
                    invoiceDetailDialog.showWRDialog(getSupportFragmentManager(), invoiceDetailDialog);
                }
                break;
            case R.id.btn_submit:
                // If nothing differs from the stored request the page just closes, with no request
                // sent.
                if (checkSubmit()) {
                    submit();
                } else {
                    finish();
                }
                break;
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // LinkedHashMap keeps the keys in the order they are put.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("id", mDataModel.getId());
        params.put("invoiceType", mDataModel.getType());
        if (mEPaper) {
            // A non-personal title needs a chosen heading; without one a toast is shown and
            // nothing is sent. A personal title sends no titleId.
            if (mTitleType != ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_PERSONAL) {
                if (mInvoiceHeadModel == null) {
                    ToastUtil.showShortToast("请选择发票抬头");
                    return;
                }
                params.put("titleId", mInvoiceHeadModel.getId());
            }
            if (mContactModel != null) {
                params.put("contactId", mContactModel.getId());
            }
            // When a unit heading is chosen, the heading's own title type is sent; otherwise
            // mTitleType is sent.
            params.put("titleType", (mTitleType != ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_PERSONAL && mInvoiceHeadModel != null) ? mInvoiceHeadModel.getTitleType() : mTitleType);
        }
        if (mPaper) {
            // The courier code, name and isCash come from the last selectLogistics call, made
            // either by setInfo or by a tap. If neither courier was ever selected, code and name
            // are null.
            params.put("insVoucher", mInsVoucher);
            params.put("wayBillCode", mWayBillCode);
            params.put("wayBillName", mWayBillName);
            params.put("isCash", mIsCash);
            if (mAddressModel != null) {
                params.put("addressId", mAddressModel.getId());
            }
        }
        if (mEle) {
            if (mInvoiceHeadModel != null) {
                params.put("titleId", mInvoiceHeadModel.getId());
            }
            if (mContactModel != null) {
                params.put("contactId", mContactModel.getId());
            }
            // Selected marks are sent as the strings "0" to "3", in option order. The mark text is
            // added only when "more" is selected, and is trimmed.
            List<String> markTypes = new ArrayList<>();
            if ((boolean) tv_remark_info.getTag()) {
                markTypes.add("0");
            }
            if ((boolean) tv_remark_flight.getTag()) {
                markTypes.add("1");
            }
            if ((boolean) tv_remark_passenger.getTag()) {
                markTypes.add("2");
            }
            if ((boolean) tv_remark_more.getTag()) {
                markTypes.add("3");
                params.put("mark", et_remark.getText().toString().trim());
            }
            params.put("markType", markTypes);
        }

        // Both callbacks hide this loading indicator.
        showLoading("加载中...");
        NetManager.getBNet()
                .requestBModifyInvoice(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                    @Override
                    public void _onSuccess(BaseApiEntity<List<String>> entity) {
                        super._onSuccess(entity);
                        hideLoading();
                        List<String> datas = entity.getData();
                        // This page is closed before the success page opens. The success page gets
                        // the amount and the returned list as JSON.
                        finish();
                        Bundle bundle = new Bundle();
                        // The success page shows the original amount of the request, formatted the
                        // same way as tv_amount.
                        bundle.putString("amount", StringUtils.formatRMBSymbolZero(mDataModel.getAmount()));
                        bundle.putString("data", GsonUtil.objectToString(datas));
                        toPage(BApplyInvoiceSucActivity.class, bundle);
                    }

                    @Override
                    public void _onError(int code, String msg) {
                        super._onError(code, msg);
                        hideLoading();
                        // A failed request leaves the page open, with all choices intact, so the
                        // user can retry.
                        onErrorStr(msg);
                    }
                });
    }

    /**
     * 显示修改凭证类型提示
     */
    private void showChangeDialog() {
        // The view is inflated here so its button can be wired after the dialog is shown.
        View view = getLayoutInflater().inflate(R.layout.view_invoice_change_hint, null);
        TextView tv_hint = view.findViewById(R.id.tv_hint);
        Button btn_modify = view.findViewById(R.id.btn_modify);
        // The HTML font tag shows the warning about automatic withdrawal of the original request
        // in orange.
        tv_hint.setText(Html.fromHtml("点击继续更改后将<font color=\"#FF761D\"'>自动撤销</font>原有的申请，撤销后不可恢复，若原申请为纸质已邮寄的需将凭证寄回。"));

        CommonCustomViewDialog changeDialog = new CommonCustomViewDialog();
        changeDialog.setTitle("修改凭证类型");
        changeDialog.setCustomView(view);
        changeDialog.showWRDialog(getSupportFragmentManager(), changeDialog);

        btn_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the dialog, then opens the second step. The server reply goes under
                // "bundle" and the stored request under "data", both as JSON.
                changeDialog.dismissAllowingStateLoss();
                Bundle bundle = new Bundle();
                bundle.putString("bundle", GsonUtil.objectToString(mModifyModel));
                bundle.putString("data", GsonUtil.objectToString(mDataModel));
                toPage(BModifyInvoiceTypeSecondActivity.class, bundle);
            }
        });
    }

    /**
     * 选择发票抬头
     */
    private void showInvoiceHeadDialog(List<String> filter) {
        // One dialog serves both modes: its callback writes both tv_invoice_head (ELECTRONIC) and
        // tv_invoice_title (ELECTRONIC_PAPER unit), and only the visible one matters.
        BSelectInvoiceHeadDialog titleDialog = new BSelectInvoiceHeadDialog();
        titleDialog.setFilter(filter);
        // Preselects the heading chosen earlier, which is null on the first open.
        titleDialog.setSelectInvoice(mInvoiceHeadModel);
        titleDialog.setListener(new BSelectInvoiceHeadDialog.ICallBackListener() {
            @Override
            public void onSelectContact(InvoiceEntity model) {
                // The selected heading is used without a null check. It then counts as a change in
                // checkSubmit and supplies titleId in submit.
                mInvoiceHeadModel = model;
                String titleStr = model.getTitle();
                SpannableStringBuilder sps = new SpannableStringBuilder(titleStr);
                // Uses the same title and tax number layout as initView, so a new heading looks
                // like the stored one.
                if (!TextUtils.isEmpty(model.getTaxNo())) {
                    titleStr = String.format("%s\n纳税人识别号：%s", model.getTitle(), model.getTaxNo());
                    sps = new SpannableStringBuilder(titleStr);
                    ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.color_gray_text));
                    sps.setSpan(fcs, titleStr.indexOf("纳税人"), titleStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    AbsoluteSizeSpan asl = new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
                    sps.setSpan(asl, titleStr.indexOf("纳税人"), titleStr.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                tv_invoice_head.setText(sps);
                tv_invoice_title.setText(sps);
            }
        });
        titleDialog.showWRDialog(getSupportFragmentManager(), titleDialog);
    }

    /**
     * 校验是否有修改
     */
    private boolean checkSubmit() {
        // Each check can only set isModify to true, so any single difference is enough to trigger
        // submit.
        boolean isModify = false;
        if (mEPaper) {
            // In ELECTRONIC_PAPER mode, a title type different from the stored one, or any heading
            // or contact picked, counts as a change.
            isModify = (mTitleType != mDataModel.getTitleType());
            if (mInvoiceHeadModel != null) {
                isModify = true;
            }
            if (mContactModel != null) {
                isModify = true;
            }
        }
        if (mPaper) {
            // For example, a stored name "京东快递" selected by setInfo gives an equal mWayBillName,
            // so no change. Tapping the SF courier gives "顺丰快递", which counts as a change.
            if (!TextUtils.equals(mWayBillName, mDataModel.getWayBillName())) {
                isModify = true;
            }
            if (mInsVoucher != mDataModel.isInsVoucher()) {
                isModify = true;
            }
            // Any address picked counts as a change, even one equal to the stored address.
            if (mAddressModel != null) {
                isModify = true;
            }
        }
        if (mEle) {
            if (mInvoiceHeadModel != null) {
                isModify = true;
            }
            if (mContactModel != null) {
                isModify = true;
            }
            // Rebuilds the selected marks the same way submit does, so both compare the same list.
            List<String> markTypes = new ArrayList<>();
            if ((boolean) tv_remark_info.getTag()) {
                markTypes.add("0");
            }
            if ((boolean) tv_remark_flight.getTag()) {
                markTypes.add("1");
            }
            if ((boolean) tv_remark_passenger.getTag()) {
                markTypes.add("2");
            }
            if ((boolean) tv_remark_more.getTag()) {
                markTypes.add("3");
                // A null stored mark counts as empty, and both sides are trimmed. So stored "ab "
                // and typed "ab" are equal.
                String storedMark = mDataModel.getMark() == null ? "" : mDataModel.getMark().trim();
                if (!TextUtils.equals(et_remark.getText().toString().trim(), storedMark)) {
                    isModify = true;
                }
            }

            // The selected marks are compared with the stored mark list. An empty or null stored
            // list counts as no marks.
            List<String> storedTypes = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(mDataModel.getMarkType())) {
                for (Integer stored : mDataModel.getMarkType()) {
                    storedTypes.add(String.valueOf(stored));
                }
            }
            // Containment is checked both ways, so order and duplicates do not matter. Stored [0,
            // 3] against selected ["3", "0"] is no change; against ["0"] it is a change.
            if (!(markTypes.containsAll(storedTypes) && storedTypes.containsAll(markTypes))) {
                isModify = true;
            }
        }
        return isModify;
    }

    /**
     * 快递方式选择
     */
    private void selectLogistics(String type, boolean isDisabled) {
        // The code is stored even when it is neither "JD" nor "SF"; the name and isCash change
        // only for those two.
        mWayBillCode = type;
        if (TextUtils.equals("JD", type)) {
            // 京东快递
            iv_check_paper_free.setBackgroundResource(R.drawable.icon_check_select);
            // The selected courier always gets the selected icon. The other gets the disabled icon
            // when isDisabled is true, otherwise the normal one.
            iv_check_paper_pay.setBackgroundResource(isDisabled ? R.drawable.icon_check_disabled : R.drawable.icon_check_normal);
            mWayBillName = "京东快递";
            mIsCash = false;
        } else if (TextUtils.equals("SF", type)) {
            // 顺丰快递
            iv_check_paper_free.setBackgroundResource(isDisabled ? R.drawable.icon_check_disabled : R.drawable.icon_check_normal);
            iv_check_paper_pay.setBackgroundResource(R.drawable.icon_check_select);
            mWayBillName = "顺丰快递";
            mIsCash = true;
        }
    }

    /**
     * 设置行程单说明选项的选中样式
     */
    private void setMarkTypeRes(TextView view) {
        // Selected options get the blue text and stroked white background; unselected ones get the
        // plain text and grey background.
        view.setTextColor((boolean) view.getTag() ? getResources().getColor(R.color.color_blue_b) : getResources().getColor(R.color.color_text));
        view.setBackgroundResource((boolean) view.getTag() ? R.drawable.shape_rectangle_white_5_stroke_main : R.drawable.shape_rectangle_gray_5);
    }

    /**
     * 选择抬头类型
     */
    private void selectInvoiceTitle(int type) {
        // Resets both buttons and hides both title rows before highlighting one, so exactly one of
        // each pair ends up highlighted or shown.
        tv_personal.setTextColor(getResources().getColor(R.color.color_text));
        tv_personal.setBackgroundResource(R.drawable.shape_rectangle_white_22_stroke_gray);
        tv_unit.setTextColor(getResources().getColor(R.color.color_text));
        tv_unit.setBackgroundResource(R.drawable.shape_rectangle_white_22_stroke_gray);
        tv_invoice_personal.setVisibility(View.GONE);
        tv_invoice_title.setVisibility(View.GONE);
        // Any type other than the personal one is treated as the unit case.
        if (type == ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_PERSONAL) {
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
     * 检查是否可以修改
     */
    private void checkModify(String id) {
        showLoading("加载中");
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        // Sends the request id with isBusiness set to true.
        params.put("isBusiness", true);
        NetManager.getNet().requestPreModifyInvoiceV2(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<ApplyInvoiceDetailModel>>() {
                    @Override
                    public void _onSuccess(BaseApiEntity<ApplyInvoiceDetailModel> entity) {
                        super._onSuccess(entity);
                        // The reply is applied only while rl_title is still bound; otherwise it is
                        // dropped.
                        if (rl_title != null) {
                            hideLoading();
                            // The reply is kept for the amount detail, the change dialog and
                            // setInfo.
                            mModifyModel = entity.getData();
                            setInfo(mModifyModel);
                        }
                    }

                    @Override
                    public void _onErrorKey(String key, int errorCode, String msg) {
                        super._onErrorKey(key, errorCode, msg);
                        if (rl_title != null) {
                            hideLoading();
                            onErrorStr(msg);
                        }
                    }
                });
    }

    /**
     * 根据可修改状态设置页面
     */
    private void setInfo(ApplyInvoiceDetailModel model) {
        // A null reply locks nothing and shows no change option.
        if (model != null) {
            if (TextUtils.equals(mDataModel.getType(), "PAPER")) {
                // Picks the courier by substring of the stored name, so any name containing "京东"
                // maps to "JD" before "顺丰" is checked.
                if (!TextUtils.isEmpty(mDataModel.getWayBillName())) {
                    if (mDataModel.getWayBillName().contains("京东")) {
                        selectLogistics("JD", model.isPaperDisabled());
                    } else if (mDataModel.getWayBillName().contains("顺丰")) {
                        selectLogistics("SF", model.isPaperDisabled());
                    }
                }

                // When paper editing is locked, the submit bar is hidden and the courier,
                // insurance and address controls stop taking taps.
                if (model.isPaperDisabled()) {
                    // 纸质行程单不可修改
                    fl_submit.setVisibility(View.GONE);
                    cl_logistics_free.setEnabled(false);
                    cl_logistics_pay.setEnabled(false);
                    iv_insurance_voucher.setEnabled(false);
                    iv_insurance_voucher.setBackgroundResource(R.drawable.icon_check_disabled);
                    ll_address.setEnabled(false);
                    // Removes the row's side drawable so the address no longer looks selectable.
                    tv_address.setCompoundDrawables(null, null, null, null);
                }

                // A change option is offered when at least one of the other two types is still
                // allowed. The button text names the target for each mode.
                if (model.isElecPaperDisabled() && model.isElecDisabled()) {
                    tv_type_no_change.setVisibility(View.VISIBLE);
                    iv_type_no_change.setVisibility(View.VISIBLE);
                } else {
                    tv_type_change.setVisibility(View.VISIBLE);
                    tv_type_change.setText("改为电子发票");
                }
            } else if (TextUtils.equals(mDataModel.getType(), "ELECTRONIC_PAPER")) {
                //电子行程单
                if (mModifyModel.isElecPaperDisabled()) {
                    // Same lock pattern for ELECTRONIC_PAPER: the submit bar goes, the title
                    // buttons, heading and email stop taking taps, and their side drawables are
                    // removed.
                    fl_submit.setVisibility(View.GONE);
                    tv_personal.setEnabled(false);
                    tv_unit.setEnabled(false);
                    ll_email.setEnabled(false);
                    tv_invoice_title.setEnabled(false);
                    tv_invoice_title.setCompoundDrawables(null, null, null, null);
                    tv_email.setCompoundDrawables(null, null, null, null);
                }

                if (model.isPaperDisabled() && model.isElecDisabled()) {
                    tv_type_no_change.setVisibility(View.VISIBLE);
                    iv_type_no_change.setVisibility(View.VISIBLE);
                } else {
                    tv_type_change.setVisibility(View.VISIBLE);
                    tv_type_change.setText("更改凭证");
                }
            } else if (TextUtils.equals(mDataModel.getType(), "ELECTRONIC")) {
                //电子发票
                if (model.isElecDisabled()) {
                    // When electronic editing is locked, the heading, all four mark options, the
                    // free-text box and the email row stop taking input, and the submit bar is
                    // hidden.
                    fl_submit.setVisibility(View.GONE);
                    tv_invoice_head.setEnabled(false);
                    tv_invoice_head.setCompoundDrawables(null, null, null, null);
                    tv_remark_info.setEnabled(false);
                    tv_remark_flight.setEnabled(false);
                    tv_remark_passenger.setEnabled(false);
                    tv_remark_more.setEnabled(false);
                    et_remark.setEnabled(false);
                    ll_email.setEnabled(false);
                    tv_email.setCompoundDrawables(null, null, null, null);
                }

                // The type can change only if paper or e-paper is still allowed; otherwise the
                // "cannot change" hint is shown.
                if (model.isPaperDisabled() && model.isElecPaperDisabled()) {
                    tv_type_no_change.setVisibility(View.VISIBLE);
                    iv_type_no_change.setVisibility(View.VISIBLE);
                } else {
                    tv_type_change.setVisibility(View.VISIBLE);
                    tv_type_change.setText("改为行程单");
                }
            }
        }
    }
}
