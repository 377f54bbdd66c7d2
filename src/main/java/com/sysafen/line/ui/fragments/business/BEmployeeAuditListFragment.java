/*
 * Shows a paged, pull-to-refresh list of employees in AUDIT status and lets the user approve or
 * reject each one after a confirmation dialog. initView builds the adapter, adds
 * BEmployeeInviteFragment as the empty-state child and starts the first load through refreshData;
 * initListener wires refresh, load-more and the row buttons. Every load goes through
 * getEmployeeData, which reads the shared mPageNo to choose between replacing and appending rows.
 * A successful decision calls refreshData, so the list restarts at page 1. mIsEdit is shared
 * between the toolbar toggle and the adapter, which shows per-row check controls from it.
 */
package com.sysafen.line.ui.fragments.business;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeInfoActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

/**
 * 人员管理 - 审核
 */
public class BEmployeeAuditListFragment extends BaseFragment {

    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.srl_list)
    SmartRefreshLayout mSrlList;

    @BindView(R.id.tv_edit)
    TextView tv_edit;

    @BindView(R.id.tv_cancel)
    TextView tv_cancel;

    @BindView(R.id.tv_pass)
    TextView tv_pass;

    @BindView(R.id.tv_refuse)
    TextView tv_refuse;

    @BindView(R.id.ll_operation)
    LinearLayout ll_operation;

    @BindView(R.id.ll_all_check)
    LinearLayout ll_all_check;

    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;

    @BindView(R.id.ll_container)
    LinearLayout ll_container;

    /**
     * The single adapter instance, created in initView and used by every later load. It must exist
     * before initListener runs or any response arrives.
     */
    private BaseQuickAdapter mAdapter;
    //是否列表是否进行编辑
    private boolean mIsEdit = false;

    /**
     * 1-based index of the page being requested. Load-more raises it before requesting,
     * refreshData resets it to 1, and a failed page after the first lowers it again.
     */
    private int mPageNo = 1;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_b_employee_audit_list;
    }

    /**
     * Requests one page of 15 AUDIT employees for the current mPageNo and renders it. Callers must
     * set mPageNo first, because page 1 replaces the rows and any later page appends to them.
     */
    private void getEmployeeData() {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("current", mPageNo);
            map.put("size", 15);
            map.put("status", "AUDIT");

            showLoading("加载中...");
            NetManager.getBNet()
                    .requestEmployeeList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<BaseListEntity<EmployeeInfoModel>>>() {

                        @Override
                        public void _onSuccess(BaseApiEntity<BaseListEntity<EmployeeInfoModel>> entity) {
                            super._onSuccess(entity);
                            // If mContext is null, the response is dropped before any view or
                            // adapter is touched.
                            if (mContext == null)
                                return;

                            // The end of the list is decided by the counters in this data. When
                            // current equals pages, load-more is disabled; for example, with pages
                            // 3, loading the third page turns it off. refreshData turns it back
                            // on.
                            BaseListEntity<EmployeeInfoModel> data = entity.getData();
                            List<EmployeeInfoModel> list = data.getRecords();
                            // setNewData discards every row from earlier loads. Later pages append
                            // instead, so rows accumulate across load-more calls.
                            if (mPageNo == 1) {
                                mAdapter.setNewData(list);
                                // If CollectionUtils.isEmpty holds for the first page, the list is hidden and the
                                // invite container is shown instead. refreshData reverses this.
                                if (CollectionUtils.isEmpty(list)) {
                                    mSrlList.setVisibility(View.GONE);
                                    ll_container.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mAdapter.addData(list);
                            }

                            //判断是否已经全部加载
                            if (data.getCurrent() == data.getPages()) {
                                //完全加载完毕
                                mSrlList.setNoMoreData(true);
                            }

                        }

                        @Override
                        public void _onError(int code, String errorMsg) {
                            super._onError(code, errorMsg);
                            // Undoing the increment made by onLoadMore makes the next pull ask for
                            // the same page again. For example, a failed page 3 leaves mPageNo at
                            // 2, so the retry requests 3. Page 1 is never lowered, so the index
                            // stays at least 1.
                            if (mPageNo > 1)
                                mPageNo--;
                            onErrorStr(errorMsg);
                        }

                        @Override
                        public void onComplete() {
                            // The same request serves the initial load, refresh and load-more, so
                            // both spinners are stopped along with the loading dialog rather than
                            // tracking which one started it.
                            super.onComplete();
                            hideLoading();
                            mSrlList.finishLoadMore();
                            mSrlList.finishRefresh();
                        }
                    });
        } catch (Exception e) {
            // Exceptions raised while building or subscribing the request end here and are shown
            // through onErrorStr, bypassing the subscriber callbacks.
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }


    /**
     * Used for the initial load, for pull-to-refresh and after each approval. It re-enables
     * load-more, which the last-page check may have disabled, and restarts paging at 1.
     */
    private void refreshData() {
        ll_container.setVisibility(View.GONE);
        mSrlList.setVisibility(View.VISIBLE);
        mSrlList.setNoMoreData(false);
        mPageNo = 1;
        getEmployeeData();
    }

    /**
     * Sends a decision for one employee, identified by getUserId. type comes from the row buttons:
     * 3 sends status 40, while 1 and 2 both send 50.
     */
    private void requestApproval(EmployeeInfoModel item, int type) {
        try {
            Map<String, Object> map = new HashMap<>();
            map.put("id", item.getUserId());
            map.put("status", type == 3 ? 40 : 50);

            showLoading("加载中...");
            NetManager.getBNet()
                    .requestEmployeeApproval(new HashMap<>(), map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity>() {

                        @Override
                        public void _onSuccess(BaseApiEntity entity) {
                            super._onSuccess(entity);
                            if (mContext == null)
                                return;

                            // After any successful decision the list is fetched again from page 1
                            // instead of being edited locally.
                            refreshData();

                            // Only type 1 goes on to open BEmployeeInfoActivity, passing the same
                            // user id as the "code" extra.
                            if (type == 1) {
                                Intent intent = new Intent(mContext, BEmployeeInfoActivity.class);
                                intent.putExtra("code", item.getUserId());
                                startActivity(intent);
                            }
                        }

                        @Override
                        public void _onError(int code, String errorMsg) {
                            super._onError(code, errorMsg);
                            onErrorStr(errorMsg);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            hideLoading();
                            // Stops both spinners, as getEmployeeData does, although neither
                            // gesture started this request.
                            mSrlList.finishLoadMore();
                            mSrlList.finishRefresh();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }


    /**
     * Picks the dialog wording from type: 3 gets the reject wording, and every other type,
     * including 1, gets the pass wording. The request is sent only from onConfirm, so cancelling
     * changes nothing.
     */
    private void showAlertDialog(final EmployeeInfoModel item, final int type) {
        String title = "", confirmStr = "";
        if (type == 3) {
            confirmStr = "拒绝";
            title = "是否确认" + confirmStr;
        } else {
            confirmStr = "通过";
            title = "是否确认" + confirmStr;
        }

        new CommonAlertDialog()
                .setContent(title)
                .setConfirmStr(confirmStr)
                .setListener(new CommonAlertDialog.CallBackListener() {

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onConfirm() {
                        requestApproval(item, type);
                    }
                })
                .showDialog(getChildFragmentManager());
    }

    @Override
    public void initListener() {
        // mAdapter is dereferenced below, so initView must have run before this method.
        super.initListener();
        tv_edit.setOnClickListener(mCustomClickListener);
        tv_cancel.setOnClickListener(mCustomClickListener);
        ll_all_check.setOnClickListener(mCustomClickListener);
        tv_pass.setOnClickListener(mCustomClickListener);
        tv_refuse.setOnClickListener(mCustomClickListener);

        //下拉刷新
        mSrlList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The index is raised before the request, and _onError lowers it again if this
                // page fails.
                mPageNo++;
                getEmployeeData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshData();
            }
        });

        // Row buttons registered in convert arrive here with their adapter position. Each opens
        // the confirmation dialog with a type code that requestApproval maps to a status. These
        // ids belong to the row's own buttons; the same ids on the fragment's toolbar are handled
        // in onClickListener.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EmployeeInfoModel item = (EmployeeInfoModel) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_edit://编辑
                        showAlertDialog(item, 1);
                        break;
                    case R.id.tv_pass://通过
                        showAlertDialog(item, 2);
                        break;
                    case R.id.tv_refuse://拒绝
                        showAlertDialog(item, 3);
                        break;
                }
            }
        });
    }

    @Override
    public void initView() {

        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mRvList.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        // convert runs whenever a row is bound and reads mIsEdit at that moment, which is why
        // toggling edit mode calls notifyDataSetChanged.
        mAdapter = new BaseQuickAdapter<EmployeeInfoModel, BaseViewHolder>(R.layout.item_b_employee_audit) {

            @Override
            public void convert(BaseViewHolder helper, EmployeeInfoModel item) {

                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_mobile, item.getPhone());
                // The check area is shown when mIsEdit is true and hidden otherwise.
                helper.setGone(R.id.fl_check, mIsEdit);//编辑状态选择控件
                // Registering these three child ids routes their clicks to the
                // OnItemChildClickListener set in initListener; a view whose id is not registered
                // here is not delivered there.
                helper.addOnClickListener(R.id.tv_edit);
                helper.addOnClickListener(R.id.tv_pass);
                helper.addOnClickListener(R.id.tv_refuse);

            }
        };
        mRvList.setAdapter(mAdapter);

        // The invite fragment stays attached; the empty-state switch toggles ll_container, not
        // this transaction. commitAllowingStateLoss lets the add go through even after state has
        // been saved.
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.add(R.id.fl_container, new BEmployeeInviteFragment()).commitAllowingStateLoss();

        // The first load starts only after mAdapter exists, since the success callback writes into
        // it.
        refreshData();

    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.tv_edit://编辑
            case R.id.tv_cancel:
                // Edit and cancel share one toggle. tv_edit is visible only outside edit mode and
                // tv_cancel only inside it, so each press flips the mode, swaps the two buttons,
                // shows or hides the select-all row and the bottom bar, and rebinds rows so the
                // check controls follow.
                mIsEdit = !mIsEdit;
                ll_all_check.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
                tv_cancel.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
                ll_bottom.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
                tv_edit.setVisibility(mIsEdit ? View.GONE : View.VISIBLE);
                mAdapter.notifyDataSetChanged();
                break;
            case R.id.tv_pass:
                //通过
                new CommonAlertDialog()
                        .setContent("确认通过所选人员的申请？")
                        .show(getChildFragmentManager(), "");
                break;
            case R.id.tv_refuse:
                //拒绝
                new CommonAlertDialog()
                        .setContent("确认拒绝所选人员的申请？")
                        .show(getChildFragmentManager(), "");
                break;

            default:
                break;
        }
    }
}
