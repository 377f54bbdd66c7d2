package com.sysafen.line.net.api;

import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.CarOrderEntity;
import com.sysafen.line.entitys.CheckUserNameResultDto;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.entitys.ContactDeleteResultDto;
import com.sysafen.line.entitys.ContactQueryResultDto;
import com.sysafen.line.entitys.ContactUpdateResultDto;
import com.sysafen.line.entitys.FaceVerifyResultDto;
import com.sysafen.line.entitys.FlightBookOrderEntity;
import com.sysafen.line.entitys.FlightPasgOrderEntity;
import com.sysafen.line.entitys.FlightsEntitys;
import com.sysafen.line.entitys.HotelEntity;
import com.sysafen.line.entitys.HotelOrderEntity;
import com.sysafen.line.entitys.HotelPriceCheckEntity;
import com.sysafen.line.entitys.HotelRoomEntity;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.IntegralEntity;
import com.sysafen.line.entitys.IntegralOrderEntity;
import com.sysafen.line.entitys.IntegralRecordEntity;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.entitys.InvoiceFeeEntity;
import com.sysafen.line.entitys.LatestEntity;
import com.sysafen.line.entitys.MealOrderEntity;
import com.sysafen.line.entitys.MeetOrderEntity;
import com.sysafen.line.entitys.MinRefundChangeBaggageDTO;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.entitys.RefundDetEntity;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainBookEntity;
import com.sysafen.line.entitys.TrainEntity;
import com.sysafen.line.entitys.TrainEntityV2;
import com.sysafen.line.entitys.TrainOrderEntity;
import com.sysafen.line.entitys.TrainPasgerEntity;
import com.sysafen.line.entitys.TrainServiceChargeDto;
import com.sysafen.line.entitys.TrainStationEntity;
import com.sysafen.line.entitys.TrainStopRootDto;
import com.sysafen.line.model.SearchResult;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.flight.CalcChangeModel;
import com.sysafen.line.model.flight.CalcRefundModel;
import com.sysafen.line.model.flight.FlightChangeDetailModel;
import com.sysafen.line.model.flight.FlightChangeListModel;
import com.sysafen.line.model.flight.FlightCheckInModel;
import com.sysafen.line.model.flight.FlightCheckInSeatModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.FlightTicketStatusModel;
import com.sysafen.line.model.flight.FundDetailDtoV3;
import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.InternationQuoteModel;
import com.sysafen.line.model.flight.OrderListFlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.model.flight.QuoteModel;
import com.sysafen.line.model.flight.RefundChangeRuleModel;
import com.sysafen.line.model.hotel.HotelAreaModel;
import com.sysafen.line.model.hotel.HotelCityHotModel;
import com.sysafen.line.model.hotel.HotelDetailModel;
import com.sysafen.line.model.hotel.HotelFacilitiesModel;
import com.sysafen.line.model.hotel.HotelInvoiceDetailModel;
import com.sysafen.line.model.hotel.HotelInvoiceDetailOrderModel;
import com.sysafen.line.model.hotel.HotelListModel;
import com.sysafen.line.model.hotel.HotelListV2Model;
import com.sysafen.line.model.hotel.HotelOptionModel;
import com.sysafen.line.model.hotel.HotelOrderDetailModel;
import com.sysafen.line.model.hotel.HotelOrderListModel;
import com.sysafen.line.model.hotel.HotelSearchModel;
import com.sysafen.line.model.hotel.ReverseGeocodeModel;
import com.sysafen.line.model.mine.ApplyInvoiceDetailModel;
import com.sysafen.line.model.mine.ApplyInvoiceModel;
import com.sysafen.line.model.mine.ApplyInvoiceRecordAddressModel;
import com.sysafen.line.model.mine.ApplyInvoiceRecordModel;
import com.sysafen.line.model.mine.ApplyInvoiceRecordV2Model;
import com.sysafen.line.model.mine.ApplyInvoiceV2Model;
import com.sysafen.line.model.mine.BannerModel;
import com.sysafen.line.model.mine.ContactListModel;
import com.sysafen.line.model.mine.InvoiceDetailModel;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.model.train.TrainOrderDto;

import java.util.List;
import java.util.Map;

import mg.b0_2;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import um.a_2;
import um.b_2;
import um.f_2;
import um.k_2;
import um.l_2;
import um.o_2;
import um.p_2;
import um.q_2;
import um.s_2;
import um.t_2;
import um.u_2;

public interface RetrofitService {
    /*========================================================用户账号===================================================================================*/
//    /**
//     * 注册
//     */
    @o_2("v1/common/register")
    b0_2<BaseApiEntity> requestRegister(@a_2 RequestBody body);

//    /**
//     * 注册_验证码
//     */
    @o_2("v1/common/app/login-code")
    b0_2<BaseApiEntity> requestRegisterVerify(@u_2 Map<String, Object> map);

//    /**
//     * 验证码登录
//     */
    @o_2("v1/common/app/login")
    b0_2<BaseApiEntity> requestLoginPhone(@u_2 Map<String, Object> map);

//    /**
//     * 获取登录验证码
//     */
    @f_2("v1/JwWorkAppApi/GetLoginCode")
    b0_2<BaseApiEntity> requestLoginVeri(@u_2 Map<String, Object> map);

//    /**
//     * 退出登录
//     */
    @o_2("v1/api/user/sign-out")
    b0_2<BaseApiEntity> requestSignOut();

//    /**
//     * 获取个人信息
//     */
    @f_2("v1/api/me/")
    b0_2<BaseApiEntity<PersonDetEntity>> requestMine(@u_2 Map<String, Object> map);

