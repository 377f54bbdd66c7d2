/*
 * Edits an existing travel-receipt or invoice request of one of three kinds, "ELECTRONIC_PAPER",
 * "PAPER" or "ELECTRONIC", on the first step of a change flow. initData parses the original
 * request from the "bundle" intent extra into mDataModel, and initView uses it to pick which
 * sections to show, fill them, set one of the mEPaper, mPaper or mEle flags, and then call
 * checkModify. The pre-modify response is stored in mModifyModel, and setInfo uses it to lock
 * controls that can no longer change and to offer or refuse a change of type. Dialogs and taps
 * then fill the selection fields, and the submit button runs checkSubmit against mDataModel,
 * either posting the changes through submit or just closing. initView fills nothing past the
 * status-bar margin when mDataModel is still null, so initData has to have parsed it first.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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
import com.sysafen.line.dialogs.flight.SelectAddressDialog;
import com.sysafen.line.dialogs.flight.SelectContactDialog;
import com.sysafen.line.dialogs.flight.SelectInvoiceHeadDialog;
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

/**
 * 行程单 第一步：修改基本信息
 */
public class ModifyInvoiceTypeFirstActivity extends BaseActivity {
    @BindView(R.id.back_image_value)
    ImageView       back_image_value;
    @BindView(R.id.rl_title)
    RelativeLayout  rl_title;
    @BindView(R.id.tv_type_name)
    TextView        tv_type_name;
    @BindView(R.id.tv_type_quantity)
    TextView        tv_type_quantity;
    @BindView(R.id.tv_amount_detail)
    TextView        tv_amount_detail;
    @BindView(R.id.tv_amount)
    TextView        tv_amount;
    @BindView(R.id.ll_invoice_title_hint)
    LinearLayout    ll_invoice_title_hint;
    @BindView(R.id.tv_rule)
    TextView        tv_rule;
    @BindView(R.id.tv_invoice_head)
    TextView        tv_invoice_head;
    @BindView(R.id.ll_email)
    LinearLayout    ll_email;
    @BindView(R.id.tv_email)
    TextView        tv_email;
    @BindView(R.id.ll_e_paper)
    LinearLayout    ll_e_paper;
    @BindView(R.id.tv_personal)
    TextView        tv_personal;
    @BindView(R.id.tv_unit)
    TextView        tv_unit;
    @BindView(R.id.ll_invoice_title)
    LinearLayout    ll_invoice_title;
    @BindView(R.id.tv_invoice_title)
    TextView        tv_invoice_title;
    /**
     * The four remark views keep their selected state as a Boolean in their view tag, which the
     * click handler, setMarkTypeRes, checkSubmit and submit all cast back to Boolean.
     */
    @BindView(R.id.tv_remark_info)
    TextView        tv_remark_info;
    @BindView(R.id.tv_remark_flight)
    TextView        tv_remark_flight;
    @BindView(R.id.tv_remark_passenger)
    TextView        tv_remark_passenger;
    @BindView(R.id.tv_remark_more)
    TextView        tv_remark_more;
    @BindView(R.id.et_remark)
    EditText        et_remark;
    @BindView(R.id.tv_logistic)
    TextView        tv_logistic;
    @BindView(R.id.ll_logistic)
    LinearLayout    ll_logistic;
    /**
     * JD option; selectLogistics records it with mIsCash false.
     */
    @BindView(R.id.cl_logistics_free)
    ConstraintLayout cl_logistics_free;
    /**
     * SF option; selectLogistics records it with mIsCash true.
     */
    @BindView(R.id.cl_logistics_pay)
    ConstraintLayout cl_logistics_pay;
    /**
     * Its background drawable shows the insurance-voucher checkbox state held in mInsVoucher.
     */
    @BindView(R.id.iv_insurance_voucher)
    ImageView       iv_insurance_voucher;
    @BindView(R.id.ll_address)
    LinearLayout    ll_address;
    @BindView(R.id.tv_address)
    TextView        tv_address;
    @BindView(R.id.tv_invoice_personal)
    TextView        tv_invoice_personal;
    @BindView(R.id.tv_remark_hint)
    TextView        tv_remark_hint;
    @BindView(R.id.iv_remark_hint)
    ImageView       iv_remark_hint;
    @BindView(R.id.fl_submit)
    FrameLayout     fl_submit;
    /**
     * This and iv_type_no_change are shown by setInfo only when neither of the other two types can
     * be reached; tapping either explains why.
     */
    @BindView(R.id.tv_type_no_change)
    TextView        tv_type_no_change;
    @BindView(R.id.iv_type_no_change)
    ImageView       iv_type_no_change;
    /**
     * Shown by setInfo when at least one other type is reachable; its text names the target and a
     * tap opens showChangeDialog.
     */
    @BindView(R.id.tv_type_change)
    TextView        tv_type_change;
    @BindView(R.id.btn_submit)
    Button          btn_submit;
    @BindView(R.id.iv_check_paper_free)
    ImageView       iv_check_paper_free;
    @BindView(R.id.iv_check_paper_pay)
    ImageView       iv_check_paper_pay;

