/*
 * Declares the app's HTTP API as a Retrofit service interface. Each abstract method maps one
 * server endpoint, given by its HTTP verb, path and any fixed headers, to a call whose arguments
 * become path segments, query parameters or a request body. Retrofit builds the implementation at
 * runtime. Every call returns an RxJava Observable that makes the request when subscribed and
 * emits the response converted into BaseApiEntity, typed by payload where one is declared. The
 * endpoints cover accounts, passengers, invoices, domestic and international flights, hotels,
 * trains, points, check-in and reports. No state is kept here; callers build each RequestBody and
 * parameter map and choose between v1, v2 and v3 paths.
 */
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

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface RetrofitService {
    /*========================================================用户账号===================================================================================*/
//    /**
//     * 注册
//     */
    @POST("v1/common/register")
    Observable<BaseApiEntity> requestRegister(@Body RequestBody body);

//    /**
//     * 注册_验证码
//     */
    @POST("v1/common/app/login-code")
    Observable<BaseApiEntity> requestRegisterVerify(@QueryMap Map<String, Object> map);

//    /**
//     * 验证码登录
//     */
    @POST("v1/common/app/login")
    Observable<BaseApiEntity> requestLoginPhone(@QueryMap Map<String, Object> map);

//    /**
//     * 获取登录验证码
//     */
    @GET("v1/JwWorkAppApi/GetLoginCode")
    Observable<BaseApiEntity> requestLoginVeri(@QueryMap Map<String, Object> map);

//    /**
//     * 退出登录
//     */
    @POST("v1/api/user/sign-out")
    Observable<BaseApiEntity> requestSignOut();

//    /**
//     * 获取个人信息
//     */
    @GET("v1/api/me/")
    Observable<BaseApiEntity<PersonDetEntity>> requestMine(@QueryMap Map<String, Object> map);

    /**
     * 获取积分
     */
    @Headers("RequestKey: IntegralCount")
    @GET("v1/api/integral/integral-count")
    Observable<BaseApiEntity> requestIntegralCount();

//    /**
//     * 更新个人信息
//     */
    @PUT("v1/api/me/update")
    Observable<BaseApiEntity> requestModifyMine(@QueryMap Map<String, Object> map);

//    /**
//     * 更新密码
//     */
    @PUT("v1/api/me/")
    Observable<BaseApiEntity> requestUpdatePwd(@Body RequestBody body);

    /*========================================================乘机人===================================================================================*/
//    /**
//     * 添加常旅客
//     */
    @POST("v1/api/passengers")
    Observable<BaseApiEntity> requestAddPassengers(@Body RequestBody body);

    /**
     * 添加乘机人
     */
    @POST("v1/api/passengers")
    Observable<BaseApiEntity> requestAddPassenger(@Body RequestBody body);

    /**
     * 乘机人列表
     */
    @GET("v1/api/passengers")
    Observable<BaseApiEntity<List<PassengerListModel>>> requestPassengerList(@QueryMap Map<String, Object> map);

    /**
     * 修改乘机人
     */
    @PUT("v1/api/passengers/{id}")
    Observable<BaseApiEntity> requestModifyPassenger(@Path("id") String id, @Body RequestBody body);

//    /**
//     * 修改常旅客
//     */
    @PUT("v1/api/passengers/{id}")
    Observable<BaseApiEntity> requestUpdatePassengers(@Body RequestBody body, @Path("id") String id);

//    /**
//     * 删除常旅客
//     */
    @DELETE("v1/api/passengers/{id}")
    Observable<BaseApiEntity> deleteTrip(@Path("id") String id);

    /*========================================================发票===================================================================================*/
//    /**
//     * 发票抬头列表
//     */
    @GET("v1/api/me/invoice-titles")
    Observable<BaseApiEntity<List<InvoiceEntity>>> requestInvoice(@Query("filter") String filter);

//    /**
//     * 发票抬头新增
//     */
    @POST("v1/api/me/invoice-titles")
    Observable<BaseApiEntity> requestNewInvoice(@Body RequestBody body);

//    /**
//     * 发票抬头修改
//     */
    @PUT("v1/api/me/invoice-titles/{id}")
    Observable<BaseApiEntity> requestUpdateInvoice(@Body RequestBody body, @Path("id") String id);

//    /**
//     * 发票抬头删除
//     */
    @DELETE("v1/api/me/invoice-titles/{id}")
    Observable<BaseApiEntity> requestDelInvoice(@Path("id") String id);

//    /**
//     * 发票邮寄信息
//     */
    @GET("v1/api/me/contacts")
    Observable<BaseApiEntity<List<ContactAddrEntity>>> requestContacts();

//    /**
//     * 发票邮寄信息新增
//     */
    @POST("v1/api/me/contacts")
    Observable<BaseApiEntity> requestNewContact(@Body RequestBody body);

//    /**
//     * 发票邮寄信息修改
//     */
    @PUT("v1/api/me/contacts/{id}")
    Observable<BaseApiEntity> requestUpdateContact(@Body RequestBody body, @Path("id") String id);

//    /**
//     * 发票邮寄信息删除
//     */
    @DELETE("v1/api/me/contacts/{id}")
    Observable<BaseApiEntity> requestDelContact(@Path("id") String id);


//    /**
//     * 获取发票列表
//     */
    @GET("v1/api/invoices/orders")
    Observable<BaseApiEntity<ApplyInvoiceModel>> requestApplyInvoiceList();

//    /**
//     * 获取开票记录
//     */
    @GET("v1/api/invoices/getList")
    Observable<BaseApiEntity<List<ApplyInvoiceRecordModel>>> requestApplyInvoiceRecordList(@Query("offset") int offset);

//    /**
//     * 获取快递信息
//     */
    @GET("v1/api/invoices/renderAddress")
    Observable<BaseApiEntity<ApplyInvoiceRecordAddressModel>> requestApplyInvoiceRecordAddress(@Query("id") String id);


//    /**
//     * 开票
//     */
    @POST("v1/api/invoices/batch")
    Observable<BaseApiEntity> requestApplyInvoice(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * 发票下单
     */
    @POST("v1/api/invoices")
    Observable<BaseApiEntity<PayOrderEntity>> requestInvoiceBook(@QueryMap Map<String, Object> map);

//    /**
//     * 开票金额接口
//     */
    @GET("v1/api/invoices/fee")
    Observable<BaseApiEntity<InvoiceFeeEntity>> requestInvoiceFee();

//    /**
//     * 获取航班信息
//     */
    @GET("v1/api/invoices/renderFlight")
    Observable<BaseApiEntity<List<FlightModel>>> requestApplyInvoiceRecordFlight(@Query("id") String id);

//    /**
//     * 意见反馈
//     */
    @POST("v1/api/me/feedbacks")
    Observable<BaseApiEntity> requestFeedBack(@Body RequestBody body);

//    /**
//     * 绑定单位
//     */
    @POST("v1/api/me/sign")
    Observable<BaseApiEntity> requestUnitSign(@Body RequestBody body);

    /**
     * 获取系统配置
     */
    @GET("v2/api/system/config")
    Observable<BaseApiEntity> requestConfig(@QueryMap Map<String, Object> map);

    /**
     * 服务器banner
     */
    @GET("v2/api/system/config")
    Observable<BaseApiEntity<List<BannerModel>>> requestConfigBanner(@QueryMap Map<String, Object> map);

    /**
     * 常旅客列表
     */
    @GET("v1/api/passengers")
    Observable<BaseApiEntity<List<PassengersEntity>>> requestPassengers();

    /**
     * Version 2 of adding a passenger: the caller supplies the passenger record as the body, and
     * the reply is the raw wrapper with no declared payload type.
     */
    @POST("v2/api/passenger")
    Observable<BaseApiEntity> requestAddPassengerV2(@Body RequestBody body);

    @POST("v2/api/passenger/delete")
    Observable<BaseApiEntity> requestDeletePassenger(@Query("id") String id);

    /**
     * Paged v2 passenger list: each map entry becomes one query parameter on a POST. The reply is
     * unwrapped as a BaseListEntity of PassengerListModel, unlike the v1 GET, which returns a bare
     * List.
     */
    @POST("v2/api/passenger/list")
    Observable<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestPassengerListV2(@QueryMap Map<String, Object> map);

    /**
     * Combines query-map parameters with a body in one POST. The result has the same
     * BaseListEntity<PassengerListModel> type as requestPassengerListV2.
     */
    @POST("v2/api/passenger/orderList")
    Observable<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestPassengerOrderList(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * GET on v1/api/passengers/list, which is distinct from the v1/api/passengers path used by
     * requestPassengerList. This one returns a paged BaseListEntity wrapper instead of a plain
     * list.
     */
    @GET("v1/api/passengers/list")
    Observable<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestPassengerPage(@QueryMap Map<String, Object> map);

    /**
     * Reports a scanned login QR code; the sessionId is the only input and goes as a query
     * parameter of a GET.
     */
    @GET("v2/api/qrcode/login/scan")
    Observable<BaseApiEntity> requestScanQRCode(@Query("sessionId") String sessionId);

    /**
     * Takes the same sessionId form as requestScanQRCode, plus the platform in userPlatform. Both
     * are query parameters, so the POST body is empty.
     */
    @POST("v2/api/qrcode/login/login")
    Observable<BaseApiEntity> requestLoginQRCode(@Query("sessionId") String sessionId, @Query("userPlatform") String userPlatform);

    /**
     * Submits a v2 invoice application from a body built by the caller; the payload comes back as
     * a list of strings rather than a model object.
     */
    @POST("v2/api/invoice")
    Observable<BaseApiEntity<List<String>>> requestApplyInvoiceV2(@Body RequestBody body);

    /**
     * Edit counterpart of requestApplyInvoiceV2, with the same body-in, List<String>-out shape.
     */
    @POST("v2/api/invoice/edit")
    Observable<BaseApiEntity<List<String>>> requestModifyInvoiceV2(@Body RequestBody body);

    @POST("v2/api/invoice/preEdit")
    Observable<BaseApiEntity<ApplyInvoiceDetailModel>> requestPreModifyInvoiceV2(@QueryMap Map<String, Object> body);

    /**
     * Posts a body to v2/api/invoice/apply and receives the same ApplyInvoiceDetailModel type that
     * requestPreModifyInvoiceV2 returns.
     */
    @POST("v2/api/invoice/apply")
    Observable<BaseApiEntity<ApplyInvoiceDetailModel>> requestApplyInvoiceDetail(@Body RequestBody body);

    /**
     * Lists v2 invoice applications. Filters travel as query parameters from the map, and the
     * result is a plain List with no paging wrapper.
     */
    @GET("v2/api/invoice/list")
    Observable<BaseApiEntity<List<ApplyInvoiceV2Model>>> requestApplyInvoiceListV2(@QueryMap Map<String, Object> map);

    /**
     * Single v2 invoice view; the lookup keys are whatever entries the caller puts in the map, and
     * the reply is converted to InvoiceDetailModel.
     */
    @GET("v2/api/invoice/view")
    Observable<BaseApiEntity<InvoiceDetailModel>> requestApplyInvoiceRecordV2Detail(@QueryMap Map<String, Object> map);

    /**
     * Invoice records for v2. Unlike requestApplyInvoiceListV2, the reply is one
     * ApplyInvoiceRecordV2Model rather than a List.
     */
    @GET("v2/api/invoice/record")
    Observable<BaseApiEntity<ApplyInvoiceRecordV2Model>> requestApplyInvoiceRecordV2List(@QueryMap Map<String, Object> map);

    /**
     * Looks up invoices by order and returns a List of the same InvoiceDetailModel type that
     * requestApplyInvoiceRecordV2Detail returns singly.
     */
    @GET("v2/api/invoice/fromOrder")
    Observable<BaseApiEntity<List<InvoiceDetailModel>>> requestApplyInvoiceDetailFromOrder(@QueryMap Map<String, Object> map);

    /**
     * PUT with a caller-built body to the resend endpoint; only the wrapper's status fields are
     * typed.
     */
    @PUT("v2/api/invoice/resend")
    Observable<BaseApiEntity> requestSendEmail(@Body RequestBody body);

    /**
     * v2 flight order list, with paging and filters taken from the map as query parameters. The
     * RequestKey value FlightFragment is also set on requestFlightOrderV3, so both versions carry
     * the same header.
     */
    @GET("v2/api/flight/orders")
    @Headers("RequestKey: FlightFragment")
    Observable<BaseApiEntity<BaseListEntity<OrderListFlightModel>>> requestFlightOrder(@QueryMap Map<String, Object> map);

    /**
     * v3 of the flight order list, with the same parameters, header and result type as
     * requestFlightOrder. Only the version in the path differs, so callers can switch between the
     * two without changing how they read the result.
     */
    @GET("v3/api/flight/orders")
    @Headers("RequestKey: FlightFragment")
    Observable<BaseApiEntity<BaseListEntity<OrderListFlightModel>>> requestFlightOrderV3(@QueryMap Map<String, Object> map);

    @GET("v1/api/pay-orders/fundItems")
    Observable<BaseApiEntity<List<FundDetailDtoV3>>> requestRefundList(@Query("payOrderNo") String payOrderNo, @Query("bizOrderId") String bizOrderId, @Query("bizType") String bizType);

    /**
     * The operation=APPLY_REFUND query is fixed inside the path string, so every call carries it.
     * The order id fills {id}, and the refund details go in the body.
     */
    @POST("v1/api/flights/orders1/{id}?operation=APPLY_REFUND")
    Observable<BaseApiEntity> requestSubmitRefund(@Path("id") String id, @Body RequestBody body);

    /**
     * v3 refund submit with the same fixed operation=APPLY_REFUND query as requestSubmitRefund.
     * There is no path id, so the body is the only per-call input.
     */
    @POST("v3/api/flight/orders1?operation=APPLY_REFUND")
    Observable<BaseApiEntity> requestSubmitRefundV3(@Body RequestBody body);

    @POST("v3/api/flight/orders1/file?operation=APPLY_REFUND")
    Observable<BaseApiEntity> requestSubmitRefundFile(@Body RequestBody body);

    /**
     * Logged-in flight search returning FlightsEntitys. requestInnerFlights sends this same GET
     * but converts the reply to FlightModel. The TicketList header value is shared with the
     * anonymous and international list calls.
     */
    @GET("v1/api/flights")
    @Headers("RequestKey: TicketList")
    Observable<BaseApiEntity<List<FlightsEntitys>>> requestFlights(@QueryMap Map<String, Object> map);
    /**
     * Flight search without login under the v1/common prefix. It returns FlightModel like
     * requestInnerFlights, so logged-in and anonymous results share one model.
     */
    @GET("v1/common/flight")
    @Headers("RequestKey: TicketList")
    Observable<BaseApiEntity<List<FlightModel>>> requestFlightsForUnLogin(@QueryMap Map<String, Object> map);

    /**
     * Logged-in flight quotes: a body goes in and a TicketOfferEntity list comes back.
     * requestFlightsQuotesForOrigin posts to this same path but converts the reply to QuoteModel.
     */
    @POST("v1/api/flights/quotes")
    Observable<BaseApiEntity<List<TicketOfferEntity>>> requestFlightsQuotes(@Body RequestBody body);

    /**
     * Anonymous counterpart of requestFlightsQuotes under v1/common, with the same
     * TicketOfferEntity list result.
     */
    @POST("v1/common/quotes")
    Observable<BaseApiEntity<List<TicketOfferEntity>>> requestQuoteForUnLogin(@Body RequestBody body);

    /**
     * v2 quotes with the same body-in, TicketOfferEntity-list-out contract as the v1 and anonymous
     * quote calls.
     */
    @POST("v2/api/flight/quotes")
    Observable<BaseApiEntity<List<TicketOfferEntity>>> requestFlightsQuotesV2(@Body RequestBody body);

    /**
     * Passengers of flight order {id} as PassengersModel. requestFlightsPasgersOrderDet hits the
     * same path but converts the reply to FlightPasgOrderEntity.
     */
    @GET("v1/api/flights/orders/{id}/passengers")
    Observable<BaseApiEntity<List<PassengersModel>>> requestFlightsPassenger(@Path("id") String id);

    /**
     * Fetches passengers by POST with a body and returns the same PassengersModel list type as
     * requestFlightsPassenger, so the two results are interchangeable at the type level.
     */
    @POST("v3/api/global/passengers/hide/info")
    Observable<BaseApiEntity<List<PassengersModel>>> requestFlightsPassengerNoSensitive(@Body RequestBody body);

    /**
     * Books flights from a body. requestBookingOrderId posts to this same path with an extra
     * changeOrderId query parameter.
     */
    @POST("v1/api/flights/bookings")
    Observable<BaseApiEntity<List<TicketOrderEntity>>> requestBooking(@Body RequestBody body);

    /**
     * International booking: map entries become query parameters and the booking details go in the
     * body. The result type matches requestBooking.
     */
    @POST("v3/api/global/bookings")
    Observable<BaseApiEntity<List<TicketOrderEntity>>> requestGlobalBooking(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * Flight refund fee calculation. Every input is a query parameter from the map, so the POST
     * body is empty.
     */
    @POST("v1/api/calc/refund")
    Observable<BaseApiEntity<CalcRefundModel>> requestCalcRefund(@QueryMap Map<String, Object> map);

    /**
     * Train version of requestCalcRefund, with the same map-only input and the same
     * CalcRefundModel output.
     */
    @POST("v1/api/calc/refund/train")
    Observable<BaseApiEntity<CalcRefundModel>> requestCalcRefundTrain(@QueryMap Map<String, Object> map);

    /**
     * Change fee calculation. The caller's op becomes the operation query parameter, and
     * changeOrderId is also a query parameter; a null value for either is dropped from the URL.
     */
    @POST("v1/api/calc/change")
    Observable<BaseApiEntity<CalcChangeModel>> requestCalcChange(@Query("changeOrderId") String changeOrderId, @Query("operation") String op, @Body RequestBody body);

    /**
     * Change quotes at quoteList1 for the order given in changeOrderId.
     * requestChangeQuoteVoluntaryList has the same signature but uses the quoteList path.
     */
    @POST("v1/api/flights/quoteList1")
    Observable<BaseApiEntity<List<QuoteModel>>> requestChangeQuoteList(@Query("changeOrderId") String changeOrderId, @Body RequestBody body);

    /**
     * Same inputs and QuoteModel list output as requestChangeQuoteList, posted to quoteList
     * instead of quoteList1.
     */
    @POST("v1/api/flights/quoteList")
    Observable<BaseApiEntity<List<QuoteModel>>> requestChangeQuoteVoluntaryList(@Query("changeOrderId") String changeOrderId, @Body RequestBody body);

    /**
     * Posts to the same v1/api/flights/quotes path as requestFlightsQuotes. The reply is converted
     * to QuoteModel instead of TicketOfferEntity, so one server reply can be read into whichever
     * type the caller picks.
     */
    @POST("v1/api/flights/quotes")
    Observable<BaseApiEntity<List<QuoteModel>>> requestFlightsQuotesForOrigin(@Body RequestBody body);

    /**
     * Change-booking detail of flight order {id}, returned as a single FlightChangeDetailModel.
     */
    @GET("v1/api/flights/orders/{id}/changeBookings")
    Observable<BaseApiEntity<FlightChangeDetailModel>> requestChangeBooking(@Path("id") String id);

    /**
     * International change list for order {id}. Because type is a primitive int, it can never be
     * null and is always sent; passing 0 sends type=0.
     */
    @GET("v3/api/global/change/list/{id}")
    Observable<BaseApiEntity<List<OrderFlightDetailModel>>> requestChangeList(@Path("id") String id, @Query("type") int type);

    /**
     * POST form of the rule endpoint, with the criteria in the body. requestOrderAfterRule reads
     * the same path by GET with query parameters, and both return RefundChangeRuleModel.
     */
    @POST("v1/api/rule")
    Observable<BaseApiEntity<RefundChangeRuleModel>> requestOrderBeforeRule(@Body RequestBody body);

    /**
     * GET on v1/api/rule. A GET here has no body, so all criteria must come from the map as query
     * parameters.
     */
    @GET("v1/api/rule")
    Observable<BaseApiEntity<RefundChangeRuleModel>> requestOrderAfterRule(@QueryMap Map<String, Object> map);

    /**
     * Same path as requestBooking plus a changeOrderId query parameter, returning the same
     * TicketOrderEntity list.
     */
    @POST("v1/api/flights/bookings")
    Observable<BaseApiEntity<List<TicketOrderEntity>>> requestBookingOrderId(@Query("changeOrderId") String changeOrderId, @Body RequestBody body);

    /**
     * Candidate flights at list1, with query parameters only. requestChangeFlightsForVoluntary
     * differs only in using the list path.
     */
    @GET("v1/api/flights/list1")
    Observable<BaseApiEntity<List<FlightChangeListModel>>> requestChangeFlightsForUnVoluntary(@QueryMap Map<String, Object> map);

    /**
     * Counterpart of requestChangeFlightsForUnVoluntary at v1/api/flights/list, with identical
     * input and the same FlightChangeListModel list output.
     */
    @GET("v1/api/flights/list")
    Observable<BaseApiEntity<List<FlightChangeListModel>>> requestChangeFlightsForVoluntary(@QueryMap Map<String, Object> map);

    /**
     * Submits a hotel invoice batch from a caller-built body; the result is the untyped wrapper.
     */
    @POST("v1/api/invoices/hotel-batch")
    Observable<BaseApiEntity> requestHotelBatch(@Body RequestBody body);

    /**
     * Hotel invoice view. The id is a query parameter of a POST with an empty body.
     */
    @POST("v1/api/invoices/hotel-view")
    Observable<BaseApiEntity<HotelInvoiceDetailModel>> requestHotelInvoiceDetail(@Query("id") String id);

    /**
     * Orders covered by a hotel invoice, returned as a list. It uses the same id-as-query POST
     * pattern as requestHotelInvoiceDetail.
     */
    @POST("v1/api/invoices/hotel-order")
    Observable<BaseApiEntity<List<HotelInvoiceDetailOrderModel>>> requestHotelInvoiceDetailOrder(@Query("id") String id);

    /**
     * Hotel order list with paging and filters as query parameters. Its RequestKey value
     * HotelFragment is also used by requestHotelOrderList, the GET on v1/api/hotels/orders.
     */
    @Headers("RequestKey: HotelFragment")
    @POST("v1/api/hotel/list")
    Observable<BaseApiEntity<BaseListEntity<HotelOrderListModel>>> requestHotelOrderV2List(@QueryMap Map<String, Object> map);

    /**
     * Hotel order detail; the lookup keys come from the map as query parameters of an otherwise
     * empty POST.
     */
    @POST("v1/api/hotel/query")
    Observable<BaseApiEntity<HotelOrderDetailModel>> requestHotelOrderDetail(@QueryMap Map<String, Object> map);

    /**
     * Room shopping at shopping/multi, using both query parameters and a body; the reply is
     * converted to HotelDetailModel.
     */
    @POST("v1/api/hotel/shopping/multi")
    Observable<BaseApiEntity<HotelDetailModel>> requestHotelRoomMultiList(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * Deletes a hotel order whose id is passed as a query parameter, not as a path segment.
     */
    @DELETE("v1/api/hotel")
    Observable<BaseApiEntity> requestDeleteHotelOrder(@Query("id") String id);

    /**
     * Location areas for one city given by cityCode; a null cityCode leaves the parameter off the
     * URL.
     */
    @GET("v2/api/hotel/location-area")
    Observable<BaseApiEntity<HotelAreaModel>> requestHotelArea(@Query("cityCode") String cityCode);

    /**
     * Option data for a city, fetched in the same GET-by-cityCode form as requestHotelArea.
     */
    @GET("v2/api/hotel/comprehensive")
    Observable<BaseApiEntity<HotelOptionModel>> requestHotelOption(@Query("cityCode") String cityCode);

    /**
     * Room availability from a caller body. The result is the raw wrapper, so room data has no
     * declared type here.
     */
    @POST("v1/api/hotel/shopping/avail")
    Observable<BaseApiEntity> requestHotelRoomList(@Body RequestBody body);

    /**
     * Cancels a hotel order, sending query parameters and a body in one POST.
     */
    @POST("v1/api/hotel/cancel")
    Observable<BaseApiEntity> submitCancelHotelOrder(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * Places a hotel order. The reply is the same PayOrderEntity type returned by flightOrderBook,
     * trainOrderBook and submitInternationOrder.
     */
    @POST("v1/api/hotel/order")
    Observable<BaseApiEntity<PayOrderEntity>> submitHotelOrder(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * Hotel facilities at shopping/facilities, sent with query parameters and a body, returning
     * HotelFacilitiesModel.
     */
    @POST("v1/api/hotel/shopping/facilities")
    Observable<BaseApiEntity<HotelFacilitiesModel>> requestHotelFacilities(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * City suggestions from a body. requestHotelCitySuggestKeyword returns the same
     * HotelSearchModel type from keyword/suggest.
     */
    @POST("v1/api/hotel/city/suggest")
    Observable<BaseApiEntity<HotelSearchModel>> requestHotelCitySuggest(@Body RequestBody body);

    /**
     * Keyword variant of requestHotelCitySuggest, with the same body-in, HotelSearchModel-out
     * shape.
     */
    @POST("v1/api/hotel/keyword/suggest")
    Observable<BaseApiEntity<HotelSearchModel>> requestHotelCitySuggestKeyword(@Body RequestBody body);

    /**
     * Rooms of the hotel given by hotelKey in the path, for the stay set by two query parameters.
     * Their names are sent exactly as written here: checkIn and checkout.
     */
    @GET("v1/api/hotels/{hotelKey}/rooms")
    @Headers("RequestKey: HotelRoom")
    Observable<BaseApiEntity<List<HotelRoomEntity>>> requestHotelRooms(@Path("hotelKey") String hotelKey, @Query("checkIn") String checkIn, @Query("checkout") String checkout);

    /**
     * v1 hotel search by POST with the HotelList RequestKey header; it returns a bare list of
     * HotelEntity.
     */
    @POST("v1/api/hotels")
    @Headers("RequestKey: HotelList")
    Observable<BaseApiEntity<List<HotelEntity>>> requestHotels(@Body RequestBody body);

    /**
     * v2 hotel list from a body, returning one HotelListV2Model rather than a List.
     */
    @POST("v2/api/hotel/list")
    Observable<BaseApiEntity<HotelListV2Model>> requestHotelListV2(@Body RequestBody body);

    /**
     * Hotel search at v1/api/hotel/search, returning HotelListModel. This is a different path from
     * v1/api/hotels, which requestHotels uses.
     */
    @POST("v1/api/hotel/search")
    Observable<BaseApiEntity<HotelListModel>> requestHotelList(@Body RequestBody body);

    /**
     * Hot city locations fetched from a body and returned as a HotelCityHotModel list.
     */
    @POST("v1/api/hotel/city/locations")
    Observable<BaseApiEntity<List<HotelCityHotModel>>> requestCityHotInfo(@Body RequestBody body);

    /**
     * Insurance orders tied to a business order, selected by the bizType and bizOrderId query
     * parameters and tagged with the RequestKey value Instance_Order.
     */
    @GET("v1/api/insurances/orders")
    @Headers("RequestKey: Instance_Order")
    Observable<BaseApiEntity<List<InstancesOrderEntity>>> requestInstancesOrderDet(@Query("bizType") String bizType, @Query("bizOrderId") String bizOrderId);

    /**
     * Insurance products for the business type given in the bizType query parameter.
     */
    @GET("v1/api/insurances")
    Observable<BaseApiEntity<List<InsuranceEntity>>> requestInsurances(@Query("bizType") String bizType);

    /*========================================================名下订单===================================================================================*/
    /**
     * 机票订单详情
     */
    @GET("v1/api/flights/orders/{id}/bookings")
    Observable<BaseApiEntity<FlightModel>> requestOrderFlightInfo(@Path("id") String id);

    /**
     * 国际机票订单详情
     */
    @GET("v3/api/global/render/{id}")
    Observable<BaseApiEntity<List<Object>>> requestOrderGlobalFlightInfo(@Path("id") String id);

    /**
     * 机票订单详情
     */
    @GET("v1/api/flights/orders/{id}/bookings")
    Observable<BaseApiEntity<FlightBookOrderEntity>> requestFlightsBookOrderDetr(@Path("id") String id);

    /**
     * 机票订单乘客
     */
    @GET("v1/api/flights/orders/{id}/passengers")
    Observable<BaseApiEntity<List<FlightPasgOrderEntity>>> requestFlightsPasgersOrderDet(@Path("id") String id);

    /**
     * 删除机票订单
     */
    @DELETE("v1/api/flights/delete/{id}")
    Observable<BaseApiEntity> requestDeleteOrder(@Path("id") String id);

    /**
     * 机票订单详情
     */
    @GET("v1/api/flights/orders/{id}/bookings")
    Observable<BaseApiEntity<List<FlightBookOrderEntity>>> requestFlightsBookOrderDet(@Path("id") String id);

    /**
     * 机票退改接口
     */
    @PUT("v1/api/flights/orders/{id}")
    Observable<BaseApiEntity> requestReundTicket(@Path("id") String id, @Query("operation") String operation, @Body RequestBody body);

    /**
     * 机票取消支付
     */
    @PUT("v1/api/flights/orders/{id}")
    Observable<BaseApiEntity> requestPlaneCanclePay(@Path("id") String id, @Query("operation") String operation, @Body RequestBody body);

    /**
     * 取消支付
     */
    @DELETE("v1/api/pay-orders/{payOrderNo}")
    Observable<BaseApiEntity> requestCanclePay(@Path("payOrderNo") String payOrderNo);

    /**
     * 机票订单
     */
    @POST("v2/api/flight/order")
    Observable<BaseApiEntity<PayOrderEntity>> flightOrderBook(@Query("payWay") String payWay, @Body RequestBody body);

    /**
     * 机票改期
     */
    @POST("v2/api/flight/changeOrder")
    Observable<BaseApiEntity<PayOrderEntity>> requestSubmitChange(@Query("payWay") String payWay, @Body RequestBody body);

    /**
     * 酒店订单
     */
    @Headers("RequestKey: HotelFragment")
    @GET("v1/api/hotels/orders")
    Observable<BaseApiEntity<HotelOrderEntity>> requestHotelOrderList(@Query("offset") int offset, @Query("orderStatus") String orderStatus);

    /**
     * 酒店退订
     */
    @PUT("v1/api/hotels/orders/{orderId}")
    Observable<BaseApiEntity> requestHotelRefund(@Path("orderId") String orderId);

    /**
     * 车辆订单
     */
    @Headers("RequestKey: CarFragment")
    @GET("v1/api/cars")
    Observable<BaseApiEntity<CarOrderEntity>> requestCarOrder(@Query("offset") int offset, @Query("status") String orderStatusEnum);

    /**
     * 会议订单
     */
    @Headers("RequestKey: MeetFragment")
    @GET("v1/api/meetings")
    Observable<BaseApiEntity<MeetOrderEntity>> requestMeetOrder(@Query("offset")int offset, @Query("status")String orderStatusEnum);
    /**
     * 用餐订单
     */
    @Headers("RequestKey: MealFragment")
    @GET("v1/api/meals")
    Observable<BaseApiEntity<MealOrderEntity>> requestMealOrder(@Query("offset")int offset, @Query("status")String orderStatusEnum);

    /**
     * 支持的所有支付方式
     */
    @GET("v1/api/user/pay-ways")
    Observable<BaseApiEntity<List<String>>> requestPayWays();

    /*========================================================订单===================================================================================*/
    /**
     * 酒店权益价格检查
     */
    @Headers("RequestKey: HotelPriceCheck")
    @POST("v1/api/hotels/{hotelKey}/price-check")
    Observable<BaseApiEntity<HotelPriceCheckEntity>> requestPriceCheck(@Path("hotelKey") String hotelKey, @Body RequestBody body);

    /**
     * 预定
     */
    @Headers("RequestKey: HotelOrder")
    @POST("v1/api/hotels/orders")
    Observable<BaseApiEntity<PayOrderEntity>> requestHotelOrder(@Body RequestBody body);

    /**
     * 预定
     */
    @POST("v1/api/meetings")
    Observable<BaseApiEntity> requestMeet(@Body RequestBody body);

    /**
     * 用餐
     */
    @POST("v1/api/meals")
    Observable<BaseApiEntity> requestMeal(@Body RequestBody body);

    /**
     * 高铁
     */
    @Headers("RequestKey: TrainList")
    @GET("v1/api/train/")
    Observable<BaseApiEntity<List<TrainEntity>>> requestTrain(@Query("fromStation") String fromStation, @Query("toStation") String toStation, @Query("trainDate") String trainDate);

    /**
     * 高铁结果页筛选
     */
    @Headers("RequestKey: TrainList")
    @GET("v1/api/train/")
    Observable<BaseApiEntity<List<TrainEntityV2>>> requestTrainV2(@Query("fromStation") String fromStation, @Query("toStation") String toStation, @Query("trainDate") String trainDate, @Query("trainNo") String trainNo);

    /**
     * 高铁详情
     */
    @GET("v1/api/train/stop")
    Observable<BaseApiEntity<TrainStopRootDto>> requestTrainDetail(@Query("trainCode") String trainCode, @Query("startDay") String startDay);

    /**
     * 高铁站名
     */
    @GET("v1/api/train/stations")
    Observable<BaseApiEntity<List<TrainStationEntity>>> requestTrainStation(@Query("keyword") String keyword);

    /**
     * 高铁下单
     */
    @POST("v1/api/train/orders")
    Observable<BaseApiEntity<PayOrderEntity>> trainOrderBook(@Query("payWay") String payWay, @Body RequestBody body);

    /**
     * 高铁下单
     */
    @POST("v1/api/train/orders")
    Observable<BaseApiEntity<PayOrderEntity>> requestTrainOrderBook(@Query("payWay") String payWay, @Body RequestBody body);

    /**
     * 高铁改签
     */
    @PUT("v1/api/train/orders/{orderId}")
    Observable<BaseApiEntity<PayOrderEntity>> trainChangeOrderBook(@Path("orderId") String orderNo, @Query("payWay") String payWay, @Body RequestBody body);

    /**
     * 高铁退改接口
     */
    @PUT("v1/api/train/orders/{id}")
    Observable<BaseApiEntity> requestReundTrain(@Path("id") String id, @Query("operation") String operation, @Body RequestBody body);

    /**
     * 高铁订单列表
     */
    @POST("v1/api/train/list")
    Observable<BaseApiEntity<BaseListEntity<TrainOrderDto>>> requestTrainOrderList(@QueryMap Map<String, Object> map);

    /**
     * 高铁订单详情
     */
    @GET("v1/api/train/detail")
    Observable<BaseApiEntity<TrainOrderDto>> requestOrderDetail(@Query("id") String id);

    /**
     * 删除高铁订单
     */
    @DELETE("v1/api/train")
    Observable<BaseApiEntity> requestDeleteTrainOrder(@Query("id") String id);

    /**
     * 高铁订单
     */
    @Headers("RequestKey: TrainFragment")
    @GET("v1/api/train/orders")
    Observable<BaseApiEntity<TrainOrderEntity>> requestTrainOrder(@Query("offset") int offset, @Query("orderStatusEnum")String orderStatusEnum);

    /**
     * 高铁订单详情
     */
    @GET("v1/api/train/orders/{id}")
    Observable<BaseApiEntity<TrainOrderEntity.RecordsBean>> requestTrainsOrders(@Path("id") String orderNo);

    /**
     * 高铁订单详情
     */
    @GET("v1/api/train/orders/{id}/passengers")
    Observable<BaseApiEntity<List<TrainPasgerEntity>>> requestTrainPassagers(@Path("id") String id);

    /**
     * 高铁订单预定
     */
    @POST("v1/api/train/bookings")
    Observable<BaseApiEntity<TrainBookEntity>> requestTrainBook(@Body RequestBody body);


    /**
     * 车辆
     */
    @POST("v1/api/cars")
    Observable<BaseApiEntity> requestCars(@Body RequestBody body);

    /**
     * 高铁退票
     */
    @POST("v1/api/train/orders/refund?operation=APPLY_REFUND")
    Observable<BaseApiEntity> requestSubmitTrainRefund(@Body RequestBody body);


    /**
     * 获取刷脸信息
     */
    @POST("v1/api/train/login/face/validate")
    Observable<BaseApiEntity<FaceVerifyResultDto>> requestFaceVerify(@Body RequestBody body);

    /**
     * 添加、修改常旅客
     */
    @POST("v1/api/train/passenger/contact/update")
    Observable<BaseApiEntity<ContactUpdateResultDto>> addPassenger(@Body RequestBody body);

    /**
     * 请求12306联系人
     */
    @POST("v1/api/train/passenger/contact/query")
    Observable<BaseApiEntity<ContactQueryResultDto>> getPassengerContacts(@Body RequestBody body);

    /**
     * 联系人删除
     */
    @POST("v1/api/train/passenger/contact/delete")
    Observable<BaseApiEntity<ContactDeleteResultDto>> deletePassenger(@Body RequestBody body);

    /**
     * 校验图形验证码
     */
    @GET("v2/common/check/image/code")
    Observable<BaseApiEntity> requestCheckImageCode(@Query("mobile") String mobile, @Query("imageCode") String imageCode);

    /**
     * 获取图形验证码
     */
    @GET("v2/common/image/code")
    Observable<BaseApiEntity> requestImageCode(@Query("mobile") String mobile);

    /**
     * 获取验证码
     */
    @POST("v2/common/sendCode")
    Observable<BaseApiEntity> requestVerifyCode(@Body RequestBody body);

    /**
     * 获取验证码
     */
    @POST("v2/api/sms/sendCode")
    Observable<BaseApiEntity> requestVerifyCodeV2(@Body RequestBody body);

    /**
     * 登录
     */
    @POST("v2/common/codeLogin")
    Observable<BaseApiEntity> requestVerifyCodeLogin(@Body RequestBody body);

    /**
     * 再次登录
     */
    @POST("v1/api/user/deToken")
    Observable<BaseApiEntity> requestDeToken();

    /**
     * 登录
     */
    @POST("v2/common/pwdLogin")
    Observable<BaseApiEntity> requestLogin(@Body RequestBody body);


    /**
     * 获取sts
     */
    @GET("v1/api/file/sts")
    Observable<BaseApiEntity> requestSts();

    /**
     * 取消开票
     */
    @DELETE("v2/api/invoice")
    Observable<BaseApiEntity> requestCancelInvoiceApply(@Query("id") String id);

    /**
     * 获取最新版本
     */
    @GET("v1/common/app-version/latest")
    @Headers("RequestKey: VersionUpdate")
    Observable<BaseApiEntity<LatestEntity>> requestLatest(@Query("versionNo") String versionNo);

    /**
     * 支付
     */
    @PUT("v1/api/pay-orders/{payOrderNo}")
    Observable<BaseApiEntity<PayOrderEntity>> requestOrderInfo(@Path("payOrderNo") String payOrderNo, @QueryMap Map<String, Object> map);

    /**
     * 上传文件
     */
    @Multipart
    @POST("v1/api/file/upload")
    Observable<BaseApiEntity> upLoadFile(@Part List<MultipartBody.Part> files);

    /**
     * 上传文件
     */
    @Multipart
    @POST("v1/api/file/upload/url")
    Observable<BaseApiEntity> upLoadFileUrl(@Part List<MultipartBody.Part> files);


    /**
     * 退款明细
     */
    @GET("v1/api/pay-orders/{payOrderNo}/fund-details")
    Observable<BaseApiEntity<List<RefundDetEntity>>> requestreFundDet(@Path("payOrderNo") String payOrderNo, @Query("bizType") String bizType, @Query("bizOrderId") String bizOrderId);

    /**
     * 积分兑换
     */
    @Headers("RequestKey: IntegralExChange")
    @POST("v1/api/integral")
    Observable<BaseApiEntity> requestIntegral(@Query("goodsId") String goodsId);

    /**
     * 积分订单
     */
    @Headers("RequestKey: IntegralFragment")
    @GET("v1/api/integral/orders")
    Observable<BaseApiEntity<IntegralOrderEntity>> requestIntegralOrder(@Query("offset")int offset, @Query("orderStatus")String orderStatusEnum);

    /**
     * 积分商品
     */
    @Headers("RequestKey: IntegralGood")
    @GET("v1/api/integral/goods-list")
    Observable<BaseApiEntity<List<IntegralEntity>>> requestIntegralGoodList();

    /**
     * 积分记录
     */
    @Headers("RequestKey: IntegralRecord")
    @GET("v1/api/integral/records")
    Observable<BaseApiEntity<IntegralRecordEntity>> requestIntegralRecords(@Query("offset")int offset);


    /**
     * 国内机票列表
     */
    @Headers("RequestKey: TicketList")
    @GET("v1/api/flights")
    Observable<BaseApiEntity<List<FlightModel>>> requestInnerFlights(@QueryMap Map<String, Object> map);

    /**
     * 服务费
     */
    @GET("v1/api/train/service/charge")
    Observable<BaseApiEntity<List<TrainServiceChargeDto>>> requestTrainServiceCharge();

    /*========================================================规则===================================================================================*/
    /**
     * 机票退改签规则信息
     */
    @POST("v1/api/rule/rule/info")
    Observable<BaseApiEntity<MinRefundChangeBaggageDTO>> requestRuleInfo(@Body RequestBody body);

    /**
     * Saves a rule for the pay order payOrderNo. The order number is a query parameter, and the
     * rule content goes in the body.
     */
    @POST("v1/api/rule/save")
    Observable<BaseApiEntity> requestSaveOrderRule(@Query("payOrderNo") String payOrderNo, @Body RequestBody body);

    /**
     * 机票退改签规则
     */
    @POST("https://sc.travel.example/handler/handler_act.ashx?param=getFlightRuleList_Temp&account=")
    Observable<BaseApiEntity<RefundChangeRuleModel>> requestSCRefundChangeRule(@Body RequestBody body);

    /**
     * Paged contact list; map entries become query parameters, and the reply is a BaseListEntity
     * of ContactListModel.
     */
    @GET("v1/api/contact/list")
    Observable<BaseApiEntity<BaseListEntity<ContactListModel>>> requestContactList(@QueryMap Map<String, Object> map);

    /**
     * Adds a contact from a body built by the caller; the result is the untyped wrapper.
     */
    @POST("v1/api/contact/add")
    Observable<BaseApiEntity> requestAddContact(@Body RequestBody body);

    /**
     * Updates a contact by PUT. There is no path id, so the contact to change is identified only
     * through the body.
     */
    @PUT("v1/api/contact/update")
    Observable<BaseApiEntity> requestModifyContact(@Body RequestBody body);

    /**
     * Deletes a contact whose id is sent as a query parameter on the DELETE; a null id leaves the
     * parameter off.
     */
    @DELETE("v1/api/contact/delete")
    Observable<BaseApiEntity> deleteContact(@Query("id") String id);

    /*========================================================统计===================================================================================*/
    /**
     * 安卓上报
     */
    @POST("v2/api/send/report/huawei")
    Observable<BaseApiEntity> requestSendHuawei(@Body RequestBody body);

    /**
     * 安卓上报
     */
    @POST("v2/api/send/report/vivo")
    Observable<BaseApiEntity> requestSendVIVO(@Body RequestBody body);

    /**
     * 安卓上报
     */
    @POST("v2/api/send/report/honor")
    Observable<BaseApiEntity> requestSendHONOR(@Body RequestBody body);

    /**
     * 安卓上报
     */
    @POST("v2/api/send/report/emi")
    Observable<BaseApiEntity> requestSendXIAOMI(@Body RequestBody body);


    /**
     * 定位解析
     */
    @POST("v2/api/huawei/map/getLocation")
    Observable<BaseApiEntity> requestLocation(@QueryMap Map<String, Object> map, @Body RequestBody body);


    /**
     * 经纬度解析
     */
    @POST("v2/api/huawei/map/reverseGeocode")
    Observable<BaseApiEntity<ReverseGeocodeModel>> requestReverseGeocode(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * 地理编码解析
     */
    @POST("v2/api/huawei/map/geocode")
    Observable<BaseApiEntity<ReverseGeocodeModel>> requestGeocode(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * 问卷提交
     */
    @POST("v1/api/qnr/add")
    Observable<BaseApiEntity> requestSurvey(@Body RequestBody body);

    /**
     * 国际城市
     */
    @GET("v1/common/global/city")
    Observable<BaseApiEntity> requestInternationCity(@Query("category") String category);

    /**
     * 获取国际机票列表
     */
    @Headers("RequestKey: TicketList")
    @POST("v3/api/global")
    Observable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlights(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * 获取国际机票列表
     */
    @Headers("RequestKey: TicketList")
    @POST("v3/common/global/flight")
    Observable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlightsForUnLogin(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * 获取往返机票
     */
    @Headers("RequestKey: TicketList")
    @POST("v3/api/global/quotes/back")
    Observable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlightsBack(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * 获取往返机票
     */
    @Headers("RequestKey: TicketList")
    @POST("v3/common/global/quotes/back")
    Observable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlightsBackForUnLogin(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * 获取国际机票报价列表
     */
    @Headers("RequestKey: QuoteList")
    @POST("v1/api/global/quotes")
    Observable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuote(@Body RequestBody body);

    /**
     * 获取国际机票报价列表
     */
    @Headers("RequestKey: QuoteList")
    @POST("v3/api/global/quotes")
    Observable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuoteV3(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * 获取国际机票报价列表
     */
    @Headers("RequestKey: QuoteList")
    @POST("v1/common/global/quotes")
    Observable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuoteForUnLogin(@Body RequestBody body);

    /**
     * 获取国际机票报价列表
     */
    @Headers("RequestKey: QuoteList")
    @POST("v3/common/global/quotes")
    Observable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuoteForUnLoginV3(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * 下国际机票订单
     */
    @POST("v3/api/global/orders")
    Observable<BaseApiEntity<PayOrderEntity>> submitInternationOrder(@Query("payWay") String payWay, @Body RequestBody body);

    /**
     * 下国际改签订单
     */
    @POST("v3/api/global/change")
    Observable<BaseApiEntity<PayOrderEntity>> submitInternationChangeOrder(@Query("payWay") String payWay, @Body RequestBody body);

    /**
     * 城市搜索
     */
    @GET("v3/common/city/search")
    Observable<BaseApiEntity<List<SearchResult>>> requestSearchCity(@QueryMap Map<String, Object> map);

    /**
     * 高铁城市搜索
     */
    @GET("v3/common/city/search/train")
    Observable<BaseApiEntity<List<SearchResult>>> requestSearchCityTrain(@QueryMap Map<String, Object> map);

    /**
     * 值机
     */
    @POST("v1/api/check-in")
    Observable<BaseApiEntity> requestCheckIn(@Body RequestBody body);

    /**
     * 取消值机
     */
    @PUT("v1/api/check-in/cancel")
    Observable<BaseApiEntity> requestCheckInCancel(@Body RequestBody body);

    /**
     * 值机座位图
     */
    @POST("v1/api/check-in/seat-map")
    Observable<BaseApiEntity<FlightCheckInSeatModel>> requestCheckInSeat(@Body RequestBody body);

    /**
     * 值机列表
     */
    @GET("v1/api/check-in/list")
    Observable<BaseApiEntity<List<FlightCheckInModel>>> requestCheckInList();

    /**
     * 值机记录
     */
    @GET("v1/api/check-in/record")
    Observable<BaseApiEntity<List<FlightCheckInModel>>> requestCheckInRecordList();

    /**
     * 查询客票状态
     */
    @POST("v2/api/flight/ticket/status")
    Observable<BaseApiEntity<FlightTicketStatusModel>> requestCheckTicketStatus(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * 查询客票状态
     */
    @POST("v2/api/flight/ticket/status/list")
    Observable<BaseApiEntity<List<FlightTicketStatusModel>>> requestCheckTicketStatusList(@QueryMap Map<String, Object> map, @Body RequestBody body);

    /**
     * 登录
     */
    @POST("v1/api/train/login/user/check")
    Observable<BaseApiEntity<CheckUserNameResultDto>> requestTrainLogin(@Query("accountNo") String accountNo, @Body RequestBody body, @Query("isDigit") String isDigit);
}
