/*
 * Shows a paged list of points records, loaded through PointsDetailsPresenter. initView wires an
 * adapter over the shared datas list and requests offset 0. Pull-to-refresh and taps on the empty
 * placeholder reset offset to 0, while load-more reuses the last stored offset. The presenter
 * answers through onSuccess with the next offset and a page of records. The offset field, read
 * before it is overwritten, decides whether that page replaces the list or is appended to it.
 */
package com.sysafen.line.ui.activitys;

import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.base.recy.CommonAdapter;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.contracts.PointsDetailsContract;
import com.sysafen.line.entitys.IntegralRecordEntity;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.PointsDetailsPresenter;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.LinkedList;
import java.util.List;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;

public class PointsDetailsActivity extends BaseMvpActivity<PointsDetailsPresenter> implements PointsDetailsContract.View, OnRefreshLoadmoreListener {

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R.id.swiperefresh)
    SmartRefreshLayout swiperefresh;
    @BindView(R.id.no_data_text)
    TextView noDataText;
    @BindView(R.id.no_data_layout)
    RelativeLayout noDataLayout;

    /**
     * Holds the offset for the next request. Zero marks a first-page load whose result replaces
     * the list. Apart from refresh resetting it, only onSuccess changes it, copying the
     * presenter's value.
     */
    private int offset = 0;
    /**
     * This is the adapter's backing list and is changed in place. The adapter only reflects those
     * changes after notifyDataSetChanged in onSuccess.
     */
    private List<IntegralRecordEntity.RecordsBean> datas = new LinkedList<>();
    private CommonAdapter<IntegralRecordEntity.RecordsBean> adapter;

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        immersionBar
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .init();
        return R.layout.activity_points_details;
    }

    @Override
    public PointsDetailsPresenter bindPresenter() {
        return new PointsDetailsPresenter();
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText(R.string.points_details_str);
        swiperefresh.setOnRefreshLoadmoreListener(this);
        adapter = new CommonAdapter<IntegralRecordEntity.RecordsBean>(PointsDetailsActivity.this, R.layout.item_points_details, datas) {
            @Override
            public void convert(ViewHolder holder, IntegralRecordEntity.RecordsBean bean, int i) {
                // Binding each row is delegated to the presenter, which receives the holder, the
                // record and its position.
                mPresenter.initConvertView(holder, bean, i);
            }
        };
        recycleView.setLayoutManager(new LinearLayoutManager(PointsDetailsActivity.this, LinearLayoutManager.VERTICAL, false));
        recycleView.setAdapter(adapter);
        mPresenter.requestIntegralRecords(offset);
    }

    @OnClick({R.id.back_image_value, R.id.no_data_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.no_data_layout:
                // An empty first page leaves only the placeholder visible, so tapping it runs the
                // same path as a pull-down refresh.
                onRefresh(swiperefresh);
                break;
        }
    }

    @Override
    public void onLoadmore(RefreshLayout refreshLayout) {
        // Requests from the offset stored by the last onSuccess. If no page has arrived yet, this
        // is still 0, and the result replaces the list.
        mPresenter.requestIntegralRecords(offset);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        offset = 0;
        // Re-enables load-more, which onSuccess switches off after an appended page comes back
        // empty.
        swiperefresh.setLoadmoreFinished(false);
        mPresenter.requestIntegralRecords(offset);
    }

    @Override
    public void onSuccess(int offset, List<IntegralRecordEntity.RecordsBean> result) {
        try {
            swiperefresh.finishRefresh();
            swiperefresh.finishLoadmore();
            // Branches on the stored field, not on the offset parameter. For example, after a
            // refresh the field is 0, so a page of 10 records clears and refills datas. If the
            // presenter returns 10, the field becomes 10, and a later empty page triggers the "no
            // more data" toast.
            if (this.offset == 0) {
                datas.clear();
                if (result == null || result.size() == 0) {
                    noDataText.setText(String.format("暂无%s订单数据", "兑换明细"));
                    // An empty first page hides the refresh layout entirely and shows the tappable
                    // placeholder in its place.
                    swiperefresh.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(result);
                }
            } else {
                if (result == null || result.size() == 0) {
                    ToastUtil.showShortToast("数据加载完了");
                    swiperefresh.setLoadmoreFinished(true);
                } else {
                    swiperefresh.setVisibility(View.VISIBLE);
                    noDataLayout.setVisibility(View.GONE);
                    datas.addAll(result);
                }
            }
            // This is assigned only after the replace-or-append decision above, so that decision
            // still sees the offset that was requested.
            this.offset = offset;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
