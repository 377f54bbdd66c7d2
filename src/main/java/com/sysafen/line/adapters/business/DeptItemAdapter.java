/*
 * Renders one department row and nests a list of its children, run by another instance of this
 * same adapter, so a department tree shows as nested lists to any depth. Each bind builds a fresh
 * nested adapter and first pushes the row's selection down to its children, so selection lives in
 * the shared model objects rather than in the adapters. Taps on nested rows flip their expand or
 * select flag and rebind only that row, which repeats the push one level lower.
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

public class DeptItemAdapter extends BaseQuickAdapter<DeptListModel, BaseViewHolder> {

    public DeptItemAdapter() {
        super(R.layout.item_dept_content);
    }

    @Override
    public void convert(BaseViewHolder helper, DeptListModel item) {
        helper.setText(R.id.tv_name, item.getDepartName());
        // The child list shows only when the item is expanded and CollectionUtils.isNotEmpty holds for its children.
        // The arrow depends on CollectionUtils.isNotEmpty alone, whatever the expand flag says.
        boolean isContent = CollectionUtils.isNotEmpty(item.getChildren()) && item.isExpand();
        helper.setGone(R.id.rv_content, isContent); // 更新展开或关闭的布局
        helper.setGone(R.id.iv_arrow, (CollectionUtils.isNotEmpty(item.getChildren())));
        helper.setBackgroundRes(R.id.iv_arrow, item.isExpand() ? R.drawable.icon_arrow_up_gray_v2 : R.drawable.icon_arrow_down_gray);
        // The checkbox shows only when isShowCheckbox holds, a flag the enclosing row sets to the
        // opposite of its own selection.
        helper.setGone(R.id.iv_check_expand, item.isShowCheckbox());
        if (item.isSelect()) {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_blue_b));
            helper.setBackgroundRes(R.id.iv_check_expand, R.drawable.icon_check_select);
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.color_text));
            helper.setBackgroundRes(R.id.iv_check_expand, R.drawable.icon_check_normal);
        }
        RecyclerView recyclerView = helper.getView(R.id.rv_content); // 找到可以展开的内容布局
        initData(recyclerView, item); // 初始化展开更新数据
        // Both ids are registered as child clicks so that whoever owns this adapter receives the
        // taps; for nested instances that is the listener set in initData.
        helper.addOnClickListener(R.id.ll_name_expand);
        helper.addOnClickListener(R.id.iv_check_expand);
    }

    private void initData(RecyclerView recyclerView, DeptListModel parent) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        DeptItemAdapter adapter = new DeptItemAdapter();
        recyclerView.setAdapter(adapter);
        if (CollectionUtils.isNotEmpty(parent.getChildren())) {
            for (DeptListModel childItem : parent.getChildren()) {
                // Overwrites every child's flags on each bind: a selected parent gives selected
                // children with hidden checkboxes, an unselected one gives unselected children
                // with visible checkboxes, so a child's own toggle is replaced whenever this row
                // is bound again.
                childItem.setSelect(parent.isSelect());
                childItem.setShowCheckbox(!parent.isSelect());
            }
        }
        adapter.setNewData(parent.getChildren());
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            DeptListModel item = (DeptListModel) adapter1.getItem(position);
            switch (view.getId()) {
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
