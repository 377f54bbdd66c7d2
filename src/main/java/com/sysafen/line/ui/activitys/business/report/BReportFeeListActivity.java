/*
 * Shows a list of fee entries for a date range, with total expenditure and income above the list.
 * initData reads the type passed through newInstance, and every list request sends it along with
 * the start and end dates. initView builds the adapter and makes the first request.
 * Pull-to-refresh and a new range from the date dialog both re-run that same request, and setInfo
 * replaces the totals and rows with the response. Tapping a row opens the detail screen for that
 * row's order id.
 */
package com.sysafen.line.ui.activitys.business.report;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.common.DateSelectDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.model.business.report.BReportFeeListModel;
import com.sysafen.line.model.business.report.BReportFeeListModel.FeeItemVOListBean;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.StringUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @desc : 费用明细列表
 */
public class BReportFeeListActivity extends BaseActivity {

    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.tv_cost_amount)
    TextView tv_cost_amount;
    @BindView(R.id.tv_income_amount)
    TextView tv_income_amount;
    @BindView(R.id.ll_option)
    LinearLayout ll_option;

    /**
     * Untyped handle on the anonymous adapter built in initView. Its rows are FeeItemVOListBean,
     * which the item click handler relies on when it casts.
     */
    private BaseQuickAdapter mAdapter;

    /**
     * Report type from the launching intent, or 0 when the extra is absent. It is sent unchanged
     * as the "type" request field.
     */
    private int mType;
    /**
     * The range defaults to the first day of the current month through today, both as yyyy-MM-dd
     * strings. For example, if the screen is opened on the 15th, the list covers the 1st to the
     * 15th. Only the date dialog overwrites these fields.
     */
    private String mStartDate = DateUtils.getFirstDayOfMonth("yyyy-MM-dd");
    private String mEndDate = DateUtils.getFormatToday("yyyy-MM-dd");

    /**
     * Starts the screen with the type stored under the "type" extra, the same key initData reads
     * back.
     */
    public static void newInstance(Context context, int type) {
        Intent intent = new Intent(context, BReportFeeListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_report_fee_list;
    }

    @Override
    public void initData() {
        super.initData();
        mType = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_date.setOnClickListener(mCustomClickListener);
        ll_option.setOnClickListener(mCustomClickListener);
        // A refresh reloads the whole list for the current range. Load-more is turned off in
        // initView, so there is no paging.
        mSrlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestList();
            }
        });
        // mAdapter is assigned in initView, so this registration needs initView to have run
        // already.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes straight into the adapter data. The cast holds because
                // every row is a FeeItemVOListBean.
                FeeItemVOListBean bean = (FeeItemVOListBean) adapter.getItem(position);
                BReportFeeDetailActivity.newInstance(mContext, bean.getOrderId());
            }
        });
    }

    @Override
    public void initView() {
        title_bar_value.setText("费用明细");
        tv_start_date.setText(mStartDate);
        tv_end_date.setText(mEndDate);

        mSrlList.setEnableLoadMore(false);
        mSrlList.setEnableRefresh(true);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.addItemDecoration(new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL));
        // Each row shows the description, pay-way text and creation time. The amount's sign and
        // colour depend on the kind of entry.
        mAdapter = new BaseQuickAdapter<FeeItemVOListBean, BaseViewHolder>(R.layout.item_b_report_fee) {
            @Override
            public void convert(BaseViewHolder helper, FeeItemVOListBean item) {
                helper.setText(R.id.tv_type, item.getTansDesc())
                        .setText(R.id.tv_pay_way, item.getPayWayTxt())
                        .setText(R.id.tv_time, item.getCreateTime());
                // TENANT entries and refunds count as money in and are shown in orange with a
                // leading plus, so an amount of 20 shows as "+" followed by its formatted value.
                // Every other entry shows the formatted amount in the normal text colour with no
                // prefix.
                if (TextUtils.equals(item.getTansType(), "TENANT") || item.isRefund()) {
                    helper.setTextColor(R.id.tv_amount, getResources().getColor(R.color.color_orange));
                    helper.setText(R.id.tv_amount, "+" + StringUtils.double2PointForOrigin(item.getAmount()));
                } else {
                    helper.setTextColor(R.id.tv_amount, getResources().getColor(R.color.color_text));
                    helper.setText(R.id.tv_amount, StringUtils.double2PointForOrigin(item.getAmount()));
                }
            }
        };
        // Inflated without a parent. The adapter shows it whenever its data list is empty,
        // including before the first response arrives.
        View view = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(view);
        mRvList.setAdapter(mAdapter);

        // First load, using the default month-to-date range.
        requestList();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_date:
                // Select type 2 asks for two dates and preselects the current range. Only
                // onDoubleSelect acts on the result, so a single pick changes nothing.
                DateSelectDialog dateDialog = new DateSelectDialog();
                dateDialog.setSelectType(2);
                dateDialog.setDataRange(DateUtils.getFirstDayOfYear("yyyy-MM-dd", 3), DateUtils.getFormatToday("yyyy-MM-dd", 1L), mStartDate, mEndDate);
                dateDialog.setListener(new DateSelectDialog.ICallBackListener() {
                    @Override
                    public void onSingleSelect(DateInfo date) {
                    }

                    @Override
                    public void onDoubleSelect(DateInfo startDate, DateInfo endDate) {
                        // Both fields and both labels are updated before the reload, so the
                        // request and the header show the same range.
                        mStartDate = startDate.getDate();
                        mEndDate = endDate.getDate();
                        tv_start_date.setText(mStartDate);
                        tv_end_date.setText(mEndDate);
                        requestList();
                    }
                });
                dateDialog.showWRDialog(getSupportFragmentManager(), dateDialog);
                break;
        }
    }

    // 费用明细列表
    private void requestList() {
        // The fields are read at call time, so a refresh always uses the latest range chosen in
        // the dialog.
        Map<String, Object> map = new HashMap<>();
        map.put("type", mType);
        map.put("startDate", mStartDate);
        map.put("endDate", mEndDate);

        showLoading("加载中...");
        // The call runs on the IO scheduler and its callbacks run on the main thread, where the
        // views are touched. onComplete hides the loading indicator and stops the refresh spinner,
        // while _onError only shows the message.
        NetManager.getBNet().requestReportFeeList(map)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<BReportFeeListModel>>() {
                    @Override
                    public void _onError(int code, String msg) {
                        super._onError(code, msg);
                        onErrorStr(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                        mSrlList.finishRefresh();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<BReportFeeListModel> entity) {
                        super._onSuccess(entity);
                        BReportFeeListModel data = entity.getData();
                        setInfo(data);
                    }
                });
    }

    // 赋值
    private void setInfo(BReportFeeListModel data) {
        // A null payload leaves the previous totals and rows on screen. Otherwise setNewData
        // replaces the rows rather than appending to them.
        if (data != null) {
            tv_cost_amount.setText(StringUtils.formatRMBSymbol(data.getExpenditure()));
            tv_income_amount.setText(StringUtils.formatRMBSymbol(data.getIncome()));
            mAdapter.setNewData(data.getFeeItemVOList());
        }
    }

}
