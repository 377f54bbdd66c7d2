/*
 * Pairs a meeting-order list fragment's View with its Presenter. The Presenter sets up the status
 * TabLayout, requests orders by offset and status, and binds each row through a ViewHolder. The
 * View reports whether it is really visible, learns of tab changes by name, and receives each list
 * together with an offset.
 */
package com.sysafen.line.contracts;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.entitys.MeetOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface MeetOrderFrgContract {
    interface View extends BaseContract.View {
        boolean isRealVisible();
        void onTabSelected(String name);
        void onSuccess(int offset, List<MeetOrderEntity.RecordsBean> datas);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void initTableLayout(TabLayout tabLayout);
        void requestMeetOrder(int offset, String status);
        void initConvert(ViewHolder holder, MeetOrderEntity.RecordsBean entity, int position);
    }
}
