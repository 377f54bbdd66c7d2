/*
 * Lets the user choose one of three invoice kinds, shows each passenger's share of the order
 * amounts and the selected total, and opens the form activity for the chosen kind. The order list
 * arrives through intent extras in initData and goes to the adapter in initView. The list is
 * changed in place: selectPaper, selectEle and selectEPaper reset every passenger's select flag
 * and price, and the adapter callback and the all-select row change the select flags. calAmount
 * recomputes the total and the all-select icon after each change. initListener registers on the
 * adapter that initView creates, so it needs initView to have run first.
 */
package com.sysafen.line.ui.activitys.mine.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.sysafen.line.R;
import com.sysafen.line.adapters.mine.ApplyInvoiceTypeAdapter;
import com.sysafen.line.dialogs.CommonCustomViewDialog;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.mine.ApplyInvoiceModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.utils.StringUtils;
import com.sysafen.line.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：发票类型
 */
public class ApplyInvoiceTypeActivity extends BaseActivity {


    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.tv_sample)
    TextView tv_sample;
    @BindView(R.id.btn_e_paper)
    Button btn_e_paper;
    @BindView(R.id.btn_paper)
    Button btn_paper;
    @BindView(R.id.btn_ele)
    Button btn_ele;
    @BindView(R.id.ll_all)
    LinearLayout ll_all;
    @BindView(R.id.iv_all)
    ImageView iv_all;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_e_paper_detail)
    TextView tv_e_paper_detail;
    @BindView(R.id.btn_next)
    Button btn_next;

    private ApplyInvoiceTypeAdapter mAdapter;
    /**
     * Orders whose passengers' select flags and prices are changed in place, shown by the adapter
     * and passed on whole by the next button.
     */
    private List<ApplyInvoiceModel.RecordsBean> mDataList = new ArrayList<>();
    /**
     * Raw status from the extras; only "HAS_REFUND" is checked, and it limits the choice to the
     * electronic kind.
     */
    private String mOrderStatus;
    /**
     * Last total computed by calAmount; this is the value the next button sends as "totalAmount".
     */
    private double mTotalAmount;
    /**
     * Mirrors the all-select icon; calAmount overwrites it on every recompute, so the toggle in
     * onClickListener starts from the displayed state.
     */
    private boolean mIsAllSelect;
    /**
     * One of "PAPER", "ELECTRONIC" or "ELECTRONIC_PAPER"; it decides which activity the next
     * button opens and whether the all-select row may be toggled.
     */
    private String mInvoiceType = "ELECTRONIC_PAPER";


    /**
     * Sets up the status bar and navigation bar styling before returning the layout to inflate.
     */
    @Override
    public int setContentViewResId() {
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_apply_invoice_type;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Expects extras holding an "orderStatus" string and a serializable ArrayList of records under
     * "data"; the records are copied into mDataList, not replaced, so the adapter's list reference
     * stays the same.
     */
    @Override
    public void initData() {
        super.initData();
        Bundle bundle = getIntent().getExtras();
        mOrderStatus = bundle.getString("orderStatus");
        mDataList.addAll((ArrayList<ApplyInvoiceModel.RecordsBean>) bundle.getSerializable("data"));
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_paper.setOnClickListener(mCustomClickListener);
        btn_ele.setOnClickListener(mCustomClickListener);
        btn_e_paper.setOnClickListener(mCustomClickListener);
        tv_sample.setOnClickListener(mCustomClickListener);
        ll_all.setOnClickListener(mCustomClickListener);
        btn_next.setOnClickListener(mCustomClickListener);
        tv_e_paper_detail.setOnClickListener(mCustomClickListener);

        // A passenger row changing its selection only needs the total and all-select icon
        // refreshed.
        mAdapter.setSelectPassengerListener(new ApplyInvoiceTypeAdapter.ISelectPassenger() {
            @Override
            public void onSelectListener() {
                calAmount();
            }
        });

        // Opening an invoice record closes this screen and posts "select_invoice_record" through
        // the event bus for another screen to handle.
        mAdapter.setInvoiceDetailListener(new ApplyInvoiceTypeAdapter.IClickInvoiceListener() {
            @Override
            public void onInvoiceDetail(ApplyInvoiceModel.RecordsBean.PassengersBean bean) {
                finish();
                EventBusUtils.sendMessage("select_invoice_record");
            }
        });

    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("申请开票");

        // The span runs from the newline to the end of the text, so only the second line uses the
        // smaller size; these indices must change if the text changes.
        SpannableStringBuilder ePaperSb = new SpannableStringBuilder("电子行程单\n机票数电发票");
        AbsoluteSizeSpan ePaperSizeSpan = new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        ePaperSb.setSpan(ePaperSizeSpan, 5, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn_e_paper.setText(ePaperSb);

        SpannableStringBuilder electronicSb = new SpannableStringBuilder("电子发票\n数电普票");
        AbsoluteSizeSpan electronicSizeSpan = new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        // Span 4 to 9 again covers the newline and the second line, which together end at index 9.
        electronicSb.setSpan(electronicSizeSpan, 4, 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn_ele.setText(electronicSb);

        SpannableStringBuilder paperSb = new SpannableStringBuilder("纸质行程单\n蓝色打印");
        AbsoluteSizeSpan paperSizeSpan = new AbsoluteSizeSpan(mContext.getResources().getDimensionPixelOffset(R.dimen.qb_px_12));
        paperSb.setSpan(paperSizeSpan, 5, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        btn_paper.setText(paperSb);

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ApplyInvoiceTypeAdapter();
        // Setting the data before choosing a type lets the select methods' notifyDataSetChanged
        // refresh rows that are already bound.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        mRvList.setAdapter(mAdapter);
        mAdapter.setNewData(mDataList);

        // Refund orders start on the electronic kind, the only one the buttons allow for them; all
        // others start on the electronic-paper kind.
        if ("HAS_REFUND".equals(mOrderStatus)) {
            selectEle();
        } else {
            selectEPaper();
        }
        // The select methods set prices and flags but do not total them, so the amount is computed
        // once afterwards.
        calAmount();
    }

    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            // The paper and electronic-paper buttons refuse refund orders with a toast and leave
            // the current choice as it is.
            case R.id.btn_paper:
                if ("HAS_REFUND".equals(mOrderStatus)) {
                    ToastUtil.showLongToast("退票费仅能开具电子发票");
                    return;
                }
                selectPaper();
                calAmount();
                break;
            // Choosing a kind reselects every passenger not yet invoiced, which discards any
            // manual selection.
            case R.id.btn_ele:
                selectEle();
                calAmount();
                break;
            case R.id.btn_e_paper:
                if ("HAS_REFUND".equals(mOrderStatus)) {
                    ToastUtil.showLongToast("退票费仅能开具电子发票");
                    return;
                }
                selectEPaper();
                calAmount();
                break;
            case R.id.tv_sample:
                Intent intent = new Intent(this, AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 5);
                startActivity(intent);
                break;
            // Only the electronic kind allows partial selection; the other two kinds keep every
            // passenger not yet invoiced selected.
            case R.id.ll_all:
                if (TextUtils.equals(mInvoiceType, "PAPER")) {
                    ToastUtil.showShortToast("纸质行程单只能选择全部乘客");
                    return;
                } else if (TextUtils.equals(mInvoiceType, "ELECTRONIC_PAPER")) {
                    ToastUtil.showShortToast("电子行程单只能选择全部乘客");
                    return;
                } else {
                    if (CollectionUtils.isNotEmpty(mDataList)) {
                        // The toggle flips the displayed state: from partly selected it selects
                        // all, and from all selected it clears all.
                        mIsAllSelect = !mIsAllSelect;
                        for (ApplyInvoiceModel.RecordsBean recordsBean : mDataList) {
                            if (CollectionUtils.isNotEmpty(recordsBean.getPassengers())) {
                                for (ApplyInvoiceModel.RecordsBean.PassengersBean passengersBean : recordsBean.getPassengers()) {
                                    // Sets every passenger not yet invoiced. Invoiced ones stay unselected.
                                    passengersBean.setSelect(mIsAllSelect && !passengersBean.isInvoiced());
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        calAmount();
                    }
                }
                break;
            // Needs at least one selected passenger; with an empty list or nothing selected it
            // falls through to the toast.
            case R.id.btn_next:
                if (CollectionUtils.isNotEmpty(mDataList)) {
                    boolean isSelectPassenger = false;
                    // The label lets the first selected passenger end both loops at once.
                    outFor:
                    for (ApplyInvoiceModel.RecordsBean recordsBean : mDataList) {
                        if (CollectionUtils.isNotEmpty(recordsBean.getPassengers())) {
                            for (ApplyInvoiceModel.RecordsBean.PassengersBean passengersBean : recordsBean.getPassengers()) {
                                if (passengersBean.isSelect()) {
                                    isSelectPassenger = true;
                                    break outFor;
                                }
                            }
                        }
                    }
                    if (isSelectPassenger) {
                        Bundle bundle = new Bundle();
                        // The whole list goes on, select flags included, so the next screen can
                        // tell which passengers were chosen.
                        bundle.putSerializable("data", (Serializable) mDataList);
                        bundle.putDouble("totalAmount", mTotalAmount);
                        if (TextUtils.equals(mInvoiceType, "PAPER")) {
                            Intent papperIntent = new Intent(this, ApplyInvoicePaperActivity.class);
                            papperIntent.putExtras(bundle);
                            startActivity(papperIntent);
                        } else if (TextUtils.equals(mInvoiceType, "ELECTRONIC")) {
                            Intent eleIntent = new Intent(this, ApplyInvoiceElectronicActivity.class);
                            eleIntent.putExtras(bundle);
                            startActivity(eleIntent);
                        } else if (TextUtils.equals(mInvoiceType, "ELECTRONIC_PAPER")) {
                            Intent eleIntent = new Intent(this, ApplyInvoiceEPaperActivity.class);
                            eleIntent.putExtras(bundle);
                            startActivity(eleIntent);
                        }
                        // Leaving here skips the toast below, which is reached only when no
                        // passenger is selected.
                        break;
                    }
                }
                ToastUtil.showShortToast("请选择乘机人");
                break;
            // Shows a dialog with an explanatory view for the electronic-paper kind; the case then
            // runs into default, which only breaks.
            case R.id.tv_e_paper_detail:
                View view = getLayoutInflater().inflate(R.layout.view_invoice_e_paper_hint, null);
                CommonCustomViewDialog customViewDialog = new CommonCustomViewDialog();
                customViewDialog.setTitle("电子行程单");
                customViewDialog.setCustomView(view);
                customViewDialog.showWRDialog(getSupportFragmentManager(), customViewDialog);

            default:
                break;
        }
    }

    /**
     * Sums the prices of selected passengers. For example, shares of 333.33, 333.33 and 333.34
     * with the last one unselected give 666.66, and if that passenger is not yet invoiced the
     * all-select icon shows the unselected drawable.
     */
    private void calAmount() {
        double totalAmount = 0;
        // Starts true, so an empty list shows the all-selected icon with a total of 0. Any
        // unselected passenger not yet invoiced clears it.
        boolean isAllSelect = true;
        if (CollectionUtils.isNotEmpty(mDataList)) {
            for (ApplyInvoiceModel.RecordsBean recordsBean : mDataList) {
                if (CollectionUtils.isNotEmpty(recordsBean.getPassengers())) {
                    for (ApplyInvoiceModel.RecordsBean.PassengersBean passengersBean : recordsBean.getPassengers()) {
                        // Invoiced passengers that are unselected add nothing and do not clear the
                        // all-select flag.
                        if (passengersBean.isSelect()) {
                            totalAmount = totalAmount + passengersBean.getPrice();
                        } else if (!passengersBean.isInvoiced()) {
                            isAllSelect = false;
                        }
                    }
                }
            }
        }
        mIsAllSelect = isAllSelect;
        iv_all.setBackgroundResource(mIsAllSelect ? R.drawable.order_pay_way : R.drawable.order_pay_onway);
        // The total is stored as well as shown, because the next button reads mTotalAmount rather
        // than the text.
        mTotalAmount = totalAmount;
        tv_amount.setText(StringUtils.formatRMBSymbolZero(totalAmount));
    }


    /**
     * Highlights the paper button, greys the other two, and resets every passenger's flags and
     * price in each record.
     */
    private void selectPaper() {
        mInvoiceType = "PAPER";
        mAdapter.setInvoiceType(mInvoiceType);
        btn_paper.setTextColor(getResources().getColor(R.color.color_white));
        btn_paper.setBackgroundResource(R.drawable.shape_rectangle_main_5);
        btn_ele.setTextColor(getResources().getColor(R.color.color_text));
        btn_ele.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_gray);
        btn_e_paper.setTextColor(getResources().getColor(R.color.color_text));
        btn_e_paper.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_gray);
        if (CollectionUtils.isNotEmpty(mDataList)) {
            for (ApplyInvoiceModel.RecordsBean recordsBean : mDataList) {
                if (CollectionUtils.isNotEmpty(recordsBean.getPassengers())) {
                    for (ApplyInvoiceModel.RecordsBean.PassengersBean passengersBean : recordsBean.getPassengers()) {
                        // The select flag and the operation flag both follow the invoiced state,
                        // so invoiced passengers end up unselected.
                        passengersBean.setSelect(!passengersBean.isInvoiced());
                        passengersBean.setOperation(!passengersBean.isInvoiced());
                        // Each passenger gets an equal share of the order amount, to the cent.
                        double price = Double.parseDouble(StringUtils.double2Point(recordsBean.getOrderAmount() / recordsBean.getPassengers().size()));
                        passengersBean.setPrice(price);
                    }
                    // The last passenger takes the cents the equal shares leave over, so 1000
                    // shared by 3 gives 333.33, 333.33 and 333.34, which add up to 1000.
                    ApplyInvoiceModel.RecordsBean.PassengersBean last = recordsBean.getPassengers().get(recordsBean.getPassengers().size() - 1);
                    last.setPrice(Double.parseDouble(StringUtils.double2Point(recordsBean.getOrderAmount() - last.getPrice() * (recordsBean.getPassengers().size() - 1))));
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same reset of flags and prices as selectPaper, with the electronic button highlighted and a
     * reminder toast shown on every selection, including the default choice for refund orders.
     */
    private void selectEle() {
        mInvoiceType = "ELECTRONIC";
        mAdapter.setInvoiceType(mInvoiceType);
        btn_paper.setTextColor(getResources().getColor(R.color.color_text));
        btn_paper.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_gray);
        btn_e_paper.setTextColor(getResources().getColor(R.color.color_text));
        btn_e_paper.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_gray);
        btn_ele.setTextColor(getResources().getColor(R.color.color_white));
        btn_ele.setBackgroundResource(R.drawable.shape_rectangle_main_5);
        ToastUtil.showLongToast("请确认电子发票可以替代行程单报销");
        if (CollectionUtils.isNotEmpty(mDataList)) {
            for (ApplyInvoiceModel.RecordsBean recordsBean : mDataList) {
                if (CollectionUtils.isNotEmpty(recordsBean.getPassengers())) {
                    for (ApplyInvoiceModel.RecordsBean.PassengersBean passengersBean : recordsBean.getPassengers()) {
                        passengersBean.setSelect(!passengersBean.isInvoiced());
                        passengersBean.setOperation(!passengersBean.isInvoiced());
                        // A record with passengers has at least one, so the division never has a
                        // zero divisor. With a single passenger, the line after the loop sets that
                        // passenger's price to the full order amount.
                        double price = Double.parseDouble(StringUtils.double2Point(recordsBean.getOrderAmount() / recordsBean.getPassengers().size()));
                        passengersBean.setPrice(price);
                    }
                    ApplyInvoiceModel.RecordsBean.PassengersBean last = recordsBean.getPassengers().get(recordsBean.getPassengers().size() - 1);
                    last.setPrice(Double.parseDouble(StringUtils.double2Point(recordsBean.getOrderAmount() - last.getPrice() * (recordsBean.getPassengers().size() - 1))));
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same reset of flags and prices as selectPaper, with the electronic-paper button highlighted;
     * initView uses it as the default for orders without a refund.
     */
    private void selectEPaper() {
        mInvoiceType = "ELECTRONIC_PAPER";
        mAdapter.setInvoiceType(mInvoiceType);
        btn_paper.setTextColor(getResources().getColor(R.color.color_text));
        btn_paper.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_gray);
        btn_ele.setTextColor(getResources().getColor(R.color.color_text));
        btn_ele.setBackgroundResource(R.drawable.shape_rectangle_white_5_stroke_gray);
        btn_e_paper.setTextColor(getResources().getColor(R.color.color_white));
        btn_e_paper.setBackgroundResource(R.drawable.shape_rectangle_main_5);
        if (CollectionUtils.isNotEmpty(mDataList)) {
            for (ApplyInvoiceModel.RecordsBean recordsBean : mDataList) {
                if (CollectionUtils.isNotEmpty(recordsBean.getPassengers())) {
                    for (ApplyInvoiceModel.RecordsBean.PassengersBean passengersBean : recordsBean.getPassengers()) {
                        passengersBean.setSelect(!passengersBean.isInvoiced());
                        passengersBean.setOperation(!passengersBean.isInvoiced());
                        double price = Double.parseDouble(StringUtils.double2Point(recordsBean.getOrderAmount() / recordsBean.getPassengers().size()));
                        passengersBean.setPrice(price);
                    }
                    ApplyInvoiceModel.RecordsBean.PassengersBean last = recordsBean.getPassengers().get(recordsBean.getPassengers().size() - 1);
                    last.setPrice(Double.parseDouble(StringUtils.double2Point(recordsBean.getOrderAmount() - last.getPrice() * (recordsBean.getPassengers().size() - 1))));
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }
}
