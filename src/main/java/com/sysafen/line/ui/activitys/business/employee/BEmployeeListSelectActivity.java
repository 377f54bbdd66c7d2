/*
 * Shows a paged, searchable list of employees with status NORMAL and returns the one the user
 * selects. initView builds the adapter and loads page 1. Pull-to-refresh, every edit of the search
 * box and the first load all go through refreshData, while load-more raises mPageNo before
 * fetching. Each request captures a sequence number and its page, so only the newest response
 * updates the list or rolls back the page counter. Selection is kept on the item models, and
 * confirm returns the first selected model as JSON under "data" with RESULT_OK.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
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
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BEmployeeListSelectActivity extends BaseActivity {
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
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    /**
     * Created in initView; initListener registers the item click on it, so initView has to run
     * before initListener.
     */
    private BaseQuickAdapter mAdapter;
    /**
     * Optional title from the "title" intent extra; a null or empty value falls back to the
     * default title in initView.
     */
    private String mTitle;
    /**
     * Last search text; null or empty means no name filter is sent.
     */
    private String mKeyword;
    /**
     * Page to fetch next, starting at 1. Load-more raises it before requesting, and a failed
     * load-more steps it back.
     */
    private int mPageNo = 1;
    /**
     * Raised on each request; a response whose captured number no longer matches is stale. For
     * example, typing two characters fires requests 1 and 2, and if request 1 answers last its
     * records are dropped.
     */
    private int mRequestSeq;

    private void getEmployeeData() {
        try {
            // Both values are captured now because mPageNo and mRequestSeq can change before the
            // response arrives.
            final int seq = ++mRequestSeq;
            final int pageNo = mPageNo;
            Map<String, Object> param = new HashMap<>();
            param.put("current", mPageNo);
            // Fixed page size of 15 records.
            param.put("size", 15);
            param.put("status", "NORMAL");
            if (!TextUtils.isEmpty(mKeyword)) {
                param.put("name", mKeyword);
            }
            showLoading("加载中...");
            NetManager.getBNet().requestEmployeeList(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<EmployeeInfoModel>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            // Only the latest request rolls back, and only for load-more pages. If
                            // loading page 3 fails, mPageNo goes from 3 back to 2, so the next
                            // load-more asks for page 3 again; a failed page 1 leaves mPageNo at
                            // 1.
                            if (seq == mRequestSeq && pageNo > 1) {
                                mPageNo = pageNo - 1;
                            }
                            onErrorStr(msg);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // This also runs for stale requests, so the loading dialog and both
                            // spinners stop whichever request completes.
                            hideLoading();
                            mSrlList.finishLoadMore();
                            mSrlList.finishRefresh();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<EmployeeInfoModel>> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // Stale responses are skipped so an older search cannot overwrite
                            // newer results.
                            if (BEmployeeListSelectActivity.this.mContext == null || seq != mRequestSeq) {
                                return;
                            }

                            BaseListEntity<EmployeeInfoModel> page = baseApiEntity.getData();
                            List<EmployeeInfoModel> data = page.getRecords();
                            // Page 1 replaces the adapter's list, and any selection with it; later
                            // pages are appended.
                            if (pageNo == 1) {
                                mAdapter.setNewData(data);
                            } else {
                                mAdapter.addData(data);
                            }
                            // With 40 matching records and 15 per page, a server page count of 3
                            // means the response for page 3 switches off further load-more.
                            if (page.getCurrent() == page.getPages()) {
                                mSrlList.setNoMoreData(true);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    /**
     * Starts a new query from page 1 and turns load-more back on, which an earlier last page may
     * have switched off.
     */
    private void refreshData() {
        mSrlList.setNoMoreData(false);
        mPageNo = 1;
        getEmployeeData();
    }

    @Override
    public void initData() {
        super.initData();
        mTitle = getIntent().getStringExtra("title");
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);

        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; _onError undoes this if the request
                // fails.
                mPageNo++;
                getEmployeeData();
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
            public void afterTextChanged(Editable editable) {
                // Every text change starts a fresh page-1 query, and the sequence check keeps only
                // the last query's results.
                mKeyword = editable.toString();
                refreshData();
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                EmployeeInfoModel model = (EmployeeInfoModel) baseQuickAdapter.getItem(i);
                List<EmployeeInfoModel> data = baseQuickAdapter.getData();
                // Single choice: every item is cleared before the tapped one is marked, and
                // notifyDataSetChanged redraws each row's check icon from these flags.
                for (EmployeeInfoModel item : data) {
                    item.setSelect(false);
                }
                model.setSelect(true);
                baseQuickAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initView() {
        title_bar_value.setText(TextUtils.isEmpty(mTitle) ? "选择员工" : mTitle);

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mAdapter = new BaseQuickAdapter<EmployeeInfoModel, BaseViewHolder>(R.layout.item_b_employee_list_select) {
            @Override
            public void convert(BaseViewHolder helper, EmployeeInfoModel item) {
                helper.setText(R.id.tv_name, item.getName());
                // The check icon comes from the model's select flag, which the item click listener
                // maintains.
                helper.setBackgroundRes(R.id.iv_check, item.isSelect() ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
            }
        };
        // Inflated without a parent; the adapter shows it when the list has no items.
        View addressEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(addressEmptyView);
        mRvList.setAdapter(mAdapter);

        // Loads the first page once the adapter exists.
        refreshData();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_employee_list_select;
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.btn_confirm:
                // Takes the first selected model; with the single-choice click handler there is at
                // most one.
                EmployeeInfoModel mEmployeeModel = null;
                List<EmployeeInfoModel> data = (List<EmployeeInfoModel>) mAdapter.getData();
                if (CollectionUtils.isNotEmpty(data)) {
                    for (EmployeeInfoModel model : data) {
                        if (model.isSelect()) {
                            mEmployeeModel = model;
                            break;
                        }
                    }
                }
                if (mEmployeeModel != null) {
                    Intent intent = new Intent();
                    // The caller receives the model serialized by GsonUtil under the "data" extra.
                    intent.putExtra("data", GsonUtil.objectToString(mEmployeeModel));
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    // When nothing is selected, including when the list is empty, only a toast is
                    // shown and the screen stays open.
                    ToastUtil.showShortToast("请选择人员");
                }
                break;
        }
    }
}