    /**
     * Pre-modify result. It stays null until checkModify succeeds, so the amount-detail tap does
     * nothing before then, and showChangeDialog is only reachable after it has been set.
     */
    private ApplyInvoiceDetailModel mModifyModel;
    /**
     * The original request, and the baseline that checkSubmit compares each current choice
     * against.
     */
    private InvoiceDetailModel      mDataModel;

    /**
     * Stays null until a head is picked in the dialog, and any non-null value counts as a change
     * in checkSubmit.
     */
    private InvoiceEntity   mInvoiceHeadModel;
    /**
     * Stays null until a contact is picked for the email, and any non-null value counts as a
     * change.
     */
    private ContactListModel   mContactModel;
    /**
     * Address picked in the address dialog; a non-null value counts as a change and its id is
     * sent.
     */
    private ContactAddrEntity mAddressModel;
    /**
     * Uses the activity's own title-type constants. initView sets it from the original for the
     * e-paper type, and the personal and unit buttons change it.
     */
    private int              mTitleType = ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_UNIT;
    /**
     * This field and the two way-bill fields below are only written by selectLogistics.
     */
    private boolean          mIsCash;
    private String           mWayBillCode;
    private String           mWayBillName;
    /**
     * initView sets at most one of these three mode flags, matching the original type, and
     * checkSubmit and submit branch on them.
     */
    private boolean          mPaper;
    private boolean          mEle;
    private boolean          mEPaper;
    /**
     * Starts from the original value in the paper branch of initView, and each tap on the checkbox
     * flips it.
     */
    private boolean          mInsVoucher;

