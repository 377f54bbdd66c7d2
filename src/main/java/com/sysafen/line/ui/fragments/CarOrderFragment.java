/*
 * Shows one tab-filtered, paged list of car orders with pull-to-refresh and load-more, with the
 * data requests and row binding delegated to CarOrderFrgPresenter. The presenter calls back
 * onSuccess with a page and the offset to send next, or onErrorStr on failure. An empty first page
 * or any error swaps the list for a tappable empty-state panel that retries. A tab change, a pull,
 * a panel tap or a MessageEvent whose status equals Constans.CAR all restart from offset 0.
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
import com.sysafen.line.contracts.CarOrderFrgContract;
import com.sysafen.line.entitys.CarOrderEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.CarOrderFrgPresenter;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarOrderFragment extends BaseMvpFragment<CarOrderFrgPresenter> implements CarOrderFrgContract.View, OnRefreshLoadmoreListener {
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
     * Backing list shared with the adapter; only onSuccess changes it.
     */
    private List<CarOrderEntity.RecordsBean> datas = new ArrayList<>();
    private CommonAdapter<CarOrderEntity.RecordsBean> adapter;
    private int index = -1;
    private String menuName = "";
    private String TAG = getClass().getSimpleName();
    /**
     * Offset sent with the next request; 0 means the next response replaces the list instead of
     * appending to it.
     */
    private int offset = 0;

    private String name = "";
    /**
     * True between onResume and onStop; it feeds isRealVisible.
     */
    private boolean mResume = false;

    /**
     * Shows the empty panel until a non-empty first page arrives, and re-enables load-more in case
     * an earlier empty page turned it off.
     */
    private void autoRefresh() {
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        offset = 0;
        swiperefresh.setLoadmoreFinished(false);
        mPresenter.requestCarOrder(offset, name);
    }

    /**
     * Values are stored as arguments, and the overridden setArguments below copies them into
     * fields at once.
     */
    public static Fragment newInstance(int index, String menuName) {
        CarOrderFragment frg = new CarOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("menuName", menuName);
        frg.setArguments(bundle);
        return frg;
    }

    @Override
    public void initView() {
        // The check keeps a rebuilt view from registering twice, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        mPresenter.initTableLayout(tableLayout);
        noDataText.setText(String.format("暂无%s订单数据", menuName));
        swiperefresh.setOnRefreshLoadmoreListener(this);
        adapter = new CommonAdapter<CarOrderEntity.RecordsBean>(getActivity(), R.layout.item_car_order_list, datas) {
            @Override
            public void convert(ViewHolder viewHolder, CarOrderEntity.RecordsBean recordsBean, int position) {
                mPresenter.initConvert(viewHolder, recordsBean, position);
            }
        };
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(adapter);
        // The first load uses offset 0 and the tab name held in name, which starts out empty.
        mPresenter.requestCarOrder(offset, name);
    }


    @Override
    public boolean isRealVisible() {
        // Visible only when the user-visible hint is set and the fragment sits between onResume
        // and onStop.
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
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onErrorStr(int code, String msg, int offset) {
        swiperefresh.finishRefresh();
        swiperefresh.finishLoadmore();
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataText.setText(msg);
        super.onErrorStr(code, msg, offset);
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        mPresenter.requestCarOrder(offset, name);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (Constans.CAR.equals(event.getStatus())) {
            autoRefresh();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        autoRefresh();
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
    public void onSuccess(int offset, List<CarOrderEntity.RecordsBean> datas) {
        try {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadmore();
            if (this.offset == 0) {
                this.datas.clear();
                if (datas != null && datas.size() != 0) {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    this.datas.addAll(datas);
                } else {
                    noDataText.setText(String.format("暂无%s订单数据", menuName));
                    swiperefresh.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            } else {
                if (datas != null && datas.size() != 0) {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    this.datas.addAll(datas);
                } else {
                    // An empty later page ends paging: load-more is switched off until autoRefresh
                    // turns it back on.
                    ToastUtil.showShortToast("数据加载完了");
                    swiperefresh.setLoadmoreFinished(true);
                }
            }
            this.offset = offset;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTabSelected(String name) {
        this.name = name;
        onRefresh(swiperefresh);
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        // Reads the values newInstance stored; missing keys fall back to -1 and an empty name.
        if (args != null) {
            index = args.getInt("index", -1);
            menuName = args.getString("menuName", "");
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_order_car_layout;
    }

    @Override
    public CarOrderFrgPresenter bindPresenter() {
        return new CarOrderFrgPresenter();
    }
}
