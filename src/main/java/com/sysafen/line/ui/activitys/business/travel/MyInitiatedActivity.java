/*
 * Shows a paged list of travel applications the user started, narrowed by a search keyword and by
 * options from a filter dialog. Every load goes through requestList, which builds a query map from
 * mKeyword and mFilterParam and asks the presenter for page pageNo. The presenter answers through
 * onLoadApplyListSuccess or onLoadApplyListFail. Pull-to-refresh, a new keyword, a new filter and
 * an OK return from the detail screen restart at page 1, while load-more advances pageNo. The
 * fields pageNo, isRefreshAction, hasNextPage and loadedPageNo must be set before each request,
 * because the callbacks read them to replace or append rows and to roll back on failure.
 */
package com.sysafen.line.ui.activitys.business.travel;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysafen.line.R;
import com.sysafen.line.adapters.business.ApprovalOrderListAdapter;
import com.sysafen.line.contracts.business.TravelApplyContract;
import com.sysafen.line.dialogs.ApprovalFilterDialog;
import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.entitys.TravelAuditRecordVO;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.mvp.BaseMvpActivity;
import com.sysafen.line.presents.business.TravelApplyPresenter;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我发起的
 * 功能：
 * 1. SearchBar：EditText + 600ms 防抖搜索
 * 2. 筛选：复用 ApprovalFilterDialog
 * 3. 分页：复用 SmartRefreshLayout 下拉刷新 + 上拉加载
 */
