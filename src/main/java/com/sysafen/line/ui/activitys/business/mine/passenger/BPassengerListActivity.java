/*
 * Shows a paged, searchable list of frequent passengers. From it the user can edit or delete a
 * passenger, add a new one, and return the selected passengers to the caller as JSON. initView
 * creates the adapter and empty view and starts the first load; initListener then uses both, so it
 * depends on initView having run first. Refresh, load-more, search typing and returns from the add
 * or edit screen all end in requestList, which reads the shared mPageNo and mSearchStr. A
 * successful delete sets mIsDeleteSuc, which changes how the back icon and back key leave the
 * screen.
 */
package com.sysafen.line.ui.activitys.business.mine.passenger;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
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

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.business.BPassengerListAdapter;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 常用乘机人列表
 */
public class BPassengerListActivity extends BaseActivity {
    /**
     * Set to true after any successful delete and never reset. From then on, both back paths go
     * through toBack(false), so the caller receives a RESULT_OK result.
     */
    private boolean mIsDeleteSuc;//是否删除成功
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

    private BPassengerListAdapter mAdapter;
    private View mEmptyView;
    /**
     * One-based page index sent to the server. refreshData resets it to 1, load-more increments it
     * before requesting, and a failed request rolls it back.
     */
    private int mPageNo = 1;
    /**
     * The last text of the search box. When it is null or empty, no name filter is sent.
     */
    private String mSearchStr;

    /**
     * 刷新数据
     */
    private void refreshData() {
        // An earlier last page may have set the no-more-data flag. Clearing it here lets load-more
        // work again after a reset to page one.
        mSrlList.setNoMoreData(false);
        mPageNo = 1;
        requestList();
    }


    /**
     * 返回
     */
    private void toBack(boolean checkSelect) {
        List<PassengerListModel> list = mAdapter.getData();
        List<PassengerListModel> passengerListModels = new ArrayList<>();

        // With an empty adapter the selection check is skipped, and an empty JSON list is returned
        // as RESULT_OK.
        if (CollectionUtils.isNotEmpty(list)) {
            for (PassengerListModel item : list) {
                for (PassengerListModel.CardListBean cardBean : item.getCardList()) {
                    // A passenger counts as chosen through any card that is both visible and
                    // selected. The passenger's own select flag is set so the caller can read it
                    // from the JSON.
                    if (!cardBean.isHide() && cardBean.isSelect()) {
                        item.setSelect(true);
                        passengerListModels.add(item);
                    }
                }
            }
            // 选择乘机人
            if (checkSelect && CollectionUtils.isEmpty(passengerListModels)) {
                ToastUtil.showShortToast("请选择乘机人");
                return;
            }
        }

        Intent intent = new Intent();
        // The caller reads the chosen passengers from the "bundle" extra as a JSON list of
        // PassengerListModel.
        intent.putExtra("bundle", GsonUtil.objectToString(passengerListModels));
        setResult(RESULT_OK, intent);
        finish();
    }


    /**
     * 跳转修改页面
     */
    private void toPageModify(PassengerListModel bean) {
        Intent intent = new Intent(mContext, BPassengerAddActivity.class);
        intent.putExtra("type", BPassengerAddActivity.TYPE_MODIFY);
        // The passenger is passed as JSON under "bundle", together with TYPE_MODIFY. Request code
        // 100 is handled in onActivityResult, which reloads the list on RESULT_OK.
        intent.putExtra("bundle", GsonUtil.objectToString(bean));
        startActivityForResult(intent, 100);
    }

    /**
     * 删除乘机人
     */
    public void deletePassenger(String id, final int position) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            showLoading("删除中...");

