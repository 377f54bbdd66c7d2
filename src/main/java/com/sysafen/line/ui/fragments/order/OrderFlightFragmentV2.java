/*
 * Shows the signed-in user's flight orders in a paged list filtered by status tabs, and turns each
 * order's buttons into confirmation dialogs that either call the presenter or open another screen.
 * Selecting a tab stores its status in mStatus and reloads page one, and pull-to-refresh does the
 * same. Load-more asks for the next page, and onGetOrderSuc replaces or appends rows depending on
 * mPageNo. EventBus messages, registered in initView and dropped in onDestroyView, can switch tabs
 * or force a reload after login. Operations the presenter finishes come back through operationSuc,
 * which reloads the current tab from page one.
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

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.adapters.order.OrderFlightListAdapterV2;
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
import com.sysafen.line.ui.activitys.CheckOutActivityV2;
import com.sysafen.line.ui.activitys.TicketSearchActivity;
import com.sysafen.line.ui.activitys.flight.global.ApplyRefundFlightActivityV2;
import com.sysafen.line.ui.activitys.flight.global.InternationFlightListActivityV2;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceV2Activity;
import com.sysafen.line.ui.activitys.mine.invoice.InvoiceDetailFromOrderActivity;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.ui.activitys.order.ApplyRefundFlightActivity;
import com.sysafen.line.ui.activitys.order.OrderDetailFlightActivityV2;
import com.sysafen.line.ui.activitys.order.OrderDetailInnerFlightActivityV2;
import com.sysafen.line.ui.activitys.order.change.ApplyChangeFlightActivity;
import com.sysafen.line.ui.activitys.order.change.ApplyChangeFlightActivityV2;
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

/**
 * Implements OrderDetailContract.View so the presenter can report list results and finished
 * operations back through onGetOrderSuc, operationSuc and cancelOrderSuc.
 */
public class OrderFlightFragmentV2 extends BaseMvpFragment<OrderFlightPresenter> implements OrderDetailContract.View {