    /**
     * 获取积分
     */
    @k_2("RequestKey: IntegralCount")
    @f_2("v1/api/integral/integral-count")
    b0_2<BaseApiEntity> requestIntegralCount();

//    /**
//     * 更新个人信息
//     */
    @p_2("v1/api/me/update")
    b0_2<BaseApiEntity> requestModifyMine(@u_2 Map<String, Object> map);

//    /**
//     * 更新密码
//     */
    @p_2("v1/api/me/")
    b0_2<BaseApiEntity> requestUpdatePwd(@t_2("newPwd") String newPwd);

    /*========================================================乘机人===================================================================================*/
//    /**
//     * 添加常旅客
//     */
    @o_2("v1/api/passengers")
    b0_2<BaseApiEntity> requestAddPassengers(@a_2 RequestBody body);

    /**
     * 添加乘机人
     */
    @o_2("v1/api/passengers")
    b0_2<BaseApiEntity> requestAddPassenger(@a_2 RequestBody body);

    /**
     * 乘机人列表
     */
    @f_2("v1/api/passengers")
    b0_2<BaseApiEntity<List<PassengerListModel>>> requestPassengerList(@u_2 Map<String, Object> map);

    /**
     * 修改乘机人
     */
    @p_2("v1/api/passengers/{id}")
    b0_2<BaseApiEntity> requestModifyPassenger(@s_2("id") String id, @a_2 RequestBody body);

//    /**
//     * 修改常旅客
//     */
    @p_2("v1/api/passengers/{id}")
    b0_2<BaseApiEntity> requestUpdatePassengers(@a_2 RequestBody body, @s_2("id") String id);

//    /**
//     * 删除常旅客
//     */
    @b_2("v1/api/passengers/{id}")
    b0_2<BaseApiEntity> deleteTrip(@s_2("id") String id);

    /*========================================================发票===================================================================================*/
//    /**
//     * 发票抬头列表
//     */
    @f_2("v1/api/me/invoice-titles")
    b0_2<BaseApiEntity<List<InvoiceEntity>>> requestInvoice(@t_2("filter") String filter);

//    /**
//     * 发票抬头新增
//     */
    @o_2("v1/api/me/invoice-titles")
    b0_2<BaseApiEntity> requestNewInvoice(@a_2 RequestBody body);

//    /**
//     * 发票抬头修改
//     */
    @p_2("v1/api/me/invoice-titles/{id}")
    b0_2<BaseApiEntity> requestUpdateInvoice(@a_2 RequestBody body, @s_2("id") String id);

//    /**
//     * 发票抬头删除
//     */
    @b_2("v1/api/me/invoice-titles/{id}")
    b0_2<BaseApiEntity> requestDelInvoice(@s_2("id") String id);

//    /**
//     * 发票邮寄信息
//     */
    @f_2("v1/api/me/contacts")
    b0_2<BaseApiEntity<List<ContactAddrEntity>>> requestContacts();

//    /**
//     * 发票邮寄信息新增
//     */
    @o_2("v1/api/me/contacts")
    b0_2<BaseApiEntity> requestNewContact(@a_2 RequestBody body);

//    /**
//     * 发票邮寄信息修改
//     */
    @p_2("v1/api/me/contacts/{id}")
    b0_2<BaseApiEntity> requestUpdateContact(@a_2 RequestBody body, @s_2("id") String id);

//    /**
//     * 发票邮寄信息删除
//     */
    @b_2("v1/api/me/contacts/{id}")
    b0_2<BaseApiEntity> requestDelContact(@s_2("id") String id);


//    /**
//     * 获取发票列表
//     */
    @f_2("v1/api/invoices/orders")
    b0_2<BaseApiEntity<ApplyInvoiceModel>> requestApplyInvoiceList();

//    /**
//     * 获取开票记录
//     */
    @f_2("v1/api/invoices/getList")
    b0_2<BaseApiEntity<List<ApplyInvoiceRecordModel>>> requestApplyInvoiceRecordList(@t_2("offset") int offset);

//    /**
//     * 获取快递信息
//     */
    @f_2("v1/api/invoices/renderAddress")
    b0_2<BaseApiEntity<ApplyInvoiceRecordAddressModel>> requestApplyInvoiceRecordAddress(@t_2("id") String id);


//    /**
//     * 开票
//     */
    @o_2("v1/api/invoices/batch")
    b0_2<BaseApiEntity> requestApplyInvoice(@u_2 Map<String, Object> map, @a_2 RequestBody body);

    /**
     * 发票下单
     */
    @o_2("v1/api/invoices")
    b0_2<BaseApiEntity<PayOrderEntity>> requestInvoiceBook(@u_2 Map<String, Object> map);

//    /**
//     * 开票金额接口
//     */
    @f_2("v1/api/invoices/fee")
    b0_2<BaseApiEntity<InvoiceFeeEntity>> requestInvoiceFee();

//    /**
//     * 获取航班信息
//     */
    @f_2("v1/api/invoices/renderFlight")
    b0_2<BaseApiEntity<List<FlightModel>>> requestApplyInvoiceRecordFlight(@t_2("id") String id);

//    /**
//     * 意见反馈
//     */
    @o_2("v1/api/me/feedbacks")
    b0_2<BaseApiEntity> requestFeedBack(@a_2 RequestBody body);

//    /**
//     * 绑定单位
//     */
    @o_2("v1/api/me/sign")
    b0_2<BaseApiEntity> requestUnitSign(@a_2 RequestBody body);

    /**
     * 获取系统配置
     */
    @f_2("v2/api/system/config")
    b0_2<BaseApiEntity> requestConfig(@u_2 Map<String, Object> map);

    /**
     * 服务器banner
     */
    @f_2("v2/api/system/config")
    b0_2<BaseApiEntity<List<BannerModel>>> requestConfigBanner(@u_2 Map<String, Object> map);

    /**
     * 常旅客列表
     */
    @f_2("v1/api/passengers")
    b0_2<BaseApiEntity<List<PassengersEntity>>> requestPassengers();

