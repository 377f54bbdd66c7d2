/*
 * Displays the signed-in user's hotel orders in a paged, pull-to-refresh list and sends each row's
 * buttons to confirm dialogs, other screens or presenter calls. refreshData goes back to page one
 * and asks the presenter for orders matching mStatus, or shows the login prompt when no user is
 * signed in. The presenter answers through onHotelListSuc, which replaces or appends rows
 * depending on mPageNo, so mPageNo and mStatus are state shared between a request and its reply.
 * EventBus messages and operationSuc both trigger a fresh first-page load, and the EventBus
 * subscription lasts from initView to onDestroyView.
 */
package com.sysafen.line.ui.fragments.order.hotel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.adapters.order.hotel.OrderHotelListAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantHotel;
import com.sysafen.line.contracts.order.OrderHotelContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.hotel.HotelOrderListModel;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.order.OrderHotelPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.CheckOutActivity;
import com.sysafen.line.ui.activitys.hotel.HotelCancelOrderActivity;
import com.sysafen.line.ui.activitys.hotel.HotelDetailActivity;
import com.sysafen.line.ui.activitys.hotel.HotelOrderDetailActivity;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceV2Activity;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.WXUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The view fields are filled by the generated binding class, while mPresenter, mContext, toPage
 * and mCustomClickListener are inherited from BaseMvpFragment.
 */
