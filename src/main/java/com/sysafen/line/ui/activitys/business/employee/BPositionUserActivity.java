/*
 * Shows the users assigned to one position as a paged, searchable list and lets the user add or
 * remove them. initView reads the position id and name from the intent extras, builds the adapter
 * and loads page 1. initListener then wires search, pull-to-refresh, load-more, the delete icon
 * and the add launcher. mPageNo and mKeyword are shared state read by requestList, so every
 * refresh path resets mPageNo to 1 before it requests. Adding goes through a multi-select screen
 * whose result feeds assignUserAdd, deleting goes through a confirm dialog into assignUserDelete,
 * and both reload page 1 on success.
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
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.sysafen.line.entitys.PositionUserVO;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SingKeyUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * 岗位人员列表
 */
public class BPositionUserActivity extends BaseActivity {

    /**
     * Completion hook passed to the assign calls; it is invoked only after the server reports
     * success, never on error.
     */
    public interface SimpleCallback {
        void done();
    }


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


    /*默认页*/
    private int mPageNo = 1;
    /*关键字*/
    private String mKeyword;

    /**
     * Inflated once and handed to the adapter, which shows it while the data list is empty.
     */
    private View mEmptyView;

    private BaseQuickAdapter<PositionUserVO,BaseViewHolder> mAdapter;

    private ActivityResultLauncher<Intent> mLauncher;

