/*
 * Pairs the integral record list's View with its Presenter. The Presenter requests records by
 * offset and binds each row through a ViewHolder. The View receives each loaded list together with
 * an offset.
 */
package com.sysafen.line.contracts;

import com.sysafen.line.base.recy.base.ViewHolder;
import com.sysafen.line.entitys.IntegralRecordEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface PointsDetailsContract {
    interface View extends BaseContract.View {
        void onSuccess(int offset, List<IntegralRecordEntity.RecordsBean> datas);
    }

    interface Presenter extends BaseContract.Presenter<View> {
        void requestIntegralRecords(int offset);
        void initConvertView(ViewHolder holder, IntegralRecordEntity.RecordsBean bean, int position);
    }
}
