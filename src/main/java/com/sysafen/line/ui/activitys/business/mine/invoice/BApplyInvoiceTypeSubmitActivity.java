/*
 * Shows a confirmation screen for applying for flight invoices. initData parses the selected
 * invoice rows from a JSON string extra. initView lists those rows with per-row and overall totals
 * and, depending on which invoice types appear, reveals the title, email, logistics and address
 * sections. initListener relies on initView having already created the adapter it attaches the row
 * click to. Clicks and the selection dialogs fill shared fields (title type, invoice head,
 * contact, address, logistics, remark tags), and submit reads them back, checks what each invoice
 * type needs, posts one request and opens the success screen with the total and the returned data.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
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
import com.sysafen.line.model.mine.ApplyInvoiceSubmitParamModel;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.BigDecimalUtils;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BApplyInvoiceTypeSubmitActivity extends BaseActivity {

    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.cl_logistics_free)
    ConstraintLayout cl_logistics_free;
    @BindView(R.id.cl_logistics_pay)
    ConstraintLayout cl_logistics_pay;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.iv_check_paper_free)
    ImageView iv_check_paper_free;
    @BindView(R.id.iv_check_paper_pay)
    ImageView iv_check_paper_pay;
    @BindView(R.id.iv_insurance_voucher)
    ImageView iv_insurance_voucher;
    @BindView(R.id.iv_remark_hint)
    ImageView iv_remark_hint;
    @BindView(R.id.ll_address)
    LinearLayout ll_address;
    @BindView(R.id.ll_e_paper)
    LinearLayout ll_e_paper;
    @BindView(R.id.ll_email)
    LinearLayout ll_email;
    @BindView(R.id.ll_invoice_title)
    LinearLayout ll_invoice_title;
    @BindView(R.id.ll_invoice_title_hint)
    LinearLayout ll_invoice_title_hint;
    @BindView(R.id.ll_logistic)
    LinearLayout ll_logistic;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_invoice_head)
    TextView tv_invoice_head;
    @BindView(R.id.tv_invoice_head_hint)
    TextView tv_invoice_head_hint;
    @BindView(R.id.tv_invoice_title)
    TextView tv_invoice_title;
    @BindView(R.id.tv_invoice_personal)
    TextView tv_invoice_personal;
    @BindView(R.id.tv_logistic)
    TextView tv_logistic;
    @BindView(R.id.tv_personal)
    TextView tv_personal;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_receive_way)
    TextView tv_receive_way;
    @BindView(R.id.tv_remark_flight)
    TextView tv_remark_flight;
    @BindView(R.id.tv_remark_hint)
    TextView tv_remark_hint;
    @BindView(R.id.tv_remark_info)
    TextView tv_remark_info;
    @BindView(R.id.tv_remark_more)
    TextView tv_remark_more;
    @BindView(R.id.tv_remark_passenger)
    TextView tv_remark_passenger;
    @BindView(R.id.tv_rule)
    TextView tv_rule;

    /**
     * Null when the "bundle" extra is missing or empty. Every loop over it goes through CollectionUtils.isNotEmpty
     * first.
     */
    private List<ApplyInvoiceSubmitModel> mDataList;
    /**
     * Built in initView and fed mDataList; initListener registers its row click, so it must
     * already exist by then.
     */
    private BaseQuickAdapter mCategoryAdapter;
    /**
     * Receiving email contact, preset by requestContactList when the first record is the default,
     * or replaced through the email dialog; submit requires it for either electronic type.
     */
    private ContactListModel mContactModel;
    /**
     * Mailing address from the address dialog; a paper submit stops with a toast while it is null.
     */
    private ContactAddrEntity mAddressModel;
    /**
     * Chosen invoice head; its id goes out as titleId and, for unit titles, its own title type
     * goes out as titleType.
     */
    private InvoiceEntity mInvoiceHeadModel;
    /**
     * Set in initView when any row has type PAPER; mEle and mEPaper likewise mark ELECTRONIC and
     * ELECTRONIC_PAPER rows. Each flag switches on its sections in initView and its checks in
     * submit, and several can be true at once.
     */
    private boolean mPaper;
    private boolean mEle;
    private boolean mEPaper;
    /**
     * Toggled by the insurance voucher checkbox and sent only for paper invoices.
     */
    private boolean mInsVoucher;
    /**
     * JD and SF set mWayBillCode, mWayBillName and mIsCash together in selectLogistics; initView
     * defaults to JD only when paper rows exist, so all three stay at their defaults when there
     * are none.
     */
    private String mWayBillCode;
    private String mWayBillName;
    private boolean mIsCash;
    /**
     * Total to the cent, summed once in initView from the row totals, and passed to the success
     * screen.
     */
    private double mTotalAmount;//总金额

    /**
     * selectInvoiceTitle draws any title type other than TITLE_TYPE_PERSONAL as a unit title.
     */
    public final static int TITLE_TYPE_UNIT = 0;//单位抬头

    public final static int TITLE_TYPE_PERSONAL = Constans.InvoiceTitleType.PERSONAL.getType();//个人抬头

    /**
     * 当前发票抬头类型
     */
    private int mTitleType = TITLE_TYPE_UNIT;

    @Override
    public int setContentViewResId() {
        // The status bar is made transparent here, and initView then pushes rl_title down by the
        // status bar height so the title row isn't drawn under it.
        immersionBar.transparentStatusBar()
                .init();
        return R.layout.activity_apply_invoice_type_submit;
    }

    @Override
    public void initData() {
        super.initData();
        // The extra is read as a Serializable and cast to String, so it must hold a JSON string; a
        // missing or empty one leaves mDataList null and the screen lists nothing.
        String bundle = (String) getIntent().getSerializableExtra("bundle");
        if (!TextUtils.isEmpty(bundle)) {
            mDataList = GsonUtil.stringToListObject(bundle, ApplyInvoiceSubmitModel.class);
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
        btn_submit.setOnClickListener(mCustomClickListener);
        // Tapping a row opens InvoiceDetailDialog with that row's model.
        mCategoryAdapter.setOnItemClickListener((BaseQuickAdapter adapter, View view, int position) -> {
            ApplyInvoiceSubmitModel itemBean = (ApplyInvoiceSubmitModel) adapter.getItem(position);
            InvoiceDetailDialog invoiceDetailDialog = new InvoiceDetailDialog();
            invoiceDetailDialog.setData(itemBean);
            invoiceDetailDialog.showWRDialog(getSupportFragmentManager(), invoiceDetailDialog);
        });
    }

    @Override
    public void initView() {
        hideTitle();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rl_title.getLayoutParams();
        layoutParams.topMargin = BarUtils.getStatusBarHeight();
        // The four remark chips keep their on/off state in the view tag as a Boolean: info, flight
        // and passenger start selected, and the free-text one starts off. onClickListener and
        // submit cast these tags, so they must be set before any click.
        tv_remark_info.setTag(true);
        tv_remark_flight.setTag(true);
        tv_remark_passenger.setTag(true);
        tv_remark_more.setTag(false);
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mCategoryAdapter = new BaseQuickAdapter<ApplyInvoiceSubmitModel, BaseViewHolder>(R.layout.item_apply_invoice_submit_type) {
            @Override
            public void convert(BaseViewHolder helper, ApplyInvoiceSubmitModel item) {
                // A row whose type matches none of the three known strings shows only the prefix.
                String title = "已选：";
                if (TextUtils.equals("ELECTRONIC", item.getType())) {
                    title = title + "电子发票（普通发票）";
                } else if (TextUtils.equals("PAPER", item.getType())) {
                    title = title + "纸质发票（航空运输电子客票行程单）";
                } else if (TextUtils.equals("ELECTRONIC_PAPER", item.getType())) {
                    title = title + "电子发票（航空运输电子客票行程单）";
                }

                // Only passengers that are selected and not yet invoiced count; see getRowTotal.
                double total = getRowTotal(item);

                helper.setText(R.id.tv_title, title);
                helper.setText(R.id.tv_amount, StringUtils.formatRMBSymbolZero(total));
            }
        };
        rv_list.setAdapter(mCategoryAdapter);
        // With a null mDataList the adapter simply shows no rows.
        mCategoryAdapter.setNewData(mDataList);

        if (CollectionUtils.isNotEmpty(mDataList)) {
            for (ApplyInvoiceSubmitModel item : mDataList) {
                // Example: rows totalling 12.5 and 25 give mTotalAmount 37.5.
                mTotalAmount = BigDecimalUtils.add(mTotalAmount, getRowTotal(item)).doubleValue();
                if (TextUtils.equals(item.getType(), "PAPER")) {
                    mPaper = true;
                } else if (TextUtils.equals(item.getType(), "ELECTRONIC_PAPER")) {
                    mEPaper = true;
                } else if (TextUtils.equals(item.getType(), "ELECTRONIC")) {
                    mEle = true;
                }
            }
        }

        // The blocks below run in order and several can apply, with later ones overriding labels
        // set earlier. Example: PAPER plus ELECTRONIC rows label the logistics step 03 and the
        // receive step 04, while PAPER alone labels logistics 02.
        if (mEPaper) {
            //电子行程单
            ll_invoice_title_hint.setVisibility(View.VISIBLE);
            // The e-itinerary section stays hidden when plain electronic rows are also present.
            ll_e_paper.setVisibility(mEle ? View.GONE : View.VISIBLE);
            ll_email.setVisibility(View.VISIBLE);
            tv_remark_hint.setText("电子普票备注（选填）");
            // Draws the title chips for the starting unit type, then loads the default contact.
            selectInvoiceTitle(mTitleType);
            requestContactList();

        }
        if (mPaper) {

            tv_logistic.setVisibility(View.VISIBLE);
            ll_logistic.setVisibility(View.VISIBLE);
            ll_address.setVisibility(View.VISIBLE);
            // Preselects JD so the waybill fields are filled even if the user never taps a
            // logistics row.
            selectLogistics("JD");
            tv_logistic.setText(mEle ? "03 选择纸质发票配送方式" : "02 选择纸质发票配送方式");
            if (mEPaper || mEle) {
                tv_invoice_head_hint.setText("02 填写电子发票抬头");
            }
        }
        if (mEle) {
            //电子发票
            ll_invoice_title_hint.setVisibility(View.VISIBLE);
            ll_invoice_title.setVisibility(View.VISIBLE);
            ll_email.setVisibility(View.VISIBLE);
            // When both electronic types are present, this block and the e-itinerary block each
            // call requestContactList.
            requestContactList();
        }

        if (mPaper && mEle) {
            tv_receive_way.setText("04 填写接收方式");
        }
    }

    /**
     * Only passengers that are selected and not yet invoiced count, to the cent: price 12.5 with
     * count 1 adds 12.5, and price 12.5 with count 2 adds 25.
     */
    private double getRowTotal(ApplyInvoiceSubmitModel item) {
        double total = 0;
        if (CollectionUtils.isNotEmpty(item.getContentList())) {
            for (ApplyInvoiceDetailModel.contentBean contentModel : item.getContentList()) {
                if (CollectionUtils.isNotEmpty(contentModel.getPaxList())) {
                    for (ApplyInvoiceDetailModel.contentBean.PaxListBean paxListBean : contentModel.getPaxList()) {
                        if (!paxListBean.isHasInvoice() && paxListBean.isSelect()) {
                            BigDecimal price = BigDecimalUtils.mul(paxListBean.getPrice(), paxListBean.getCount());
                            total = BigDecimalUtils.add(price.doubleValue(), total).doubleValue();
                        }
                    }
                }
            }
        }
        return total;
    }

    /**
     * 选择发票抬头
     *
     * @param titleType
     */
    private void selectInvoiceTitle(int titleType) {
        // The chosen chip gets white text on a blue shape and the other gets a gray-bordered white
        // shape. Personal shows tv_invoice_personal, and any other value shows the tappable
        // tv_invoice_title instead.
        tv_personal.setTextColor(titleType == TITLE_TYPE_PERSONAL ? getResources().getColor(R.color.color_white) : getResources().getColor(R.color.color_text));
        tv_personal.setBackgroundResource(titleType == TITLE_TYPE_PERSONAL ? R.drawable.shape_rectangle_blue_22 : R.drawable.shape_rectangle_white_22_stroke_gray);
        tv_unit.setTextColor(titleType == TITLE_TYPE_PERSONAL ? getResources().getColor(R.color.color_text) : getResources().getColor(R.color.color_white));
        tv_unit.setBackgroundResource(titleType == TITLE_TYPE_PERSONAL ? R.drawable.shape_rectangle_white_22_stroke_gray : R.drawable.shape_rectangle_blue_22);

        tv_invoice_personal.setVisibility(titleType == TITLE_TYPE_PERSONAL ? View.VISIBLE : View.GONE);
        tv_invoice_title.setVisibility(titleType == TITLE_TYPE_PERSONAL ? View.GONE : View.VISIBLE);

    }

    /**
     * 选择物流
     *
     * @param type
     */
    private void selectLogistics(String type) {
        // Only JD and SF change the check icons, name and cash flag, with SF setting mIsCash and
        // JD clearing it; any other string updates mWayBillCode alone.
        mWayBillCode = type;
        if (TextUtils.equals("JD", type)) {
            iv_check_paper_free.setBackgroundResource(R.drawable.icon_check_select);
            iv_check_paper_pay.setBackgroundResource(R.drawable.icon_check_normal);
            mWayBillName = " 京东快递";
            mIsCash = false;
        } else if (TextUtils.equals("SF", type)) {
            iv_check_paper_free.setBackgroundResource(R.drawable.icon_check_normal);
            iv_check_paper_pay.setBackgroundResource(R.drawable.icon_check_select);
            mWayBillName = " 顺丰快递";
            mIsCash = true;
        }
    }

    /**
     * 选择发票抬头
     */
    private void showInvoiceHeadDialog(List<String> invoiceList) {
        BSelectInvoiceHeadDialog selectInvoiceHeadDialog = new BSelectInvoiceHeadDialog();
        // Both callers pass an empty filter list.
        selectInvoiceHeadDialog.setFilter(invoiceList);
        selectInvoiceHeadDialog.setSelectInvoice(mInvoiceHeadModel);
        selectInvoiceHeadDialog.setListener(new BSelectInvoiceHeadDialog.ICallBackListener() {
            @Override
            public void onSelectContact(InvoiceEntity contact) {
                // The selection is kept for submit and shown in both the head view and the title
                // view.
                mInvoiceHeadModel = contact;
                String des = contact.getTitle();
                SpannableStringBuilder str = new SpannableStringBuilder(des);

                // Without a tax number only the title is shown. With one, a second line is added
                // and styled from its label to the end in smaller gray text; for example, title A
                // with tax number 123 gives two lines, the second gray at the qb_px_13 size.
                if (!TextUtils.isEmpty(contact.getTaxNo())) {
                    String sb = String.format("%s\n纳税人识别号：%s", contact.getTitle(), contact.getTaxNo());
                    str = new SpannableStringBuilder(sb);
                    str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_text)), sb.indexOf("纳税人"), sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    str.setSpan(new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.qb_px_13)), sb.indexOf("纳税人"), sb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
                tv_invoice_head.setText(str);
                tv_invoice_title.setText(str);
            }

        });
        selectInvoiceHeadDialog.showWRDialog(getSupportFragmentManager(), selectInvoiceHeadDialog);
    }

    @Override
    public void onClickListener(View view) {
        // Every view registered in initListener lands here; ids with no case do nothing.
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.btn_submit:
                submit();
                break;
            case R.id.tv_remark_hint:
            case R.id.iv_remark_hint:
                InvoiceRemarkHintDialog invoiceRemarkHintDialog = new InvoiceRemarkHintDialog();
                invoiceRemarkHintDialog.showWRDialog(getSupportFragmentManager(), invoiceRemarkHintDialog);
                break;
            case R.id.tv_personal:
                // Switching the title type only redraws the chips; a head chosen earlier stays in
                // mInvoiceHeadModel.
                mTitleType = TITLE_TYPE_PERSONAL;
                selectInvoiceTitle(mTitleType);
                break;
            case R.id.tv_unit:
                mTitleType = TITLE_TYPE_UNIT;
                selectInvoiceTitle(mTitleType);
                break;
            case R.id.cl_logistics_free:
                selectLogistics("JD");
                break;
            case R.id.cl_logistics_pay:
                selectLogistics("SF");
                break;
            case R.id.tv_rule:
                Intent intent = new Intent(BApplyInvoiceTypeSubmitActivity.this, AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 6);
                startActivity(intent);
                break;
            case R.id.iv_insurance_voucher:
                // The flag and the checkbox icon are flipped together so they stay in step.
                mInsVoucher = !mInsVoucher;
                iv_insurance_voucher.setBackgroundResource(mInsVoucher ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
                break;
            case R.id.tv_invoice_title:
            case R.id.tv_invoice_head:
                showInvoiceHeadDialog(new ArrayList<>());
                break;
            case R.id.tv_remark_info:
                // Each remark chip flips its Boolean tag and then restyles from the new value:
                // selected chips use blue text on the bordered shape, others use plain text on
                // gray.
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
                // Only the free-text chip also shows or hides the remark input, and submit reads
                // that input only while this tag is true.
                et_remark.setVisibility((boolean) tv_remark_more.getTag() ? View.VISIBLE : View.GONE);
                break;
            case R.id.ll_email:
                BSelectContactDialog selectContactDialog = new BSelectContactDialog();
                selectContactDialog.setSelectType(2);
                selectContactDialog.setSelectContact(mContactModel);
                selectContactDialog.setListener(new BSelectContactDialog.ICallBackListener() {
                    @Override
                    public void onSelectContact(List<ContactListModel> contact) {
                        // Only the first returned contact is kept. An empty result leaves the
                        // earlier choice unchanged, and a missing mail shows as empty text.
                        if (CollectionUtils.isNotEmpty(contact)) {
                            mContactModel = contact.get(0);
                            tv_email.setText(TextUtils.isEmpty(mContactModel.getMail()) ? "" : mContactModel.getMail());
                        }
                    }
                });
                selectContactDialog.showWRDialog(getSupportFragmentManager(), selectContactDialog);
                break;
            case R.id.ll_address:
                BSelectAddressDialog selectAddressDialog = new BSelectAddressDialog();
                selectAddressDialog.setSelectAddress(mAddressModel);
                selectAddressDialog.setListener(new BSelectAddressDialog.ICallBackListener() {
                    @Override
                    public void onSelectEmail(ContactAddrEntity contact) {
                        // A null result still overwrites mAddressModel but leaves the shown text
                        // as it was, so a paper submit then stops at the address toast.
                        mAddressModel = contact;
                        if (mAddressModel != null) {
                            // When addressName is empty the whole second line is empty; otherwise
                            // addressName and address are joined with no separator. Example: name
                            // N, phone 123, addressName X and address Y render as N, two spaces,
                            // 123, then XY on the next line.
                            String address = TextUtils.isEmpty(mAddressModel.getAddressName()) ? "" : mAddressModel.getAddressName() + mAddressModel.getAddress();
                            tv_address.setText(String.format("%s  %s\n%s", mAddressModel.getContactName(), mAddressModel.getContactPhone(), address));
                        }
                    }
                });
                selectAddressDialog.showWRDialog(getSupportFragmentManager(), selectAddressDialog);
                break;

        }
    }

    public void requestContactList() {
        try {
            Map<String, Object> params = new HashMap<>();
            // Asks for the first page of 15 business contacts.
            params.put("pageNo", 1);
            params.put("pageSize", 15);
            params.put("isBusiness", true);
            // The request runs on the io scheduler and the result is handled on the main thread,
            // so views can be updated directly in the callback.
            NetManager.getNet().requestContactList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<ContactListModel>>>() {
                @Override
                public void _onSuccess(BaseApiEntity<BaseListEntity<ContactListModel>> response) {
                    super._onSuccess(response);
                    List<ContactListModel> records = response.getData().getRecords();
                    if (CollectionUtils.isNotEmpty(records)) {
                        // Only the first record is examined, and it is adopted only when its
                        // isDefault is 1; otherwise mContactModel stays as it was.
                        ContactListModel contactModel = records.get(0);
                        if (contactModel.getIsDefault() == 1) {
                            if (tv_email != null) {
                                mContactModel = contactModel;
                                tv_email.setText(TextUtils.isEmpty(mContactModel.getMail()) ? "" : mContactModel.getMail());
                            }
                        }
                    }

                }
            });
        } catch (Exception e) {
            // This catch covers only building and subscribing to the request; failures of the
            // request itself are reported through the subscriber, not here.
            e.printStackTrace();
        }
    }

    /**
     * 提交
     */
    private void submit() {
        // LinkedHashMap keeps keys in insertion order. When both electronic types are present,
        // titleId and contactId can each be put twice, and the later value is kept.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("bizType", Constans.FLIGHT);

        // One entry is built per row with its invoice type, and each trip in a row becomes one
        // bizId with the passenger ids still to invoice. A trip with no passengers gets no id
        // list, and a trip whose passengers are all invoiced or unselected gets an empty list.
        List<ApplyInvoiceSubmitParamModel> itemList = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(mDataList)) {
            for (ApplyInvoiceSubmitModel mModel : mDataList) {
                ApplyInvoiceSubmitParamModel paramModel = new ApplyInvoiceSubmitParamModel();
                paramModel.setInvoiceType(mModel.getType());
                if (CollectionUtils.isNotEmpty(mModel.getContentList())) {
                    List<ApplyInvoiceSubmitParamModel.ItemPaxListBean> itemPaxList = new ArrayList<>();
                    for (ApplyInvoiceDetailModel.contentBean contentModel : mModel.getContentList()) {
                        // 行程单id和人id
                        ApplyInvoiceSubmitParamModel.ItemPaxListBean itemPaxListBean = new ApplyInvoiceSubmitParamModel.ItemPaxListBean();
                        itemPaxListBean.setBizId(contentModel.getId());
                        if (CollectionUtils.isNotEmpty(contentModel.getPaxList())) {
                            List<String> passengerIdList = new ArrayList<>();
                            for (ApplyInvoiceDetailModel.contentBean.PaxListBean paxListBean : contentModel.getPaxList()) {
                                // Only selected passengers not yet invoiced are sent, as in the amount.
                                if (!paxListBean.isHasInvoice() && paxListBean.isSelect()) {
                                    passengerIdList.add(paxListBean.getId());
                                }
                            }
                            itemPaxListBean.setPassengerIdList(passengerIdList);
                        }
                        itemPaxList.add(itemPaxListBean);
                    }
                    paramModel.setItemPaxList(itemPaxList);

                }
                itemList.add(paramModel);
            }
        }
        params.put("itemList", itemList);
        // Checks run in the order e-itinerary, paper, electronic; the first missing choice shows a
        // toast and returns before any loading view or network call.
        if (mEPaper) {
            // Only unit titles need a chosen head here; personal titles pass without one.
            if (mTitleType == TITLE_TYPE_UNIT) {
                if (mInvoiceHeadModel != null) {
                    params.put("titleId", mInvoiceHeadModel.getId());
                } else {
                    ToastUtil.showShortToast("请选择发票抬头");
                    return;
                }
            }
            if (mContactModel != null) {
                params.put("contactId", mContactModel.getId());
            } else {
                ToastUtil.showShortToast("请选择邮箱");
                return;
            }
            // 个人抬头可不选发票抬头，此时用当前抬头类型
            params.put("titleType", mTitleType == TITLE_TYPE_UNIT && mInvoiceHeadModel != null ? mInvoiceHeadModel.getTitleType() : mTitleType);
        }
        if (mPaper) {
            // The paper fields are put before the address check, but a missing address returns
            // before anything is sent.
            params.put("insVoucher", mInsVoucher);
            params.put("wayBillCode", mWayBillCode);
            params.put("wayBillName", mWayBillName);
            params.put("isCash", mIsCash);
            if (mAddressModel != null) {
                params.put("addressId", mAddressModel.getId());
            } else {
                ToastUtil.showShortToast("请选择邮寄地址");
                return;
            }
        }
        if (mEle) {
            // Unlike the e-itinerary branch, plain electronic invoices need a head whatever
            // mTitleType is.
            if (mInvoiceHeadModel != null) {
                params.put("titleId", mInvoiceHeadModel.getId());
            } else {
                ToastUtil.showShortToast("请选择发票抬头");
                return;
            }
            if (mContactModel != null) {
                params.put("contactId", mContactModel.getId());
            } else {
                ToastUtil.showShortToast("请选择邮箱");
                return;
            }
            // Each selected remark chip adds its code. Example: the starting tags give 0, 1 and 2;
            // turning on the free-text chip with input " abc " adds 3 and sends mark "abc".
            List<String> mMarkType = new ArrayList<>();
            if ((boolean) tv_remark_info.getTag()) {
                mMarkType.add("0");
            }
            if ((boolean) tv_remark_flight.getTag()) {
                mMarkType.add("1");
            }
            if ((boolean) tv_remark_passenger.getTag()) {
                mMarkType.add("2");
            }
            if ((boolean) tv_remark_more.getTag()) {
                mMarkType.add("3");
                params.put("mark", et_remark.getText().toString().trim());
            }

            params.put("markType", mMarkType);

        }

        // The loading view appears only after every check has passed, and both callbacks below
        // hide it.
        showLoading("加载中...");
        NetManager.getBNet().requestBApplyInvoice(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
            @Override
            public void _onError(int errorCode, String error) {
                super._onError(errorCode, error);
                hideLoading();
                // The error text is shown through onErrorStr after the loading view is hidden.
                onErrorStr(error);
            }

            @Override
            public void _onSuccess(BaseApiEntity<List<String>> response) {
                super._onSuccess(response);
                hideLoading();
                List<String> body = response.getData();
                // finish only schedules this screen's removal, so toPage after it still opens the
                // success screen, which receives the formatted total and the returned list as
                // JSON.
                finish();
                Bundle bundle = new Bundle();
                bundle.putString("amount", StringUtils.formatRMBSymbolZero(mTotalAmount));
                bundle.putString("data", GsonUtil.objectToString(body));
                toPage(BApplyInvoiceSucActivity.class, bundle);
            }
        });

    }


}
