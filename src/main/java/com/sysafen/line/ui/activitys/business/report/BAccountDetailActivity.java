/*
 * Shows a paged list of wallet bill records for a date range, with expense and income totals above
 * it, and lets the user narrow the list with a filter dialog, pick departments from a tree and
 * request an emailed export. The list, summary and export requests all take their parameters from
 * buildQuery, which reads only the applied filter fields. The filter dialog edits a separate set
 * of temporary fields, which the department tree dialog also writes to. Only the filter dialog's
 * confirm button copies those fields into the applied ones and reloads page one. Network calls run
 * on the io scheduler and deliver their results on the main thread, where views, paging state and
 * the adapter are updated.
 */
package com.sysafen.line.ui.activitys.business.report;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.enums.BizType;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.dialogs.CommonCustomViewDialogV3;
import com.sysafen.line.dialogs.business.BillPeriodSelectDialog;
import com.sysafen.line.entitys.BTenantWalletBillVO;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PageResult;
import com.sysafen.line.entitys.SummaryVO;
import com.sysafen.line.model.business.company.DeptListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * B端 - 账户明细列表
 */
public class BAccountDetailActivity extends BaseActivity {

    /**
     * Page size sent with every list request, and also the end-of-data threshold: a page shorter
     * than this stops paging.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.tv_date_range)
    TextView tv_date_range;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;
    @BindView(R.id.tv_export)
    TextView tv_export;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    /**
     * Summary labels, written only by requestSummary; its failure paths all reset both to 0.00.
     */
    @BindView(R.id.tv_expense)
    TextView tv_expense;
    @BindView(R.id.tv_income)
    TextView tv_income;

    /**
     * Applied date range as yyyy-MM-dd strings, sent as startTime and endTime; a null or empty
     * value is left out of the query.
     */
    private String mStartDate;
    private String mEndDate;
    private BaseQuickAdapter<BTenantWalletBillVO, BaseViewHolder> mAdapter;
    /**
     * Last page that loaded successfully. Load-more asks for mPageNo + 1 and only a successful
     * response advances it, so a failed load-more retries the same page.
     */
    private int mPageNo = 1;
    /**
     * Record total reported by the server, compared with the adapter's row count to decide whether
     * more pages remain.
     */
    private long mTotal = 0;

    // ===== 筛选条件（从筛选弹窗回传） =====
    private BigDecimal mMinAmountFilter;
    /**
     * A null bound leaves that end of the amount range open and omits its parameter from the
     * query.
     */
    private BigDecimal mMaxAmountFilter;
    private String mSpendTypeFilter;
    private String mCategoryFilter;
    /**
     * A null or empty list omits departIdList; mDeptNameFilter is only shown in the filter dialog
     * and never sent.
     */
    private List<String> mDeptIdListFilter;
    private String mDeptNameFilter;

    // ===== 筛选弹窗内部的临时状态（点击但未点确定时不生效） =====
    private int mTmpAmountIndex = -1;
    /**
     * Temp amounts mirror the preset chosen by mTmpAmountIndex (-1 means no tag). At confirm they
     * are overwritten by whatever the two text boxes hold.
     */
    private BigDecimal mTmpMinAmount;
    private BigDecimal mTmpMaxAmount;
    private String mTmpSpendType;
    private String mTmpCategory;
    /**
     * Starts as the same list object as the applied one; the department dialog only ever replaces
     * it with a new list, so the applied list is not changed before confirm.
     */
    private List<String> mTmpDeptIdList;
    private String mTmpDeptName;

    /**
     * Dialog references are kept so an attached instance can be dismissed before a new one is
     * shown, and again in onDestroy.
     */
    private CommonCustomViewDialogV2 mFilterDialog;
    private CommonCustomViewDialogV3 mDeptTreeDialog;
    private CommonCustomViewDialogV2 mExportDialog;

    // 四档预设金额（与筛选弹窗中 4 个 Tag 一一对应）
    private static final BigDecimal[][] AMOUNT_RANGES = {
            {null, new BigDecimal("1000")},                                         // <1000
            {new BigDecimal("1000"), new BigDecimal("3000")},       // 1000-3000
            {new BigDecimal("3000"), new BigDecimal("5000")},       // 3000-5000
            {new BigDecimal("5000"), null},                                       // >5000
    };