public class OrderHotelFragment  extends BaseMvpFragment<OrderHotelPresenter> implements OrderHotelContract.View{
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.table_layout)
    TabLayout table_layout;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;

    private OrderHotelListAdapter mAdapter;
    /**
     * Status filter sent with every list request; tabs store an OrderStatus constant name here.
     */
    private String mStatus;

    /**
     * Page number of the latest list request; onHotelListSuc reads it to choose between replacing
     * and appending rows, so it must not change between a request and its reply.
     */
    private int mPageNo = 1;

    /**
     * Adapter empty view, inflated in initView; initListener dereferences it, so it needs initView
     * to have run first.
     */
    private View view_empty;

    /**
     * Set true only when a hotel status message arrives and cleared in onStop; isRealVisible
     * combines it with the user-visible hint.
     */
    private boolean mResume = false;
    private List<ConstantHotel.OrderStatus> mTabList = new ArrayList<>();
    private void initIndicator() {
        mTabList.add(ConstantHotel.OrderStatus.ALL);
        mTabList.add(ConstantHotel.OrderStatus.WAIT_PAY);
        mTabList.add(ConstantHotel.OrderStatus.WAIT_CONFIRM);
        mTabList.add(ConstantHotel.OrderStatus.WAIT_STAY);
        mTabList.add(ConstantHotel.OrderStatus.HAS_FINISH);
        for (int i = 0; i < mTabList.size(); i++) {
            TabLayout.Tab tab = table_layout.newTab();
            FrameLayout.LayoutParams view_block_params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);                //每个tab标题下都有一个实心的区域，用来设置tab选中状态的背景颜色
            TextView textView = (TextView) View.inflate(mContext, R.layout.item_text_layout, null);
            textView.setLayoutParams(view_block_params);
            textView.setText(mTabList.get(i).getValue());
            textView.setTag(mTabList.get(i).name());
            if(i == 0){
                mStatus = mTabList.get(i).name();
                textView.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
            }else {
                textView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                textView.setTextColor(mContext.getResources().getColor(R.color.ff2222));
            }
            tab.setCustomView(textView);
            table_layout.addTab(tab);
        }

        table_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    TextView textView = (TextView) customView;
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));

                    mStatus = (String) textView.getTag();
                    refreshData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                customView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                TextView textView = (TextView) customView;
                textView.setTextColor(mContext.getResources().getColor(R.color.ff2222));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    /**
     * Clearing the no-more-data flag first lets load-more work again after an earlier reply
     * reached the last page. When no user is logged in, no request is sent and ll_empty is shown
     * instead; tapping it opens LoginActivity.
     */
    private void refreshData(){
        srl_list.setNoMoreData(false);
        if(((App) getActivity().getApplicationContext()).isLogin()){
            ll_empty.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
            // Resetting to page 1 makes the reply replace the adapter data instead of appending to
            // it.
            mPageNo = 1;
            mPresenter.requestOrderList(mPageNo, mStatus);
        }else {
            ll_empty.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
        }
    }

    /**
     * On confirm, opens HotelDetailActivity for the same hotel, with check-in and check-out
     * strings built by DateUtils.getFormatToday in yyyy-MM-dd format using offsets 1 and 2.
     */
    private void showAgainDialog(HotelOrderListModel item){
        new CommonAlertDialog()
                .setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否再次预订?")
                .setConfirmStr("再次预订")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        String checkIn = DateUtils.getFormatToday("yyyy-MM-dd", 1L);
                        String checkOut = DateUtils.getFormatToday("yyyy-MM-dd", 2L);
                        Bundle bundle = new Bundle();
                        bundle.putString("checkIn",checkIn);
                        bundle.putString("checkOut",checkOut);
                        bundle.putString("id",item.getHotelId());
                        OrderHotelFragment.this.toPage(HotelDetailActivity.class, bundle);
                    }
                })
                .showDialog(getChildFragmentManager());
    }

    /**
     * On confirm, asks the presenter to delete the order, passing its numeric id as a string;
     * operationSuc is where the list is reloaded.
     */
    private void showDeleteDialog(HotelOrderListModel item){
        new CommonAlertDialog()
                .setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否删除订单?")
                .setConfirmStr("删除订单")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.requestDeleteOrder(String.valueOf(item.getId()));
                    }
                })
                .showDialog(getChildFragmentManager());
    }

    /**
     * On confirm, opens ApplyInvoiceV2Activity without passing any extras.
     */
    private void showInvoiceDialog(HotelOrderListModel model){
        new CommonAlertDialog()
                .setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否申请开票?")
                .setConfirmStr("申请开票")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        OrderHotelFragment.this.toPage(ApplyInvoiceV2Activity.class);
                    }
                })
                .showDialog(getChildFragmentManager());
    }

    @Override
    public OrderHotelPresenter bindPresenter() {
        return new OrderHotelPresenter();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_order_hotel_list;
    }

    /**
     * Wires pull-to-refresh and load-more, the empty-state click targets, and the per-row button
     * clicks.
     */
    @Override
    public void initListener() {
        super.initListener();
        ll_empty.setOnClickListener(mCustomClickListener);
        view_empty.setOnClickListener(mCustomClickListener);
        srl_list.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incrementing before the request makes the reply see mPageNo greater than 1, so
                // the new rows are appended to the list.
                mPageNo++;
                mPresenter.requestOrderList(mPageNo, mStatus);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's order is looked up by adapter position and then routed by the id of
                // the tapped child view.
                HotelOrderListModel item = (HotelOrderListModel) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.btn_again:
                        showAgainDialog(item);
                        break;
                    case R.id.btn_cancel: {
                        Bundle bundle = new Bundle();
                        // The cancel screen receives the order id and amount as strings.
                        bundle.putString("orderId", String.valueOf(item.getId()));
                        bundle.putString("amount", String.valueOf(item.getOrderAmount()));
                        OrderHotelFragment.this.toPage(HotelCancelOrderActivity.class, bundle);
                    }
                    break;
                    case R.id.btn_delete:
                        showDeleteDialog(item);
                        break;
                    case R.id.btn_invoice:
                        showInvoiceDialog(item);
                        break;
                    case R.id.btn_pay:
                        CheckOutActivity.newInstance((AppCompatActivity)OrderHotelFragment.this.getActivity(), 6,item.getOrderAmount(),String.valueOf(item.getId()));
                        break;
                    case R.id.ll_content:
                        // Tapping the row body opens the order detail screen, passing the raw
                        // order id.
                        OrderHotelFragment.this.toPage(HotelOrderDetailActivity.class,item.getId());
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        // The guard is needed because EventBus throws when the same subscriber registers twice,
        // which would happen if initView ran again on a recreated view.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderHotelListAdapter();
        // The empty view is sized from dimension resources and attached to the adapter before the
        // adapter is set on the RecyclerView; refreshData then starts the first load.
        view_empty =  getLayoutInflater().inflate(R.layout.view_empty, null);
        ImageView iv_empty = view_empty.findViewById(R.id.iv_empty);
        TextView tv_empty = view_empty.findViewById(R.id.tv_empty);

        ViewGroup.LayoutParams params = iv_empty.getLayoutParams();
        params.width = (int) getResources().getDimension(R.dimen.qb_px_240);
        params.height = (int) getResources().getDimension(R.dimen.qb_px_170);
        iv_empty.setLayoutParams(params);
        iv_empty.setBackgroundResource(R.drawable.icon_order_empty);
        tv_empty.setText("很抱歉，暂时没有查看到你的订单");
        mAdapter.setEmptyView(view_empty);
        mRvList.setAdapter(mAdapter);
        refreshData();
    }

    @Override
    public boolean isRealVisible() {
        // Counts as visible only when the user-visible hint is set and a hotel message has arrived
        // since the last onStop.
        return getUserVisibleHint() && mResume;
    }

    @Override
    public void onStop() {
        // Clearing the flag here means a new hotel message is needed before isRealVisible can
        // return true again.
        mResume = false;
        super.onStop();
    }

    /**
     * ll_empty is the logged-out prompt and opens the login screen; ll_empty_view triggers a fresh
     * first-page load.
     */
    @Override
    public void onClickListener(View v) {
        switch (v.getId()){
            case R.id.ll_empty:
                toPage(LoginActivity.class);
                break;
            case R.id.ll_empty_view:
                refreshData();
                break;
        }
    }

    @Override
    public void onHotelListSuc(BaseApiEntity<BaseListEntity<HotelOrderListModel>> event) {
        // Both indicators are finished because the same callback answers both refresh and
        // load-more requests.
        srl_list.finishLoadMore();
        srl_list.finishRefresh();
        BaseListEntity<HotelOrderListModel> listEntity = event.getData();
        List<HotelOrderListModel> list =listEntity.getRecords();
        if(mPageNo == 1){
            mAdapter.setNewData(list);
        }else {
            mAdapter.addData(list);
        }
        // A reply whose current page equals its page count stops load-more; for example, current 3
        // of 3 pages sets the flag, while current 2 of 3 leaves it off.
        if(listEntity.getCurrent() == listEntity.getPages()){
            srl_list.setNoMoreData(true);
        }
    }

    @Override
    public void onPayInfoSuc(PayOrderEntity model) {

    }

    @Override
    public void onDeTokenSuc(String dePayOrderNo, PayOrderEntity originOrder) {
        // Double quotes are removed from dePayOrderNo before it is passed, together with the
        // original order's payOrderNo, to WXUtils.openWXMPPay; for example, "\"abc\"" becomes abc.
        WXUtils.openWXMPPay(dePayOrderNo.replaceAll("\"", ""),originOrder.getPayOrderNo(),2);
    }

    @Override
    public void operationSuc() {
        // After a presenter operation succeeds, the list is reloaded from page one under the
        // current status.
        refreshData();
    }

    /**
     * Runs on the main thread so it can update views: a hotel status sets mResume and reloads,
     * while "login_suc" only reloads.
     */
    @Subscribe( threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent){
        if (Constans.HOTEL.equals(messageEvent.getStatus())) {
            mResume = true;
            refreshData();
        } else if (TextUtils.equals(messageEvent.getStatus(),"login_suc")) {
            refreshData();
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistering here pairs with registering in initView, so each new view registers
        // exactly once.
        if(EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }
}