    @o_2("v2/api/passenger")
    b0_2<BaseApiEntity> requestAddPassengerV2(@a_2 RequestBody body);

    @o_2("v2/api/passenger/delete")
    b0_2<BaseApiEntity> requestDeletePassenger(@t_2("id") String id);

    @o_2("v2/api/passenger/list")
    b0_2<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestPassengerListV2(@u_2 Map<String, Object> map);

    @o_2("v2/api/passenger/orderList")
    b0_2<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestPassengerOrderList(@u_2 Map<String, Object> map, @a_2 RequestBody body);

    @f_2("v1/api/passengers/list")
    b0_2<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestPassengerPage(@u_2 Map<String, Object> map);

    @f_2("v2/api/qrcode/login/scan")
    b0_2<BaseApiEntity> requestScanQRCode(@t_2("sessionId") String sessionId);

    @o_2("v2/api/qrcode/login/login")
    b0_2<BaseApiEntity> requestLoginQRCode(@t_2("sessionId") String sessionId, @t_2("userPlatform") String userPlatform);

    @o_2("v2/api/invoice")
    b0_2<BaseApiEntity<List<String>>> requestApplyInvoiceV2(@a_2 RequestBody body);

    @o_2("v2/api/invoice/edit")
    b0_2<BaseApiEntity<List<String>>> requestModifyInvoiceV2(@a_2 RequestBody body);

    @o_2("v2/api/invoice/preEdit")
    b0_2<BaseApiEntity<ApplyInvoiceDetailModel>> requestPreModifyInvoiceV2(@u_2 Map<String, Object> body);

    @o_2("v2/api/invoice/apply")
    b0_2<BaseApiEntity<ApplyInvoiceDetailModel>> requestApplyInvoiceDetail(@a_2 RequestBody body);

    @f_2("v2/api/invoice/list")
    b0_2<BaseApiEntity<List<ApplyInvoiceV2Model>>> requestApplyInvoiceListV2(@u_2 Map<String, Object> map);

    @f_2("v2/api/invoice/view")
    b0_2<BaseApiEntity<InvoiceDetailModel>> requestApplyInvoiceRecordV2Detail(@u_2 Map<String, Object> map);

    @f_2("v2/api/invoice/record")
    b0_2<BaseApiEntity<ApplyInvoiceRecordV2Model>> requestApplyInvoiceRecordV2List(@u_2 Map<String, Object> map);

    @f_2("v2/api/invoice/fromOrder")
    b0_2<BaseApiEntity<List<InvoiceDetailModel>>> requestApplyInvoiceDetailFromOrder(@u_2 Map<String, Object> map);

    @p_2("v2/api/invoice/resend")
    b0_2<BaseApiEntity> requestSendEmail(@a_2 RequestBody body);

    @f_2("v2/api/flight/orders")
    @k_2("RequestKey: FlightFragment")
    b0_2<BaseApiEntity<BaseListEntity<OrderListFlightModel>>> requestFlightOrder(@u_2 Map<String, Object> map);

    @f_2("v3/api/flight/orders")
    @k_2("RequestKey: FlightFragment")
    b0_2<BaseApiEntity<BaseListEntity<OrderListFlightModel>>> requestFlightOrderV3(@u_2 Map<String, Object> map);

    @f_2("v1/api/pay-orders/fundItems")
    b0_2<BaseApiEntity<List<FundDetailDtoV3>>> requestRefundList(@t_2("payOrderNo") String payOrderNo, @t_2("bizOrderId") String bizOrderId, @t_2("bizType") String bizType);

    @o_2("v1/api/flights/orders1/{id}?operation=APPLY_REFUND")
    b0_2<BaseApiEntity> requestSubmitRefund(@s_2("id") String id, @a_2 RequestBody body);

    @o_2("v3/api/flight/orders1?operation=APPLY_REFUND")
    b0_2<BaseApiEntity> requestSubmitRefundV3(@a_2 RequestBody body);

    @o_2("v3/api/flight/orders1/file?operation=APPLY_REFUND")
    b0_2<BaseApiEntity> requestSubmitRefundFile(@a_2 RequestBody body);

    @f_2("v1/api/flights")
    @k_2("RequestKey: TicketList")
    b0_2<BaseApiEntity<List<FlightsEntitys>>> requestFlights(@u_2 Map<String, Object> map);
    @f_2("v1/common/flight")
    @k_2("RequestKey: TicketList")
    b0_2<BaseApiEntity<List<FlightModel>>> requestFlightsForUnLogin(@u_2 Map<String, Object> map);

    @o_2("v1/api/flights/quotes")
    b0_2<BaseApiEntity<List<TicketOfferEntity>>> requestFlightsQuotes(@a_2 RequestBody body);

    @o_2("v1/common/quotes")
    b0_2<BaseApiEntity<List<TicketOfferEntity>>> requestQuoteForUnLogin(@a_2 RequestBody body);

    @o_2("v2/api/flight/quotes")
    b0_2<BaseApiEntity<List<TicketOfferEntity>>> requestFlightsQuotesV2(@a_2 RequestBody body);

    @f_2("v1/api/flights/orders/{id}/passengers")
    b0_2<BaseApiEntity<List<PassengersModel>>> requestFlightsPassenger(@s_2("id") String id);

    @o_2("v3/api/global/passengers/hide/info")
    b0_2<BaseApiEntity<List<PassengersModel>>> requestFlightsPassengerNoSensitive(@a_2 RequestBody body);

    @o_2("v1/api/flights/bookings")
    b0_2<BaseApiEntity<List<TicketOrderEntity>>> requestBooking(@a_2 RequestBody body);

    @o_2("v3/api/global/bookings")
    b0_2<BaseApiEntity<List<TicketOrderEntity>>> requestGlobalBooking(@u_2 Map<String, Object> map, @a_2 RequestBody body);

