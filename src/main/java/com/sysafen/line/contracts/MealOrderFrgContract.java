/*
 * Pairs a meal-order list fragment's View with its Presenter. The Presenter sets up the status
 * TabLayout, requests orders by offset and status, and binds each row through a ViewHolder. The
 * View reports whether it is really visible, learns of tab changes by name, and receives each list
 * together with an offset.
 */
package com.sysafen.line.contracts;

import com.google.android.material.tabs.TabLayout;
import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.entitys.MealOrderEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface MealOrderFrgContract {
    interface View extends BaseContract.View {
        boolean isRealVisible();
        void onTabSelected(String name);
        void onSuccess(int offset, List<MealOrderEntity.RecordsBean> datas);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void initTableLayout(TabLayout tabLayout);
        void requestMealOrder(int offset, String status);
        void initConvert(ViewHolder holder, MealOrderEntity.RecordsBean entity, int position);
    }
}
