/*
 * Shows an XPopup partial-shadow popup listing prices by date. Each line has the date, the guest
 * count after an "X", and the per-person sale price rounded to a whole number. The price list is
 * given at construction and bound to the list view in onCreate.
 */
package com.sysafen.line.views;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.sysafen.line.R;
import com.sysafen.line.base.list.CommonAdapter;
import com.sysafen.line.base.list.ViewHolder;
import com.sysafen.line.entitys.HotelRoomEntity;

import java.text.DecimalFormat;
import java.util.List;

public class HotelOrderShadowPopupView extends PartShadowPopupView {
    private List<HotelRoomEntity.HotelProductsBean.PricesBean> prices;
    private Context context;
    public HotelOrderShadowPopupView(@NonNull Context context, List<HotelRoomEntity.HotelProductsBean.PricesBean> prices) {
        super(context);
        this.prices = prices;
        this.context = context;
    }

    @Override
    public int getImplLayoutId() {
        // The library inflates this layout as the popup body. onCreate looks up a NOMoveListview
        // in it with the id listview.
        return R.layout.view_order_det;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        NOMoveListview listview = findViewById(R.id.listview);
        listview.setAdapter(new CommonAdapter<HotelRoomEntity.HotelProductsBean.PricesBean>(context, prices, R.layout.item_order_det) {
            @Override
            public void convert(ViewHolder holder, HotelRoomEntity.HotelProductsBean.PricesBean pricesBean, int position) {
                holder.setText(R.id.name, pricesBean.getDate());
                holder.setText(R.id.people_value, String.format("X%s", pricesBean.getPeople()));
                // DecimalFormat("0") rounds half-even by default, so 199.5 shows "¥200/人" and
                // 198.5 shows "¥198/人". parseInt then turns the digits, which have no grouping,
                // into an int.
                holder.setText(R.id.value, String.format("¥%s/人", Integer.parseInt(new DecimalFormat("0").format(pricesBean.getSalePrice()))));
            }
        });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }
}
