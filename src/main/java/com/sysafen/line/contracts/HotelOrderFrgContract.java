/*
 * Pairs the hotel-order list screen's View with its Presenter, which is bound to this View through
 * BaseContract.Presenter. The Presenter sets up the status TabLayout, requests orders by offset
 * and status, and fills each row from a ViewHolder. The View reports whether it is really visible
 * and receives tab names, loaded records, refund results, pay info and messages.
 */
package com.sysafen.line.contracts;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.entitys.HotelOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface HotelOrderFrgContract {
    interface View extends BaseContract.View {
        boolean isRealVisible();
        void onTabSelected(String name);
        void onHotelSuccess(int offset, List<HotelOrderEntity.RecordsBean> datas);
        void onHotelRefund();
        void onPayInfo(PayOrderEntity payOrderEntity, String name);
        void onHanlder(String msg);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void initTableLayout(TabLayout tabLayout);
        void requestHotelOrder(int offset, String status);
        void initConvert(ViewHolder holder, HotelOrderEntity.RecordsBean entity, int position);
    }
}
