/*
 * Shows the hotel orders that can be invoiced, loaded from the network into a single-row list.
 * initView builds the list adapter and calls refreshOrderData, which sets the offset to zero and
 * calls getList. getList replaces the list when the offset is zero and appends otherwise, then
 * stores the offset from the response for the next call. The refresh layout's loading indicators
 * are closed when the request completes.
 */
package com.sysafen.line.ui.activitys.hotel;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.mine.ApplyInvoiceModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.widget.PriceView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 申请发票
 */
public class HotelApplyInvoiceOrderActivity extends BaseActivity {

    @BindView(R.id.rl_title_bar)
    RelativeLayout rl_title_bar;

    @BindView(R.id.fl_back)
    FrameLayout fl_back;

    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * Created in initView, so getList must not run before initView.
     */
    private BaseQuickAdapter mAdapter;

    /**
     * Zero means the next response replaces the list. It holds the offset from the last response,
     * so a later call without a reset appends rows.
     */
    private int mOffset = 0;

    /**
     * Parsed in initData from the JSON string in the "bundle" extra. It stays null when that extra
     * is empty or missing.
     */
    private List<ApplyInvoiceModel.RecordsBean> mDataList;

    @BindView(R.id.tv_title)
    TextView tv_title;

    /**
     * Runs on the io scheduler and delivers the result on the main thread, because the adapter and
     * refresh layout may only be touched from the UI thread.
     */
    private void getList() {
        showLoading("加载中");
        NetManager.getNet().requestApplyInvoiceList(
        ).subscribeOn(Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread()
        ).subscribe(new ConsumerMy<BaseApiEntity<ApplyInvoiceModel>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<ApplyInvoiceModel> basePageEntityBaseApiEntity) {
                            super._onSuccess(basePageEntityBaseApiEntity);
                            List<ApplyInvoiceModel.RecordsBean> orderEntityList = basePageEntityBaseApiEntity.getData().getRecords();
                            // For example, when refreshOrderData has just set the offset to 0, the
                            // new page replaces the old rows. After a response that returned
                            // offset 10, a further call adds its rows below the old ones.
                            if (mOffset == 0) {
                                mAdapter.setNewData(orderEntityList);
                            } else {
                                mAdapter.addData(orderEntityList);
                            }
                            // A null or empty page tells the refresh layout there is nothing more
                            // to load.
                            if (orderEntityList == null || orderEntityList.size() == 0) {
                                mSrlList.setNoMoreData(true);
                            }
                            // The next call uses the offset from the server, not a count kept on
                            // the device, to choose between replacing and appending.
                            mOffset = basePageEntityBaseApiEntity.getData().getOffset();
                        }

                        @Override
                        public void _onErrorKey(String key, int code, String msg) {
                            super._onErrorKey(key, code, msg);
                            // Shows the server's message for failed requests.
                            onErrorStr(msg);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Closes the loading dialog from getList and ends both the refresh and
                            // load-more animations, whichever one started this request.
                            hideLoading();
                            mSrlList.finishLoadMore();
                            mSrlList.finishRefresh();
                        }
                    }
        );
    }

    /**
     * 刷新订单
     */
    private void refreshOrderData() {
        mOffset = 0;
        getList();
    }

    @Override
    public void initData() {
        super.initData();
        // The extra is read as a Serializable and cast to String, so anything other than a String
        // under "bundle" fails here.
        String data = (String) getIntent().getSerializableExtra("bundle");
        if (!TextUtils.isEmpty(data)) {
            mDataList = GsonUtil.stringToListObject(data, ApplyInvoiceModel.RecordsBean.class);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        fl_back.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        hideTitle();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rl_title_bar.getLayoutParams();
        // The status bar is made transparent in setContentViewResId, so the title bar is pushed
        // down by the status bar height to stay visible.
        params.topMargin = BarUtils.getStatusBarHeight();
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<ApplyInvoiceModel.RecordsBean, BaseViewHolder>(R.layout.item_hotel_apply_invoice_order) {
            @Override
            public void convert(BaseViewHolder baseViewHolder, ApplyInvoiceModel.RecordsBean recordsBean) {
                baseViewHolder.setText(R.id.tv_name, recordsBean.getHotelName());
                baseViewHolder.setText(R.id.tv_content, recordsBean.getDateDesc());
                // Shows the hotel order amount as plain text, while the amount below is drawn by
                // PriceView with a ¥ symbol.
                baseViewHolder.setText(R.id.tv_order_amount, "订单金额¥" + recordsBean.getHotelOrderAmount() + "，可全额开票");
                PriceView priceView = baseViewHolder.getView(R.id.tv_amount);
                priceView.parsePrice(String.valueOf(recordsBean.getOrderAmount())
                ).showSymbol("¥"
                ).show();
            }
        };
        rv_list.setAdapter(mAdapter);
        // Loads the first page once the adapter exists.
        refreshOrderData();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        if (v.getId() == R.id.fl_back) {
            finish();
        }
    }

    @Override
    public int setContentViewResId() {
        // The transparent status bar is set up before the layout id is returned, and initView
        // relies on this for the title bar margin.
        immersionBar.transparentStatusBar(
        ).init();
        return R.layout.activity_hotel_apply_invoice_order;
    }
}