    @o_2("v1/api/calc/refund")
    b0_2<BaseApiEntity<CalcRefundModel>> requestCalcRefund(@u_2 Map<String, Object> map);

    @o_2("v1/api/calc/refund/train")
    b0_2<BaseApiEntity<CalcRefundModel>> requestCalcRefundTrain(@u_2 Map<String, Object> map);

    @o_2("v1/api/calc/change")
    b0_2<BaseApiEntity<CalcChangeModel>> requestCalcChange(@t_2("changeOrderId") String changeOrderId, @t_2("operation") String op, @a_2 RequestBody body);

    @o_2("v1/api/flights/quoteList1")
    b0_2<BaseApiEntity<List<QuoteModel>>> requestChangeQuoteList(@t_2("changeOrderId") String changeOrderId, @a_2 RequestBody body);

    @o_2("v1/api/flights/quoteList")
    b0_2<BaseApiEntity<List<QuoteModel>>> requestChangeQuoteVoluntaryList(@t_2("changeOrderId") String changeOrderId, @a_2 RequestBody body);

    @o_2("v1/api/flights/quotes")
    b0_2<BaseApiEntity<List<QuoteModel>>> requestFlightsQuotesForOrigin(@a_2 RequestBody body);

    @f_2("v1/api/flights/orders/{id}/changeBookings")
    b0_2<BaseApiEntity<FlightChangeDetailModel>> requestChangeBooking(@s_2("id") String id);

    @f_2("v3/api/global/change/list/{id}")
    b0_2<BaseApiEntity<List<OrderFlightDetailModel>>> requestChangeList(@s_2("id") String id, @t_2("type") int type);

    @o_2("v1/api/rule")
    b0_2<BaseApiEntity<RefundChangeRuleModel>> requestOrderBeforeRule(@a_2 RequestBody body);

    @f_2("v1/api/rule")
    b0_2<BaseApiEntity<RefundChangeRuleModel>> requestOrderAfterRule(@u_2 Map<String, Object> map);

    @o_2("v1/api/flights/bookings")
    b0_2<BaseApiEntity<List<TicketOrderEntity>>> requestBookingOrderId(@t_2("changeOrderId") String changeOrderId, @a_2 RequestBody body);

    @f_2("v1/api/flights/list1")
    b0_2<BaseApiEntity<List<FlightChangeListModel>>> requestChangeFlightsForUnVoluntary(@u_2 Map<String, Object> map);

    @f_2("v1/api/flights/list")
    b0_2<BaseApiEntity<List<FlightChangeListModel>>> requestChangeFlightsForVoluntary(@u_2 Map<String, Object> map);

    @o_2("v1/api/invoices/hotel-batch")
    b0_2<BaseApiEntity> requestHotelBatch(@a_2 RequestBody body);

    @o_2("v1/api/invoices/hotel-view")
    b0_2<BaseApiEntity<HotelInvoiceDetailModel>> requestHotelInvoiceDetail(@t_2("id") String id);

    @o_2("v1/api/invoices/hotel-order")
    b0_2<BaseApiEntity<List<HotelInvoiceDetailOrderModel>>> requestHotelInvoiceDetailOrder(@t_2("id") String id);

    @k_2("RequestKey: HotelFragment")
    @o_2("v1/api/hotel/list")
    b0_2<BaseApiEntity<BaseListEntity<HotelOrderListModel>>> requestHotelOrderV2List(@u_2 Map<String, Object> map);

    @o_2("v1/api/hotel/query")
    b0_2<BaseApiEntity<HotelOrderDetailModel>> requestHotelOrderDetail(@u_2 Map<String, Object> map);

    @o_2("v1/api/hotel/shopping/multi")
    b0_2<BaseApiEntity<HotelDetailModel>> requestHotelRoomMultiList(@u_2 Map<String, Object> map, @a_2 RequestBody body);

    @b_2("v1/api/hotel")
    b0_2<BaseApiEntity> requestDeleteHotelOrder(@t_2("id") String id);

    @f_2("v2/api/hotel/location-area")
    b0_2<BaseApiEntity<HotelAreaModel>> requestHotelArea(@t_2("cityCode") String cityCode);

    @f_2("v2/api/hotel/comprehensive")
    b0_2<BaseApiEntity<HotelOptionModel>> requestHotelOption(@t_2("cityCode") String cityCode);

    @o_2("v1/api/hotel/shopping/avail")
    b0_2<BaseApiEntity> requestHotelRoomList(@a_2 RequestBody body);

    @o_2("v1/api/hotel/cancel")
    b0_2<BaseApiEntity> submitCancelHotelOrder(@u_2 Map<String, Object> map, @a_2 RequestBody body);

    @o_2("v1/api/hotel/order")
    b0_2<BaseApiEntity<PayOrderEntity>> submitHotelOrder(@u_2 Map<String, Object> map, @a_2 RequestBody body);

    @o_2("v1/api/hotel/shopping/facilities")
    b0_2<BaseApiEntity<HotelFacilitiesModel>> requestHotelFacilities(@u_2 Map<String, Object> map, @a_2 RequestBody body);

    @o_2("v1/api/hotel/city/suggest")
    b0_2<BaseApiEntity<HotelSearchModel>> requestHotelCitySuggest(@a_2 RequestBody body);

    @o_2("v1/api/hotel/keyword/suggest")
    b0_2<BaseApiEntity<HotelSearchModel>> requestHotelCitySuggestKeyword(@a_2 RequestBody body);

    @f_2("v1/api/hotels/{hotelKey}/rooms")
    @k_2("RequestKey: HotelRoom")
    b0_2<BaseApiEntity<List<HotelRoomEntity>>> requestHotelRooms(@s_2("hotelKey") String hotelKey, @t_2("checkIn") String checkIn, @t_2("checkout") String checkout);

