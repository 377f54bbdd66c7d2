/*
 * Shows the user's business contacts as a paged, searchable list with pull-to-refresh, load-more,
 * add, edit and delete. requestList fetches one page of 15 for mPageNo and the current search
 * text; page 1 replaces the adapter's data and later pages are appended. refreshData resets paging
 * and is the common reload path after a search edit, a pull-down, a delete, or a RESULT_OK from
 * BContactAddActivity, which is opened with request code 100 for both adding and editing. initView
 * must run before initListener, because the listeners are attached to the adapter and empty view
 * it creates.
 */
package com.sysafen.line.ui.activitys.business.mine.contact;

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

/**
 * 商务  联系人表-列表
 */


public class BContactListActivity extends BaseActivity {

    @BindView(R.id.title_bar_value)
    TextView mTitleBarValue;
    @BindView(R.id.back_image_value)
    ImageView mBackImageValue;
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

    /**
     * Current search text; null or empty means no name filter is sent.
     */
    private String mSearchStr;
    private ContactListAdapter mAdapter;
    /**
     * 1-based index of the last page requested; load-more advances it and a failed load-more steps
     * it back.
     */
    private int mPageNo = 1;
    /**
     * Shown by the adapter when the list is empty; tapping it retries the request.
     */
    private View mEmptyView;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_contact_list;
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public void initListener() {
        super.initListener();

        mBackImageValue.setOnClickListener(mCustomClickListener);
        // mEmptyView and mAdapter are created in initView; if this method ran first, these calls
        // would throw a NullPointerException.
        mEmptyView.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
        fl_add.setOnClickListener(mCustomClickListener);
        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(final @NonNull RefreshLayout refreshLayout) {
                // The page number is raised before the request, so requestList fetches the next
                // page and appends it.
                mPageNo += 1;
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
                // Every edit, including clearing the box, reloads from page 1 with the new text;
                // an empty text drops the name filter.
                mSearchStr = s.toString();
                refreshData();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter item at the tapped position is the model for both the edit and the
                // delete action.
                ContactListModel item = (ContactListModel) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.cl_content:
                        Intent intent = new Intent(mContext, BContactAddActivity.class);
                        intent.putExtra("type", BContactAddActivity.TYPE_MODIFY);
                        // The model travels as a JSON string, which BContactAddActivity parses
                        // back with GsonUtil when type is TYPE_MODIFY.
                        intent.putExtra("bundle", GsonUtil.objectToString(item));
                        startActivityForResult(intent, 100);
                        break;
                    case R.id.fl_delete:
                        // Deletion runs only from the positive button; the cancel handler does
                        // nothing itself.
                        new AlertIOSDialog(mContext).builder()
                                .setTitle("提示")
                                .setMsg("是否确定删除？")
                                .setPoBtn("删除", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        deleteContact(item.getId());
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
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(mEmptyView);
        mRvList.setAdapter(mAdapter);

        // The first page is loaded as soon as the views exist, with mPageNo still 1 and no search
        // text.
        requestList();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 with RESULT_OK reloads; a cancelled add or edit leaves the list as it
        // is.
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
            // Retries with the current page number and search text, without resetting paging.
            case R.id.ll_empty_view:
                requestList();
                break;
            case R.id.fl_add:
                Intent intent = new Intent(this, BContactAddActivity.class);
                intent.putExtra("type", BContactAddActivity.TYPE_ADD);
                startActivityForResult(intent, 100);
                break;
        }

    }

    /*************************************************************************** 接口部分 Start ****************************************************************************/


    /**
     * 请求列表数据
     */
    private void requestList() {
        try {
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("pageNo", mPageNo);
            param.put("pageSize", 15);
            // isBusiness true is sent on every request; name is added only when the search text is
            // non-empty.
            param.put("isBusiness", true);
            if (!TextUtils.isEmpty(mSearchStr)) {
                param.put("name", mSearchStr);
            }

            showLoading("加载中...");
            NetManager.getNet().requestContactList(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<ContactListModel>>>() {
                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<ContactListModel>> data) {
                            super._onSuccess(data);

                            BaseListEntity<ContactListModel> baseListEntity = data.getData();
                            List<ContactListModel> recordsTemp = baseListEntity.getRecords();
                            // Page 1 replaces the adapter content, so a refresh or new search
                            // never mixes with older rows; later pages are appended.
                            if (mPageNo == 1) {
                                mAdapter.setNewData(recordsTemp);
                            } else {
                                mAdapter.addData(recordsTemp);
                            }
                            // Once the current page equals the page count, load-more is switched
                            // off; for example with 3 pages, loading page 3 sets no-more-data, and
                            // only refreshData clears it again.
                            if (baseListEntity.getCurrent() == baseListEntity.getPages()) {
                                mSrlList.setNoMoreData(true);
                            }
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();

                            // Both finish calls run whichever gesture started the request, so the
                            // refresh header and the load-more footer stop spinning.
                            hideLoading();
                            mSrlList.finishRefresh();
                            mSrlList.finishLoadMore();
                        }

                        @Override
                        public void _onError(int stateCode, String message) {
                            super._onError(stateCode, message);

                            // A failed page is fetched again on the next load-more.
                            if (mPageNo > 1) {
                                mPageNo -= 1;
                            }
                            mSrlList.finishRefresh();
                            mSrlList.finishLoadMore();
                            onErrorStr(message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();

            onErrorStr(e.getMessage());
        }

    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        // Clears the no-more-data state set after the last page; without this, load-more would
        // stay disabled after a reload.
        mSrlList.setNoMoreData(false);
        mPageNo = 1;
        requestList();
    }

    public void deleteContact(String id) {
        try {
            Map<String, Object> param = new HashMap<String, Object>();
            param.put("id", id);

            showLoading("删除中...");
            NetManager.getBNet().requestBDeleteContact(param)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onSuccess(BaseApiEntity baseApiEntity) {
                            super._onSuccess(baseApiEntity);

                            hideLoading();

                            // Reloading from page 1 drops the deleted row and restarts paging
                            // instead of removing the item from the adapter locally.
                            refreshData();
                        }


                        @Override
                        public void _onError(int stateCode, String message) {
                            super._onError(stateCode, message);

                            hideLoading();
                            // The "" + prefix turns a null message into the text "null" rather
                            // than passing null on.
                            onErrorStr("" + message);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();

            hideLoading();
            onErrorStr("" + e.getMessage());
        }

    }
    /*************************************************************************** 接口部分 End ****************************************************************************/

}
