/*
 * Shows a paged, pull-to-refresh list of flight orders and reloads it when filters, a login or an
 * event bus message ask for it. initView registers for events and builds the adapter and the empty
 * view. initListener then wires refresh, load-more and item clicks, and it needs both objects from
 * initView to exist first. Every load goes through requestOrderList, which sends the page number,
 * a fixed page size and the shared filter map. Its callbacks replace or append rows, roll the page
 * number back on failure, and stop the refresh animations when the request completes.
 */
package com.sysafen.line.ui.fragments.business.order;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.adapters.order.business.BOrderFlightListAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.model.business.order.OrderFlightListModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.business.order.BOrderDetailFlightActivityV2;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.utils.SingKeyUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BOrderFlightFragment extends BaseFragment {


    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.table_layout)
    TabLayout table_layout;

    /**
     * Created in initView and used by initListener and the request callbacks, so it is null until
     * initView has run.
     */
    private BOrderFlightListAdapter mAdapter;
    /**
     * One-based page index of the last page requested. onLoadMore increments it, refreshData
     * resets it to 1, and _onError rolls it back.
     */
    private int mPageNo = 1;
    /**
     * Empty-state view inflated in initView. The adapter shows it whenever it holds no rows.
     */
    private View view_empty;
    /**
     * Filter map sent with every request. setQueryParams replaces it with the caller's map by
     * reference, so entries written here, such as tenantId, also appear in that caller's map.
     */
    private HashMap<String, Object> mQueryParams = new HashMap<>();


    @Override
    public int setContentViewResId() {
        return R.layout.fragment_b_order_flight_list;
    }

    @Override
    public void initListener() {
        super.initListener();

        // Throws if initView has not yet inflated view_empty, so initView must run before this
        // method.
        view_empty.setOnClickListener(mCustomClickListener);

        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request is sent. If the request fails, _onError
                // steps it back so the next load-more asks for the same page again.
                mPageNo++;
                requestOrderList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // The clicked row's model is fetched by adapter position. Only the ll_content
                // child opens the detail screen, keyed by the order id.
                OrderFlightListModel orderFlightListModel = (OrderFlightListModel) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.ll_content:
                        BOrderDetailFlightActivityV2.newInstance(mContext, orderFlightListModel.getId());
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        // The tab strip is hidden, but onMessageEvent can still select its tabs.
        table_layout.setVisibility(View.GONE);

        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new BOrderFlightListAdapter();


        // Inflated with no parent, so the root's layout params are not applied until the adapter
        // attaches the view.
        view_empty = getLayoutInflater().inflate(R.layout.view_empty, null);
        ImageView iv_empty = view_empty.findViewById(R.id.iv_empty);
        TextView tv_empty = view_empty.findViewById(R.id.tv_empty);

        ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();
        // getDimension returns a float, and the cast truncates it to whole pixels for the empty
        // image size.
        layoutParams.width = (int) getResources().getDimension(R.dimen.qb_px_240);
        layoutParams.height = (int) getResources().getDimension(R.dimen.qb_px_170);
        iv_empty.setLayoutParams(layoutParams);
        iv_empty.setBackgroundResource(R.drawable.icon_order_empty);
        tv_empty.setText("很抱歉，暂时没有查看到你的订单");

        // Set before the adapter is attached, so an empty first page shows this view instead of a
        // blank list.
        mAdapter.setEmptyView(view_empty);
        mRvList.setAdapter(mAdapter);


    }

    @Override
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.ll_empty:
                LoginActivity.newInstance(mContext, true);
                break;
            case R.id.ll_empty_view:
                refreshData();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView stops events from reaching this fragment once
        // its views are gone.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // For flight messages, index 0 reloads the list. Any other index selects that tab when it
        // exists; getTabAt returns null for an out-of-range index, and then nothing happens.
        if (Constans.FLIGHT.equals(messageEvent.getStatus())) {
            int index = messageEvent.getIndex();
            if (index == 0) refreshData();
            else {
                TabLayout.Tab tabAt = table_layout.getTabAt(index);
                if (tabAt != null) tabAt.select();
            }
        } else if (TextUtils.equals(messageEvent.getStatus(), "login_suc")) {
            refreshData();
        }
    }


    public void refreshData() {
        // Clearing the no-more-data flag lets load-more fire again after an earlier response
        // marked the last page.
        mSrlList.setNoMoreData(false);
        mPageNo = 1;
        requestOrderList();
    }

    public void requestOrderList() {
        try {
            // The loading dialog is hidden only in onComplete.
            showLoading("查询中...");
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", mPageNo);
            // A fixed page size of 15 means a full page holds 15 records.
            params.put("pageSize", 15);

            // Any exception raised while building the request is caught at the end of this method
            // and reported through onErrorStr.
            App app = (App) getActivity().getApplicationContext();
            EmployeeInfoModel employeeInfo = app.getEmployeeInfo();
            CompanyInfoModel companyInfo = app.getCompanyInfo();
            // Admins and super users query the orders of their whole company
            if (TextUtils.equals(employeeInfo.getRoleCode(), "ADMIN".toLowerCase(Locale.ROOT)) || TextUtils.equals(employeeInfo.getRoleCode(), "SUPER".toLowerCase(Locale.ROOT))) {
                // The role codes are compared with the lowercase strings "admin" and "super".
                // tenantId is only ever added, never removed, so once set it stays in the map for
                // later requests.
                mQueryParams.put("tenantId", companyInfo.getTenantId());
            }
            // The request runs on the IO scheduler and its callbacks are delivered on the main
            // thread, because they touch the adapter and the refresh layout.
            NetManager.getBNet().requestBFlightOrderList(params, mQueryParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<OrderFlightListModel>>>() {

                        @Override
                        public void _onErrorKey(String signKey, int code, String message) {
                            super._onErrorKey(signKey, code, message);
                            // An error is shown only when its sign key matches this fragment's
                            // request key and the fragment still has a context.
                            if (signKey.equals(SingKeyUtils.getRequestKey("FlightFragment")) && mContext != null) {
                                onErrorStr(message);
                            }
                        }

                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            // For example, if page 3 fails, mPageNo drops back to 2, and the next
                            // load-more requests page 3 again. Page 1 is never decremented below
                            // 1.
                            if (mPageNo > 1) {
                                mPageNo--;
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // onComplete stops both the load-more and the refresh animations,
                            // whichever one started the request.
                            hideLoading();
                            mSrlList.finishLoadMore();
                            mSrlList.finishRefresh();
                        }


                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<OrderFlightListModel>> flightListModelBaseApiEntity) {
                            super._onSuccess(flightListModelBaseApiEntity);

                            // Ignore responses that belong to another request
                            if (flightListModelBaseApiEntity.getSignKey().equals(SingKeyUtils.getRequestKey("FlightFragment")) && mContext != null) {
                                BaseListEntity<OrderFlightListModel> data = flightListModelBaseApiEntity.getData();
                                List<OrderFlightListModel> records = data.getRecords();
                                // Page 1 replaces the whole list, for a refresh or a new filter.
                                // Later pages are appended to the rows already shown.
                                if (mPageNo == 1) {
                                    mAdapter.setNewData(records);
                                } else {
                                    mAdapter.addData(records);
                                }

                                // For example, current 3 of pages 3 marks the end, and load-more
                                // stops until refreshData clears the flag. If pages is 0 while
                                // current is 1, they never match and the end is not marked.
                                if (data.getCurrent() == data.getPages()) mSrlList.setNoMoreData(true);

                            }
                        }
                    });
        } catch (Exception e) {
            // The stack trace is printed, and the message is shown only when the fragment is still
            // attached to a context.
            e.printStackTrace();
            if (mContext != null) {
                onErrorStr(e.getMessage());
            }
        }

    }

    /**
     * The map reference is only swapped here; no request is sent, so callers must call refreshData
     * to apply the new filters.
     */
    public void setQueryParams(HashMap<String, Object> queryParams) {
        this.mQueryParams = queryParams;
    }


}
