/*
 * Shows the user's contacts as a paged, searchable list with pull-to-refresh and load-more, and
 * opens ContactAddActivity to add or edit an entry. mPageNo and mSearchStr are the shared query
 * state. refreshData resets to page 1, load-more increments the page, and requestList sends both
 * values with a page size of 15. Page 1 replaces the adapter's data and later pages append to it.
 * Edit and add screens are started with request code 100, and their RESULT_OK triggers a refresh,
 * as does a successful delete. initListener uses mAdapter and mEmptyView, so it must run after
 * initView has created them.
 */
package com.sysafen.line.ui.activitys.mine.contact;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.mine.ContactListAdapter;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class ContactListActivity extends BaseActivity {
    @BindView(R.id.back_image_value)
    ImageView mBackImageValue;
    @BindView(R.id.title_bar_value)
    TextView mTitleBarValue;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;
    @BindView(R.id.fl_add)
    FrameLayout fl_add;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    private ContactListAdapter mAdapter;
    /**
     * View the adapter shows when the list has no items; its ll_empty_view click retries the
     * request.
     */
    private View mEmptyView;

    /**
     * One-based page number of the most recent request; it goes up on load-more and back to 1 on
     * refresh.
     */
    private int mPageNo = 1;

    /**
     * Current search text; it is null until the first edit, and while null or empty no "name"
     * filter is sent.
     */
    private String mSearchStr;

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        mBackImageValue.setOnClickListener(this.mCustomClickListener);
        // mEmptyView is inflated in initView, so it is null if this method runs first.
        mEmptyView.setOnClickListener(this.mCustomClickListener);
        btn_confirm.setOnClickListener(this.mCustomClickListener);
        fl_add.setOnClickListener(this.mCustomClickListener);

        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; after page 1 has loaded, the next
                // load-more asks for page 2.
                mPageNo++;
                requestList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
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
                // Every text change restarts from page 1 with the new filter, so each keystroke
                // sends one request.
                mSearchStr = s.toString();
                refreshData();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Items are ContactListModel instances, so the tapped row's model can be cast
                // directly.
                ContactListModel contactListModel = (ContactListModel) baseQuickAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.cl_content:
                        Intent intent = new Intent(mContext, ContactAddActivity.class);
                        intent.putExtra("type", ContactAddActivity.TYPE_MODIFY);
                        // The same JSON that ContactAddActivity parses back in edit mode; code 100
                        // is shared with the add button, so either screen's success refreshes the
                        // list.
                        intent.putExtra("bundle", GsonUtil.objectToString(contactListModel));
                        startActivityForResult(intent, 100);
                        break;
                    case R.id.fl_delete:
                        new AlertIOSDialog(mContext).builder()
                                .setTitle("提示")
                                .setMsg("是否确定删除？")
                                .setPoBtn("删除", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Runs only after the user confirms in the dialog; the
                                        // cancel button just closes it.
                                        deleteContact(contactListModel.getId());
                                    }
                                })
                                .setNeBtn("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                    }
                                }).show();
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {
        hideTitle();

        mTitleBarValue.setText("常用联系人");

        mSrlList.setEnableLoadMore(true);
        mSrlList.setEnableRefresh(true);

        mRvList.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new ContactListAdapter();
        // Inflated with no parent because the adapter attaches it as its empty view.
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(mEmptyView);
        mRvList.setAdapter(mAdapter);

        // The first page is loaded as soon as the screen is set up.
        requestList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 (add or edit) is handled, and only when that screen reported
        // success.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 100:
                    refreshData();
                    break;
            }
        }
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.back_image_value:
                finish();
                break;
            case R.id.fl_add:
                Intent intent = new Intent(this, ContactAddActivity.class);
                intent.putExtra("type", ContactAddActivity.TYPE_ADD);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_empty_view:
                // Retries with the current page and filter without resetting the page.
                requestList();
                break;
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.activity_contact_list;
    }

    /**
     * Clearing the no-more-data flag lets load-more work again after an earlier last page was
     * reached; the page then restarts at 1.
     */
    private void refreshData() {
        mSrlList.setNoMoreData(false);
        mPageNo = 1;
        requestList();
    }

    private void requestList() {
        try {
            // The query always holds pageNo and pageSize, and "name" only when a search filter is
            // set.
            Map<String, Object> map = new HashMap<>();
            map.put("pageNo", mPageNo);
            map.put("pageSize", 15);
            if (!TextUtils.isEmpty(mSearchStr)) {
                map.put("name", mSearchStr);
            }
            showLoading("加载中...");
            NetManager.getNet().requestContactList(map).
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<ContactListModel>>>() {

                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            // A failed page is fetched again on the next load-more.
                            if (mPageNo > 1) {
                                mPageNo -= 1;
                            }
                            // Both indicators are stopped because the failed request may have come
                            // from either pull-to-refresh or load-more.
                            mSrlList.finishRefresh();
                            mSrlList.finishLoadMore();
                            onErrorStr(errorMsg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<ContactListModel>> response) {
                            super._onSuccess(response);
                            BaseListEntity<ContactListModel> entity = response.getData();
                            List<ContactListModel> records = entity.getRecords();
                            // On page 1, earlier rows such as old search results are replaced; on
                            // later pages, rows are appended.
                            if (mPageNo == 1) {
                                mAdapter.setNewData(records);
                            } else {
                                mAdapter.addData(records);
                            }
                            // When the current page equals the total pages, load-more is turned
                            // off; for example, page 3 of 3 ends paging.
                            if (entity.getCurrent() == entity.getPages()) {
                                mSrlList.setNoMoreData(true);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                            mSrlList.finishRefresh();
                            mSrlList.finishLoadMore();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    public void deleteContact(String id) {
        try {
            showLoading("删除中...");
            // On success the whole list reloads from page 1 so the removed row disappears.
            NetManager.getNet().deleteContact(String.valueOf(id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity response) {
                            super._onSuccess(response);
                            hideLoading();
                            refreshData();
                        }

                        @Override
                        public void _onError(int errorCode, String errorMsg) {
                            super._onError(errorCode, errorMsg);
                            hideLoading();
                            // Appending "" turns a null message into text before it is shown.
                            onErrorStr(errorMsg + "");
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            hideLoading();
            onErrorStr(e.getMessage() + "");
        }
    }
}
