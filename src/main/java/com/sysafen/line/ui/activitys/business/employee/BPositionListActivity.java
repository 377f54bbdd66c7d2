/*
 * Screen that lists employee positions in pages of 15, with a keyword search and a dialog to add a
 * position. refreshData resets paging to page 1 and calls requestList; load-more moves mPageNo
 * forward first. The response then either replaces or extends the adapter data, based on mPageNo.
 * Search edits, pull-to-refresh, a successful add and an OK result from the per-position user page
 * all go back through refreshData. mLauncher is assigned in initListener, and toPositionUserPage
 * depends on that having happened.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.PageResult;
import com.sysafen.line.entitys.PositionListVO;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.SingKeyUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Description 员工职级列表页面
 */
public class BPositionListActivity extends BaseActivity {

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
    @BindView(R.id.btn_add)
    Button btn_add;

    /**
     * Page being requested, 1-based; on a failed load-more it is moved back so the same page is
     * retried.
     */
    private int mPageNo = 1;
    //关键字
    private String mKeyword;
    /**
     * Shows only each position's name; it is created in initView and must exist before
     * initListener attaches its item-click listener.
     */
    private BaseQuickAdapter<PositionListVO, BaseViewHolder> mAdapter;
    private View mEmptyView;

    /**
     * Registered in initListener; starts the per-position user page and refreshes the list when
     * that page returns RESULT_OK.
     */
    private ActivityResultLauncher<Intent> mLauncher;


    /**
     * Clears the no-more-data flag first so load-more works again after an earlier last page, then
     * reloads from page 1.
     */
    private void refreshData() {
        srl_list.setNoMoreData(false);
        mPageNo = 1;
        requestList();
    }

