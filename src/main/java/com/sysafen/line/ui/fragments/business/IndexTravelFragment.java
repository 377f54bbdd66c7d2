/*
 * Builds the travel home page. Two tiles open the flight and hotel screens, a three-column grid
 * offers invoice and service shortcuts, and a budget section is shown or hidden when a
 * company-info refresh event arrives. initView registers this fragment with EventBus and builds
 * the grid. initListener hangs the tile clicks on the base class's shared listener, which forwards
 * them to onClickListener. onDestroyView unregisters from EventBus. Grid clicks are routed by
 * comparing the tapped item's title with the same string resources used to build the list.
 */
package com.sysafen.line.ui.fragments.business;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sysafen.line.R;
import com.sysafen.line.dialogs.ServiceSelectDialog;
import com.sysafen.line.events.EventBusUtils;
import com.sysafen.line.events.MessageEvent;
import com.sysafen.line.model.CustomModel;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.mvp.BaseFragment;
import com.sysafen.line.ui.App;
import com.sysafen.line.ui.activitys.business.BFlightIndexActivity;
import com.sysafen.line.ui.activitys.business.BHotelIndexActivity;
import com.sysafen.line.ui.activitys.business.mine.invoice.BApplyInvoiceActivity;
import com.sysafen.line.utils.GridRecyclerViewDecoration;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class IndexTravelFragment extends BaseFragment {

    @BindView(R.id.cl_flight)
    ConstraintLayout cl_flight;
    @BindView(R.id.cl_hotel)
    ConstraintLayout cl_hotel;
    @BindView(R.id.rv_use)
    RecyclerView rv_use;
    @BindView(R.id.ll_budget)
    LinearLayout ll_budget;

    /**
     * 日常使用的
     */
    private BaseQuickAdapter mUseAdapter;

    private void initUse() {

        // The order of these three items sets their grid order. Routing in the click listener
        // depends only on the titles, not on position.
        List<CustomModel> usesList = new ArrayList<>();

        usesList.add(new CustomModel(mContext.getResources().getString(R.string.open_invoice), R.drawable.icon_mine_open));
        usesList.add(new CustomModel(mContext.getResources().getString(R.string.index_mine_invoice_record), R.drawable.icon_mine_invoice_record));
        usesList.add(new CustomModel(mContext.getResources().getString(R.string.people_service), R.drawable.icon_mine_service));

        // Three columns hold the three items on a single row.
        rv_use.setLayoutManager(new GridLayoutManager(getActivity(), 3, LinearLayoutManager.VERTICAL, false));
        RecyclerView.ItemDecoration decoration = new GridRecyclerViewDecoration(3, 15, false);
        rv_use.addItemDecoration(decoration);

        // Each item is shown by writing its title and icon resource into the item_mine_menu row.
        mUseAdapter = new BaseQuickAdapter<CustomModel, BaseViewHolder>(R.layout.item_mine_menu) {
            @Override
            public void convert(BaseViewHolder helper, CustomModel item) {
                helper.setText(R.id.name_value, item.getTitle());
                helper.setImageResource(R.id.icon_value, item.getImgRes());
            }
        };
        rv_use.setAdapter(mUseAdapter);

        // The adapter is already attached, so handing it the list here fills the grid straight
        // away.
        mUseAdapter.setNewData(usesList);

        mUseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CustomModel customModel = (CustomModel) adapter.getItem(position);

                // Matching is by the visible title text. If two of these string resources ever had
                // the same text, the first matching branch would always win.
                if (TextUtils.equals(customModel.getTitle(), mContext.getResources().getString(R.string.open_invoice))) {
                    toPage(BApplyInvoiceActivity.class);
                } else if (TextUtils.equals(customModel.getTitle(), mContext.getResources().getString(R.string.index_mine_invoice_record))) {
                    // Opens the same activity as the first item, but with the int extra "index"
                    // set to 1. The first item passes no extra.
                    Intent intent = new Intent(mContext, BApplyInvoiceActivity.class);
                    intent.putExtra("index", 1);
                    startActivity(intent);
                } else if (TextUtils.equals(customModel.getTitle(), mContext.getResources().getString(R.string.people_service))) {
                    WeakReference<ServiceSelectDialog> dialogFragmentWeakReference = new WeakReference<>(new ServiceSelectDialog());
                    ServiceSelectDialog customDialog = dialogFragmentWeakReference.get();
                    // The dialog is shown through the child fragment manager with a fixed tag, so
                    // it is tied to this fragment rather than to the activity.
                    customDialog.show(IndexTravelFragment.this.getChildFragmentManager(), "ServiceSelectDialog");
                }
            }
        });
    }

    @Override
    public void initListener() {
        // The base setup runs first, which provides mCustomClickListener before it is used below.
        super.initListener();

        cl_flight.setOnClickListener(mCustomClickListener);
        cl_hotel.setOnClickListener(mCustomClickListener);
    }

    @Override
    public void initView() {
        // Registration happens here and is undone in onDestroyView, so events are only received
        // while the view exists.
        EventBusUtils.register(this);

        initUse();
    }

    @Override
    public void onClickListener(View v) {
        super.onClickListener(v);
        // Any view id not listed here falls through and does nothing beyond the base handling.
        switch (v.getId()) {
            case R.id.cl_flight:
                toPage(BFlightIndexActivity.class);
                break;
            case R.id.cl_hotel:
                toPage(BHotelIndexActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register call in initView. Skipping it would leave this fragment
        // subscribed after its views are gone.
        EventBusUtils.UnRegister(this);
    }

    @Subscribe
    public void onEvent(MessageEvent event) {
        // Only the "refresh_b_company_info" status is handled. Every other event is ignored.
        if (TextUtils.equals("refresh_b_company_info", event.getStatus())) {
            // ll_budget is null once the bindings are cleared, so an event that arrives then is
            // skipped.
            if (ll_budget != null) {
                CompanyInfoModel bean = ((App) getActivity().getApplicationContext()).getCompanyInfo();
                // The section is shown only when getIsBudgetUnit returns 1. A value of 0, or any
                // other value, hides it with GONE, so it takes no space.
                ll_budget.setVisibility(bean.getIsBudgetUnit() == 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public int setContentViewResId() {
        return R.layout.fragment_index_travel;
    }
}