    @o_2("v1/api/hotels")
    @k_2("RequestKey: HotelList")
    b0_2<BaseApiEntity<List<HotelEntity>>> requestHotels(@a_2 RequestBody body);

    @o_2("v2/api/hotel/list")
    b0_2<BaseApiEntity<HotelListV2Model>> requestHotelListV2(@a_2 RequestBody body);

    @o_2("v1/api/hotel/search")
    b0_2<BaseApiEntity<HotelListModel>> requestHotelList(@a_2 RequestBody body);

    @o_2("v1/api/hotel/city/locations")
    b0_2<BaseApiEntity<List<HotelCityHotModel>>> requestCityHotInfo(@a_2 RequestBody body);

    @f_2("v1/api/insurances/orders")
    @k_2("RequestKey: Instance_Order")
    b0_2<BaseApiEntity<List<InstancesOrderEntity>>> requestInstancesOrderDet(@t_2("bizType") String bizType, @t_2("bizOrderId") String bizOrderId);

    @f_2("v1/api/insurances")
    b0_2<BaseApiEntity<List<InsuranceEntity>>> requestInsurances(@t_2("bizType") String bizType);

    /*========================================================名下订单===================================================================================*/
    /**
     * 机票订单详情
     */
    @f_2("v1/api/flights/orders/{id}/bookings")
    b0_2<BaseApiEntity<FlightModel>> requestOrderFlightInfo(@s_2("id") String id);

    /**
     * 国际机票订单详情
     */
    @f_2("v3/api/global/render/{id}")
    b0_2<BaseApiEntity<List<Object>>> requestOrderGlobalFlightInfo(@s_2("id") String id);

    /**
     * 机票订单详情
     */
    @f_2("v1/api/flights/orders/{id}/bookings")
    b0_2<BaseApiEntity<FlightBookOrderEntity>> requestFlightsBookOrderDetr(@s_2("id") String id);

    /**
     * 机票订单乘客
     */
    @f_2("v1/api/flights/orders/{id}/passengers")
    b0_2<BaseApiEntity<List<FlightPasgOrderEntity>>> requestFlightsPasgersOrderDet(@s_2("id") String id);

    /**
     * 删除机票订单
     */
    @b_2("v1/api/flights/delete/{id}")
    b0_2<BaseApiEntity> requestDeleteOrder(@s_2("id") String id);

    /**
     * 机票订单详情
     */
    @f_2("v1/api/flights/orders/{id}/bookings")
    b0_2<BaseApiEntity<List<FlightBookOrderEntity>>> requestFlightsBookOrderDet(@s_2("id") String id);

    /**
     * 机票退改接口
     */
    @p_2("v1/api/flights/orders/{id}")
    b0_2<BaseApiEntity> requestReundTicket(@s_2("id") String id, @t_2("operation") String operation, @a_2 RequestBody body);

    /**
     * 机票取消支付
     */
    @p_2("v1/api/flights/orders/{id}")
    b0_2<BaseApiEntity> requestPlaneCanclePay(@s_2("id") String id, @t_2("operation") String operation, @a_2 RequestBody body);

    /**
     * 取消支付
     */
    @b_2("v1/api/pay-orders/{payOrderNo}")
    b0_2<BaseApiEntity> requestCanclePay(@s_2("payOrderNo") String payOrderNo);

    /**
     * 机票订单
     */
    @o_2("v2/api/flight/order")
    b0_2<BaseApiEntity<PayOrderEntity>> flightOrderBook(@t_2("payWay") String payWay, @a_2 RequestBody body);

    /**
     * 机票改期
     */
    @o_2("v2/api/flight/changeOrder")
    b0_2<BaseApiEntity<PayOrderEntity>> requestSubmitChange(@t_2("payWay") String payWay, @a_2 RequestBody body);

    /**
     * 酒店订单
     */
    @k_2("RequestKey: HotelFragment")
    @f_2("v1/api/hotels/orders")
    b0_2<BaseApiEntity<HotelOrderEntity>> requestHotelOrderList(@t_2("offset") int offset, @t_2("orderStatus") String orderStatus);

    /**
     * 酒店退订
     */
    @p_2("v1/api/hotels/orders/{orderId}")
    b0_2<BaseApiEntity> requestHotelRefund(@s_2("orderId") String orderId);

    /**
     * 车辆订单
     */
    @k_2("RequestKey: CarFragment")
    @f_2("v1/api/cars")
    b0_2<BaseApiEntity<CarOrderEntity>> requestCarOrder(@t_2("offset") int offset, @t_2("status") String orderStatusEnum);

    /**
     * 会议订单
     */
    @k_2("RequestKey: MeetFragment")
    @f_2("v1/api/meetings")
    b0_2<BaseApiEntity<MeetOrderEntity>> requestMeetOrder(@t_2("offset")int offset, @t_2("status")String orderStatusEnum);
    /**
     * 用餐订单
     */
    @k_2("RequestKey: MealFragment")
    @f_2("v1/api/meals")
    b0_2<BaseApiEntity<MealOrderEntity>> requestMealOrder(@t_2("offset")int offset, @t_2("status")String orderStatusEnum);

    /**
     * 支持的所有支付方式
     */
    @f_2("v1/api/user/pay-ways")
    b0_2<BaseApiEntity<List<String>>> requestPayWays();

    /*========================================================订单===================================================================================*/
    /**
     * 酒店权益价格检查
     */
    @k_2("RequestKey: HotelPriceCheck")
    @o_2("v1/api/hotels/{hotelKey}/price-check")
    b0_2<BaseApiEntity<HotelPriceCheckEntity>> requestPriceCheck(@s_2("hotelKey") String hotelKey, @a_2 RequestBody body);

    /**
     * 预定
     */
    @k_2("RequestKey: HotelOrder")
    @o_2("v1/api/hotels/orders")
    b0_2<BaseApiEntity<PayOrderEntity>> requestHotelOrder(@a_2 RequestBody body);