    /**
     * Starts the screen with no extras, so the range and filters begin from the defaults set in
     * initView.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, BAccountDetailActivity.class));
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_account_detail;
    }

    @Override
    public void initListener() {
        // Back, date and filter taps go through mCustomClickListener and are handled by id in
        // onClickListener; export is wired directly to its dialog.
        super.initListener();
        iv_back.setOnClickListener(mCustomClickListener);
        ll_date.setOnClickListener(mCustomClickListener);
        ll_option.setOnClickListener(mCustomClickListener);
        tv_export.setOnClickListener(v -> showExportDialog());

        // Pull-to-refresh reloads page one together with the summary, while load-more fetches only
        // the next page.
        mSrlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestList(false);
            }
        });
        mSrlList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestList(true);
            }
        });
    }

    @Override
    public void initView() {
        // 默认时间范围：当月 1 号 ~ 当月最后一天
        mStartDate = DateUtils.getFirstDayOfMonth("yyyy-MM-dd");
        mEndDate = DateUtils.getLastDayOfMonth("yyyy-MM-dd");
        tv_title.setText("账户明细");
        // Runs after both dates are set, so the header shows the default month.
        refreshDateRangeText();

        // Both gestures start enabled; each list response then either ends load-more normally or
        // puts it into its no-more-data state.
        mSrlList.setEnableRefresh(true);
        mSrlList.setEnableLoadMore(true);
        mRvList.setLayoutManager(new LinearLayoutManager(this));

        // Binds one bill row: business-type label, signed amount, remark, wallet tag and shortened
        // time.
        mAdapter = new BaseQuickAdapter<BTenantWalletBillVO, BaseViewHolder>(R.layout.item_account_detail) {
            @Override
            public void convert(BaseViewHolder holder, BTenantWalletBillVO item) {
                holder.setText(R.id.tv_title, emptyToDefault(item.getSpendType(), "-"));
                // Income rows are orange with a leading plus. Other rows are dark and show the
                // amount as returned, with no sign added.
                if (item.isIncome()) {
                    holder.setTextColor(R.id.tv_amount, 0xFFFF8F1F);
                    holder.setText(R.id.tv_amount, "+" + formatAmount(item.getAmount()));
                } else {
                    holder.setTextColor(R.id.tv_amount, 0xFF222222);
                    holder.setText(R.id.tv_amount, formatAmount(item.getAmount()));
                }
                // Remark falls back in steps: business-type label, then department name, then
                // transaction number, then empty. A bill with an unknown bizType and no department
                // name therefore shows its trxNo.
                String remark = emptyToDefault(getRemarkByBziType(item.getBizType()),item.getDepartName());
                holder.setText(R.id.tv_remark, TextUtils.isEmpty(remark) ? emptyToDefault(item.getTrxNo(), "") : remark);
                TextView tvPayWay = holder.getView(R.id.tv_pay_way);
                // Wallet types 1 and 2 each get their own tag text, colour and background. Any
                // other value, null included, clears both text and background, so a recycled row
                // does not keep the previous item's tag.
                if (item.getWalletType() != null && item.getWalletType() == 1) {
                    tvPayWay.setText("预存");
                    tvPayWay.setTextColor(0xFF0B52D1);
                    tvPayWay.setBackgroundResource(R.drawable.bg_tag_pre);
                } else if (item.getWalletType() != null && item.getWalletType() == 2) {
                    tvPayWay.setText("授信");
                    tvPayWay.setTextColor(0xFF888888);
                    tvPayWay.setBackgroundResource(R.drawable.bg_tag_credit);
                } else {
                    tvPayWay.setText("");
                    tvPayWay.setBackground(null);
                }
                holder.setText(R.id.tv_pay_time, formatSpendTime(item.getSpendTime()));
            }
        };
        // The adapter shows this view whenever its data list is empty, for example when page one
        // comes back with no records.
        View emptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(emptyView);
        mRvList.setAdapter(mAdapter);
        // The position indexes the adapter's current data, which holds every loaded page, so rows
        // from later pages open the right record.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            BTenantWalletBillVO item = mAdapter.getData().get(position);
            if (item == null) return;
            BTransactionDetailActivity.newInstance(this,item);
        });
        // The first load runs only after the adapter exists, because the response callback writes
        // into mAdapter.
        requestList(false);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        // Dispatches the three views registered with mCustomClickListener; the filter and date
        // taps each open a dialog.
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.ll_date) {
            showBillPeriodSelectDialog();
        } else if (id == R.id.ll_option) {
            showFilterDialog();
        }
    }

    /**
     * Null and empty strings both yield the default, which may itself be null or empty.
     */
    private String emptyToDefault(String s, String defaultValue) {
        return TextUtils.isEmpty(s) ? defaultValue : s;
    }

    /** 按业务类型返回备注文案 */
    private String getRemarkByBziType(String bizType) {
        // Compares against enum constant names, so bizType must match them exactly, case included.
        // Null or any other value gives an empty string, which makes the caller fall back to the
        // department name.
        if (bizType == null) return "";
        if (bizType.equals(BizType.FLIGHT.name())) return "机票款";
        if (bizType.equals(BizType.HOTEL.name())) return "酒店款";
        if (bizType.equals(BizType.TRAIN.name())) return "火车票款";
        return "";
    }

    private String formatAmount(BigDecimal v) {
        // Rounds half-up to two decimals and avoids exponent notation: 12.345 gives 12.35, and a
        // value stored as 1E+3 gives 1000.00. Null shows 0.00.
        if (v == null) return "0.00";
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private String formatSpendTime(String spendTime) {
        if (spendTime == null) return "";
        // Null or blank input shows nothing in the time column.
        String s = spendTime.trim();
        if (s.isEmpty()) return "";
        // Parses the full yyyy-MM-dd HH:mm:ss form and reprints it as MM-dd HH:mm:ss, dropping the
        // year. Any value that does not parse is shown unchanged.
        SimpleDateFormat src = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        SimpleDateFormat dst = new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA);
        try {
            return dst.format(src.parse(spendTime));
        } catch (Exception ignored) {
            return spendTime;
        }
    }

