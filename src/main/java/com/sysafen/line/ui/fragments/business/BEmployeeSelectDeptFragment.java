/*
 * Shows a department tree that can be searched and refreshed, lets the user tick departments, and
 * sends the ticked set over the event bus as JSON with status "refresh_b_select_dept". getData
 * loads the list on start, on pull-to-refresh and on the keyboard search action, filtered by the
 * keyword the text watcher keeps. A tick, or a child-selection event, sets mCalcSelect. The next
 * global layout of the list then runs selectDept once. The EventBus registration in initView is
 * paired with the unregister in onDestroyView.
 */
package com.sysafen.line.ui.fragments.business;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sysafen.line.R;
import com.sysafen.line.adapters.business.DeptListAdapter;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.business.company.DeptListModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BEmployeeSelectDeptFragment extends BaseFragment {
    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.et_search)
    EditText et_search;
    private DeptListAdapter mAdapter;
    /**
     * Holds the latest search-box text. It is sent to the server only when getData runs, and null
     * or empty means no filter.
     */
    private String mKeyword;
    /**
     * Set when any selection changes and cleared by the layout listener, so the selected set is
     * collected after the list has redrawn.
     */
    private boolean mCalcSelect;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_employee_select_dept;
    }

    @Override
    public void initView() {
        // Needed for onEvent to receive events. It must stay paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(BEmployeeSelectDeptFragment.this);
        // The whole tree comes back in one response, so there is pull-to-refresh but no paging.
        srl_list.setEnableLoadMore(false);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new DeptListAdapter();
        View view = getLayoutInflater().inflate(R.layout.view_empty, null);
        // The adapter shows this view when the data is empty, for example when a search matches
        // nothing.
        mAdapter.setEmptyView(view);
        mRvList.setAdapter(mAdapter);
        // On the first load mKeyword is still null, so the full list is requested.
        getData();
    }

    @Override
    public void initListener() {
        super.initListener();

        srl_list.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getData();
            }
        });

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    getData();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This only stores the text; nothing is requested until a search action or a
                // refresh.
                mKeyword = editable.toString();
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DeptListModel item = (DeptListModel) adapter.getItem(position);
                switch (view.getId()) {
                    // Expanding or collapsing changes no selection, so it does not set the
                    // recompute flag.
                    case R.id.ll_name:
                        item.setExpand(!item.isExpand());
                        adapter.notifyItemChanged(position);
                        break;
                    case R.id.iv_check:
                        // The flag is set before notifyItemChanged so that the layout pass this
                        // triggers runs selectDept.
                        mCalcSelect = true;
                        item.setSelect(!item.isSelect());
                        adapter.notifyItemChanged(position);
                        break;
                }
            }
        });
        mRvList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (mCalcSelect) {
                    // The flag is cleared before selectDept, so one change gives one broadcast
                    // rather than one per layout pass.
                    mCalcSelect = false;
                    selectDept();
                }
            }
        });
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        if (TextUtils.equals("refresh_b_select_dept_children", event.getStatus())) {
            //子部门选择变化，下次布局时重新汇总已选部门
            mCalcSelect = true;
        }
    }

    private void getData() {
        try {
            Map<String, Object> map = new HashMap<>();
            // Without a keyword the map is empty, so the unfiltered tree is asked for.
            if (!TextUtils.isEmpty(mKeyword)) {
                map.put("keyword", mKeyword);
            }
            showLoading("加载中...");
            NetManager.getBNet().requestDeptList(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<DeptListModel>>>() {
                        @Override
                        public void _onError(int id, String msg) {
                            super._onError(id, msg);
                            onErrorStr(msg);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // This ends both the loading dialog and the refresh spinner.
                            hideLoading();
                            srl_list.finishRefresh();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<DeptListModel>> tBaseApiEntity) {
                            super._onSuccess(tBaseApiEntity);
                            // The list is replaced wholesale, so ticks survive only if the
                            // returned models carry them. selectDept then broadcasts the selection
                            // of the new data.
                            mAdapter.setNewData(tBaseApiEntity.getData());
                            selectDept();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
            onErrorStr(e.getMessage());
        }
    }

    private void selectDept() {
        // Collects the topmost selected nodes. A selected node is added without its children, and
        // an unselected one is searched deeper. For example, with A selected and its child B
        // selected the result is [A]; with A unselected, B selected and B's child C selected it is
        // [B].
        List<DeptListModel> data = mAdapter.getData();
        List<DeptListModel> list = new ArrayList<>();
        for (DeptListModel departmentBean : data) {
            if (departmentBean.isSelect()) {
                list.add(departmentBean);
            } else addSelectDept(departmentBean, list);
        }
        // This is sent even when nothing is selected, in which case the payload is an empty JSON
        // array.
        EventBusUtils.sendMessage("refresh_b_select_dept", GsonUtil.objectToString(list));
    }

    private void addSelectDept(DeptListModel model, List<DeptListModel> data) {
        // The recursion stops at nodes whose children are null or empty.
        if (CollectionUtils.isNotEmpty(model.getChildren())) {
            for (DeptListModel child : model.getChildren()) {
                if (child.isSelect()) {
                    data.add(child);
                } else addSelectDept(child, data);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Unregistered before super so that no event reaches a fragment whose views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
