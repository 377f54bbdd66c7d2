/*
 * Shows a pull-to-refresh list of check-in entries fetched from the server, and opens
 * FlightCheckInVerifyActivity when an entry's btn_seat button is tapped. initView builds the
 * adapter and empty view and sends the first request. initListener then attaches the refresh and
 * click handlers to that adapter. requestList runs the call on the IO scheduler and handles
 * results on the main thread, with a loading indicator shown for the length of the call. It
 * replaces the adapter data on success and clears it on error.
 */
package com.sysafen.line.ui.fragments.flight;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.flight.FlightCheckInAdapter;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.flight.FlightCheckInModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.flight.FlightCheckInVerifyActivity;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class CheckInFragment extends BaseFragment {

    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    /**
     * Inflated once in initView and handed to the adapter after every error or completed request,
     * so the adapter shows it whenever the list is empty.
     */
    private View mEmptyView;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_flight_check_in;
    }

    /**
     * Created in initView; initListener calls methods on it, so initView has to run before
     * initListener or the listener setup throws a NullPointerException.
     */
    private FlightCheckInAdapter mAdapter;

    @Override
    public void initListener() {
        super.initListener();

        // A manual pull, or autoRefresh from refreshData, reruns requestList; the spinner is
        // stopped by finishRefresh in the request callbacks.
        mSrlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestList();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked row's model is turned into a JSON string with GsonUtil and passed to
                // toPage as a string rather than as the object itself.
                FlightCheckInModel checkInModel = (FlightCheckInModel) adapter.getItem(position);

                // Only the child view with id btn_seat is acted on; clicks on any other child view
                // are ignored.
                if(view.getId() == R.id.btn_seat) { //值机选座
                    toPage(FlightCheckInVerifyActivity.class, GsonUtil.objectToString(checkInModel));
                }
            }
        });
    }

    @Override
    public void initView() {
        // Load-more is off, so each response carries the whole list and there is no paging.
        mSrlList.setEnableLoadMore(false);
        mSrlList.setEnableRefresh(true);

        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new FlightCheckInAdapter();

        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty_check_in, null);
        mRvList.setAdapter(mAdapter);

        // Loads the list once when the view is built, without waiting for a pull.
        requestList();
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Starts the header's refresh animation in code, which calls the OnRefreshListener and so
        // requestList, the same path as a manual pull.
        mSrlList.autoRefresh();
    }

    public void requestList() {
        try {
            // Shown before the call and hidden again in _onError or onComplete.
            showLoading("加载中...");

            NetManager.getNet().requestCheckInList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<FlightCheckInModel>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            hideLoading();

                            // An error clears rows from the previous load, so a failed refresh
                            // shows the empty view instead of stale entries.
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(mEmptyView);

                            mSrlList.finishRefresh();
                            mSrlList.finishLoadMore();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();

                            // Both end callbacks stop the refresh and load-more animations, so the
                            // header settles whether the call succeeded or failed.
                            mAdapter.setEmptyView(mEmptyView);
                            mSrlList.finishRefresh();
                            mSrlList.finishLoadMore();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<FlightCheckInModel>> entity) {
                            super._onSuccess(entity);
                            List<FlightCheckInModel> list = entity.getData();

                            // Replaces the whole data set; a null or empty list leaves the empty
                            // view showing.
                            mAdapter.setNewData(list);
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while setting up or subscribing to the call land here; the
            // message is passed to onErrorStr.
            e.printStackTrace();
            this.onErrorStr(e.getMessage());
        }
    }
}
