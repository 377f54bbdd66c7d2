/*
 * Shows the company-management screen as four grids of icon menus (travel, employee, company and
 * finance) and turns a tap on a menu entry into navigation. initView builds each grid: it fills a
 * list of title and icon pairs, gives the RecyclerView a vertical GridLayoutManager, and attaches
 * a fresh adapter from getMenuAdapter. initListener then reads the four adapter fields to attach
 * click listeners, so initView must have run first or those calls throw NullPointerException.
 * Clicks are routed by comparing the tapped item's title with string resources, so the menu lists
 * and the listener branches must use the same string ids.
 */
package com.sysafen.line.ui.fragments.business;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.ui.activitys.business.company.BOrganizationListActivity;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeAddActivity;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeAgencyManageActivity;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeManageActivity;
import com.sysafen.line.ui.activitys.business.employee.BEmployeeOutsideActivity;
import com.sysafen.line.ui.activitys.business.employee.BPositionListActivity;
import com.sysafen.line.ui.activitys.business.mine.invoice.BApplyInvoiceActivity;
import com.sysafen.line.ui.activitys.business.travel.ApprovalAuthListActivity;
import com.sysafen.line.ui.activitys.business.travel.BTravelStandardActivity;
import com.sysafen.line.ui.activitys.business.travel.CostProjectHostActivity;

import java.util.ArrayList;
import java.util.List;

public class CompanyManageFragment extends BaseFragment {

    @BindView(R.id.rv_travel)
    RecyclerView rv_travel;
    @BindView(R.id.rv_employee)
    RecyclerView rv_employee;
    @BindView(R.id.rv_company)
    RecyclerView rv_company;
    @BindView(R.id.rv_finance)
    RecyclerView rv_finance;

    /**
     * The four adapter fields are set only in the init*Menu methods and are read by initListener
     * to attach click handlers.
     */
    private BaseQuickAdapter mTravelAdapter;
    private BaseQuickAdapter mEmployeeAdapter;
    private BaseQuickAdapter mCompanyAdapter;
    private BaseQuickAdapter mFinanceAdapter;

    /**
     * Returns a new adapter on each call, so every grid owns its own data list. Each row uses
     * item_mine_b_menu_2 and shows the model's title text and icon drawable.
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

    /**
     * Three entries in three columns fill exactly one row of the company grid.
     */
    private void initCompanyMenu() {

        List<CustomModel> mineModelList = new ArrayList<>();
        mineModelList.add(new CustomModel(getString(R.string.org_struct),  R.drawable.icon_org_struct));
        mineModelList.add(new CustomModel(getString(R.string.rank_manage), R.drawable.icon_rank_manage));
        mineModelList.add(new CustomModel(getString(R.string.outside_emp), R.drawable.icon_outside_emp));

        rv_company.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        mCompanyAdapter = getMenuAdapter();
        rv_company.setAdapter(mCompanyAdapter);
        mCompanyAdapter.setNewData(mineModelList);
    }

    private void initEmployeeMenu() {

        List<CustomModel> mineModelList = new ArrayList<>();
        mineModelList.add(new CustomModel(getString(R.string.emp_add),     R.drawable.icon_emp_add));
        mineModelList.add(new CustomModel(getString(R.string.emp_manage),  R.drawable.icon_emp_manage));
        mineModelList.add(new CustomModel(getString(R.string.emp_agency), R.drawable.icon_emp_agency));

        rv_employee.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        mEmployeeAdapter = getMenuAdapter();
        rv_employee.setAdapter(mEmployeeAdapter);
        mEmployeeAdapter.setNewData(mineModelList);
    }

