/*
 * Lists employee roles in a paged list with pull-to-refresh and load-more, and opens a per-role
 * screen when a role is tapped. The presenter fetches pages of 10 and answers through
 * onLoadRoleList or onLoadRoleFail. pageNo and hasNextPage are shared between these callbacks and
 * the refresh listeners, which reset them before each first-page request. Opening any role sets
 * mNeedRefreshOnResume, so coming back to this screen reloads page 1 once.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.contracts.business.RoleManageContract;
import com.sysafen.line.entitys.RoleListVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.RoleManagePresenter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class EmployeeRoleManageActivity extends BaseMvpActivity<RoleManagePresenter> implements RoleManageContract.View {
    public static final String ROLE_CODE_BOOKER = "booker";
    public static final String ROLE_CODE_BOOK_AGENT = "BOOK_AGENT";
    public static final String ROLE_CODE_FREE_APPLY = "FREE_APPLY";
    public static final String ROLE_CODE_SPECIAL_AUTH = "SPECIAL_AUTH";

    @BindView(R.id.back_image_value)
    ImageView backImageValue;

    @BindView(R.id.title_bar_value)
    TextView titleBarValue;

    @BindView(R.id.srl_list)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_list)
    RecyclerView rvRoleList;

    private BaseQuickAdapter<RoleListVO, BaseViewHolder> mAdapter;
    /**
     * Current page, counted from 1; it is advanced before a load-more request and rolled back in
     * onLoadRoleFail.
     */
    private int pageNo = 1;
    private final int pageSize = 10;
    /**
     * Recomputed from the server's page count after each successful load; load-more checks it
     * before asking for another page.
     */
    private boolean hasNextPage = true;

    /**
     * Set when a role screen is opened and consumed by onResume, so only a return from such a
     * screen reloads the list.
     */
    private boolean mNeedRefreshOnResume = false;

    @Override
    public int setContentViewResId() {
        // Status bar and navigation bar styling is applied here, before the layout resource id is
        // returned.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true).init();
        return R.layout.activity_employee_role_manage;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    private void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<RoleListVO, BaseViewHolder>(R.layout.item_employee_role) {
            @Override
            public void convert(BaseViewHolder helper, RoleListVO item) {
                helper.setText(R.id.tv_role_name, item.getRoleName());

                // A null count shows as "(0人)".
                String userCount = item.getUserCount() == null ? "0" : item.getUserCount();
                helper.setText(R.id.tv_role_count, "(" + userCount + "人)");//(55人)

                helper.setText(R.id.tv_role_desc, item.getDescription());
            }
        };
        View empty = LayoutInflater.from(mContext).inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(empty);


        rvRoleList.setLayoutManager(new LinearLayoutManager(this));
        rvRoleList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            RoleListVO item = mAdapter.getItem(position);
            if (item != null && !TextUtils.isEmpty(item.getRoleCode())) {
                // The booker role opens a separate screen without role extras; every other code
                // opens RoleUserActivity with the code, name and id. Items with an empty role code
                // do nothing.
                if (ROLE_CODE_BOOKER.equals(item.getRoleCode())) {
                    //booker角色特殊处理
                    mNeedRefreshOnResume = true;
                    startActivity(new Intent(this, BEmployeeAgencyManageActivity.class));
                    return;
                }

                mNeedRefreshOnResume = true;
                Intent intent = new Intent(this, RoleUserActivity.class);
                intent.putExtra("roleCode", item.getRoleCode());
                intent.putExtra("roleName", item.getRoleName());
                intent.putExtra("roleId", item.getId());
                startActivity(intent);
            }
        });
    }

    private void initRefreshEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNo = 1;
                hasNextPage = true;
                // Clears a no-more-data footer left by an earlier last page, so load-more can fire
                // again.
                EmployeeRoleManageActivity.this.refreshLayout.resetNoMoreData();
                requestRolePage();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Once the last page is known, a pull only closes the footer as no-more-data and
                // sends no request.
                if (!hasNextPage) {
                    EmployeeRoleManageActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                pageNo += 1;
                requestRolePage();
            }
        });
    }

    private void requestRolePage() {
        // The search map is always empty, so every page request is unfiltered.
        if (mPresenter == null) return;
        HashMap<String, Object> searchMap = new HashMap<>();
        mPresenter.queryRoleList(searchMap, pageNo, pageSize);
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("员工角色管理");

        initRecyclerView();
        initRefreshEvent();

        pageNo = 1;
        hasNextPage = true;
        requestRolePage();
    }

    @Override
    public RoleManagePresenter bindPresenter() {
        RoleManagePresenter presenter = new RoleManagePresenter();
        presenter.linkView(this);
        presenter.linkContext(this);
        return presenter;
    }

    @OnClick({R.id.back_image_value})
    public void onClick(View view) {
        if (view.getId() == R.id.back_image_value) {
            finish();
        }
    }

    /**
     * Listeners are detached and the presenter unlinked before super.onDestroy runs.
     */
    @Override
    public void onDestroy() {
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.setOnLoadMoreListener(null);
        }
        if (mPresenter != null) {
            mPresenter.unLinkView();
        }
        super.onDestroy();
    }

    @Override
    public void onErrorStr(String errorStr) {
        showToast(errorStr);
    }

    @Override
    public void onLoadRoleFail(String errorStr) {
        // If the refresh layout is gone, only the message is shown and the paging state is left
        // untouched.
        if (refreshLayout == null) {
            onErrorStr(errorStr);
            return;
        }
        // A page 1 failure just closes the refresh spinner. Later pages step pageNo back, so a
        // failed page 3 returns pageNo to 2 and the next load-more asks for 3 again.
        if (pageNo == 1) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
            pageNo -= 1;
        }
        onErrorStr(errorStr);
    }

    @Override
    public void onLoadRoleList(List<RoleListVO> roles, long total, int pages) {
        if (refreshLayout == null) return;
        // For example, pageNo 2 with 3 pages gives true, while pageNo 3 with 3 pages gives false,
        // so the footer turns to no-more-data and further pulls skip the request.
        hasNextPage = pageNo < pages;
        // Page 1 replaces the list; later pages append whether or not more pages remain.
        if (pageNo == 1) {
            refreshLayout.finishRefresh(true);
            mAdapter.setNewData(roles);
        } else {
            if (hasNextPage) {
                refreshLayout.finishLoadMore(true);
                mAdapter.addData(roles);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
                mAdapter.addData(roles);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before requesting, so a later resume without visiting a role screen
        // does not reload again.
        if (!mNeedRefreshOnResume) return;
        mNeedRefreshOnResume = false;
        pageNo = 1;
        hasNextPage = true;
        if (refreshLayout != null) {
            refreshLayout.resetNoMoreData();
        }
        requestRolePage();
    }
}
