/*
 * Popup that lists fee items, one row per item with its name and its per-person price times count,
 * and closes from a close icon. The constructor only stores the list. The list is bound to a
 * RecyclerView adapter in onCreate, after the popup base class has inflated the layout returned by
 * getImplLayoutId.
 */
package com.sysafen.line.views.flight;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sysafen.line.R;
import com.sysafen.line.entitys.TicketOrderEntity;

import java.util.List;

/**
 * 机票费用明细
 */
public class FlightFeeItemView extends PartShadowPopupView {

    /**
     * Held by reference from the constructor and handed to the adapter in onCreate, so the list's
     * contents at creation time are what is shown.
     */
    private List<TicketOrderEntity.FeeItemsBean> mAllFeeItemList;
    private boolean returnWay;
    private Context context;
    private Double price;

    public FlightFeeItemView(@NonNull Context context, List<TicketOrderEntity.FeeItemsBean> feeItems) {
        super(context);
        this.mAllFeeItemList = feeItems;
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_flight_fee_item;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseQuickAdapter<TicketOrderEntity.FeeItemsBean, BaseViewHolder> baseQuickAdapter = new BaseQuickAdapter<TicketOrderEntity.FeeItemsBean, BaseViewHolder>(R.layout.item_flight_fee_item) {
            @Override
            public void convert(BaseViewHolder helper, TicketOrderEntity.FeeItemsBean item) {
                // The price is cast to int, which truncates: an item price of 120.9 with count 2
                // shows as ¥120/人x2.
                helper.setText(R.id.tv_name, item.getItemName())
                        .setText(R.id.tv_content, String.format("¥%s/人x%s", (int) item.getItemPrice(), item.getCount()));

            }
        };
        recyclerView.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setNewData(mAllFeeItemList);

        findViewById(R.id.iv_close).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }


    /**
     * onDismiss and onShow only defer to the base popup behaviour.
     */
    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

}
