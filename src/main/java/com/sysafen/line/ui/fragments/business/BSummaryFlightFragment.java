/*
 * Shows a flight-spending summary for the date range and mode chosen in the host
 * BTravelManegeSummaryActivity. On initView, and whenever refreshData is called, it reads the
 * activity's mType and dates and requests the summary on an IO thread. On success it caches the
 * model and calls setInfo. setInfo shows either the amount panel or the ticket-count panel, then
 * calls initPie to draw a two-slice ring chart. The two toggle views only switch mPieType and
 * redraw the chart from the cached model, without a new request. mType (amount or count) and
 * mPieType (which pair of categories) together decide the labels and slices shown.
 */
package com.sysafen.line.ui.fragments.business;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.report.BSummaryFlightModel;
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

import com.github.mikephil.charting.components.Description;

import io.reactivex.schedulers.Schedulers;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class BSummaryFlightFragment extends BaseFragment {
    @BindView(R.id.ll_amount)
    LinearLayout ll_amount;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_amount_average)
    TextView tv_amount_average;
    @BindView(R.id.tv_flight_average)
    TextView tv_flight_average;

    @BindView(R.id.ll_order)
    LinearLayout ll_order;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.tv_order_average)
    TextView tv_order_average;
    @BindView(R.id.tv_order_quantity)
    TextView tv_order_quantity;
    @BindView(R.id.tv_order_change)
    TextView tv_order_change;
    @BindView(R.id.tv_order_refund)
    TextView tv_order_refund;
    @BindView(R.id.pie_amount)
    PieChart pie_amount;
    @BindView(R.id.tv_flight_amount)
    TextView tv_flight_amount;
    @BindView(R.id.tv_hotel_amount)
    TextView tv_hotel_amount;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.tv_gov)
    TextView tv_gov;
    @BindView(R.id.tv_internation)
    TextView tv_internation;

    /**
     * Last successfully loaded summary. It is null until the first success. A failed later request
     * leaves the previous value in place, so toggle clicks keep drawing the older data.
     */
    private BSummaryFlightModel mSummaryFlightModel;
    public int mType  = 1;   // 1-金额 2-张数
    public int mPieType = 1; //1-政采/普通  2-国内/国际


    @Override
    public int setContentViewResId() {
        return R.layout.fragment_b_summary_flight;
    }

    /**
     * Data loading starts as soon as the views are set up.
     */
    @Override
    public void initView() {
        refreshData();
    }

    /**
     * 获取数据
     *
     * @param type  1-金额 2-张数
     */
    private void getSummaryData(int type, String start, String end) {
        // type carries mType through to the request, and dateType is always 1.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("dateType", 1);
        map.put("startDate", start);
        map.put("endDate", end);
        // The loading indicator shown here is hidden again in onComplete.
        showLoading("加载中...");
        // The request runs on the IO scheduler and the result arrives on the main thread, so the
        // callbacks can update views directly.
        NetManager.getBNet().requestFlightSummary(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<BSummaryFlightModel>>() {
                    @Override
                    public void _onError(int code, String s) {
                        super._onError(code, s);
                        // The server's error text is passed to onErrorStr for display.
                        onErrorStr(s);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<BSummaryFlightModel> baseApiEntity) {
                        super._onSuccess(baseApiEntity);
                        // The response is cached before rendering so that later pie toggles can
                        // reuse it.
                        mSummaryFlightModel = baseApiEntity.getData();
                        setInfo(mSummaryFlightModel);
                    }
                });
    }

    /**
     * Works out the two slice percentages from the pair that mPieType selects and writes the two
     * caption texts. For example, a gov count of 300 and an ordinary count of 100 give a total of
     * 400, so the slices are 75 and 25. A null model draws nothing.
     */
    private void initPie(BSummaryFlightModel model) {
        if (model == null) {
            return;
        }
        // These defaults stay in effect when mPieType is neither 1 nor 2; in that case the
        // captions are left unchanged.
        float percent1 = 100;
        float percent2 = 0;
        if (mPieType == 1) {//政采
            double total = model.getGovCount() + model.getOrdinaryCount();
            if (total > 0) {
                percent1 = BigDecimalUtils.divide(model.getGovCount(), total).floatValue() * 100;
                percent2 = BigDecimalUtils.divide(model.getOrdinaryCount(), total).floatValue() * 100;
            } else {
                percent1 = 100;
                percent2 = 0;
            }
            // mType only picks the caption unit: 1 appends 元, 2 appends 张, and any other value
            // leaves the captions as they were.
            if (mType == 1) {
                tv_flight_amount.setText(String.format("政采机票%s元", StringUtils.double2PointForOrigin(model.getGovCount())));
                tv_hotel_amount.setText(String.format("普通机票%s元", StringUtils.double2PointForOrigin(model.getOrdinaryCount())));

            } else if (mType == 2) {
                tv_flight_amount.setText(String.format("政采机票%s张", StringUtils.double2PointForOrigin(model.getGovCount())));
                tv_hotel_amount.setText(String.format("普通机票%s张", StringUtils.double2PointForOrigin(model.getOrdinaryCount())));
            }

        } else if (mPieType == 2) {

            double total = model.getDomesticCount() + model.getGlobalCount();
            if (total > 0) {
                percent1 = BigDecimalUtils.divide(model.getDomesticCount(), total).floatValue() * 100;
                percent2 = BigDecimalUtils.divide(model.getGlobalCount(), total).floatValue() * 100;
            } else {
                percent1 = 100;
                percent2 = 0;
            }
            if (mType == 1) {
                tv_flight_amount.setText(String.format("国内机票%s元", StringUtils.double2PointForOrigin(model.getDomesticCount())));
                tv_hotel_amount.setText(String.format("国际/港澳台机票%s元", StringUtils.double2PointForOrigin(model.getGlobalCount())));
            } else if (mType == 2) {
                tv_flight_amount.setText(String.format("国内机票%s张", StringUtils.double2PointForOrigin(model.getDomesticCount())));
                tv_hotel_amount.setText(String.format("国际/港澳台机票%s张", StringUtils.double2PointForOrigin(model.getGlobalCount())));
            }

        }
        // Slice labels are empty because the legend, description and value text are all turned off
        // below.
        List<PieEntry> entries = new ArrayList<>();
        entries.add(new PieEntry(percent1, ""));
        entries.add(new PieEntry(percent2, ""));

        Description description = new Description();
        description.setEnabled(false);
        pie_amount.setDescription(description);

        pie_amount.getLegend().setEnabled(false);
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setDrawValues(false);
        dataSet.setSliceSpace(2f);
        // The colors apply to the entries in order: the first to percent1 and the second to
        // percent2.
        int[] color = {Color.parseColor("#0b52d1"), Color.parseColor("#FFA636")};
        dataSet.setColors(color[0], color[1]);
        PieData data = new PieData(dataSet);
        // A hole radius of 80 percent leaves a thin ring rather than a filled pie.
        pie_amount.setHoleRadius(80f);
        pie_amount.setData(data);
        // invalidate makes the chart redraw with the new data set.
        pie_amount.invalidate();

    }

    /**
     * Hides both panels and then shows only the one matching mType. Any other mType leaves both
     * panels hidden, but the chart is still drawn. A null argument leaves both panels hidden and
     * the chart unchanged.
     */
    private void setInfo(BSummaryFlightModel hotelType) {
        ll_amount.setVisibility(View.GONE);
        ll_order.setVisibility(View.GONE);
        if (hotelType != null) {
            if (mType == 1) {
                tv_hint.setText("机票消费金额分布");
                ll_amount.setVisibility(View.VISIBLE);
                // In amount mode the headline figure comes from getFlightCount and is formatted
                // with double2PointForOrigin.
                tv_amount.setText(StringUtils.double2PointForOrigin(hotelType.getFlightCount()));
                tv_amount_average.setText("月均消费" + hotelType.getPerMonthAmount() + "元");
                tv_flight_average.setText("机票均价" + hotelType.getAveragePrice() + "元");

            } else if (mType == 2) {
                tv_hint.setText("机票张数分布");
                ll_order.setVisibility(View.VISIBLE);
                tv_order.setText(String.valueOf(hotelType.getTicketCount()));
                tv_order_average.setText("月均消费" + StringUtils.double2PointForOrigin(hotelType.getPerMonthOrder()) + "张");
                tv_order_quantity.setText(String.format("订单数%s单", hotelType.getFlightOrder()));
                tv_order_change.setText(String.format("改签%s张", hotelType.getChangeCount()));
                tv_order_refund.setText(String.format("退票%s张", hotelType.getRefundCount()));
            }

            // This passes the cached field, not the parameter; on the success path both refer to
            // the same object.
            initPie(mSummaryFlightModel);
        }
    }


    /**
     * Both category toggles share the inherited mCustomClickListener.
     */
    @Override
    public void initListener() {
        super.initListener();
        tv_gov.setOnClickListener(mCustomClickListener);
        tv_internation.setOnClickListener(mCustomClickListener);
    }

    /**
     * Casts the host to BTravelManegeSummaryActivity, which fails when the fragment is hosted by
     * another activity. Each call re-reads mType and the date range, then starts a new request.
     */
    public void refreshData() {
        BTravelManegeSummaryActivity activity = ((BTravelManegeSummaryActivity) getActivity());
        mType = activity.mType;
        getSummaryData(mType, activity.mStartDate, activity.mEndDate);
    }


    /**
     * Restyles the chosen toggle as selected and the other as plain. It then sets mPieType and
     * redraws only the chart from cached data.
     */
    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        int id = v.getId();
        if (id == R.id.tv_gov) {
            tv_gov.setTextColor(getResources().getColor(R.color.color_blue_b));
            tv_gov.setBackgroundResource(R.drawable.shape_rectangle_white_5);
            tv_internation.setTextColor(getResources().getColor(R.color.color_text));
            // Resource 0 removes the background from the toggle that is no longer chosen.
            tv_internation.setBackgroundResource(0);
            mPieType = 1;
            // If no data has loaded yet, initPie returns at once, so only the styling changes.
            initPie(mSummaryFlightModel);
        } else if (id == R.id.tv_internation) {
            tv_internation.setTextColor(getResources().getColor(R.color.color_blue_b));
            tv_internation.setBackgroundResource(R.drawable.shape_rectangle_white_5);
            tv_gov.setTextColor(getResources().getColor(R.color.color_text));
            tv_gov.setBackgroundResource(0);
            mPieType = 2;
            initPie(mSummaryFlightModel);
        }
    }

}