    /**
     * 预定
     */
    @o_2("v1/api/meetings")
    b0_2<BaseApiEntity> requestMeet(@a_2 RequestBody body);

    /**
     * 用餐
     */
    @o_2("v1/api/meals")
    b0_2<BaseApiEntity> requestMeal(@a_2 RequestBody body);

    /**
     * 高铁
     */
    @k_2("RequestKey: TrainList")
    @f_2("v1/api/train/")
    b0_2<BaseApiEntity<List<TrainEntity>>> requestTrain(@t_2("fromStation") String fromStation, @t_2("toStation") String toStation, @t_2("trainDate") String trainDate);

    /**
     * 高铁结果页筛选
     */
    @k_2("RequestKey: TrainList")
    @f_2("v1/api/train/")
    b0_2<BaseApiEntity<List<TrainEntityV2>>> requestTrainV2(@t_2("fromStation") String fromStation, @t_2("toStation") String toStation, @t_2("trainDate") String trainDate, @t_2("trainNo") String trainNo);

    /**
     * 高铁详情
     */
    @f_2("v1/api/train/stop")
    b0_2<BaseApiEntity<TrainStopRootDto>> requestTrainDetail(@t_2("trainCode") String trainCode, @t_2("startDay") String startDay);

    /**
     * 高铁站名
     */
    @f_2("v1/api/train/stations")
    b0_2<BaseApiEntity<List<TrainStationEntity>>> requestTrainStation(@t_2("keyword") String keyword);

    /**
     * 高铁下单
     */
    @o_2("v1/api/train/orders")
    b0_2<BaseApiEntity<PayOrderEntity>> trainOrderBook(@t_2("payWay") String payWay, @a_2 RequestBody body);

    /**
     * 高铁下单
     */
    @o_2("v1/api/train/orders")
    b0_2<BaseApiEntity<PayOrderEntity>> requestTrainOrderBook(@t_2("payWay") String payWay, @a_2 RequestBody body);

    /**
     * 高铁改签
     */
    @p_2("v1/api/train/orders/{orderId}")
    b0_2<BaseApiEntity<PayOrderEntity>> trainChangeOrderBook(@s_2("orderId") String orderNo, @t_2("payWay") String payWay, @a_2 RequestBody body);

    /**
     * 高铁退改接口
     */
    @p_2("v1/api/train/orders/{id}")
    b0_2<BaseApiEntity> requestReundTrain(@s_2("id") String id, @t_2("operation") String operation, @a_2 RequestBody body);

    /**
     * 高铁订单列表
     */
    @o_2("v1/api/train/list")
    b0_2<BaseApiEntity<BaseListEntity<TrainOrderDto>>> requestTrainOrderList(@u_2 Map<String, Object> map);

    /**
     * 高铁订单详情
     */
    @f_2("v1/api/train/detail")
    b0_2<BaseApiEntity<TrainOrderDto>> requestOrderDetail(@t_2("id") String id);

    /**
     * 删除高铁订单
     */
    @b_2("v1/api/train")
    b0_2<BaseApiEntity> requestDeleteTrainOrder(@t_2("id") String id);

    /**
     * 高铁订单
     */
    @k_2("RequestKey: TrainFragment")
    @f_2("v1/api/train/orders")
    b0_2<BaseApiEntity<TrainOrderEntity>> requestTrainOrder(@t_2("offset") int offset, @t_2("orderStatusEnum")String orderStatusEnum);

    /**
     * 高铁订单详情
     */
    @f_2("v1/api/train/orders/{id}")
    b0_2<BaseApiEntity<TrainOrderEntity.RecordsBean>> requestTrainsOrders(@s_2("id") String orderNo);

    /**
     * 高铁订单详情
     */
    @f_2("v1/api/train/orders/{id}/passengers")
    b0_2<BaseApiEntity<List<TrainPasgerEntity>>> requestTrainPassagers(@s_2("id") String id);

    /**
     * 高铁订单预定
     */
    @o_2("v1/api/train/bookings")
    b0_2<BaseApiEntity<TrainBookEntity>> requestTrainBook(@a_2 RequestBody body);


    /**
     * 车辆
     */
    @o_2("v1/api/cars")
    b0_2<BaseApiEntity> requestCars(@a_2 RequestBody body);

    /**
     * 高铁退票
     */
    @o_2("v1/api/train/orders/refund?operation=APPLY_REFUND")
    b0_2<BaseApiEntity> requestSubmitTrainRefund(@a_2 RequestBody body);


    /**
     * 获取刷脸信息
     */
    @o_2("v1/api/train/login/face/validate")
    b0_2<BaseApiEntity<FaceVerifyResultDto>> requestFaceVerify(@a_2 RequestBody body);

    /**
     * 添加、修改常旅客
     */
    @o_2("v1/api/train/passenger/contact/update")
    b0_2<BaseApiEntity<ContactUpdateResultDto>> addPassenger(@a_2 RequestBody body);

    /**
     * 请求12306联系人
     */
    @o_2("v1/api/train/passenger/contact/query")
    b0_2<BaseApiEntity<ContactQueryResultDto>> getPassengerContacts(@a_2 RequestBody body);

    /**
     * 联系人删除
     */
    @o_2("v1/api/train/passenger/contact/delete")
    b0_2<BaseApiEntity<ContactDeleteResultDto>> deletePassenger(@a_2 RequestBody body);

    /**
     * 校验图形验证码
     */
    @f_2("v2/common/check/image/code")
    b0_2<BaseApiEntity> requestCheckImageCode(@t_2("mobile") String mobile, @t_2("imageCode") String imageCode);

    /**
     * 获取图形验证码
     */
    @f_2("v2/common/image/code")
    b0_2<BaseApiEntity> requestImageCode(@t_2("mobile") String mobile);

