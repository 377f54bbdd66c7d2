/*
 * Shows upcoming trips as a timeline grouped by date. A refresh or load-more first fetches one
 * page of ticketed flight orders, and only when that request completes does it fetch the same page
 * of hotel orders that are waiting for the stay. Both results build up in two shared lists. When
 * the hotel request completes, the lists are merged into rows keyed by flight departure date or
 * hotel check-in date, with a header before each group and one trailing row at the end. Tapping a
 * trip opens its order detail, and the trailing row leads to the ordering page.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.business.BTripAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.config.ConstantHotel;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.model.business.order.BTripModel;
import com.sysafen.line.model.business.order.OrderFlightListModel;
import com.sysafen.line.model.business.order.OrderHotelListModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.order.BOrderDetailFlightActivityV2;
import com.sysafen.line.ui.activitys.business.order.BOrderDetailHotelActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.views.TimelineItemDecoration;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class IndexTravelManageFragment extends BaseFragment {
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    private BTripAdapter mAdapter;
    /**
     * Page number sent to both the flight and the hotel request. It starts at 1, refreshData
     * resets it to 1 and load-more increments it.
     */
    private int mPageNo = 1;
    private TextView tv_order;
    /**
     * Flight orders gathered across pages. Only refreshData clears this list, so each load-more
     * page is appended to the earlier ones.
     */
    private List<OrderFlightListModel> mFlightList = new ArrayList<>();
    /**
     * Hotel orders gathered across pages, cleared and appended in the same way as the flight list.
     */
    private List<OrderHotelListModel> mHoteltList = new ArrayList<>();

    /**
     * Inflated once in initView. getFinalData wires its tv_order button and installs it as the
     * adapter's empty view.
     */
    private View emptyView;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_index_travel_manage;
    }

    @Override
    public void initListener() {
        super.initListener();
        srl_list.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request, so requestList and the hotel request that
                // follows it both ask for the next page.
                mPageNo++;
                requestList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                BTripModel lm = (BTripModel) adapter.getItem(position);
                if (lm == null) {
                    return;
                }

                // The trailing TYPE_MORE row has no order behind it, so it is handled before any
                // flight or hotel model is read.
                int itemType = lm.getItemType();
                // 列表末尾的条目：切换到下单页
                if (itemType == BTripModel.TYPE_MORE) {
                    // When this fragment sits inside a TripManageFragment, the parent switches
                    // directly; otherwise HOME_INDEX_ORDER is sent on the event bus.
                    if (getParentFragment() instanceof TripManageFragment) {
                        TripManageFragment fg = (TripManageFragment) getParentFragment();
                        fg.switchToOrder();
                    } else {
                        EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
                    }
                    return;
                }

                // Date header rows match neither type, so tapping them does nothing.
                if (lm.getType() == BTripModel.TYPE_FLIGHT) {
                    BOrderDetailFlightActivityV2.newInstance(mContext, lm.getFlightModel().getId());
                } else if (lm.getType() == BTripModel.TYPE_HOTEL) {
                    toPage(BOrderDetailHotelActivity.class, lm.getHotelModel().getId());
                }
            }
        });
    }

    /**
     * Rebuilds the whole adapter list from both accumulated lists on every call, so rows from
     * earlier pages are regenerated rather than appended.
     */
    private void getFinalData() {
        // Insertion order inside each date keeps flights ahead of hotels on a shared date, each in
        // the order received.
        Map<String, List<BTripModel>> maps = new LinkedHashMap<>();
        for (OrderFlightListModel fm : mFlightList) {
            BTripModel bm = new BTripModel();
            bm.setType(BTripModel.TYPE_FLIGHT);
            bm.setDateStr(fm.getDepDate());
            bm.setFlightModel(fm);
            // The raw date string is the group key, so a flight departing and a hotel check-in on
            // the same day share one group. For example, two flights and one hotel on one day give
            // a single group of three rows.
            if (!maps.containsKey(fm.getDepDate())) {
                maps.put(fm.getDepDate(), new ArrayList<>());
            }
            maps.get(fm.getDepDate()).add(bm);
        }

        for (OrderHotelListModel hm : mHoteltList) {
            BTripModel bm = new BTripModel();
            bm.setType(BTripModel.TYPE_HOTEL);
            bm.setDateStr(hm.getCheckin());
            bm.setHotelModel(hm);
            if (!maps.containsKey(hm.getCheckin())) {
                maps.put(hm.getCheckin(), new ArrayList<>());
            }
            maps.get(hm.getCheckin()).add(bm);
        }

        // Map order follows arrival rather than date, so the keys are sorted as yyyy-MM-dd dates.
        List<String> keys = new ArrayList<>(maps.keySet());

        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return DateUtils.compareTime(o1, o2, "yyyy-MM-dd");
            }
        });
        List<BTripModel> data = new ArrayList<>();
        for (String k : keys) {
            List<BTripModel> m = maps.get(k);
            if (CollectionUtils.isEmpty(m)) {
                continue;
            }

            // The header shows the key in month-day form, its weekday and a destination taken from
            // the group's first item.
            BTripModel header = new BTripModel();
            header.setType(BTripModel.TYPE_DATE_GROUP);
            header.setDateStr(DateUtils.getMDDate(k));
            BTripModel first = m.get(0);
            String weekStr = DateUtils.getWeekOfDateStr(k);
            // The first item is a flight whenever that day has any flight. It gives "前往" plus the
            // arrival city; a hotel gives the hotel name.
            String destStr = first.getType() == BTripModel.TYPE_FLIGHT ? ("前往" + first.getFlightModel().getArrCity()) : first.getHotelModel().getHotelName();

            header.setWeekStr(weekStr);
            header.setDestStr(destStr);

            data.add(header);

            // Marks each row's position in its group; a group of one is both first and last.
            for (int i = 0; i < m.size(); i++) {
                BTripModel bm = m.get(i);
                bm.setGroupFirst(i == 0);
                bm.setGroupLast(i == m.size() - 1);
                data.add(bm);
            }
        }
        // The trailing TYPE_MORE row is added only when there is at least one trip, so an empty
        // result leaves the list empty and the empty view shows.
        if (!CollectionUtils.isEmpty(data)) {
            BTripModel bm = new BTripModel();
            bm.setType(BTripModel.TYPE_MORE);
            data.add(bm);
        }
        tv_order = emptyView.findViewById(R.id.tv_order);
        tv_order.setOnClickListener(mCustomClickListener);
        mAdapter.setEmptyView(emptyView);

        // setNewData replaces the adapter's whole list with the rebuilt rows.
        mAdapter.setNewData(data);
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        int id = v.getId();
        // The tv_order button in the empty view sends HOME_INDEX_MAIN on the event bus.
        if (id == R.id.tv_order) {
            EventBusUtils.sendMessage(Constans.HOME_INDEX_MAIN);
        }
    }

    @Override
    public void initView() {
        emptyView = this.getLayoutInflater().inflate(R.layout.view_index_travel_empty, null);
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new BTripAdapter(new ArrayList<>());
        rv_list.addItemDecoration(new TimelineItemDecoration(getContext()));
        rv_list.setAdapter(mAdapter);
        // Starts the first load as soon as the list and adapter exist.
        refreshData();
    }

    private void refreshData() {
        srl_list.setNoMoreData(true);
        mPageNo = 1;
        // Clearing before the request makes a refresh replace the rows instead of adding to them.
        mFlightList.clear();
        mHoteltList.clear();
        requestList();
    }

    private void requestHotelList() {
        // Asks for hotel orders in WAIT_STAY status, 30 per page at mPageNo, with paging and the
        // status filter passed as two separate maps.
        try {//WAIT_STAY
            Map<String, Object> map = new HashMap<>();
            map.put("pageNo", mPageNo);
            map.put("pageSize", 30);
            Map<String, Object> map2 = new HashMap<>();
            map2.put("orderStatus", ConstantHotel.OrderStatus.WAIT_STAY);
            NetManager.getBNet().requestBHotelOrderList(map, map2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<OrderHotelListModel>>>() {
                @Override
                public void onComplete() {
                    super.onComplete();
                    hideLoading();
                    // After unbind the bound views are null, so a response that arrives late skips
                    // every UI update and the merge.
                    if (srl_list != null) {
                        srl_list.finishRefresh();
                        srl_list.finishLoadMore();
                        // getFinalData is called only here, so the list is rendered only after
                        // both the flight and the hotel request have finished.
                        getFinalData();
                    }
                }

                @Override
                public void _onSuccess(BaseApiEntity<BaseListEntity<OrderHotelListModel>> baseApiEntity) {
                    super._onSuccess(baseApiEntity);
                    BaseListEntity e = baseApiEntity.getData();
                    List<OrderHotelListModel> records = e.getRecords();
                    // A null or empty page adds nothing; the rows built so far are still shown.
                    if (CollectionUtils.isNotEmpty(records)) {
                        mHoteltList.addAll(records);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    private void requestList() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("pageNo", mPageNo);
            map.put("pageSize", 30);
            // Only flight orders in HAS_TICKET status are requested, 30 per page at mPageNo.
            map.put("flightOrderStatus", ConstantFlight.OrderStatus.HAS_TICKET);
            // The loading indicator shown here is hidden when the flight request completes and
            // again when the hotel request completes.
            showLoading("加载中...");
            NetManager.getBNet().requestTripList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<OrderFlightListModel>>>() {
                @Override
                public void _onError(int code, String msg) {
                    super._onError(code, msg);
                    onErrorStr(msg);
                }

                @Override
                public void onComplete() {
                    super.onComplete();
                    hideLoading();
                    // The hotel request is chained here so that both lists are filled before the
                    // merge runs.
                    requestHotelList();
                }

                @Override
                public void _onSuccess(BaseApiEntity<BaseListEntity<OrderFlightListModel>> baseApiEntity) {
                    super._onSuccess(baseApiEntity);
                    BaseListEntity<OrderFlightListModel> d = baseApiEntity.getData();
                    List<OrderFlightListModel> data = d.getRecords();
                    if (CollectionUtils.isNotEmpty(data)) {
                        mFlightList.addAll(data);
                    }
                }
            });
        } catch (Exception e) {
            // Exceptions thrown while building or subscribing to the request are reported with
            // onErrorStr.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }
}
