/*
 * Lists orders that can be invoiced and lets the user pick a compatible set before going on to the
 * invoice form. initView builds the adapter and loads the first page; initListener wires refresh,
 * load-more and item taps, so it depends on mAdapter already existing. Each tap goes to a hotel or
 * a flight selection handler, which toggles the item and changes the other items' operation flags
 * so incompatible orders can't be picked together. The next button gathers the selected items and
 * opens the hotel or flight invoice page according to their business type.
 */
package com.sysafen.line.ui.fragments.mine.invoice;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.mine.ApplyInvoiceAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.config.ConstantFlight;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.mine.ApplyInvoiceModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.hotel.HotelApplyInvoiceActivity;
import com.sysafen.line.ui.activitys.mine.invoice.ApplyInvoiceTypeActivity;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ApplyInvoiceFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;

    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;

    @BindView(R.id.tv_sample)
    TextView tv_sample;

    @BindView(R.id.btn_next)
    Button btn_next;

    private ApplyInvoiceAdapter mAdapter;

    /**
     * 0 means the next response replaces the list, and any other value means it appends; refresh
     * resets it, and each successful response sets it to the server's offset.
     */
    private int mOffset = 0;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_apply_invoice;
    }

    @Override
    public void initListener() {
        super.initListener();

        tv_sample.setOnClickListener(mCustomClickListener);
        btn_next.setOnClickListener(mCustomClickListener);

        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshOrderData();
            }
        });

        // Uses mAdapter, so this must run after initView has created it.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApplyInvoiceModel.RecordsBean itemData = (ApplyInvoiceModel.RecordsBean) adapter.getItem(position);
                // Hotel orders and all other orders follow different compatibility rules, so the
                // tap is split by business type.
                if (TextUtils.equals(Constans.HOTEL, itemData.getBizType())) {
                    handleHotelSelect(adapter, position);
                } else {
                    handleSelect(adapter, position);
                }
            }
        });
    }

    @Override
    public void initView() {
        mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new ApplyInvoiceAdapter();
        // Shown by the adapter whenever the list has no rows.
        mAdapter.setEmptyView(getLayoutInflater().inflate(R.layout.view_empty, null));
        mRvList.setAdapter(mAdapter);

        getList();
    }

    private void getList() {
        // Both callbacks hide the loading indicator and finish both refresh states, so a failed
        // request doesn't leave a spinner running.
        showLoading("加载中");
        NetManager.getNet().requestApplyInvoiceList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerMy<BaseApiEntity<ApplyInvoiceModel>>() {
            @Override
            public void _onSuccess(BaseApiEntity<ApplyInvoiceModel> o) {
                super._onSuccess(o);
                hideLoading();
                mSrlList.finishLoadMore();
                mSrlList.finishRefresh();

                List<ApplyInvoiceModel.RecordsBean> lists = o.getData().getRecords();
                if (CollectionUtils.isNotEmpty(lists)) {
                    for (ApplyInvoiceModel.RecordsBean model : lists) {
                        // Orders in HAS_TICKET state are made unselectable on arrival; tapping one
                        // later shows the toast explaining why.
                        if ("HAS_TICKET".equals(model.getOrderStatus())) {//使用后次日可开发票
                            model.setOperation(false);
                        }
                    }
                }

                // Example: the first load or a refresh (offset 0) replaces the rows; after the
                // server returns offset 20, the next call appends instead.
                if (0 == mOffset) {
                    mAdapter.setNewData(lists);
                } else {
                    mAdapter.addData(lists);
                }

                // Marked as having no more data after every response, so the load-more footer
                // stops offering more pages.
                mSrlList.setNoMoreData(true);
                mOffset = o.getData().getOffset();
            }

            @Override
            public void _onErrorKey(String key, int errorCode, String errorMsg) {
                super._onErrorKey(key, errorCode, errorMsg);
                hideLoading();
                mSrlList.finishLoadMore();
                mSrlList.finishRefresh();
                onErrorStr(errorMsg);
            }
        });
    }

    /*
     * 机票列表点击事件
     * */
    private void handleSelect(BaseQuickAdapter adapter, int position) {
        ApplyInvoiceModel.RecordsBean itemBean = (ApplyInvoiceModel.RecordsBean) adapter.getItem(position);
        List<ApplyInvoiceModel.RecordsBean> lists = adapter.getData();

        // Items whose operation flag is false don't toggle; the tap only shows a toast with the
        // reason.
        if (itemBean.isOperation()) {
            itemBean.setSelect(!itemBean.isSelect());

            if (!itemBean.isSelect()) {//选中状态取消选中
                boolean hasSelect = false;
                for (ApplyInvoiceModel.RecordsBean model : lists) {
                    if (model.isSelect()) {
                        hasSelect = true;
                        break;
                    }
                }

                // Once the last selection is cleared, every item except HAS_TICKET ones becomes
                // selectable again, which undoes the limits set when items were selected.
                if (!hasSelect) {
                    //全部是未选中
                    for (ApplyInvoiceModel.RecordsBean model : lists) {
                        if (!"HAS_TICKET".equals(model.getOrderStatus())) {//使用后次日可开发票
                            model.setOperation(true);
                        }
                    }
                }
            } else {//未选中状态变为选中
                // Selecting a flight order limits the rest: hotel orders are always disabled; if
                // the tapped order is finished or changed, refunded orders are disabled; if it is
                // refunded, finished and changed orders are disabled. Example: after tapping a
                // refunded order, other refunded orders stay selectable but finished ones are
                // blocked.
                for (ApplyInvoiceModel.RecordsBean model : lists) {
                    if (TextUtils.equals(Constans.HOTEL, model.getBizType())) {//酒店订单
                        model.setOperation(false);
                        continue;
                    }

                    // Finished or changed orders fall through to the refund check below; every
                    // other status is handled in the else branch, and continue skips that check.
                    if ("HAS_FINISH".equals(itemBean.getOrderStatus()) ||
                            ConstantFlight.OrderStatus.HAS_CHANGE.name().equals(itemBean.getOrderStatus())) {//已完成订单/改签

                    } else {
                        if ("HAS_REFUND".equals(itemBean.getOrderStatus())) {//已退票
                            if ("HAS_FINISH".equals(model.getOrderStatus()) ||
                                    ConstantFlight.OrderStatus.HAS_CHANGE.name().equals(model.getOrderStatus())) {//已完成/改签
                                model.setOperation(false);
                            }
                        }
                        continue;
                    }

                    if ("HAS_REFUND".equals(model.getOrderStatus())) {//已退票
                        model.setOperation(false);
                    }
                }
            }

            // Flags on many rows may have changed, so the whole list is redrawn rather than one
            // item.
            adapter.notifyDataSetChanged();
        } else {
            // HAS_TICKET is the only status given its own message; every other disabled item gets
            // the combination warning.
            if ("HAS_TICKET".equals(itemBean.getOrderStatus())) {//使用后次日可开发票
                ToastUtil.showShortToast("机票使用后次日可申请开票");
            } else {
                ToastUtil.showShortToast("退票订单或酒店订单不能与其他订单一同提交");
            }
        }
    }

    /*
     * 酒店列表点击事件
     * */
    private void handleHotelSelect(BaseQuickAdapter adapter, int position) {
        ApplyInvoiceModel.RecordsBean itemBean = (ApplyInvoiceModel.RecordsBean) adapter.getItem(position);
        List<ApplyInvoiceModel.RecordsBean> lists = adapter.getData();

        if (itemBean.isOperation()) {
            itemBean.setSelect(!itemBean.isSelect());

            if (!itemBean.isSelect()) {//选中状态取消选中
                boolean hasSelect = false;
                for (ApplyInvoiceModel.RecordsBean model : lists) {
                    if (model.isSelect()) {
                        hasSelect = true;
                        break;
                    }
                }

                if (!hasSelect) {
                    //全部是未选中
                    for (ApplyInvoiceModel.RecordsBean model : lists) {
                        // Same reset as in handleSelect, so clearing the last hotel selection also
                        // re-enables flight orders.
                        if (!"HAS_TICKET".equals(model.getOrderStatus())) {//使用后次日可开发票
                            model.setOperation(true);
                        }
                    }
                }
            } else {//未选中状态变为选中
                // Selecting a hotel disables every non-hotel order but leaves other hotel orders
                // selectable, so several hotel orders can be invoiced together.
                for (ApplyInvoiceModel.RecordsBean model : lists) {//酒店订单与其他订单不能一同提交
                    if (!TextUtils.equals(Constans.HOTEL, model.getBizType())) {
                        model.setOperation(false);
                    }
                }
            }

            adapter.notifyDataSetChanged();
        } else {
            ToastUtil.showShortToast("酒店订单不能与机票订单一同提交");
        }
    }

    /*
     * 刷新列表
     * */
    private void refreshOrderData() {
        // Resetting to 0 makes getList replace the rows instead of appending to the old ones.
        mOffset = 0;
        getList();
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);

        switch (view.getId()) {
            case R.id.btn_next:
                ArrayList<ApplyInvoiceModel.RecordsBean> lists = new ArrayList<>();
                // Both keep the values of the last selected item; the selection handlers stop
                // hotel and flight orders being picked together, so bizType is the same for every
                // selected item.
                String bizType = "", orderStatus = "";
                //获取已选中的数据
                List<ApplyInvoiceModel.RecordsBean> allDatas = mAdapter.getData();
                if (CollectionUtils.isNotEmpty(allDatas)) {
                    for (ApplyInvoiceModel.RecordsBean model : allDatas) {
                        if (model.isSelect()) {
                            bizType = model.getBizType();
                            orderStatus = model.getOrderStatus();
                            lists.add(model);
                        }
                    }

                    if (CollectionUtils.isNotEmpty(lists)) {
                        if (TextUtils.equals(Constans.HOTEL, bizType)) {//酒店
                            // Hotel selections are passed as a JSON string; flight selections go
                            // as a Serializable ArrayList along with the status.
                            toPage(HotelApplyInvoiceActivity.class, GsonUtil.objectToString(lists));
                        } else {//机票
                            Intent intent = new Intent(getActivity(), ApplyInvoiceTypeActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("orderStatus", orderStatus);
                            bundle.putSerializable("data", lists);
                            intent.putExtras(bundle);

                            startActivity(intent);
                        }
                    } else {
                        // Shown when rows exist but none are selected; an empty list gives the
                        // same message below.
                        ToastUtil.showShortToast("请选择需要开票的订单");
                    }
                } else {
                    ToastUtil.showShortToast("请选择需要开票的订单");
                }
                break;
            case R.id.tv_sample:
                Intent intent = new Intent(getContext(), AboutActKt.class);
                intent.putExtra("ABOUT_TYPE", 5);
                startActivity(intent);
                break;
        }
    }
}
