/*
 * Shows a paged list of order records under a tab layout, with an empty-state panel that doubles
 * as a retry button. Requests go through the presenter's requestIntegralOrder(offset, name), and
 * results come back through onSuccess or onErrorStr. A stored offset of 0 makes onSuccess replace
 * the list; any other offset makes it append. A first-page reload is triggered by pull-to-refresh,
 * a tap on the empty panel, a tab change, or an EventBus MessageEvent of type 10.
 */
package com.sysafen.line.ui.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.base.recy.CommonAdapter;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.contracts.IntegralOrderFrgContract;
import com.sysafen.line.entitys.IntegralOrderEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.IntegralOrderFrgPresenter;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IntegralOrderFragment extends BaseMvpFragment<IntegralOrderFrgPresenter> implements IntegralOrderFrgContract.View, OnRefreshLoadmoreListener {


    @BindView(R.id.table_layout)
    TabLayout tableLayout;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.no_data_image)
    ImageView noDataImage;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;

    private List<IntegralOrderEntity.RecordsBean> datas = new ArrayList<>();
    private CommonAdapter<IntegralOrderEntity.RecordsBean> adapter;
    private int index = -1;
    private String menuName = "";
    private String TAG = getClass().getSimpleName();
    /**
     * The start passed to the next request. It is reset to 0 on refresh and afterwards replaced by
     * the offset the presenter hands to onSuccess.
     */
    private int offset = 0;
    /**
     * The tab filter sent with each request; onTabSelected sets it.
     */
    private String name = "";
    /**
     * True between onResume and onStop; isRealVisible reads it.
     */
    private boolean mResume = false;


    /**
     * Hides the list behind the empty panel until a response arrives, restarts from offset 0, and
     * re-enables load-more in case an earlier empty page turned it off.
     */
    private void autoRefresh() {
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        offset = 0;
        swiperefresh.setLoadmoreFinished(false);
        mPresenter.requestIntegralOrder(offset, name);
    }

    /**
     * The values reach the fields through the setArguments override below.
     */
    public static Fragment newInstance(int index, String menuName) {
        IntegralOrderFragment fragment = new IntegralOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("menuName", menuName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initView() {
        // The guard avoids registering twice, which EventBus rejects with an exception.
        // onDestroyView unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter.initTableLayout(tableLayout);
        // menuName must already be set from the arguments before this line runs.
        noDataText.setText(String.format("暂无%s订单数据", menuName));
        swiperefresh.setOnRefreshLoadmoreListener(this);
        adapter = new CommonAdapter<IntegralOrderEntity.RecordsBean>(getActivity(), R.layout.item_integral_order_list, datas) {
            @Override
            public void convert(ViewHolder holder, IntegralOrderEntity.RecordsBean recordsBean, int position) {
                mPresenter.initConvertView(holder, recordsBean, position);
            }
        };
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(adapter);
        // Requests the first page with the current offset and tab name.
        mPresenter.requestIntegralOrder(offset, name);
    }


    @Override
    public boolean isRealVisible() {
        // Reports visible only when the user-visible hint is set and the fragment is between
        // onResume and onStop.
        return getUserVisibleHint() && mResume;
    }


    @OnClick(R.id.no_data_layout)
    public void onClick(View v) {
        if (v.getId() == R.id.no_data_layout) {
            this.autoRefresh();
        }
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Missing keys fall back to -1 and an empty string.
        if (args != null) {
            this.index = args.getInt("index", -1);
            this.menuName = args.getString("menuName", "");
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_order_integral_layout;
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onErrorStr(int code, String msg, int flag) {
        // Both the refresh and load-more indicators are finished because the failing request could
        // be either one. The message replaces the empty-panel text.
        swiperefresh.finishRefresh();
        swiperefresh.finishLoadmore();
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataText.setText(msg);
        super.onErrorStr(code, msg, flag);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshlayout) {
        // Uses the offset stored by the last onSuccess, so each load-more continues where the
        // previous page ended.
        mPresenter.requestIntegralOrder(offset, name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only type 10 reloads the list; all other event types are ignored.
        if (10 == event.getType()) {
            this.autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        this.autoRefresh();
    }

    @Override
    public void onResume() {
        mResume = true;
        super.onResume();
    }

    @Override
    public void onStop() {
        mResume = false;
        super.onStop();
    }

    @Override
    public void onSuccess(int offset, List<IntegralOrderEntity.RecordsBean> data) {
        try {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadmore();
            // The check uses the stored request start, not the argument. If the first page comes
            // back with offset 10, this.offset becomes 10, and the next page is appended instead
            // of replacing the list.
            if (this.offset == 0) {
                datas.clear();
                if (data == null || data.size() == 0) {
                    noDataText.setText(String.format("暂无%s订单数据", menuName));
                    swiperefresh.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(data);
                }
            } else {
                if (data == null || data.size() == 0) {
                    ToastUtil.showShortToast("数据加载完了");
                    // Load-more stays off from here until autoRefresh turns it back on.
                    swiperefresh.setLoadmoreFinished(true);
                } else {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(data);
                }
            }
            // The offset is stored only after the branch above, so that branch still sees the
            // start of the request just answered.
            this.offset = offset;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabSelected(String name) {
        // A tab change stores the new filter and reloads from offset 0.
        this.name = name;
        this.onRefresh(swiperefresh);
    }

    @Override
    public IntegralOrderFrgPresenter bindPresenter() {
        return new IntegralOrderFrgPresenter();
    }
}