            NetManager.getBNet()
                    .requestBDeletePassenger(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            hideLoading();
                            onErrorStr("" + msg);
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity bean) {
                            super._onSuccess(bean);
                            hideLoading();
                            mIsDeleteSuc = true;
                            // After a delete, page one is reloaded from the server instead of
                            // removing the row locally, so the list and paging reflect the
                            // server's current state.
                            refreshData();
                        }
                    });
        } catch (Exception e) {
            // This catch covers failures while the request is being built and subscribed; failures
            // of the network call itself arrive in _onError.
            e.printStackTrace();
            hideLoading();
            onErrorStr("" + e.getMessage());
        }
    }

    @Override
    public int setContentViewResId() {
        // Sets dark status bar icons on a white status bar and a black navigation bar, then
        // returns the layout that the base class sets as content.
        immersionBar.statusBarDarkFont(true).statusBarColor(R.color.white).fitsSystemWindows(true).navigationBarColor(R.color.black).init();
        return R.layout.activity_passenger_list;
    }

    @Override
    public void setFeature() {
        super.setFeature();
        this.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    public void initData() {
        super.initData();
    }


    @Override
    public void initListener() {
        super.initListener();
        mBackImageValue.setOnClickListener(mCustomClickListener);
        mEmptyView.setOnClickListener(mCustomClickListener);
        btn_confirm.setOnClickListener(mCustomClickListener);
        fl_add.setOnClickListener(mCustomClickListener);
        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number is advanced before the request. If the request fails, _onError
                // steps it back.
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
                // Every change to the text, each keystroke included, resets to page one and sends
                // a new request with the current text. Clearing the box removes the name filter.
                mSearchStr = s.toString();
                refreshData();
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                final PassengerListModel item = (PassengerListModel) adapter.getItem(position);

                switch (view.getId()) {
                    // Tapping the row body or its arrow both open the edit screen for that
                    // passenger.
                    case R.id.cl_content:
                    case R.id.fl_arrow:
                        toPageModify(item);
                        break;
                    case R.id.fl_delete:
                        // Deletion only happens after the user confirms in the dialog; the cancel
                        // button just closes it.
                        new AlertIOSDialog(mContext).builder().setTitle("提示").setMsg("是否确定删除？")
                                .setPoBtn("删除", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        deletePassenger(item.getId(), position);
                                    }
                                })
                                .setNeBtn("取消", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).show();
                        break;
                }
            }
        });

        mAdapter.setSelectListener(new BPassengerListAdapter.ISelectListener() {
            @Override
            public void onSelect(PassengerListModel bean, PassengerListModel.CardListBean cardBean, BaseQuickAdapter adapter) {

                // A card selection reported by the adapter opens the edit screen for that
                // passenger.
                toPageModify(bean);
            }
        });
    }


    @Override
    public void initView() {
        hideTitle();
        mTitleBarValue.setText("常用乘机人");
        mSrlList.setEnableLoadMore(true);
        mSrlList.setEnableRefresh(true);

        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BPassengerListAdapter(1);
        // The empty view is inflated without a parent. It is attached to the adapter only in the
        // first successful response, so no empty placeholder shows while the first page is
        // loading.
        mEmptyView = getLayoutInflater().inflate(R.layout.view_empty, null);
        TextView tv_empty = mEmptyView.findViewById(R.id.tv_empty);
        mRvList.setAdapter(mAdapter);

        EmployeeInfoModel employee = ((App) this.getApplicationContext()).getEmployeeInfo();
        if (employee != null) {
            // Employees without add permission get no add button, and the empty text explains why.
            // When no employee info is available, both keep their layout defaults.
            fl_add.setVisibility(employee.isAddBooker() ? View.VISIBLE : View.GONE);
            if (!employee.isAddBooker()) {
                tv_empty.setText("无添加乘机人权限");
            }
        }

        refreshData();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);

        switch (v.getId()) {
            case R.id.btn_confirm:
                // Confirm needs at least one selected passenger when the list has rows; otherwise
                // it only shows a toast and stays on the screen.
                toBack(true);
                break;
            case R.id.back_image_value:
                // After a delete, the back icon returns the current selection, which may be empty.
                // Without a delete, it simply finishes without setting a result.
                if (mIsDeleteSuc) {
                    toBack(false);
                } else {
                    finish();
                }
                break;
            case R.id.fl_add:
                Intent intent = new Intent(this, BPassengerAddActivity.class);
                intent.putExtra("type", BPassengerAddActivity.TYPE_ADD);
                // Add mode sends no passenger data; request code 100 makes a successful add reload
                // the list.
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_empty_view:
                // Tapping the empty view retries the load from page one.
                refreshData();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case 100:
                // Only RESULT_OK from the add or edit screen reloads the list; a canceled result
                // leaves it unchanged.
                if (RESULT_OK == resultCode) {
                    refreshData();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Same choice as the back icon: return the selection after a delete, otherwise just
        // finish.
        if (mIsDeleteSuc) {
            toBack(false);
        } else {
            finish();
        }
        super.onBackPressed();
    }


    /**
     * 乘机人列表
     */
    public void requestList() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("pageNo", mPageNo);
            // Pages hold 15 records; the server reports the page count used by the no-more-data
            // check below.
            map.put("pageSize", 15);

            if (!TextUtils.isEmpty(mSearchStr)) {
                map.put("name", mSearchStr);
            }

            showLoading("加载中...");
            NetManager.getBNet()
                    .requestBPassengerListV2(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<PassengerListModel>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            // The page that just failed is given back, so the next load-more asks
                            // for it again. For example, load-more moves from page 2 to 3, the
                            // request fails, and mPageNo returns to 2. Page 1 never goes below 1.
                            if (mPageNo > 1) {
                                mPageNo--;
                            }
                            // mSrlList is null once the view bindings have been cleared, so the
                            // callback skips the views in that case.
                            if (mSrlList != null) {
                                mSrlList.finishRefresh();
                                mSrlList.finishLoadMore();
                            }
                            onErrorStr(msg);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // The same null guard as in _onError keeps this callback from touching
                            // views after unbinding.
                            if (mSrlList == null) {
                                return;
                            }
                            hideLoading();
                            mSrlList.finishRefresh();
                            mSrlList.finishLoadMore();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<PassengerListModel>> bean) {
                            super._onSuccess(bean);

                            if (mSrlList == null) {
                                return;
                            }
                            hideLoading();
                            mSrlList.finishRefresh();
                            mSrlList.finishLoadMore();
                            mAdapter.setEmptyView(mEmptyView);
                            BaseListEntity<PassengerListModel> data = bean.getData();
                            List<PassengerListModel> records = data.getRecords();

                            // Records without a card list get one built from their own ID card
                            // number, card type and tip, and their phone code is set to "86". When
                            // idcard is also empty, the list is empty but not null, so the card
                            // loop in toBack can iterate it.
                            for (PassengerListModel item : records) {
                                if (CollectionUtils.isEmpty(item.getCardList())) {
                                    List<PassengerListModel.CardListBean> tempCardList = new ArrayList<>();

                                    if (!TextUtils.isEmpty(item.getIdcard())) {
                                        PassengerListModel.CardListBean cardListBean = new PassengerListModel.CardListBean();
                                        cardListBean.setCard(item.getIdcard());
                                        cardListBean.setCardType(item.getCardType());
                                        cardListBean.setMsg(item.getTip());
                                        tempCardList.add(cardListBean);
                                        item.setPhoneCode("86");
                                    }

                                    item.setCardList(tempCardList);
                                }
                            }

                            // Page one replaces the adapter data, as happens after a refresh, a
                            // search or a delete; later pages are appended.
                            if (mPageNo == 1) {
                                mAdapter.setNewData(records);
                            } else {
                                mAdapter.addData(records);
                            }

                            // When the current page equals the total page count, load-more stops
                            // until refreshData clears the flag. For example, 32 records at 15 per
                            // page give 3 pages, so no further load is offered after page 3.
                            if (data.getCurrent() == data.getPages()) {
                                mSrlList.setNoMoreData(true);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            // Failures while building the request are shown as an error message; the loading
            // indicator and page number are left as they are.
            onErrorStr(e.getMessage());
        }
    }
}