    /**
     * Server failures come back through _onErrorKey; the catch below only handles exceptions
     * thrown while building or subscribing to the request. Both paths undo paging the same way.
     */
    private void requestList() {
        try {
            showLoading("查询中...");
            Map<String, Object> mapPage = new HashMap<>();
            mapPage.put("pageNo", mPageNo);
            mapPage.put("pageSize", 15);

            Map<String, Object> mapQuery = new HashMap<>();
            // mKeyword is null until the search box is first edited, and an empty string after it
            // is cleared.
            mapQuery.put("name", mKeyword);

            // Network work runs on the io scheduler and callbacks on the main thread, so the views
            // can be touched directly in the handlers.
            NetManager.getBNet().requestPositionList(mapPage, mapQuery)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<PageResult<PositionListVO>>>() {

                        @Override
                        public void _onErrorKey(String key, int code, String error) {
                            super._onErrorKey(key, code, error);
                            hideLoading();
                            // A failed first page ends the refresh animation. A failed later page
                            // ends load-more and takes mPageNo back; for example, a load-more that
                            // moved it from 2 to 3 returns it to 2.
                            if (mPageNo == 1) {
                                srl_list.finishRefresh(false);
                            } else {
                                srl_list.finishLoadMore(false);
                                mPageNo -= 1;
                            }

                            // The error text is shown only when the returned key equals the
                            // request key derived from "FlightFragment".
                            if (key.equals(SingKeyUtils.getRequestKey("FlightFragment"))) {
                                if (mContext != null) {
                                    onErrorStr(error);
                                }

                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<PageResult<PositionListVO>> entity) {
                            super._onSuccess(entity);
                            // Skips all view updates once mContext is gone.
                            if (mContext == null) return;
                            List<PositionListVO> list = entity.getData().getRecords();
                            // True when the returned page is the last one or beyond; for example,
                            // current 2 of 2 pages gives true, while 1 of 3 gives false.
                            boolean noMoreData = entity.getData().getCurrent() >= entity.getData().getPages();

                            // Page 1 replaces the data and always re-enables load-more, even when
                            // that first page is already the last. Later pages append, and only
                            // they can mark the end of the list.
                            if (mPageNo == 1) {
                                mAdapter.setNewData(list);
                                srl_list.finishRefresh();
                                srl_list.setNoMoreData(false);
                            } else {
                                mAdapter.addData(list);
                                if (noMoreData) {
                                    srl_list.finishLoadMoreWithNoMoreData();
                                } else {
                                    srl_list.finishLoadMore();
                                }
                            }

                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            // Same rollback as in _onErrorKey, so a failure while setting up the request leaves
            // paging where it was before the attempt.
            if (mPageNo == 1) {
                srl_list.finishRefresh(false);
            } else {
                srl_list.finishLoadMore(false);
                mPageNo -= 1;
            }
            if (mContext != null) {
                onErrorStr(e.getMessage());
            }
        }
    }

    //保存职级
    private void saveNewPosition(CommonCustomViewDialogV2 dialog, String name) {
        showLoading("保存中...");
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);

        NetManager.getBNet().addPosition(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ConsumerMy<BaseApiEntity<String>>() {


                    @Override
                    public void _onErrorKey(String key, int code, String error) {
                        super._onErrorKey(key, code, error);
                        hideLoading();
                        onErrorStr(error);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        hideLoading();
                    }

                    @Override
                    public void _onSuccess(BaseApiEntity<String> entity) {
                        super._onSuccess(entity);
                        hideLoading();
                        // The dialog stays open on failure, so the user can edit the name and
                        // retry.
                        dialog.dismiss();
                        refreshData();
                    }
                });
    }

    //新增职级
    private void showAddPositionDialog() {
        // Inflated without a parent; the dialog takes it as its custom view.
        View view = getLayoutInflater().inflate(R.layout.dialog_add_position, null, false);
        EditText et_position_name = view.findViewById(R.id.et_position_name);
        Button btn_cancel = view.findViewById(R.id.btn_cancel);
        Button btn_confirm = view.findViewById(R.id.btn_confirm);

        CommonCustomViewDialogV2 dialog = new CommonCustomViewDialogV2();
        dialog.setTitle("新增职级");
        dialog.setCustomView(view);

        // The button listeners reach the dialog only through this weak reference; cancel dismisses
        // only while the dialog is still reachable.
        WeakReference<CommonCustomViewDialogV2> mDialog = new WeakReference<>(dialog);
        btn_cancel.setOnClickListener((view1) -> {
            if (mDialog.get() != null) {
                mDialog.get().dismiss();
            }
        });

        btn_confirm.setOnClickListener((view1) -> {
            // The name is trimmed before checking, so input made of spaces only counts as empty.
            String name = et_position_name.getText().toString().trim();
            if (TextUtils.isEmpty(name)) {
                onErrorStr("请输入职级名称");
                return;
            }
            // Names longer than 30 characters are refused here and never sent.
            if (name.length() > 30) {
                onErrorStr("职级名称不能超过30个字");
                return;
            }

            saveNewPosition(mDialog.get(), name);
        });

        // Shows the dialog through the weak reference while the local variable still holds it
        // strongly, so get() is not null at this point.
        mDialog.get().show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }

    //跳转到职级下的员工列表页
    private void toPositionUserPage(PositionListVO vo) {
        // Passes the position's id and name as "id" and "positionName"; starting through mLauncher
        // routes an OK result back to refreshData.
        Intent intent = new Intent(mContext, BPositionUserActivity.class);
        intent.putExtra("id", vo.getId());
        intent.putExtra("positionName", vo.getName());
        mLauncher.launch(intent);
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_position_list;
    }

    @Override
    public void initView() {
        title_bar_value.setText("员工职级");


        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mAdapter = new BaseQuickAdapter<PositionListVO, BaseViewHolder>(R.layout.item_b_position_list) {
            @Override
            public void convert(BaseViewHolder helper, PositionListVO vo) {
                helper.setText(R.id.tv_name, vo.getName());
            }
        };
        // The empty view is shown by the adapter whenever the list has no items, including after a
        // search with no matches.
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(mEmptyView);
        rv_list.setAdapter(mAdapter);

        // The first load calls requestList directly, with mPageNo still 1 and no keyword.
        requestList();
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_add.setOnClickListener(mCustomClickListener);
        // Clearing the text fires the watcher below, which hides this button and reloads with an
        // empty keyword.
        iv_clear.setOnClickListener((view) -> {
            et_search.setText("");
        });


        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear button is visible only while the box has text.
                iv_clear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit, including each keystroke, stores the full text as the keyword and
                // reloads from page 1.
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
                // Moved forward before the request; requestList rolls it back if loading fails.
                mPageNo += 1;
                requestList();
            }
        });

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            PositionListVO vo = mAdapter.getItem(position);
            if (vo == null) return;

            toPositionUserPage(vo);
        });

        // Only RESULT_OK from the launched page reloads the list; other results leave it as it is.
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                refreshData();
            }
        });
    }


    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        int viewId = view.getId();
        if (viewId == R.id.back_image_value) {
            finish();
        } else if (viewId == R.id.btn_add) {
            showAddPositionDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from activities started the older startActivityForResult way also reload from
        // page 1 on RESULT_OK.
        if (resultCode == Activity.RESULT_OK) {
            refreshData();
        }
    }

}
