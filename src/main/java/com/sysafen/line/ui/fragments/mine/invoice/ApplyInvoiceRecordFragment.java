/*
 * Shows a scrollable list of invoice application records with pull-to-refresh and load-more.
 * initView sets up the list and adapter and makes the first request, and initListener then wires
 * the refresh gestures and row clicks to that adapter. Every request goes through getList, which
 * fetches with mOffset on an IO thread and handles the reply on the main thread. The reply handler
 * stops both refresh indicators and either replaces or appends the adapter's data. Tapping a row
 * opens a detail screen chosen first by business type and then by invoice type.
 */
package com.sysafen.line.ui.fragments.mine.invoice;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.mine.ApplyInvoiceRecordAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.mine.ApplyInvoiceRecordModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.hotel.HotelInvoiceDetailActivity;
import com.sysafen.line.ui.activitys.mine.invoice.InvoiceEPaperDetailActivity;
import com.sysafen.line.ui.activitys.mine.invoice.InvoiceElectronicDetailActivity;
import com.sysafen.line.ui.activitys.mine.invoice.InvoicePaperDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**订单-开票记录
 *
 */
public class ApplyInvoiceRecordFragment extends BaseFragment {

    /**
     * Assigned by the view binding constructor from R.id.rv_list, and set back to null by unbind.
     */
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;

    /**
     * Created in initView and used in initListener, so initView must run first or the click
     * listener setup dereferences null.
     */
    private ApplyInvoiceRecordAdapter mAdapter;
    /**
     * Offset sent to requestApplyInvoiceRecordList; at 0 a successful reply replaces the list
     * instead of appending, and refreshOrderData is the only place that sets it.
     */
    private int mOffset = 0;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_apply_invoice_record;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both gestures end in getList, whose success and error callbacks call finishRefresh and
        // finishLoadMore so the header and footer stop spinning.
        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshOrderData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests with the current mOffset unchanged.
                getList();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because the adapter only receives ApplyInvoiceRecordModel lists
                // from getList.
                ApplyInvoiceRecordModel item = (ApplyInvoiceRecordModel) adapter.getItem(position);
                // Hotel records open the hotel screen whatever their invoice type;
                // TextUtils.equals accepts null, so a null biz type falls to the else branch.
                if (TextUtils.equals(Constans.HOTEL,item.getBizType())){
                    toPage(HotelInvoiceDetailActivity.class, item);
                } else {
                    // Only the three invoice type strings open a screen; any other value,
                    // including null, leaves the tap without effect.
                    if (TextUtils.equals(item.getInvoiceType(), "ELECTRONIC")) {
                        toPage(InvoiceElectronicDetailActivity.class, item);

                    } else if (TextUtils.equals(item.getInvoiceType(), "PAPER")) {
                        toPage(InvoicePaperDetailActivity.class, item);

                    } else if (TextUtils.equals(item.getInvoiceType(), "ELECTRONIC_PAPER")) {
                        toPage(InvoiceEPaperDetailActivity.class, item);
                    }
                }

            }
        });
    }

    @Override
    public void initView() {
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ApplyInvoiceRecordAdapter();
        // The adapter shows this view when its data is empty, for example when the first load
        // returns no records.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        mRvList.setAdapter(mAdapter);
        // First load runs with mOffset still 0, so its result replaces the adapter's data.
        getList();
    }

    /**
     * 获取开票列表
     */
    private void getList() {
        // Hidden again in both the error and the success callback.
        showLoading("加载中");

        // Runs the request on the IO scheduler and the callbacks on the main thread, so the
        // callbacks can touch views.
        NetManager.getNet().requestApplyInvoiceRecordList(mOffset).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<List<ApplyInvoiceRecordModel>>>() {
            @Override
            public void _onErrorKey(String apiName, int codeKey, String msg) {
                super._onErrorKey(apiName, codeKey, msg);
                hideLoading();
                mSrlList.finishLoadMore();
                mSrlList.finishRefresh();
                // Existing rows are kept; only the error message is shown.
                onErrorStr(msg);
            }

            @Override
            public void _onSuccess(BaseApiEntity<List<ApplyInvoiceRecordModel>> data) {
                super._onSuccess(data);
                hideLoading();
                mSrlList.finishLoadMore();
                mSrlList.finishRefresh();
                List<ApplyInvoiceRecordModel> mListData=data.getData();
                // Example: after a pull-to-refresh mOffset is 0, so setNewData drops the old rows;
                // a nonzero offset would append the new rows after them.
                if(mOffset==0){
                    mAdapter.setNewData(mListData);
                }else{
                    mAdapter.addData(mListData);
                }
                // Set after every successful reply, so the footer reports no more data regardless
                // of how many rows came back.
                mSrlList.setNoMoreData(true);
            }
        });
    }

    /**
     * Resetting the offset before getList makes the reply replace the list rather than append to
     * it.
     */
    private void refreshOrderData() {
        mOffset = 0;
        getList();
    }
}
