/*
 * Shows the wallet's period bills as a paged, pull-to-refresh list under a summary header for the
 * current calendar month. initView fixes the month range, fills the header text, builds the
 * adapter and requests page 1; refresh resets to page 1 and load-more advances mPageNo before
 * calling the same request. A successful page 1 replaces mList and recomputes the header totals
 * from it, while later pages only append. mPageNo is shared by the listeners and the response
 * callbacks, and a failed request rolls it back. Tapping the detail label, or any bill whose
 * status is not unbilled, opens BAccountDetailActivity.
 */
package com.sysafen.line.ui.activitys.business.report;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonCustomViewDialogV3;
import com.sysafen.line.entitys.BTenantWalletPeriodBillVO;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PageResult;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.SingKeyUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BBillListActivity extends BaseActivity {

    /**
     * Used for unbilled and unpaid status text and for the emphasized phrases in the notice
     * dialog.
     */
    private static final int COLOR_BLUE = 0xFF0B52D1;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_summary_title)
    TextView tv_summary_title;
    @BindView(R.id.tv_summary_amount)
    TextView tv_summary_amount;
    @BindView(R.id.tv_summary_next)
    TextView tv_summary_next;
    @BindView(R.id.tv_summary_pending)
    TextView tv_summary_pending;
    @BindView(R.id.tv_summary_detail)
    TextView tv_summary_detail;

    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_bill_title)
    TextView tv_bill_title;

    /**
     * Kept so a dialog that is still showing can be dismissed before a new one opens, and again in
     * onDestroy.
     */
    private CommonCustomViewDialogV3 mTipDialog;
    private BaseQuickAdapter<BTenantWalletPeriodBillVO, BaseViewHolder> mAdapter;
    /**
     * Mirrors the adapter's rows across pages; it is cleared only when page 1 arrives, so the
     * header totals reflect only the first page's records.
     */
    private final List<BTenantWalletPeriodBillVO> mList = new ArrayList<>();

    /**
     * One-based page index; load-more increments it before requesting and failure handlers
     * decrement it, so a retry asks for the same page again.
     */
    private int mPageNo = 1;
    /**
     * First and last day of the current month as yyyy-MM-dd strings; bindSummaryFromList compares
     * them as plain strings, which matches date order only because the fields are zero-padded.
     */
    private String mCurStart;
    private String mCurEnd;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, BBillListActivity.class));
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_bill_list;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Routed through the shared listener into onClickListener below.
        iv_back.setOnClickListener(mCustomClickListener);
        tv_bill_title.setOnClickListener(v -> showBillNoticeDialog());
        tv_summary_detail.setOnClickListener(v ->
                BAccountDetailActivity.newInstance(this));
        srl_list.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mPageNo++;
                requestList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
    }

    @Override
    public void initView() {
        // Must be set before the two bind calls and the first request, since all of them read
        // these bounds.
        mCurStart = DateUtils.getFirstDayOfMonth("yyyy-MM-dd");
        mCurEnd = DateUtils.getLastDayOfMonth("yyyy-MM-dd");

        bindSummaryTitle();
        bindNextBillDay();

        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        (mAdapter = new BaseQuickAdapter<BTenantWalletPeriodBillVO, BaseViewHolder>(R.layout.item_bill_period) {
            @Override
            public void convert(BaseViewHolder helper, BTenantWalletPeriodBillVO item) {
                helper.setText(R.id.tv_period_title, buildPeriodTitle(item.getBillPeriod()));
                helper.setText(R.id.tv_period_range, buildPeriodRange(item));
                helper.setText(R.id.tv_period_amount, "¥" + formatAmount(item.getBillTotalAmount()));

                TextView tvPayWay = helper.getView(R.id.tv_pay_way);
                // Clearing the pay-way text and background on every bind keeps a recycled row from
                // showing content left over from its earlier use.
                tvPayWay.setText("");
                tvPayWay.setBackground(null);

                TextView tvStatus = helper.getView(R.id.tv_settle_status);
                tvStatus.setText(getStatusText(item.getBillStatus()));
                tvStatus.setTextColor(getStatusColor(item.getBillStatus()));
            }
        }).setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_list.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BTenantWalletPeriodBillVO item = mAdapter.getItem(position);
            // getItem returns null for a position outside the data, so such a click is ignored.
            if (item == null) {
                return;
            }
            // The null check comes first because the comparison unboxes the Integer; a bill with
            // no status still opens the detail screen.
            if (item.getBillStatus() != null && item.getBillStatus() == BILL_STATUS_UNBILLED) {
                return;
            }
            BAccountDetailActivity.newInstance(this);
        });

        requestList();
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
            return;
        }
    }

    /**
     * Clears the no-more-data flag so load-more works again after a previous scroll reached the
     * end.
     */
    private void refreshData() {
        srl_list.setNoMoreData(false);
        mPageNo = 1;
        requestList();
    }

    private static final int BILL_STATUS_UNBILLED = 1;
    private static final int BILL_STATUS_UNPAID = 2;
    private static final int BILL_STATUS_SETTLED = 3;
    private static final int BILL_STATUS_OVERDUE = 4;

    private void requestList() {
        try {
            showLoading("查询中...");
            // Page size is fixed at 15; the request runs on the io scheduler and every callback
            // below runs on the main thread, where the views are touched.
            NetManager.getBNet().requestWalletPeriodBillList(mPageNo, 15)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<BTenantWalletPeriodBillVO>>>() {
                        @Override
                        public void _onErrorKey(String key, int code, String msg) {
                            super._onErrorKey(key, code, msg);
                            hideLoading();
                            // A failed first page only ends the refresh; a failed later page also
                            // steps mPageNo back so the next load-more retries that page.
                            if (mPageNo == 1) {
                                srl_list.finishRefresh(false);
                            } else {
                                mPageNo--;
                                srl_list.finishLoadMore(false);
                            }
                            // The error message is shown only when the failing request's key
                            // matches the key SingKeyUtils builds for "FlightFragment".
                            if (key.equals(SingKeyUtils.getRequestKey("FlightFragment")) &&
                                    mContext != null) {
                                onErrorStr(msg);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<BTenantWalletPeriodBillVO>> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // Drops the result when the screen no longer has a context.
                            if (mContext == null) {
                                return;
                            }
                            PageResult<BTenantWalletPeriodBillVO> data = baseApiEntity.getData();
                            // A missing body or record list becomes an empty list, which leaves
                            // the adapter's empty view showing on page 1.
                            List<BTenantWalletPeriodBillVO> list = (data == null || data.getRecords() == null)
                                    ? new ArrayList<>()
                                    : data.getRecords();
                            // Stays false when data is null; for example current 3 with pages 3
                            // marks the end, and current 2 with pages 3 does not.
                            boolean isEnd = data != null && data.getCurrent() >= data.getPages();

                            // Page 1 always resets the no-more-data flag, even when it is the only
                            // page; only later pages can set it.
                            if (mPageNo == 1) {
                                mList.clear();
                                mList.addAll(list);
                                mAdapter.setNewData(list);
                                bindSummaryFromList(mList);
                                srl_list.finishRefresh();
                                srl_list.setNoMoreData(false);
                            } else {
                                mList.addAll(list);
                                mAdapter.addData(list);
                                if (isEnd) {
                                    srl_list.finishLoadMoreWithNoMoreData();
                                } else {
                                    srl_list.finishLoadMore();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // Catches exceptions thrown while building or subscribing the request, not errors
            // delivered by the request itself, and applies the same rollback.
            e.printStackTrace();
            hideLoading();
            if (mPageNo == 1) {
                srl_list.finishRefresh(false);
            } else {
                mPageNo--;
                srl_list.finishLoadMore(false);
            }
            if (mContext != null) {
                onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Both bounds pass through shortDate, so the title shows them as M.d without leading zeros.
     */
    private void bindSummaryTitle() {
        tv_summary_title.setText(String.format("本期消费 (%s - %s · 未出账)",
                shortDate(mCurStart),
                shortDate(mCurEnd)));
    }

    /**
     * Parses the month start, adds one month and prints it with a literal day of 1; Calendar moves
     * a December start into January of the next year. If parsing throws, a fallback sentence
     * without a date is shown, and if it returns null the text stays unchanged.
     */
    private void bindNextBillDay() {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date date = sdf.parse(mCurStart);
            Calendar cal = Calendar.getInstance();
            if (date != null) {
                cal.setTime(date);
                cal.add(Calendar.MONTH, 1);
                SimpleDateFormat md = new SimpleDateFormat("M月1日", Locale.CHINA);
                String nextStr = md.format(cal.getTime());
                tv_summary_next.setText(String.format("下期账单日 %s · 出账后请核对确认", nextStr));
            }
        } catch (Exception e) {
            tv_summary_next.setText("下期账单日 · 出账后请核对确认");
        }
    }

    /**
     * Consumption adds the totals of bills whose period lies entirely inside the current month,
     * judged by string comparison; pending adds unpaid amounts of unpaid or overdue bills from any
     * period. A bill missing either period date is skipped for both sums.
     */
    private void bindSummaryFromList(List<BTenantWalletPeriodBillVO> list) {
        BigDecimal consumption = BigDecimal.ZERO;
        BigDecimal pendingRepay = BigDecimal.ZERO;

        for (BTenantWalletPeriodBillVO item : list) {
            if (TextUtils.isEmpty(item.getPeriodStartDate()) || TextUtils.isEmpty(item.getPeriodEndDate())) {
                continue;
            }
            if (item.getPeriodStartDate().compareTo(mCurStart) >= 0
                    && item.getPeriodEndDate().compareTo(mCurEnd) <= 0
                    && item.getBillTotalAmount() != null) {
                consumption = consumption.add(item.getBillTotalAmount());
            }
            if (item.getBillStatus() != null
                    && (item.getBillStatus() == BILL_STATUS_UNPAID || item.getBillStatus() == BILL_STATUS_OVERDUE)
                    && item.getUnpaidAmount() != null) {
                pendingRepay = pendingRepay.add(item.getUnpaidAmount());
            }
        }

        tv_summary_amount.setText("¥" + formatAmount(consumption));
        // Unlike the consumption figure, the pending amount is rounded to two decimals without
        // thousands separators.
        tv_summary_pending.setText(String.format("待还款¥%s元  >",
                pendingRepay.setScale(2, RoundingMode.HALF_UP).toPlainString()));
    }

    /**
     * Turns a yyyy-MM-dd value into M.d, so a month of 03 and a day of 05 print as 3.5; null or
     * empty gives an empty string, and an unparseable value is returned unchanged.
     */
    private String shortDate(String dateStr) {
        if (TextUtils.isEmpty(dateStr)) {
            return "";
        }
        try {
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date date = input.parse(dateStr);
            SimpleDateFormat output = new SimpleDateFormat("M.d", Locale.CHINA);
            return output.format(date);
        } catch (Exception e) {
            return dateStr;
        }
    }

    private String buildPeriodRange(BTenantWalletPeriodBillVO item) {
        return String.format("%s - %s", shortDate(item.getPeriodStartDate()), shortDate(item.getPeriodEndDate()));
    }

    /**
     * A yyyy-MM-dd period becomes the year and month followed by the period label; a null period
     * makes parse throw, which the catch turns into an empty string, and other unparseable text is
     * shown as received.
     */
    private String buildPeriodTitle(String billPeriod) {
        try {
            SimpleDateFormat input = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Date date = input.parse(billPeriod);
            SimpleDateFormat output = new SimpleDateFormat("yyyy年M月账期", Locale.CHINA);
            return output.format(date);
        } catch (Exception e) {
            return emptyToDefault(billPeriod, "");
        }
    }

    private String emptyToDefault(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /**
     * Null counts as zero, the value is rounded half-up to two decimals, and the regex inserts a
     * comma before every complete group of three integer digits: 1234567.5 becomes 1,234,567.50.
     * The two fraction digits never form a group of three, so they are left alone.
     */
    private String formatAmount(BigDecimal amount) {
        if (amount == null) {
            amount = BigDecimal.ZERO;
        }
        String raw = amount.setScale(2, RoundingMode.HALF_UP).toPlainString();
        return raw.replaceAll("\\B(?=(\\d{3})+(?!\\d))", ",");
    }

    /**
     * Null and codes outside 1 to 4 both give an empty label.
     */
    private String getStatusText(Integer status) {
        if (status == null) {
            return "";
        }
        switch (status) {
            case BILL_STATUS_UNBILLED:
                return "待出账 >";
            case BILL_STATUS_UNPAID:
                return "待还款 >";
            case BILL_STATUS_SETTLED:
                return "已结清 >";
            case BILL_STATUS_OVERDUE:
                return "逾期 >";
            default:
                return "";
        }
    }

    /**
     * Settled bills fall to the default and share gray with null and unknown codes; only overdue
     * gets its own literal color.
     */
    private int getStatusColor(Integer status) {
        if (status == null) {
            return Color.GRAY;
        }
        switch (status) {
            case BILL_STATUS_UNBILLED:
            case BILL_STATUS_UNPAID:
                return COLOR_BLUE;
            case BILL_STATUS_OVERDUE:
                return 0xFFFF4D4F;
            default:
                return Color.GRAY;
        }
    }

    private void showBillNoticeDialog() {
        // Avoids showing a fragment dialog on an activity that is closing.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (mTipDialog != null && mTipDialog.isAdded()) {
            mTipDialog.dismiss();
        }
        View customView = getLayoutInflater().inflate(R.layout.dialog_rule_tip, null, false);
        TextView tvContent = customView.findViewById(R.id.tv_content);
        tvContent.setText(buildBillNoticeSpan());
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Highlight color 0 means a tapped span gets no highlight color drawn.
        tvContent.setHighlightColor(0);

        mTipDialog = new CommonCustomViewDialogV3();
        mTipDialog.setTitle("账单统计说明");
        mTipDialog.setCustomView(customView);
        mTipDialog.setMaxHeightDp(420);
        mTipDialog.show(getSupportFragmentManager(), "BillNoticeDialog");
    }

    private CharSequence buildBillNoticeSpan() {
        String text = "账单按交易完成时间入账统计：机票按出行完成、酒店按离店、退改款办结时间，与预定（扣款）无关。"
                + "\n\n交易列表中的日期为交易日期，点击具体交易可查看其完成时间与入账详情。"
                + "\n\n「待入账」为全部已预订未完成交易的总额（不限于本期），点击可查看明细及每笔预计入账账期；"
                + "交易完成后按完成时间自动计入对应账期账单";
        SpannableString span = new SpannableString(text);
        // Each phrase is located in the text before styling, and the index check skips it if the
        // text no longer contains it; only the first occurrence of each phrase is emphasized.
        int emphasis1 = text.indexOf("交易完成时间");
        if (emphasis1 >= 0) {
            setBlueBold(span, emphasis1, emphasis1 + "交易完成时间".length());
        }
        int emphasis2 = text.indexOf("全部已预订未完成交易");
        if (emphasis2 >= 0) {
            setBlueBold(span, emphasis2, emphasis2 + "全部已预订未完成交易".length());
        }
        return span;
    }

    private void setBlueBold(SpannableString span, int start, int end) {
        // Exclusive-exclusive flags keep text inserted at either edge of the range from taking the
        // blue bold style.
        span.setSpan(new ForegroundColorSpan(COLOR_BLUE), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog that is still attached when the activity is destroyed.
        if (mTipDialog != null && mTipDialog.isAdded()) {
            mTipDialog.dismiss();
            mTipDialog = null;
        }
    }
}