public class MyInitiatedActivity extends BaseMvpActivity<TravelApplyPresenter>
        implements TravelApplyContract.View {

    /**
     * Request code for the detail screen; onActivityResult matches it to schedule a reload on the
     * next onResume.
     */
    public static final int REQUEST_CODE_DETAIL = 6002;

    @BindView(R.id.back_image_value)
    ImageView backImageValue;
    @BindView(R.id.title_bar_value)
    TextView titleBarValue;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.tv_filter)
    TextView tvFilter;
    @BindView(R.id.srl_list)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;

    private ApprovalOrderListAdapter mAdapter;

    // 分页参数
    private int pageNo = 1;
    private final int pageSize = 10;
    /**
     * Recomputed on each success as pageNo < totalPages; while false, load-more ends without
     * sending a request.
     */
    private boolean hasNextPage = true;
    // 当前列表中已加载的最后一页
    private int loadedPageNo = 1;
    /**
     * True when the pending request replaces the list from page 1, false when it appends a further
     * page; both callbacks branch on it.
     */
    private boolean isRefreshAction = false;

    // 返回后是否需要刷新
    private boolean mNeedRefresh = false;

    // 搜索关键词
    private String mKeyword = "";

    // 筛选参数
    private ApprovalFilterDialog.FilterParam mFilterParam = new ApprovalFilterDialog.FilterParam();

    // 防抖 Handler
    private static final long SEARCH_DEBOUNCE_DELAY = 600L;
    /**
     * Built with the no-argument constructor, so it posts to the looper of the creating thread,
     * here the main thread; onDestroy drops all its pending callbacks.
     */
    private final Handler mSearchHandler = new Handler();
    /**
     * The single pending debounced search, kept so a newer keystroke or an immediate search can
     * cancel it.
     */
    private Runnable mSearchRunnable;

    @Override
    public TravelApplyPresenter bindPresenter() {
        TravelApplyPresenter presenter = new TravelApplyPresenter();
        // The activity is both the view that receives the list callbacks and the context the
        // presenter uses.
        presenter.linkView(this);
        presenter.linkContext(this);
        return presenter;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public int setContentViewResId() {
        immersionBar.statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        return R.layout.activity_my_initiated;
    }

    @Override
    public void initView() {
        hideTitle();
        titleBarValue.setText("我发起的");
        initRecyclerView();
        initRefreshEvent();
        initSearchListener();
        // The first load runs only after the adapter and listeners exist; loadListData returns
        // early if the presenter is still null.
        loadListData();
    }

    // ==================== RecyclerView ====================

    private void initRecyclerView() {
        mAdapter = new ApprovalOrderListAdapter();
        // 从"我发起的"进入，不显示通过/不通过按钮
        mAdapter.setShowApprove(false);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            TravelApplyVO item = mAdapter.getItem(position);
            // A null item is ignored rather than opening the detail screen.
            if (item == null) return;
            goDetail(item);
        });
    }

    // ==================== 下拉刷新/上拉加载 ====================

    private void initRefreshEvent() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNo = 1;
                hasNextPage = true;
                isRefreshAction = true;
                // The outer field is named explicitly because the listener parameter shadows it;
                // resetting re-enables load-more after an earlier no-more-data finish.
                MyInitiatedActivity.this.refreshLayout.resetNoMoreData();
                requestList();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After a success that reported no further page, load-more finishes at once with
                // the no-more-data footer.
                if (!hasNextPage) {
                    MyInitiatedActivity.this.refreshLayout.finishLoadMoreWithNoMoreData();
                    return;
                }
                // pageNo moves ahead before the request; onLoadApplyListFail steps it back if the
                // request fails.
                pageNo++;
                isRefreshAction = false;
                requestList();
            }
        });
    }

    // ==================== 搜索 ====================

    /**
     * 搜索框监听：
     * 1. TextWatcher + 600ms 防抖触发搜索
     * 2. 搜索/回车（IME search 或 ENTER 键）立即触发搜索
     * 3. ivClear 点击清空输入框，由 TextWatcher 触发搜索
     */
    private void initSearchListener() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds text.
                ivClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 输入即搜索（防抖）
                if (mSearchRunnable != null) {
                    mSearchHandler.removeCallbacks(mSearchRunnable);
                }
                // Each edit replaces the pending runnable, so only text left unchanged for 600 ms
                // triggers a search; three letters typed 200 ms apart send one request, 600 ms
                // after the third.
                mSearchRunnable = () -> {
                    mKeyword = s.toString().trim();
                    loadListData();
                };
                mSearchHandler.postDelayed(mSearchRunnable, SEARCH_DEBOUNCE_DELAY);
            }
        });
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            boolean isSearch = actionId == EditorInfo.IME_ACTION_SEARCH;
            // ENTER counts only on ACTION_DOWN so the key release does not search again; event is
            // checked for null first because it can be absent for keyboard actions.
            boolean isEnter = event != null
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                    && event.getAction() == KeyEvent.ACTION_DOWN;
            if (isSearch || isEnter) {
                doSearchImmediate();
                // Returning true consumes the action so the field does not handle it further.
                return true;
            }
            return false;
        });
        // Clearing the text fires the TextWatcher, so the emptied keyword is searched after the
        // debounce delay rather than here.
        ivClear.setOnClickListener(v -> etSearch.setText(""));
    }

    private void doSearchImmediate() {
        // Cancels the pending debounced search so the same load is not repeated 600 ms later.
        if (mSearchRunnable != null) {
            mSearchHandler.removeCallbacks(mSearchRunnable);
            mSearchRunnable = null;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
        }
        mKeyword = etSearch.getText().toString().trim();
        loadListData();
    }

    // ==================== 筛选 ====================

    private void showFilterDialog() {
        ApprovalFilterDialog dialog = new ApprovalFilterDialog();
        // The dialog opens with the current filter; the chosen param replaces it and the list
        // reloads from page 1.
        dialog.setInitParam(mFilterParam)
                .setOnFilterListener(param -> {
                    mFilterParam = param;
                    loadListData();
                })
                .show(getSupportFragmentManager(), "ApprovalFilterDialog");
    }

    // ==================== 数据加载 ====================

    public void loadListData() {
        // Returns without touching the paging state when no presenter is bound yet.
        if (mPresenter == null) return;
        pageNo = 1;
        hasNextPage = true;
        isRefreshAction = true;
        if (refreshLayout != null) {
            // Re-enables the load-more footer in case the previous list ended with no more data.
            refreshLayout.resetNoMoreData();
        }
        requestList();
    }

    private void requestList() {
        // The empty view stays hidden while a request is in flight; the callbacks decide whether
        // to show it again.
        showEmptyView(false);
        Map<String, Object> params = buildQueryMap();
        mPresenter.requestApplyList(pageNo, pageSize, params);
    }

    /**
     * Only non-empty values are added, so an empty keyword or unset filter leaves its key out;
     * with keyword "abc" and statusList ["APPROVED"] the map holds keyword=abc and status=2.
     */
    private Map<String, Object> buildQueryMap() {
        Map<String, Object> params = new HashMap<>();
        if (!TextUtils.isEmpty(mKeyword)) {
            params.put("keyword", mKeyword);
        }
        if (mFilterParam != null) {
            if (mFilterParam.statusList != null && !mFilterParam.statusList.isEmpty()) {
                // Only the first entry of statusList is sent, and a status outside the four known
                // names adds no status key.
                Integer statusCode = mapStatus(mFilterParam.statusList.get(0));
                if (statusCode != null) {
                    params.put("status", statusCode);
                }
            }
            if (!TextUtils.isEmpty(mFilterParam.bizType)) {
                params.put("bizType", mFilterParam.bizType);
            }
            if (!TextUtils.isEmpty(mFilterParam.startDate)) {
                params.put("startDate", mFilterParam.startDate);
            }
            if (!TextUtils.isEmpty(mFilterParam.endDate)) {
                params.put("endDate", mFilterParam.endDate);
            }
        }
        return params;
    }

    /**
     * Maps the four status names to the codes 1 to 4 and anything else, including null, to null.
     */
    private Integer mapStatus(String serverStatus) {
        if (serverStatus == null) return null;
        switch (serverStatus) {
            case "PENDING":
                return 1;
            case "APPROVED":
                return 2;
            case "REJECTED":
                return 3;
            case "CANCELED":
                return 4;
            default:
                return null;
        }
    }

    private void showEmptyView(boolean show) {
        // Guarded because unbind sets the view fields to null.
        if (llEmptyView != null) {
            llEmptyView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void goDetail(TravelApplyVO item) {
        Intent intent = new Intent(this, TravelApplyDetailActivity.class);
        // The detail screen receives the item id under the "applyId" extra.
        intent.putExtra("applyId", item.getId());
        startActivityForResult(intent, REQUEST_CODE_DETAIL);
    }

    private boolean hasListData() {
        // True only while the adapter holds at least one row; the failure path uses it to keep old
        // rows on screen.
        return mAdapter != null && mAdapter.getItemCount() > 0;
    }

    // ==================== 点击事件 ====================

    @OnClick({R.id.back_image_value, R.id.tv_filter})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.tv_filter:
                showFilterDialog();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The reload waits until this screen is visible again and runs once per OK result, since
        // the flag is cleared first.
        if (mNeedRefresh) {
            mNeedRefresh = false;
            loadListData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the detail screen marks the list stale; other results leave it
        // unchanged.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK) {
            mNeedRefresh = true;
        }
    }

    @Override
    public void onDestroy() {
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(null);
            refreshLayout.setOnLoadMoreListener(null);
        }
        if (mPresenter != null) {
            mPresenter.unLinkView();
        }
        // Drops any pending debounced search so loadListData cannot run after the activity is
        // gone.
        mSearchHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    // ==================== View 回调实现 ====================

    @Override
    public void onLoadApplyListSuccess(List<TravelApplyVO> list, long total, int totalPages) {
        if (refreshLayout == null) return;
        // With totalPages 3, page 2 leaves hasNextPage true and page 3 sets it false; totalPages 0
        // makes it false even on page 1.
        hasNextPage = pageNo < totalPages;
        // Remembers the last page that succeeded, so a failed refresh can put pageNo back to it.
        loadedPageNo = pageNo;
        boolean isEmpty = list == null || list.isEmpty();
        // A refresh replaces all rows and shows the empty view when none came back; a load-more
        // appends instead.
        if (isRefreshAction) {
            refreshLayout.finishRefresh(true);
            mAdapter.setNewData(list);
            showEmptyView(isEmpty);
        } else {
            if (hasNextPage) {
                refreshLayout.finishLoadMore(true);
            } else {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            // An empty appended page also ends load-more with the no-more-data footer, and nothing
            // is added.
            if (isEmpty) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mAdapter.addData(list);
            }
        }
    }

    @Override
    public void onLoadApplyListFail(String errorStr) {
        // Without the refresh layout only the error toast is shown.
        if (refreshLayout == null) {
            onErrorStr(errorStr);
            return;
        }
        // A failed refresh keeps the old rows, and the empty view appears only when nothing is
        // listed.
        if (isRefreshAction) {
            refreshLayout.finishRefresh(false);
            showEmptyView(!hasListData());
            // With pages 1 to 3 on screen, a failed refresh sets pageNo back to 3, so the next
            // load-more asks for page 4.
            if (hasListData()) {
                // Load-more continues after the pages still on screen.
                pageNo = loadedPageNo;
            }
        } else {
            refreshLayout.finishLoadMore(false);
            // Undoes the increment from onLoadMore so the same page is retried; the floor keeps
            // pageNo at 1 or above.
            pageNo--;
            if (pageNo < 1) {
                pageNo = 1;
            }
        }
        onErrorStr(errorStr);
    }

    @Override
    public void onLoadDetailSuccess(TravelApplyVO data) {
    }

    @Override
    public void onLoadDetailFail(String errorStr) {
    }

    @Override
    public void onSaveSuccess(String msg) {
    }

    @Override
    public void onSubmitSuccess() {
    }

    @Override
    public void onDeleteApplySuccess() {
    }

    @Override
    public void onDeleteApplyFail(String errorStr) {
    }

    @Override
    public void onErrorStr(String errorStr) {
        // Every error reported to this screen ends in a short toast with the given text.
        ToastUtil.showShortToast(errorStr);
    }

    @Override
    public void onApprovalOperateSuccess() {
    }

    @Override
    public void onAuditRecordSuc(List<TravelAuditRecordVO> list) {
    }

    @Override
    public void onAuditRuleSuc(TravelAuditRuleVO entity) {
    }

    @Override
    public void onAuditRuleFail(String errorStr) {
    }

    @Override
    public void onRevokeApplySuc() {
    }

    @Override
    public void onRevokeApplyFail(String errorStr) {
    }

    @Override
    public void onCloseApplySuc() {
    }

    @Override
    public void onCloseApplyFail(String errorStr) {
    }
}
