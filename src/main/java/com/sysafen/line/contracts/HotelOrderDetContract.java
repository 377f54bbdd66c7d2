package com.sysafen.line.contracts;

import android.widget.LinearLayout;

import com.sysafen.line.entitys.HotelOrderEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.RefundDetEntity;
import com.sysafen.line.mvp.BaseContract;

import java.util.List;

public interface HotelOrderDetContract {

    interface View extends BaseContract.View{

        void onPayInfo(PayOrderEntity entity,String TOKEN);

        void onHotelRefund();

        void onRefundDet(List<RefundDetEntity> entityList);
    }
    interface Presenter extends BaseContract.Presenter<View>{
        void requestOrderInfo(String id, String token);
        void requestHotelRefund(String id);

        /**
         * Unlike requestHotelRefund, this takes a remark and a reason besides the id.
         */
        void reFundDet(String id, String remark,String reason);

        /**
         * Takes a live LinearLayout, so any change to it must happen on the Android main thread.
         */
        void initExplayout(LinearLayout linearLayout, HotelOrderEntity.RecordsBean recordsBean);

        void opemMap(HotelOrderEntity.RecordsBean recordsBean);
    }

}