    /**
     * Both come from the intent extras in initView and stay null when there are no extras;
     * mPositionId is sent with every list, add and delete request.
     */
    private String mPositionId;
    private String mPositionName;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_position_user;
    }

    @Override
    public void initListener() {
        super.initListener();

        // registerForActivityResult must run before the activity reaches STARTED, so it is
        // registered here rather than in the click handler, where it would throw. The result
        // carries a JSON array of user id strings under "data". A missing intent, a blank string
        // or an empty parsed list ends the callback silently without any request.
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data == null) return;
                    String userListStr = data.getStringExtra("data");
                    if (TextUtils.isEmpty(userListStr)) return;
                    List<String> userList = GsonUtil.stringToListObject(userListStr, String.class);
                    if (userList == null || userList.isEmpty()) return;
                    // 添加岗位用户集合
                    assignUserAdd(userList, ()->{
                        refreshData();
                    });
                }
            }
        });

        back_image_value.setOnClickListener(mCustomClickListener);
        tv_add_user.setOnClickListener(mCustomClickListener);

        // Clearing the text also fires afterTextChanged below, so it reloads page 1 with an empty
        // keyword.
        iv_clear.setOnClickListener(click -> et_search.setText(""));

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the box holds text.
                iv_clear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, down to each typed character, reloads page 1 with the whole current
                // text as the userName filter.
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
                // Advances the page before the request; requestList steps back on failure, so a
                // failed page 3 returns mPageNo to 2 and the next pull asks for 3 again.
                mPageNo++;
                requestList();
            }
        });


        // mAdapter is created in initView, so this line needs initView to have run before
        // initListener. Only child views registered with addOnClickListener (the delete icon)
        // reach this listener.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PositionUserVO vo = mAdapter.getItem(position);
            if (vo == null) return;
            showDeleteConfirmDialog(vo);
        });


    }


    @Override
    public void initView() {
        // Without extras both fields stay null, so the title is blank and requests send a null
        // positionId.
        if (getIntent().getExtras() != null) {
            mPositionId = getIntent().getExtras().getString("id");
            mPositionName = getIntent().getExtras().getString("positionName");
        }
        title_bar_value.setText(mPositionName);

        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.addItemDecoration(new DividerItemDecoration(mContext, RecyclerView.VERTICAL));


        mAdapter = new BaseQuickAdapter<PositionUserVO, BaseViewHolder>(R.layout.item_b_position_user) {
            @Override
            public void convert(BaseViewHolder helper, PositionUserVO item) {
                helper.setText(R.id.tv_username, item.getName());
                // Registers the delete icon so that taps on it go to the item-child listener set
                // in initListener.
                helper.addOnClickListener(R.id.iv_delete);
            }
        };

        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(mEmptyView);
        rv_list.setAdapter(mAdapter);

        requestList();
    }




    // 刷新数据操作
    private void refreshData() {
        // Clears the no-more-data footer left by an earlier last page, so load-more works again
        // after the reset.
        srl_list.setNoMoreData(false); // 解决上拉加载脚布局不恢复问题
        mPageNo = 1;
        requestList();
    }

    // 列表查询操作
    private void requestList() {
        try {
            // The loading indicator is hidden in onComplete or in the error paths; the list's
            // success callback does not hide it itself.
            showLoading("查询中...");

            // Paging goes in one map, at 15 rows per page, and filters go in the other; userName
            // is null until the search box has been edited.
            Map<String, Object> parMap = new HashMap<>();
            parMap.put("pageNo", mPageNo);
            parMap.put("pageSize", 15);

            Map<String, Object> condMap = new HashMap<>();
            condMap.put("positionId", mPositionId);
            condMap.put("userName", mKeyword);



            NetManager.getBNet().requestPositionUserList(parMap, condMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<PositionUserVO>>>() {
                        @Override
                        public void _onErrorKey(String requestKey, int code, String msg) {
                            super._onErrorKey(requestKey, code, msg);
                            hideLoading();
                            // On page 1 only the refresh spinner is closed as failed. On later
                            // pages mPageNo is rolled back, so the next load-more asks for the
                            // failed page again.
                            if (mPageNo == 1) {
                                srl_list.finishRefresh(false);
                            } else {
                                mPageNo--;
                                srl_list.finishLoadMore(false);
                            }
                            // The message is shown only when the failing request's key matches the
                            // key SingKeyUtils builds from this label; any other failure just
                            // resets the refresh state without a message.
                            String REQUEST_KEY = SingKeyUtils.getRequestKey("FlightFragment");
                            if (requestKey.equals(REQUEST_KEY)) {
                                if (mContext == null) {
                                    return;
                                }
                                onErrorStr(msg);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<PositionUserVO>> response) {
                            super._onSuccess(response);
                            if (mContext == null) {
                                return;
                            }
                            List<PositionUserVO> newOrderList = response.getData().getRecords();
                            // For example, current 4 of 4 pages gives true, so the footer switches
                            // to no-more-data, while current 2 of 4 keeps load-more enabled.
                            boolean isLastPage = response.getData().getCurrent() >= response.getData().getPages();

                            // Page 1 replaces the whole list and ignores isLastPage; later pages
                            // append.
                            if (mPageNo == 1) {
                                mAdapter.setNewData(newOrderList);
                                srl_list.finishRefresh();
                                srl_list.setNoMoreData(false);
                            } else {
                                mAdapter.addData(newOrderList);
                                if (isLastPage) {
                                    srl_list.finishLoadMoreWithNoMoreData();
                                } else {
                                    srl_list.finishLoadMore();
                                }
                            }

                        }
                    });
        } catch (Exception e) {
            // Catches anything thrown while building or subscribing the request and applies the
            // same page rollback as the error callback, but shows the message without the key
            // check.
            e.printStackTrace();
            hideLoading();
            if (mPageNo == 1) {
                srl_list.finishRefresh(false);
            } else {
                mPageNo--;
                srl_list.finishLoadMore(false);
            }
            if (mContext == null) {
                return;
            }
            onErrorStr(e.getMessage());
        }
    }


    // 显示移除确认框
    private void showDeleteConfirmDialog(final PositionUserVO vo) {
        new CommonAlertDialog().setBtnHorizon(1).setContent("确定要移除该员工吗?").setConfirmStr("确认").setCancelStr("取消").setListener(new CommonAlertDialog.CallBackListener() {
            @Override
            public void onConfirm() {
                // The delete endpoint takes a list, so the single user's id is wrapped in a
                // one-element list.
                List<String> userList = new ArrayList<>();
                userList.add(vo.getUserId());
                // 移除岗位用户关系
                assignUserDelete(userList, ()->{
                    refreshData();
                });
            }

            @Override
            public void onCancel() {

            }
        }).showDialog(getSupportFragmentManager());
    }




    // 移除岗位用户关系
    private void assignUserDelete(List<String> userList, SimpleCallback callback) {
        // positionId and the id list go in one body map. On success hideLoading runs here and the
        // callback reloads page 1, while errors only show the server message.
        showLoading("操作中...");

        Map<String, Object> parMap = new HashMap<>();
        parMap.put("positionId", mPositionId);
        parMap.put("userIdList", userList);


        NetManager.getBNet().assignPositionUserDelete(parMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                    @Override
                    public void _onErrorKey(String requestKey, int code, String msg) {
                        super._onErrorKey(requestKey, code, msg);
                        hideLoading();
                        onErrorStr(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<String> response) {
                        super._onSuccess(response);
                        hideLoading();

                        if (callback != null) {
                            // 刷新数据
                            callback.done();
                        }

                    }
                });
    }


    // 添加岗位用户关系
    private void assignUserAdd(List<String> userList, SimpleCallback callback) {
        // Same request shape as assignUserDelete but sent to the add endpoint; the ids come from
        // the multi-select screen's result.
        showLoading("操作中...");

        Map<String, Object> parMap = new HashMap<>();
        parMap.put("positionId", mPositionId);
        parMap.put("userIdList", userList);


        NetManager.getBNet().assignPositionUserAdd(parMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<String>>() {
                    @Override
                    public void _onErrorKey(String requestKey, int code, String msg) {
                        super._onErrorKey(requestKey, code, msg);
                        hideLoading();
                        onErrorStr(msg);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<String> response) {
                        super._onSuccess(response);
                        hideLoading();

                        if (callback != null) {
                            // 刷新数据
                            callback.done();
                        }

                    }
                });

    }



    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        if (v.getId() == R.id.back_image_value) {
            finish();
        } else if (v.getId() == R.id.tv_add_user) {
            // 选择岗位用户
            Intent intent = new Intent(mContext, BEmployeeMultiSelectActivity.class);
            intent.putExtra("id", mPositionId);
            mLauncher.launch(intent);

        }

    }



    /**
     * Reloads page 1 on any RESULT_OK delivered through this request-code callback, whatever the
     * request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            refreshData();
        }
    }

}
