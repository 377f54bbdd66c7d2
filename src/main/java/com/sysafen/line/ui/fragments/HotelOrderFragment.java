/*
 * Shows a paged list of hotel orders for one tab filter, with HotelOrderFrgPresenter loading
 * pages, filling rows and calling back through the view contract. autoRefresh resets the offset to
 * 0 and requests the first page. onHotelSuccess then replaces or appends rows, depending on
 * whether that offset was 0, and keeps the offset the presenter returns for the next load-more.
 * One no-data layout serves as the loading text, the empty state and the error message, swapped in
 * for the refresh layout. A PayOrderEntity stored by onPayInfo is consumed by the next onResume,
 * which reloads and opens PayStatusActivity.
 */
package com.sysafen.line.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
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
import com.sysafen.line.contracts.HotelOrderFrgContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.HotelOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.HotelOrderFrgPresenter;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HotelOrderFragment extends BaseMvpFragment<HotelOrderFrgPresenter> implements HotelOrderFrgContract.View, OnRefreshLoadmoreListener {
    /**
     * Filled from the arguments in setArguments; stays -1 when the key is absent.
     */
    private int index = -1;
    /**
     * Inserted into the empty-list message; empty string when no argument was given.
     */
    private String menuName = "";

    private String TAG = getClass().getSimpleName();

    /**
     * Setting the bundle through setArguments fills index and menuName at once, before any view
     * exists.
     */
    public static Fragment newInstance(int index, String menuName) {
        HotelOrderFragment sampleFragment = new HotelOrderFragment();
        Bundle args = new Bundle();
        args.putInt("index", index);
        args.putString("menuName", menuName);
        sampleFragment.setArguments(args);
        return sampleFragment;
    }

    /**
     * Parses the fields whenever arguments are set, falling back to -1 and an empty string for
     * missing keys; a null bundle leaves the current values untouched.
     */
    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (null != args) {
            index = args.getInt("index", -1);
            menuName = args.getString("menuName", "");
        }
    }


    @Override
    public int setContentViewResId() {
        return R.layout.fragment_order_hotel_layout;
    }

    @Override
    public HotelOrderFrgPresenter bindPresenter() {
        return new HotelOrderFrgPresenter();
    }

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
     * Rows change only by clearing or extending this list in place, followed by
     * adapter.notifyDataSetChanged.
     */
    private List<HotelOrderEntity.RecordsBean> datas = new ArrayList<>();
    private CommonAdapter<HotelOrderEntity.RecordsBean> adapter;
    /**
     * Offset for the next request: 0 after autoRefresh, then the value the presenter passes back
     * to onHotelSuccess.
     */
    private int offset;


    @Override
    public void initView() {
        // EventBus throws when the same subscriber registers twice, hence the check; onDestroyView
        // reverses the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter.initTableLayout(tableLayout);

        swiperefresh.setOnRefreshLoadmoreListener(this);
        // Row binding is handed to the presenter's initConvert with the record and its position.
        adapter = new CommonAdapter<HotelOrderEntity.RecordsBean>(getActivity(), R.layout.item_hotel_order_list, datas) {
            @Override
            public void convert(ViewHolder holder, HotelOrderEntity.RecordsBean recordsBean, int i) {
                mPresenter.initConvert(holder, recordsBean, i);
            }
        };
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(adapter);
        // Requests the first page at once, using an empty name filter unless a tab was already
        // selected.
        autoRefresh();

    }


    /**
     * True from onResume until onStop, and also set by a matching MessageEvent; isRealVisible
     * combines it with the visibility hint.
     */
    private boolean mResume = false;

    @Override
    public boolean isRealVisible() {
        return getUserVisibleHint() && mResume;
    }


    @Override
    public void onResume() {
        // Returning from the payment app: reload and show the payment result
        if (null != payOrderEntity) {
            autoRefresh();
            Intent intent = new Intent(getActivity(), PayStatusActivity.class);
            intent.putExtra("TYPE", payOrderEntity.getPayWay());
            intent.putExtra("TRAFFIC", Constans.HOTEL);
            startActivity(intent);
        }
        // Cleared on every resume, so the status screen opens at most once per stored payment.
        payOrderEntity = null;
        mResume = true;
        super.onResume();
    }


    @Override
    public void onStop() {
        mResume = false;
        super.onStop();
    }


    /**
     * Both empty-state views reach this handler, but only the image retries; a tap on the
     * surrounding layout does nothing.
     */
    @OnClick({R.id.no_data_image, R.id.no_data_layout})
    public void onClick(View v) {
        if (v.getId() == R.id.no_data_image)
            autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        autoRefresh();

    }


    /**
     * Requests the page at the stored offset with the current tab filter; the reply arrives in
     * onHotelSuccess or onErrorStr.
     */
    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        mPresenter.requestHotelOrder(offset, name);
    }

    /**
     * Any message from the presenter triggers a full reload; msg itself is not shown.
     */
    @Override
    public void onHanlder(String msg) {
        autoRefresh();
    }

    /**
     * The branch tests the old offset field, not off. Example: autoRefresh sets offset to 0, so a
     * first page of 10 records clears the list and adds them, then offset takes off. The next
     * load-more sends off, and an empty reply to it shows a toast and disables load-more.
     */
    @Override
    public void onHotelSuccess(int off, List<HotelOrderEntity.RecordsBean> data) {
        try {
            // Both indicators are finished on every reply, so whichever one is running stops.
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadmore();
            if (offset == 0) {
                datas.clear();
                if (null == data || data.size() == 0) {
                    noDataText.setText(String.format("暂无%s订单数据", menuName));
                    swiperefresh.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);

                } else {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(data);
                }
            } else {
                if (null == data || data.size() == 0) {
                    ToastUtil.showShortToast("数据加载完了");
                    // Load-more stays disabled until autoRefresh clears this flag.
                    swiperefresh.setLoadmoreFinished(true);
                } else {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(data);
                }
            }
            offset = off;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onErrorStr(String msg) {
        super.onErrorStr(msg);
        // The views are null after the binding's unbind, so an error reported then changes nothing
        // here; otherwise the message replaces the list.
        if (null != swiperefresh) {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadmore();
            swiperefresh.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataText.setText(msg);
        }
    }

    @Override
    public void onHotelRefund() {
        autoRefresh();
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the views are released keeps onMessageEvent from calling
        // autoRefresh on cleared views.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Tab filter sent with every order request; empty until onTabSelected runs.
     */
    private String name = "";

    /**
     * Switching tabs changes the filter and reloads from offset 0.
     */
    @Override
    public void onTabSelected(String value) {
        name = value;
        onRefresh(swiperefresh);
    }


    /**
     * Runs on the main thread because it touches views; only events whose status equals
     * Constans.HOTEL reload, and they also set mResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (Constans.HOTEL.equals(event.getStatus())) {
            mResume = true;
            autoRefresh();
        }
    }

    /**
     * Written by onPayInfo and read once by the next onResume; non-null means the payment status
     * screen is due.
     */
    private PayOrderEntity payOrderEntity;

    @Override
    public void onPayInfo(PayOrderEntity data, String name) {
        // Whatever data arrives is stored, whatever its pay way, so the next onResume acts on it;
        // only ALI_PAY shows the confirmation dialog.
        payOrderEntity = data;
        if (null != data && data.getPayWay().equals("ALI_PAY")) {
            new AlertIOSDialog(mContext).builder()
                    .setTitle(name)
                    .setMsg(String.format("是否%s?", name))
                    .setPoBtn(name, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String payInfo = data.getPayInfo();
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            Uri content_url = null;
                            try {
                                // payInfo is URL-encoded as UTF-8 so it can be carried as a query
                                // value in the payment app's URI.
                                content_url = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(payInfo, "UTF-8"));
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setData(content_url);
                            // When no app handles the URI, startActivity throws and a short toast
                            // is shown instead.
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException e) {
                                ToastUtil.showShortToast("未安装支付宝");
                            }
                        }
                    }).setNeBtn("取消", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancelling drops the pending payment, so coming back does not open the
                    // status screen.
                    payOrderEntity = null;
                }
            }).show();
        }
    }

    /**
     * Shows the loading text in the no-data layout, resets paging and the load-more end flag, then
     * asks for the first page with the current filter.
     */
    private void autoRefresh() {
        noDataText.setText("查询中...");
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        offset = 0;
        swiperefresh.setLoadmoreFinished(false);
        mPresenter.requestHotelOrder(offset, name);
    }

}
