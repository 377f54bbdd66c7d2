/*
 * Lists the user's past check-in records with pull-to-refresh, and opens
 * FlightCheckInCancelActivity when a record's btn_seat button is tapped. It uses the same layout
 * and empty view as the check-in list but rewrites the empty text. Unlike that list, it shows no
 * loading indicator while the request runs. initView creates the adapter and starts the first
 * load, and initListener attaches the refresh and click handlers. requestList fetches on the IO
 * scheduler and applies results on the main thread.
 */
package com.sysafen.line.ui.fragments.flight;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.flight.FlightCheckInRecordAdapter;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.flight.FlightCheckInModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.flight.FlightCheckInCancelActivity;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class CheckInRecordFragment extends BaseFragment {

    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    private View mEmptyView;

    @Override
    public int setContentViewResId() {
        // Uses the same layout as the check-in list, so the srl_list and rv_list ids bound for
        // this class come from it.
        return R.layout.fragment_flight_check_in;
    }

    /**
     * Built in initView; initListener calls methods on it, so initView must have run first.
     */
    private FlightCheckInRecordAdapter mAdapter;

    @Override
    public void initListener() {
        super.initListener();

        // A manual pull, or autoRefresh from refreshData, lands here and reloads the whole record
        // list.
        mSrlList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestList();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FlightCheckInModel checkInModel = (FlightCheckInModel)adapter.getItem(position);
                // Only the btn_seat child is handled; in this list it leads to cancellation, and
                // the model travels as a GsonUtil JSON string.
                if(view.getId() == R.id.btn_seat){ //取消值机
                    toPage(FlightCheckInCancelActivity.class, GsonUtil.objectToString(checkInModel));
                }
            }
        });
    }

    @Override
    public void initView() {
        // Refresh only: paging is disabled, and each request replaces the full list.
        mSrlList.setEnableLoadMore(false);
        mSrlList.setEnableRefresh(true);

        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new FlightCheckInRecordAdapter();

        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty_check_in, null);
        // Only the text of the shared empty view changes; tv_empty has to exist in
        // view_empty_check_in, or setText throws a NullPointerException.
        TextView textView = mEmptyView.findViewById(R.id.tv_empty);
        textView.setText("当前还没有值机记录");
        mRvList.setAdapter(mAdapter);

        // Fetches once, right after the view is built.
        requestList();
    }

    /**
     * 刷新数据
     */
    public void refreshData() {
        // Starts the header's refresh animation, which calls the listener set in initListener and
        // so requestList.
        mSrlList.autoRefresh();
    }

    /**
     * Private here, so outside callers go through refreshData; no showLoading or hideLoading wraps
     * this call.
     */
    private void requestList() {
        try {
            NetManager.getNet().requestCheckInRecordList()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<FlightCheckInModel>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);

                            // A failed load empties the adapter, so old records are not left
                            // showing.
                            mAdapter.setNewData(null);
                            mAdapter.setEmptyView(mEmptyView);

                            mSrlList.finishRefresh();
                            mSrlList.finishLoadMore();
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Set on completion so that an empty result shows the rewritten
                            // message; both end callbacks also stop the header's spinner.
                            mAdapter.setEmptyView(mEmptyView);

                            mSrlList.finishRefresh();
                            mSrlList.finishLoadMore();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<FlightCheckInModel>> entity) {
                            super._onSuccess(entity);
                            List<FlightCheckInModel> list = entity.getData();

                            // Replaces all rows with the server list; a null list leaves the
                            // adapter empty.
                            mAdapter.setNewData(list);
                        }
                    });
        } catch (Exception e) {
            // Reached only for exceptions thrown while setting up or subscribing; the message is
            // shown through onErrorStr.
            e.printStackTrace();
            this.onErrorStr(e.getMessage());
        }
    }
}
