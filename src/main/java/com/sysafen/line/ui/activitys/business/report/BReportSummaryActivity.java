/*
 * Shows an overall expense summary for a date range: a total amount and a donut pie chart from a
 * single report request sent with type 2. mStartDate and mEndDate hold the range shared by the
 * date labels, the request and the date dialog. initView shows the initial range and loads data.
 * Picking a new range in the dialog updates both fields and labels, then reloads. onClickListener
 * routes every bound click, including opening the fee list with the same type value.
 */
package com.sysafen.line.ui.activitys.business.report;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.common.DateSelectDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.DateInfo;
import com.sysafen.line.model.business.report.BReportSummaryModel;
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
import com.github.mikephil.charting.components.XAxis;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class BReportSummaryActivity extends BaseActivity
{

    /**
     * Filled by BReportSummaryActivity_ViewBinding from the layout, so each field is null until
     * binding runs and again after unbind.
     */
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.pie_amount)
    PieChart pie_amount;
    @BindView(R.id.tv_start_date)
    TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    TextView tv_end_date;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.tv_total_amount)
    TextView tv_total_amount;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.tv_more)
    TextView tv_more;
    @BindView(R.id.bar_chart)
    BarChart bar_chart;


    /**
     * Both bounds are kept as "yyyy-MM-dd" strings from DateUtils; the same strings are shown in
     * tv_start_date/tv_end_date, sent as startDate/endDate and passed to the dialog as the
     * preselected range.
     */
    private String mStartDate = DateUtils.getFirstDayOfMonth("yyyy-MM-dd");
    private String mEndDate = DateUtils.getFormatToday("yyyy-MM-dd");

    /**
     * Builds the request from the current range, shows the loading indicator, and on success
     * writes the total and redraws the pie; it is called again after every range change.
     */
    private void getSummaryData(){
        Map<String, Object> map = new HashMap<>();
        // The type value 2 matches the value passed to BReportFeeListActivity from tv_more, so the
        // summary and the detail list use the same category.
        map.put("type", 2);
        map.put("dataType", 1);
        map.put("startDate", mStartDate);
        map.put("endDate", mEndDate);
        showLoading("加载中...");
        // The request runs on the RxJava io scheduler and results are observed on the Android main
        // thread, so the callbacks below may touch views directly.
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
                        // The loading indicator opened above is closed here when the stream
                        // completes.
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<BReportSummaryModel> tBaseApiEntity) {
                        super._onSuccess(tBaseApiEntity);
                        BReportSummaryModel model = tBaseApiEntity.getData();
                        // The total is turned into a float before formatting, so very large or
                        // very precise totals lose precision as float values.
                        tv_total_amount.setText(StringUtils.double2PointForOrigin(model.getTotalAmount().floatValue()));
                        initPie(model);
                    }
                });
    }

    private void initBar(BReportSummaryModel model){
        bar_chart.getDescription().setEnabled(false);
        bar_chart.getLegend().setEnabled(false);
        //设置绘制x轴的数据,且其显示在底部
        XAxis xAxis = bar_chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelCount(12);
        xAxis.setDrawGridLines(false);

        //关闭柱状右边的标签数据
        bar_chart.getAxisRight().setEnabled(false);

        // 设置坐标
        com.github.mikephil.charting.components.AxisBase axisLeft = bar_chart.getAxisLeft();
        axisLeft.setDrawLabels(false);
        axisLeft.setAxisLineWidth(0.0F);

        List<BarEntry> entries = new ArrayList<>();
        List<BarEntry> entries1 = new ArrayList<>();
        for (int i=0;i<12;i++){
            entries.add(new BarEntry(i+1, 0));
            entries1.add(new BarEntry(i+1, 0));
        }

        com.github.mikephil.charting.data.BarDataSet dataSet = new com.github.mikephil.charting.data.BarDataSet(entries, "");
        dataSet.setDrawValues(false);
        com.github.mikephil.charting.data.BarDataSet dataSet1 = new com.github.mikephil.charting.data.BarDataSet(entries1, "");
        dataSet1.setDrawValues(false);

        //设置柱状条目的颜色
        dataSet.setColor(Color.parseColor("#0b52d1"));
        dataSet1.setColor(Color.parseColor("#FFA636"));

        com.github.mikephil.charting.data.BarData barData = new com.github.mikephil.charting.data.BarData(dataSet,dataSet1);
        barData.setBarWidth(0.6F);

        //设置条目的数据
        bar_chart.setData(barData);
        //显示条目
        bar_chart.invalidate();
    }

    /**
     * Builds one pie slice per item from its rate, with empty labels. When no item has a rate
     * above zero, or the list is empty, the chart is hidden and ll_empty_view is shown instead.
     * For example, rates 0 and 0 show the empty view, while 0 and 40 show the chart.
     */
    private void initPie(BReportSummaryModel model){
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
        // A disabled Description, together with the disabled legend, leaves only the slices on the
        // chart.
        Description description = new Description();
        description.setEnabled(false);
        pie_amount.setDescription(description);
        pie_amount.getLegend().setEnabled(false);
        PieDataSet amount_dataSet = new PieDataSet(amount_list, "");
        amount_dataSet.setDrawValues(false);
        amount_dataSet.setSliceSpace(2);
        // MPAndroidChart cycles through the color list by slice index, so with more than two
        // slices these two colors alternate.
        amount_dataSet.setColors(Color.parseColor("#0b52d1"), Color.parseColor("#FFA636"));

        PieData amount_pieData = new PieData(amount_dataSet);
        // A hole of 80 percent of the radius draws the pie as a thin ring.
        pie_amount.setHoleRadius(80);
        pie_amount.setData(amount_pieData);
        // setData alone does not repaint; invalidate makes the new slices appear.
        pie_amount.invalidate();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_report_summary;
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
        title_bar_value.setText("总体费用统计");

        tv_start_date.setText(mStartDate);
        tv_end_date.setText(mEndDate);
        // Runs once the views are bound, so the first load uses the initial range.
        getSummaryData();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()){
            case R.id.back_image_value:
                finish();
                break;
            case R.id.ll_date:
                // 选择日期
                DateSelectDialog dialog = new DateSelectDialog();
                dialog.setSelectType(2);
                // The dialog's selectable range comes from two DateUtils values, and the current
                // mStartDate/mEndDate are preselected.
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
                    }
                });
                dialog.showWRDialog(getSupportFragmentManager(), dialog);
                break;
            case R.id.tv_more:
                BReportFeeListActivity.newInstance(this, 2);
                break;
        }
    }
}
