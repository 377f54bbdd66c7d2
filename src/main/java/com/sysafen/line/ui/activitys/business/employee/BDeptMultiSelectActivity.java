/*
 * Lets the user tick any number of departments in a tree fetched from the server, then returns
 * their ids and names as JSON result extras. Each search keystroke requests the tree again with
 * the keyword. The response is flattened into mFlatList, which holds only the visible rows: roots
 * plus the children of expanded nodes, in depth-first order. That list backs the adapter. Ticked
 * nodes collect in mCheckedDeptList, which drives the count text, the detail dialog and the
 * result. Ids passed in through the "data" extra tick matching nodes whenever the flat list is
 * rebuilt, until the user unticks them.
 */
package com.sysafen.line.ui.activitys.business.employee;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.CommonCustomViewDialogV2;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.model.business.company.DeptListModel;
import com.sysafen.line.mvp.BaseActivity;
import com.sysafen.line.net.ConsumerMy;
import com.sysafen.line.net.NetManager;
import com.sysafen.line.utils.GsonUtil;
import com.sysafen.line.utils.ToastUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class BDeptMultiSelectActivity extends BaseActivity {

    @BindView(R.id.title_bar_value)
    TextView title_bar_value;

    @BindView(R.id.back_image_value)
    ImageView back_image_value;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.iv_clear)
    ImageView iv_clear;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.srl_list)
    SmartRefreshLayout srl_list;

    @BindView(R.id.tv_tip_desc)
    TextView tv_tip_desc;

    @BindView(R.id.tv_selected_count)
    TextView tv_selected_count;

    @BindView(R.id.tv_detail)
    TextView tv_detail;

    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    /**
     * Shows mFlatList. Row clicks index mFlatList by adapter position, so the two must hold the
     * same rows in the same order.
     */
    private BaseQuickAdapter<DeptListModel, BaseViewHolder> mAdapter;

    /**
     * Ids passed in by the caller, less those unticked since. Nodes with these ids are ticked
     * whenever they are added to the flat list. Stays null when no "data" extra is given.
     */
    private List<String> mInitSelectIdList;

    /**
     * Sent as "keyword" with each request. It is null until the user first types, so the first
     * request sends a null keyword.
     */
    private String mKeyword;
    /**
     * Root nodes of the last successful response. Children hang off each node, and the expand and
     * select flags are stored on the nodes, so they survive flat-list rebuilds until the next
     * response replaces the tree.
     */
    private List<DeptListModel> mOriginTreeList;
    /**
     * Holds visible rows only. Example: roots A and B, with A expanded and holding A1 and A2, give
     * [A(0), A1(1), A2(1), B(0)], where the brackets hold the level.
     */
    private final List<DeptListModel> mFlatList = new ArrayList<>();
    /**
     * Nodes in the order they were ticked, or re-ticked by id on a rebuild. Nodes hidden by
     * collapsing stay here. There are no duplicates, because each add checks contains first.
     */
    private final List<DeptListModel> mCheckedDeptList = new ArrayList<>();

    /**
     * Kept so that a dialog still showing can be dismissed before a new one opens.
     */
    private CommonCustomViewDialogV2 mDeptDetailDialog;

    @Override
    public int setContentViewResId() {
        return R.layout.activity_b_dept_multi_select;
    }

    @Override
    public void initData() {
        super.initData();
        title_bar_value.setText("选择部门");
        // Expected to be a JSON array of department id strings.
        String data = getIntent().getStringExtra("data");
        if (!TextUtils.isEmpty(data)) {
            mInitSelectIdList = GsonUtil.stringToListObject(data, String.class);
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        back_image_value.setOnClickListener(mCustomClickListener);
        // Clearing the text fires afterTextChanged, which reloads the tree with an empty keyword.
        iv_clear.setOnClickListener(view -> et_search.setText(""));
        btn_confirm.setOnClickListener(mCustomClickListener);
        tv_detail.setOnClickListener(view -> showDeptSelectDetailDialog(mCheckedDeptList));

        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                iv_clear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every text change, including the clear button, sends a fresh request. Its
                // success drops all current ticks except those whose ids are still in
                // mInitSelectIdList.
                mKeyword = s.toString();
                requestRootDeptList();
            }
        });

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Positions match mFlatList because the adapter was handed that list.
            DeptListModel dept = mFlatList.get(position);
            if (dept == null) return;
            if (view.getId() == R.id.iv_expand) {
                toggleExpand(dept);
            } else if (view.getId() == R.id.ll_item_container) {
                // The tick flag is stored on the node object, so a node keeps it across expand and
                // collapse.
                dept.setSelect(!dept.isSelect());
                if (dept.isSelect()) {
                    if (!mCheckedDeptList.contains(dept)) {
                        mCheckedDeptList.add(dept);
                    }
                } else {
                    mCheckedDeptList.remove(dept);
                    // Dropping the id here stops addNodeToFlatList from ticking this node again on
                    // the next rebuild.
                    if (mInitSelectIdList != null) {
                        mInitSelectIdList.remove(dept.getId());
                    }
                }
                // Only this row is rebound, because ticking does not change which rows are in the
                // flat list.
                mAdapter.notifyItemChanged(position);
                refreshSelectCountText();
            }
        });
    }

    @Override
    public void initView() {
        tv_tip_desc.setText("仅含所选部门下的员工，不包含子部门员工。如需选择全部，请展开每一级子部门并勾选。");
        rv_list.setLayoutManager(new LinearLayoutManager(mContext));
        rv_list.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        mAdapter = new BaseQuickAdapter<DeptListModel, BaseViewHolder>(R.layout.item_b_dept_tree_select) {
            // Rows are rebound on every notify, so the expand icon, rotation and tick image are
            // set for both states each time. A level of 2 passes 24 * 2 = 48 to SizeUtils.b, and a null
            // level passes 0.
            @Override
            public void convert(BaseViewHolder helper, DeptListModel item) {
                // indent each tree level by 24
                helper.getView(R.id.ll_left).setPadding(SizeUtils.dp2px(24 * (item.getLevel() == null ? 0 : item.getLevel())), 0, 0, 0);
                helper.setText(R.id.tv_dept_name, item.getDepartName());
                ImageView ivExpand = helper.getView(R.id.iv_expand);
                // Leaf nodes get no expand icon, so only nodes with children can be toggled.
                if (CollectionUtils.isEmpty(item.getChildren())) {
                    ivExpand.setVisibility(View.GONE);
                } else {
                    ivExpand.setVisibility(View.VISIBLE);
                    ivExpand.setRotation(item.isExpand() ? 180 : 0);
                }
                helper.setBackgroundRes(R.id.iv_check, item.isSelect() ? R.drawable.icon_check_select : R.drawable.icon_check_normal);
                // Registering both child views routes their taps to the item-child listener set in
                // initListener.
                helper.addOnClickListener(R.id.iv_expand);
                helper.addOnClickListener(R.id.ll_item_container);
            }
        };
        // Shown when the flat list is empty, for example when the response has no departments.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_empty, null);
        mAdapter.setEmptyView(emptyView);
        rv_list.setAdapter(mAdapter);
        // Shows a count of 0 before the first load, which then runs with the null keyword.
        refreshSelectCountText();
        requestRootDeptList();
    }

    @Override
    public void onClickListener(View view) {
        super.onClickListener(view);
        int viewId = view.getId();
        if (viewId == R.id.back_image_value) {
            finish();
        } else if (viewId == R.id.btn_confirm) {
            // Confirming needs at least one ticked department. Otherwise a toast shows and the
            // screen stays open.
            if (CollectionUtils.isEmpty(mCheckedDeptList)) {
                ToastUtil.showShortToast("请选择部门");
                return;
            }
            List<String> selectIdList = new ArrayList<>();
            List<String> selectNameList = new ArrayList<>();
            // Ids and names are collected in the same order, so index i of "data" and of
            // "nameList" refer to the same department. Only nodes in mCheckedDeptList are
            // returned.
            for (DeptListModel dept : mCheckedDeptList) {
                selectIdList.add(dept.getId());
                selectNameList.add(dept.getDepartName());
            }
            Intent intent = new Intent();
            intent.putExtra("data", GsonUtil.objectToString(selectIdList));
            intent.putExtra("nameList", GsonUtil.objectToString(selectNameList));
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Fetches the department tree for mKeyword on an io thread and handles the result on the main
     * thread. On success it replaces the tree, clears both the ticked and the visible lists, and
     * rebuilds them. The catch handles exceptions thrown while building or subscribing the
     * request, and ends loading and refresh there.
     */
    private void requestRootDeptList() {
        try {
            showLoading("加载中...");
            Map<String, Object> map = new HashMap<>();
            map.put("keyword", mKeyword);
            NetManager.getBNet().requestDeptList(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ConsumerMy<BaseApiEntity<List<DeptListModel>>>() {
                        @Override
                        public void _onError(int code, String msg) {
                            super._onError(code, msg);
                            onErrorStr(msg);
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Ends loading and any refresh or load-more animation once the stream
                            // completes.
                            hideLoading();
                            srl_list.finishRefresh();
                            srl_list.finishLoadMore();
                        }

                        @Override
                        public void _onSuccess(BaseApiEntity<List<DeptListModel>> baseApiEntity) {
                            super._onSuccess(baseApiEntity);
                            // A null or empty list leaves mFlatList empty, so the empty view
                            // shows.
                            mOriginTreeList = baseApiEntity.getData();
                            mCheckedDeptList.clear();
                            mFlatList.clear();
                            rebuildFlatList();
                            // toggleExpand later rebuilds mFlatList in place and only calls
                            // notifyDataSetChanged, so it relies on the adapter reading this same
                            // list.
                            mAdapter.setNewData(mFlatList);
                            refreshSelectCountText();
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
            hideLoading();
            srl_list.finishRefresh(false);
            srl_list.finishLoadMore(false);
            onErrorStr(ex.getMessage());
        }
    }

    /**
     * Refills mFlatList from the roots at level 0 and leaves mCheckedDeptList as is. Callers that
     * want ticks reset clear that list themselves.
     */
    private void rebuildFlatList() {
        mFlatList.clear();
        if (CollectionUtils.isEmpty(mOriginTreeList)) return;
        for (DeptListModel dept : mOriginTreeList) {
            addNodeToFlatList(dept, 0);
        }
    }

    /**
     * Adds the node at the given depth, then recurses into its children one level deeper only when
     * the node is expanded. This pre-order walk puts each subtree right after its parent. A null
     * node is skipped together with its subtree.
     */
    private void addNodeToFlatList(DeptListModel node, int level) {
        if (node == null) return;
        node.setLevel(level);
        mFlatList.add(node);
        // This runs on every rebuild, including expand and collapse. A node whose id is in
        // mInitSelectIdList is therefore ticked again each time it is added, until it is unticked.
        if (mInitSelectIdList != null && mInitSelectIdList.contains(node.getId())) {
            node.setSelect(true);
            if (!mCheckedDeptList.contains(node)) {
                mCheckedDeptList.add(node);
            }
        }
        if (node.isExpand() && !CollectionUtils.isEmpty(node.getChildren())) {
            for (DeptListModel child : node.getChildren()) {
                addNodeToFlatList(child, level + 1);
            }
        }
    }

    /**
     * Flips one node's expanded flag and rebuilds the visible rows. The count is refreshed because
     * a rebuild can tick newly shown nodes whose ids are in mInitSelectIdList.
     */
    private void toggleExpand(DeptListModel node) {
        boolean target = !node.isExpand();
        node.setExpand(target);
        // Collapsing also collapses every descendant, so expanding this node again shows only its
        // direct children.
        if (!target) {
            collapseDescendants(node);
        }
        rebuildFlatList();
        // A full notify is used because rows may be inserted or removed anywhere below the toggled
        // node.
        mAdapter.notifyDataSetChanged();
        refreshSelectCountText();
    }

    /**
     * Clears the expanded flag on every node below parent, depth first, and leaves ticks alone.
     */
    private void collapseDescendants(DeptListModel parent) {
        if (CollectionUtils.isEmpty(parent.getChildren())) return;
        for (DeptListModel child : parent.getChildren()) {
            child.setExpand(false);
            collapseDescendants(child);
        }
    }

    private void refreshSelectCountText() {
        // With three ticked nodes the text shows a count of 3.
        tv_selected_count.setText(String.format("已选 %d 个部门", mCheckedDeptList.size()));
    }

    /**
     * Lists the ticked departments' names in a dialog, or shows a toast when none are ticked. An
     * earlier dialog that is still added is dismissed first, and each call builds a new dialog
     * with a fresh content view.
     */
    private void showDeptSelectDetailDialog(List<DeptListModel> deptList) {
        if (CollectionUtils.isEmpty(deptList)) {
            ToastUtil.showShortToast("暂未选择部门");
            return;
        }
        if (mDeptDetailDialog != null && mDeptDetailDialog.isAdded()) {
            mDeptDetailDialog.dismiss();
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_dept_select_detail, null, false);
        RecyclerView rvDeptList = contentView.findViewById(R.id.rv_dept_list);
        if (deptList != null && deptList.size() > 0) {
            rvDeptList.setLayoutManager(new LinearLayoutManager(mContext));
            BaseQuickAdapter<DeptListModel, BaseViewHolder> adapter = new BaseQuickAdapter<DeptListModel, BaseViewHolder>(R.layout.item_dept_detail_text) {
                @Override
                public void convert(BaseViewHolder helper, DeptListModel item) {
                    helper.setText(R.id.tv_dept_name, item.getDepartName());
                    helper.setTextColor(R.id.tv_dept_name, mContext.getResources().getColor(R.color.text_gray));
                    helper.setTypeface(R.id.tv_dept_name, Typeface.DEFAULT);
                }
            };
            rvDeptList.setAdapter(adapter);
            adapter.setNewData(deptList);
        }

        mDeptDetailDialog = new CommonCustomViewDialogV2();
        mDeptDetailDialog.setTitle("已选部门详情");
        mDeptDetailDialog.setCustomView(contentView);
        // Shown in the activity's fragment manager under the tag CommonCustomViewDialogV2.
        new WeakReference<>(mDeptDetailDialog).get()
                .show(getSupportFragmentManager(), "CommonCustomViewDialogV2");
    }
}
