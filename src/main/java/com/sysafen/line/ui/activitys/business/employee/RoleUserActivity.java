/*
 * Shows the employees assigned to one role in a paged, pull-to-refresh list that can be filtered
 * by name; the role is given by the roleCode, roleId and roleName extras. requestList fetches 15
 * rows for mPageNo and mKeyword, replacing the adapter data on page 1 and appending it on later
 * pages; refreshData resets to page 1. Adding opens BEmployeeMultiSelectActivity, whose returned
 * id list goes to assignUserAdd, and each row's delete icon asks for confirmation before
 * assignUserDelete; both reload page 1 on success. initListener uses mAdapter, which initView
 * creates, so initView must run first.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PageResult;
import com.sysafen.line.entitys.RoleUserVO;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SingKeyUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class RoleUserActivity extends BaseActivity {
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.iv_search)
    ImageView iv_search;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    @BindView(R.id.tv_add_user)
    TextView tv_add_user;

    /**
     * 1-based page to request next. Load-more increments it before requesting, and the failure
     * paths roll it back, so it stays at the last page that loaded.
     */
    private int mPageNo = 1;
    private BaseQuickAdapter<RoleUserVO, BaseViewHolder> mAdapter;
    private View mEmptyView;
    /**
     * Role identifiers and title come from the intent extras in initView. They stay null when the
     * intent has no extras, and they are sent as they are in every request.
     */
    private String mRoleCode;
    private String mRoleId;
    private String mRoleName;
    /**
     * Name filter from the search box. It is null until the text first changes.
     */
    private String mKeyword;
    /**
     * Registered in initListener. It receives the employee ids chosen in
     * BEmployeeMultiSelectActivity.
     */
    private ActivityResultLauncher<Intent> mLauncher;

    /**
     * 分配人员列表（列表展示的人员）
     */
    private void requestList() {
        try {
            showLoading("查询中...");
            Map<String, Object> page = new HashMap<>();
            page.put("pageNo", mPageNo);
            // Fixed page size, so page 2 starts at the 16th assigned user.
            page.put("pageSize", 15);

            Map<String, Object> params = new HashMap<>();
            params.put("roleCode", mRoleCode);
            params.put("roleId", mRoleId);
            params.put("userName", mKeyword); // 搜索姓名过滤

            NetManager.getBNet()
                    .requestRoleUserList(page, params)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<RoleUserVO>>>() {
                        @Override
                        public void _onErrorKey(String requestKey, int errorCode, String errorMessage) {
                            super._onErrorKey(requestKey, errorCode, errorMessage);
                            hideLoading();
                            // A failed first page ends the refresh as failed. A failed later page
                            // steps mPageNo back, for example from 3 to 2, so the next load-more
                            // asks for page 3 again.
                            if (mPageNo == 1) {
                                srl_list.finishRefresh(false);
                            } else {
                                mPageNo -= 1;
                                srl_list.finishLoadMore(false);
                            }
                            // The error message is shown only when the failing request key equals
                            // the key SingKeyUtils gives for "FlightFragment" and a context is
                            // still present.
                            if (requestKey.equals(SingKeyUtils.getRequestKey("FlightFragment")) && mContext != null) {
                                onErrorStr(errorMessage);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<RoleUserVO>> baseResEntity) {
                            super._onSuccess(baseResEntity);
                            // A result that arrives after the context is gone is dropped without
                            // touching the list.
                            if (mContext == null) {
                                return;
                            }
                            List<RoleUserVO> records =
                                    baseResEntity.getData().getRecords();
                            // The page is the last one when the server's current page reaches its
                            // page count, for example current 4 of 4 pages.
                            boolean _isLastPage =
                                    baseResEntity.getData().getCurrent() >= baseResEntity.getData().getPages();
                            // Page 1 replaces the rows and re-enables load-more without checking
                            // _isLastPage. Later pages append, and they turn load-more off once
                            // the last page arrives.
                            if (mPageNo == 1) {
                                mAdapter.setNewData(records);
                                srl_list.finishRefresh();
                                srl_list.setNoMoreData(false);
                            } else {
                                mAdapter.addData(records);
                                if (_isLastPage) {
                                    srl_list.finishLoadMoreWithNoMoreData();
                                } else {
                                    srl_list.finishLoadMore();
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // Handles exceptions thrown while the request is built or subscribed, undoing the page
            // step the same way the error callback does.
            e.printStackTrace();
            hideLoading();
            if (mPageNo == 1) {
                srl_list.finishRefresh(false);
            } else {
                mPageNo -= 1;
                srl_list.finishLoadMore(false);
            }
            if (mContext != null) {
                onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * 新增分配人员（从员工列表勾选）
     */
    private void assignUserAdd(List<String> userIdList, SimpleCallback simpleCallback) {
        // Assigns the given user ids to this role. simpleCallback runs only after a successful
        // response.
        showLoading("操作中...");
        Map<String, Object> params = new HashMap<>();
        params.put("roleCode", mRoleCode);
        params.put("roleId", mRoleId);
        params.put("userIdList", userIdList);

        NetManager.getBNet()
                .assignRoleUserAdd(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                    @Override
                    public void _onErrorKey(String requestKey, int errorCode, String errorMessage) {
                        super._onErrorKey(requestKey, errorCode, errorMessage);
                        hideLoading();
                        // Any error message is shown here, without the request-key check that
                        // requestList uses.
                        onErrorStr(errorMessage);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<String> baseResEntity) {
                        super._onSuccess(baseResEntity);
                        hideLoading();
                        if (simpleCallback != null) {
                            simpleCallback.done();
                        }
                    }
                });
    }

    /**
     * 移除分配人员
     */
    private void assignUserDelete(List<String> userIdList, SimpleCallback simpleCallback) {
        // Works like assignUserAdd but sends the ids to the delete endpoint, removing those users
        // from the role.
        showLoading("操作中...");
        Map<String, Object> params = new HashMap<>();
        params.put("roleCode", mRoleCode);
        params.put("roleId", mRoleId);
        params.put("userIdList", userIdList);

        NetManager.getBNet()
                .assignRoleUserDelete(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                    @Override
                    public void _onErrorKey(String requestKey, int errorCode, String errorMessage) {
                        super._onErrorKey(requestKey, errorCode, errorMessage);
                        hideLoading();
                        onErrorStr(errorMessage);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<String> baseResEntity) {
                        super._onSuccess(baseResEntity);
                        hideLoading();
                        if (simpleCallback != null) {
                            simpleCallback.done();
                        }
                    }
                });
    }

    private void refreshData() {
        // Clears the no-more-data flag so that load-more works again after an earlier last page.
        srl_list.setNoMoreData(false);
        mPageNo = 1;
        requestList();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Only a RESULT_OK result with a non-empty "data" extra that parses as a non-empty JSON
        // list of id strings leads to an add request. The list then reloads from page 1.
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                (ActivityResult result) -> {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent intent = result.getData();
                        if (intent == null) {
                            return;
                        }
                        String data = intent.getStringExtra("data");
                        if (TextUtils.isEmpty(data)) {
                            return;
                        }
                        List<String> selectedIds = GsonUtil.stringToListObject(data, String.class);
                        if (selectedIds == null || selectedIds.isEmpty()) {
                            return;
                        }
                        // 选择后直接新增分配
                        assignUserAdd(selectedIds, this::refreshData);
                    }
                });

        back_image_value.setOnClickListener(mCustomClickListener);
        tv_add_user.setOnClickListener(mCustomClickListener);
        // Clearing the text also passes through the TextWatcher, so it resets mKeyword and reloads
        // the list.
        iv_clear.setOnClickListener(v -> et_search.setText(""));

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box holds text.
                iv_clear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing, stores the keyword and reloads page 1, so each
                // keystroke sends a new request.
                mKeyword = s.toString();
                refreshData();
            }
        });
        srl_list.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances the page before the request. requestList steps it back if that request
                // fails.
                mPageNo += 1;
                requestList();
            }
        });
        // 移除操作
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Child clicks come from the iv_delete icon that convert registers. A null item at the
            // position is ignored.
            RoleUserVO item = (RoleUserVO) adapter.getItem(position);
            if (item == null) {
                return;
            }
            showDeleteConfirmDialog(item);
        });
    }

    @Override
    public void initView() {
        // Missing extras leave all three role fields null.
        if (getIntent().getExtras() != null) {
            mRoleCode = getIntent().getExtras().getString("roleCode");
            mRoleId = getIntent().getExtras().getString("roleId");
            mRoleName = getIntent().getExtras().getString("roleName");
        }
        // Falls back to a fixed title when no role name was passed.
        if (TextUtils.isEmpty(mRoleName)) {
            mRoleName = "角色员工";
        }
        title_bar_value.setText(mRoleName);
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.addItemDecoration(new DividerItemDecoration(mContext, RecyclerView.VERTICAL));
        // Each row shows the user's name and registers iv_delete as a child-click view, so the
        // item child click listener set in initListener receives taps on it.
        mAdapter = new BaseQuickAdapter<RoleUserVO, BaseViewHolder>(R.layout.item_b_position_user) {
            @Override
            public void convert(BaseViewHolder holder, RoleUserVO item) {
                holder.setText(R.id.tv_username, item.getName());
                holder.addOnClickListener(R.id.iv_delete);
            }
        };
        // The adapter shows this view when there are no rows, for example after a search with no
        // matches.
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(mEmptyView);
        rv_list.setAdapter(mAdapter);
        // Loads the first page as soon as the list is set up.
        requestList();
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        // Back finishes the activity. Add opens BEmployeeMultiSelectActivity through mLauncher,
        // whose result feeds assignUserAdd.
        int i = view.getId();
        if (i == R.id.back_image_value) {
            finish();
        } else if (i == R.id.tv_add_user) {
            Intent intent = new Intent(mContext, BEmployeeMultiSelectActivity.class);
            mLauncher.launch(intent);
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_position_user;
    }

    /**
     * Runs after a successful add or delete. Both callers in this class pass refreshData.
     */
    public interface SimpleCallback {
        void done();
    }

    // 移除确认
    private void showDeleteConfirmDialog(RoleUserVO item) {
        // Confirming sends a one-element list with the item's user id and then reloads from page
        // 1. Cancelling does nothing.
        new CommonAlertDialog()
                .setBtnHorizon(1)
                .setContent("确定要移除该员工吗?")
                .setConfirmStr("确认")
                .setCancelStr("取消")
                .setListener(new CommonAlertDialog.CallBackListener() {
                    @Override
                    public void onConfirm() {
                        List<String> list = new ArrayList<>();
                        list.add(item.getUserId());
                        assignUserDelete(list, () -> refreshData());
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .showDialog(getSupportFragmentManager());
    }
}
