/*
 * Shows a personal expense report for a date range with two independent requests. The summary
 * request, sent with type 0, fills the personal total and a donut pie chart. The list request
 * fills a table: each row is one fee type followed by a horizontal list of per-date values and a
 * final total cell. A header row is built from the first row's dates plus a total label.
 * mStartDate and mEndDate are shared by both requests, the labels and the date dialog. Every range
 * change reruns both requests.
 */
package com.sysafen.line.ui.activitys.business.report;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.common.DateSelectDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.model.business.report.BReportPersonalModel;
import com.sysafen.line.model.business.report.BReportSummaryModel;
import com.sysafen.line.model.business.report.ChartDateModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.github.mikephil.charting.components.Description;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class BReportSummaryPersonalActivity extends BaseActivity {
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.pie_amount)
    PieChart pie_amount;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.tv_personal_amount)
    TextView tv_personal_amount;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * Outer table adapter created in initView; getFeeCategory replaces its header and data after
     * each load.
     */
    private BaseQuickAdapter mAdapter;

    private String mStartDate = DateUtils.getFirstDayOfMonth("yyyy-MM-dd");
    private String mEndDate = DateUtils.getFormatToday("yyyy-MM-dd");


    /**
     * Loads per-type values for the current range and rebuilds the header and rows. Unlike the
     * summary request, no type is sent here.
     */
    private void getFeeCategory() {
        Map<String, Object> map = new HashMap<>();
        map.put("dataType", 1);
        map.put("startDate", mStartDate);
        map.put("endDate", mEndDate);
        showLoading("加载中...");
        NetManager.getBNet()
                .requestReportFeePersonalList(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<List<BReportPersonalModel>>>() {
                    @Override
                    public void _onError(int code, String msg) {
                        super._onError(code, msg);
                        onErrorStr(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<List<BReportPersonalModel>> tBaseApiEntity) {
                        super._onSuccess(tBaseApiEntity);
                        List<BReportPersonalModel> list = tBaseApiEntity.getData();
                        // The header is built only when rows exist, because its date columns come
                        // from the first row.
                        if (CollectionUtils.isNotEmpty(list)){
                            // 设置标题
                            View headerView = getLayoutInflater().inflate(R.layout.item_b_report_summary_personal,null);
                            TextView tv = headerView.findViewById(R.id.tv_content_1);
                            tv.setText("费用类型");
                            RecyclerView rv = headerView.findViewById(R.id.rv_content);
                            rv.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
                            BaseQuickAdapter headerAdapter = new BaseQuickAdapter<ChartDateModel, BaseViewHolder>(R.layout.item_b_report_summary_personal) {
                                @Override
                                public void convert(BaseViewHolder helper, ChartDateModel item) {
                                    helper.setText(R.id.tv_content_1,item.getDataDate());
                                    // Hides the nested list inside each header cell, so a cell
                                    // shows only its text.
                                    helper.setGone(R.id.rv_content,false);
                                }
                            };
                            rv.setAdapter(headerAdapter);
                            // Columns line up only when every row has as many data entries as this
                            // first row, since each row adds exactly one total cell, as does the
                            // header. For example, three dates give four header cells: the three
                            // dates and the total label.
                            List<ChartDateModel> firstRowData = list.get(0).getData();
                            List<ChartDateModel> headerList = new ArrayList<>();
                            for (ChartDateModel model :firstRowData) {
                                ChartDateModel bean = new ChartDateModel();
                                bean.setDataDate(model.getDataDate());
                                headerList.add(bean);
                            }
                            ChartDateModel bean = new ChartDateModel();
                            bean.setDataDate("合计");
                            headerList.add(bean);
                            headerAdapter.setNewData(headerList);
                            // The old header is removed first so repeated loads, such as after a
                            // range change, do not stack headers.
                            mAdapter.removeAllHeaderView();
                            mAdapter.addHeaderView(headerView);
                        }
                        // Runs whether or not the list is empty; with no rows the adapter shows
                        // the empty view set in initView.
                        mAdapter.setNewData(list);
                    }
                });
    }

    /**
     * Same flow as getFeeCategory but for the summary: it writes the total into tv_personal_amount
     * and redraws the pie.
     */
    private void getSummaryData() {
        Map<String, Object> map = new HashMap<>();
        // This type value 0 is the same value tv_more passes to BReportFeeListActivity.
        map.put("type", 0);
        map.put("dataType", 1);
        map.put("startDate", mStartDate);
        map.put("endDate", mEndDate);
        showLoading("加载中...");
        NetManager.getBNet()
                .requestReportSummary(map)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<BReportSummaryModel>>() {
                    @Override
                    public void _onError(int code, String msg) {
                        super._onError(code, msg);
                        onErrorStr(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Each of the two requests started together calls hideLoading on its own
                        // completion.
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<BReportSummaryModel> tBaseApiEntity) {
                        super._onSuccess(tBaseApiEntity);
                        BReportSummaryModel model = tBaseApiEntity.getData();
                        // The total is turned into a float before formatting, so very large or
                        // very precise totals lose precision as float values.
                        tv_personal_amount.setText(StringUtils.double2PointForOrigin(model.getTotalAmount().floatValue()));
                        initPie(model);
                    }
                });
    }

    /**
     * One slice per item from its rate. The chart is shown only when some rate is above zero;
     * otherwise, including an empty item list, ll_empty_view replaces it. For example, rates 0 and
     * 25 show the chart, while 0 and 0 show the empty view.
     */
    private void initPie(BReportSummaryModel model) {
        List<PieEntry> amount_list = new ArrayList<>();
        boolean hasAmount = false;
        for (BReportSummaryModel.PieItemListBean bean : model.getPieItemList()) {
            amount_list.add(new PieEntry(bean.getRate(), ""));
            if (bean.getRate() > 0) {
                hasAmount = true;
            }
        }
        pie_amount.setVisibility(hasAmount ? View.VISIBLE : View.GONE);
        ll_empty_view.setVisibility(hasAmount ? View.GONE : View.VISIBLE);
        Description description = new Description();
        description.setEnabled(false);
        pie_amount.setDescription(description);
        pie_amount.getLegend().setEnabled(false);
        PieDataSet amount_dataSet = new PieDataSet(amount_list, "");
        amount_dataSet.setDrawValues(false);
        amount_dataSet.setSliceSpace(2);
        // MPAndroidChart picks colors by slice index modulo the list size, so these two colors
        // alternate when there are more slices.
        amount_dataSet.setColors(Color.parseColor("#0b52d1"), Color.parseColor("#FFA636"));

        PieData amount_pieData = new PieData(amount_dataSet);
        // A hole of 80 percent of the radius turns the pie into a thin ring, and invalidate is
        // needed to repaint after setData.
        pie_amount.setHoleRadius(80);
        pie_amount.setData(amount_pieData);
        pie_amount.invalidate();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_report_summary_personal;
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        ll_date.setOnClickListener(mCustomClickListener);
        tv_more.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        title_bar_value.setText("个人费用统计");
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mAdapter = new BaseQuickAdapter<BReportPersonalModel, BaseViewHolder>(R.layout.item_b_report_summary_personal) {
            @Override
            public void convert(BaseViewHolder helper, BReportPersonalModel item) {
                // Each row shows its fee type in the first column and fills its own nested
                // horizontal list through setFeeData.
                helper.setText(R.id.tv_content_1, item.getDataType());
                RecyclerView rv = helper.getView(R.id.rv_content);
                setFeeData(rv, item);
            }
        };
        View emptyView  = getLayoutInflater().inflate(R.layout.view_empty,null);
        mAdapter.setEmptyView(emptyView);
        rv_list.setAdapter(mAdapter);
        tv_start_date.setText(mStartDate);
        tv_end_date.setText(mEndDate);
        getSummaryData();
        getFeeCategory();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_date:
                selectDate();
                break;
            case R.id.tv_more:
                BReportFeeListActivity.newInstance(this, 0);
                break;
        }
    }


    /**
     * Opens a range picker, preselecting the current range, within two DateUtils bounds. Only the
     * range callback acts: it stores both bounds, updates the labels and reruns both requests.
     */
    private void selectDate() {
        // 选择日期
        DateSelectDialog dialog = new DateSelectDialog();
        dialog.setSelectType(2);
        dialog.setDataRange(
                DateUtils.getFirstDayOfYear("yyyy-MM-dd", 3),
                DateUtils.getFormatToday("yyyy-MM-dd", 1L),
                mStartDate, mEndDate);
        dialog.setListener(new DateSelectDialog.ICallBackListener() {
            @Override
            public void onSingleSelect(DateInfo date) {
            }

            @Override
            public void onDoubleSelect(DateInfo start, DateInfo end) {
                mStartDate = start.getDate();
                mEndDate = end.getDate();

                tv_start_date.setText(mStartDate);
                tv_end_date.setText(mEndDate);
                getSummaryData();
                getFeeCategory();
            }
        });
        dialog.showWRDialog(getSupportFragmentManager(), dialog);
    }

    /**
     * Runs on every bind of an outer row, so each bind gets a new layout manager and adapter. The
     * last cell carries the row's dataTotal as its dataCount and sets no date. For example, data
     * values 10, 20 and 5 with dataTotal 35 give four cells showing the formatted 10, 20, 5 and
     * 35.
     */
    private void setFeeData(RecyclerView rv, BReportPersonalModel m) {
        // 复制一份，避免每次绑定都在原数据上追加合计
        List<ChartDateModel> list = new ArrayList<>(m.getData());
        ChartDateModel bean = new ChartDateModel();
        bean.setDataCount(m.getDataTotal());
        list.add(bean);
        rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        BaseQuickAdapter adapter = new BaseQuickAdapter<ChartDateModel, BaseViewHolder>(R.layout.item_b_report_summary_personal) {
            @Override
            public void convert(BaseViewHolder helper, ChartDateModel item) {
                helper.setText(R.id.tv_content_1, StringUtils.double2PointForOrigin(item.getDataCount()));
                // Hides the nested list inside each cell, since the cell reuses the row layout and
                // should show only its value.
                helper.setGone(R.id.rv_content, false);
            }
        };
        rv.setAdapter(adapter);
        adapter.setNewData(list);
    }


}
