/*
 * Lists the orders behind one hotel invoice. The invoice id from the intent is sent as the "id"
 * parameter of the order request. Each returned order becomes a row with hotel name, date text,
 * payment order number and amount. The header shows the order count once a non-empty list arrives.
 * initData must run before initView, which starts the request with the stored id.
 */
package com.sysafen.line.ui.activitys.business.mine.invoice;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.hotel.HotelInvoiceDetailOrderModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.widget.PriceView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

// 酒店发票详情订单列表
public class BHotelInvoiceDetailOrderActivity extends BaseActivity {


    @BindView(R.id.fl_back)
    FrameLayout fl_back;
    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Read from the "bundle" extra as a Serializable cast to String, so a non-String extra throws
     * ClassCastException.
     */
    private String mInvoiceId;
    private BaseQuickAdapter mAdapter;

    @Override
    public int setContentViewResId() {

        immersionBar.transparentStatusBar().init();
        return R.layout.activity_hotel_invoice_detail_order;
    }

    @Override
    public void initData() {
        super.initData();
        mInvoiceId = (String) getIntent().getSerializableExtra("bundle");
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only the back button is wired, and its click comes back through onClickListener.
        fl_back.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {

        // The margin set next casts rl_title_bar's layout params, so its parent must be a
        // LinearLayout.
        hideTitle();

        // 重置title上边距
        ((LinearLayout.LayoutParams) rl_title_bar.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight();

        rv_list.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new BaseQuickAdapter<HotelInvoiceDetailOrderModel, BaseViewHolder>(R.layout.item_hotel_invoice_detail_order) {

            @Override
            public void convert(BaseViewHolder helper, HotelInvoiceDetailOrderModel item) {

                // The order amount appears twice per row: it is concatenated into the
                // tv_order_amount text and also parsed from its String.valueOf form into the
                // PriceView.
                helper.setText(R.id.tv_name, item.getHotelName())
                        .setText(R.id.tv_content, item.getDateDesc() + " 订单号：" + item.getPayOrderNo())
                        .setText(R.id.tv_order_amount, "订单金额¥" + item.getOrderAmount() + "，可全额开票");

                PriceView priceView = helper.getView(R.id.tv_amount);
                priceView.parsePrice(String.valueOf(item.getOrderAmount()))
                        .showSymbol("¥")
                        .show();

            }
        };
        rv_list.setAdapter(mAdapter);

        requestData(mInvoiceId);
    }

    private void requestData(String invoiceId) {

        try {

            Map<String, Object> params = new HashMap<>();
            // String.valueOf turns a null id into the text "null", so the request is still sent.
            params.put("id", String.valueOf(invoiceId));

            // The indicator is hidden again from onComplete.
            showLoading("加载中...");

            NetManager.getBNet()
                    .requestHotelInvoiceDetailOrder(params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {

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
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // This is an unchecked cast on a raw BaseApiEntity, so the element
                            // type is only checked when the adapter binds each row as
                            // HotelInvoiceDetailOrderModel.
                            List<HotelInvoiceDetailOrderModel> data = (List<HotelInvoiceDetailOrderModel>) baseApiEntity.getData();
                            // When CollectionUtils.isNotEmpty fails, the list and the header keep what they showed
                            // before, e.g. the layout's default title.
                            if (CollectionUtils.isNotEmpty(data)) {
                                mAdapter.setNewData(data);
                                // For example, three orders set the header to 发票包含3个订单.
                                tv_title.setText(String.format("发票包含%s个订单", data.size()));
                            }
                        }
                    });

        } catch (Exception e) {
            // Catches exceptions thrown while building and subscribing to the request, and reports
            // them like a server error.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }

    }


    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);

        switch (v.getId()) {

            case R.id.fl_back:
                finish();
                break;

        }
    }


}
