/*
 * Shows a paged hotel-order list with pull-to-refresh, load-more and an empty-state view, and
 * opens an order's detail screen when its content is tapped. initView builds the adapter and empty
 * view and loads page one, and initListener then hooks refresh, load-more and item clicks to them.
 * Every load goes through requestOrderList, which sends the page number, a fixed page size and the
 * shared mQueryParams filters, then on the main thread replaces or appends the adapter data.
 * EventBus messages for hotels or a successful login, and taps on the empty view, restart from
 * page one.
 */
package com.sysafen.line.ui.fragments.business.order;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.R;
import com.sysafen.line.adapters.order.business.BOrderHotelListAdapter;
import com.sysafen.line.config.Constans;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.model.business.order.OrderHotelListModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.business.order.BOrderDetailHotelActivity;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.utils.SingKeyUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BOrderHotelFragment extends BaseFragment {

  @BindView(R.id.table_layout)
  TabLayout table_layout;
  @BindView(R.id.rv_list)
  RecyclerView mRvList;
  @BindView(R.id.srl_list)
  SmartRefreshLayout mSrlList;

  /**
   * 1-based page to request; load-more increments it, refreshData resets it to 1, and the success
   * handler uses it to choose between replacing and appending.
   */
  private int mPageNo = 1;
  private BOrderHotelListAdapter mAdapter;
  /**
   * Extra filters sent alongside paging; setQueryParams replaces the whole map, and for admin or
   * super roles each request adds a tenantId entry that stays in the map afterwards.
   */
  private HashMap<String, Object> mQueryParams = new HashMap<>();

  private View view_empty;


  /**
   * Must run after initView, because view_empty and mAdapter are created there and would otherwise
   * be null, making these calls throw NullPointerException.
   */
  @Override
  public void initListener() {
    super.initListener();

    view_empty.setOnClickListener(mCustomClickListener);

    mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advance before requesting so the success handler sees a page number other than 1 and
        // appends instead of replacing.
        mPageNo++;
        requestOrderList();
      }

      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
      }
    });

    mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        OrderHotelListModel hotelListModel = (OrderHotelListModel) adapter.getItem(position);
        // Only taps on the ll_content child open the detail screen, passing the tapped order's id.
        if (view.getId() == R.id.ll_content) {
          toPage(BOrderDetailHotelActivity.class, hotelListModel.getId());
        }
      }
    });
  }

  @Override
  public void initView() {
    // EventBus throws if the same subscriber registers twice, so check first; onDestroyView
    // removes this registration again.
    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
    table_layout.setVisibility(View.GONE);

    mRvList.setLayoutManager(new LinearLayoutManager(getActivity()));
    mAdapter = new BOrderHotelListAdapter();
    //空视图
    view_empty = getLayoutInflater().inflate(R.layout.view_empty, null);
    ImageView iv_empty = (ImageView) view_empty.findViewById(R.id.iv_empty);
    TextView tv_empty = (TextView) view_empty.findViewById(R.id.tv_empty);
    ViewGroup.LayoutParams lp = iv_empty.getLayoutParams();
    // getDimension returns pixels as a float, truncated here to int, to size the empty-state
    // image.
    lp.width = (int) getResources().getDimension(R.dimen.qb_px_240);
    lp.height = (int) getResources().getDimension(R.dimen.qb_px_170);
    iv_empty.setLayoutParams(lp);
    iv_empty.setBackgroundResource(R.drawable.icon_order_empty);
    tv_empty.setText("很抱歉，暂时没有查看到你的订单");
    mAdapter.setEmptyView(view_empty);
    mRvList.setAdapter(mAdapter);

    //请求数据
    refreshData();
  }

  /**
   * Dispatches by view id: one id reloads from page one, the other opens the login screen, and any
   * other id does nothing.
   */
  @Override
  public void onClickListener(View v) {
    switch (v.getId()) {
      case R.id.ll_empty_view:
        //刷新
        refreshData();
        break;
      case R.id.ll_empty:
        //去登录
        LoginActivity.newInstance(mContext, true);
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

  /**
   * Runs on the main thread, so refreshData can touch the refresh layout directly; both the hotel
   * status and "login_suc" reload page one.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    if (Constans.HOTEL.equals(event.getStatus())) {
      refreshData();
    } else if (TextUtils.equals(event.getStatus(), "login_suc")) {
      //更新数据
      refreshData();
    }
  }

  public void refreshData() {
    // Clear the no-more-data flag set after the last page arrived, so load-more works again after
    // a refresh.
    mSrlList.setNoMoreData(false);
    mPageNo = 1;
    requestOrderList();
  }

  public void requestOrderList() {
    try {
      showLoading("查询中...");
      Map<String, Object> queryParams = new HashMap<>();
      queryParams.put("pageNo", mPageNo);
      queryParams.put("pageSize", 15);

      //员工信息
      App app = (App) getActivity().getApplicationContext();
      EmployeeInfoModel infoModel = app.getEmployeeInfo();
      CompanyInfoModel info = app.getCompanyInfo();
      // Role codes are compared case-sensitively with the lowercase strings "admin" and "super",
      // so "admin" adds tenantId but "ADMIN" does not.
      if (TextUtils.equals(infoModel.getRoleCode(),
          "ADMIN".toLowerCase(Locale.ROOT)) ||
          TextUtils.equals(infoModel.getRoleCode(),
              "SUPER".toLowerCase(Locale.ROOT))) {
        mQueryParams.put("tenantId", info.getTenantId());
      }
      NetManager.getBNet().requestBHotelOrderList(
          queryParams, mQueryParams)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<OrderHotelListModel>>>() {
            @Override
            public void _onErrorKey(String sign, int errorCode, String errMsg) {
              super._onErrorKey(sign, errorCode, errMsg);
              // Errors are shown only for responses carrying this fragment's request key, and only
              // while mContext is set.
              if (sign.equals(SingKeyUtils.getRequestKey("HotelFragment")
              )) {
                if(mContext != null){
                  onErrorStr(errMsg);
                }
              }
            }

            @Override
            public void onComplete() {
              super.onComplete();
              hideLoading();
              // Finish both gestures, because this one request serves refresh and load-more alike.
              mSrlList.finishLoadMore();
              mSrlList.finishRefresh();
            }

            @Override
            public void _onSuccess(BaseApiEntity<BaseListEntity<OrderHotelListModel>> moModel) {
              super._onSuccess(moModel);
              // Responses whose sign key differs from the key built for "HotelFragment" leave the
              // list untouched.
              if (moModel.getSignKey().equals(SingKeyUtils.getRequestKey("HotelFragment"))) {

                if(mContext == null){
                  return;
                }

                BaseListEntity<OrderHotelListModel> mListModel = moModel.getData();
                List<OrderHotelListModel> newsList = mListModel.getRecords();
                // Page 1 (initial load, refresh or an event) replaces the adapter data; later
                // pages are appended.
                if (mPageNo == 1) {
                  mAdapter.setNewData(newsList);
                } else {
                  mAdapter.addData(newsList);
                }
                // Stop load-more once the current page equals the page count: with 3 pages,
                // current 3 ends paging while current 2 leaves more to load.
                if (mListModel.getCurrent() == mListModel.getPages()) {
                  mSrlList.setNoMoreData(true);
                }
              }
            }
          });
    } catch (Exception e) {
      e.printStackTrace();
      // Any exception while preparing or subscribing, such as a null employee record from App, is
      // reported through onErrorStr when mContext is set.
      if(mContext != null){
        onErrorStr(e.getMessage());
      }
    }
  }

  @Override
  public int setContentViewResId() {
    // The layout must contain table_layout, rv_list and srl_list, which the view binding looks up
    // by id.
    return R.layout.fragment_b_order_flight_list;
  }


  /**
   * Keeps the caller's map by reference, so the caller's later changes and the tenantId added in
   * requestOrderList are shared both ways.
   */
  public void setQueryParams(HashMap<String, Object> mQueryParams) {
    this.mQueryParams = mQueryParams;
  }
}
