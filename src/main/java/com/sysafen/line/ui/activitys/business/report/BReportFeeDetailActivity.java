/*
 * Shows the details of one fee transaction. Callers start it with newInstance, which puts the
 * order id into the "id" extra. initData reads that id, and initView sets the title and fetches
 * the detail from the server with it. The response's data object is copied field by field into the
 * text views, and the back button closes the screen.
 */
package com.sysafen.line.ui.activitys.business.report;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.report.BReportFeeListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BReportFeeDetailActivity extends BaseActivity {
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_order_code)
    TextView tv_order_code;
    @BindView(R.id.tv_trade_code)
    TextView tv_trade_code;
    @BindView(R.id.tv_trade_time)
    TextView tv_trade_time;
    @BindView(R.id.tv_pay_way)
    TextView tv_pay_way;
    private String mOrderId;

    /**
     * Static starter: the id passed here is the only input the screen uses, and it is read back in
     * initData.
     */
    public static void newInstance(Context context, String id){
        Intent intent = new Intent(context, BReportFeeDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        mOrderId = getIntent().getStringExtra("id");
    }

    @Override
    public void initView() {
        title_bar_value.setText("交易详情");

        // mOrderId must already be set by initData at this point, because the request sends it as
        // orderId. If the extra was never put, getStringExtra gives null and null is sent.
        requestList();
    }

    private void requestList() {
        Map<String,Object> params = new HashMap<>();
        params.put("orderId",mOrderId);

        showLoading("加载中...");
        // The request runs on an io thread and its result is handled on the main thread. The
        // loading indicator shown above is hidden in onComplete, and an error message goes to
        // onErrorStr.
        NetManager.getBNet().requestReportFeeDetail(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<BReportFeeListModel.FeeItemVOListBean>>() {

                    @Override
                    public void _onError(int code, String errorMsg) {
                        super._onError(code, errorMsg);
                        onErrorStr(errorMsg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<BReportFeeListModel.FeeItemVOListBean> data) {
                        super._onSuccess(data);
                        BReportFeeListModel.FeeItemVOListBean bean = data.getData();
                        setInfo(bean);
                    }
                });

    }

    private void setInfo(BReportFeeListModel.FeeItemVOListBean bean){
        // A response with no data object leaves every view unchanged, keeping whatever the layout
        // shows.
        if(bean != null){
            tv_amount.setText(bean.getPayAmount());
            tv_type.setText(bean.getTansDesc());
            tv_order_code.setText(bean.getPayOrderNo());
            tv_trade_code.setText(bean.getTrxSn());
            tv_trade_time.setText(bean.getTransTime());
            tv_pay_way.setText(bean.getPayWay());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()){
            case R.id.back_image_value:
                finish();
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_report_fee_detail;
    }
}