    private void refreshDateRangeText() {
        // Turns each yyyy-MM-dd side into yyyy/MM/dd and joins them with a dash. A null side
        // prints as empty, leaving the dash on its own.
        String start = mStartDate == null ? "" : mStartDate.replace("-", "/");
        String end = mEndDate == null ? "" : mEndDate.replace("-", "/");
        tv_date_range.setText(String.format("%s-%s", start, end));
    }

    // ====================== 账期选择（复用 B端 BillPeriodSelectDialog） ======================
    private void showBillPeriodSelectDialog() {
        // The picker opens on the current range. A selection replaces both dates, updates the
        // header and reloads page one with a fresh summary, and every other applied filter stays
        // as it was.
        BillPeriodSelectDialog.showWRDialog(getSupportFragmentManager(), mStartDate, mEndDate,
                new BillPeriodSelectDialog.IBillPeriodListener() {
                    @Override
                    public void onSelect(String startTime, String endTime) {
                        mStartDate = startTime;
                        mEndDate = endTime;
                        refreshDateRangeText();
                        requestList(false);
                    }
                });
    }

    // ====================== 列表数据 ======================
    private void requestList(boolean isLoadMore) {
        // Refresh always asks for page one; load-more asks for the page after the last one that
        // succeeded.
        int loadPageNo = isLoadMore ? (mPageNo + 1) : 1;
        // One query map is built and shared by the summary and list calls, so both use identical
        // conditions.
        Map<String, Object> query = buildQuery();
        if (!isLoadMore) {
            // 刷新时同步更新"支出 / 收入"汇总，与列表同一组筛选条件
            requestSummary(query);
        }
        try {
            // Runs the request on the io scheduler and the callbacks on the main thread, where the
            // adapter and refresh layout are updated.
            NetManager.getBNet().requestWalletBillPage(loadPageNo, PAGE_SIZE, query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<BTenantWalletBillVO>>>() {
                        @Override
                        public void _onError(int code, String e) {
                            super._onError(code, e);
                            onErrorStr(e);
                        }

                        @Override
                        public void onComplete() {
                            // One subscriber serves both refresh and load-more, so both indicators
                            // are finished here.
                            super.onComplete();
                            mSrlList.finishRefresh();
                            mSrlList.finishLoadMore();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<BTenantWalletBillVO>> obj) {
                            super._onSuccess(obj);
                            PageResult<BTenantWalletBillVO> page = obj.getData();
                            // A missing page or record list is treated as an empty page, which
                            // ends paging in the check below.
                            List<BTenantWalletBillVO> list = (page == null || page.getRecords() == null)
                                    ? new ArrayList<>()
                                    : page.getRecords();
                            mTotal = (page == null) ? 0 : page.getTotal();
                            // A refresh replaces all rows and discards earlier pages; a load-more
                            // appends to them.
                            if (!isLoadMore) {
                                mAdapter.setNewData(list);
                            } else {
                                mAdapter.addData(list);
                            }
                            mPageNo = loadPageNo;
                            // More pages remain only if this page was full and fewer rows are
                            // loaded than the total. With a total of 45, pages of 20, 20 and 5
                            // stop after the third. With a total of 40, the second full page
                            // already reaches 40, so paging stops without requesting an empty
                            // page.
                            if (list.size() >= PAGE_SIZE && mAdapter.getData().size() < mTotal) {
                                mSrlList.finishLoadMore();
                            } else {
                                mSrlList.finishLoadMoreWithNoMoreData();
                            }
                        }
                    });
        } catch (Exception e) {
            // If building or subscribing throws, both indicators close as failed so the list does
            // not stay in a loading state.
            e.printStackTrace();
            mSrlList.finishRefresh(false);
            mSrlList.finishLoadMore(false);
            onErrorStr(e.getMessage());
        }
    }