    /**
     * 获取验证码
     */
    @o_2("v2/common/sendCode")
    b0_2<BaseApiEntity> requestVerifyCode(@a_2 RequestBody body);

    /**
     * 获取验证码
     */
    @o_2("v2/api/sms/sendCode")
    b0_2<BaseApiEntity> requestVerifyCodeV2(@a_2 RequestBody body);

    /**
     * 登录
     */
    @o_2("v2/common/codeLogin")
    b0_2<BaseApiEntity> requestVerifyCodeLogin(@a_2 RequestBody body);

    /**
     * 再次登录
     */
    @o_2("v1/api/user/deToken")
    b0_2<BaseApiEntity> requestDeToken();

    /**
     * 登录
     */
    @o_2("v2/common/pwdLogin")
    b0_2<BaseApiEntity> requestLogin(@a_2 RequestBody body);


    /**
     * 获取sts
     */
    @f_2("v1/api/file/sts")
    b0_2<BaseApiEntity> requestSts();

    /**
     * 取消开票
     */
    @b_2("v2/api/invoice")
    b0_2<BaseApiEntity> requestCancelInvoiceApply(@t_2("id") String id);

    /**
     * 获取最新版本
     */
    @f_2("v1/common/app-version/latest")
    @k_2("RequestKey: VersionUpdate")
    b0_2<BaseApiEntity<LatestEntity>> requestLatest(@t_2("versionNo") String versionNo);

    /**
     * 支付
     */
    @p_2("v1/api/pay-orders/{payOrderNo}")
    b0_2<BaseApiEntity<PayOrderEntity>> requestOrderInfo(@s_2("payOrderNo") String payOrderNo, @u_2 Map<String, Object> map);

    /**
     * 上传文件
     */
    @l_2
    @o_2("v1/api/file/upload")
    b0_2<BaseApiEntity> upLoadFile(@q_2 List<MultipartBody.Part> files);

    /**
     * 上传文件
     */
    @l_2
    @o_2("v1/api/file/upload/url")
    b0_2<BaseApiEntity> upLoadFileUrl(@q_2 List<MultipartBody.Part> files);


    /**
     * 退款明细
     */
    @f_2("v1/api/pay-orders/{payOrderNo}/fund-details")
    b0_2<BaseApiEntity<List<RefundDetEntity>>> requestreFundDet(@s_2("payOrderNo") String payOrderNo, @t_2("bizType") String bizType, @t_2("bizOrderId") String bizOrderId);

    /**
     * 积分兑换
     */
    @k_2("RequestKey: IntegralExChange")
    @o_2("v1/api/integral")
    b0_2<BaseApiEntity> requestIntegral(@t_2("goodsId") String goodsId);

    /**
     * 积分订单
     */
    @k_2("RequestKey: IntegralFragment")
    @f_2("v1/api/integral/orders")
    b0_2<BaseApiEntity<IntegralOrderEntity>> requestIntegralOrder(@t_2("offset")int offset, @t_2("orderStatus")String orderStatusEnum);

    /**
     * 积分商品
     */
    @k_2("RequestKey: IntegralGood")
    @f_2("v1/api/integral/goods-list")
    b0_2<BaseApiEntity<List<IntegralEntity>>> requestIntegralGoodList();

    /**
     * 积分记录
     */
    @k_2("RequestKey: IntegralRecord")
    @f_2("v1/api/integral/records")
    b0_2<BaseApiEntity<IntegralRecordEntity>> requestIntegralRecords(@t_2("offset")int offset);


    /**
     * 国内机票列表
     */
    @k_2("RequestKey: TicketList")
    @f_2("v1/api/flights")
    b0_2<BaseApiEntity<List<FlightModel>>> requestInnerFlights(@u_2 Map<String, Object> map);

    /**
     * 服务费
     */
    @f_2("v1/api/train/service/charge")
    b0_2<BaseApiEntity<List<TrainServiceChargeDto>>> requestTrainServiceCharge();

    /*========================================================规则===================================================================================*/
    /**
     * 机票退改签规则信息
     */
    @o_2("v1/api/rule/rule/info")
    b0_2<BaseApiEntity<MinRefundChangeBaggageDTO>> requestRuleInfo(@a_2 RequestBody body);

    @o_2("v1/api/rule/save")
    b0_2<BaseApiEntity> requestSaveOrderRule(@t_2("payOrderNo") String payOrderNo, @a_2 RequestBody body);

    /**
     * 机票退改签规则
     */
    @o_2("https://sc.travel.example/handler/handler_act.ashx?param=getFlightRuleList_Temp&account=")
    b0_2<BaseApiEntity<RefundChangeRuleModel>> requestSCRefundChangeRule(@a_2 RequestBody body);

    @f_2("v1/api/contact/list")
    b0_2<BaseApiEntity<BaseListEntity<ContactListModel>>> requestContactList(@u_2 Map<String, Object> map);

    @o_2("v1/api/contact/add")
    b0_2<BaseApiEntity> requestAddContact(@a_2 RequestBody body);

    @p_2("v1/api/contact/update")
    b0_2<BaseApiEntity> requestModifyContact(@a_2 RequestBody body);

    @b_2("v1/api/contact/delete")
    b0_2<BaseApiEntity> deleteContact(@t_2("id") String id);

    /*========================================================统计===================================================================================*/
    /**
     * 安卓上报
     */
    @o_2("v2/api/send/report/huawei")
    b0_2<BaseApiEntity> requestSendHuawei(@a_2 RequestBody body);

    /**
     * 安卓上报
     */
    @o_2("v2/api/send/report/vivo")
    b0_2<BaseApiEntity> requestSendVIVO(@a_2 RequestBody body);

    /**
     * 安卓上报
     */
    @o_2("v2/api/send/report/honor")
    b0_2<BaseApiEntity> requestSendHONOR(@a_2 RequestBody body);