    /**
     * Finance uses two columns for its two entries, giving one full row.
     */
    private void initFinanceMenu() {

        List<CustomModel> mineModelList = new ArrayList<>();
                mineModelList.add(new CustomModel(getString(R.string.order_manage), R.drawable.icon_order_manage));
        mineModelList.add(new CustomModel(getString(R.string.invoice_manage),  R.drawable.icon_invoice_manage));

        rv_finance.setLayoutManager(new GridLayoutManager(getContext(), 2, GridLayoutManager.VERTICAL, false));
        mFinanceAdapter = getMenuAdapter();
        rv_finance.setAdapter(mFinanceAdapter);
        mFinanceAdapter.setNewData(mineModelList);
    }

    /**
     * Travel has two entries in a three-column grid, so they take the first two cells of a single
     * row.
     */
    private void initTravelMenu() {

        List<CustomModel> mineModelList = new ArrayList<>();
        mineModelList.add(new CustomModel(getString(R.string.audit_manage),  R.drawable.icon_audit_manage));
        mineModelList.add(new CustomModel(getString(R.string.cost_center),  R.drawable.icon_cost_center));

        rv_travel.setLayoutManager(new GridLayoutManager(getContext(), 3, GridLayoutManager.VERTICAL, false));
        mTravelAdapter = getMenuAdapter();
        rv_travel.setAdapter(mTravelAdapter);
        mTravelAdapter.setNewData(mineModelList);
    }

    /**
     * Only delegates to the base class. Every menu here is built from fixed string and drawable
     * resources in initView, so nothing is loaded.
     */
    @Override
    public void initData() {
        super.initData();

    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_company_manage;
    }

    @Override
    public void initListener() {
        super.initListener();

        // Titles are resolved with getString at click time and compared with the item's stored
        // title, which was built from the same resources. A title that matches no branch does
        // nothing.
        mTravelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns the model at the tapped position. The cast holds because each
                // adapter here is filled only with CustomModel lists.
                CustomModel model = (CustomModel) adapter.getItem(position);

                String title = model.getTitle();

                if (title.equals(getString(R.string.travel_standard))){

                    toPage(BTravelStandardActivity.class);
                }else if (title.equals(getString(R.string.audit_manage))){

                    toPage(ApprovalAuthListActivity.class);
                }else if (title.equals(getString(R.string.cost_center))){

                    toPage(CostProjectHostActivity.class);
                }
            }
        });
        // Employee entries open the add, manage or agency screens, matched by title in the same
        // way as the travel grid.
        mEmployeeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel model = (CustomModel) adapter.getItem(position);

                String title = model.getTitle();

                if (title.equals(getString(R.string.emp_add))){

                    toPage(BEmployeeAddActivity.class);

                }else if (title.equals(getString(R.string.emp_manage))){

                    toPage(BEmployeeManageActivity.class);

                }else if (title.equals(getString(R.string.emp_agency))){

                    toPage(BEmployeeAgencyManageActivity.class);
                }
            }
        });

        // Company entries open the organization list, position list or outside-employee screens.
        mCompanyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel model = (CustomModel) adapter.getItem(position);

                String title = model.getTitle();

                if (title.equals(getString(R.string.org_struct))){

                    toPage(BOrganizationListActivity.class);
                }else if (title.equals(getString(R.string.rank_manage))){

                    toPage(BPositionListActivity.class);
                }else if (title.equals(getString(R.string.outside_emp))){

                    toPage(BEmployeeOutsideActivity.class);
                }
            }
        });

        mFinanceAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel model = (CustomModel) adapter.getItem(position);

                String title = model.getTitle();

                // Order management opens no page here. It posts two EventBus messages,
                // HOME_INDEX_ORDER first and then the pair 4 and 0, and the reaction depends on
                // whichever subscribers handle them.
                if (title.equals(getString(R.string.order_manage))){

                    EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
                    EventBusUtils.sendMessage(4, 0);
                }else if (title.equals(getString(R.string.invoice_manage))){

                    toPage(BApplyInvoiceActivity.class);
                }
            }
        });
    }

    /**
     * Builds the four grids and sets the adapter fields that initListener later reads.
     */
    @Override
    public void initView() {

        initTravelMenu();
        initEmployeeMenu();
        initCompanyMenu();
        initFinanceMenu();
    }
}
