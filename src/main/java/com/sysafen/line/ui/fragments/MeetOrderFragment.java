/*
 * Shows a paged list of meet orders, filtered by the selected tab. A tab selection, a pull-down, a
 * tap on the empty-state panel and a MEET event all go through autoRefresh. It resets offset to 0
 * and asks the presenter for the first page, while load-more asks for the page at the stored
 * offset. The presenter answers through onSuccess or onErrorStr. These finish the refresh and
 * load-more indicators, switch between the list and the empty-state panel, and keep datas, the
 * adapter's backing list, in step. index and menuName arrive through setArguments.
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
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.MeetOrderFrgContract;
import com.sysafen.line.entitys.MeetOrderEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.MeetOrderFrgPresenter;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MeetOrderFragment extends
        BaseMvpFragment<MeetOrderFrgPresenter> implements MeetOrderFrgContract.View, OnRefreshLoadmoreListener {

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

    /**
     * The adapter's backing list. It is only cleared and appended in place, never reassigned, so
     * the adapter always sees the current rows.
     */
    private List<MeetOrderEntity.RecordsBean> datas = new ArrayList<>();
    private CommonAdapter<MeetOrderEntity.RecordsBean> adapter;
    /**
     * These keep -1 and an empty name until setArguments supplies a bundle. menuName is formatted
     * into the empty-state text.
     */
    private int index = -1;
    private String menuName = "", TAG = getClass().getSimpleName();

    /**
     * Paging position sent with the next request. A value of 0 makes the next onSuccess treat its
     * rows as a first page. name holds the tab filter set by onTabSelected.
     */
    private int offset = 0;
    private String name = "";
    /**
     * True from onResume until onStop, and read by isRealVisible.
     */
    private boolean mResume = false;

    public static Fragment newInstance(int index, String menuName) {
        Fragment fragment = new MeetOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("menuName", menuName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_order_meet_layout;
    }

    @Override
    public MeetOrderFrgPresenter bindPresenter() {
        return new MeetOrderFrgPresenter();
    }

    @Override
    public void initView() {
        // Guarded so a repeated initView does not register twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        noDataText.setText(String.format("暂无%s订单数据", menuName));
        swiperefresh.setOnRefreshLoadmoreListener(this);
        adapter = new CommonAdapter<MeetOrderEntity.RecordsBean>(
                getActivity(),
                R.layout.item_meet_order_list,
                datas) {
            @Override
            public void convert(
                    ViewHolder holder,
                    MeetOrderEntity.RecordsBean bean,
                    int i) {
                // Row binding is handed to the presenter with the row's bean and position.
                mPresenter.initConvert(holder, bean, i);
            }
        };
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(adapter);
        // The tabs are built only after the adapter is attached: the first tab's report loads the
        // first page, with offset 0.
        mPresenter.initTableLayout(tableLayout);
    }

    @Override
    public boolean isRealVisible() {
        // Both conditions must hold. For example, a page that is resumed but not marked
        // user-visible returns false.
        return getUserVisibleHint() && mResume;
    }

    @OnClick(R.id.no_data_layout)
    public void onClick(View view) {
        if (view.getId() == R.id.no_data_layout) {
            autoRefresh();
        }
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initView, so events stop arriving before the views they
        // update are released.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onErrorStr(int offset, String msg, int type) {
        // Both indicators are finished because the failed request may have come from either a
        // refresh or a load-more.
        swiperefresh.finishRefresh();
        swiperefresh.finishLoadmore();
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        // The error message replaces the empty-state text. A tap on the panel retries through
        // onClick.
        noDataText.setText(msg);
        super.onErrorStr(offset, msg, type);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Continues from the offset that the last onSuccess stored, with the same tab filter.
        mPresenter.requestMeetOrder(offset, name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        // Only MEET events refresh this list. The handler runs on the main thread, so it can touch
        // views directly.
        if (Constans.MEET.equals(messageEvent.getStatus())) {
            autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        autoRefresh();
    }

    private void autoRefresh() {
        // The list stays hidden until onSuccess brings rows, so old rows are not shown while the
        // first page loads.
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        offset = 0;
        // Clears the "no more data" state that an earlier empty page set, so load-more works again
        // after the refresh.
        swiperefresh.setLoadmoreFinished(false);
        mPresenter.requestMeetOrder(offset, name);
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
    public void onSuccess(int offset, List<MeetOrderEntity.RecordsBean> dataList) {
        try {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadmore();
            // The branch depends on the stored offset, not the argument. autoRefresh sets it to 0,
            // so the reply to a refresh replaces the list and the reply to a load-more appends to
            // it.
            if (this.offset == 0) {
                datas.clear();
                if (null == dataList || 0 == dataList.size()) {
                    noDataText.setText(String.format("暂无%s订单数据", menuName));
                    swiperefresh.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(dataList);
                }
            } else {
                if (null == dataList || 0 == dataList.size()) {
                    ToastUtil.showShortToast("数据加载完了");
                    // An empty later page switches load-more off until the next autoRefresh turns
                    // it back on.
                    swiperefresh.setLoadmoreFinished(true);
                } else {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(dataList);
                }
            }
            // Stores the presenter's offset for the next load-more. Example: a refresh sends 0,
            // and the reply carries offset 10 with 10 rows; the list is replaced by those rows and
            // the next load-more requests 10.
            this.offset = offset;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabSelected(String pickTime) {
        // The tab's value becomes the filter for this request and later ones, and the list
        // restarts from offset 0.
        name = pickTime;
        onRefresh(swiperefresh);
    }

    @Override
    public void setArguments(@Nullable Bundle bundle) {
        // Overridden so the fields follow every bundle set, including the one from newInstance.
        // Missing keys fall back to -1 and an empty name.
        super.setArguments(bundle);
        if (null != bundle) {
            index = bundle.getInt("index", -1);
            menuName = bundle.getString("menuName", "");
        }
    }

}
