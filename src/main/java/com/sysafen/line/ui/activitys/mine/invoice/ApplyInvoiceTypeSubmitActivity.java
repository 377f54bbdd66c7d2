/*
 * Shows the invoice rows picked on the previous screen and collects the details needed to request
 * those invoices. The rows arrive as a JSON string extra: initData parses them, and initView lists
 * them with their amounts. initView also sets three flags (mEPaper, mPaper, mEle) from the row
 * types, and those flags decide which form sections are visible and how their steps are numbered.
 * The click handlers open dialogs whose callbacks store the chosen invoice head, email contact and
 * address in fields. submit checks those fields against the same flags, builds a JSON request and,
 * on success, finishes and opens the success page. initListener uses mCategoryAdapter, so it
 * depends on initView having created it first.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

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
import com.sysafen.line.model.mine.ApplyInvoiceSubmitParamModel;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.mvp.BaseDialogFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.BigDecimalUtils;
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
 * 类描述：申请发票-选择发票类型-提交
 */
public class ApplyInvoiceTypeSubmitActivity extends BaseActivity {
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_personal)
    TextView tv_personal;
    @BindView(R.id.tv_unit)
    TextView tv_unit;
    @BindView(R.id.tv_invoice_personal)
    TextView tv_invoice_personal;
    @BindView(R.id.tv_invoice_title)
    TextView tv_invoice_title;
    @BindView(R.id.tv_invoice_head_hint)
    TextView tv_invoice_head_hint;
    @BindView(R.id.tv_invoice_head)
    TextView tv_invoice_head;
    @BindView(R.id.tv_receive_way)
    TextView tv_receive_way;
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
    @BindView(R.id.ll_invoice_title_hint)
    LinearLayout ll_invoice_title_hint;
    @BindView(R.id.ll_invoice_title)
    LinearLayout ll_invoice_title;
    @BindView(R.id.ll_e_paper)
    LinearLayout ll_e_paper;//电子普票部分
    @BindView(R.id.ll_logistic)
    LinearLayout ll_logistic;//物流部分
    @BindView(R.id.ll_address)
    LinearLayout ll_address;//物流地址

    @BindView(R.id.cl_logistics_free)
    ConstraintLayout cl_logistics_free;
    @BindView(R.id.iv_check_paper_free)
    ImageView iv_check_paper_free;
    @BindView(R.id.cl_logistics_pay)
    ConstraintLayout cl_logistics_pay;
    @BindView(R.id.iv_check_paper_pay)
    ImageView iv_check_paper_pay;

    @BindView(R.id.tv_logistic)
    TextView tv_logistic;
    @BindView(R.id.iv_insurance_voucher)
    ImageView iv_insurance_voucher;

    @BindView(R.id.iv_remark_hint)
    ImageView iv_remark_hint;
    @BindView(R.id.tv_remark_hint)
    TextView tv_remark_hint;

    @BindView(R.id.ll_email)
    LinearLayout ll_email;

    @BindView(R.id.tv_email)
    TextView tv_email;

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_rule)
    TextView tv_rule;

    @BindView(R.id.btn_submit)
    Button btn_submit;

    /**
     * The unit type is a fixed 0, while the personal type comes from Constans. selectInvoiceTitle
     * only tests for the personal value, so any other value is styled and submitted as unit.
     */
    public final static int TITLE_TYPE_UNIT = 0;//单位
    public final static int TITLE_TYPE_PERSONAL = Constans.InvoiceTitleType.PERSONAL.getType();//个人
    /**
     * Starts as unit. It changes only through the personal and unit toggles, and submit reads it
     * to decide whether a titleId is required and which titleType is sent.
     */
    private int mTitleType = TITLE_TYPE_UNIT;

    //获取上一页面传过的数据
    private List<ApplyInvoiceSubmitModel> mDataList;//用户选择的需要开票的数据
    /**
     * Raw-typed adapter created in initView. initListener dereferences it to attach the row click,
     * so it must exist before listeners are set.
     */
    private BaseQuickAdapter mCategoryAdapter;//所有list

    //是否包含纸质发票 电子普票 电子发票
    private boolean mPaper, mEPaper, mEle;
    //是否包含保险凭证
    private boolean mInsVoucher;
    //物流方式
    private String mWayBillCode;
    /**
     * Set together with mWayBillCode by selectLogistics, with a leading space. It is sent as
     * wayBillName only when paper invoices are present.
     */
    private String mWayBillName;
    /**
     * False for the free JD pickup and true for the SF pay-on-delivery option. It is sent as
     * isCash alongside the waybill code.
     */
    private boolean mIsCash;

    //选择的数据 发票抬头 邮箱；email 地址 address
    private InvoiceEntity mInvoiceHeadModel;
    /**
     * Filled either by the email dialog or by the default contact found in requestContactList. Its
     * id is sent as contactId, and submit stops with a toast while it is null.
     */
    private ContactListModel mContactModel;
    /**
     * Filled only by the address dialog. Its id becomes addressId, and it is required whenever a
     * paper row exists.
     */
    private ContactAddrEntity mAddressModel;

    /**
     * This is the sum of row amounts. It is filled once in initView and shown on the success
     * page.
     */
    private double mTotalAmount;

    @Override
    public void initData() {
        super.initData();
        // The extra is cast to String. When it is missing or empty, mDataList stays null, and the
        // later null-safe collection checks then treat it as no rows.
        String data = (String) getIntent().getSerializableExtra("bundle");
        if (!TextUtils.isEmpty(data)) {
            mDataList = GsonUtil.stringToListObject(data, ApplyInvoiceSubmitModel.class);
        }
    }

    @Override
    public int setContentViewResId() {
        // Makes the status bar transparent before the layout is returned. initView then
        // compensates by pushing the title bar down by the status bar height.
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_apply_invoice_type_submit;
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

        mCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApplyInvoiceSubmitModel item = (ApplyInvoiceSubmitModel) adapter.getItem(position);
                InvoiceDetailDialog dialog = new InvoiceDetailDialog();
                dialog.setData(item);
                dialog.showWRDialog(getSupportFragmentManager(), dialog);
            }
        });
    }

    @Override
    public void initView() {
        // Hides the base title and offsets the custom title bar so that it sits below the
        // transparent status bar.
        hideTitle();
        ((ConstraintLayout.LayoutParams) rl_title.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight();
        // Each remark chip keeps its on/off state in its view tag. Airline, flight and passenger
        // start on, and "more" starts off. The click handler and submit cast these tags to
        // boolean, so they must be set before either runs.
        tv_remark_info.setTag(true);
        tv_remark_flight.setTag(true);
        tv_remark_passenger.setTag(true);
        tv_remark_more.setTag(false);

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        // Each row is labelled by its type string. ELECTRONIC, PAPER and ELECTRONIC_PAPER get a
        // full label, and any other type shows only the "已选：" prefix. The amount shown is
        // getRowTotal for that row.
        mCategoryAdapter = new BaseQuickAdapter<ApplyInvoiceSubmitModel, BaseViewHolder>(R.layout.item_apply_invoice_submit_type) {
            @Override
            public void convert(BaseViewHolder helper, ApplyInvoiceSubmitModel item) {
                String type;
                if (TextUtils.equals("ELECTRONIC", item.getType())) {
                    type = "已选：" + "电子发票（普通发票）";
                } else if (TextUtils.equals("PAPER", item.getType())) {
                    type = "已选：" + "纸质发票（航空运输电子客票行程单）";
                } else if (TextUtils.equals("ELECTRONIC_PAPER", item.getType())) {
                    type = "已选：" + "电子发票（航空运输电子客票行程单）";
                } else {
                    type = "已选：";
                }

                //每行的总金额
                double totalPrice = getRowTotal(item);

                helper.setText(R.id.tv_title, type);
                helper.setText(R.id.tv_amount, StringUtils.formatRMBSymbolZero(totalPrice));
            }
        };
        rv_list.setAdapter(mCategoryAdapter);
        // Hands the parsed rows to the adapter before the totals and flags are derived from the
        // same list.
        mCategoryAdapter.setNewData(mDataList);

        if (CollectionUtils.isNotEmpty(mDataList)) {
            // Accumulates the row totals through BigDecimalUtils so decimal cents add exactly. For
            // example, rows of 120.10 and 80.20 give 200.30. Each row sets at most one flag, but
            // rows of different types can set several flags at once.
            for (ApplyInvoiceSubmitModel data : mDataList) {
                //所有金额
                mTotalAmount = BigDecimalUtils.add(mTotalAmount, getRowTotal(data)).doubleValue();
                if (TextUtils.equals(data.getType(), "PAPER")) mPaper = true;
                else if (TextUtils.equals(data.getType(), "ELECTRONIC_PAPER")) mEPaper = true;
                else if (TextUtils.equals(data.getType(), "ELECTRONIC")) mEle = true;
            }
        }

        //电子普票
        if (mEPaper) {
            // With e-paper rows present, the title hint and email sections are shown. The e-paper
            // section appears only when no electronic row exists. The title toggle is painted with
            // the current unit default, and the contact list is fetched to prefill a default
            // email.
            ll_invoice_title_hint.setVisibility(View.VISIBLE);
            //非电子发票则有 '电子普票部分'
            ll_e_paper.setVisibility(mEle ? View.GONE : View.VISIBLE);
            ll_email.setVisibility(View.VISIBLE);
            tv_remark_hint.setText("电子普票备注（选填）");
            selectInvoiceTitle(mTitleType);
            requestContactList();
        }
        //纸质发票
        if (mPaper) {
            // With paper rows present, the logistics and address sections are shown and JD is
            // preselected. The logistics step is labelled 03 when electronic rows also exist,
            // otherwise 02.
            tv_logistic.setVisibility(View.VISIBLE);
            ll_logistic.setVisibility(View.VISIBLE);
            ll_address.setVisibility(View.VISIBLE);
            selectLogistics("JD");
            tv_logistic.setText(mEle ? "03 选择纸质发票配送方式" : "02 选择纸质发票配送方式");

            //是否包含电子普票或电子发票
            if (mEPaper || mEle) {
                // When electronic rows of either kind accompany paper ones, the head step is
                // relabelled 02.
                tv_invoice_head_hint.setText("02 填写电子发票抬头");
            }
        }
        //电子发票
        if (mEle) {
            // Electronic rows always need the head section and email. If e-paper rows also exist,
            // requestContactList runs a second time, and each response applies the same
            // default-contact rule.
            ll_invoice_title_hint.setVisibility(View.VISIBLE);
            ll_invoice_title.setVisibility(View.VISIBLE);
            ll_email.setVisibility(View.VISIBLE);
            requestContactList();
        }

        // The receive-way step becomes 04 only when both paper and electronic rows exist, matching
        // the 03 logistics label above.
        if (mPaper && mEle) {
            tv_receive_way.setText("04 填写接收方式");
        }
    }

    /**
     * Only passengers that are selected and not already invoiced count, each at price × count,
     * to the cent.
     */
    private double getRowTotal(ApplyInvoiceSubmitModel item) {
        // For example, one selected, not-yet-invoiced passenger at price 100.5 with count 2 gives
        // 201.0. A passenger already invoiced or not selected adds nothing, and a row without
        // content or passengers totals 0. The same filter decides which passenger ids submit
        // sends.
        double totalPrice = 0;
        if (CollectionUtils.isNotEmpty(item.getContentList())) {
            for (ApplyInvoiceDetailModel.contentBean contentBean : item.getContentList()) {
                if (CollectionUtils.isNotEmpty(contentBean.getPaxList())) {
                    for (ApplyInvoiceDetailModel.contentBean.PaxListBean childData : contentBean.getPaxList()) {
                        if (!childData.isHasInvoice() && childData.isSelect()) {
                            // Multiplies and adds through BigDecimalUtils, converting back to
                            // double after each step. The running total is therefore a double that
                            // is re-rounded per passenger.
                            totalPrice = BigDecimalUtils.add(BigDecimalUtils.mul(childData.getPrice(), childData.getCount()).doubleValue(), totalPrice).doubleValue();
                        }
                    }
                }
            }
        }
        return totalPrice;
    }

    @Override
    public void onClickListener(View v) {
        // Dispatches every registered view by its id. Views without a case do nothing.
        switch (v.getId()) {
            case R.id.back_image_value://返回
                finish();
                break;
            case R.id.tv_remark_info://备注航司
                // Flips the stored tag first, then derives the text colour and background from the
                // new value. Blue with a stroke means on, and grey means off. The next three chips
                // follow the same pattern.
                tv_remark_info.setTag(!(boolean) tv_remark_info.getTag());
                tv_remark_info.setTextColor((boolean) tv_remark_info.getTag() ? getResources().getColor(R.color.color_main_blue) : getResources().getColor(R.color.color_text));
                tv_remark_info.setBackgroundResource((boolean) tv_remark_info.getTag() ? R.drawable.shape_rectangle_white_5_stroke_main : R.drawable.shape_rectangle_gray_5);
                break;
            case R.id.tv_remark_flight://备注班次
                tv_remark_flight.setTag(!(boolean) tv_remark_flight.getTag());
                tv_remark_flight.setTextColor((boolean) tv_remark_flight.getTag() ? getResources().getColor(R.color.color_main_blue) : getResources().getColor(R.color.color_text));
                tv_remark_flight.setBackgroundResource((boolean) tv_remark_flight.getTag() ? R.drawable.shape_rectangle_white_5_stroke_main : R.drawable.shape_rectangle_gray_5);
                break;
            case R.id.tv_remark_passenger://备注乘机人
                tv_remark_passenger.setTag(!(boolean) tv_remark_passenger.getTag());
                tv_remark_passenger.setTextColor((boolean) tv_remark_passenger.getTag() ? getResources().getColor(R.color.color_main_blue) : getResources().getColor(R.color.color_text));
                tv_remark_passenger.setBackgroundResource((boolean) tv_remark_passenger.getTag() ? R.drawable.shape_rectangle_white_5_stroke_main : R.drawable.shape_rectangle_gray_5);
                break;
            case R.id.tv_remark_more://更多备注
                // Besides toggling, this chip shows or hides the free-text remark. submit adds
                // code 3 and sends the trimmed text only while this tag is true.
                tv_remark_more.setTag(!(boolean) tv_remark_more.getTag());
                tv_remark_more.setTextColor((boolean) tv_remark_more.getTag() ? getResources().getColor(R.color.color_main_blue) : getResources().getColor(R.color.color_text));
                tv_remark_more.setBackgroundResource((boolean) tv_remark_more.getTag() ? R.drawable.shape_rectangle_white_5_stroke_main : R.drawable.shape_rectangle_gray_5);
                et_remark.setVisibility((boolean) tv_remark_more.getTag() ? View.VISIBLE : View.GONE);
                break;
            case R.id.cl_logistics_free://免费快递员上门
                selectLogistics("JD");
                break;
            case R.id.cl_logistics_pay://到付
                selectLogistics("SF");
                break;
            case R.id.iv_insurance_voucher://保险凭证
                // Flips the voucher flag and its check icon. The flag is sent as insVoucher only
                // when paper rows exist.
                mInsVoucher = !mInsVoucher;
                iv_insurance_voucher.setBackgroundResource(mInsVoucher ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
                break;
            case R.id.btn_submit://提交
                submit();
                break;
            case R.id.ll_email:
                // Opens the contact picker in select type 2, preselected with the current contact.
                // Only the first returned contact is kept, and an empty result leaves the previous
                // choice and text unchanged.
                SelectContactDialog dialog = new SelectContactDialog();
                dialog.setSelectType(2);
                dialog.setSelectContact(mContactModel);
                dialog.setListener(new SelectContactDialog.ICallBackListener() {
                    @Override
                    public void onSelectContact(List<ContactListModel> contactArray) {
                        if (CollectionUtils.isNotEmpty(contactArray)) {
                            mContactModel = contactArray.get(0);
                            tv_email.setText(TextUtils.isEmpty(mContactModel.getMail()) ? "" : mContactModel.getMail());
                        }
                    }
                });

                dialog.showWRDialog(getSupportFragmentManager(), dialog);
                break;
            case R.id.ll_address:
                // Opens the address picker preselected with the current address. The callback
                // stores whatever entity it receives, but only a non-null entity updates
                // tv_address.
                SelectAddressDialog addressDialog = new SelectAddressDialog();
                addressDialog.setSelectAddress(mAddressModel);
                addressDialog.setListener(new SelectAddressDialog.ICallBackListener() {
                    @Override
                    public void onSelectEmail(ContactAddrEntity entity) {
                        mAddressModel = entity;
                        if (mAddressModel != null) {
                            // The second display line is blank when the address name is empty.
                            // Otherwise it is the name followed directly by the address. Contact
                            // name and phone form the first line, separated by two spaces.
                            String addressName = TextUtils.isEmpty(mAddressModel.getAddressName()) ? "" : mAddressModel.getAddressName() + mAddressModel.getAddress();
                            tv_address.setText(String.format("%s  %s\n%s", mAddressModel.getContactName(), mAddressModel.getContactPhone(), addressName));
                        }
                    }
                });

                addressDialog.showWRDialog(getSupportFragmentManager(), addressDialog);
                break;
            case R.id.tv_invoice_head://发票抬头
            case R.id.tv_invoice_title://单位发票抬头
                // Both head views open the same dialog and pass it an empty filter list.
                List<String> titleStringts = new ArrayList<>();
                showInvoiceHeadDialog(titleStringts);
                break;
            case R.id.tv_personal://个人
                // The toggle only stores the type and repaints. The stored type later decides
                // whether submit requires a head for e-paper rows.
                mTitleType = TITLE_TYPE_PERSONAL;
                selectInvoiceTitle(mTitleType);
                break;
            case R.id.tv_unit://单位
                mTitleType = TITLE_TYPE_UNIT;
                selectInvoiceTitle(mTitleType);
                break;
            case R.id.iv_remark_hint://查看备注提示
            case R.id.tv_remark_hint://查看备注提示
                // Both the hint icon and the hint text open the same remark hint dialog.
                BaseDialogFragment dialogFragment = new InvoiceRemarkHintDialog();
                dialogFragment.showWRDialog(getSupportFragmentManager(), dialogFragment);
                break;
            case R.id.tv_rule://开票规则
                Intent mIntent = new Intent(this, AboutActKt.class);
                mIntent.putExtra("ABOUT_TYPE", 6);
                startActivity(mIntent);
                break;
        }
    }

    //选择 发票抬头类型
    private void selectInvoiceTitle(int type) {
        // Personal highlights tv_personal and shows tv_invoice_personal. Every other type
        // highlights tv_unit and shows tv_invoice_title, which is also a trigger for the head
        // dialog.
        tv_personal.setTextColor(type == TITLE_TYPE_PERSONAL ? getResources().getColor(R.color.color_white) : getResources().getColor(R.color.color_text));
        tv_personal.setBackgroundResource(type == TITLE_TYPE_PERSONAL ? R.drawable.shape_rectangle_blue_22 : R.drawable.shape_rectangle_white_22_stroke_gray);
        tv_unit.setTextColor(type != TITLE_TYPE_PERSONAL ? getResources().getColor(R.color.color_white) : getResources().getColor(R.color.color_text));
        tv_unit.setBackgroundResource(type != TITLE_TYPE_PERSONAL ? R.drawable.shape_rectangle_blue_22 : R.drawable.shape_rectangle_white_22_stroke_gray);

        tv_invoice_personal.setVisibility(type == TITLE_TYPE_PERSONAL ? View.VISIBLE : View.GONE);
        tv_invoice_title.setVisibility(type != TITLE_TYPE_PERSONAL ? View.VISIBLE : View.GONE);
    }

    //选择物流方式
    private void selectLogistics(String logisticsCode) {
        // The code is stored as given. Only JD and SF update the check icons, the display name and
        // the cash flag, so any other code would keep the previous name and cash values.
        mWayBillCode = logisticsCode;
        if (TextUtils.equals("JD", mWayBillCode)) {
            iv_check_paper_free.setBackgroundResource(R.drawable.icon_check_select);
            iv_check_paper_pay.setBackgroundResource(R.drawable.icon_check_normal);
            mWayBillName = " 京东快递";
            mIsCash = false;
        } else if (TextUtils.equals("SF", mWayBillCode)) {
            iv_check_paper_free.setBackgroundResource(R.drawable.icon_check_normal);
            iv_check_paper_pay.setBackgroundResource(R.drawable.icon_check_select);
            mWayBillName = " 顺丰快递";
            mIsCash = true;
        }
    }

    /**
     * 填写 发票抬头
     */
    private void showInvoiceHeadDialog(List<String> titleStringts) {
        // Passes the caller's filter list through and preselects the current head, so reopening
        // the dialog shows the last choice.
        SelectInvoiceHeadDialog selectInvoiceDialog = new SelectInvoiceHeadDialog();
        selectInvoiceDialog.setFilter(titleStringts);
        selectInvoiceDialog.setSelectInvoice(mInvoiceHeadModel);
        selectInvoiceDialog.setListener(new SelectInvoiceHeadDialog.ICallBackListener() {
            @Override
            public void onSelectContact(InvoiceEntity invoiceModel) {
                // Stores the chosen head, which supplies titleId and possibly titleType at submit.
                // The same text is written to both head views.
                mInvoiceHeadModel = invoiceModel;
                String title = invoiceModel.getTitle();

                SpannableStringBuilder stringBuilder = new SpannableStringBuilder(title);
                //纳税人识别号
                if (!TextUtils.isEmpty(invoiceModel.getTaxNo())) {
                    // With a tax number, the text becomes the title, a newline and the tax line.
                    // The span runs from "纳税人" to the end, so only the tax line is grey and
                    // smaller. For example, title "AB" with tax "12" spans from index 3 to the
                    // end.
                    title = String.format("%s\n纳税人识别号：%s", invoiceModel.getTitle(), invoiceModel.getTaxNo());
                    stringBuilder = new SpannableStringBuilder(title);
                    //字体颜色
                    stringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_gray_text)), title.indexOf("纳税人"), title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    //字体大小
                    AbsoluteSizeSpan span = new AbsoluteSizeSpan(getResources().getDimensionPixelOffset(R.dimen.qb_px_13));
                    stringBuilder.setSpan(span, title.indexOf("纳税人"), title.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                tv_invoice_head.setText(stringBuilder);
                tv_invoice_title.setText(stringBuilder);
            }
        });

        selectInvoiceDialog.showWRDialog(getSupportFragmentManager(), selectInvoiceDialog);
    }

    /**
     * 申请发票
     */
    private void submit() {
        // LinkedHashMap keeps insertion order, so the JSON fields come out in the order they are
        // put. The item list is built before any validation, and a failed check returns before any
        // request is made.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("bizType", Constans.FLIGHT);

        List<ApplyInvoiceSubmitParamModel> mSubmitDataList = new ArrayList<>();

        if (CollectionUtils.isNotEmpty(mDataList)) {
            for (ApplyInvoiceSubmitModel itemData : mDataList) {//每一行的发票数据
                ApplyInvoiceSubmitParamModel submitModel = new ApplyInvoiceSubmitParamModel();
                // One parameter entry per row. A row with no content gets no itemPaxList, and a
                // content entry with no passengers gets no passengerIdList.
                submitModel.setInvoiceType(itemData.getType());

                if (CollectionUtils.isNotEmpty(itemData.getContentList())) {
                    List<ApplyInvoiceSubmitParamModel.ItemPaxListBean> mItemPaxList = new ArrayList<>();
                    for (ApplyInvoiceDetailModel.contentBean invoiceData : itemData.getContentList()) {//每一种发票类型中选择的数据集合
                        ApplyInvoiceSubmitParamModel.ItemPaxListBean itemPaxListBean = new ApplyInvoiceSubmitParamModel.ItemPaxListBean();
                        //此发票类型中的，乘机人数据
                        itemPaxListBean.setBizId(invoiceData.getId());
                        if (CollectionUtils.isNotEmpty(invoiceData.getPaxList())) {
                            List<String> passengerIds = new ArrayList<>();
                            for (ApplyInvoiceDetailModel.contentBean.PaxListBean paxData : invoiceData.getPaxList()) {
                                // Only selected passengers not yet invoiced are sent, as in the amount.
                                if (!paxData.isHasInvoice() && paxData.isSelect()) {
                                    passengerIds.add(paxData.getId());
                                }
                            }
                            itemPaxListBean.setPassengerIdList(passengerIds);
                        }
                        // A content entry is still added when every passenger was filtered out,
                        // carrying its bizId and an empty id list.
                        mItemPaxList.add(itemPaxListBean);
                    }
                    submitModel.setItemPaxList(mItemPaxList);
                }
                mSubmitDataList.add(submitModel);
            }
        }

        params.put("itemList", mSubmitDataList);

        if (mEPaper) {//是否包含普票
            //填写发票抬头-电子发票抬头选中个人抬头不会回传ID（此时给后台回传titleType的信息即可）
            if (mTitleType == TITLE_TYPE_UNIT) {
                if (mInvoiceHeadModel == null) {
                    ToastUtil.showShortToast("请选择发票抬头");
                    return;
                }
                params.put("titleId", mInvoiceHeadModel.getId());
            }
            //邮箱
            if (mContactModel == null) {
                ToastUtil.showShortToast("请选择邮箱");
                return;
            }
            params.put("contactId", mContactModel.getId());
            // With the unit toggle and a head chosen, the head's own title type is sent; otherwise
            // mTitleType.
            params.put("titleType", mTitleType == TITLE_TYPE_UNIT && mInvoiceHeadModel != null ? mInvoiceHeadModel.getTitleType() : mTitleType);
        }

        if (mPaper) {//是否包含纸质发票
            // The paper fields are put before the address check. A missing address still returns
            // with a toast, so these entries are never sent on their own.
            params.put("insVoucher", mInsVoucher);
            params.put("wayBillCode", mWayBillCode);
            params.put("wayBillName", mWayBillName);
            params.put("isCash", mIsCash);
            if (mAddressModel == null) {
                ToastUtil.showShortToast("请选择邮寄地址");
                return;
            }
            params.put("addressId", mAddressModel.getId());
        }

        if (mEle) {//是否包含了电子发票
            //发票抬头
            if (mInvoiceHeadModel == null) {
                ToastUtil.showShortToast("请选择发票抬头");
                return;
            }
            params.put("titleId", mInvoiceHeadModel.getId());
            //邮箱
            if (mContactModel == null) {
                ToastUtil.showShortToast("请选择邮箱");
                return;
            }
            params.put("contactId", mContactModel.getId());


            //发票备注
            List<String> markArrays = new ArrayList<>();
            if ((boolean) tv_remark_info.getTag()) {//备注航司
                markArrays.add("0");
            }
            if ((boolean) tv_remark_flight.getTag()) {//备注班次
                markArrays.add("1");
            }
            if ((boolean) tv_remark_passenger.getTag()) {//备注乘机人
                markArrays.add("2");
            }
            if ((boolean) tv_remark_more.getTag()) {//更多备注
                markArrays.add("3");
                params.put("mark", et_remark.getText().toString().trim());
            }
            params.put("markType", markArrays);
        }

        // Shows loading, serialises the parameters to JSON, runs the request on the io scheduler
        // and handles the result on the main thread.
        showLoading("加载中...");
        NetManager.getNet().requestApplyInvoiceV2(GsonUtil.objectToString(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<String>>>() {
                    @Override
                    public void _onError(int code, String message) {
                        // Hides loading and shows the server message. The form stays as filled, so
                        // the user can resubmit.
                        super._onError(code, message);
                        hideLoading();
                        onErrorStr(message);
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<String>> entity) {
                        // Finishes this screen, then opens the success page with the formatted
                        // total from initView and the returned string list as JSON.
                        super._onSuccess(entity);
                        hideLoading();
                        List<String> data = entity.getData();
                        finish();
                        Bundle bundle = new Bundle();
                        bundle.putString("amount", StringUtils.formatRMBSymbolZero(mTotalAmount));
                        bundle.putString("data", GsonUtil.objectToString(data));
                        toPage(ApplyInvoiceSucActivity.class, bundle);
                    }
                });
    }

    /**
     * Fetches the first page of 15 contacts and checks only the first record. Its email is applied
     * only when isDefault is 1. The try block catches only errors thrown while building the
     * request, and asynchronous failures reach ConsumerMy instead.
     */
    public void requestContactList() {
        try {
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", 1);
            params.put("pageSize", 15);

            NetManager.getNet().requestContactList(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<ContactListModel>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<ContactListModel>> entity) {
                            super._onSuccess(entity);
                            List<ContactListModel> data = entity.getData().getRecords();
                            if (CollectionUtils.isNotEmpty(data)) {
                                ContactListModel contactModel = data.get(0);
                                if (contactModel.getIsDefault() == 1) {
                                    // The default contact is stored and shown only while tv_email
                                    // is non-null. A response that replaces an email chosen
                                    // earlier also replaces mContactModel.
                                    if (tv_email != null) {
                                        mContactModel = contactModel;
                                        tv_email.setText(TextUtils.isEmpty(contactModel.getMail()) ? "" : contactModel.getMail());
                                    }
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