    /**
     * 拉取顶部"支出 / 收入"汇总数据。
     * 查询条件与列表一致。
     */
    private void requestSummary(Map<String, Object> query) {
        try {
            // Called only from refreshes. An error, a null payload or an exception here all write
            // 0.00 to both labels, so a failed refresh does not leave totals from an earlier query
            // on screen.
            NetManager.getBNet().requestWalletBillSummary(query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<SummaryVO>>() {
                        @Override
                        public void _onError(int code, String e) {
                            super._onError(code, e);
                            tv_expense.setText("支出 ¥ 0.00");
                            tv_income.setText("收入 ¥ 0.00");
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<SummaryVO> obj) {
                            super._onSuccess(obj);
                            SummaryVO data = obj.getData();
                            if (data == null) {
                                tv_expense.setText("支出 ¥ 0.00");
                                tv_income.setText("收入 ¥ 0.00");
                                return;
                            }
                            // Both totals pass through formatAmount, so a null total also shows
                            // 0.00.
                            tv_expense.setText("支出 ¥ " + formatAmount(data.getTotalOutgo()));
                            tv_income.setText("收入 ¥ " + formatAmount(data.getTotalIncome()));
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            tv_expense.setText("支出 ¥ 0.00");
            tv_income.setText("收入 ¥ 0.00");
        }
    }

    /**
     * 构造当前有效查询参数（既用于列表查询，也用于导出接口）。
     */
    private Map<String, Object> buildQuery() {
        // Only conditions that are set are added, so with no filters applied the query carries
        // just the date range. Department ids go in as a list under departIdList.
        Map<String, Object> query = new HashMap<>();
        if (!TextUtils.isEmpty(mStartDate)) {
            query.put("startTime", mStartDate);
        }
        if (!TextUtils.isEmpty(mEndDate)) {
            query.put("endTime", mEndDate);
        }
        if (mMinAmountFilter != null) {
            query.put("minAmount", mMinAmountFilter);
        }
        if (mMaxAmountFilter != null) {
            query.put("maxAmount", mMaxAmountFilter);
        }
        if (!TextUtils.isEmpty(mSpendTypeFilter)) {
            query.put("spendType", mSpendTypeFilter);
        }
        if (!TextUtils.isEmpty(mCategoryFilter)) {
            query.put("bizType", mCategoryFilter);
        }
        if (mDeptIdListFilter != null && !mDeptIdListFilter.isEmpty()) {
            query.put("departIdList", mDeptIdListFilter);
        }
        return query;
    }

    // ====================== 筛选弹窗 ======================
    private void showFilterDialog() {
        // An attached filter dialog is dismissed first. Each opening then inflates a fresh view
        // with new listeners.
        if (mFilterDialog != null && mFilterDialog.isAdded()) {
            mFilterDialog.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_account_filter, null);

        TextView[] amountTags = new TextView[]{
                view.findViewById(R.id.tv_amount_0),
                view.findViewById(R.id.tv_amount_1),
                view.findViewById(R.id.tv_amount_2),
                view.findViewById(R.id.tv_amount_3),
        };
        EditText etMin = view.findViewById(R.id.et_min_amount);
        EditText etMax = view.findViewById(R.id.et_max_amount);

        TextView[] typeTags = new TextView[]{
                view.findViewById(R.id.tv_type_all),
                view.findViewById(R.id.tv_type_pay),
                view.findViewById(R.id.tv_type_refund),
                view.findViewById(R.id.tv_type_recharge),
                view.findViewById(R.id.tv_type_repayment),
        };
        // Index 0 is the all option; its null value leaves spendType out of the query.
        String[] typeValues = new String[]{null, "PAY", "REFUND", "RECHARGE", "REPAYMENT"};

        TextView[] categoryTags = new TextView[]{
                view.findViewById(R.id.tv_category_flight),
                view.findViewById(R.id.tv_category_hotel),
                view.findViewById(R.id.tv_category_train),
        };
        // Category values are sent as bizType and match the enum names that getRemarkByBziType
        // compares against.
        String[] categoryValues = new String[]{"FLIGHT", "HOTEL", "TRAIN"};

        LinearLayout llDept = view.findViewById(R.id.ll_filter_dept);
        TextView tvDept = view.findViewById(R.id.tv_filter_dept);
        TextView btnReset = view.findViewById(R.id.btn_reset);
        TextView btnConfirm = view.findViewById(R.id.btn_confirm);

        // 回显已生效的筛选条件
        mTmpMinAmount = mMinAmountFilter;
        // Temp state starts from the applied filters, so closing without confirm changes nothing,
        // and reopening shows what is in effect.
        mTmpMaxAmount = mMaxAmountFilter;
        mTmpSpendType = mSpendTypeFilter;
        mTmpCategory = mCategoryFilter;
        mTmpDeptIdList = mDeptIdListFilter;
        mTmpDeptName = mDeptNameFilter;
        mTmpAmountIndex = -1;
        // An applied range equal to a preset selects that tag; any other range is written back
        // into the text boxes. BigDecimal.equals compares scale, so a typed 1000.0 does not match
        // the 1000 preset and appears in the boxes instead.
        if (mTmpMinAmount != null || mTmpMaxAmount != null) {
            for (int i = 0; i < AMOUNT_RANGES.length; i++) {
                boolean minEq = (AMOUNT_RANGES[i][0] == null && mTmpMinAmount == null)
                        || (AMOUNT_RANGES[i][0] != null && AMOUNT_RANGES[i][0].equals(mTmpMinAmount));
                boolean maxEq = (AMOUNT_RANGES[i][1] == null && mTmpMaxAmount == null)
                        || (AMOUNT_RANGES[i][1] != null && AMOUNT_RANGES[i][1].equals(mTmpMaxAmount));
                if (minEq && maxEq) {
                    mTmpAmountIndex = i;
                    break;
                }
            }
            if (mTmpAmountIndex == -1) {
                if (mTmpMinAmount != null) etMin.setText(mTmpMinAmount.toPlainString());
                if (mTmpMaxAmount != null) etMax.setText(mTmpMaxAmount.toPlainString());
            }
        }

        // Styles each group after temp state is set. A null spend type or category gives index -1,
        // so no tag in that group is selected.
        applyTagsStyle(amountTags, mTmpAmountIndex);
        applyTagsStyle(typeTags, indexOfArr(typeValues, mTmpSpendType));
        applyTagsStyle(categoryTags, indexOfArr(categoryValues, mTmpCategory));
        tvDept.setText(emptyToDefault(mTmpDeptName, ""));

        // 四档金额标签：切换选中态
        for (int i = 0; i < amountTags.length; i++) {
            // The loop variable is not effectively final and cannot be captured, so each listener
            // finds its own index by comparing view ids. If no id matches, it falls back to 0.
            amountTags[i].setOnClickListener(v -> {
                int clickedIdx = 0;
                for (int j = 0; j < amountTags.length; j++) {
                    if (v.getId() == amountTags[j].getId()) {
                        clickedIdx = j;
                        break;
                    }
                }
                // Tapping the selected tag clears the range and both boxes. Tapping another copies
                // its preset into temp state and the boxes, with an open side left blank; for
                // example, the fourth tag sets min 5000 and an empty max.
                if (mTmpAmountIndex == clickedIdx) {
                    // 点击已选项 -> 取消选择
                    mTmpAmountIndex = -1;
                    mTmpMinAmount = null;
                    mTmpMaxAmount = null;
                    etMin.setText("");
                    etMax.setText("");
                } else {
                    mTmpAmountIndex = clickedIdx;
                    mTmpMinAmount = AMOUNT_RANGES[clickedIdx][0];
                    mTmpMaxAmount = AMOUNT_RANGES[clickedIdx][1];
                    etMin.setText(mTmpMinAmount == null ? "" : mTmpMinAmount.toPlainString());
                    etMax.setText(mTmpMaxAmount == null ? "" : mTmpMaxAmount.toPlainString());
                }
                applyTagsStyle(amountTags, mTmpAmountIndex);
            });
        }

        // 自定义输入：点击输入框时取消 Tag 选择
        View.OnClickListener amountDeselect = v -> {
            // Tapping a box drops the tag and temp amounts but keeps the typed text, which confirm
            // parses anyway.
            mTmpAmountIndex = -1;
            mTmpMinAmount = null;
            mTmpMaxAmount = null;
            applyTagsStyle(amountTags, mTmpAmountIndex);
        };
        etMin.setOnClickListener(amountDeselect);
        etMax.setOnClickListener(amountDeselect);

        // 费用类型：单选
        for (int i = 0; i < typeTags.length; i++) {
            // Spend type is strictly single choice: a tap always selects and never deselects, and
            // index 0 means no spend type filter.
            typeTags[i].setOnClickListener(v -> {
                int clickedIdx = 0;
                for (int j = 0; j < typeTags.length; j++) {
                    if (v.getId() == typeTags[j].getId()) {
                        clickedIdx = j;
                        break;
                    }
                }
                mTmpSpendType = typeValues[clickedIdx];
                applyTagsStyle(typeTags, clickedIdx);
            });
        }

        // 类别：可取消选择
        for (int i = 0; i < categoryTags.length; i++) {
            categoryTags[i].setOnClickListener(v -> {
                int clickedIdx = 0;
                for (int j = 0; j < categoryTags.length; j++) {
                    if (v.getId() == categoryTags[j].getId()) {
                        clickedIdx = j;
                        break;
                    }
                }
                // The tag's own selected flag, set by applyTagStyle, decides whether a tap
                // deselects. Deselecting turns every category tag off and sends no bizType.
                if (categoryTags[clickedIdx].isSelected()) {
                    mTmpCategory = null;
                    applyTagsStyle(categoryTags, -1);
                } else {
                    mTmpCategory = categoryValues[clickedIdx];
                    applyTagsStyle(categoryTags, clickedIdx);
                }
            });
        }

        // 部门选择（多选部门树）
        llDept.setOnClickListener(v -> showDeptTreeSelectDialog(tvDept));

        // 重置：清空所有临时筛选条件
        btnReset.setOnClickListener(v -> clearFilterTags(amountTags, typeTags, categoryTags, etMin, etMax, tvDept, v));

        // 确定：校验金额后提交筛选
        btnConfirm.setOnClickListener(v -> {
            // Confirm always takes the amounts from the two text boxes; the tags only fill those
            // boxes. A blank box means an open bound.
            String minStr = etMin.getText().toString().trim();
            String maxStr = etMax.getText().toString().trim();
            try {
                mTmpMinAmount = TextUtils.isEmpty(minStr) ? null : new BigDecimal(minStr);
                mTmpMaxAmount = TextUtils.isEmpty(maxStr) ? null : new BigDecimal(maxStr);
            } catch (NumberFormatException e) {
                // Unparseable input such as 12a keeps the dialog open and copies nothing into the
                // applied filters.
                onErrorStr("请输入正确的金额");
                return;
            }
            // compareTo ignores scale, so 1000 and 1000.00 count as equal and pass. A min of 3000
            // with a max of 1000 is rejected, and the dialog stays open.
            if (mTmpMinAmount != null && mTmpMaxAmount != null && mTmpMinAmount.compareTo(mTmpMaxAmount) > 0) {
                onErrorStr("最低金额不能大于最高金额");
                return;
            }
            // Every temp value is copied in one step, then page one and the summary are reloaded
            // with the new conditions.
            mMinAmountFilter = mTmpMinAmount;
            mMaxAmountFilter = mTmpMaxAmount;
            mSpendTypeFilter = mTmpSpendType;
            mCategoryFilter = mTmpCategory;
            mDeptIdListFilter = mTmpDeptIdList;
            mDeptNameFilter = mTmpDeptName;
            dismissFilterDialog();
            requestList(false);
        });

        mFilterDialog = new CommonCustomViewDialogV2();
        mFilterDialog.setCustomView(view);
        mFilterDialog.setTitle("筛选");
        mFilterDialog.setDialogGravity(Gravity.CENTER);
        mFilterDialog.setMaxHeightDp(600);
        mFilterDialog.show(getSupportFragmentManager(), "AccountFilterDialog");
    }

    private int indexOfArr(String[] arr, String v) {
        // Null returns -1 before scanning. Otherwise the result is the index of the first equal
        // element, or -1 if none matches.
        if (v == null) return -1;
        for (int i = 0; i < arr.length; i++) {
            if (v.equals(arr[i])) return i;
        }
        return -1;
    }

    private void clearFilterTags(TextView[] amountTags, TextView[] typeTags, TextView[] categoryTags,
                                 EditText etMin, EditText etMax, TextView tvDept, View btnReset) {
        // Reset touches only temp state and the dialog's views; the applied filters stay until
        // confirm.
        mTmpAmountIndex = -1;
        mTmpMinAmount = null;
        mTmpMaxAmount = null;
        mTmpSpendType = null;
        mTmpCategory = null;
        mTmpDeptIdList = null;
        mTmpDeptName = null;
        applyTagsStyle(amountTags, -1);
        // The spend type group goes back to index 0, the all option, which matches the null
        // mTmpSpendType set above.
        applyTagsStyle(typeTags, 0);
        applyTagsStyle(categoryTags, -1);
        etMin.setText("");
        etMax.setText("");
        tvDept.setText("");
    }

    /** 切换一组 Tag 的选中态样式 */
    private void applyTagsStyle(TextView[] tags, int selectedIndex) {
        // Exactly one tag ends up selected when the index is in range; -1 or any out-of-range
        // value clears the whole group.
        for (int i = 0; i < tags.length; i++) {
            applyTagStyle(tags[i], i == selectedIndex);
        }
    }

    private void applyTagStyle(TextView tag, boolean selected) {
        // The view's selected flag mirrors the style, so the category listener can read it back.
        tag.setSelected(selected);
        if (selected) {
            tag.setBackgroundResource(R.drawable.bg_filter_tag_selected);
            tag.setTextColor(getResources().getColor(R.color.color_238cfc));
        } else {
            tag.setBackgroundResource(R.drawable.bg_filter_tag_normal);
            tag.setTextColor(getResources().getColor(R.color.color_333333));
        }
    }

    // ====================== 部门树多选弹窗 ======================
    private void showDeptTreeSelectDialog(final TextView targetDeptView) {
        // An attached tree dialog is dismissed first. Each opening fetches the tree again and
        // rebuilds every local list.
        if (mDeptTreeDialog != null && mDeptTreeDialog.isAdded()) {
            mDeptTreeDialog.dismiss();
        }
        View view = getLayoutInflater().inflate(R.layout.dialog_dept_tree_single_select, null, false);
        RecyclerView rvTree = view.findViewById(R.id.rv_dept_tree);
        rvTree.setLayoutManager(new LinearLayoutManager(this));

        // 多选结果集合
        final List<DeptListModel> selectedDepts = new ArrayList<>();
        // 已选部门 ID 快照（用于 addNodeToFlat 中恢复 isSelect 标记）
        final List<String> previousSelectedIds = mTmpDeptIdList != null
                ? new ArrayList<>(mTmpDeptIdList) : new ArrayList<>();

        // =====全量树 + 扁平列表 =====
        final List<DeptListModel> deptTreeOrigin = new ArrayList<>();
        // deptTreeOrigin holds the root nodes as received. deptFlatList holds only the visible
        // nodes in display order, and row positions index into it.
        final List<DeptListModel> deptFlatList = new ArrayList<>();

        BaseQuickAdapter<DeptListModel, BaseViewHolder> adapter = new BaseQuickAdapter<DeptListModel, BaseViewHolder>(R.layout.item_b_dept_tree_select) {
            @Override
            public void convert(BaseViewHolder holder, DeptListModel item) {
                // Indent is 24dp per level, so a level 2 node gets 48dp of left padding. Level is
                // rewritten by addNodeToFlat on each rebuild.
                int level = item.getLevel() == null ? 0 : item.getLevel();
                holder.getView(R.id.ll_left)
                        .setPadding(SizeUtils.dp2px(level * 24), 0, 0, 0);
                holder.setText(R.id.tv_dept_name, item.getDepartName());
                ImageView iv_expand = holder.getView(R.id.iv_expand);
                // Leaves hide the arrow. A parent's arrow is at 0 degrees when expanded and turned
                // -90 degrees when collapsed.
                if (CollectionUtils.isEmpty(item.getChildren())) {
                    iv_expand.setVisibility(View.GONE);
                } else {
                    iv_expand.setVisibility(View.VISIBLE);
                    iv_expand.setRotation(item.isExpand() ? 0f : -90f);
                }
                holder.setBackgroundRes(R.id.iv_check, item.isSelect() ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
                // Both views report to the item child click listener below, which tells them apart
                // by view id.
                holder.addOnClickListener(R.id.iv_expand);
                holder.addOnClickListener(R.id.ll_item_container);
            }
        };
        rvTree.setAdapter(adapter);

        // 重建扁平列表：从 origin 树重新展开可见节点
        final Runnable rebuildDeptFlat = new Runnable() {
            @Override
            public void run() {
                // Refilling from the roots recomputes levels and visible order after any expand or
                // collapse. The adapter is given deptFlatList, in the same order the click handler
                // reads it.
                deptFlatList.clear();
                for (DeptListModel item : deptTreeOrigin) {
                    addNodeToFlat(item, 0, deptFlatList, previousSelectedIds, selectedDepts);
                }
                adapter.setNewData(deptFlatList);
            }
        };

        adapter.setOnItemChildClickListener((adapter1, view1, position) -> {
            // Positions index deptFlatList, which holds the same rows in the same order as the
            // adapter's last data.
            DeptListModel item = deptFlatList.get(position);
            if (item == null) return;
            int id = view1.getId();
            if (id == R.id.iv_expand) {
                // Collapsing also collapses every descendant, so expanding the node again shows
                // only its direct children.
                item.setExpand(!item.isExpand());
                if (!item.isExpand()) {
                    collapseDescendants(item);
                }
                rebuildDeptFlat.run();
            } else if (id == R.id.ll_item_container) {
                // 点击切换选中状态
                item.setSelect(!item.isSelect());
                // Only the tapped node changes; its children keep their own state. Deselecting
                // also removes its id from the snapshot, because otherwise the next rebuild in
                // addNodeToFlat would mark it selected again. The snapshot is a copy, so this
                // removal leaves mTmpDeptIdList untouched.
                if (item.isSelect()) {
                    if (!selectedDepts.contains(item)) selectedDepts.add(item);
                } else {
                    selectedDepts.remove(item);
                    previousSelectedIds.remove(item.getId());
                }
                // A selection change does not alter which rows are visible, so only this row is
                // redrawn.
                adapter.notifyItemChanged(position);
            }
        });

        // 拉取部门树并展示
        try {
            // The dialog below is shown straight away; the tree fills in when the response arrives
            // on the main thread.
            showLoading("加载中...");
            NetManager.getBNet().requestDeptList(new HashMap<>())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<DeptListModel>>>() {
                        @Override
                        public void _onError(int code, String e) {
                            super._onError(code, e);
                            onErrorStr(e);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Loading is hidden here on completion and in the catch block below if
                            // subscribing throws.
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<DeptListModel>> obj) {
                            super._onSuccess(obj);
                            deptTreeOrigin.clear();
                            if (obj.getData() != null) {
                                deptTreeOrigin.addAll(obj.getData());
                            }
                            // The selection list is emptied before the rebuild because it is
                            // refilled from the id snapshot over the whole tree. Without this, a
                            // second response would leave stale node objects in it.
                            selectedDepts.clear();
                            for (DeptListModel root : deptTreeOrigin) {
                                // Restores over the whole tree, collapsed branches included, so
                                // restored departments inside closed branches are still sent on
                                // confirm.
                                restoreSelected(root, previousSelectedIds, selectedDepts);
                            }
                            rebuildDeptFlat.run();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            onErrorStr(e.getMessage());
        }

        mDeptTreeDialog = new CommonCustomViewDialogV3();
        mDeptTreeDialog.setTitle("部门");
        mDeptTreeDialog.setCustomView(view);
        // Confirm writes only temp state and the filter dialog's label; the choice takes effect
        // when the filter dialog is confirmed. The order follows selectedDepts: restored nodes
        // first in tree order, then taps in the order made.
        mDeptTreeDialog.setOnConfirmClickListener(() -> {
            List<String> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (DeptListModel item : selectedDepts) {
                ids.add(item.getId());
                names.add(item.getDepartName());
            }
            // With no selection, null and an empty name are stored, so buildQuery leaves
            // departIdList out. Names are joined with 、, so two departments show as A、B.
            mTmpDeptIdList = ids.isEmpty() ? null : ids;
            String nameText = ids.isEmpty() ? "" : TextUtils.join("、", names);
            mTmpDeptName = nameText;
            targetDeptView.setText(nameText);
            mDeptTreeDialog.dismiss();
        });
        mDeptTreeDialog.show(getSupportFragmentManager(), "DeptTreeMultiSelectDialog");
    }

    /** 递归将可见节点加入扁平列表，恢复多选选中态 */
    private void addNodeToFlat(DeptListModel node, int level, List<DeptListModel> flatList,
                               List<String> ids, List<DeptListModel> selected) {
        // level is the depth from the roots, so the root list starts at 0. The contains check
        // keeps a node from being listed in the selection twice across rebuilds.
        if (node == null) return;
        node.setLevel(level);
        flatList.add(node);
        if (ids != null && ids.contains(node.getId())) {
            node.setSelect(true);
            if (!selected.contains(node)) selected.add(node);
        }
        if (node.isExpand() && !CollectionUtils.isEmpty(node.getChildren())) {
            for (DeptListModel child : node.getChildren()) {
                addNodeToFlat(child, level + 1, flatList, ids, selected);
            }
        }
    }

    /** 递归恢复整棵树（含折叠节点）的已选状态 */
    private void restoreSelected(DeptListModel node, List<String> ids, List<DeptListModel> selected) {
        // Unlike addNodeToFlat, it ignores expand state and sets no level; it only adds
        // selections.
        if (node == null) return;
        if (ids.contains(node.getId())) {
            node.setSelect(true);
            if (!selected.contains(node)) selected.add(node);
        }
        if (!CollectionUtils.isEmpty(node.getChildren())) {
            for (DeptListModel child : node.getChildren()) {
                restoreSelected(child, ids, selected);
            }
        }
    }

    /** 收起某节点时递归折叠所有后代 */
    private void collapseDescendants(DeptListModel node) {
        // Only expand flags change here; the caller rebuilds the flat list afterwards.
        if (CollectionUtils.isEmpty(node.getChildren())) return;
        for (DeptListModel child : node.getChildren()) {
            child.setExpand(false);
            collapseDescendants(child);
        }
    }

    private void dismissFilterDialog() {
        // Dismisses only when a dialog exists and is still attached, so repeated calls from
        // confirm and onDestroy do nothing extra.
        if (mFilterDialog != null && mFilterDialog.isAdded()) {
            mFilterDialog.dismiss();
        }
    }

    private void dismissExportDialog() {
        if (mExportDialog != null && mExportDialog.isAdded()) {
            mExportDialog.dismiss();
        }
    }

    // ====================== 报表导出 ======================

    /**
     * 弹出"报表导出"对话框，输入邮箱后提交导出申请。
     */
    private void showExportDialog() {
        // An attached export dialog is dismissed before a new one with an empty email box is
        // shown.
        if (mExportDialog != null && mExportDialog.isAdded()) {
            mExportDialog.dismiss();
        }
        View exportView = getLayoutInflater().inflate(R.layout.dialog_report_export, null, false);
        EditText etEmail = exportView.findViewById(R.id.et_export_email);
        TextView btnSubmit = exportView.findViewById(R.id.btn_export_submit);

        btnSubmit.setOnClickListener(v -> {
            String email = etEmail.getText().toString().trim();
            // Empty input and input that fails the pattern each show a toast and keep the dialog
            // open. The pattern requires a local part, an @, a domain and a final label of at
            // least two letters.
            if (TextUtils.isEmpty(email)) {
                ToastUtil.showShortToast("请输入接收报表的邮箱");
                return;
            }
            if (!email.matches("^[\\w.%+-]+@[\\w.-]+\\.[a-zA-Z]{2,}$")) {
                ToastUtil.showShortToast("请输入正确的邮箱地址");
                return;
            }
            // The request is started first, then the dialog closes without waiting for the
            // response.
            requestExport(email);
            dismissExportDialog();
        });

        mExportDialog = new CommonCustomViewDialogV2();
        mExportDialog.setCustomView(exportView);
        mExportDialog.setTitle("报表导出");
        mExportDialog.setDialogGravity(Gravity.CENTER);
        mExportDialog.show(getSupportFragmentManager(), "ReportExportDialog");
    }

    /**
     * 提交导出申请。
     * 入参：email + 当前列表筛选条件
     */
    private void requestExport(String email) {
        try {
            // Uses the applied filters, not any unconfirmed dialog state, plus the email under the
            // key email.
            Map<String, Object> query = buildQuery();
            query.put("email", email);
            showLoading("提交中...");
            NetManager.getBNet().requestExportAccountDetail(query)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onError(int code, String e) {
                            super._onError(code, e);
                            onErrorStr(e);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<String> obj) {
                            super._onSuccess(obj);
                            // The success notice is shown through onErrorStr as well.
                            onErrorStr("已提交导出申请，请查收邮箱");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            onErrorStr(e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses all three dialogs if they are still attached when the activity is destroyed.
        dismissFilterDialog();
        dismissExportDialog();
        if (mDeptTreeDialog != null && mDeptTreeDialog.isAdded()) {
            mDeptTreeDialog.dismiss();
        }
    }

}
