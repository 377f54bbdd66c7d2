/*
 * Shows the signed-in user's train orders as a paged list filtered by a status tab, and turns taps
 * on a row's buttons into dialogs, presenter requests or new screens. refreshData starts again at
 * page 1 for the status in mStatus. Load-more moves to the next page. onTrainListSuc replaces or
 * appends rows depending on mPageNo, and onErrorStr steps a failed load-more back. Cancel and
 * delete go through the presenter, and operationSuc reloads from page 1. EventBus messages,
 * registered in initView and released in onDestroyView, mark the fragment as resumed and then
 * select a tab or refresh.
 */
package com.sysafen.line.ui.fragments.order.train;

import android.content.Intent;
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
import com.sysafen.line.adapters.order.train.OrderTrainListAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantTrain;
import com.sysafen.line.contracts.order.OrderTrainContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.OrderBookEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.train.TrainOrderDto;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.order.OrderTrainPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.CheckOutActivityV2;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.ui.activitys.train.ApplyRefundTrainActivity;
import com.sysafen.line.ui.activitys.train.OrderDetailTrainActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.WXUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderTrainFragment extends BaseMvpFragment<OrderTrainPresenter> implements OrderTrainContract.View {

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
    /**
     * Created in initView; initListener dereferences it and view_empty, so initView has to run
     * before initListener.
     */
    private OrderTrainListAdapter mAdapter;
    /**
     * The 1-based page number: refreshData resets it to 1, load-more adds one and a failed
     * load-more takes one off again. onTrainListSuc reads it to choose between replacing and
     * appending.
     */
    private int mPageNo = 1;
    /**
     * Set true by a train MessageEvent and false in onStop; isRealVisible needs it together with
     * the user-visible hint.
     */
    private boolean mResume = false;
    /**
     * Enum constant name of the selected status, sent to the presenter as the list filter.
     */
    private String mStatus;
    private View view_empty;

    /**
     * Tab positions follow this order, so a MessageEvent index of 1 selects WAIT_PAY and 4 selects
     * HAS_FINISH.
     */
    private List<ConstantTrain.OrderStatus> mTabList = new ArrayList<>();

    /**
     * Each tab is a custom TextView whose text is the status's getValue() and whose tag is its
     * name(); onTabSelected reads that tag back into mStatus.
     */
    private void initIndicator() {
        mTabList.add(ConstantTrain.OrderStatus.ALL);
        mTabList.add(ConstantTrain.OrderStatus.WAIT_PAY);
        mTabList.add(ConstantTrain.OrderStatus.WAIT_CONFIRM);
        mTabList.add(ConstantTrain.OrderStatus.WAIT_STAY);
        mTabList.add(ConstantTrain.OrderStatus.HAS_FINISH);

        for (int i = 0; i < mTabList.size(); i++) {
            TabLayout.Tab tab = table_layout.newTab();
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            TextView textView = (TextView) View.inflate(mContext, R.layout.item_text_layout, null);
            textView.setLayoutParams(params);
            textView.setText(mTabList.get(i).getValue());
            textView.setTag(mTabList.get(i).name());
            // The listener is attached only after this loop, so the first tab's selected look and
            // the starting mStatus (ALL) are set here by hand rather than through onTabSelected.
            if (i == 0) {
                mStatus = mTabList.get(i).name();
                textView.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
            } else {
                textView.setBackgroundResource(R.drawable.shape_order_status_unselect_tag);
                textView.setTextColor(mContext.getResources().getColor(R.color.ff2222));
            }
            tab.setCustomView(textView);
            table_layout.addTab(tab);
        }

        // Only selection reloads; reselecting the current tab does nothing, so tapping it again
        // does not refresh.
        table_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.setBackgroundResource(R.drawable.shape_order_status_selected_tag);
                    TextView textView = (TextView) customView;
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_ff0ac4dd));
                    String tag = (String) textView.getTag();
                    mStatus = tag;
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
     * Clearing the no-more-data flag lets load-more work again for the new list. When nobody is
     * logged in, no request is made and the ll_empty panel is shown instead; tapping it opens the
     * login screen.
     */
    private void refreshData() {
        srl_list.setNoMoreData(false);
        boolean islogin = ((App) getActivity().getApplicationContext()).isLogin();
        if (islogin) {
            ll_empty.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
            mPageNo = 1;
            mPresenter.requestOrderList(mPageNo, mStatus);
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
        }
    }

    /**
     * Confirming opens the order detail screen with the order id under the key "id".
     */
    private void showAgainDialog(TrainOrderDto item) {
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
                        Bundle bundle = new Bundle();
                        bundle.putString("id", item.getId());
                        toPage(OrderDetailTrainActivity.class, bundle);
                    }
                })
                .showDialog(getChildFragmentManager());
    }

    /**
     * Cancellation is keyed by the pay order number, while delete and detail use the order id.
     */
    private void showCancelOrderDialog(TrainOrderDto item) {
        new CommonAlertDialog()
                .setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否取消订单?")
                .setConfirmStr("取消订单")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.requestCancelOrder(item.getPayOrderNo());

                    }
                })
                .showDialog(getChildFragmentManager());
    }

    private void showDeleteDialog(TrainOrderDto item) {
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
     * An information-only dialog: there is no cancel button, and confirming only closes it.
     */
    private void showInvoiceDialog(TrainOrderDto dto) {
        new CommonAlertDialog()
                .setTitle(getResources().getString(R.string.alert_hint))
                .setContent("报销凭证请到12306开具")
                .setConfirmStr("确定")
                .setShowCancel(false)
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                    }
                })
                .showDialog(getChildFragmentManager());
    }

    @Override
    public void cancelOrderSuc(String resultStr) {

    }

    @Override
    public void operationSuc() {
        // After a cancel or delete succeeds, the list reloads from page 1 so the rows match the
        // server again.
        refreshData();
    }

    @Override
    public void onDeTokenSuc(String s, PayOrderEntity entity) {
        // Every double quote is removed from the token string before it is passed on with the pay
        // order number.
        WXUtils.openWXMPPay(s.replaceAll("\"", ""), entity.getPayOrderNo(), 3);
    }

    @Override
    public void onPayInfoSuc(PayOrderEntity payOrderEntity) {

    }

    @Override
    public int setContentViewResId() {
        // This layout has to provide the five views bound in OrderTrainFragment_ViewBinding.
        return R.layout.fragment_order_hotel_list;
    }

    @Override
    public OrderTrainPresenter bindPresenter() {
        return new OrderTrainPresenter();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both empty views share mCustomClickListener, which routes clicks to onClickListener.
        ll_empty.setOnClickListener(mCustomClickListener);
        view_empty.setOnClickListener(mCustomClickListener);
        srl_list.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onErrorStr undoes this if the request
                // fails.
                mPageNo++;
                mPresenter.requestOrderList(mPageNo, mStatus);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Each case below acts on the row at the tapped position.
                final TrainOrderDto item = (TrainOrderDto) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn_invoice:
                        showInvoiceDialog(item);
                        break;
                    case R.id.btn_pay: {
                        // The checkout screen receives the order as JSON, its amount and an empty
                        // serialized OrderBookEntity.
                        String orderJson = GsonUtil.objectToString(item);
                        OrderBookEntity bookEntity = new OrderBookEntity();
                        CheckOutActivityV2.newInstance((AppCompatActivity) getActivity(),9,item.getOrderAmount(),GsonUtil.objectToString(bookEntity),orderJson);
                        break;
                    }
                    case R.id.btn_cancel:
                        showCancelOrderDialog(item);
                        break;
                    case R.id.btn_again:
                        showAgainDialog(item);
                        break;
                    case R.id.btn_delete:
                        showDeleteDialog(item);
                        break;
                    case R.id.btn_refund:
                        Intent intent = new Intent(mContext, ApplyRefundTrainActivity.class);
                        intent.putExtra("orderId", item.getId());
                        mContext.startActivity(intent);
                        break;
                    // Tapping the row's content area opens the detail screen, passing the order id
                    // under "id".
                    case R.id.ll_content:
                        Intent trainIntent = new Intent(getActivity(), OrderDetailTrainActivity.class);
                        trainIntent.putExtra("id", item.getId());
                        getActivity().startActivity(trainIntent);
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        // The check avoids registering twice if initView runs again, because EventBus refuses a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderTrainListAdapter();

        // The adapter shows this view in place of rows whenever the list is empty; here its image
        // is sized and its text set.
        view_empty = getLayoutInflater().inflate(R.layout.view_empty, null);
        ImageView iv_empty = view_empty.findViewById(R.id.iv_empty);
        TextView tv_empty = view_empty.findViewById(R.id.tv_empty);
        ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();
        layoutParams.width = (int) getResources().getDimension(R.dimen.qb_px_240);
        layoutParams.height = (int) getResources().getDimension(R.dimen.qb_px_170);
        iv_empty.setLayoutParams(layoutParams);
        iv_empty.setBackgroundResource(R.drawable.icon_order_empty);
        tv_empty.setText("很抱歉，暂时没有查看到你的订单");


        mAdapter.setEmptyView(view_empty);

        mRvList.setAdapter(mAdapter);
        // Initial load, which uses the status seeded by initIndicator, if that has run, or the
        // null that mStatus starts with.
        refreshData();
    }

    @Override
    public boolean isRealVisible() {
        return getUserVisibleHint() && mResume;
    }

    @Override
    public void onClickListener(View v) {
        // ll_empty is the logged-out panel and leads to login; ll_empty_view triggers a reload.
        switch (v.getId()) {
            case R.id.ll_empty:
                toPage(LoginActivity.class);
                break;
            case R.id.ll_empty_view:
                refreshData();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Override
    public void onErrorStr(String msg) {
        // Both indicators are stopped because the failed request may have come from either a
        // refresh or a load-more. A failed load-more steps the page back so it is asked for again.
        if (srl_list.isLoading()) mPageNo--;
        srl_list.finishLoadMore();
        srl_list.finishRefresh();
        super.onErrorStr(msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // For index 0 the list reloads with the current status. Any other index selects that tab,
        // and onTabSelected sets mStatus and reloads. For example, index 2 switches to
        // WAIT_CONFIRM. If that tab is already selected, only onTabReselected fires, so nothing
        // reloads.
        if (Constans.TRAIN.equals(event.getStatus())) {
            mResume = true;
            int index = event.getIndex();
            if (index == 0) {
                refreshData();
            } else {
                // getTabAt returns null for an index outside the tab range, and such an event is
                // then ignored.
                TabLayout.Tab tab = table_layout.getTabAt(index);
                if (tab != null) {
                    tab.select();
                }
            }
        } else if (TextUtils.equals(event.getStatus(), "login_suc")) {
            refreshData();
        }
    }

    @Override
    public void onStop() {
        // Cleared here so isRealVisible reports false until the next train event.
        mResume = false;
        super.onStop();
    }

    @Override
    public void onTrainDetailSuc(TrainOrderDto trainOrderDto) {
    }

    @Override
    public void onTrainListSuc(BaseApiEntity<BaseListEntity<TrainOrderDto>> baseListEntity) {
        // Both indicators are stopped because the result may answer either a refresh or a
        // load-more.
        srl_list.finishLoadMore();
        srl_list.finishRefresh();
        BaseListEntity<TrainOrderDto> entity = baseListEntity.getData();
        List<TrainOrderDto> records = entity.getRecords();
        // A refresh sets mPageNo to 1, so setNewData replaces the rows; after two load-mores
        // mPageNo is 3 and addData appends.
        if(mPageNo==1){
            mAdapter.setNewData(records);
        }else{
            mAdapter.addData(records);
        }
        // The footer switches to no-more-data once the current page equals the page count, for
        // example page 3 of 3; the next refreshData clears it.
        if(entity.getCurrent()==entity.getPages()){
            srl_list.setNoMoreData(true);
        }
    }
}
