/*
 * Shows the user's point balance and a two-column grid of exchangeable goods supplied by
 * IntegralPresenter, with pull-to-refresh and a placeholder for the empty and error cases.
 * initView sets up the refresh listener and the adapter, then asks the presenter for the balance
 * and the goods list. The presenter answers through the contract callbacks onIntegralCount,
 * onIntegralGoodList and onErrorStr, and it also fills each grid item through initConvert. datas
 * is the single list the adapter shows; it is refilled in place, and onExChange reloads everything
 * and posts an event.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.base.recy.CommonAdapter;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.contracts.IntegralContract;
import com.sysafen.line.entitys.IntegralEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.IntegralPresenter;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.LinkedList;
import java.util.List;

public class IntegralActivity extends BaseMvpActivity<IntegralPresenter> implements IntegralContract.View, OnRefreshListener {
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.integral_num_value)
    TextView integralNumValue;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;

    /**
     * The adapter is given this same list, which is only cleared and refilled and never
     * reassigned, so notifyDataSetChanged is enough to show new items.
     */
    private List<IntegralEntity> datas = new LinkedList<>();
    private CommonAdapter<IntegralEntity> adapter = null;

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_integral;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        // A window feature has to be requested before the content is added, which is why it goes
        // in setFeature rather than initView.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initView() {
        hideTitle();
        swiperefresh.setOnRefreshListener(this);
        titleBarValue.setText(R.string.integral_str);
        adapter = new CommonAdapter<IntegralEntity>(this, R.layout.item_integral, datas) {
            @Override
            public void convert(ViewHolder holder, IntegralEntity s, int position) {
                // Item binding is left to the presenter, so mPresenter must already exist when the
                // grid first binds its items.
                mPresenter.initConvert(holder, s, position);
            }
        };
        recycleView.setLayoutManager(new GridLayoutManager(this, 2));
        recycleView.setAdapter(adapter);
        // The two requests are independent, and their results come back through separate callbacks
        // in either order.
        mPresenter.requestIntegralCount();
        mPresenter.requestIntegralGoodList();
    }

    @OnClick({R.id.back_image_value, R.id.points_details_valus, R.id.no_data_layout})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_image_value) {
            finish();
        } else if (id == R.id.points_details_valus) {
            startActivity(PointsDetailsActivity.class, false);
        } else if (id == R.id.no_data_layout) {
            // Tapping the placeholder retries only the goods list, not the balance.
            mPresenter.requestIntegralGoodList();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Only onIntegralGoodList and onErrorStr(String) call finishRefresh, so the refresh
        // indicator stops when the goods list answers, not when the balance does.
        mPresenter.requestIntegralGoodList();
        mPresenter.requestIntegralCount();
    }

    @Override
    public void onExChange() {
        // After an exchange, both the balance and the list are reloaded through the refresh path,
        // and then event code 10 is posted through EventBusUtils.
        onRefresh(swiperefresh);
        EventBusUtils.sendMessage(10);
    }


    @Override
    public IntegralPresenter bindPresenter() {
        return new IntegralPresenter();
    }

    @Override
    public void onIntegralCount(String inventory) {
        // A null balance shows a fixed placeholder text; the %s format passes the value through
        // unchanged.
        String value = inventory != null ? inventory : "暂无";
        integralNumValue.setText(String.format("%s", value));
    }

    @Override
    public void onIntegralGoodList(List<IntegralEntity> lists) {
        swiperefresh.finishRefresh();
        // A null or empty list hides the grid and shows the placeholder, but datas keeps its old
        // items, which stay in the adapter while the grid is hidden.
        if (null != lists && lists.size() != 0) {
            swiperefresh.setVisibility(View.VISIBLE);
            noDataLayout.setVisibility(View.GONE);
            datas.clear();
            datas.addAll(lists);
            adapter.notifyDataSetChanged();
        } else {
            swiperefresh.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.VISIBLE);
            noDataText.setText(R.string.no_commodity_str);
        }
    }

    @Override
    public void onErrorStr(String msg) {
        super.onErrorStr(msg);
        swiperefresh.finishRefresh();
        // A plain message error replaces the grid with the placeholder showing that message, while
        // the code-based error below only shows a toast and leaves the grid as it is.
        swiperefresh.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.VISIBLE);
        noDataText.setText(msg);
    }

    @Override
    public void onErrorStr(int code, String msg, int id) {
        super.onErrorStr(code, msg, id);
        ToastUtil.showLongToast(msg);
    }
}
