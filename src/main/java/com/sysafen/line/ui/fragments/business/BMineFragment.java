/*
 * Builds the business user's "mine" screen: a header with the employee's name, role and tenant, a
 * grid of account shortcuts, a four-item order grid and a list of invoice and service entries.
 * initView sets up the three RecyclerViews and their adapters, and initListener then attaches
 * click handlers to those adapters, so it must run after initView. The header and the shortcut
 * grid fill in only when an EventBus message arrives and onEvent reads the employee or company
 * data held on the App object. Clicks are routed by comparing each item's title with the same
 * string resources used to build the lists, and most routes first check login.
 */
package com.sysafen.line.ui.fragments.business;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.config.Constans;
import com.sysafen.line.contracts.MineFrgContract;
import com.sysafen.line.dialogs.AlertIOSDialog;
import com.sysafen.line.dialogs.CommonAlertDialog;
import com.sysafen.line.dialogs.ServiceSelectDialog;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.kotlin_.AboutActKt;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.mvp.BaseMvpFragment;
import com.sysafen.line.presents.MineFrgPresenter;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.ScanActivity;
import com.sysafen.line.ui.activitys.business.company.CompanyInfoActivity;
import com.sysafen.line.ui.activitys.business.mine.BPersonalInfoActivity;
import com.sysafen.line.ui.activitys.business.mine.address.BAddressManagerActivity;
import com.sysafen.line.ui.activitys.business.mine.contact.BContactListActivity;
import com.sysafen.line.ui.activitys.business.mine.invoice.BApplyInvoiceActivity;
import com.sysafen.line.ui.activitys.business.mine.passenger.BPassengerListActivity;
import com.sysafen.line.ui.activitys.business.travel.BTravelManegeActivity;
import com.sysafen.line.ui.activitys.business.travel.MyApprovalListActivity;
import com.sysafen.line.ui.activitys.mine.login.LoginActivity;
import com.sysafen.line.ui.activitys.mine.setting.SettingActivity;
import com.sysafen.line.utils.DateUtils;
import com.sysafen.line.utils.GridRecyclerViewDecoration;
import com.sysafen.line.utils.WXUtils;

