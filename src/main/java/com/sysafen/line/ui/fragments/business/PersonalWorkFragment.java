/*
 * Builds the personal office screen from three two-column grids of menu tiles: applications,
 * pending approvals and tools. Each grid holds a fixed list of title and icon pairs. initListener
 * needs initView to have run first, because it uses the adapters that the init methods create. A
 * tap is routed by comparing the tile's title with the same string resources that built the list,
 * and a match opens its screen through toPage.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.ui.activitys.business.mine.invoice.BApplyInvoiceActivity;
import com.sysafen.line.ui.activitys.business.report.BBillListActivity;
import com.sysafen.line.ui.activitys.business.travel.MyApprovalListActivity;
import com.sysafen.line.ui.activitys.business.travel.TravelApplyActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人办公
 */
public class PersonalWorkFragment extends BaseFragment {
    @BindView(R.id.rv_apply)
    RecyclerView rv_apply;
    @BindView(R.id.rv_audit_wait)
    RecyclerView rv_audit_wait;
    @BindView(R.id.rv_tool)
    RecyclerView rv_tool;

    /**
     * Raw adapter types; they hold CustomModel items, which the click handlers cast back.
     */
    private BaseQuickAdapter mApplyAdapter;
    private BaseQuickAdapter mAuditWaitAdapter;
    private BaseQuickAdapter mToolAdapter;

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_personal_work;
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initListener() {
        super.initListener();
        //申请单
        mApplyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routing is by title text, so a new tile needs a matching branch here; a title
                // that matches no branch does nothing.
                String title = ((CustomModel)adapter.getItem(position)).getTitle();
                if (title.equals(getString(R.string.ll_apply_flow))){
                    toPage(TravelApplyActivity.class);
                } else if (title.equals(getString(R.string.ll_my_bill))){
                    toPage(BBillListActivity.class);
                }
            }
        });
        //待审批
        mAuditWaitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // This grid has a single tile, so every position opens the approval list.
                toPage(MyApprovalListActivity.class);
            }
        });
        //个人工具
        mToolAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Routed by title in the same way as the application grid.
                String title = ((CustomModel)adapter.getItem(position)).getTitle();
                if (title.equals(getString(R.string.ll_travel_standard))){
                } else if (title.equals(getString(R.string.ll_my_invoice))){
                    toPage(BApplyInvoiceActivity.class);
                }
            }
        });
    }

    /**
     * Each call returns a new adapter, so the three grids never share item lists.
     */
    private BaseQuickAdapter<CustomModel, BaseViewHolder> getMenuAdapter() {
        return new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_mine_b_menu_2) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.name_value, item.getTitle());
                helper.setImageResource(R.id.icon_value, item.getImgRes());
            }
        };
    }

    @Override
    public void initView() {
        initApplyMenu();
        initAuditWaitMenu();
        initToolMenu();
    }

    /**
     * 申请单菜单数据
     */
    private void initApplyMenu(){
        List<CustomModel> mList = new ArrayList<>();
        mList.add(new CustomModel(getString(R.string.ll_apply_flow), R.drawable.icon_pencil_blue));
        mList.add(new CustomModel(getString(R.string.ll_my_bill), R.drawable.icon_bill_blue));
        // Two columns, so the two tiles fill one row.
        rv_apply.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        mApplyAdapter = getMenuAdapter();
        rv_apply.setAdapter(mApplyAdapter);
        mApplyAdapter.setNewData(mList);
    }
    /**
     * 待审批菜单数据
     */
    private void initAuditWaitMenu(){
        List<CustomModel> mList = new ArrayList<>();
        // One tile, so the grid shows a single cell in the first column.
        mList.add(new CustomModel(getString(R.string.ll_audit_wait), R.drawable.icon_audit_blue));
        rv_audit_wait.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        mAuditWaitAdapter = getMenuAdapter();
        rv_audit_wait.setAdapter(mAuditWaitAdapter);
        mAuditWaitAdapter.setNewData(mList);
    }
    /**
     * 个人工具菜单数据
     */
    private void initToolMenu(){
        List<CustomModel> mList = new ArrayList<>();
        mList.add(new CustomModel(getString(R.string.ll_travel_standard), R.drawable.icon_bag_blue));
        mList.add(new CustomModel(getString(R.string.ll_my_invoice), R.drawable.icon_invoice_blue));
        // Two columns again, so the two tool tiles fill one row.
        rv_tool.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        mToolAdapter = getMenuAdapter();
        rv_tool.setAdapter(mToolAdapter);
        mToolAdapter.setNewData(mList);
    }
}
