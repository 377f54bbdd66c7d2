/*
 * Binds the top level of a department tree with the item_dept layout and embeds each department's
 * children as a nested list run by DeptItemAdapter. Unlike the nested rows, the top-level check
 * view is never hidden here, and its taps and name taps go as child clicks to whoever holds this
 * adapter. Before each nested adapter gets its data, the department's selection is copied onto its
 * direct children, and taps inside the nested list toggle flags on those model objects and rebind
 * the tapped row.
 */
package com.sysafen.line.adapters.business;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.model.business.company.DeptListModel;

public class DeptListAdapter extends BaseQuickAdapter<DeptListModel, BaseViewHolder> {

    public DeptListAdapter() {
        super(R.layout.item_dept);
    }

    @Override
    public void convert(BaseViewHolder helper, DeptListModel item) {
        helper.setText(R.id.tv_name, item.getDepartName());
        // The child list shows only when expanded and CollectionUtils.isNotEmpty holds for the children. The arrow
        // follows CollectionUtils.isNotEmpty alone.
        boolean isContent = CollectionUtils.isNotEmpty(item.getChildren()) && item.isExpand();
        helper.setGone(R.id.rv_content, isContent); // 更新展开或关闭的布局
        helper.setGone(R.id.iv_arrow, (CollectionUtils.isNotEmpty(item.getChildren())));
        helper.setBackgroundRes(R.id.iv_arrow, item.isExpand() ? R.drawable.icon_arrow_up_gray_v2 : R.drawable.icon_arrow_down_gray);
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_blue_b));
            helper.setBackgroundRes(R.id.iv_check, R.drawable.icon_check_select);
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_text));
            helper.setBackgroundRes(R.id.iv_check, R.drawable.icon_check_normal);
        }
        // A new nested adapter is built on every bind, so expand and select state must stay on the
        // model objects to survive rebinding.
        RecyclerView recyclerView = helper.getView(R.id.rv_content); // 找到可以展开的内容布局
        initData(recyclerView, item); // 初始化展开更新数据
        helper.addOnClickListener(R.id.ll_name);
        helper.addOnClickListener(R.id.iv_check);
    }

    private void initData(RecyclerView recyclerView, DeptListModel parent) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DeptItemAdapter adapter = new DeptItemAdapter();
        recyclerView.setAdapter(adapter);
        if (CollectionUtils.isNotEmpty(parent.getChildren())) {
            for (DeptListModel childItem : parent.getChildren()) {
                // Example: selecting a department and rebinding it marks all its children selected
                // and hides their checkboxes; clearing it clears them and shows the checkboxes
                // again.
                childItem.setSelect(parent.isSelect());
                childItem.setShowCheckbox(!parent.isSelect());
            }
        }
        adapter.setNewData(parent.getChildren());
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            DeptListModel item = (DeptListModel) adapter1.getItem(position);
            switch (view.getId()) {
                // These ids belong to the item_dept_content rows of the nested adapter, not to
                // this adapter's own layout.
                case R.id.ll_name_expand:
                    item.setExpand(!item.isExpand());
                    adapter1.notifyItemChanged(position);
                    break;
                case R.id.iv_check_expand:
                    EventBusUtils.sendMessage("refresh_b_select_dept_children");
                    item.setSelect(!item.isSelect());
                    adapter1.notifyItemChanged(position);
                    break;
            }
        });
    }
}
