/*
 * Shows a searchable, paged list of agency records and opens an edit screen for them. initView
 * builds the adapter and loads page 1, and initListener then wires search, pull-to-refresh,
 * load-more and item clicks to it, so initView must run first. requestList is the single network
 * path: it sends mPageNo and mKeyword, and its callbacks either replace or append rows and mark
 * the last page. Adding or editing goes through mModifyLauncher, and an OK result reloads from
 * page 1.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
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
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.model.business.agency.AgencyListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.SingKeyUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @filename:BEmployeeAgencyManageActivity
 */

public class BEmployeeAgencyManageActivity extends BaseActivity {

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

    @BindView(R.id.btn_add)
    Button btn_add;

    /**
     * Created in initView; every listener set in initListener dereferences it.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * One-based page to request next: refreshData sets it to 1, onLoadMore increments it before
     * requesting, and a failed request rolls it back.
     */
    private int mPageNo = 1;
    /**
     * Search text sent as the "name" filter; null until the user first types.
     */
    private String mKeyword;

    private ActivityResultLauncher<Intent> mModifyLauncher;

    /**
     * Clearing the no-more-data flag re-enables load-more after an earlier search reached its last
     * page; without it a new keyword could never page past its first screen.
     */
    private void refreshData() {
        mSrlList.setNoMoreData(false);
        mPageNo = 1;
        requestList();
    }

    private void requestList() {
        try {
            showLoading("查询中...");
            // Paging goes in the first map and the filter in the second; the page size is fixed at
            // 15 rows.
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", mPageNo);
            params.put("pageSize", 15);

            Map<String, Object> req = new HashMap<>();
            req.put("name", mKeyword);

            NetManager.getBNet().requestAgencyList(params, req)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<AgencyListModel>>>() {
                        @Override
                        public void _onErrorKey(String key, int code, String msg) {
                            super._onErrorKey(key, code, msg);
                            // The message is shown only when the failing request's key matches the
                            // key derived from that string and the activity still has a context.
                            if (key.equals(SingKeyUtils.getRequestKey("FlightFragment"))) {
                                if (mContext != null) {
                                    onErrorStr(msg);
                                }
                            }
                        }

                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            // Undoes the increment made by onLoadMore, so a retry asks for the
                            // same page: a failed page 3 leaves mPageNo at 2 and the next
                            // load-more requests 3 again. Page 1 is never decremented.
                            if (mPageNo > 1) {
                                mPageNo--;
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Ends the loading dialog and both refresh-layout spinners together,
                            // whichever gesture started the request.
                            hideLoading();
                            mSrlList.finishLoadMore();
                            mSrlList.finishRefresh();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<AgencyListModel>> t) {
                            super._onSuccess(t);
                            if (mContext != null) {
                                BaseListEntity<AgencyListModel> data = t.getData();
                                List<AgencyListModel> list = data.getRecords();
                                // Page 1 replaces the rows, so a new keyword or refresh drops the
                                // previous results; later pages append.
                                if (mPageNo == 1) {
                                    mAdapter.setNewData(list);
                                } else {
                                    mAdapter.addData(list);
                                }
                                // Once the returned page equals the page count, load-more is
                                // turned off, e.g. current 4 of 4 pages; refreshData turns it back
                                // on.
                                if (data.getCurrent() == data.getPages()) {
                                    mSrlList.setNoMoreData(true);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            // A failure while building or subscribing is logged and its message shown, but the
            // loading dialog shown above is not hidden on this path.
            e.printStackTrace();
            if (mContext != null) {
                onErrorStr(e.getMessage());
            }
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_employee_agency_manage;
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_add.setOnClickListener(mCustomClickListener);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Each edit restarts the list from page 1 with the full current text; clearing the box
            // sends an empty name rather than null.
            @Override
            public void afterTextChanged(Editable editable) {
                mKeyword = editable.toString();
                refreshData();
            }
        });
        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request; _onError reverts it if the page fails.
                mPageNo++;
                requestList();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is serialized to JSON under "data", and "flag" is set true, while
                // the add button sends neither extra.
                AgencyListModel data = (AgencyListModel) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putBoolean("flag", true);
                bundle.putString("data", GsonUtil.objectToString(data));
                Intent intent = new Intent(mContext, BEmployeeAgencyAddActivity.class);
                intent.putExtras(bundle);
                mModifyLauncher.launch(intent);
            }
        });
        // AndroidX requires result launchers to be registered before the activity is started, so
        // this must stay in the creation-time setup.
        mModifyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        int resultCode = result.getResultCode();
                        // Only an OK result reloads the list from page 1; a cancelled edit leaves
                        // the current rows and page untouched.
                        if (resultCode == RESULT_OK) {
                            refreshData();
                        }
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
            Intent intent = new Intent(mContext, BEmployeeAgencyAddActivity.class);
            mModifyLauncher.launch(intent);
        }
    }

    @Override
    public void initView() {
        title_bar_value.setText("代订人管理");
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mAdapter = new BaseQuickAdapter<AgencyListModel, BaseViewHolder>(R.layout.item_b_employee_agency) {
            @Override
            public void convert(BaseViewHolder helper, AgencyListModel item) {
                // The name gets the "(本人)" suffix when the record is the user's own; phone and
                // permission name fill the other two fields.
                helper.setText(R.id.tv_name, item.getName() + (item.isSelf() ? "(本人)" : ""))
                        .setText(R.id.tv_mobile, item.getPhone())
                        .setText(R.id.tv_audit, item.getPermsName());

            }
        };
        // The empty view is shown while the adapter has no rows, including after a search that
        // returns nothing.
        View view = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(view);
        mRvList.setAdapter(mAdapter);
        // Initial load happens here, after the adapter is attached, so the first success callback
        // has an adapter to fill.
        refreshData();
    }
}
