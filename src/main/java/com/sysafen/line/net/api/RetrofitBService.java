/*
 * Describes HTTP endpoints for flight and hotel booking, payment orders, messages, contacts and
 * passengers, invoices, reports, company and staff administration, wallets, travel applications
 * and their audits, and travel standard rules. They are Retrofit method declarations with no code
 * or state of their own. Retrofit builds the implementation from the annotations: the path is
 * resolved against its base URL, @Path values fill the braces, @Query and @QueryMap entries go
 * into the query string, and a @Body becomes the request payload. Each method returns an RxJava
 * Observable whose item is the server reply wrapped in BaseApiEntity, typed by the generic
 * argument where one is given.
 */
package com.sysafen.line.net.api;

import com.sysafen.line.entitys.BTenantWalletBillVO;
import com.sysafen.line.entitys.BTenantWalletPeriodBillVO;
import com.sysafen.line.entitys.BTravelFlightStandardVO;
import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.CommonTravelStandardRuleVO;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.entitys.CostCenterVO;
import com.sysafen.line.entitys.FlightServiceConfigVO;
import com.sysafen.line.entitys.FlightTravelStandardRuleVO;
import com.sysafen.line.entitys.HotelCityLevelConfigVO;
import com.sysafen.line.entitys.HotelServiceConfigVO;
import com.sysafen.line.entitys.HotelTravelStandardRuleVO;
import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.InsuranceEntity;
import com.sysafen.line.entitys.InvoiceEntity;
import com.sysafen.line.entitys.InvoiceManageConfigVO;
import com.sysafen.line.entitys.InvoiceTitleVO;
import com.sysafen.line.entitys.MsgReceiveConfigVO;
import com.sysafen.line.entitys.MsgUnreadCountDto;
import com.sysafen.line.entitys.PageResult;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.PositionListVO;
import com.sysafen.line.entitys.PositionUserVO;
import com.sysafen.line.entitys.RoleListVO;
import com.sysafen.line.entitys.RoleUserVO;
import com.sysafen.line.entitys.SummaryVO;
import com.sysafen.line.entitys.SystemMsgDTO;
import com.sysafen.line.entitys.TenantAuditCommonVO;
import com.sysafen.line.entitys.TenantProjectVO;
import com.sysafen.line.entitys.TenantSettleCompositeVO;
import com.sysafen.line.entitys.TenantWalletPeriodBillVO;
import com.sysafen.line.entitys.TenantWalletVO;
import com.sysafen.line.entitys.TicketOfferEntity;
import com.sysafen.line.entitys.TicketOrderEntity;
import com.sysafen.line.entitys.TrainServiceConfigVO;
import com.sysafen.line.entitys.TrainTravelStandardRuleVO;
import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.entitys.TravelAuditRecordVO;
import com.sysafen.line.entitys.TravelAuditRuleVO;
import com.sysafen.line.entitys.TravelAuditWholeDetailVO;
import com.sysafen.line.model.business.agency.AgencyListModel;
import com.sysafen.line.model.business.company.CompanyInfoModel;
import com.sysafen.line.model.business.company.DeptListModel;
import com.sysafen.line.model.business.company.WalletConfigModel;
import com.sysafen.line.model.business.employee.BOutsidePersonModel;
import com.sysafen.line.model.business.employee.EmployeeInfoModel;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;
import com.sysafen.line.model.business.order.OrderFlightListModel;
import com.sysafen.line.model.business.order.OrderHotelListModel;
import com.sysafen.line.model.business.report.BReportFeeListModel;
import com.sysafen.line.model.business.report.BReportPersonalModel;
import com.sysafen.line.model.business.report.BReportSummaryModel;
import com.sysafen.line.model.business.report.BSummaryFlightModel;
import com.sysafen.line.model.business.report.BSummaryHotelModel;
import com.sysafen.line.model.business.report.SummaryModel;
import com.sysafen.line.model.flight.CalcChangeModel;
import com.sysafen.line.model.flight.FlightChangeDetailModel;
import com.sysafen.line.model.flight.FlightModel;
import com.sysafen.line.model.flight.PassengersModel;
import com.sysafen.line.model.flight.QuoteModel;
import com.sysafen.line.model.hotel.HotelInvoiceDetailModel;
import com.sysafen.line.model.hotel.HotelInvoiceDetailOrderModel;
import com.sysafen.line.model.hotel.HotelOrderDetailModel;
import com.sysafen.line.model.mine.ApplyInvoiceDetailModel;
import com.sysafen.line.model.mine.ApplyInvoiceRecordV2Model;
import com.sysafen.line.model.mine.ApplyInvoiceV2Model;
import com.sysafen.line.model.mine.PassengerListModel;
import com.sysafen.line.model.train.TrainOrderDto;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import io.reactivex.Observable;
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

interface RetrofitBService {
    /**
     * A GET with every input in the query string; the reply's data is a List<String>. The v3
     * endpoint requestPayWays is a separate path that takes bizOrderId and bizType as named query
     * arguments.
     */
    @GET("v1/api/user/pay-ways")
    Observable<BaseApiEntity<List<String>>> requestBPayWays(@QueryMap Map<String, Object> parameter);

    @POST("v1/api/user/deToken")
    Observable<BaseApiEntity> requestBDeToken(@QueryMap Map<String, Object> parameter);

    /**
     * Declared with the raw BaseApiEntity type, so the data payload has no compile-time type and
     * callers must handle it without generic help.
     */
    @GET("v1/api/file/sts/business")
    Observable<BaseApiEntity> requestBSts(@QueryMap Map<String, Object> parameter);