import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class BMineFragment extends BaseMvpFragment<MineFrgPresenter> implements MineFrgContract.View {
    @BindView(R.id.view_title)
    View view_title;
    @BindView(R.id.iv_scan)
    ImageView iv_scan;
    @BindView(R.id.iv_avatar)
    ImageView iv_avatar;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_job)
    TextView tv_job;
    @BindView(R.id.tv_company)
    TextView tv_company;
    @BindView(R.id.tv_budget)
    TextView tv_budget;
    @BindView(R.id.ll_personal)
    LinearLayout ll_personal;
    @BindView(R.id.ll_personal_index)
    LinearLayout ll_personal_index;
    @BindView(R.id.rv_use)
    RecyclerView rv_use;
    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    @BindView(R.id.rv_other)
    RecyclerView rv_other;

    /**
     * Adapters for the shortcut grid, order grid and bottom list; all three are created in
     * initView, and initUse and initListener dereference them, so neither may run before initView.
     */
    private BaseQuickAdapter mUseAdapter;
    private BaseQuickAdapter mOrderAdapter;
    private BaseQuickAdapter mOtherAdapter;

    @Override
    public MineFrgPresenter bindPresenter() {
        return new MineFrgPresenter();
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_mine_business;
    }

    /**
     * Puts the given position and menu name into the arguments bundle under "index" and
     * "menuName"; nothing in this class reads them back.
     */
    public static Fragment newInstance(int type, String fragmentName) {
        Fragment targetFragment = new BMineFragment();
        Bundle args = new Bundle();
        args.putInt("index", type);
        args.putString("menuName", fragmentName);
        targetFragment.setArguments(args);
        return targetFragment;
    }

    /**
     * Shows the budget label when the company record's isBudgetUnit is 1 and hides it for any
     * other value; if there is no company record or the label is not bound yet, the label is left
     * unchanged.
     */
    private void initCompanyInfo() {
        CompanyInfoModel info = ((App) getActivity().getApplicationContext()).getCompanyInfo();
        if (null != info && null != tv_budget) {
            int isBudgetUnit = info.getIsBudgetUnit();
            tv_budget.setVisibility(isBudgetUnit == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Copies name, role name and tenant name into the header and rebuilds the shortcut grid; with
     * no employee record the header keeps its previous text and the grid keeps its previous items,
     * which start out empty.
     */
    private void initEmployeeInfo() {
        EmployeeInfoModel info = ((App) getActivity().getApplicationContext()).getEmployeeInfo();
        if (null != info) {
            tv_name.setText(info.getName());
            tv_job.setText(info.getRoleName());
            tv_company.setText(info.getTenantName());
            initUse(info);
        }
    }

    /**
     * Builds the shortcut list, which replaces all existing items: four entries for everyone plus
     * two more when the role code matches. With a 4-column grid, ordinary users get one row and
     * the matched roles get two rows of 4 and 2.
     */
    private void initUse(EmployeeInfoModel info) {
        List<CustomModel> dataList = new ArrayList<>();

        dataList.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_visitor), R.drawable.icon_mine_b_visitor));
        dataList.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_contact), R.drawable.icon_mine_b_contact));
        dataList.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_address), R.drawable.icon_mine_b_address));
        dataList.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_apply), R.drawable.icon_mine_address));
        //仅管理员和超级管理员可见
        if(TextUtils.equals(info.getRoleCode(),"ADMIN".toLowerCase(Locale.ROOT)) ||TextUtils.equals(info.getRoleCode(),"SUPER".toLowerCase(Locale.ROOT))) {
            dataList.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_travel), R.drawable.icon_mine_b_travel));
            dataList.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_company), R.drawable.icon_mine_b_company));
        }
        mUseAdapter.setNewData(dataList);
    }

    /**
     * Order shortcuts use the same 4-column grid and spacing decoration as the shortcut grid;
     * their list order is the order that fixes the tab number sent when one is tapped.
     */
    private void initOrder() {
        List<CustomModel> dataList = new ArrayList<>();
        dataList.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_all_order), R.drawable.icon_mine_b_order));
        dataList.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_wait_pay), R.drawable.icon_mine_wait_b_pay));
        dataList.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_wait_go), R.drawable.icon_mine_wait_b_go));
        dataList.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_refund), R.drawable.icon_mine_b_refund));

        rv_order.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        GridRecyclerViewDecoration orderDecoration = new GridRecyclerViewDecoration(4, 15, false);
        rv_order.addItemDecoration(orderDecoration);

        // Each order cell shows only the title text and icon resource from its CustomModel.
        mOrderAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_mine_b_menu_order) {
            @Override
            public void convert(BaseViewHolder holder, CustomModel model) {
                holder.setText(R.id.name_value, model.getTitle());
                holder.setImageResource(R.id.icon_value, model.getImgRes());
            }
        };
        rv_order.setAdapter(mOrderAdapter);
        mOrderAdapter.setNewData(dataList);
    }

    /**
     * Bottom list with a divider per row; the captured menuList is the same list handed to the
     * adapter, so its size equals the row count.
     */
    private void initOther() {
        List<CustomModel> menuList = new ArrayList<>();
        menuList.add(new CustomModel(mContext.getResources().getString(R.string.open_invoice), R.drawable.icon_mine_b_open));
        menuList.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_invoice_record), R.drawable.icon_mine_b_invoice_record));
        menuList.add(new CustomModel(mContext.getResources().getString(R.string.cer_sample), R.drawable.icon_mine_sample));
        menuList.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_service), R.drawable.icon_mine_b_service));

        rv_other.setLayoutManager(new LinearLayoutManager(mContext));
        mOtherAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_mine_b_menu) {
            @Override
            public void convert(BaseViewHolder holder, CustomModel model) {
                holder.setText(R.id.name_value, model.getTitle());
                holder.setImageResource(R.id.icon_value, model.getImgRes());
                // The flag is true for every row but the last: with four items, positions 0 to 2
                // give 1<4, 2<4 and 3<4, all true, while position 3 gives 4<4, false.
                holder.setGone(R.id.view_line, holder.getAdapterPosition() + 1 < menuList.size());
            }
        };
        rv_other.setAdapter(mOtherAdapter);
        mOtherAdapter.setNewData(menuList);
    }

    @Override
    public void initView() {
        // Registration here is paired with UnRegister in onDestroyView, so onEvent only touches
        // bound views while the view exists.
        EventBusUtils.register(this);

        // 设置title 间距
        int topHeight = BarUtils.getStatusBarHeight();
        // Copies the title view's existing size into LinearLayout params and adds the status bar
        // height as a top margin, so the title is drawn below the status bar.
        LinearLayout.LayoutParams broadParams = new LinearLayout.LayoutParams(view_title.getLayoutParams());
        broadParams.topMargin = topHeight;
        view_title.setLayoutParams(broadParams);

        rv_use.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        GridRecyclerViewDecoration decoration = new GridRecyclerViewDecoration(4, 15, false);
        rv_use.addItemDecoration(decoration);
        // Created with no data; items appear only once initUse runs from an employee event.
        mUseAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_mine_b_menu_2) {
            @Override
            public void convert(BaseViewHolder holder, CustomModel model) {
                holder.setText(R.id.name_value, model.getTitle());
                holder.setImageResource(R.id.icon_value, model.getImgRes());
            }
        };
        rv_use.setAdapter(mUseAdapter);

        // These must run after the shortcut adapter above, since initListener later attaches to
        // all three adapters.
        initOrder();
        initOther();
    }

    @Override
    public void initListener() {
        super.initListener();
        ll_personal.setOnClickListener(mCustomClickListener);
        ll_personal_index.setOnClickListener(mCustomClickListener);
        iv_scan.setOnClickListener(mCustomClickListener);

        // Each order item first sends HOME_INDEX_ORDER, then a second message with 4 and the
        // item's position 0 to 3 in the order list; a failed login check stops before either
        // message.
        mOrderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!loginVerify()) {
                    return;
                }
                CustomModel item = (CustomModel) adapter.getItem(position);
                // Titles are re-read from resources on every tap, so they match the strings used
                // in initOrder; an item whose title matches none of them does nothing.
                if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_all_order), item.getTitle())) {
                    EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
                    EventBusUtils.sendMessage(4, 0);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_wait_pay), item.getTitle())) {
                    EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
                    EventBusUtils.sendMessage(4, 1);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_wait_go), item.getTitle())) {
                    EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
                    EventBusUtils.sendMessage(4, 2);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_refund), item.getTitle())) {
                    EventBusUtils.sendMessage(Constans.HOME_INDEX_ORDER);
                    EventBusUtils.sendMessage(4, 3);
                }
            }
        });

        // Every shortcut requires login; the two entries that only the matched roles see are
        // checked first, and their branches are simply never reached for other users.
        mUseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!loginVerify()) {
                    return;
                }
                CustomModel item = (CustomModel) adapter.getItem(position);
                if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_company), item.getTitle())) {
                    toPage(CompanyInfoActivity.class);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_travel), item.getTitle())) {
                    toPage(BTravelManegeActivity.class);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_visitor), item.getTitle())) {
                    toPage(BPassengerListActivity.class);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_contact), item.getTitle())) {
                    toPage(BContactListActivity.class);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_address), item.getTitle())) {
                    toPage(BAddressManagerActivity.class);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_apply), item.getTitle())) {
                    toPage(MyApprovalListActivity.class);
                }
            }
        });

        // Unlike the other grids there is no blanket login check here: only "open invoice"
        // requires it, while the sample page, invoice record and service picker open for anyone.
        mOtherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel item = (CustomModel) adapter.getItem(position);
                if (TextUtils.equals(mContext.getResources().getString(R.string.cer_sample), item.getTitle())) {
                    // The sample page is an about screen selected by the ABOUT_TYPE extra set to
                    // 5.
                    Intent intent = new Intent(getActivity(), AboutActKt.class);
                    intent.putExtra("ABOUT_TYPE", 5);
                    startActivity(intent);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.open_invoice), item.getTitle())) {
                    if (!loginVerify()) return;
                    toPage(BApplyInvoiceActivity.class);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_invoice_record), item.getTitle())) {
                    // Invoice records open the same activity as invoice applying, with index 1
                    // passed as an extra; this path skips the login check.
                    Intent intent = new Intent(mContext, BApplyInvoiceActivity.class);
                    intent.putExtra("index", 1);
                    startActivity(intent);
                } else if (TextUtils.equals(mContext.getResources().getString(R.string.index_mine_service), item.getTitle())) {
                    // A new picker dialog is built on every tap and shown on the child fragment
                    // manager under a fixed tag.
                    WeakReference<ServiceSelectDialog> selectDialogWeakReference = new WeakReference<>(new ServiceSelectDialog());
                    ServiceSelectDialog selectDialog = selectDialogWeakReference.get();
                    selectDialog.show(getChildFragmentManager(), "ServiceSelectDialog");
                }
            }
        });
    }

    /**
     * 打开在线客服
     */
    private void openServiceDialog() {
        // Two-button confirm: the positive button hands off to WXUtils.openService, and the
        // negative button has an empty handler.
        new AlertIOSDialog(mContext).builder().setTitle(mContext.getResources().getString(R.string.common_hint))
                .setMsg("即将打开微信在线客服，是否打开")
                .setPoBtn("打开", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WXUtils.openService();
                    }
                }).setNeBtn(mContext.getResources().getString(R.string.cancle_str), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }

    /**
     * 电话客服
     */
    private void openPhoneServiceDialog() {
        // Formats the current local time as hours and minutes, such as "14:05", and asks
        // DateUtils.betweenDate whether it falls in the service window string.
        String timeFormat= "HH:mm";
        //获取当前时间
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(timeFormat);
        String nowTimeStr=simpleDateFormat.format(new Date());
        String serviceHours = "08:00-23:30";
        boolean isBetween = DateUtils.betweenDate(nowTimeStr,serviceHours);
        // Inside the window, ACTION_DIAL opens the dialer with the number filled in rather than
        // placing the call, so no call permission is needed; outside it, the alert offers the
        // online service dialog instead.
        if (isBetween){
            //打电话
            Intent intent = new Intent(Intent.ACTION_DIAL);
            Uri data = Uri.parse(String.format("tel:%s", "4000000000"));
            intent.setData(data);
            mContext.startActivity(intent);
        }else {
            new AlertIOSDialog(mContext).builder().setTitle(mContext.getResources().getString(R.string.common_hint))
                    .setMsg("电话客服工作时间为08:00-23:30，非工作时间可通过在线客服留言。")
                    .setPoBtn("打开在线客服", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openServiceDialog();
                        }
                    }).setNeBtn(mContext.getResources().getString(R.string.cancle_str), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            }).show();
        }

    }

    /**
     * Returns whether the app is logged in; when it is not, it also shows a login prompt whose
     * confirm button opens the login page, so callers only need to return on false. The login
     * state is read twice, once to decide on the dialog and once for the result.
     */
    private boolean loginVerify() {
        App app = (App) getActivity().getApplicationContext();
        if (!app.isLogin()) {
            new CommonAlertDialog().setTitle(getString(R.string.alert_hint))
                    .setContent("如需继续操作，请登录").setConfirmStr("登录")
                    .setListener(new CommonAlertDialog.CallBackListener() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onConfirm() {
                            LoginActivity.newInstance(getActivity(), true);
                        }
                    })
                    .showDialog(getChildFragmentManager());
        }
        return app.isLogin();
    }

    /**
     * Calls the base handler first, then routes by view id; the settings entry and scan icon need
     * no login, while the personal area opens the login page directly instead of showing the
     * prompt.
     */
    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        switch (v.getId()) {
            case R.id.ll_personal_index:
                Intent intent = new Intent(mContext, SettingActivity.class);
                // The isBusiness extra tells the settings page it was opened from the business
                // screen.
                intent.putExtra("isBusiness", true);
                getActivity().startActivity(intent);
                break;
            case R.id.ll_personal:
                if (((App) getActivity().getApplicationContext()).isLogin()) {
                    toPage(BPersonalInfoActivity.class);
                } else {
                    LoginActivity.newInstance(getActivity(), true);
                }
                break;
            case R.id.iv_scan:
                toPage(ScanActivity.class);
                break;
            default:
                break;
        }
    }


    /**
     * Unregistering here stops events from reaching views that Butter Knife bindings may no longer
     * point at; the next initView registers again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBusUtils.UnRegister(this);
    }

    /**
     * Dispatches on the event's status string: a successful login or an employee refresh redraws
     * the header and shortcut grid, a company refresh toggles the budget label, and any other
     * status is ignored.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(MessageEvent event) {
        String message = event.getStatus();
        if (TextUtils.equals("login_suc", message)
                || TextUtils.equals("refresh_b_employee_info", message)) {
            initEmployeeInfo();
        } else if (TextUtils.equals("refresh_b_company_info", message)) {
            initCompanyInfo();
        }
    }
}
