/*
 * Shows the user's flight orders as a paged list filtered by status, and turns taps on each
 * order's buttons into confirmation dialogs, screen changes or presenter requests. initView builds
 * the status tabs, the adapter and its empty view, and initListener then wires refresh, load-more
 * and button clicks, so initView must run first. The selected status and the page number are
 * shared state: refreshData resets the page to 1, load-more raises it, and onGetOrderSuc replaces
 * or appends rows depending on it. EventBus messages can switch tabs or reload the list from
 * outside.
 */
package com.sysafen.line.ui.fragments.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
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
import com.sysafen.line.adapters.order.OrderFlightListAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.contracts.order.OrderDetailContract;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.CityModel;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.order.OrderFlightPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.CheckOutActivity;
import com.sysafen.line.ui.activitys.TicketSearchActivity;
import com.sysafen.line.ui.activitys.flight.InternationFlightListActivity;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceV2Activity;
import com.sysafen.line.ui.activitys.mine.invoice.InvoiceDetailFromOrderActivity;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.ui.activitys.order.ApplyRefundFlightActivity;
import com.sysafen.line.ui.activitys.order.OrderDetailFlightActivity;
import com.sysafen.line.ui.activitys.order.OrderDetailFlightActivityV2;
import com.sysafen.line.ui.activitys.order.change.ApplyChangeFlightActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderFlightFragment extends BaseMvpFragment<OrderFlightPresenter> implements OrderDetailContract.View {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.table_layout)
    TabLayout table_layout;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    private OrderFlightListAdapter mAdapter;
    /**
     * The page last requested. A value of 1 makes the next result replace the list; any higher
     * value makes it append.
     */
    private int mPageNo = 1;
    /**
     * The name of the selected OrderStatus constant, read from the tab's tag. It is sent with
     * every list request, and initIndicator sets it to the first tab's name.
     */
    private String mStatus;
    /**
     * Positions in this list match tab positions in table_layout, which is what lets an event's
     * index stand for a status.
     */
    private List<ConstantFlight.OrderStatus> mTabList = new ArrayList<>();
    private View view_empty;
    /**
     * Set to true when a flight message event arrives and back to false in onStop. isRealVisible
     * combines it with the user-visible hint.
     */
    private boolean mResume = false;


    @Override
    public int setContentViewResId() {
        return R.layout.fragment_order_flight_list;
    }

    @Override
    public OrderFlightPresenter bindPresenter() {
        return new OrderFlightPresenter();
    }

    /**
     * Uses view_empty and mAdapter, both created in initView. If this ran first, both would be
     * null and these calls would throw NullPointerException.
     */
    @Override
    public void initListener() {
        super.initListener();
        ll_empty.setOnClickListener(mCustomClickListener);
        view_empty.setOnClickListener(mCustomClickListener);
        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request, and onGetOrderSuc reads the raised value
                // to decide to append. For example, after page 1 a load-more asks for page 2 with
                // the same status.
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
                // The row's order model is read by adapter position, and the id of the tapped
                // child view picks the action.
                OrderListFlightModel item = (OrderListFlightModel) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn_invoice:
                        // An order that can be invoiced and has no invoice yet offers to apply for
                        // one. Every other order, including one that cannot be invoiced, opens the
                        // invoice detail screen by order id.
                        if (item.isCanInvoice() && !item.isInvoiced()) {
                            showInvoiceDialog();
                        } else {
                            toPage(InvoiceDetailFromOrderActivity.class, item.getId());
                        }
                        break;
                    case R.id.btn_refund:
                        showRefundDialog(item);
                        break;
                    case R.id.btn_again:
                        showAgainDialog(item);
                        break;
                    case R.id.btn_cancel:
                        showCancelOrderDialog(item);
                        break;
                    case R.id.btn_change:
                        showChangeDialog(item);
                        break;
                    case R.id.btn_pay:
                        // Payment skips any dialog and goes straight to checkout, passing 2, the
                        // order amount and the whole order serialized as JSON.
                        CheckOutActivity.newInstance((AppCompatActivity) getActivity(), 2, item.getOrderAmount(), GsonUtil.objectToString(item));
                        break;
                    case R.id.btn_cancel_change:
                        showCancelChangeDialog(item);
                        break;
                    case R.id.btn_delete:
                        showDeleteDialog(item);
                        break;
                    case R.id.ll_content:
                        // Global orders open the V2 detail screen and others open the standard
                        // one. Both receive the same "Json" and "id" extras.
                        if (item.isGlobal()) {
                            Intent intent = new Intent(mContext, OrderDetailFlightActivityV2.class);
                            intent.putExtra("Json", GsonUtil.objectToString(item));
                            intent.putExtra("id", item.getId());
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, OrderDetailFlightActivity.class);
                            intent.putExtra("Json", GsonUtil.objectToString(item));
                            intent.putExtra("id", item.getId());
                            mContext.startActivity(intent);
                        }
                        break;
                }
            }
        });
    }

    /**
     * On confirm, the order's pay order number is passed to the presenter's requestCancelOrder,
     * the same call the cancel-order dialog makes. onCancel is empty, so dismissing the dialog
     * changes nothing.
     */
    private void showCancelChangeDialog(OrderListFlightModel item) {
        CommonAlertDialog roomNumUtil = new CommonAlertDialog();
        roomNumUtil.setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否取消改签?")
                .setConfirmStr("取消改签")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        mPresenter.requestCancelOrder(item.getPayOrderNo());
                    }
                }).showDialog(getChildFragmentManager());
    }

    /**
     * On confirm, the whole order is handed to the change-request screen as JSON under the bundle
     * key "bundle". The refund dialog uses the same layout.
     */
    private void showChangeDialog(OrderListFlightModel item) {
        CommonAlertDialog roomNumUtil = new CommonAlertDialog();
        roomNumUtil.setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否申请改签?")
                .setConfirmStr("申请改签")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(mContext, ApplyChangeFlightActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("bundle", GsonUtil.objectToString(item));
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);
                    }
                }).showDialog(getChildFragmentManager());
    }

    /**
     * Cancelling identifies the order by its pay order number, not by the list id used for
     * deletion.
     */
    private void showCancelOrderDialog(OrderListFlightModel item) {
        CommonAlertDialog roomNumUtil = new CommonAlertDialog();
        roomNumUtil.setTitle(getResources().getString(R.string.alert_hint))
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
                }).showDialog(getChildFragmentManager());
    }

    /**
     * Confirming rebooks the same route. Global orders open the international list with both
     * cities wrapped in CityModel objects that hold only a name. Other orders open the ticket
     * search with plain city names. Both routes get gov and returnWay set to false.
     */
    private void showAgainDialog(OrderListFlightModel item) {
        CommonAlertDialog roomNumUtil = new CommonAlertDialog();
        roomNumUtil.setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否再次预订?")
                .setConfirmStr("再次预订")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        Intent intent;
                        if (item.isGlobal()) {
                            CityModel cityModelDep = new CityModel();
                            cityModelDep.setCityName(item.getDepCity());
                            CityModel cityModelArr = new CityModel();
                            cityModelArr.setCityName(item.getArrCity());
                            intent = new Intent(mContext, InternationFlightListActivity.class);
                            intent.putExtra("depCity", GsonUtil.objectToString(cityModelDep));
                            intent.putExtra("arrCity", GsonUtil.objectToString(cityModelArr));
                        } else {
                            intent = new Intent(mContext, TicketSearchActivity.class);
                            intent.putExtra("depCityName", item.getDepCity());
                            intent.putExtra("arrCityName", item.getArrCity());
                        }
                        intent.putExtra("gov", false);
                        intent.putExtra("returnWay", false);
                        String start = DateUtils.getFormatToday("yyyy-MM-dd");
                        String end = item.getDepDate();
                        // Today is compared with the order's departure date, both in yyyy-MM-dd.
                        // When the comparison returns 1, the date from getFormatToday with
                        // argument 2L is sent instead. Any other result keeps the order's own
                        // departure date.
                        int result = DateUtils.compareTime(start, end, "yyyy-MM-dd");
                        if (result == 1) {
                            intent.putExtra("depDate", DateUtils.getFormatToday("yyyy-MM-dd", 2L));
                        } else {
                            intent.putExtra("depDate", item.getDepDate());
                        }
                        mContext.startActivity(intent);
                    }
                }).showDialog(getChildFragmentManager());
    }

    private void showDeleteDialog(OrderListFlightModel item) {
        CommonAlertDialog roomNumUtil = new CommonAlertDialog();
        roomNumUtil.setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否删除订单?")
                .setConfirmStr("删除订单")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        // Deletion sends the numeric order id as a string, unlike cancelling,
                        // which uses the pay order number.
                        mPresenter.requestDeleteOrder(String.valueOf(item.getId()));
                    }
                }).showDialog(getChildFragmentManager());
    }

    /**
     * Confirming opens the apply-invoice screen without passing any order data, so that screen
     * gets no order id from here.
     */
    private void showInvoiceDialog() {
        CommonAlertDialog roomNumUtil = new CommonAlertDialog();
        roomNumUtil.setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否申请开票?")
                .setConfirmStr("申请开票")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        toPage(ApplyInvoiceV2Activity.class);
                    }
                }).showDialog(getChildFragmentManager());
    }

    /**
     * Same pattern as the change request: the order is passed as JSON under the bundle key
     * "bundle", but to the refund screen.
     */
    private void showRefundDialog(OrderListFlightModel item) {
        CommonAlertDialog roomNumUtil = new CommonAlertDialog();
        roomNumUtil.setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否申请退票?")
                .setConfirmStr("申请退票")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(mContext, ApplyRefundFlightActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("bundle", GsonUtil.objectToString(item));
                        intent.putExtras(bundle);
                        mContext.startActivity(intent);

                    }
                }).showDialog(getChildFragmentManager());
    }

    /**
     * ll_empty is the logged-out placeholder that refreshData shows, so tapping it opens login.
     * The ll_empty_view case retries the load.
     */
    @Override
    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.ll_empty:
                toPage(LoginActivity.class);
                break;
            case R.id.ll_empty_view:
                refreshData();
                break;
        }
    }

    @Override
    public void initView() {
        // EventBus throws if an already registered subscriber registers again, and this guard
        // prevents that.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initIndicator();
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderFlightListAdapter();
        //空白页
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
    }

    private void initIndicator() {
        mTabList.clear();
        mTabList.add(ConstantFlight.OrderStatus.ALL);
        mTabList.add(ConstantFlight.OrderStatus.WAIT_PAY);
        mTabList.add(ConstantFlight.OrderStatus.WAIT_TICKET);
        mTabList.add(ConstantFlight.OrderStatus.HAS_TICKET);
        mTabList.add(ConstantFlight.OrderStatus.HAS_REFUND);
        for (int i = 0; i < mTabList.size(); i++) {
            TabLayout.Tab tab = table_layout.newTab();
            TextView view = (TextView) View.inflate(mContext, R.layout.item_order_tab, null);
            view.setText(mTabList.get(i).getValue());
            // The enum constant's name is stored as the tab tag, so onTabSelected can read the
            // status straight from the view without looking it up in mTabList.
            view.setTag(mTabList.get(i).name());
            // Only the first tab starts highlighted, and it sets the initial status to the first
            // entry, ALL.
            if (i == 0) {
                mStatus = mTabList.get(i).name();
                view.setBackgroundResource(R.drawable.shape_rectangle_white_22_stroke_blue);
                view.setTextColor(mContext.getResources().getColor(R.color.color_main_blue));
            } else {
                view.setBackgroundResource(R.drawable.shape_rectangle_white_22);
                view.setTextColor(mContext.getResources().getColor(R.color.ff2222));
            }
            tab.setCustomView(view);
            table_layout.addTab(tab);
        }
        // The listener is added after all tabs exist, so the automatic selection of the first tab
        // in addTab does not trigger a refresh.
        table_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //选中
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.setBackgroundResource(R.drawable.shape_rectangle_white_22_stroke_blue);
                    TextView textView = (TextView) customView;
                    textView.setTextColor(mContext.getResources().getColor(R.color.color_main_blue));
                    // Choosing a tab replaces the shared status and reloads from page 1 through
                    // refreshData.
                    mStatus = (String) textView.getTag();
                    refreshData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //未选中
                View customView = tab.getCustomView();
                customView.setBackgroundResource(R.drawable.shape_rectangle_white_22);
                TextView textView = (TextView) customView;
                textView.setTextColor(mContext.getResources().getColor(R.color.color_gray_858282));
            }

            // Left empty, so selecting a tab that is already selected, including from
            // onMessageEvent, does not reload the list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Clearing the no-more-data flag lets load-more work again after an earlier response reached
     * the last page. Login is checked through the App context. When logged out, no request is sent
     * and only the placeholder shows.
     */
    private void refreshData() {
        mSrlList.setNoMoreData(false);
        if (((App) getActivity().getApplicationContext()).isLogin()) {
            ll_empty.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
            // Resetting the page to 1 makes onGetOrderSuc replace the rows instead of appending
            // them.
            mPageNo = 1;
            mPresenter.requestOrderList(mPageNo, mStatus);
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
        }
    }

    /**
     * Runs on the main thread because it changes views and tabs. A FLIGHT event marks the fragment
     * as resumed. Index 0 reloads with the current status without changing tabs. Any other index
     * selects that tab, which reloads through onTabSelected only if it was not already selected.
     * An index with no tab is ignored, because getTabAt then returns null. A "login_suc" event
     * reloads the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (Constans.FLIGHT.equals(messageEvent.getStatus())) {
            mResume = true;
            int index = messageEvent.getIndex();
            if (index == 0) {
                refreshData();
            } else {
                TabLayout.Tab customview = table_layout.getTabAt(index);
                if (customview != null) {
                    customview.select();
                }
            }
        } else if (TextUtils.equals(messageEvent.getStatus(), "login_suc")) {
            refreshData();
        }

    }

    /**
     * Unregisters before the views are torn down, so events can no longer reach code that touches
     * them.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * One callback serves both refresh and load-more, so both indicators are stopped here. Page 1
     * replaces the rows and later pages append. When the current page equals the page count,
     * load-more is turned off. For example, with 3 pages the response for page 3 sets
     * no-more-data, and only refreshData clears it again.
     */
    @Override
    public void onGetOrderSuc(BaseApiEntity<BaseListEntity<OrderListFlightModel>> result) {
        mSrlList.finishRefresh();
        mSrlList.finishLoadMore();
        BaseListEntity<OrderListFlightModel> orderListEntity = result.getData();
        List<OrderListFlightModel> orderList = orderListEntity.getRecords();
        if (mPageNo == 1) {
            mAdapter.setNewData(orderList);
        } else {
            mAdapter.addData(orderList);
        }
        if (orderListEntity.getCurrent() == orderListEntity.getPages()) {
            mSrlList.setNoMoreData(true);
        }

    }

    @Override
    public void operationSuc() {
        refreshData();
    }

    @Override
    public void cancelOrderSuc(String orderNo) {
    }

    @Override
    public boolean isRealVisible() {
        // True only while the fragment is user-visible and has had a flight event since its last
        // onStop.
        return getUserVisibleHint() && mResume;
    }

    @Override
    public void onStop() {
        // Clearing the flag makes isRealVisible report false until the next flight event.
        mResume = false;
        super.onStop();
    }
}
