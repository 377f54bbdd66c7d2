/*
 * Partial-shadow popup from the XPopup library that lists order fee items in layout
 * view_order_det. The constructors only store the list, context and, in one case, returnWay;
 * onCreate finds the list view and binds each fee item to an item_order_det row showing its name,
 * quantity and per-person price.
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

public class CustomPartShadowPopupView extends PartShadowPopupView {
    private List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans;
    private Context context;
    private Double price;
    /**
     * Defaults to false; only the constructor that takes it sets it true.
     */
    private boolean returnWay;

    public CustomPartShadowPopupView(@NonNull Context context, List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans) {
        super(context);
        this.allFeeItemsBeans = allFeeItemsBeans;
        this.context = context;
    }

    public CustomPartShadowPopupView(@NonNull Context context, List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans, boolean returnWay) {
        super(context);
        this.allFeeItemsBeans = allFeeItemsBeans;
        this.context = context;
        this.returnWay = returnWay;
    }

    public CustomPartShadowPopupView(@NonNull Context context, List<TicketOrderEntity.FeeItemsBean> allFeeItemsBeans, Double price) {
        super(context);
        this.context = context;
        this.allFeeItemsBeans = allFeeItemsBeans;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.view_order_det;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        NOMoveListview listview = findViewById(R.id.listview);
        listview.setAdapter(new CommonAdapter<TicketOrderEntity.FeeItemsBean>(context, allFeeItemsBeans, R.layout.item_order_det) {

            @Override
            public void convert(ViewHolder holder, TicketOrderEntity.FeeItemsBean feeItemsBean, int position) {
                // A null name is passed to setText, but contains is only reached when returnWay is
                // true.
                String itemName = feeItemsBean.getItemName();
                holder.setText(R.id.name, itemName);
                int count = feeItemsBean.getCount();
                // With returnWay true and a name containing 险 (insurance), the count is doubled,
                // so a count of 2 shows X4; any other row shows the count as is, for example X2.
                holder.setText(R.id.people_value, String.format("X%s", returnWay && itemName.contains("险") ? (count * 2) : count));
                // The price text from StringUtils.double2PointZero gets a ¥ prefix and a /人 (per
                // person) suffix.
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
