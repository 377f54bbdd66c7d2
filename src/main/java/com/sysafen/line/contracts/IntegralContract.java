/*
 * Pairs the integral mall screen's View with its Presenter. The Presenter requests the integral
 * count and the goods list and binds each goods row. The View receives the count as a String, the
 * goods and an exchange callback.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.entitys.IntegralEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface IntegralContract {
    interface View extends BaseContract.View {
        void onIntegralCount(String count);
        void onIntegralGoodList(List<IntegralEntity> goods);
        void onExChange();
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestIntegralCount();
        void requestIntegralGoodList();
        void initConvert(ViewHolder holder, IntegralEntity item, int position);
    }
}
