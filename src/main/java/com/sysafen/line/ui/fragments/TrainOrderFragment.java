/*
 * Shows a paged list of train orders with pull-to-refresh and load-more. The presenter sends
 * requests, binds each row and calls back into this view through onTrainSuccess, onErrorStr,
 * onPayInfo and onTabSelected. The shared state is the tab filter name, the paging offset and the
 * datas list backing the adapter. autoRefresh resets to the first page for the current filter, and
 * an empty later page turns load-more off until the next reset. During payment, onPayInfo holds
 * the order in payOrderEntity, and the next onResume that finds it set reloads the list and opens
 * PayStatusActivity.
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
import com.sysafen.line.contracts.TrainOrderFrgContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.TrainOrderFrgPresenter;
import com.sysafen.line.ui.activitys.PayStatusActivity;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TrainOrderFragment extends BaseMvpFragment<TrainOrderFrgPresenter> implements TrainOrderFrgContract.View, OnRefreshLoadmoreListener {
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
     * The adapter keeps this same list instance, so it is only cleared and appended to, never
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<TrainOrderEntity.RecordsBean> datas = new ArrayList<>();
    private CommonAdapter<TrainOrderEntity.RecordsBean> adapter;
    /**
     * Filled in setArguments. menuName is put into the empty-list message.
     */
    private int index = -1;
    private String menuName = "";
    /**
     * Stays set while a payment may be running in another app. onResume reads it and then clears
     * it.
     */
    private PayOrderEntity payOrderEntity;
    private String TAG = this.getClass().getSimpleName();
    /**
     * Tab filter sent with every request. autoRefresh keeps it, and only onTabSelected changes it.
     */
    private String name = "ALL";
    /**
     * Offset of the next page to request. autoRefresh resets it to 0, and onTrainSuccess stores
     * the offset handed back by the callback.
     */
    private int offset = 0;
    /**
     * True from onResume until onStop. isRealVisible uses it.
     */
    private boolean mResume = false;

    /**
     * 刷新数据
     */
    private void autoRefresh() {
        // The list stays hidden and the empty layout shows until onTrainSuccess or onErrorStr
        // decides which one to display.
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        offset = 0;
        // Turns load-more back on, since an earlier empty page may have switched it off.
        swiperefresh.setLoadmoreFinished(false);
        mPresenter.requestTrainOrder(name, offset);
    }

    public static Fragment newInstance(int index, String movementName) {
        Fragment fragment = new TrainOrderFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        bundle.putString("menuName", movementName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_order_train_layout;
    }

    @Override
    public TrainOrderFrgPresenter bindPresenter() {
        return new TrainOrderFrgPresenter();
    }

    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        mPresenter.initTableLayout(tableLayout);
        swiperefresh.setOnRefreshLoadmoreListener(this);
        // Row binding is handed to the presenter's initConvert for each record and position.
        adapter = new CommonAdapter<TrainOrderEntity.RecordsBean>(getActivity(), R.layout.item_train_order_list, datas) {
            @Override
            public void convert(ViewHolder holder, TrainOrderEntity.RecordsBean recordsBean, int position) {
                mPresenter.initConvert(holder, recordsBean, position);
            }
        };
        recycleView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(adapter);
        // The first load uses the initial state: filter "ALL", offset 0.
        mPresenter.requestTrainOrder(name, offset);
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onTrainSuccess(int offset, List<TrainOrderEntity.RecordsBean> records) {
        try {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadmore();
            // The field still holds the offset the request was sent with, and it is overwritten
            // only further down. So 0 means a first page, which replaces the list, and anything
            // else appends. Example: the first request is sent with 0 and returns 10 records, and
            // the callback passes 10. The list is replaced and the field becomes 10, so the next
            // load-more asks with 10 and appends.
            if (this.offset == 0) {
                datas.clear();
                if (records == null || records.size() == 0) {
                    // With an empty first page, the message shows menuName, so "X" yields
                    // "暂无X订单数据".
                    noDataText.setText(String.format("暂无%s订单数据", menuName));
                    swiperefresh.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(records);
                }
            } else {
                if (records == null || records.size() == 0) {
                    // An empty later page ends paging. load-more stays off until autoRefresh turns
                    // it back on.
                    ToastUtil.showShortToast("数据加载完了");
                    swiperefresh.setLoadmoreFinished(true);
                } else {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(records);
                }
            }
            this.offset = offset;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        autoRefresh();
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        mPresenter.requestTrainOrder(name, offset);
    }

    @Override
    public void onHanlder(String name) {
        // Any handler call reloads from the first page.
        onRefresh(swiperefresh);
    }

    @Override
    public void onErrorStr(String error) {
        super.onErrorStr(error);
        // After onDestroyView the bound views can be null, so the indicators and the message are
        // updated only while they exist. The error text replaces the empty-list message.
        if (swiperefresh != null) {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadmore();
            swiperefresh.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataText.setText(error);
        }
    }

    /**
     * 消息回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only events whose status equals Constans.TRAIN reload the list; all others are ignored.
        if (Constans.TRAIN.equals(event.getStatus())) {
            autoRefresh();
        }
    }

    @Override
    public boolean isRealVisible() {
        // Counts as visible only when the user-visible hint is set and the fragment sits between
        // onResume and onStop.
        return getUserVisibleHint() && mResume;
    }

    @Override
    public void onResume() {

        // A payment order still held here means the user is coming back from paying. The list is
        // reloaded and the status screen is opened once, because the field is cleared right after.
        if (payOrderEntity != null) {
            autoRefresh();
            Intent intent = new Intent(getActivity(), PayStatusActivity.class);
            intent.putExtra("TYPE", payOrderEntity.getPayWay());
            intent.putExtra("TRAFFIC", Constans.FLIGHT);
            startActivity(intent);
        }
        payOrderEntity = null;
        this.mResume = true;
        super.onResume();
    }

    @Override
    public void setArguments(@Nullable Bundle args) {
        super.setArguments(args);
        if (args != null) {
            index = args.getInt("index", -1);
            menuName = args.getString("menuName", "");
        }
    }

    @Override
    public void onPayInfo(PayOrderEntity order, String name) {
        this.payOrderEntity = order;

        if (payOrderEntity != null) {
            // The "ALI_PAY" branch keeps payOrderEntity set, so the following onResume opens the
            // status screen. "CREDIT_PAY" clears it and reloads at once. Any other pay way keeps
            // the order but shows nothing.
            if (payOrderEntity.getPayWay().equals("ALI_PAY")) {
                new AlertIOSDialog(mContext)
                        .builder()
                        .setTitle(name)
                        .setMsg(String.format("是否%s?", name))
                        .setPoBtn(name, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // payInfo is URL-encoded as UTF-8 into the qrcode parameter. If no
                                // installed app handles the URI, a toast is shown instead of a
                                // crash.
                                String payInfo = order.getPayInfo();
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                Uri uri = null;
                                try {
                                    uri = Uri.parse("alipays://platformapi/startapp?saId=10000007&qrcode=" + URLEncoder.encode(payInfo, "UTF-8"));
                                } catch (UnsupportedEncodingException e) {
                                    e.printStackTrace();
                                }
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(uri);
                                try {
                                    startActivity(intent);
                                } catch (ActivityNotFoundException e) {
                                    ToastUtil.showShortToast("未安装支付宝");
                                }
                            }
                        }).setNeBtn("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Cancelling clears the pending order, so the next onResume neither
                        // reloads nor opens the status screen.
                        payOrderEntity = null;
                    }
                }).show();
            } else if (payOrderEntity.getPayWay().equals("CREDIT_PAY")) {
                payOrderEntity = null;
                autoRefresh();
            }
        }

    }

    @OnClick({R.id.no_data_layout, R.id.no_data_image})
    public void onClick(View view) {
        // Tapping the empty image or its layout retries from the first page with the current
        // filter.
        switch (view.getId()) {
            case R.id.no_data_layout:
            case R.id.no_data_image:
                autoRefresh();
                break;
        }
    }

    @Override
    public void onTabSelected(String name) {
        // The new filter is stored before autoRefresh so that the reset request already uses it.
        this.name = name;
        autoRefresh();
    }

    @Override
    public void onStop() {
        // Clearing mResume before super.onStop makes isRealVisible false once the fragment stops.
        this.mResume = false;
        super.onStop();
    }
}