    /**
     * 安卓上报
     */
    @o_2("v2/api/send/report/emi")
    b0_2<BaseApiEntity> requestSendXIAOMI(@a_2 RequestBody body);


    /**
     * 定位解析
     */
    @o_2("v2/api/huawei/map/getLocation")
    b0_2<BaseApiEntity> requestLocation(@u_2 Map<String, Object> map, @a_2 RequestBody body);


    /**
     * 经纬度解析
     */
    @o_2("v2/api/huawei/map/reverseGeocode")
    b0_2<BaseApiEntity<ReverseGeocodeModel>> requestReverseGeocode(@u_2 Map<String, Object> map, @a_2 RequestBody body);

    /**
     * 地理编码解析
     */
    @o_2("v2/api/huawei/map/geocode")
    b0_2<BaseApiEntity<ReverseGeocodeModel>> requestGeocode(@u_2 Map<String, Object> map, @a_2 RequestBody body);

    /**
     * 问卷提交
     */
    @o_2("v1/api/qnr/add")
    b0_2<BaseApiEntity> requestSurvey(@a_2 RequestBody body);

    /**
     * 国际城市
     */
    @f_2("v1/common/global/city")
    b0_2<BaseApiEntity> requestInternationCity(@t_2("category") String category);

    /**
     * 获取国际机票列表
     */
    @k_2("RequestKey: TicketList")
    @o_2("v3/api/global")
    b0_2<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlights(@u_2 Map<String, Object> map, @a_2 RequestBody body);

    /**
     * 获取国际机票列表
     */
    @k_2("RequestKey: TicketList")
    @o_2("v3/common/global/flight")
    b0_2<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlightsForUnLogin(@u_2 Map<String, Object> map, @a_2 RequestBody body);

    /**
     * 获取往返机票
     */
    @k_2("RequestKey: TicketList")
    @o_2("v3/api/global/quotes/back")
    b0_2<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlightsBack(@u_2 Map<String, Object> map, @a_2 RequestBody body);

    /**
     * 获取往返机票
     */
    @k_2("RequestKey: TicketList")
    @o_2("v3/common/global/quotes/back")
    b0_2<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlightsBackForUnLogin(@u_2 Map<String, Object> map, @a_2 RequestBody body);

    /**
     * 获取国际机票报价列表
     */
    @k_2("RequestKey: QuoteList")
    @o_2("v1/api/global/quotes")
    b0_2<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuote(@a_2 RequestBody body);

    /**
     * 获取国际机票报价列表
     */
    @k_2("RequestKey: QuoteList")
    @o_2("v3/api/global/quotes")
    b0_2<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuoteV3(@u_2 Map<String, Object> map, @a_2 RequestBody body);

    /**
     * 获取国际机票报价列表
     */
    @k_2("RequestKey: QuoteList")
    @o_2("v1/common/global/quotes")
    b0_2<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuoteForUnLogin(@a_2 RequestBody body);

    /**
     * 获取国际机票报价列表
     */
    @k_2("RequestKey: QuoteList")
    @o_2("v3/common/global/quotes")
    b0_2<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuoteForUnLoginV3(@u_2 Map<String, Object> map, @a_2 RequestBody body);

    /**
     * 下国际机票订单
     */
    @o_2("v3/api/global/orders")
    b0_2<BaseApiEntity<PayOrderEntity>> submitInternationOrder(@t_2("payWay") String payWay, @a_2 RequestBody body);

    /**
     * 下国际改签订单
     */
    @o_2("v3/api/global/change")
    b0_2<BaseApiEntity<PayOrderEntity>> submitInternationChangeOrder(@t_2("payWay") String payWay, @a_2 RequestBody body);

    /**
     * 城市搜索
     */
    @f_2("v3/common/city/search")
    b0_2<BaseApiEntity<List<SearchResult>>> requestSearchCity(@u_2 Map<String, Object> map);

    /**
     * 高铁城市搜索
     */
    @f_2("v3/common/city/search/train")
    b0_2<BaseApiEntity<List<SearchResult>>> requestSearchCityTrain(@u_2 Map<String, Object> map);

    /**
     * 值机
     */
    @o_2("v1/api/check-in")
    b0_2<BaseApiEntity> requestCheckIn(@a_2 RequestBody body);

    /**
     * 取消值机
     */
    @p_2("v1/api/check-in/cancel")
    b0_2<BaseApiEntity> requestCheckInCancel(@a_2 RequestBody body);

    /**
     * 值机座位图
     */
    @o_2("v1/api/check-in/seat-map")
    b0_2<BaseApiEntity<FlightCheckInSeatModel>> requestCheckInSeat(@a_2 RequestBody body);

    /**
     * 值机列表
     */
    @f_2("v1/api/check-in/list")
    b0_2<BaseApiEntity<List<FlightCheckInModel>>> requestCheckInList();

    /**
     * 值机记录
     */
    @f_2("v1/api/check-in/record")
    b0_2<BaseApiEntity<List<FlightCheckInModel>>> requestCheckInRecordList();

    /**
     * 查询客票状态
     */
    @o_2("v2/api/flight/ticket/status")
    b0_2<BaseApiEntity<FlightTicketStatusModel>> requestCheckTicketStatus(@u_2 Map<String, Object> map, @a_2 RequestBody body);

    /**
     * 查询客票状态
     */
    @o_2("v2/api/flight/ticket/status/list")
    b0_2<BaseApiEntity<List<FlightTicketStatusModel>>> requestCheckTicketStatusList(@u_2 Map<String, Object> map, @a_2 RequestBody body);

    /**
     * 登录
     */
    @o_2("v1/api/train/login/user/check")
    b0_2<BaseApiEntity<CheckUserNameResultDto>> requestTrainLogin(@t_2("accountNo") String accountNo, @t_2("accountPwd") String accountPwd, @t_2("isDigit") String isDigit);
}
