/*
 * Partial-shadow popup from the XPopup library showing a list of order fee items in layout
 * view_order_det_v2. The constructors store the list, context and optionally returnWay, and
 * onCreate binds every fee item to an item_order_det_v2 row with name, quantity and per-person
 * price.
 */
package com.sysafen.line.views;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.utils.StringUtils;

import java.util.List;

public class CustomPartShadowPopupViewV2 extends PartShadowPopupView {


    private List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans;
    private Context context;
    private Double price;
    /**
     * Stays false unless the constructor that takes a boolean is used; it controls doubling of the
     * insurance count.
     */
    private boolean returnWay;

    public CustomPartShadowPopupViewV2(@NonNull Context context, List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans) {
        super(context);
        this.allFeeItemsBeans = allFeeItemsBeans;
        this.context = context;
    }

    public CustomPartShadowPopupViewV2(@NonNull Context context, List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans, boolean returnWay) {
        super(context);
        this.allFeeItemsBeans = allFeeItemsBeans;
        this.context = context;
        this.returnWay = returnWay;
    }

    public CustomPartShadowPopupViewV2(@NonNull Context context, List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans, Double price) {
        super(context);
        this.context = context;
        this.allFeeItemsBeans = allFeeItemsBeans;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_order_det_v2;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The list view must have the id listview inside view_order_det_v2, or the adapter call
        // fails.
        NOMoveListview listview = findViewById(R.id.listview);
        listview.setAdapter(new CommonAdapter<TicketOrderEntity.FeeItemsBean>(context, allFeeItemsBeans, R.layout.item_order_det_v2) {
            @Override
            public void convert(ViewHolder holder, TicketOrderEntity.FeeItemsBean feeItemsBean, int position) {
                String itemName = feeItemsBean.getItemName();
                holder.setText(R.id.name, itemName);
                int count = feeItemsBean.getCount();
                // Short-circuit evaluation means contains runs only when returnWay is true; then a
                // name containing 险 (insurance) with count 3 shows X6, and every other row shows
                // X3.
                holder.setText(R.id.people_value, String.format("X%s", returnWay && itemName.contains("险") ? (count * 2) : count));
                // The price is shown per person: a ¥ prefix, text from
                // StringUtils.double2PointZero, and a /人 suffix.
                holder.setText(R.id.value, String.format("¥%s/人", StringUtils.double2PointZero(feeItemsBean.getItemPrice())));
            }
        });
    }

    @Override
    public void onShow() {
        super.onShow();
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
    }
}