    /**
     * Shown instead of the list when nobody is logged in; tapping it opens the login screen.
     */
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    /**
     * Holds the tabs and the list; refreshData hides it while logged out.
     */
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.table_layout)
    TabLayout table_layout;

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    /**
     * Page last requested. It is reset to 1 on refresh and incremented before each load-more, and
     * onGetOrderSuc uses it to choose between replacing and appending rows.
     */
    private int mPageNo = 1;
    /**
     * Set true when a flight message arrives and false in onStop; isRealVisible requires it
     * together with the visible hint.
     */
    private boolean mResume = false;
    /**
     * Empty-state view the adapter shows when it has no rows; kept as a field so initListener can
     * attach the click handler to it.
     */
    private View view_empty;
    private OrderFlightListAdapterV2 mAdapter;
    /**
     * Status per tab, in tab order, so a tab index carried by a message lines up with an entry
     * here.
     */
    private List<ConstantFlight.OrderStatus> mTabList = new ArrayList<>();
    /**
     * Enum name of the selected tab's status, sent as the filter on every list request;
     * initIndicator starts it at the first tab's name.
     */
    private String mStatus;

    /**
     * Builds one custom-view tab per status and listens for selection changes. Each tab's TextView
     * carries the status enum name as its tag, which is how the listener recovers the filter
     * later.
     */
    private void initIndicator() {

        // Clearing first keeps the status list from doubling if the indicator is built again.
        mTabList.clear();
        mTabList.add(ConstantFlight.OrderStatus.ALL);
        mTabList.add(ConstantFlight.OrderStatus.WAIT_PAY);
        mTabList.add(ConstantFlight.OrderStatus.WAIT_TICKET);
        mTabList.add(ConstantFlight.OrderStatus.HAS_TICKET);
        mTabList.add(ConstantFlight.OrderStatus.HAS_REFUND);
        for (int i = 0; i < mTabList.size(); i++) {
            TabLayout.Tab tab = table_layout.newTab();
            // The label is inflated from item_order_tab and becomes the tab's custom view; the
            // listener casts it back to TextView.
            TextView txt = (TextView) View.inflate(mContext, R.layout.item_order_tab, null);
            txt.setText(mTabList.get(i).getValue());
            txt.setTag(mTabList.get(i).name());
            // The first tab is styled as selected by hand because it starts out selected, and
            // mStatus takes its name.
            if (i == 0) {
                mStatus = mTabList.get(i).name();
                txt.setBackgroundResource(R.drawable.shape_rectangle_white_22_stroke_blue);
                txt.setTextColor(mContext.getResources().getColor(R.color.color_main_blue));
            } else {
                txt.setBackgroundResource(R.drawable.shape_rectangle_white_22);
                txt.setTextColor(mContext.getResources().getColor(R.color.ff2222));
            }
            tab.setCustomView(txt);
            table_layout.addTab(tab);
        }
        // The listener is attached only after the tabs are added, so the automatic selection of
        // the first added tab does not send a request during setup.
        table_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    customView.setBackgroundResource(R.drawable.shape_rectangle_white_22_stroke_blue);
                    ((TextView) customView).setTextColor(mContext.getResources().getColor(R.color.color_main_blue));
                    // The tag set in the loop becomes the new filter before page one is reloaded.
                    mStatus = (String) ((TextView) customView).getTag();
                    refreshData();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                customView.setBackgroundResource(R.drawable.shape_rectangle_white_22);
                ((TextView) customView).setTextColor(mContext.getResources().getColor(R.color.color_gray_858282));
            }

            // Tapping the tab that is already selected does nothing, so it does not reload the
            // list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Reloads from page one when logged in; otherwise swaps in the logged-out layout without
     * sending any request.
     */
    private void refreshData() {
        // Clears the no-more-data flag that onGetOrderSuc may have set, so load-more works again
        // on the new list.
        mSrlList.setNoMoreData(false);
        if (((App) getActivity().getApplicationContext()).isLogin()) {
            ll_empty.setVisibility(View.GONE);
            ll_content.setVisibility(View.VISIBLE);
            // Resetting the page makes the next onGetOrderSuc replace the rows instead of
            // appending to them.
            mPageNo = 1;
            mPresenter.requestOrderListV3(1, mStatus);
        } else {
            ll_empty.setVisibility(View.VISIBLE);
            ll_content.setVisibility(View.GONE);
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_order_flight_list;
    }

    @Override
    public OrderFlightPresenter bindPresenter() {
        return new OrderFlightPresenter();
    }

    /**
     * Registers for events, builds the tabs, and prepares the list with a custom empty view.
     */
    @Override
    public void initView() {
        // Guarded because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initIndicator();
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new OrderFlightListAdapterV2();
        view_empty = getLayoutInflater().inflate(R.layout.view_empty, null);

        ImageView iv_empty = view_empty.findViewById(R.id.iv_empty);
        TextView tv_empty = view_empty.findViewById(R.id.tv_empty);
        ViewGroup.LayoutParams layoutParams = iv_empty.getLayoutParams();

        // Resizes the empty image to the qb_px_240 by qb_px_170 dimensions before the order-empty
        // drawable is applied.
        layoutParams.width = (int) getResources().getDimension(R.dimen.qb_px_240);
        layoutParams.height = (int) getResources().getDimension(R.dimen.qb_px_170);
        iv_empty.setLayoutParams(layoutParams);

        iv_empty.setBackgroundResource(R.drawable.icon_order_empty);
        tv_empty.setText("很抱歉，暂时没有查看到你的订单");
        // The adapter shows view_empty whenever it has no rows, so an empty result needs no extra
        // handling here.
        mAdapter.setEmptyView(view_empty);
        mRvList.setAdapter(mAdapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        // Both empty views share the fragment's click handler, and onClickListener tells them
        // apart by id.
        ll_empty.setOnClickListener(mCustomClickListener);
        view_empty.setOnClickListener(mCustomClickListener);
        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, so onGetOrderSuc appends because
                // mPageNo is no longer 1. Later pages go through requestOrderList, not the V3 call
                // used for page one.
                mPageNo++;
                mPresenter.requestOrderList(mPageNo, mStatus);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        // Each child button of a row maps to one action on that row's order; the cast expects the
        // adapter to hold OrderListFlightModel items.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                OrderListFlightModel item = (OrderListFlightModel) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.btn_cancel:
                        showCancelOrderDialog(item);
                        break;
                    case R.id.btn_pay:
                        // International orders hand the order JSON to SPUtils and open
                        // CheckOutActivityV2 with type 4 and an empty payload. Domestic orders
                        // pass the JSON directly with type 2.
                        if (item.isGlobal()) {
                            SPUtils.getInstance().put("flight_internation_flight_order",
                                    GsonUtil.objectToString(item));
                            CheckOutActivityV2.newInstance((AppCompatActivity) getActivity(),
                                    4, item.getOrderAmount(), "");
                        } else {
                            CheckOutActivity.newInstance((AppCompatActivity) getActivity(),
                                    2, item.getOrderAmount(), GsonUtil.objectToString(item));
                        }
                        break;
                    case R.id.btn_again:
                        showAgainDialog(item);
                        break;
                    case R.id.btn_invoice:
                        // An order that can be invoiced and is not yet invoiced gets the apply
                        // dialog; every other order opens the invoice details for its id.
                        if (item.isCanInvoice() && !item.isInvoiced()) {
                            showInvoiceDialog();
                        } else {
                            toPage(InvoiceDetailFromOrderActivity.class, item.getId());
                        }
                        break;
                    case R.id.btn_delete:
                        showDeleteDialog(item);
                        break;
                    case R.id.btn_cancel_change:
                        showCancelChangeDialog(item);
                        break;
                    case R.id.btn_change:
                        showChangeDialog(item);
                        break;
                    case R.id.btn_refund:
                        showRefundDialog(item);
                        break;
                    // Tapping the row body opens the international or the domestic detail screen;
                    // both get the order JSON under Json and its id under id.
                    case R.id.ll_content:
                        if (item.isGlobal()) {
                            Intent intentGlobal = new Intent(mContext, OrderDetailFlightActivityV2.class);
                            intentGlobal.putExtra("Json", GsonUtil.objectToString(item));
                            intentGlobal.putExtra("id", item.getId());
                            mContext.startActivity(intentGlobal);
                        } else {
                            Intent intent = new Intent(mContext, OrderDetailInnerFlightActivityV2.class);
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
     * Confirming asks the presenter to cancel by pay order number, which is the same request the
     * cancel-order dialog sends.
     */
    private void showCancelChangeDialog(OrderListFlightModel item) {
        new CommonAlertDialog()
                .setTitle(getResources().getString(R.string.alert_hint))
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
     * Confirming deletes by the order id converted to a string; the list reloads when operationSuc
     * fires.
     */
    private void showDeleteDialog(OrderListFlightModel item) {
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
                }).showDialog(getChildFragmentManager());
    }

    /**
     * Confirming opens the invoice application screen without passing any order data.
     */
    private void showInvoiceDialog() {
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
                        toPage(ApplyInvoiceV2Activity.class);
                    }
                }).showDialog(getChildFragmentManager());
    }

    /**
     * International orders hand only the order id to the refund screen; domestic ones pass the
     * whole order as JSON in a bundle under the key bundle.
     */
    private void showRefundDialog(OrderListFlightModel item) {
        new CommonAlertDialog()
                .setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否申请退票?")
                .setConfirmStr("申请退票")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        if (item.isGlobal()) {
                            Intent intent = new Intent(mContext, ApplyRefundFlightActivityV2.class);
                            intent.putExtra("orderId", item.getId());
                            mContext.startActivity(intent);
                        } else {
                            Intent requestRefund = new Intent(mContext, ApplyRefundFlightActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("bundle", GsonUtil.objectToString(item));
                            requestRefund.putExtras(bundle);
                            mContext.startActivity(requestRefund);
                        }
                    }
                }).showDialog(getChildFragmentManager());
    }

    /**
     * Uses the same split as refunds: an international order sends only its id, and a domestic
     * order sends its full JSON in a bundle under bundle.
     */
    private void showChangeDialog(OrderListFlightModel item) {
        new CommonAlertDialog()
                .setTitle(getResources().getString(R.string.alert_hint))
                .setContent("是否申请改签?")
                .setConfirmStr("申请改签")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        if (item.isGlobal()) {
                            Intent intent = new Intent(mContext, ApplyChangeFlightActivityV2.class);
                            intent.putExtra("orderId", item.getId());
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, ApplyChangeFlightActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("bundle", GsonUtil.objectToString(item));
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                        }
                    }
                }).showDialog(getChildFragmentManager());
    }

    /**
     * Starts a new search for the same route. International orders open the international flight
     * list with the city names wrapped in CityModel JSON with empty codes, and the arrival date as
     * the return date. Domestic orders open the ticket search with plain city names.
     */
    private void showAgainDialog(OrderListFlightModel item) {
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
                        Intent mIntent;
                        if (item.isGlobal()) {
                            CityModel goCity = new CityModel();
                            goCity.setCityName(item.getDepCity());
                            goCity.setCityCode("");
                            CityModel mHotelCity = new CityModel();
                            mHotelCity.setCityName(item.getArrCity());
                            mHotelCity.setCityCode("");
                            mIntent = new Intent(mContext, InternationFlightListActivityV2.class);
                            mIntent.putExtra("depCity", GsonUtil.objectToString(goCity));
                            mIntent.putExtra("arrCity", GsonUtil.objectToString(mHotelCity));
                            mIntent.putExtra("gov", item.isGov());
                            mIntent.putExtra("depDate", item.getDepDate());
                            mIntent.putExtra("retDate", item.getArrDate());
                        } else {
                            mIntent = new Intent(mContext, TicketSearchActivity.class);
                            mIntent.putExtra("depCityName", item.getDepCity());
                            mIntent.putExtra("arrCityName", item.getArrCity());
                        }
                        // These extras are put after the branch so both screens get them. Because
                        // putExtra replaces an existing key, the gov and depDate values set in the
                        // international branch are overwritten here.
                        mIntent.putExtra("returnWay", false);
                        mIntent.putExtra("gov", item.isGov());
                        // A departure date already in the past is replaced by a date two days ahead
                        if (DateUtils.compareTime(DateUtils.getFormatToday("yyyy-MM-dd"),
                                item.getDepDate(), "yyyy-MM-dd") == 1) {
                            mIntent.putExtra("depDate", DateUtils.getFormatToday("yyyy-MM-dd", 2L));
                        } else
                            mIntent.putExtra("depDate", item.getDepDate());
                        mContext.startActivity(mIntent);
                    }
                }).showDialog(getChildFragmentManager());
    }

    /**
     * Confirming cancels by pay order number; the presenter's success path reaches operationSuc.
     */
    private void showCancelOrderDialog(OrderListFlightModel item) {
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
                }).showDialog(getChildFragmentManager());
    }

    /**
     * True only while the user-visible hint holds and a flight message has arrived since the last
     * onStop.
     */
    @Override
    public boolean isRealVisible() {
        return getUserVisibleHint() && mResume;
    }

    /**
     * ll_empty is the logged-out layout and leads to login; a view with id ll_empty_view reloads
     * the list instead.
     */
    @Override
    public void onClickListener(View v) {
        switch (v.getId()) {
            case R.id.ll_empty:
                toPage(LoginActivity.class);
                break;
            case R.id.ll_empty_view:
                refreshData();
                break;
        }
    }

    /**
     * Unregisters before the view teardown so that later events no longer reach this fragment.
     */
    @Override
    public void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    /**
     * Runs on the main thread because it touches views. A flight message with index 0 reloads the
     * current tab without changing it. Any other index selects that tab, and its listener then
     * reloads, but if that tab is already selected only onTabReselected runs and nothing reloads.
     * A login_suc message reloads so the logged-in list replaces the empty layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (Constans.FLIGHT.equals(messageEvent.getStatus())) {
            mResume = true;
            int index = messageEvent.getIndex();
            if (index == 0) {
                refreshData();
            } else {
                TabLayout.Tab tab = table_layout.getTabAt(index);
                if (tab != null) {
                    tab.select();
                }
            }
        } else if (TextUtils.equals(messageEvent.getStatus(), "login_suc")) {
            refreshData();
        }
    }

    @Override
    public void onStop() {
        mResume = false;
        super.onStop();
    }

    /**
     * Both spinners are stopped, whichever of them started the request. Page one replaces the
     * adapter data and later pages append. When current equals pages, for example current 3 of 3,
     * the layout is marked as having no more data, and pulling up then stops requesting until
     * refreshData clears the flag.
     */
    @Override
    public void onGetOrderSuc(BaseApiEntity<BaseListEntity<OrderListFlightModel>> entity) {
        mSrlList.finishRefresh();
        mSrlList.finishLoadMore();

        BaseListEntity<OrderListFlightModel> data = entity.getData();
        List<OrderListFlightModel> records = data.getRecords();
        if (mPageNo == 1) {
            mAdapter.setNewData(records);
        } else {
            mAdapter.addData(records);
        }
        if (data.getCurrent() == data.getPages()) {
            mSrlList.setNoMoreData(true);
        }
    }

    /**
     * Any operation the presenter reports as finished reloads the current tab from page one.
     */
    @Override
    public void operationSuc() {
        refreshData();
    }

    @Override
    public void cancelOrderSuc(String order) {

    }

}
