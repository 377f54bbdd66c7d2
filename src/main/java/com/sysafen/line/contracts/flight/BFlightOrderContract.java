/*
 * Declares both sides of a flight order booking screen. The Presenter loads insurance and protocol
 * data and builds the order JSON. The View receives booking results, passengers, contact, refund
 * and change rules, travel rules, projects and cost centres. Because the Presenter is typed to
 * this contract's View, an implementation is bound to exactly this set of callbacks.
 */
package com.sysafen.line.contracts.flight;

import com.sysafen.line.entitys.CostCenterVO;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.MinRefundChangeBaggageDTO;
import com.sysafen.line.entitys.TenantProjectVO;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.mvp.BaseContract;
import com.sysafen.line.views.flight.FlightInsuranceView;

import java.util.List;

/**
 * B端订单机票页面
 */
public interface BFlightOrderContract {

    /**
     * Only convertOrderJson hands back a value, a String built from the passed passengers,
     * contact, insurance view and booking list. requestInsurances and getProtocolDatas return
     * nothing, so their results cannot come from the call itself.
     */
    interface Presenter extends BaseContract.Presenter<View>{
        /**
         * 请求保险信息
         * @param startDate 出发时间
         * @param isTeenager 是否学生，具体值大于0是学生
         */
        void requestInsurances(String startDate, Integer isTeenager);

        /**
         * 转换提交订单时需要提交的json数据
         * @param bookList bookList
         */
        String convertOrderJson(List<PassengerListModel> passengerList, ContactListModel phoneModel,
                                FlightInsuranceView insuranceView, List<String> bookList, boolean isBud);
        /**
         * 获取协议内容
         */
        void getProtocolDatas(String protocolUrl, String airlineCode);

    }
    /**
     * Nearly every callback takes the data loaded by one request. onAddPassengerErr instead
     * carries an int id with a message, and onRuleInfoSuc and onAuditRuleSuc each take a single
     * object rather than a list.
     */
    interface View extends BaseContract.View{
        void onProtocol(String orderNo);
        void onBooking(List<TicketOrderEntity> ticketOrderEntities);
        void onLowestBooking(List<TicketOrderEntity> ticketOrderEntities);//返程共享订单
        void onInsurances(List<InsuranceEntity> insuranceEntities);

        void onPassengerSuc(List<PassengerListModel> passengerListModels);

        void onContactSuc(ContactListModel contactListModel);

        void onRuleInfoSuc(MinRefundChangeBaggageDTO minRefundChangeBaggageDTO);

        void onAuditRuleSuc(TravelAuditRuleVO vo);//出差规则

        void onTenantProjectSuc(List<TenantProjectVO> list);//项目集合
        /**
         * 添加乘机人错误信息回调
         */
        void onAddPassengerErr(int id, String msg);

        /**
         * 获取成本中心
         */
        void onCostCenterSuc(List<CostCenterVO> listModels);
    }
}
