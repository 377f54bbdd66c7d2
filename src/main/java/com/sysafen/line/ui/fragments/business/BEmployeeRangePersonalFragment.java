/*
 * Shows a personal-range list in a RecyclerView inside a SmartRefreshLayout, with pull-to-refresh
 * and load-more both turned off. initView sets a vertical linear layout with divider lines between
 * rows. It then attaches a section adapter that uses one layout for section headers and another
 * for items, backed by a list that starts empty.
 */
package com.sysafen.line.ui.fragments.business;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.mvp.BaseFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;

import com.chad.library.adapter.base.entity.SectionEntity;

public class BEmployeeRangePersonalFragment extends BaseFragment {
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;

    private BaseSectionQuickAdapter mAdapter;

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void initView() {
        // Both gestures are disabled, so the refresh layout only wraps the list and never starts a
        // reload.
        mSrlList.setEnableLoadMore(false);
        mSrlList.setEnableRefresh(false);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new DividerItemDecoration(mContext,DividerItemDecoration.VERTICAL));
        ArrayList dataList = new ArrayList<>();
        // The first layout id is for ordinary items and the second for section headers, following
        // BaseSectionQuickAdapter's constructor order.
        mAdapter = new BaseSectionQuickAdapter(R.layout.view_employee_range_personal_1,R.layout.view_employee_range_personal_2,dataList) {
            @Override
            public void convertHead(BaseViewHolder helper, SectionEntity item) {

            }

            @Override
            public void convert(BaseViewHolder helper, Object item) {

            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            }
        };
        mRvList.setAdapter(mAdapter);
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_b_employee_range_personal;
    }
}
