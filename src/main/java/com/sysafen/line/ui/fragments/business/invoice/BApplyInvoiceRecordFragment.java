/*
 * Shows a paged list of invoice application records and opens the matching detail screen when one
 * is tapped. initData reads the employee info, initView sets up the adapter and starts the first
 * load, and initListener wires pull to refresh, load more and item clicks. So initView must run
 * before initListener, and initData before initView. Every load goes through requestList, which
 * picks the all-records endpoint for an admin role code and the plain endpoint otherwise; both
 * network callbacks share mCurPage with the refresh and load-more handlers. An EventBus message
 * can also force a reload from page one.
 */
package com.sysafen.line.ui.fragments.business.invoice;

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
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.model.mine.ApplyInvoiceRecordV2Model;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.business.mine.invoice.BHotelInvoiceDetailActivity;
import com.sysafen.line.ui.activitys.business.mine.invoice.BInvoiceDetailActivity;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BApplyInvoiceRecordFragment extends BaseFragment {
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    /**
     * Page to request next, counted from one; raised before a load-more request and replaced by
     * the server's current page on success.
     */
    private int mCurPage = 1;
    private ApplyInvoiceRecordV2Adapter mAdapter;
    /**
     * Read once in initData; its role code decides which endpoint requestList uses.
     */
    private EmployeeInfoModel mEmployeeInfo;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_apply_invoice_record;
    }

    @Override
    public void initData() {
        super.initData();
        mEmployeeInfo = ((App) getActivity().getApplicationContext()).getEmployeeInfo();
    }

    @Override
    public void initListener() {
        super.initListener();
        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request so it asks for the following page; the error
                // callbacks step it back.
                mCurPage++;
                requestList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshOrderData();
            }
        });
        // Needs mAdapter, which only initView creates.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApplyInvoiceRecordV2Model.contentBean item = (ApplyInvoiceRecordV2Model.contentBean) adapter.getItem(position);
                // Hotel records pass the whole item, serialized by GsonUtil, to their detail
                // screen; every other business type passes only the record id.
                if (TextUtils.equals(Constans.HOTEL, item.getBizType())) {
                    toPage(BHotelInvoiceDetailActivity.class, GsonUtil.objectToString(item));
                } else {
                    toPage(BInvoiceDetailActivity.class, item.getId());
                }
            }
        });
    }

    @Override
    public void initView() {
        // Guarded so repeated initView calls on the same instance don't register twice; the
        // matching unregister is in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);

        rv_list.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ApplyInvoiceRecordV2Adapter();
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        rv_list.setAdapter(mAdapter);

        refreshOrderData();
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        if (TextUtils.equals("refresh_invoice_record_list", event.getStatus())) {
            // Skipped while rv_list is null, that is, when no views are bound.
            if (rv_list != null) refreshOrderData();
        }
    }

    /**
     * Restarts from page one: scrolls to the top, empties the adapter and resets mCurPage before
     * requesting, so the success handler replaces the list rather than appending to it.
     */
    private void refreshOrderData() {
        rv_list.scrollToPosition(0);
        mAdapter.setNewData(null);
        mCurPage = 1;
        requestList();
    }

    private void requestList() {
        // The role code must equal lowercase "admin" exactly; any other value, including upper
        // case, goes to getList.
        if (TextUtils.equals(mEmployeeInfo.getRoleCode(), "ADMIN".toLowerCase(Locale.ROOT))) {  // 管理员 = 获取全部订单列表
            getAllList();
        } else {
            getList();
        }
    }

    /**
     * Requests page mCurPage, 15 records per page, from the business all-records endpoint on an io
     * thread, and handles the reply on the main thread.
     */
    private void getAllList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", mCurPage);
        map.put("pageSize", 15);
        showLoading("加载中");
        NetManager.getBNet()
                .requestBAllApplyInvoiceRecordList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<ApplyInvoiceRecordV2Model>>() {
                    @Override
                    public void _onError(int stateCode, String errorValue) {
                        super._onError(stateCode, errorValue);
                        // Stops if the fragment is no longer attached, so no views are touched
                        // after it leaves its activity.
                        if (getActivity() == null) return;
                        hideLoading();
                        // Undoes the load-more increment so the next attempt asks for the same
                        // page again. For example, a failed request for page 3 leaves mCurPage at
                        // 2, and the next load more retries page 3. Page 1 is never lowered.
                        if (mCurPage > 1) mCurPage--;
                        // Both indicators are finished because either a refresh or a load more
                        // could have started this request.
                        mSrlList.finishLoadMore();
                        mSrlList.finishRefresh();
                        onErrorStr(errorValue);
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<ApplyInvoiceRecordV2Model> listBaseApiEntity) {
                        super._onSuccess(listBaseApiEntity);
                        if (getActivity() != null) {
                            hideLoading();
                            mSrlList.finishLoadMore();
                            mSrlList.finishRefresh();

                            ApplyInvoiceRecordV2Model data = listBaseApiEntity.getData();
                            if (data != null) {
                                // The server's reported current page overrides the local counter,
                                // and it decides whether the list is replaced or extended.
                                mCurPage = data.getCurrent();
                                List<ApplyInvoiceRecordV2Model.contentBean> list = data.getRecords();

                                // Page 1 replaces the adapter contents; any later page is
                                // appended.
                                if (mCurPage == 1) {
                                    mAdapter.setNewData(list);
                                } else {
                                    mAdapter.addData(list);
                                }

                                // Only an exact match with the total page count disables load
                                // more, for example current 4 of 4 pages. A null data body leaves
                                // both the list and this flag unchanged.
                                if (mCurPage == data.getPages()) {
                                    mSrlList.setNoMoreData(true);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as getAllList, but on the general endpoint with isBusiness set, for non-admin
     * users; its callbacks follow the same rules for mCurPage and the indicators.
     */
    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageNo", mCurPage);
        map.put("pageSize", 15);

        map.put("isBusiness", true);
        showLoading("加载中");
        NetManager.getNet()
                .requestApplyInvoiceRecordV2List(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<ApplyInvoiceRecordV2Model>>() {
                    @Override
                    public void _onError(int stateCode, String errorValue) {
                        super._onError(stateCode, errorValue);
                        if (getActivity() == null) return;
                        hideLoading();
                        if (mCurPage > 1) mCurPage--;
                        mSrlList.finishLoadMore();
                        mSrlList.finishRefresh();
                        onErrorStr(errorValue);
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<ApplyInvoiceRecordV2Model> listBaseApiEntity) {
                        super._onSuccess(listBaseApiEntity);
                        if (getActivity() != null) {
                            hideLoading();
                            mSrlList.finishLoadMore();
                            mSrlList.finishRefresh();

                            ApplyInvoiceRecordV2Model data = listBaseApiEntity.getData();
                            if (data != null) {
                                mCurPage = data.getCurrent();
                                List<ApplyInvoiceRecordV2Model.contentBean> list = data.getRecords();

                                if (mCurPage == 1) {
                                    mAdapter.setNewData(list);
                                } else {
                                    mAdapter.addData(list);
                                }

                                if (mCurPage == data.getPages()) {
                                    mSrlList.setNoMoreData(true);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void onDestroyView() {
        // Paired with the registration in initView.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

}
