/*
 * Fetches a travel spending summary for the host activity's chosen metric and date range. It shows
 * the result as totals, monthly averages and a two-slice flight/hotel ring chart. refreshData
 * reads mType, mStartDate and mEndDate from BTravelManegeSummaryActivity, copies the type into
 * mType and starts the request. The success callback passes the model to setInfo, which fills
 * either the amount block or the order block according to mType and then calls initPie. setInfo
 * reads mType only when the response arrives, so mType must be set before the request is made, as
 * refreshData does.
 */
package com.sysafen.line.ui.fragments.business;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.report.SummaryModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.travel.BTravelManegeSummaryActivity;
import com.sysafen.line.utils.BigDecimalUtils;
import com.sysafen.line.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 差旅管理-报告-汇总
 */
public class BSummaryFragment extends BaseFragment {

    @BindView(R.id.ll_amount)
    LinearLayout ll_amount; //金额容器
    @BindView(R.id.tv_amount)
    TextView tv_amount; //金额
    @BindView(R.id.tv_amount_average)
    TextView tv_amount_average; //月均消费
    @BindView(R.id.ll_order)
    LinearLayout ll_order; //订单数容器
    @BindView(R.id.tv_order)
    TextView tv_order; //订单数
    @BindView(R.id.tv_order_average)
    TextView tv_order_average; //月均消费
    @BindView(R.id.pie_amount)
    PieChart pie_amount; //机票、酒店金额
    @BindView(R.id.tv_flight_amount)
    TextView tv_flight_amount; //机票金额
    @BindView(R.id.tv_hotel_amount)
    TextView tv_hotel_amount; //酒店金额
    /**
     * setInfo uses this to pick the visible block and the unit suffix (元 or 单) on the flight and
     * hotel lines. Any other value leaves both blocks hidden while the chart is still drawn.
     */
    public int mType = 1; //1:金额，2：订单量

    /**查询消费数据汇总*/
    private void getSummaryData(int type, String start, String end) {
        // The request body carries the activity's metric as type, a dateType fixed at 1, and the
        // two dates passed through unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("dateType", 1);
        map.put("startDate", start);
        map.put("endDate", end);
        // The loading indicator opened here is closed only in the onComplete callback below.
        showLoading("加载中...");
        NetManager.getBNet().requestSummary(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<SummaryModel>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void _onError(int code, String errorStr) {
                        super._onError(code, errorStr);
                        // The error text goes to the base class's onErrorStr, and the views keep
                        // whatever they showed before.
                        onErrorStr(errorStr);
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<SummaryModel> baseApiEntity) {
                        super._onSuccess(baseApiEntity);
                        // If getData returns null, setInfo hides both blocks and leaves the chart
                        // as it was.
                        SummaryModel model = baseApiEntity.getData();
                        setInfo(model);
                    }
                });
    }

    /**机票、酒店展示百分比
     * 先就算机票、酒店的分别所占百分比即：机票=机票金额/总金额*100%       酒店=酒店金额/总金额*100%*/
    private void initPie(SummaryModel model) {
        // The total count is the denominator for both slices, and a total of zero or less skips
        // the division entirely.
        double total = model.getTotalCount();
        float flightPercent, hotelPercent;
        if (total > 0) {
            // Example: with flight 300, hotel 100 and total 400, the ratios 0.75 and 0.25 become
            // slice values 75 and 25. The chart sizes each slice by its share of the sum, so the
            // values only need to be proportional.
            flightPercent = BigDecimalUtils.divide(model.getFlightCount(), model.getTotalCount()).floatValue() * 100;
            hotelPercent = BigDecimalUtils.divide(model.getHotelCount(), model.getTotalCount()).floatValue() * 100;
        } else {
            flightPercent = 100; //没数据，这里设置机票是100，即圆弧就是实际颜色（蓝色）
            hotelPercent = 0;//没数据，这里设置酒店是0
        }
        List<PieEntry> list = new ArrayList<>();
        // Entry order matters: entry 0 is the flight slice and entry 1 the hotel slice, matching
        // the first and second colors passed to setColors below.
        list.add(new PieEntry(flightPercent, ""));
        list.add(new PieEntry(hotelPercent, ""));
        Description description = new Description();
        description.setEnabled(false);
        pie_amount.setDescription(description);
        Legend legend = pie_amount.getLegend();
        // Entries carry empty labels and the legend is off, so the tv_flight_amount and
        // tv_hotel_amount texts are the only key to the slices.
        legend.setEnabled(false);
        PieDataSet set = new PieDataSet(list, "");
        set.setDrawValues(false); //去掉默认的百分比文字
        set.setSliceSpace(2);//设置两个数据段之间的间隙
        set.setColors(Color.parseColor("#0b52d1"), Color.parseColor("#FFA636"));
        PieData pieData = new PieData(set);
        pie_amount.setHoleRadius(80); //设置中间空白的大小
        // setData swaps in the new entries, and the invalidate call after it forces the chart to
        // redraw with them.
        pie_amount.setData(pieData);
        //无数据情况，会全部是机票的颜色
        pie_amount.invalidate();
    }

    private void setInfo(SummaryModel model) {
        // Both blocks are hidden first so that only the one matching mType becomes visible, even
        // if the type changed since the last load.
        ll_amount.setVisibility(View.GONE);
        ll_order.setVisibility(View.GONE);
        if (model != null) {
            if (mType == 1) {
                ll_amount.setVisibility(View.VISIBLE);
                tv_amount.setText(StringUtils.double2PointForOrigin(model.getTotalCount())); //金额
                tv_amount_average.setText("月均消费" + StringUtils.double2PointForOrigin(model.getPerMonthAmount()) + "元");
                tv_flight_amount.setText(String.format("机票%s元", StringUtils.double2PointForOrigin(model.getFlightCount())));
                tv_hotel_amount.setText(String.format("酒店%s元", StringUtils.double2PointForOrigin(model.getHotelCount())));
            } else if (mType == 2) {
                ll_order.setVisibility(View.VISIBLE);
                // The total is truncated to int for the order count, so 12.0 shows as "12". The
                // flight and hotel lines still go through double2PointForOrigin.
                tv_order.setText(String.valueOf((int) model.getTotalCount()));
                tv_order_average.setText("月均消费" + StringUtils.double2PointForOrigin(model.getPerMonthOrder()) + "单");
                tv_flight_amount.setText(String.format("机票%s单", (StringUtils.double2PointForOrigin(model.getFlightCount()))));
                tv_hotel_amount.setText(String.format("酒店%s单", (StringUtils.double2PointForOrigin(model.getHotelCount()))));
            }
            // The chart is rebuilt in both modes, because the flight/hotel split is taken from the
            // same count fields whichever metric was requested.
            initPie(model);
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_b_summary;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        // Data loads as soon as the view is set up, using the activity's current filters.
        refreshData();
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
        }
    }

    /**外部调用该方法来更新数据*/
    public void refreshData() {
        // The host must be a BTravelManegeSummaryActivity, since its mType and date fields are the
        // only source of this fragment's filters.
        BTravelManegeSummaryActivity act = (BTravelManegeSummaryActivity) getActivity();
        mType = act.mType;
        getSummaryData(act.mType, act.mStartDate, act.mEndDate);
    }
}
