/*
 * Shows the paged list of invoice application records, reloaded by pull-to-refresh, load-more, or
 * an EventBus message. initView registers for events, builds the list and calls refreshOrderData,
 * which clears the rows, resets to page 1 and calls getList. getList sends pageNo and a pageSize
 * of 15, and on success takes the page number back from the response, replacing the rows on page 1
 * and appending them otherwise. mCurPage is shared by the load-more listener, which advances it
 * before a request, and by the error callback, which steps it back. Registration in initView is
 * paired with unregister in onDestroyView.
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
import com.sysafen.line.adapters.mine.ApplyInvoiceRecordV2Adapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.mine.ApplyInvoiceRecordV2Model;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.hotel.HotelInvoiceDetailActivity;
import com.sysafen.line.ui.activitys.mine.invoice.InvoiceDetailActivity;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**订单-开票记录
 *
 */
public class ApplyInvoiceRecordV2Fragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;

    private ApplyInvoiceRecordV2Adapter mAdapter;
    /**
     * One-based page number: advanced before a load-more, rolled back on failure and overwritten
     * by the server's current page on success.
     */
    private int mCurPage=1;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_apply_invoice_record;
    }

    @Override
    public void initListener() {
        super.initListener();
        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshOrderData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 2 has loaded, mCurPage becomes 3 and getList asks for pageNo
                // 3.
                mCurPage++;
                getList();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter only holds contentBean items taken from getRecords in getList.
                ApplyInvoiceRecordV2Model.contentBean item = (ApplyInvoiceRecordV2Model.contentBean) adapter.getItem(position);
                if (TextUtils.equals(Constans.HOTEL,item.getBizType())){
                    // The hotel screen receives the whole record serialized as JSON, while other
                    // records pass only their id.
                    toPage(HotelInvoiceDetailActivity.class, GsonUtil.objectToString(item));
                } else {
                    toPage(InvoiceDetailActivity.class, item.getId());
                }

            }
        });
    }

    /**
     * Receives every MessageEvent posted on the default bus, but only the refresh status triggers
     * an action.
     */
    @Subscribe
    public void onEvent(MessageEvent mMessageEvent) {
        if (TextUtils.equals("refresh_invoice_record_list", mMessageEvent.getStatus())) {//刷新记录列表
            // Skips the refresh once the views are unbound, because refreshOrderData uses rv_list
            // and mAdapter.
            if (rv_list != null) {
                refreshOrderData();
            }
        }
    }

    @Override
    public void initView() {
        // The guard prevents a second registration, which EventBus rejects with an exception, if
        // initView runs again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ApplyInvoiceRecordV2Adapter();
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_list.setAdapter(mAdapter);
        // Takes the same path as pull-to-refresh, so the first page always replaces the list.
        refreshOrderData();
    }

    /**
     * 获取开票列表
     */
    private void getList() {
        Map<String, Object> map=new HashMap<>();
        map.put("pageNo", mCurPage);
        map.put("pageSize", 15);
        showLoading("加载中");
        NetManager.getNet().requestApplyInvoiceRecordV2List(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<ApplyInvoiceRecordV2Model>>() {
            @Override
            public void _onError(int codeKey, String msg) {
                super._onError(codeKey, msg);
                hideLoading();
                // Undoes the increment from onLoadMore. For example, if the request for page 3
                // fails, mCurPage returns to 2 and the next load-more asks for page 3 again; page
                // 1 is never decremented.
                if (mCurPage > 1) {
                    mCurPage--;
                }
                // The null check covers an error that arrives after the views have been unbound.
                if (mSrlList != null) {
                    mSrlList.finishLoadMore();
                    mSrlList.finishRefresh();
                }
                onErrorStr(msg);
            }

            @Override
            public void _onSuccess(BaseApiEntity<ApplyInvoiceRecordV2Model> data) {
                super._onSuccess(data);
                // Drops the reply when the fragment has no activity, before any view is touched.
                if(getActivity()==null)
                {
                    return;
                }
                hideLoading();
                mSrlList.finishLoadMore();
                mSrlList.finishRefresh();
                ApplyInvoiceRecordV2Model mData=data.getData();
                if(mData!=null){
                    // Follows the page number the server reports, so the replace-or-append choice
                    // matches the page actually returned.
                    mCurPage=mData.getCurrent();
                    List<ApplyInvoiceRecordV2Model.contentBean> mListData=mData.getRecords();
                    if(mCurPage==1){
                        mAdapter.setNewData(mListData);
                    }else{
                        mAdapter.addData(mListData);
                    }
                    // Example: current 3 of pages 3 turns off load-more; when current is below
                    // pages the flag is left unchanged.
                    if (mCurPage == mData.getPages()) {
                        mSrlList.setNoMoreData(true);
                    }
                }

            }
        });
    }

    private void refreshOrderData() {
        // Scrolling and clearing first keeps stale rows off screen while page 1 loads.
        rv_list.scrollToPosition(0);
        mAdapter.setNewData(null);
        mCurPage=1;
        getList();
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView so events stop arriving once the view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
