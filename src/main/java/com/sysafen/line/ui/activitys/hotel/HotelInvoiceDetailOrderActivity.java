/*
 * Lists the hotel orders covered by one invoice. The invoice id arrives as a String under the
 * "bundle" extra, is sent in a network request, and the returned list fills a RecyclerView and a
 * title with the order count. initData must run before initView, which uses the id to start the
 * request. The back button closes the screen.
 */
package com.sysafen.line.ui.activitys.hotel;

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

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class HotelInvoiceDetailOrderActivity extends BaseActivity {

    @BindView(R.id.rl_title_bar)
    RelativeLayout  rl_title_bar;
    @BindView(R.id.fl_back)
    FrameLayout     fl_back;
    @BindView(R.id.rv_list)
    RecyclerView    rv_list;
    @BindView(R.id.tv_title)
    TextView        tv_title;

    /**
     * Created in initView. Its rows are HotelInvoiceDetailOrderModel items.
     */
    private BaseQuickAdapter    mAdapter;
    /**
     * Null when the extra is absent; String.valueOf then sends the text "null".
     */
    private String              mInvoiceId;

    @Override
    public int setContentViewResId() {
        immersionBar.transparentStatusBar().init();
        return R.layout.activity_hotel_invoice_detail_order;
    }

    @Override
    public void initData() {
        super.initData();
        // Expects a String under "bundle". A Serializable of another type fails this cast with
        // ClassCastException.
        mInvoiceId = (String) getIntent().getSerializableExtra("bundle");
    }

    @Override
    public void initListener() {
        super.initListener();
        fl_back.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        LinearLayout.LayoutParams titleParam = (LinearLayout.LayoutParams) rl_title_bar.getLayoutParams();
        // The params object is changed in place, so the title bar is shifted below the transparent
        // status bar set up in setContentViewResId.
        titleParam.topMargin = BarUtils.getStatusBarHeight();

        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<HotelInvoiceDetailOrderModel, BaseViewHolder>(R.layout.item_hotel_invoice_detail_order) {
            @Override
            public void convert(BaseViewHolder helper, HotelInvoiceDetailOrderModel item) {
                // The order amount appears twice: as plain text after "订单金额¥" and formatted in the
                // PriceView with a "¥" symbol.
                helper.setText(R.id.tv_name, item.getHotelName())
                        .setText(R.id.tv_content,item.getDateDesc() + " 订单号：" + item.getPayOrderNo())
                        .setText(R.id.tv_order_amount,"订单金额¥" + item.getOrderAmount() + "，可全额开票");
                PriceView amount = helper.getView(R.id.tv_amount);
                amount.parsePrice(String.valueOf(item.getOrderAmount())).showSymbol("¥").show();
            }
        };
        rv_list.setAdapter(mAdapter);

        requestData(mInvoiceId);
    }

    private void requestData(String invoiceId) {
        try {
            showLoading("加载中...");
            // The request runs on the io scheduler and results arrive on the main thread, so views
            // are updated directly in _onSuccess.
            NetManager.getNet().requestHotelInvoiceDetailOrder(String.valueOf(invoiceId))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int errCode, String message) {
                            super._onError(errCode, message);
                            onErrorStr(message);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Loading is hidden on completion. The error override only calls
                            // onErrorStr itself.
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // Unchecked cast: the data is assumed to be a list of
                            // HotelInvoiceDetailOrderModel, and a wrong element type fails only
                            // when a row is bound.
                            List<HotelInvoiceDetailOrderModel> saveGroupDtos = (List<HotelInvoiceDetailOrderModel>) baseApiEntity.getData();
                            // When CollectionUtils.isNotEmpty does not hold, the list and title keep whatever they
                            // showed before.
                            if (CollectionUtils.isNotEmpty(saveGroupDtos)) {
                                mAdapter.setNewData(saveGroupDtos);
                                // The count fills the %s slot; for example, three orders give
                                // "发票包含3个订单".
                                tv_title.setText(String.format("发票包含%s个订单",saveGroupDtos.size()));
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.fl_back:
                finish();
                break;
        }
    }
}
