/*
 * Shows a searchable, paged list of person records (name, mobile and an optional remark) and opens
 * BEmployeeOutsideModifyActivity to add or edit one. Typing or pulling down restarts at page 1,
 * and reaching the end loads the next page of 15. When the edit screen returns RESULT_OK, page 1
 * is reloaded. This happens through the launcher registered in initListener and also through the
 * onActivityResult override. toEditPage needs that launcher, so initListener must have run before
 * any row or add tap.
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
import android.widget.LinearLayout;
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
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.model.business.employee.BOutsidePersonModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.SingKeyUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BEmployeeOutsideActivity
        extends BaseActivity {

    @BindView(R.id.title_bar_value)
    TextView title_bar_value;
    @BindView(R.id.back_image_value)
    ImageView back_image_value;
    @BindView(R.id.btn_add)
    Button btn_add;

    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;

    /**
     * Raw adapter type, so the click handler casts each item to BOutsidePersonModel.
     */
    private BaseQuickAdapter mAdapter;
    private View mEmptyView;


    /**
     * Page index starting at 1, sent as "pageNo". It is lowered again when a request fails after a
     * load-more.
     */
    private int mPageNo = 1;
    /**
     * Search text. It goes into every request as "name", even when it is null or empty.
     */
    private String mKeyword;

    /**
     * Launches the edit screen. It is registered in initListener and used by toEditPage.
     */
    private ActivityResultLauncher<Intent> mLauncher;

    /**
     * Clears the no-more-data flag and restarts at page one, so load-more works again after a
     * search or a return from the edit screen.
     */
    private void refreshData() {
        mSrlList.setNoMoreData(false);
        mPageNo = 1;
        requestList();
    }

    /**
     * 查询数据
     */
    private void requestList() {
        // Sends the paging values and the name filter as two separate maps, then handles the reply
        // on the main thread.
        try {
            showLoading("查询中...");
            Map<String, Object> params = new HashMap<>();
            params.put("pageNo", mPageNo);
            params.put("pageSize", 15);

            Map<String, Object> searchParams = new HashMap<>();
            searchParams.put("name", mKeyword);
            NetManager.getBNet().requestOutSideList(params, searchParams)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<BOutsidePersonModel>>>() {

                        @Override
                        public void _onErrorKey(String key, int code, String error) {
                            super._onErrorKey(key, code, error);
                            // Undoes the load-more step so the failed page is retried; page 1
                            // stays at 1.
                            if (mPageNo > 1) {
                                mPageNo--;
                            }
                            // The error text is shown only when the request key equals the one
                            // SingKeyUtils builds for "FlightFragment". For any other key, only
                            // the page step is undone.
                            if (key.equals(SingKeyUtils.getRequestKey("FlightFragment"))) {
                                if (mContext != null) {
                                    onErrorStr(error);
                                }
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Ends the loading dialog and whichever of refresh or load-more is
                            // running.
                            hideLoading();
                            mSrlList.finishLoadMore();
                            mSrlList.finishRefresh();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<BOutsidePersonModel>> result) {
                            super._onSuccess(result);
                            if (mContext == null) return;
                            BaseListEntity<BOutsidePersonModel> data = result.getData();
                            List<BOutsidePersonModel> list = data.getRecords();

                            // Page 1 replaces the list, and later pages are appended.
                            if (mPageNo == 1) {
                                mAdapter.setNewData(list);
                            } else {
                                mAdapter.addData(list);
                            }
                            // Stops paging once the server's current page reaches its page count;
                            // for example, current 2 of pages 2.
                            if (data.getCurrent() >= data.getPages()) {
                                mSrlList.setNoMoreData(true);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // If the request cannot be built or subscribed, the page step is undone and the
            // message is shown while the context still exists.
            if (mPageNo > 1) {
                mPageNo--;
            }
            if (mContext != null) {
                onErrorStr(e.getMessage());
            }
        }
    }

    /**
     * Opens the edit screen through mLauncher. "type" is true only for a non-empty id, so the add
     * button's empty id opens it in add mode.
     */
    private void toEditPage(String id) {
        Intent intent = new Intent(mContext, BEmployeeOutsideModifyActivity.class);
        //判断id有数据,则为修改页面
        intent.putExtra("type", !TextUtils.isEmpty(id));
        intent.putExtra("id", id);
        mLauncher.launch(intent);
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        btn_add.setOnClickListener(mCustomClickListener);
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mKeyword = s.toString();
                // Every edit restarts at page one with the new keyword.
                refreshData();
            }
        });
        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before requesting it; a failed request steps it back.
                mPageNo++;
                requestList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped record's id is passed on, so the edit screen opens in edit mode.
                BOutsidePersonModel item = (BOutsidePersonModel) adapter.getItem(position);

                toEditPage(item.getId());
            }
        });
        //页面刷新
        mLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // Only a RESULT_OK return reloads page one; a cancelled edit keeps the current
                // list.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    refreshData();
                }
            }
        });
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_employee_outside;
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        switch (view.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.btn_add:
                // An empty id tells toEditPage to open the screen for a new entry.
                toEditPage("");
                break;
        }
    }

    @Override
    public void initView() {
        title_bar_value.setText("外部出行人");
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new DividerItemDecoration(mContext, LinearLayout.VERTICAL));
        mAdapter = new BaseQuickAdapter<BOutsidePersonModel, BaseViewHolder>(
                R.layout.item_b_employee_outside) {
            @Override
            public void convert(BaseViewHolder helper, BOutsidePersonModel item) {
                // Each row shows name, mobile and remark. The remark view's visibility is then set
                // from whether the remark has text.
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_mobile, item.getMobile())
                        .setText(R.id.tv_remark, item.getRemark());
                helper.setGone(R.id.tv_remark, !TextUtils.isEmpty(item.getRemark()));
            }
        };
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(mEmptyView);
        mRvList.setAdapter(mAdapter);
        // Initial load of page one.
        requestList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with RESULT_OK reloads page one.
        if (resultCode == RESULT_OK) {
            refreshData();
        }
    }
}
