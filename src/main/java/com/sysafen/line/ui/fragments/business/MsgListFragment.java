/*
 * Shows one type of message as a paged card list. tryLoadFirstPage or loadFirstPage reset paging
 * and call requestList, which asks MessagePresenter for one page of pageSize items for the current
 * user. onMsgListSuccess or onMsgListFail then settle the SmartRefreshLayout, fill or extend the
 * adapter and toggle the empty view. Pull-to-refresh and load-more use the same request path, and
 * isRefreshAction tells them apart. Tapping a card or its button marks the message read over the
 * network, sets a flag so onResume reloads page one, and opens a screen chosen by the list's
 * message type.
 */
package com.sysafen.line.ui.fragments.business;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.sysafen.line.R;
import com.sysafen.line.config.MsgTypeEnum;
import com.sysafen.line.contracts.MessageContract;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.MsgExtraBean;
import com.sysafen.line.entitys.MsgUnreadCountDto;
import com.sysafen.line.entitys.SystemMsgDTO;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.presents.MessagePresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.business.MsgDetailActivity;
import com.sysafen.line.ui.activitys.business.order.BOrderDetailFlightActivityV2;
import com.sysafen.line.ui.activitys.business.travel.TravelApplyDetailActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class MsgListFragment extends BaseMvpFragment<MessagePresenter> implements MessageContract.View {
    /**
     * Bundle key that newInstance writes the message type under and initView reads it back from.
     */
    private static final String ARG_MSG_TYPE = "arg_msg_type";
    /**
     * Sent as the page size with every list request.
     */
    private final int pageSize = 10;
    @BindView(R.id.ll_empty_view)
    LinearLayout ll_empty_view;
    @BindView(R.id.srl_list)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvMsgList;
    private String TAG = this.getClass().getSimpleName();
    /**
     * Message type name from the arguments; it is sent with the list request and picks both the
     * button label in buildActionText and the target screen in onActionClick.
     */
    private String mMsgType;
    private MsgCardAdapter mAdapter;
    /**
     * 1-based page number of the pending request; load-more raises it before requesting and a
     * failed load-more lowers it again.
     */
    private int pageNo = 1;
    /**
     * Set by each success as pageNo < totalPage; while it is false, load-more ends at once without
     * a request.
     */
    private boolean hasNextPage = true;
    /**
     * Tells the shared callbacks whether the pending request reloads page one (replace data,
     * finish refresh) or loads more (append data, finish load-more).
     */
    private boolean isRefreshAction = false;
    private EmployeeInfoModel mEmployeeInfoModel;
    /**
     * 是否需要在onResume时全量刷新（点击消息打开详情后标记）
     */
    private boolean mNeedRefreshOnResume = false;
    /**
     * 是否已经首次加载过列表，避免因可见性变化导致无谓请求
     */
    private boolean mHasLoadedOnce = false;

    /**
     * The type goes into the arguments Bundle, so it is still there when Android re-creates the
     * fragment and initView reads it.
     */
    public static MsgListFragment newInstance(String msgType) {
        MsgListFragment fragment = new MsgListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MSG_TYPE, msgType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_msg_list;
    }

    @Override
    public MessagePresenter bindPresenter() {
        return new MessagePresenter();
    }

    @Override
    public void initData() {
        // Cached here and read again by tryLoadFirstPage; requestList sends nothing while it is
        // null.
        mEmployeeInfoModel = getEmployeeInfoSafe();
    }

    /**
     * Returns null when the fragment has no activity, and callers treat that as "not ready" and
     * simply skip loading.
     */
    private EmployeeInfoModel getEmployeeInfoSafe() {
        if (getActivity() == null) {
            return null;
        }
        return ((App) getActivity().getApplicationContext()).getEmployeeInfo();
    }

    @Override
    public void initListener() {
        super.initListener();
        ll_empty_view.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            // Falls back to the SYS_MSG name when the key is absent; with no arguments at all,
            // mMsgType stays null.
            String argType = getArguments().getString(ARG_MSG_TYPE, MsgTypeEnum.SYS_MSG.name());
            mMsgType = argType;
        }
        // Stays hidden until a response shows that the list has no items.
        ll_empty_view.setVisibility(View.GONE);
        initRecyclerView();
        initRefreshEvent();
        // Runs last because the response callbacks use mAdapter and the refresh listeners set up
        // just before.
        tryLoadFirstPage();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        // Tapping the empty view works as a retry.
        if (v.getId() == R.id.ll_empty_view) {
            refreshData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so one return from a detail screen triggers one
        // reload, and that reload shows no header animation.
        if (mNeedRefreshOnResume) {
            mNeedRefreshOnResume = false;
            // 从详情页返回，重新全量刷新一次列表
            loadFirstPage(false);
        } else {
            // 正常可见时（如Tab滑动回来），且未加载过才加载一次
            tryLoadFirstPage();
        }
    }

    /**
     * 在合适的时机触发首次数据加载：
     * 1. 依赖的核心条件（员工信息等）就绪
     * 2. mHasLoadedOnce==false
     */
    private void tryLoadFirstPage() {
        // Each early return leaves mHasLoadedOnce false, so a later onResume or refreshData can
        // try again.
        if (mHasLoadedOnce) {
            return;
        }
        if (mPresenter == null) {
            return;
        }
        // Read again here so that a user that became available after initData is picked up.
        mEmployeeInfoModel = getEmployeeInfoSafe();
        if (mEmployeeInfoModel == null || TextUtils.isEmpty(mEmployeeInfoModel.getUserId())) {
            return;
        }
        // 标记为已经触发过首屏加载
        mHasLoadedOnce = true;
        // The flag is set before the request goes out, so onResume calls made while it is in
        // flight do not send a second first-page request.
        loadFirstPage(true);
    }

    private void initRecyclerView() {
        mAdapter = new MsgCardAdapter();
        rvMsgList.setLayoutManager(new LinearLayoutManager(mContext));
        rvMsgList.setAdapter(mAdapter);
        // The button and the whole card both lead to onActionClick; getItem gives null for a
        // position outside the data, and that tap is ignored.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.btn_msg_action) {
                SystemMsgDTO dto = mAdapter.getItem(position);
                if (dto == null) {
                    return;
                }
                onActionClick(dto);
            }
        });
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            SystemMsgDTO dto = mAdapter.getItem(position);
            if (dto == null) {
                return;
            }
            onActionClick(dto);
        });
    }

    private void initRefreshEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resets paging in the same way as loadFirstPage but plays no animation, since the
                // pull gesture already shows the header.
                pageNo = 1;
                hasNextPage = true;
                isRefreshAction = true;
                SmartRefreshLayout layout = refreshLayout;
                if (layout != null) {
                    layout.resetNoMoreData();
                }
                requestList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After the last page this shows the no-more-data footer instead of asking for
                // page totalPage + 1.
                if (!hasNextPage) {
                    MsgListFragment.this.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // Raised before requesting so that requestList sends the next page number.
                pageNo++;
                isRefreshAction = false;
                requestList();
            }
        });
    }

    /**
     * showAnim only plays the header animation; the data request is made here either way, not by
     * the refresh listener.
     */
    private void loadFirstPage(boolean showAnim) {
        pageNo = 1;
        hasNextPage = true;
        isRefreshAction = true;
        if (refreshLayout != null) {
            refreshLayout.resetNoMoreData();
            if (showAnim) {
                refreshLayout.autoRefreshAnimationOnly();
            }
        }
        requestList();
    }

    private void notifyUnreadChange() {
        // Posted only after the server accepts a read request.
        EventBusUtils.sendMessage("msg_unread_change");
    }

    /**
     * Turns null into an empty string so card text views never get null.
     */
    private String safeStr(String s) {
        return s == null ? "" : s;
    }


    private void requestList() {
        if (mPresenter == null) {
            return;
        }
        if (mEmployeeInfoModel == null) {
            return;
        }
        Integer msgPushType = null;
        // The result comes back through onMsgListSuccess or onMsgListFail.
        mPresenter.requestTypeMsgList(mEmployeeInfoModel.getUserId(), mMsgType, msgPushType, pageNo, pageSize);
    }

    @Override
    public void onMsgListSuccess(List<SystemMsgDTO> list, long total, int totalPage) {
        if (refreshLayout == null) {
            return;
        }
        // Example: with totalPage 3, page 3 gives false and the footer switches to no-more-data;
        // an empty result with totalPage 0 on page 1 also gives false.
        hasNextPage = pageNo < totalPage;
        if (isRefreshAction) {
            refreshLayout.finishRefresh(true);
            // A reload replaces every item, so rows from earlier pages are dropped.
            mAdapter.setNewData(list);
        } else {
            mAdapter.addData(list);
            if (hasNextPage) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
        // 首次成功加载后记录状态
        mHasLoadedOnce = true;
        // 空视图显示控制
        if (CollectionUtils.isEmpty(list) && CollectionUtils.isEmpty(mAdapter.getData())) {
            // The empty view shows only when this page and the adapter are both empty; an empty
            // load-more page keeps the earlier items on screen.
            ll_empty_view.setVisibility(View.VISIBLE);
            refreshLayout.setVisibility(View.GONE);
        } else {
            ll_empty_view.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onMsgListFail(String msg) {
        // Once the view is gone, only the error message is shown, because there is no layout left
        // to finish.
        if (refreshLayout == null) {
            onErrorStr(msg);
            return;
        }
        if (isRefreshAction) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
            // Example: a failed request for page 3 leaves pageNo at 2, so the next load-more asks
            // for page 3 again.
            pageNo--;
        }
        if (!mHasLoadedOnce) {
            mHasLoadedOnce = false;
        }
        onErrorStr(msg);
    }

    @Override
    public void onMsgDetailSuccess(SystemMsgDTO message) {

    }

    @Override
    public void onMessageCountSuccess(List<MsgUnreadCountDto> unreadCountList) {

    }

    @Override
    public void onLatestMsgSuccess(List<SystemMsgDTO> list) {

    }

    /**
     * The message is marked read and the resume flag is set before navigating, so coming back from
     * any target screen reloads page one and shows the new read state.
     */
    private void onActionClick(SystemMsgDTO dto) {
        // 用户点击卡片表示已读
        requestMsgRead(dto.getId());
        // 从详情页返回时刷新列表
        mNeedRefreshOnResume = true;
        
        // 从extraJson中获取信息
        String extraJson = dto.getExtraJson();
        String applyId = null;
        String bizId = null;
        String bizType = null;
        int applyType = 1;
        if (!TextUtils.isEmpty(extraJson)) {
            // Bad JSON is caught and ignored, which keeps the ids null and the click still goes on
            // to the switch below.
            try {
                MsgExtraBean extraBean = new Gson().fromJson(extraJson, MsgExtraBean.class);
                if (extraBean != null) {
                    applyId = extraBean.applyId;
                    bizId = extraBean.bizId;
                    bizType = extraBean.bizType;
                    applyType = extraBean.applyType;
                }
            } catch (Exception ignored) {}
        }

        // The target depends on the list's type, not on the message, so every card in one list
        // opens the same kind of screen.
        switch (mMsgType) {
            case "ORDER_MSG": {
                // 打开订单详情页
                if (!TextUtils.isEmpty(bizId)) {
                    // Without a bizId the tap only marks the message read.
                    BOrderDetailFlightActivityV2.newInstance(mContext, bizId);
                }
                break;
            }
            case "APPROVE_MSG": {
                // The travel application detail screen opens even when no applyId was found.
                Intent intent = new Intent(mContext, TravelApplyDetailActivity.class);
                if (!TextUtils.isEmpty(applyId)) {
                    intent.putExtra("applyId", applyId);
                }
                startActivity(intent);
                break;
            }
            case "TODO_MSG": {
                // 去审批：applyType=1 为差旅申请，跳转差旅申请详情页，传 applyId
                if (1 == applyType) {
                    Intent intent = new Intent(mContext, TravelApplyDetailActivity.class);
                    if (!TextUtils.isEmpty(applyId)) {
                        intent.putExtra("applyId", applyId);
                    }
                    startActivity(intent);
                }
                break;
            }
            // Any other type, including SYS_MSG, opens the general message detail screen.
            default: {
                // 默认使用消息详情页
                Intent intent = new Intent(mContext, MsgDetailActivity.class);
                intent.putExtra("MSG_ID", dto.getId());
                intent.putExtra("MSG_TYPE", mMsgType);
                startActivity(intent);
                break;
            }
        }

    }

    /**
     * Sends the request and does not wait for the result; the list itself changes only through the
     * onResume reload.
     */
    private void requestMsgRead(String msgId) {
        if (TextUtils.isEmpty(msgId)) {
            return;
        }
        try {
            // The network call runs on the io scheduler and the callbacks run on the main thread,
            // so the event is posted from the UI thread.
            NetManager.getBNet().requestMsgRead(msgId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<String> content) {
                            super._onSuccess(content);
                            // 通知宿主页刷新未读数
                            notifyUnreadChange();
                        }

                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 根据消息类型生成操作按钮文案
    private String buildActionText() {
        // The keys match the cases in onActionClick, so the label names the screen that a tap
        // opens.
        switch (mMsgType) {
            case "APPROVE_MSG":
                return "查看详情";
            case "ORDER_MSG":
                return "查看订单";
            case "TODO_MSG":
                return "去审批";
            default:
                return "阅读全文";
        }
    }

    /**
     * An inner class, so convert can call the fragment's safeStr and buildActionText.
     */
    public class MsgCardAdapter extends BaseQuickAdapter<SystemMsgDTO, BaseViewHolder> {
        public MsgCardAdapter() {
            super(R.layout.item_msg_card);
        }

        @Override
        public void convert(BaseViewHolder helper, SystemMsgDTO item) {
            helper.setText(R.id.tv_msg_title, safeStr(item.getTitle()));
            helper.setText(R.id.tv_msg_time, safeStr(item.getCreateTime()));
            helper.setText(R.id.tv_msg_content, safeStr(item.getContent()));
            helper.setText(R.id.btn_msg_action, buildActionText());
            // Without this registration the child-click listener from initRecyclerView would never
            // get button taps.
            helper.addOnClickListener(R.id.btn_msg_action);
        }
    }

    /**
     * 全量刷新方法，重置已加载标记后重新加载首页
     */
    public void refreshData() {
        // 外部明确要求刷新时，重置已加载标记并走统一入口
        mHasLoadedOnce = false;
        // Does nothing while the presenter or user is missing, but the cleared flag lets a later
        // onResume try again.
        tryLoadFirstPage();
    }

    @Override
    public void onDestroyView() {
        // Removes the listeners and nulls refreshLayout so that late responses stop at the null
        // checks in the list callbacks.
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.setOnLoadMoreListener(null);
        }
        refreshLayout = null;
        // Cleared so that a re-created view loads its first page again from initView.
        mHasLoadedOnce = false;
        super.onDestroyView();
    }
}
