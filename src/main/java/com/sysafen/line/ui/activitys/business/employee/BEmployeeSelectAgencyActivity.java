/*
 * Shows a paged, searchable list of employees and returns the one the user taps to the calling
 * screen. initView builds the adapter and loads page 1, and initListener wires up back, load-more,
 * search and item taps. requestList makes the network call shared by the first load, keyword
 * searches and paging. mPageNo and mKeyword are the state every request reads, and a result either
 * replaces the list (page 1) or is appended to it. Tapping a row ends the activity with RESULT_OK
 * and the employee as a string in the "data" extra.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 描述： 选择第三方预定人
 */
public class BEmployeeSelectAgencyActivity extends BaseActivity {
    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    /**
     * One-based page to request next. Load-more raises it before the call, and a failed call
     * lowers it back.
     */
    private int mPageNo = 1;
    /**
     * Latest text of the search box, updated on every edit but sent only when a request runs.
     * Empty or null means no name filter.
     */
    private String mKeyword;
    private BaseQuickAdapter mAdapter;

    /**
     * Starts over from page 1 and lifts any earlier no-more-data state, so loading more works
     * again after a previous search reached its last page.
     */
    private void refreshData() {
        mSrlList.setNoMoreData(false);
        mPageNo = 1;
        requestList();
    }

    private void requestList() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("current", mPageNo);
            // Fixed filters sent on every request, with 15 records per page.
            map.put("size", 15);
            map.put("status", "NORMAL");
            map.put("travelAuth", "BOOKER");
            map.put("isBooker", 0);
            // For an empty keyword the name filter is left out entirely rather than sent as an
            // empty string.
            if (!TextUtils.isEmpty(mKeyword)) {
                map.put("name", mKeyword);
            }
            showLoading("加载中...");
            NetManager.getBNet()
                    .requestEmployeeList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<EmployeeInfoModel>>>() {
                        @Override
                        public void _onError(int code, String message) {
                            super._onError(code, message);
                            // Undoes the increment made by load-more so the same page is requested
                            // again next time. For example, a failed page 3 leaves mPageNo at 2,
                            // and the next load-more asks for page 3 again. Page 1 is never
                            // lowered.
                            if (mPageNo > 1) {
                                mPageNo--;
                            }
                            // Stops the load-more footer even on failure so it is not left
                            // spinning.
                            mSrlList.finishLoadMore();
                            onErrorStr(message);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            mSrlList.finishLoadMore();
                            hideLoading();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<EmployeeInfoModel>> entity) {
                            super._onSuccess(entity);
                            // Results that arrive after the activity's context is gone are
                            // dropped.
                            if(mContext != null){
                                BaseListEntity<EmployeeInfoModel> baseEntity = entity.getData();
                                List<EmployeeInfoModel> data = baseEntity.getRecords();
                                // Page 1 replaces whatever is shown, which covers both the first
                                // load and a new search. Later pages are appended.
                                if (mPageNo == 1) {
                                    mAdapter.setNewData(data);
                                } else {
                                    mAdapter.addData(data);
                                }
                                //如果当前页码= 总页码
                                if (baseEntity.getCurrent() == baseEntity.getPages()) {
                                    // Once the last page is shown, load-more stays off until
                                    // refreshData turns it back on.
                                    mSrlList.setNoMoreData(true);
                                }
                            }

                        }
                    });
        } catch (Exception e) {
            // Exceptions thrown while building or subscribing to the request are printed and shown
            // through onErrorStr instead of propagating.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        mSrlList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advances before requesting; _onError steps back if this page fails.
                mPageNo++;
                requestList();
            }
        });
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a new query. Returning false leaves the
                // event to the default handling as well.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    refreshData();
                }
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only records the text. Nothing is fetched until the search action or a
                // load-more, and both read this value.
                mKeyword = s.toString();
            }
        });
        // mAdapter is created in initView, so this needs initView to have run before initListener.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EmployeeInfoModel model = (EmployeeInfoModel) adapter.getItem(position);
                Intent intent = new Intent();
                intent.putExtra("data",GsonUtil.objectToString(model));
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        title_bar_value.setText("选择员工");
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // Each row shows the employee name and, in parentheses, the department name, for example
        // "(Finance)".
        mAdapter = new BaseQuickAdapter<EmployeeInfoModel, BaseViewHolder>(R.layout.item_select_employee) {
            @Override
            public void convert(BaseViewHolder helper, EmployeeInfoModel item) {
                helper.setText(R.id.tv_name,item.getName())
                        .setText(R.id.tv_content,"("+item.getDepartName() + ")");
            }
        };
        // The adapter shows this view in place of rows when the list is empty, such as after a
        // search with no matches.
        View mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(mEmptyView);
        mRvList.setAdapter(mAdapter);
        // The first page is requested as soon as the list and its adapter are in place.
        refreshData();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        if (v.getId() == R.id.back_image_value) {
            finish();
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_employee_select_agency;
    }
}