    /**
     * The caller builds the RequestBody, so its media type and encoding are chosen at the call
     * site and not here; the query map only adds URL parameters.
     */
    @POST("v1/api/calc/change")
    Observable<BaseApiEntity<CalcChangeModel>> requestBCalcChange(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * This method and requestBooking below declare the identical POST to v1/api/flights/bookings
     * with the same arguments and result type; only the names differ, so a server change to this
     * path affects both.
     */
    @POST("v1/api/flights/bookings")
    Observable<BaseApiEntity<List<TicketOrderEntity>>> requestBBookingOrderId(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    @POST("v1/api/flights/bookings")
    Observable<BaseApiEntity<List<TicketOrderEntity>>> requestBooking(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * Posts to quoteList, while requestBChangeQuoteList posts to quoteList1; both decode the reply
     * as a list of QuoteModel.
     */
    @POST("v1/api/flights/quoteList")
    Observable<BaseApiEntity<List<QuoteModel>>> requestBChangeQuoteVoluntaryList(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * The v2 flight order endpoint returns a PayOrderEntity rather than the list of
     * TicketOrderEntity returned by the v1 bookings path.
     */
    @POST("v2/api/flight/order")
    Observable<BaseApiEntity<PayOrderEntity>> requestBBooking(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    @POST("v1/api/hotel/order")
    Observable<BaseApiEntity<PayOrderEntity>> submitHotelOrder(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * A POST with two query maps and no body: Retrofit appends the entries of parameter first and
     * then those of query. A key present in both maps is sent twice rather than overwritten.
     */
    @POST("v1/api/hotel/query")
    Observable<BaseApiEntity<HotelOrderDetailModel>> requestHotelOrderDetail(@QueryMap Map<String, Object> parameter, @QueryMap Map<String, Object> query);

    /**
     * Same PUT target as requestChangePay, with a second map appended after parameter. For
     * example, parameter {a=1} and switchOrderCanPay {b=2} give
     * .../pay-orders/{payOrderNo}?a=1&b=2. payOrderNo is URL-encoded into the path, and a null
     * value makes Retrofit throw instead of building the request.
     */
    @PUT("v1/api/pay-orders/{payOrderNo}")
    Observable<BaseApiEntity<PayOrderEntity>> requestOrderInfo(@Path("payOrderNo") String payOrderNo, @QueryMap Map<String, Object> parameter, @QueryMap Map<String, Object> switchOrderCanPay);

    /**
     * The named payOrderNo query comes before the map entries in the URL; if payOrderNo is null it
     * is left out and only the map parameters are sent with the body.
     */
    @POST("v1/api/rule/save")
    Observable<BaseApiEntity> requestSaveOrderRule(@Query("payOrderNo") String payOrderNo, @Body RequestBody requestBody, @QueryMap Map<String, Object> parameter);

    /**
     * isRead is a boxed Integer, so null drops the read filter, while pageNo and pageSize are
     * primitives and are always sent. For example, userId "7", msgType "A", isRead null, page 1
     * and size 20 give .../message/list/7?msgType=A&pageNo=1&pageSize=20, followed by the map
     * entries.
     */
    @GET("v1/api/message/list/{userId}")
    Observable<BaseApiEntity<PageResult<SystemMsgDTO>>> requestMsgListByType(
            @Path("userId") String userId,
            @Query("msgType") String msgType,
            @Query("isRead") Integer isRead,
            @Query("pageNo") int pageNo,
            @Query("pageSize") int pageSize,
            @QueryMap Map<String, Object> parameter
    );

    /**
     * Unlike requestMsgListByType, this takes no paging or filter arguments; the reply is a plain
     * list, not a PageResult.
     */
    @GET("v1/api/message/latest/list/{userId}")
    Observable<BaseApiEntity<List<SystemMsgDTO>>> requestLatestMsgList(
            @Path("userId") String userId,
            @QueryMap Map<String, Object> parameter
    );

    /**
     * Fetches one message by its id in the path; the id is URL-encoded, so ids containing slashes
     * stay within one path segment.
     */
    @GET("v1/api/message/detail/{msgId}")
    Observable<BaseApiEntity<SystemMsgDTO>> requestTypeMsgDetail(
            @Path("msgId") String msgId,
            @QueryMap Map<String, Object> parameter
    );

    /**
     * Returns a list of MsgUnreadCountDto rather than a single number, so a caller needing one
     * total must combine the entries.
     */
    @GET("v1/api/message/unread")
    Observable<BaseApiEntity<List<MsgUnreadCountDto>>> requestMessageCountInfo(
            @QueryMap Map<String, Object> parameter
    );

    /**
     * A POST with no body; the message id in the path is the only thing that selects which message
     * is affected, and the reply's data is a String.
     */
    @POST("v1/api/message/read/{msgId}")
    Observable<BaseApiEntity<String>> requestMsgRead(
            @Path("msgId") String msgId,
            @QueryMap Map<String, Object> parameter
    );

    /**
     * The same v1/api/me/contacts resource is read by GET here, created by POST in
     * requestBAddress, and changed or removed by PUT and DELETE with the entry id in the path.
     */
    @GET("v1/api/me/contacts")
    Observable<BaseApiEntity<List<ContactAddrEntity>>> requestBContacts(@QueryMap Map<String, Object> parameter);

    /**
     * Creates a contact through v1/api/contact/add, a different path from the me/contacts POST in
     * requestBAddress; the request bodies are built by callers, so their shapes are set there.
     */
    @POST("v1/api/contact/add")
    Observable<BaseApiEntity> requestBAddContact(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    @POST("v1/api/me/contacts")
    Observable<BaseApiEntity> requestBAddress(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * The id path segment picks the contact to update; the query map and body are sent as given.
     */
    @PUT("v1/api/me/contacts/{id}")
    Observable<BaseApiEntity> requestBUpdateAddress(@Path("id") String id, @QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * The DELETE carries no body; the id in the path and the query map are all the server
     * receives.
     */
    @DELETE("v1/api/me/contacts/{id}")
    Observable<BaseApiEntity> requestBDelContact(@Path("id") String id, @QueryMap Map<String, Object> parameter);

    @GET("v1/api/insurances/orders")
    Observable<BaseApiEntity<List<InstancesOrderEntity>>> requestBInstancesOrderDet(@QueryMap Map<String, Object> parameter);

    /**
     * The flight order id goes in the path, and the result is a single FlightChangeDetailModel
     * rather than a list.
     */
    @GET("v1/api/flights/orders/{id}/changeBookings")
    Observable<BaseApiEntity<FlightChangeDetailModel>> requestBChangeBooking(@Path("id") String id, @QueryMap Map<String, Object> parameter);

    @DELETE("v1/api/flights/delete/{id}")
    Observable<BaseApiEntity> requestBDeleteOrder(@Path("id") String id, @QueryMap Map<String, Object> parameter);

    /**
     * A DELETE on the same pay-orders/{payOrderNo} resource that requestChangePay and
     * requestOrderInfo reach with PUT.
     */
    @DELETE("v1/api/pay-orders/{payOrderNo}")
    Observable<BaseApiEntity> requestBCancelPay(@Path("payOrderNo") String payOrderNo, @QueryMap Map<String, Object> parameter);

    /**
     * Same PUT as requestOrderInfo but with one query map; the reply is decoded as a
     * PayOrderEntity.
     */
    @PUT("v1/api/pay-orders/{payOrderNo}")
    Observable<BaseApiEntity<PayOrderEntity>> requestChangePay(@Path("payOrderNo") String payOrderNo, @QueryMap Map<String, Object> parameter);

    /**
     * The same POST as requestBFlightsQuotesForOrigin; the two differ only in whether the reply
     * list is decoded into TicketOfferEntity or QuoteModel.
     */
    @POST("v1/api/flights/quotes")
    Observable<BaseApiEntity<List<TicketOfferEntity>>> requestBFlightsQuotes(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * Passengers and bookings for a flight order share the orders/{id} prefix, so both calls need
     * the same order id.
     */
    @GET("v1/api/flights/orders/{id}/passengers")
    Observable<BaseApiEntity<List<PassengersModel>>> requestBFlightsPassenger(@Path("id") String id, @QueryMap Map<String, Object> parameter);

    @GET("v1/api/flights/orders/{id}/bookings")
    Observable<BaseApiEntity<FlightModel>> requestBOrderFlightInfo(@Path("id") String id, @QueryMap Map<String, Object> parameter);

    /**
     * Identical request to requestBFlightsQuotes; choose this one where the caller needs
     * QuoteModel items.
     */
    @POST("v1/api/flights/quotes")
    Observable<BaseApiEntity<List<QuoteModel>>> requestBFlightsQuotesForOrigin(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    //改签搜索
    @POST("v1/api/flights/quoteList1")
    Observable<BaseApiEntity<List<QuoteModel>>> requestBChangeQuoteList(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    @Headers("RequestKey: FlightFragment")
    @POST("v2/api/ent/order/flight/list")
    Observable<BaseApiEntity<BaseListEntity<OrderFlightListModel>>> requestBFlightOrderList(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * Like the flight list, the reply wraps the items in BaseListEntity; only the RequestKey value
     * and the item type differ.
     */
    @Headers("RequestKey: HotelFragment")
    @POST("v2/api/ent/order/hotel/list")
    Observable<BaseApiEntity<BaseListEntity<OrderHotelListModel>>> requestBHotelOrderList(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * A POST with no body; the query map alone identifies the hotel invoice to view.
     */
    @POST("v1/api/invoices/hotel-view")
    Observable<BaseApiEntity<HotelInvoiceDetailModel>> requestBHotelInvoiceDetail(@QueryMap Map<String, Object> parameter);

    /**
     * Applying for an invoice and editing one both return a List<String>, while the apply endpoint
     * below returns a detail model instead.
     */
    @POST("v2/api/invoice")
    Observable<BaseApiEntity<List<String>>> requestBApplyInvoice(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    @POST("v2/api/invoice/apply")
    Observable<BaseApiEntity<ApplyInvoiceDetailModel>> requestBApplyInvoiceDetail(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    @POST("v2/api/invoice/edit")
    Observable<BaseApiEntity<List<String>>> requestBModifyInvoice(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * The DELETE has no path id, so the invoice application to cancel must be identified through
     * the query map.
     */
    @DELETE("v2/api/invoice")
    Observable<BaseApiEntity> requestBCancelInvoiceApply(@QueryMap Map<String, Object> parameter);

    /**
     * Same GET as requestInvoiceTitleList; this one decodes items as InvoiceEntity, the other as
     * InvoiceTitleVO.
     */
    @GET("v3/api/invoiceManageConfig/invoice-titles")
    Observable<BaseApiEntity<List<InvoiceEntity>>> requestBInvoiceHead(@QueryMap Map<String, Object> parameter);

    /**
     * Same POST as saveInvoiceTitle; only the declared reply type differs, raw here and
     * BaseApiEntity<String> there.
     */
    @POST("v3/api/invoiceManageConfig/invoice-titles")
    Observable<BaseApiEntity> requestBNewInvoiceHead(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * Same DELETE as deleteInvoiceTitle, including the id path segment.
     */
    @DELETE("v3/api/invoiceManageConfig/invoice-titles/{id}")
    Observable<BaseApiEntity> requestBDelInvoiceHead(@Path("id") String id, @QueryMap Map<String, Object> parameter);

    /**
     * Same PUT as editInvoiceTitle, but with the body as the last argument; Retrofit binds by
     * annotation, not position, so both send the same request.
     */
    @PUT("v3/api/invoiceManageConfig/invoice-titles/{id}")
    Observable<BaseApiEntity> requestBUpdateInvoiceHead(@Path("id") String id, @QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * Returns a list of orders for a hotel invoice, using only query parameters on a POST.
     */
    @POST("v1/api/invoices/hotel-order")
    Observable<BaseApiEntity<List<HotelInvoiceDetailOrderModel>>> requestHotelInvoiceDetailOrder(@QueryMap Map<String, Object> parameter);

    /**
     * The flight order detail is looked up from query parameters rather than from a path id as in
     * the v1 order calls.
     */
    @GET("v2/api/flight/order/detail")
    Observable<BaseApiEntity<OrderFlightDetailModel>> requestBOrderDetail(@QueryMap Map<String, Object> parameter);

    /**
     * Uses the same BaseListEntity<OrderFlightListModel> shape as requestBFlightOrderList, but by
     * GET with no body.
     */
    @GET("v2/api/flight/orders/trip")
    Observable<BaseApiEntity<BaseListEntity<OrderFlightListModel>>> requestTripList(@QueryMap Map<String, Object> parameter);

    /**
     * The reply is a single ApplyInvoiceRecordV2Model rather than a list.
     */
    @GET("v2/api/invoice/record/business")
    Observable<BaseApiEntity<ApplyInvoiceRecordV2Model>> requestBAllApplyInvoiceRecordList(@QueryMap Map<String, Object> parameter);

    
    //企业用户发票信息列表
    @POST("v2/api/invoice/business/list/app")
    Observable<BaseApiEntity<List<ApplyInvoiceV2Model>>> requestBALLApplyInvoiceList(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * Returns the hotel city levels that saveCityLevel and deleteCityLevel change.
     */
    @GET("v3/api/hotel/city/level/list")
    Observable<BaseApiEntity<List<HotelCityLevelConfigVO>>> getHotelCityLevel(@QueryMap Map<String, Object> parameter);

    /**
     * A POST with no body; paging and filters for the passenger list must come through the query
     * map.
     */
    @POST("v2/api/passenger/list")
    Observable<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestBPassengerListV2(@QueryMap Map<String, Object> parameter);
    /**
     * Removes a contact by query parameters on v1/api/contact/delete, separate from the
     * me/contacts DELETE that takes a path id.
     */
    @DELETE("v1/api/contact/delete")
    Observable<BaseApiEntity> requestBDeleteContact(@QueryMap Map<String, Object> parameter);
    /**
     * Passenger deletion is a POST with only query parameters, while adding a passenger below
     * sends a body.
     */
    @POST("v2/api/passenger/delete")
    Observable<BaseApiEntity> requestBDeletePassenger(@QueryMap Map<String, Object> parameter);
    @POST("v2/api/passenger")
    Observable<BaseApiEntity> requestBAddPassenger(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);


    /**
     * Updates a contact through v1/api/contact/update, with the target identified inside the body
     * or the query map.
     */
    @PUT("v1/api/contact/update")
    Observable<BaseApiEntity> requestBModifyContact(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * Same reply shape as requestBPassengerListV2, but from the booker passenger path.
     */
    @POST("v3/api/booker/passenger/list")
    Observable<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestBPassengerOrderList(@QueryMap Map<String, Object> parameter);
    /**
     * The relative URL already carries operation=APPLY_REFUND, so Retrofit sends that fixed query
     * first and appends the map entries after it.
     */
    @POST("v1/api/flights/orders1/{id}?operation=APPLY_REFUND")
    Observable<BaseApiEntity> requestBSubmitRefund(@Path("id") String id, @QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);


    /**
     * The v3 change endpoint returns a PayOrderEntity, so a change can lead to a payment order.
     */
    @POST("v3/api/business/flight/orders/change")
    Observable<BaseApiEntity<PayOrderEntity>> requestBSubmitChange(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);
    /**
     * The DELETE has no path id; the hotel order is chosen by the query map.
     */
    @DELETE("v1/api/hotel")
    Observable<BaseApiEntity> requestBDeleteHotelOrder(@QueryMap Map<String, Object> parameter);

    /**
     * A PUT with a body to the invoice resend path; the reply data is untyped.
     */
    @PUT("v2/api/invoice/resend")
    Observable<BaseApiEntity> requestBSendEmail(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * The caller's body lists what to batch; the reply is untyped.
     */
    @POST("v1/api/invoices/hotel-batch")
    Observable<BaseApiEntity> requestBHotelBatch(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * status is a boxed Integer, so passing null sends no status filter; a null type likewise
     * drops bizType.
     */
    @GET("v3/api/insurances")
    Observable<BaseApiEntity<List<InsuranceEntity>>> requestInsurances(@QueryMap Map<String, Object> parameter,
                                                                  @Query("bizType") String type,
                                                                  @Query("status") Integer status);

    // 统计

    @GET("v2/api/travel/manager/overview/info")
    Observable<BaseApiEntity<SummaryModel>> requestSummary(@QueryMap Map<String, Object> parameter);

    /**
     * Same result type as requestSummary, from a different path, so both screens can bind the same
     * SummaryModel.
     */
    @GET("v2/api/travel/manager/info")
    Observable<BaseApiEntity<SummaryModel>> requestSummaryIndex(@QueryMap Map<String, Object> parameter);

    /**
     * The hotel and flight summaries return their own models, BSummaryHotelModel and
     * BSummaryFlightModel.
     */
    @GET("v2/api/travel/manager/hotel/info")
    Observable<BaseApiEntity<BSummaryHotelModel>> requestHotelSummary(@QueryMap Map<String, Object> parameter);

    @GET("v2/api/travel/manager/flight/info")
    Observable<BaseApiEntity<BSummaryFlightModel>> requestFlightSummary(@QueryMap Map<String, Object> parameter);

    /**
     * Export returns a raw BaseApiEntity, so any data it carries has no declared type.
     */
    @POST("v2/api/report/export")
    Observable<BaseApiEntity> requestReportExport(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * The report view, fee list and per-person stats below all take a caller-built body, which
     * carries their filters.
     */
    @POST("v2/api/report/view")
    Observable<BaseApiEntity<BReportSummaryModel>> requestReportSummary(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    @POST("v2/api/report/feeList")
    Observable<BaseApiEntity<BReportFeeListModel>> requestReportFeeList(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    @POST("v2/api/report/feeList/stat")
    Observable<BaseApiEntity<List<BReportPersonalModel>>> requestReportFeePersonalList(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * The reply is the nested FeeItemVOListBean type of BReportFeeListModel, so a single fee
     * detail shares its model with the fee list items.
     */
    @GET("v2/api/report/feeDetail")
    Observable<BaseApiEntity<BReportFeeListModel.FeeItemVOListBean>> requestReportFeeDetail(@QueryMap Map<String, Object> parameter);

    /**
     * Company detail is read with query parameters only and returned as CompanyInfoModel.
     */
    @GET("v2/api/company/detail")
    Observable<BaseApiEntity<CompanyInfoModel>> requestCompanyInfo(@QueryMap Map<String, Object> parameter);

    /**
     * The department list takes a body, while requestDeptListForId gets the same reply type from
     * query parameters only.
     */
    @POST("v3/api/dept/list")
    Observable<BaseApiEntity<List<DeptListModel>>> requestDeptList(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    @GET("v2/api/wallet/config")
    Observable<BaseApiEntity<List<WalletConfigModel>>> requestWalletConfig(@QueryMap Map<String, Object> parameter);

    /**
     * Creates a wallet order from query parameters alone and returns the PayOrderEntity to pay.
     */
    @POST("v2/api/wallet/order")
    Observable<BaseApiEntity<PayOrderEntity>> requestWalletOrder(@QueryMap Map<String, Object> parameter);

    /**
     * Booker agencies are paged in BaseListEntity like the order lists.
     */
    @POST("v3/api/booker/list")
    Observable<BaseApiEntity<BaseListEntity<AgencyListModel>>> requestAgencyList(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    @POST("v3/api/dept/list/detail")
    Observable<BaseApiEntity<List<DeptListModel>>> requestDeptListForId(@QueryMap Map<String, Object> parameter);

    @POST("v3/api/dept/add")
    Observable<BaseApiEntity> requestDeptAdd(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    @POST("v3/api/dept/edit")
    Observable<BaseApiEntity> requestDeptEdit(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * The DELETE has no path id, so the department is chosen through the query map.
     */
    @DELETE("v3/api/dept/delete")
    Observable<BaseApiEntity> requestDeptDelete(@QueryMap Map<String, Object> parameter);

    /**
     * Moves staff in batch; the body lists them.
     */
    @POST("v3/api/dept/edit/staff/batch")
    Observable<BaseApiEntity> requestDeptChange(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * Removing a staff member uses a POST with only query parameters.
     */
    @POST("v3/api/dept/delete/staff")
    Observable<BaseApiEntity> requestDeleteEmployee(@QueryMap Map<String, Object> parameter);

    @POST("v3/api/company/edit")
    Observable<BaseApiEntity> requestCompanyEdit(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    @POST("v3/api/company/edit/bank")
    Observable<BaseApiEntity> requestCompanyBankEdit(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    @POST("v3/api/company/edit/license")
    Observable<BaseApiEntity> requestLicenseEdit(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    @Multipart
    @POST("v3/api/company/upload/business")
    Observable<BaseApiEntity> upLoadFileCompany(@Part List<MultipartBody.Part> parts, @QueryMap Map<String, Object> parameter);

    @POST("v3/api/booker/add")
    Observable<BaseApiEntity> requestAgencyAdd(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    @POST("v3/api/booker/edit")
    Observable<BaseApiEntity> requestAgencyModify(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * Booker deletion follows the department pattern: a DELETE with only query parameters.
     */
    @DELETE("v3/api/booker/delete")
    Observable<BaseApiEntity> requestAgencyDelete(@QueryMap Map<String, Object> parameter);

    @POST("v3/api/company/add")
    Observable<BaseApiEntity> requestCompanyAdd(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * Token swapping uses only query parameters and an untyped reply.
     */
    @POST("v2/api/business/login/swapToken")
    Observable<BaseApiEntity> requestSwapToken(@QueryMap Map<String, Object> parameter);

    /**
     * Identical request to requestBDeToken above.
     */
    @POST("v1/api/user/deToken")
    Observable<BaseApiEntity> requestDeToken(@QueryMap Map<String, Object> parameter);

    /**
     * The nowpay approval is a PUT with query parameters only, while prepay below also sends a
     * body.
     */
    @PUT("v3/api/tenant/agreement/approve/nowpay")
    Observable<BaseApiEntity> requestAgreementNowPay(@QueryMap Map<String, Object> parameter);

    @PUT("v3/api/tenant/agreement/approve/prepay")
    Observable<BaseApiEntity> requestAgreementPrepay(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * Adding an employee is a POST while editing uses PUT; both take a caller-built body.
     */
    @POST("v3/api/bizuser/add")
    Observable<BaseApiEntity> requestEmployeeAdd(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    @PUT("v3/api/bizuser/edit")
    Observable<BaseApiEntity> requestEmployeeEdit(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    @POST("v3/api/bizuser/approval")
    Observable<BaseApiEntity> requestEmployeeApproval(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);

    /**
     * The DELETE has no path id; the query map selects the user.
     */
    @DELETE("v3/api/bizuser/close")
    Observable<BaseApiEntity> requestEmployeeClose(@QueryMap Map<String, Object> parameter);

    /**
     * Invite and QR code generation return raw replies, so their data is read without a declared
     * type.
     */
    @POST("v3/api/bizuser/invite")
    Observable<BaseApiEntity> requestEmployeeLink(@QueryMap Map<String, Object> parameter);

    @POST("v3/api/bizuser/genQr")
    Observable<BaseApiEntity> requestEmployeeQRCode(@QueryMap Map<String, Object> parameter);

    /**
     * The list filter and paging go in the body; the reply is paged in BaseListEntity.
     */
    @POST("v3/api/bizuser/list")
    Observable<BaseApiEntity<BaseListEntity<EmployeeInfoModel>>> requestEmployeeList(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);
    @POST("v3/api/bizuser/quitTime")
    Observable<BaseApiEntity> requestEmployeeQuitTime(@QueryMap Map<String, Object> parameter);
    /**
     * Internal and external users are read from different paths but both decode to
     * EmployeeInfoModel.
     */
    @GET("v3/api/bizuser/getInfo")
    Observable<BaseApiEntity<EmployeeInfoModel>> requestEmployeeInfo(@QueryMap Map<String, Object> parameter);
    @GET("v3/api/extuser/getInfo")
    Observable<BaseApiEntity<EmployeeInfoModel>> requestOutSideDetail(@QueryMap Map<String, Object> parameter);
    /**
     * External users are deleted by a path id, unlike internal users, which are closed through
     * query parameters.
     */
    @DELETE("v3/api/extuser/delete/{id}")
    Observable<BaseApiEntity> requestOutSideDelete(@Path("id")String id, @QueryMap Map<String, Object> parameter);

    @POST("v3/api/extuser/list")
    Observable<BaseApiEntity<BaseListEntity<BOutsidePersonModel>>> requestOutSideList(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);
    @POST("v3/api/extuser/add")
    Observable<BaseApiEntity> requestOutSideAdd(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);
    @POST("v3/api/extuser/edit")
    Observable<BaseApiEntity> requestOutSideEdit(@QueryMap Map<String, Object> parameter, @Body RequestBody requestBody);
    /**
     * The export reply data is a String.
     */
    @POST("v3/api/tenantWallet/export")
    Observable<BaseApiEntity<String>> requestExportAccountDetail(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * Same GET as requestWalletDetail; type is boxed, so null omits it from the query.
     */
    @GET("v3/api/tenantWallet/current")
    Observable<BaseApiEntity<TenantWalletVO>> requestTenantWallet(@Query("type") Integer type, @QueryMap Map<String, Object> params);

    /**
     * Returns the latest period bill as a single TenantWalletPeriodBillVO.
     */
    @GET("v3/api/tenantWallet/periodBill")
    Observable<BaseApiEntity<TenantWalletPeriodBillVO>> requestLatestPeriodBill(@QueryMap Map<String, Object> params);

    @GET("v3/api/user/pay-ways")
    Observable<BaseApiEntity<List<String>>> requestPayWays(@Query("bizOrderId") String bizOrderId, @Query("bizType") String bizType, @QueryMap Map<String, Object> params);

    /**
     * payOrderNo is placed in the path and reason in the query; a null reason is dropped from the
     * URL, not sent empty.
     */
    @POST("v3/api/pay-orders/approve/cancel/{payOrderNo}")
    Observable<BaseApiEntity<String>> requestCancelOrder(@Path("payOrderNo") String payOrderNo, @Query("reason") String reason, @QueryMap Map<String, Object> params);

    /**
     * Page numbers are primitive ints and always sent; the items are BTenantWalletPeriodBillVO, a
     * different class from the single latest bill.
     */
    @GET("v3/api/tenantWallet/periodBill/list")
    Observable<BaseApiEntity<PageResult<BTenantWalletPeriodBillVO>>> requestWalletPeriodBillList(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @QueryMap Map<String, Object> params);

    @GET("v3/api/tenantWallet/current")
    Observable<BaseApiEntity<TenantWalletVO>> requestWalletDetail(@Query("type") Integer type, @QueryMap Map<String, Object> params);

    /**
     * The reply data is decoded straight into BigDecimal, so the server must return a plain number
     * there.
     */
    @GET("v3/api/tenantWallet/monthConsumeTotal")
    Observable<BaseApiEntity<BigDecimal>> requestMonthConsumeTotal(@QueryMap Map<String, Object> params);

    /**
     * Audit rule delete and detail take the rule id as a query parameter rather than in the path.
     */
    @POST("v3/api/travel/audit/rule/delete")
    Observable<BaseApiEntity<String>> deleteTravelAuditRule(@Query("id") String id, @QueryMap Map<String, Object> params);

    @GET("v3/api/travel/audit/rule/detail")
    Observable<BaseApiEntity<TravelAuditRuleVO>> queryTravelAuditRuleDetail(@Query("id") String id, @QueryMap Map<String, Object> params);

    /**
     * Posts a candidate rule body and gets back a String; the body is built by the caller.
     */
    @POST("v3/api/travel/audit/rule/duplicate/check")
    Observable<BaseApiEntity<String>> duplicateCheck(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * A POST whose inputs are all in the query string: map entries first, then pageNo and
     * pageSize.
     */
    @POST("v3/api/travel/audit/rule/list")
    Observable<BaseApiEntity<PageResult<TravelAuditRuleVO>>> requestAuditRuleList(@QueryMap Map<String, Object> params, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @POST("v3/api/travel/audit/rule/edit")
    Observable<BaseApiEntity<String>> editTravelAuditRule(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @POST("v3/api/travel/audit/rule/add")
    Observable<BaseApiEntity<String>> saveTravelAuditRule(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * Fetches the rule that applies to the current caller, with no id argument.
     */
    @GET("v3/api/travel/audit/rule/mine")
    Observable<BaseApiEntity<TravelAuditRuleVO>> requestTravelAuditRuleMine(@QueryMap Map<String, Object> params);

    /**
     * A draft is saved with a body, and the later state changes (submit, cancel, remind, delete,
     * close) each take only the applyId in the query.
     */
    @POST("v3/api/travel/apply/saveDraft")
    Observable<BaseApiEntity<String>> saveApply(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @POST("v3/api/travel/apply/submitAudit")
    Observable<BaseApiEntity<String>> submitAudit(@Query("applyId") String applyId, @QueryMap Map<String, Object> params);

    /**
     * Order audit submission sends a body instead of the applyId used by submitAudit.
     */
    @POST("v3/api/travel/apply/submitOrderAudit")
    Observable<BaseApiEntity<String>> submitOrderAudit(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @POST("v3/api/travel/apply/cancelAudit")
    Observable<BaseApiEntity<String>> revokeApply(@Query("applyId") String applyId, @QueryMap Map<String, Object> params);

    @POST("v3/api/travel/apply/remindAudit")
    Observable<BaseApiEntity<String>> remindAudit(@Query("applyId") String applyId, @QueryMap Map<String, Object> params);

    /**
     * Same GET and arguments as requestApprovalList; any difference in what is listed comes from
     * the map the caller passes.
     */
    @GET("v3/api/travel/apply/list")
    Observable<BaseApiEntity<PageResult<TravelApplyVO>>> requestApplyList(@QueryMap Map<String, Object> params, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("v3/api/travel/apply/list")
    Observable<BaseApiEntity<PageResult<TravelApplyVO>>> requestApprovalList(@QueryMap Map<String, Object> params, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Audited history, to-do list and the to-do count below are separate endpoints; the count is
     * decoded as a Long.
     */
    @GET("v3/api/travel/apply/myAuditedList")
    Observable<BaseApiEntity<PageResult<TravelApplyVO>>> requestApprovalHistory(@QueryMap Map<String, Object> params, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("v3/api/travel/apply/myTodoAuditCount")
    Observable<BaseApiEntity<Long>> requestWaitApprovalCount(@QueryMap Map<String, Object> params);

    /**
     * Detail is looked up by applyId in the query, returning one TravelApplyVO.
     */
    @GET("v3/api/travel/apply/detail")
    Observable<BaseApiEntity<TravelApplyVO>> queryTravelApplyDetail(@Query("applyId") String applyId, @QueryMap Map<String, Object> params);

    /**
     * taskId, outcome and comment are separate query values, each dropped from the URL when null,
     * so an approval without a comment sends no comment parameter.
     */
    @POST("v3/api/travel/apply/auditOperate")
    Observable<BaseApiEntity<String>> requestAuditOperate(@Query("taskId") String taskId, @Query("outcome") String outcome, @Query("comment") String comment, @QueryMap Map<String, Object> params);

    @GET("v3/api/travel/apply/myTodoAudit")
    Observable<BaseApiEntity<PageResult<TravelApplyVO>>> requestMyTodoAudit(@QueryMap Map<String, Object> params, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @POST("v3/api/travel/apply/delete")
    Observable<BaseApiEntity<String>> deleteApply(@Query("applyId") String applyId, @QueryMap Map<String, Object> params);

    @POST("v3/api/travel/apply/closeApply")
    Observable<BaseApiEntity<String>> closeApply(@Query("applyId") String applyId, @QueryMap Map<String, Object> params);

    /**
     * payWay goes in the query ahead of the map entries, while the booking itself is the body; the
     * reply is a PayOrderEntity.
     */
    @POST("v3/api/business/flight/order")
    Observable<BaseApiEntity<PayOrderEntity>> flightOrderBookV3(@Query("payWay") String payWay, @Body RequestBody requestBody, @QueryMap Map<String, Object> parameter);

    /**
     * The whole audit detail and the audit record list below both take the applyId as a query
     * value.
     */
    @GET("v3/api/travel/apply/getAuditWholeDetail")
    Observable<BaseApiEntity<TravelAuditWholeDetailVO>> getAuditWholeDetail(@Query("applyId") String applyId, @QueryMap Map<String, Object> parameter);

    @GET("v3/api/travel/apply/getAuditRecordList")
    Observable<BaseApiEntity<List<TravelAuditRecordVO>>> getAuditRecordList(@Query("applyId") String applyId, @QueryMap Map<String, Object> parameter);

    /**
     * Message receive settings are read as MsgReceiveConfigVO and saved by updateMsgConfig with a
     * body.
     */
    @GET("v3/api/msgReceiveConfig/getConfig")
    Observable<BaseApiEntity<MsgReceiveConfigVO>> requestMsgConfigDetail(@QueryMap Map<String, Object> parameter);

    @POST("v3/api/msgReceiveConfig/saveConfig")
    Observable<BaseApiEntity<String>> updateMsgConfig(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * The four standard list calls (common, hotel, flight, train) share one shape: filters in the
     * body, paging in the query after the map. They differ only in path and item type.
     */
    @POST("v3/api/common/travel/standard/list")
    Observable<BaseApiEntity<PageResult<CommonTravelStandardRuleVO>>> getBTravelStandardPageListCommon(@QueryMap Map<String, Object> map, @Body RequestBody body, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @POST("v3/api/hotel/travel/standard/list")
    Observable<BaseApiEntity<PageResult<HotelTravelStandardRuleVO>>> getBTravelStandardPageListHotel(@QueryMap Map<String, Object> map, @Body RequestBody body, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @POST("v3/api/flight/travel/standard/list")
    Observable<BaseApiEntity<PageResult<BTravelFlightStandardVO>>> getBTravelStandardPageList(@QueryMap Map<String, Object> map, @Body RequestBody body, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @POST("v3/api/train/travel/standard/list")
    Observable<BaseApiEntity<PageResult<TrainTravelStandardRuleVO>>> getBTravelStandardPageListTrain(@QueryMap Map<String, Object> map, @Body RequestBody body, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Deletes for the four standard families take the rule id as a query value on a POST.
     */
    @POST("v3/api/common/travel/standard/delete")
    Observable<BaseApiEntity<String>> deleteCommonRule(@Query("id") String id, @QueryMap Map<String, Object> params);

    @POST("v3/api/train/travel/standard/delete")
    Observable<BaseApiEntity<String>> deleteTrainRule(@Query("id") String id, @QueryMap Map<String, Object> params);

    @POST("v3/api/flight/travel/standard/delete")
    Observable<BaseApiEntity<String>> deleteFlightRule(@Query("id") String id, @QueryMap Map<String, Object> params);

    @POST("v3/api/hotel/travel/standard/delete")
    Observable<BaseApiEntity<String>> deleteHotelRule(@Query("id") String id, @QueryMap Map<String, Object> params);

    /**
     * The add calls post the whole rule as a body and return a String.
     */
    @POST("v3/api/common/travel/standard/add")
    Observable<BaseApiEntity<String>> saveCommonRule(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @POST("v3/api/train/travel/standard/add")
    Observable<BaseApiEntity<String>> saveTrainRule(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @POST("v3/api/flight/travel/standard/add")
    Observable<BaseApiEntity<String>> saveFlightRule(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @POST("v3/api/hotel/travel/standard/add")
    Observable<BaseApiEntity<String>> saveHotelRule(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * City level delete takes an id in the query; save posts the level as a body.
     */
    @POST("v3/api/hotel/city/level/delete")
    Observable<BaseApiEntity<String>> deleteCityLevel(@Query("id") String id, @QueryMap Map<String, Object> params);

    @POST("v3/api/hotel/city/level/save")
    Observable<BaseApiEntity<String>> saveCityLevel(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * The edit calls mirror the add calls: same body argument, an edit path and a String reply.
     */
    @POST("v3/api/common/travel/standard/edit")
    Observable<BaseApiEntity<String>> editCommonRule(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @POST("v3/api/train/travel/standard/edit")
    Observable<BaseApiEntity<String>> editTrainRule(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @POST("v3/api/flight/travel/standard/edit")
    Observable<BaseApiEntity<String>> editFlightRule(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @POST("v3/api/hotel/travel/standard/edit")
    Observable<BaseApiEntity<String>> editHotelRule(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * Toggles the over-limit reason setting on the common standard by posting a body.
     */
    @POST("v3/api/common/travel/standard/toggleReasonStatus")
    Observable<BaseApiEntity<String>> updateOverLimitReason(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * Detail reads for each standard family take the rule id as a query value and return that
     * family's model.
     */
    @GET("v3/api/common/travel/standard/detail")
    Observable<BaseApiEntity<CommonTravelStandardRuleVO>> queryCommonRuleDetail(@Query("id") String id, @QueryMap Map<String, Object> params);

    @GET("v3/api/flight/travel/standard/detail")
    Observable<BaseApiEntity<FlightTravelStandardRuleVO>> queryFlightRuleDetail(@Query("id") String id, @QueryMap Map<String, Object> params);

    @GET("v3/api/train/travel/standard/detail")
    Observable<BaseApiEntity<TrainTravelStandardRuleVO>> queryTrainRuleDetail(@Query("id") String id, @QueryMap Map<String, Object> params);

    @GET("v3/api/hotel/travel/standard/detail")
    Observable<BaseApiEntity<HotelTravelStandardRuleVO>> queryHotelRuleDetail(@Query("id") String id, @QueryMap Map<String, Object> params);

    /**
     * Same PUT as requestBUpdateInvoiceHead, with the reply typed as String.
     */
    @PUT("v3/api/invoiceManageConfig/invoice-titles/{id}")
    Observable<BaseApiEntity<String>> editInvoiceTitle(@Path("id") String id, @Body RequestBody body, @QueryMap Map<String, Object> params);

    @DELETE("v3/api/invoiceManageConfig/invoice-titles/{id}")
    Observable<BaseApiEntity<String>> deleteInvoiceTitle(@Path("id") String id, @QueryMap Map<String, Object> params);

    /**
     * Same GET as requestBInvoiceHead, decoding items as InvoiceTitleVO.
     */
    @GET("v3/api/invoiceManageConfig/invoice-titles")
    Observable<BaseApiEntity<List<InvoiceTitleVO>>> requestInvoiceTitleList(@QueryMap Map<String, Object> params);

    /**
     * The invoice management config is read here and written by updateInvoiceConfig.
     */
    @GET("v3/api/invoiceManageConfig/getConfig")
    Observable<BaseApiEntity<InvoiceManageConfigVO>> requestInvoiceConfigDetail(@QueryMap Map<String, Object> params);

    @POST("v3/api/invoiceManageConfig/invoice-titles")
    Observable<BaseApiEntity<String>> saveInvoiceTitle(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @POST("v3/api/invoiceManageConfig/saveConfig")
    Observable<BaseApiEntity<String>> updateInvoiceConfig(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * Cost centre detail and delete take the id as a query value.
     */
    @GET("v3/api/costCenter/detail")
    Observable<BaseApiEntity<CostCenterVO>> queryCostCenterDetail(@Query("id") String id, @QueryMap Map<String, Object> params);

    /**
     * Same GET and arguments as requestCostCenterPage, so both return the same page for the same
     * inputs.
     */
    @GET("v3/api/costCenter/list")
    Observable<BaseApiEntity<PageResult<CostCenterVO>>> requestCostCenterList(@QueryMap Map<String, Object> params, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("v3/api/costCenter/list")
    Observable<BaseApiEntity<PageResult<CostCenterVO>>> requestCostCenterPage(@QueryMap Map<String, Object> params, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Cost centre edit and add post a body and return a String.
     */
    @POST("v3/api/costCenter/edit")
    Observable<BaseApiEntity<String>> editCostCenter(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @POST("v3/api/costCenter/delete")
    Observable<BaseApiEntity<String>> deleteCostCenter(@Query("id") String id, @QueryMap Map<String, Object> params);

    @POST("v3/api/costCenter/add")
    Observable<BaseApiEntity<String>> saveCostCenter(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * Same GET and arguments as requestTenantProjectPage.
     */
    @GET("v3/api/tenantProject/list")
    Observable<BaseApiEntity<PageResult<TenantProjectVO>>> requestTenantProjectList(@QueryMap Map<String, Object> params, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("v3/api/tenantProject/list")
    Observable<BaseApiEntity<PageResult<TenantProjectVO>>> requestTenantProjectPage(@QueryMap Map<String, Object> params, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("v3/api/tenantProject/detail")
    Observable<BaseApiEntity<TenantProjectVO>> queryTenantProjectDetail(@Query("id") String id, @QueryMap Map<String, Object> params);

    /**
     * A single endpoint both creates and updates projects; the body decides which.
     */
    @POST("v3/api/tenantProject/saveOrUpdate")
    Observable<BaseApiEntity<String>> saveTenantProject(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @POST("v3/api/tenantProject/delete")
    Observable<BaseApiEntity<String>> deleteTenantProject(@Query("id") String id, @QueryMap Map<String, Object> params);

    /**
     * The bill summary and bill page take the same kind of body; the page also sends pageNo and
     * pageSize before the map entries.
     */
    @POST("v3/api/tenantWallet/bill/summary")
    Observable<BaseApiEntity<SummaryVO>> requestWalletBillSummary(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @POST("v3/api/tenantWallet/bill/list")
    Observable<BaseApiEntity<PageResult<BTenantWalletBillVO>>> requestWalletBillPage(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * A POST with no body that returns every flight service config entry the server sends, as a
     * list.
     */
    @POST("v3/api/flight/service/config/list")
    Observable<BaseApiEntity<List<FlightServiceConfigVO>>> requestFlightServiceConfig(@QueryMap Map<String, Object> params);

    @POST("v3/api/flight/service/config/edit")
    Observable<BaseApiEntity<String>> updateServiceEnable(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * The train and hotel service configs are single objects read by GET and changed by the
     * matching edit POST.
     */
    @GET("v3/api/train/service/config/detail")
    Observable<BaseApiEntity<TrainServiceConfigVO>> requestTrainServiceConfig(@QueryMap Map<String, Object> params);

    /**
     * Train order detail is on a v1 path and is looked up by query parameters.
     */
    @GET("v1/api/train/detail")
    Observable<BaseApiEntity<TrainOrderDto>> requestTrainOrderDetail(@QueryMap Map<String, Object> params);

    @POST("v3/api/train/service/config/edit")
    Observable<BaseApiEntity<String>> updateTrainService(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @GET("v3/api/hotel/service/config/detail")
    Observable<BaseApiEntity<HotelServiceConfigVO>> requestHotelServiceConfig(@QueryMap Map<String, Object> params);

    @POST("v3/api/hotel/service/config/edit")
    Observable<BaseApiEntity<String>> updateHotelService(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * The reply data is typed as Object, so its contents are decoded without a specific model.
     */
    @POST("v3/api/company/config/rel/settle/batchSave")
    Observable<BaseApiEntity<Object>> updateSelfPayItemConfig(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * Returns the flight standard rule in effect for the current user, with no id argument.
     */
    @GET("v3/api/flight/travel/standard/currentUser/effectiveRule")
    Observable<BaseApiEntity<FlightTravelStandardRuleVO>> requestFlightEffectiveRule(@QueryMap Map<String, Object> params);

    /**
     * tenantId goes before the map entries in the query; null omits it.
     */
    @GET("v3/api/company/config/settle/detail")
    Observable<BaseApiEntity<TenantSettleCompositeVO>> requestSettleConfigDetail(@Query("tenantId") String tenantId, @QueryMap Map<String, Object> params);

    @POST("v3/api/company/config/settle/save")
    Observable<BaseApiEntity<Object>> updateSettleConfig(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * Here tenantId is declared after the map, so it follows the map entries in the URL.
     */
    @GET("v3/api/company/config/audit/common")
    Observable<BaseApiEntity<TenantAuditCommonVO>> requestAuditCommonConfig(@QueryMap Map<String, Object> params, @Query("tenantId") String tenantId);

    @POST("v3/api/company/config/audit/common/save")
    Observable<BaseApiEntity<String>> editAuditCommonConfig(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * Role filters go in the body; paging is sent as query values ahead of the map.
     */
    @POST("v3/api/role/list")
    Observable<BaseApiEntity<PageResult<RoleListVO>>> queryRoleList(@Body RequestBody body, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @QueryMap Map<String, Object> params);

    /**
     * Role and position assignment add and delete each post a body listing the users.
     */
    @POST("v3/api/role/assignUser/add")
    Observable<BaseApiEntity<String>> assignRoleUserAdd(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @POST("v3/api/role/assignUser/delete")
    Observable<BaseApiEntity<String>> assignRoleUserDelete(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @POST("v3/api/position/assignUser/add")
    Observable<BaseApiEntity<String>> assignPositionUserAdd(@Body RequestBody body, @QueryMap Map<String, Object> params);

    @POST("v3/api/position/assignUser/delete")
    Observable<BaseApiEntity<String>> assignPositionUserDelete(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * Two query maps and a body: entries of map come before those of params, and a key present in
     * both is sent twice.
     */
    @POST("v3/api/role/userListByRole")
    Observable<BaseApiEntity<PageResult<RoleUserVO>>> requestRoleUserList(@QueryMap Map<String, Object> map, @QueryMap Map<String, Object> params, @Body RequestBody body);

    /**
     * Same layout as requestRoleUserList, for position users.
     */
    @POST("v3/api/position/userListByPosition")
    Observable<BaseApiEntity<PageResult<PositionUserVO>>> requestPositionUserList(@QueryMap Map<String, Object> map, @QueryMap Map<String, Object> params, @Body RequestBody body);

    /**
     * A new position is posted as a body and the reply data is a String.
     */
    @POST("v3/api/position/add")
    Observable<BaseApiEntity<String>> addPosition(@Body RequestBody body, @QueryMap Map<String, Object> params);

    /**
     * Same two-map layout as the user list calls; the reply pages PositionListVO items.
     */
    @POST("v3/api/position/list")
    Observable<BaseApiEntity<PageResult<PositionListVO>>> requestPositionList(@QueryMap Map<String, Object> map, @QueryMap Map<String, Object> params, @Body RequestBody body);

}
