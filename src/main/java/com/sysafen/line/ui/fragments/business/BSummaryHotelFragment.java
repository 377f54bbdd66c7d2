/*
 * Loads the hotel part of the travel report for the host activity's metric and date range. It
 * fills either an amount block (total, monthly average, average price per room-night) or a
 * room-night block (nights, monthly nights, orders, refunds). refreshData copies the activity's
 * mType into this fragment and calls getSummaryData, and the success callback passes the model to
 * setInfo, which switches on mType. This screen has no chart.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.report.BSummaryHotelModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.travel.BTravelManegeSummaryActivity;
import com.sysafen.line.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 差旅管理-报告-酒店
 */
public class BSummaryHotelFragment extends BaseFragment {

    @BindView(R.id.ll_amount)
    LinearLayout ll_amount; //金额容器
    @BindView(R.id.tv_amount)
    TextView tv_amount; //酒店总金额
    @BindView(R.id.tv_amount_average)
    TextView tv_amount_average; //月均消费
    @BindView(R.id.tv_average_price)
    TextView tv_average_price; //间夜均价
    @BindView(R.id.ll_order)
    LinearLayout ll_order; //间夜数容器
    @BindView(R.id.tv_order)
    TextView tv_order; //间夜数
    @BindView(R.id.tv_order_average)
    TextView tv_order_average; //月均消费
    @BindView(R.id.tv_order_num)
    TextView tv_order_num; //订单数
    @BindView(R.id.tv_refund_order)
    TextView tv_refund_order; //退订间夜数
    /**
     * setInfo reads this when the response arrives: 1 shows ll_amount, 2 shows ll_order, and any
     * other value hides both.
     */
    public int mType = 1; //1:金额，2：订单量

    /**获取酒店数据*/
    private void getSummaryData(int type, String start, String end) {
        // The request has the same shape as the combined summary (type, dateType fixed at 1, start
        // and end dates) but goes to requestHotelSummary.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("dateType", 1);
        map.put("startDate", start);
        map.put("endDate", end);
        // The indicator is closed only in onComplete.
        showLoading("加载中...");
        NetManager.getBNet().requestHotelSummary(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<BSummaryHotelModel>>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void _onError(int code, String errorStr) {
                        super._onError(code, errorStr);
                        // On error the previously shown values stay on screen.
                        onErrorStr(errorStr);
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<BSummaryHotelModel> baseApiEntity) {
                        super._onSuccess(baseApiEntity);
                        BSummaryHotelModel model = baseApiEntity.getData();
                        // A null data payload leaves both blocks hidden.
                        setInfo(model);
                    }
                });
    }

    private void setInfo(BSummaryHotelModel model) {
        // Visibility is reset before a block is chosen, so switching type never leaves the other
        // block showing.
        ll_amount.setVisibility(View.GONE);
        ll_order.setVisibility(View.GONE);
        if (model != null) {
            if (mType == 1) {
                ll_amount.setVisibility(View.VISIBLE);
                // In amount mode only the amount-block views are written, and the hidden
                // order-block views keep their previous text.
                tv_amount.setText(StringUtils.double2PointForOrigin(model.getHotelCount())); //金额
                tv_amount_average.setText("月均消费" + StringUtils.double2PointForOrigin(model.getPerMonthAmount()) + "元"); //月均消费
                tv_average_price.setText("间夜均价" + StringUtils.double2PointForOrigin(model.getAveragePrice()) + "元"); //间夜均价
            } else if (mType == 2){
                ll_order.setVisibility(View.VISIBLE);
                // Room-night values are printed directly through String.valueOf, concatenation and
                // %s, without the double2PointForOrigin formatting used in amount mode.
                tv_order.setText(String.valueOf(model.getPerNightCount())); //间夜
                tv_order_average.setText("月均消费" + model.getPerMonthNight() + "间夜"); //月均消费
                tv_order_num.setText(String.format("订单数 %s订单", model.getOrderCount()));
                tv_refund_order.setText(String.format("退订 %s间夜", model.getRefundCount()));
            }
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_b_summary_hotel;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        // Loads immediately using the activity's current filters.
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
        // The filters come only from the host activity, so it must be a
        // BTravelManegeSummaryActivity.
        BTravelManegeSummaryActivity act = (BTravelManegeSummaryActivity) getActivity();
        mType = act.mType;
        getSummaryData(act.mType, act.mStartDate, act.mEndDate);
    }
}