    /**
     * Fills the sections that belong to the original type and hides nothing explicitly, so
     * sections of other types keep their layout visibility; the pre-modify check is started last.
     */
    @Override
    public void initView() {
        hideTitle();
        ((ConstraintLayout.LayoutParams) rl_title.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight();
        if (mDataModel != null) {
            tv_type_name.setText("已选：" + mDataModel.getTypeFullName());
            // With a type name of "X" and a count of 2 this shows "含：Xx2张".
            tv_type_quantity.setText(String.format("含：%sx%s张", mDataModel.getTypeName(), mDataModel.getCount()));
            tv_amount.setText(StringUtils.formatRMBSymbolZero(mDataModel.getAmount()));
            if (TextUtils.equals(mDataModel.getType(), "ELECTRONIC_PAPER")) {
                //电子行程单
                mEPaper = true;
                // Only an original title type equal to the PERSONAL enum value maps to personal;
                // every other value maps to unit.
                mTitleType = mDataModel.getTitleType() == Constans.InvoiceTitleType.PERSONAL.getType() ? ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_PERSONAL : ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_UNIT;
                ll_invoice_title_hint.setVisibility(View.VISIBLE);
                ll_e_paper.setVisibility(View.VISIBLE);
                ll_email.setVisibility(View.VISIBLE);
                // Highlights the matching button and shows either the personal line or the unit
                // title view.
                selectInvoiceTitle(mTitleType);
                tv_email.setText(TextUtils.isEmpty(mDataModel.getContactEmail()) ? "" : mDataModel.getContactEmail());
                // The title text is built only for unit titles, because personal mode shows
                // tv_invoice_personal instead.
                if (mTitleType == ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_UNIT) {
                    String str = mDataModel.getTitle();
                    SpannableStringBuilder builder = new SpannableStringBuilder(str);
                    if (!TextUtils.isEmpty(mDataModel.getTaxNo())) {
                        // With a title of "A" and a tax number of "123" the text becomes
                        // "A\n纳税人识别号：123", and the spans below grey out and shrink everything from
                        // the tax label to the end, so the title line keeps the default style.
                        str = String.format("%s\n纳税人识别号：%s", mDataModel.getTitle(), mDataModel.getTaxNo());
                        builder = new SpannableStringBuilder(str);
                        builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_text)), str.indexOf("纳税人"), str.length(),
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        builder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.qb_px_13)), str.indexOf("纳税人"), str.length(),
                                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    tv_invoice_title.setText(builder);
                }
            } else if (TextUtils.equals(mDataModel.getType(), "PAPER")) {
                //行程单 纸质
                mPaper = true;
                // Seeding from the original lets checkSubmit detect a toggle by comparing against
                // isInsVoucher().
                mInsVoucher = mDataModel.isInsVoucher();
                tv_logistic.setVisibility(View.VISIBLE);
                ll_logistic.setVisibility(View.VISIBLE);
                ll_address.setVisibility(View.VISIBLE);
                // Shows the name and phone separated by two spaces, then on the next line the
                // address name and address joined with nothing between them; the courier choice is
                // restored later in setInfo.
                tv_address.setText(String.format("%s  %s\n%s", mDataModel.getContactName(), mDataModel.getContactPhone(), mDataModel.getContactAddressName() + mDataModel.getContactAddress()));
                iv_insurance_voucher.setBackgroundResource(mDataModel.isInsVoucher() ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
            } else if (TextUtils.equals(mDataModel.getType(), "ELECTRONIC")) {
                //电子发票
                mEle = true;
                ll_invoice_title_hint.setVisibility(View.VISIBLE);
                ll_invoice_title.setVisibility(View.VISIBLE);
                ll_email.setVisibility(View.VISIBLE);
                tv_email.setText(TextUtils.isEmpty(mDataModel.getContactEmail()) ? "" : mDataModel.getContactEmail());

                String str = mDataModel.getTitle();
                SpannableStringBuilder builder = new SpannableStringBuilder(str);
                if (!TextUtils.isEmpty(mDataModel.getTaxNo())) {
                    str = String.format("%s\n纳税人识别号：%s", mDataModel.getTitle(), mDataModel.getTaxNo());
                    builder = new SpannableStringBuilder(str);
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_text)), str.indexOf("纳税人"), str.length(),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.qb_px_13)), str.indexOf("纳税人"), str.length(),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                // This text uses the same two-line, tax-number-greyed format as the e-paper title.
                tv_invoice_head.setText(builder);

                //处理标记类型
                List<Integer> markTypes = mDataModel.getMarkType();
                // Each remark view's tag becomes whether its index (0 to 3) is in the original
                // list, and the views are then styled from those tags.
                if (CollectionUtils.isNotEmpty(markTypes)) {
                    tv_remark_info.setTag(markTypes.contains(0));
                    tv_remark_flight.setTag(markTypes.contains(1));
                    tv_remark_passenger.setTag(markTypes.contains(2));
                    tv_remark_more.setTag(markTypes.contains(3));
                    setMarkTypeRes(tv_remark_info);
                    setMarkTypeRes(tv_remark_flight);
                    setMarkTypeRes(tv_remark_passenger);
                    setMarkTypeRes(tv_remark_more);
                    // The free-text remark is only shown and prefilled when index 3, "other", was
                    // selected.
                    if (markTypes.contains(3)) {
                        et_remark.setVisibility(View.VISIBLE);
                        et_remark.setText(mDataModel.getMark());
                    }
                } else {
                    // With no original marks all tags are set to false, which gives the later
                    // Boolean casts a value, but the views keep their layout style because
                    // setMarkTypeRes is not called.
                    tv_remark_info.setTag(false);
                    tv_remark_flight.setTag(false);
                    tv_remark_passenger.setTag(false);
                    tv_remark_more.setTag(false);
                }
            }

            // This runs only when mDataModel was parsed; the response drives setInfo.
            checkModify(mDataModel.getId());
        }
    }

    /**
     * Asks the server which types can still be edited for this request id. The request runs on an
     * io thread and the result is delivered on the main thread.
     */
    private void checkModify(String id) {
        showLoading("加载中");
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        NetManager.getNet()
                  .requestPreModifyInvoiceV2(params)
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new ConsumerMy<BaseApiEntity<ApplyInvoiceDetailModel>>() {
                      @Override
                      public void _onErrorKey(String errorKey, int code, String message) {
                          super._onErrorKey(errorKey, code, message);
                          // Both callbacks act only while the bound rl_title is non-null, so a
                          // response that arrives after the views are released leaves them alone.
                          if (rl_title != null) {
                              hideLoading();
                              onErrorStr(message);
                          }
                      }

                      @Override
                      public void _onSuccess(BaseApiEntity<ApplyInvoiceDetailModel> baseResponse) {
                          super._onSuccess(baseResponse);
                          if (rl_title != null) {
                              hideLoading();
                              // Stored so that the amount detail and the second step can use it
                              // later.
                              mModifyModel = baseResponse.getData();
                              setInfo(mModifyModel);
                          }
                      }
                  });
    }

    /**
     * For the current type, its own disabled flag locks editing and hides submit. If both other
     * flags are set, the no-change hint is shown; otherwise the change button appears. For
     * example, a PAPER request with isElecPaperDisabled true and isElecDisabled false gets the
     * button "改为电子发票".
     */
    private void setInfo(ApplyInvoiceDetailModel model) {
        if (model != null) {
            //行程单 纸质的
            if (TextUtils.equals(mDataModel.getType(), "PAPER")) {
                // Restores the courier from the original name by substring; a name that contains
                // neither keyword leaves no option marked and mWayBillName null.
                if (!TextUtils.isEmpty(mDataModel.getWayBillName())) {
                    if (mDataModel.getWayBillName().contains("京东")) {
                        // Passing isPaperDisabled makes the unselected option show the disabled
                        // icon instead of the normal one.
                        selectLogistics("JD", model.isPaperDisabled());
                    } else if (mDataModel.getWayBillName().contains("顺丰")) {
                        selectLogistics("SF", model.isPaperDisabled());
                    }
                }
                // Disabling the containers also stops their clicks, and removing the compound
                // drawables hides the edit arrows.
                if (model.isPaperDisabled()) {
                    fl_submit.setVisibility(View.GONE);
                    cl_logistics_free.setEnabled(false);
                    cl_logistics_pay.setEnabled(false);
                    iv_insurance_voucher.setEnabled(false);
                    iv_insurance_voucher.setBackgroundResource(R.drawable.icon_check_disabled);
                    ll_address.setEnabled(false);
                    tv_address.setCompoundDrawables(null, null, null, null);
                }
                if (model.isElecPaperDisabled() && model.isElecDisabled()) {
                    //无法转为电子
                    tv_type_no_change.setVisibility(View.VISIBLE);
                    iv_type_no_change.setVisibility(View.VISIBLE);
                } else {
                    tv_type_change.setVisibility(View.VISIBLE);
                    tv_type_change.setText("改为电子发票");
                }
            } else if (TextUtils.equals(mDataModel.getType(), "ELECTRONIC_PAPER")) {
                //行程单 电子的
                if (mModifyModel.isElecPaperDisabled()) {
                    fl_submit.setVisibility(View.GONE);
                    tv_personal.setEnabled(false);
                    tv_unit.setEnabled(false);
                    ll_email.setEnabled(false);
                    tv_invoice_title.setEnabled(false);
                    tv_invoice_title.setCompoundDrawables(null, null, null, null);
                    tv_email.setCompoundDrawables(null, null, null, null);
                }
                if (model.isPaperDisabled() && model.isElecDisabled()) {
                    //无法转为纸质
                    tv_type_no_change.setVisibility(View.VISIBLE);
                    iv_type_no_change.setVisibility(View.VISIBLE);
                } else {
                    tv_type_change.setVisibility(View.VISIBLE);
                    tv_type_change.setText("更改凭证");
                }
            } else if (TextUtils.equals(mDataModel.getType(), "ELECTRONIC")) {
                //电子发票
                if (model.isElecDisabled()) {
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
                if (model.isPaperDisabled() && model.isElecPaperDisabled()) {
                    //无法转为行程单
                    tv_type_no_change.setVisibility(View.VISIBLE);
                    iv_type_no_change.setVisibility(View.VISIBLE);
                } else {
                    tv_type_change.setVisibility(View.VISIBLE);
                    tv_type_change.setText("改为行程单");
                }
            }
        }
    }

    /**
     * Every clickable view gets the same shared listener, and onClickListener below switches on
     * these same ids.
     */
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

    /**
     * The callers pass an empty filter. The current head is preselected, and a pick is stored and
     * rendered into both title views so that either the electronic or the e-paper unit layout
     * shows it.
     */
    private void showInvoiceHeadDialog(List<String> filter) {
        SelectInvoiceHeadDialog selectHeadDialog = new SelectInvoiceHeadDialog();
        selectHeadDialog.setFilter(filter);
        selectHeadDialog.setSelectInvoice(mInvoiceHeadModel);
        selectHeadDialog.setListener(new SelectInvoiceHeadDialog.ICallBackListener() {
            @Override
            public void onSelectContact(InvoiceEntity invoiceEntity) {
                mInvoiceHeadModel = invoiceEntity;
                // This uses the same formatting as initView: tax number on a second line, greyed
                // and at 13px from the label to the end.
                String str = invoiceEntity.getTitle();
                SpannableStringBuilder builder = new SpannableStringBuilder(str);
                if (!TextUtils.isEmpty(invoiceEntity.getTaxNo())) {
                    str = String.format("%s\n纳税人识别号：%s", invoiceEntity.getTitle(), invoiceEntity.getTaxNo());
                    builder = new SpannableStringBuilder(str);
                    builder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_text)), str.indexOf("纳税人"), str.length(),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    builder.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.qb_px_13)), str.indexOf("纳税人"), str.length(),
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                tv_invoice_head.setText(builder);
                tv_invoice_title.setText(builder);
            }
        });
        selectHeadDialog.showWRDialog(getSupportFragmentManager(), selectHeadDialog);
    }

    /**
     * The extra has to be a JSON String, because the cast is to String. A missing or empty extra
     * leaves mDataModel null, and initView then fills nothing.
     */
    @Override
    public void initData() {
        super.initData();

        String bundle = (String) getIntent().getSerializableExtra("bundle");
        if (!TextUtils.isEmpty(bundle)) {
            mDataModel = GsonUtil.stringToObject(bundle, InvoiceDetailModel.class);
        }
    }

    @Override
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                //返回
                finish();
                break;
            case R.id.tv_rule:
                //规则
                Intent intent = new Intent(this, AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 6);
                startActivity(intent);
                break;
            // Switching only changes mTitleType and the visible view; checkSubmit sees the change
            // through mTitleType.
            case R.id.tv_personal:
                //电子 抬头 个人
                mTitleType = ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_PERSONAL;
                selectInvoiceTitle(mTitleType);
                break;
            case R.id.tv_unit:
                //电子 抬头 单位
                mTitleType = ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_UNIT;
                selectInvoiceTitle(ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_UNIT);
                break;
            case R.id.tv_invoice_head:
                //电子 抬头
                showInvoiceHeadDialog(new ArrayList<>());
                break;
            case R.id.tv_invoice_title:
                //电子 行程单 抬头
                showInvoiceHeadDialog(new ArrayList<>());
                break;
            case R.id.tv_remark_info:
                //电子 备注 行程信息
                tv_remark_info.setTag(!((Boolean) tv_remark_info.getTag()));
                setMarkTypeRes(tv_remark_info);
                break;
            case R.id.tv_remark_flight:
                //电子 备注 航班信息
                tv_remark_flight.setTag(!((Boolean) tv_remark_flight.getTag()));
                setMarkTypeRes(tv_remark_flight);
                break;
            case R.id.tv_remark_passenger:
                //电子 备注 乘机人信息
                tv_remark_passenger.setTag(!((Boolean) tv_remark_passenger.getTag()));
                setMarkTypeRes(tv_remark_passenger);
                break;
            case R.id.tv_remark_more:
                //电子 备注 其他
                tv_remark_more.setTag(!((Boolean) tv_remark_more.getTag()));
                setMarkTypeRes(tv_remark_more);
                // The remark editor follows the "other" tag, so unselecting it hides the text
                // without clearing it.
                et_remark.setVisibility((Boolean) tv_remark_more.getTag() ? View.VISIBLE : View.GONE);
                break;
            // Passing false means the other option shows the normal unchecked icon; when paper is
            // disabled these containers are not clickable.
            case R.id.cl_logistics_free:
                //物流 京东快递
                selectLogistics("JD", false);
                break;
            case R.id.cl_logistics_pay:
                //物流 顺丰到付
                selectLogistics("SF", false);
                break;
            case R.id.iv_insurance_voucher:
                //物流 索要保险凭证
                mInsVoucher = !mInsVoucher;
                iv_insurance_voucher.setBackgroundResource(mInsVoucher ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
                break;
            case R.id.ll_email:
                //电子 邮箱
                SelectContactDialog selectContactDialog = new SelectContactDialog();
                selectContactDialog.setSelectType(2);
                selectContactDialog.setSelectContact(mContactModel);
                selectContactDialog.setListener(new SelectContactDialog.ICallBackListener() {
                    @Override
                    public void onSelectContact(List<ContactListModel> contacts) {
                            // Only the first returned contact is used, and an empty or null list
                            // keeps the previous choice.
                            if (CollectionUtils.isNotEmpty(contacts)) {
                                mContactModel = contacts.get(0);
                                tv_email.setText(TextUtils.isEmpty(mContactModel.getMail()) ? "" : mContactModel.getMail());
                            }
                    }
                });
                selectContactDialog.showWRDialog(getSupportFragmentManager(), selectContactDialog);
                break;
            case R.id.ll_address:
                //物流 地址
                SelectAddressDialog selectAddressDialog = new SelectAddressDialog();
                selectAddressDialog.setSelectAddress(mAddressModel);
                selectAddressDialog.setListener(new SelectAddressDialog.ICallBackListener() {
                    @Override
                    public void onSelectEmail(ContactAddrEntity addressEntity) {
                        // The field is replaced even with null, but the text only changes for a
                        // non-null address.
                        mAddressModel = addressEntity;
                        if (mAddressModel != null) {
                            // When the address name is empty the whole third line is empty, detail
                            // address included. For example, name "", address "X" gives "".
                            String str = TextUtils.isEmpty(mAddressModel.getAddressName()) ? "" : mAddressModel.getAddressName() + mAddressModel.getAddress();
                            tv_address.setText(String.format("%s  %s\n%s", mAddressModel.getContactName(), mAddressModel.getContactPhone(), str));
                        }
                    }
                });
                selectAddressDialog.showWRDialog(getSupportFragmentManager(), selectAddressDialog);
                break;
            case R.id.iv_remark_hint:
            case R.id.tv_remark_hint:
                //电子 备注说明
                BaseDialogFragment remarkHintDialog = new InvoiceRemarkHintDialog();
                remarkHintDialog.showWRDialog(getSupportFragmentManager(), remarkHintDialog);
                break;
            case R.id.tv_type_no_change:
            case R.id.iv_type_no_change:
                //提示无法转为纸质 电子
                CommonCustomViewDialog commonCustomViewDialog = new CommonCustomViewDialog();
                commonCustomViewDialog.setTitle("凭证说明");
                commonCustomViewDialog.setCustomView(getLayoutInflater().inflate(R.layout.view_invoice_no_change_hint, null));
                commonCustomViewDialog.showWRDialog(getSupportFragmentManager(), commonCustomViewDialog);
                break;
            case R.id.tv_type_change:
                //修改凭证类型提示弹窗
                showChangeDialog();
                break;
            case R.id.tv_amount_detail:
                //金额明细
                if (mModifyModel != null) {
                    ApplyInvoiceSubmitModel model = new ApplyInvoiceSubmitModel();
                    model.setType(mDataModel.getType());
                    // Labels every passenger of every invoice with the current type's display
                    // name. This changes the beans inside mModifyModel itself before they are
                    // shown.
                    for (ApplyInvoiceDetailModel.contentBean item : mModifyModel.getInvoiceList()) {
                        for (ApplyInvoiceDetailModel.contentBean.PaxListBean pax : item.getPaxList()) {
                            if (TextUtils.equals(model.getType(), "ELECTRONIC")) {
                                pax.setSelectTypeName("普通发票");
                            } else if (TextUtils.equals(model.getType(), "PAPER")) {
                                pax.setSelectTypeName("纸质行程单");
                            } else if (TextUtils.equals(model.getType(), "ELECTRONIC_PAPER")) {
                                pax.setSelectTypeName("电子行程单");
                            }
                        }
                    }
                    model.setContentList(mModifyModel.getInvoiceList());
                    InvoiceDetailDialog modifyDialog = new InvoiceDetailDialog();
                    modifyDialog.setData(model);
                    modifyDialog.showWRDialog(getSupportFragmentManager(), modifyDialog);
                }
                break;
            case R.id.btn_submit:
                //提交
                if (checkSubmit()) {
                    submit();
                } else {
                    finish();//直接跳过
                }
                break;
        }
    }

    /**
     * ORs together the per-type checks for the one mode flag that is set; with no flag set it
     * returns false.
     */
    private boolean checkSubmit() {
        boolean isModify = false;

        if (mEPaper) {
            if (mTitleType != mDataModel.getTitleType()) {
                //切换了抬头类型
                isModify = true;
            }
            if (mInvoiceHeadModel != null) {
                //选中发票抬头
                isModify = true;
            }
            if (mContactModel != null) {
                //选中联系人邮箱
                isModify = true;
            }
        }

        if (mPaper) {
            // TextUtils.equals treats two nulls as equal. For example, an original of "顺丰快递"
            // followed by a JD tap gives "京东快递", which counts as changed.
            if (!TextUtils.equals(mWayBillName, mDataModel.getWayBillName())) {
                //物流更改
                isModify = true;
            }
            if (mInsVoucher != mDataModel.isInsVoucher()) {
                //保险凭证更改
                isModify = true;
            }
            if (mAddressModel != null) {
                //选中联系人地址
                isModify = true;
            }
        }

        if (mEle) {
            if (mInvoiceHeadModel != null) {
                //选中发票抬头
                isModify = true;
            }
            if (mContactModel != null) {
                //选中联系人邮箱
                isModify = true;
            }
            // Indices are collected as the strings "0" to "3" in fixed order, in the same form the
            // original Integer list is converted to below.
            List<String> marks = new ArrayList<>();
            if ((Boolean) tv_remark_info.getTag()) {
                marks.add("0");
            }
            if ((Boolean) tv_remark_flight.getTag()) {
                marks.add("1");
            }
            if ((Boolean) tv_remark_passenger.getTag()) {
                marks.add("2");
            }
            if ((Boolean) tv_remark_more.getTag()) {
                marks.add("3");
                // The free-text remark is compared only while "other" is selected, with both sides
                // trimmed and a null original treated as "". So an original of " abc " and a typed
                // "abc" are equal.
                String oldMark = mDataModel.getMark() == null ? "" : mDataModel.getMark().trim();
                if (!TextUtils.equals(et_remark.getText().toString().trim(), oldMark)) {
                    //更改备注说明
                    isModify = true;
                }
            }
            // A missing or empty original mark list counts as no marks. The remark selection is
            // compared with the original marks.
            List<String> oldMarks = new ArrayList<>();
            if (CollectionUtils.isNotEmpty(mDataModel.getMarkType())) {
                for (Integer oldMarkType : mDataModel.getMarkType()) {
                    oldMarks.add(String.valueOf(oldMarkType));
                }
            }
            // Mutual containsAll compares the two lists as sets, ignoring order and duplicates.
            // For example, an original of [1, 0] matches ["0", "1"].
            if (!(marks.containsAll(oldMarks) && oldMarks.containsAll(marks))) {
                //更改备注
                isModify = true;
            }
        }

        return isModify;
    }

    /**
     * Builds the request body for the current mode, serializes it to JSON and posts it. The
     * LinkedHashMap keeps the keys in insertion order in that JSON.
     */
    private void submit() {
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("id", mDataModel.getId());
        params.put("invoiceType", mDataModel.getType());//开票类型

        if (mEPaper) {
            // A unit title needs a head picked in this session; without one, a toast is shown and
            // no request is sent.
            if (mTitleType != ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_PERSONAL) {
                //单位
                if (mInvoiceHeadModel == null) {
                    ToastUtil.showShortToast("请选择发票抬头");
                    return;
                }
                params.put("titleId", mInvoiceHeadModel.getId());//发票抬头id
            }
            if (mContactModel != null) {
                params.put("contactId", mContactModel.getId());//联系人id
            }
            // A unit title with a picked head sends the head's own title type, and otherwise sends
            // mTitleType. For example, personal sends TITLE_TYPE_PERSONAL.
            params.put("titleType", mTitleType != ApplyInvoiceTypeSubmitActivity.TITLE_TYPE_PERSONAL && mInvoiceHeadModel != null ? mInvoiceHeadModel.getTitleType() : mTitleType);//发票抬头类型
        }

        if (mPaper) {
            //保险凭证
            params.put("insVoucher", mInsVoucher);
            params.put("wayBillCode", mWayBillCode);//物流编号
            params.put("wayBillName", mWayBillName);//物流名称
            params.put("isCash", mIsCash);//是否到付
            if (mAddressModel != null) {
                params.put("addressId", mAddressModel.getId());//地址id
            }
        }

        if (mEle) {
            // Ids are sent only for a head or contact picked in this session.
            if (mInvoiceHeadModel != null) {
                params.put("titleId", mInvoiceHeadModel.getId());//发票抬头id
            }
            if (mContactModel != null) {
                params.put("contactId", mContactModel.getId());//联系人id
            }
            List<String> marks = new ArrayList<>();
            if ((Boolean) tv_remark_info.getTag()) {
                marks.add("0");
            }
            if ((Boolean) tv_remark_flight.getTag()) {
                marks.add("1");
            }
            if ((Boolean) tv_remark_passenger.getTag()) {
                marks.add("2");
            }
            if ((Boolean) tv_remark_more.getTag()) {
                marks.add("3");
                //备注说明
                params.put("mark", et_remark.getText().toString().trim());
            }
            // The mark list is always sent, and may be empty; "mark" is only included when "other"
            // is selected.
            params.put("markType", marks);
        }

        showLoading("加载中...");
        NetManager.getNet().requestModifyInvoiceV2(GsonUtil.objectToString(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                    @Override
                    public void _onError(int code, String errorMsg) {
                        super._onError(code, errorMsg);
                        hideLoading();
                        onErrorStr(errorMsg);
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<String>> baseResponse) {
                        super._onSuccess(baseResponse);
                        hideLoading();
                        // The ids returned by the server are passed on to the success page as JSON
                        // under "data", together with the formatted amount.
                        List<String> ids = baseResponse.getData();
                        finish();
                        Bundle bundle = new Bundle();
                        bundle.putString("amount", StringUtils.formatRMBSymbolZero(mDataModel.getAmount()));
                        bundle.putString("data", GsonUtil.objectToString(ids));
                        toPage(ApplyInvoiceSucActivity.class, bundle);
                    }
                });
    }

    /**
     * Resets both buttons to the unselected style and hides both title views, then highlights one.
     * Any type other than personal is treated as unit.
     */
    private void selectInvoiceTitle(int type) {
        tv_personal.setTextColor(getResources().getColor(R.color.color_text));
        tv_personal.setBackgroundResource(R.drawable.shape_rectangle_white_22_stroke_gray);
        tv_unit.setTextColor(getResources().getColor(R.color.color_text));
        tv_unit.setBackgroundResource(R.drawable.shape_rectangle_white_22_stroke_gray);
        tv_invoice_personal.setVisibility(View.GONE);
        tv_invoice_title.setVisibility(View.GONE);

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
     * Only "JD" and "SF" change the icons, name and cash flag; any other code is still stored in
     * mWayBillCode. paperDisabled only affects the icon of the option that is not chosen.
     */
    private void selectLogistics(String wayBillCode, boolean paperDisabled) {
        mWayBillCode = wayBillCode;
        if (TextUtils.equals("JD", wayBillCode)) {
            iv_check_paper_free.setBackgroundResource(R.drawable.icon_check_select);
            iv_check_paper_pay.setBackgroundResource(paperDisabled ? R.drawable.icon_check_disabled : R.drawable.icon_check_normal);
            mWayBillName = "京东快递";
            mIsCash = false;
        } else if (TextUtils.equals("SF", wayBillCode)) {
            iv_check_paper_free.setBackgroundResource(paperDisabled ? R.drawable.icon_check_disabled : R.drawable.icon_check_normal);
            iv_check_paper_pay.setBackgroundResource(R.drawable.icon_check_select);
            mWayBillName = "顺丰快递";
            mIsCash = true;
        }
    }

    /**
     * The view's tag has to be a non-null Boolean, because it is unboxed here for both the color
     * and the background.
     */
    private void setMarkTypeRes(TextView tv) {
        tv.setTextColor((Boolean) tv.getTag() ? getResources().getColor(R.color.color_main_blue) : getResources().getColor(R.color.color_text));
        tv.setBackgroundResource((Boolean) tv.getTag() ? R.drawable.shape_rectangle_white_5_stroke_main : R.drawable.shape_rectangle_gray_5);
    }

    @Override
    public int setContentViewResId() {
        // The transparent status bar set here is why initView offsets the title row by the
        // status-bar height.
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_modify_invoice_type_first;
    }

    /**
     * 提示
     */
    private void showChangeDialog() {
        // The hint layout is inflated here, so its button can be found and wired right after the
        // dialog is shown.
        View customView = getLayoutInflater().inflate(R.layout.view_invoice_change_hint, null);
        TextView tv_hint = customView.findViewById(R.id.tv_hint);
        Button btn_modify = customView.findViewById(R.id.btn_modify);
        // The HTML font tag colors the part of the warning about automatic withdrawal.
        tv_hint.setText(Html.fromHtml("点击继续更改后将<font color=\"#FF761D\"'>自动撤销</font>原有的申请，撤销后不可恢复，若原申请为纸质已邮寄的需将凭证寄回。"));
        CommonCustomViewDialog commonCustomViewDialog = new CommonCustomViewDialog();
        commonCustomViewDialog.setTitle("修改凭证类型");
        commonCustomViewDialog.setCustomView(customView);
        commonCustomViewDialog.showWRDialog(getSupportFragmentManager(), commonCustomViewDialog);
        // Continuing closes the dialog and opens the second step, passing the pre-modify result as
        // "bundle" and the original request as "data", both as JSON.
        btn_modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonCustomViewDialog.dismissAllowingStateLoss();
                //跳转到第二步
                Bundle bundle = new Bundle();
                bundle.putString("bundle", GsonUtil.objectToString(mModifyModel));
                bundle.putString("data", GsonUtil.objectToString(mDataModel));
                toPage(ModifyInvoiceTypeSecondActivity.class, bundle);
            }
        });
    }
}
