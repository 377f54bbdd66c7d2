/*
 * Declares the client side of the app's remote calls: each method takes its request inputs and
 * hands back an RxJava Observable whose item is a BaseApiEntity. Inputs come in several shapes
 * that callers must match exactly: loose positional strings, single pre-built body strings,
 * String-to-Object maps, separate header and body maps, typed DTOs, multipart parts, and, for a
 * few calls, an Android Context. Many calls come in pairs or families (V2/V3, ForUnLogin,
 * voluntary and unvoluntary) with the same parameter list. The interface holds no state, and its
 * signatures express no required order of calls.
 */
package com.sysafen.line.net.api;

import android.content.Context;

import com.sysafen.line.entitys.BaseApiEntity;
import com.sysafen.line.entitys.BaseListEntity;
import com.sysafen.line.entitys.CarOrderEntity;
import com.sysafen.line.entitys.CheckUserNameResultDto;
import com.sysafen.line.entitys.ContactAddrEntity;
import com.sysafen.line.entitys.ContactDeleteResultDto;
import com.sysafen.line.entitys.ContactDto;
import com.sysafen.line.entitys.ContactQueryItemDto;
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
import com.sysafen.line.entitys.PassengerEntity;
import com.sysafen.line.entitys.PassengersEntity;
import com.sysafen.line.entitys.PayOrderEntity;
import com.sysafen.line.entitys.PersonDetEntity;
import com.sysafen.line.entitys.PriceDto;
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

/**
 * Every call returns an Observable around BaseApiEntity. Where the entity is left raw, the
 * payload type is unchecked, so a caller reading its data has to check or cast it without help
 * from the compiler.
 */
public interface NetProvider {

    /**
     * Header values and body values travel in two separate maps here, the same split used later by
     * the hotel, geocode and ticket-status calls; putting a key in the wrong map still compiles.
     */
    Observable<BaseApiEntity> requestLocation(Map<String,Object> header, Map<String,Object> body);

    /**
     * The Context is passed in alongside the phone number for the implementation to use; the raw
     * result leaves the payload type for the caller to check.
     */
    Observable<BaseApiEntity> requestLoginVeri(Context context, String phone);

    /**
     * This call and requestVerifyCodeV2 below take the same phone and captcha strings, and only
     * this one also needs a Context; both return a raw entity.
     */
    Observable<BaseApiEntity> requestVerifyCode(Context context,String phone,String captcha);

    Observable<BaseApiEntity> requestVerifyCodeV2(String phone,String captcha);

    Observable<BaseApiEntity> requestRegisterVerify(Map<String,Object> maps);

    /**
     * After the Context come seven String parameters in a fixed order. Because they share one
     * type, swapping two of them, for example city and phone, still compiles and only shows up at
     * runtime.
     */
    Observable<BaseApiEntity> requestRegister(Context context, String workUnit, String password, String depositBank, String city, String phone,
                                                 String name, String idcNo);

    /**
     * The area code is a separate argument from the phone number, and time is a long rather than a
     * String, so it cannot be passed where the text fields go.
     */
    Observable<BaseApiEntity> requestVerifyCodeLogin(Context context, String phone, String verifyCode, String areaCode,long time);

    /**
     * This call and requestCheckImageCode are both keyed by the phone string; the check call also
     * carries the code the user typed.
     */
    Observable<BaseApiEntity> requestImageCode(String phone);

    /**
     * requestLogin, requestUnitSign and requestLoginPhone all take a single map, so the keys each
     * one expects are not visible in the signatures.
     */
    Observable<BaseApiEntity> requestLogin(Map<String,Object> maps);

    Observable<BaseApiEntity> requestUnitSign(Map<String,Object> maps);

    /**
     * Unlike most order lookups in this interface, the payload is typed, here as TrainOrderDto, so
     * callers read the data without a cast.
     */
    Observable<BaseApiEntity<TrainOrderDto>> requestOrderDetail(String orderNo);

    Observable<BaseApiEntity> requestLoginPhone(Map<String,Object> maps);

    /**
     * This call, requestPassengerPage and requestPassengerOrderList all wrap PassengerListModel in
     * BaseListEntity. Only the order-list call splits its input into headers and params.
     */
    Observable<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestPassengerListV2(Map<String,Object> maps);

    Observable<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestPassengerPage(Map<String,Object> maps);

    Observable<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestPassengerOrderList(Map<String,Object> headers,Map<String,Object> params);

    Observable<BaseApiEntity> requestCheckImageCode(String phone,String imageCode);

    /**
     * Both QR calls take a session id string; the login call also takes a platform string and the
     * scan call takes only the session id.
     */
    Observable<BaseApiEntity> requestLoginQRCode(String sessionId,String userPlatform);

    Observable<BaseApiEntity> requestScanQRCode(String sessionId);

    /**
     * This call and requestDeToken take no arguments, so anything they send has to come from the
     * implementation itself.
     */
    Observable<BaseApiEntity> requestSts();

    Observable<BaseApiEntity> requestDeToken();

    /**
     * The payload is a plain List, while requestPassengerListV2 wraps the same element type in
     * BaseListEntity, so code written for one of these results cannot read the other unchanged.
     */
    Observable<BaseApiEntity<List<PassengerListModel>>> requestPassengerList(Map<String,Object> maps);

    Observable<BaseApiEntity> requestConfig(Map<String,Object> maps);

    Observable<BaseApiEntity> requestFeedBack(String feedBack);

    Observable<BaseApiEntity<LatestEntity>> requestLatest(String version);

    /**
     * The parameter is named like an entity but typed String, so the caller must pass the text
     * form rather than a TrainBookEntity object.
     */
    Observable<BaseApiEntity<TrainBookEntity>> requestTrainBook(String trainBookEntity);

    /**
     * This call yields a single nested TrainOrderEntity.RecordsBean, whereas requestTrainOrder
     * further down yields the whole TrainOrderEntity.
     */
    Observable<BaseApiEntity<TrainOrderEntity.RecordsBean>> requestTrainsOrders(String orderNo);

    Observable<BaseApiEntity> requestNewContact(String contact);

    Observable<BaseApiEntity> requestIntegral(String goodsId);

    /**
     * Paging arguments are plain ints named offset here and in the car, meet and meal order calls,
     * but page in the integral and hotel order calls. The signatures do not say whether either
     * counts items or pages.
     */
    Observable<BaseApiEntity<IntegralRecordEntity>> requestIntegralRecords(int offset);

    Observable<BaseApiEntity> requestDelContact(String contact_id);

    Observable<BaseApiEntity<List<ContactAddrEntity>>> requestContacts();

    Observable<BaseApiEntity<ApplyInvoiceModel>> requestApplyInvoiceList();

    Observable<BaseApiEntity<List<ApplyInvoiceRecordModel>>> requestApplyInvoiceRecordList(int offset);

    /**
     * The status string filters nothing on its own here; it is sent with the offset, and the same
     * two-argument shape is repeated by requestMeetOrder and requestMealOrder.
     */
    Observable<BaseApiEntity<CarOrderEntity>> requestCarOrder(int offset, String status);

    Observable<BaseApiEntity> requestCars(String content);

    Observable<BaseApiEntity<ApplyInvoiceRecordAddressModel>> requestApplyInvoiceRecordAddress(String invoiceRecordId);

    Observable<BaseApiEntity> requestSignOut();

    /**
     * upLoadFileUrl and upLoadFile have the same signature, a list of multipart parts plus a type
     * string, so the compiler will not catch a call to the wrong one.
     */
    Observable<BaseApiEntity> upLoadFileUrl(List<MultipartBody.Part> parts,String type);

    Observable<BaseApiEntity> upLoadFile(List<MultipartBody.Part> parts,String type);

    /**
     * The certificate goes as a String named certBase64, so the caller encodes the image before
     * the call; the result is typed as FaceVerifyResultDto.
     */
    Observable<BaseApiEntity<FaceVerifyResultDto>> requestFaceVerify(String name, String idCard, String certBase64);

    Observable<BaseApiEntity> requestHotelRefund(String order_id);

    Observable<BaseApiEntity> requestModifyContact(String contact);

    Observable<BaseApiEntity<BaseListEntity<HotelOrderListModel>>> requestHotelOrderV2List(Map<String,Object> maps);

    Observable<BaseApiEntity<ApplyInvoiceDetailModel>> requestApplyInvoiceDetail(String ids);

    Observable<BaseApiEntity> requestDeleteOrder(String id);

    Observable<BaseApiEntity> requestDeleteHotelOrder(String order_id);

    Observable<BaseApiEntity> requestCancelInvoiceApply(String recordId);

    /**
     * The request is split into a map and a separate invoice string, unlike requestNewInvoice,
     * which takes only the string.
     */
    Observable<BaseApiEntity> requestApplyInvoice(Map<String,Object> maps, String invoice);

    /**
     * The four send calls starting here share one map signature and differ only by name; all
     * return a raw entity.
     */
    Observable<BaseApiEntity> requestSendVIVO(Map<String,Object> maps);

    Observable<BaseApiEntity> requestSendXIAOMI(Map<String,Object> maps);

    Observable<BaseApiEntity> requestSendHuawei(Map<String,Object> maps);

    Observable<BaseApiEntity> requestSendHONOR(Map<String,Object> maps);

    /**
     * Both city searches take a map and yield List<SearchResult>, so results from either one can
     * be handled by the same code.
     */
    Observable<BaseApiEntity<List<SearchResult>>> requestSearchCityTrain(Map<String,Object> maps);

    Observable<BaseApiEntity<List<SearchResult>>> requestSearchCity(Map<String,Object> maps);

    /**
     * Refund submission appears in several shapes: this call and requestSubmitRefundV3 take one
     * string, while requestSubmitRefund takes an order id plus a rule string.
     */
    Observable<BaseApiEntity> requestSubmitTrainRefund(String json);

    /**
     * The payload here is a single FlightModel, while requestOrderGlobalFlightInfo yields a List
     * of Object, so each element there has to be checked and cast by the caller.
     */
    Observable<BaseApiEntity<FlightModel>> requestOrderFlightInfo(String orderNo);

    Observable<BaseApiEntity<RefundChangeRuleModel>> requestSCRefundChangeRule(String ruleJson);

    Observable<BaseApiEntity> requestDelInvoice(String record_id);

    Observable<BaseApiEntity> requestNewInvoice(String invoice);

    Observable<BaseApiEntity<List<BannerModel>>> requestConfigBanner(Map<String,Object> maps);

    /**
     * The arguments run payOrderNo, bizType, bizOrderId, while requestRefundList takes payOrderNo,
     * bizOrderId, bizType. Both are all Strings, so copying a call from one to the other compiles
     * with two arguments swapped.
     */
    Observable<BaseApiEntity<List<RefundDetEntity>>> requestreFundDet(String payOrderNo, String bizType, String bizOrderId);

    Observable<BaseApiEntity<PersonDetEntity>> requestMine(Map<String,Object> maps);

    Observable<BaseApiEntity<RefundChangeRuleModel>> requestOrderBeforeRule(String json);

    Observable<BaseApiEntity> requestModifyMine(Map<String,Object> maps);

    /**
     * requestReundTrain and requestReundTicket share the parameter list orderId, operation, json
     * and both return a raw entity.
     */
    Observable<BaseApiEntity> requestReundTrain(String orderId, String operation, String json);

    Observable<BaseApiEntity> requestSubmitRefundFile(String json);

    Observable<BaseApiEntity> requestSubmitRefundV3(String refundInfo);

    Observable<BaseApiEntity<List<Object>>> requestOrderGlobalFlightInfo(String orderNo);

    /**
     * The id comes before the body string here, while requestUpdateInvoice and
     * requestUpdateContact put the body first and the id second; all are Strings, so the order is
     * not checked.
     */
    Observable<BaseApiEntity> requestModifyPassenger(String id, String json);

    /**
     * Cancelling and submitting a hotel order both take two maps; only the submit returns a typed
     * PayOrderEntity.
     */
    Observable<BaseApiEntity> submitCancelHotelOrder(Map<String,Object> maps,Map<String,Object> params);

    Observable<BaseApiEntity<PayOrderEntity>> submitHotelOrder(Map<String,Object> maps,Map<String,Object> params);

    Observable<BaseApiEntity> requestIntegralCount();

    /**
     * Each survey answer is a separate String in the list rather than one combined body.
     */
    Observable<BaseApiEntity> requestSurvey(List<String> questionList);

    /**
     * Unlike requestOrderBeforeRule, which takes a single JSON string, this rule query is built
     * from a map.
     */
    Observable<BaseApiEntity<RefundChangeRuleModel>> requestOrderAfterRule(Map<String,Object> maps);

    /**
     * requestAddPassenger and requestAddPassengerV2 take the same single string and return raw
     * entities, so the signature does not tell them apart.
     */
    Observable<BaseApiEntity> requestAddPassenger(String json);

    Observable<BaseApiEntity> requestAddPassengerV2(String json);

    Observable<BaseApiEntity> requestDeletePassenger(String passengerId);

    Observable<BaseApiEntity> requestSendEmail(String json);

    Observable<BaseApiEntity> requestMeet(String json);

    /**
     * Meet orders and meal orders use the same offset and status paging shape but have different
     * result types.
     */
    Observable<BaseApiEntity<MeetOrderEntity>> requestMeetOrder(int offset, String status);

    Observable<BaseApiEntity> requestMeal(String json);

    Observable<BaseApiEntity<MealOrderEntity>> requestMealOrder(int offset, String status);

    Observable<BaseApiEntity<BaseListEntity<TrainOrderDto>>> requestTrainOrderList(Map<String,Object> maps);

    /**
     * This call and the three passenger calls below take the account number and password as
     * explicit arguments, unlike most methods here.
     */
    Observable<BaseApiEntity<ContactQueryResultDto>> getPassengerContacts(String accountNo, String accountPwd);

    /**
     * Adding and editing take a ContactDto, while deletePassenger takes a ContactQueryItemDto, the
     * item type named after the query result.
     */
    Observable<BaseApiEntity<ContactUpdateResultDto>> addPassenger(String accountNo, String accountPwd, ContactDto passenger);

    /**
     * Contacts can be removed here by id alone or through requestDelContact by contact_id; both
     * return raw entities.
     */
    Observable<BaseApiEntity> deleteContact(String id);

    Observable<BaseApiEntity<ContactDeleteResultDto>> deletePassenger(String accountNo, String accountPwd, ContactQueryItemDto contacts);

    Observable<BaseApiEntity<ContactUpdateResultDto>> editPassenger(String accountNo, String accountPwd, ContactDto contacts);

    /**
     * The voluntary and unvoluntary change searches share one map signature and result type and
     * differ only by name.
     */
    Observable<BaseApiEntity<List<FlightChangeListModel>>> requestChangeFlightsForVoluntary(Map<String,Object> maps);

    Observable<BaseApiEntity<List<FlightChangeListModel>>> requestChangeFlightsForUnVoluntary(Map<String,Object> maps);

    /**
     * Both change-quote lists are keyed by changeOrderId plus a body string; the second names that
     * string ruleJson.
     */
    Observable<BaseApiEntity<List<QuoteModel>>> requestChangeQuoteList(String changeOrderId,String json);

    Observable<BaseApiEntity<List<QuoteModel>>> requestChangeQuoteVoluntaryList(String changeOrderId,String ruleJson);

    /**
     * All three arguments are Strings in the order orderId, operation, submitChange; the result is
     * typed CalcChangeModel.
     */
    Observable<BaseApiEntity<CalcChangeModel>> requestCalcChange(String orderId,String operation, String submitChange);

    /**
     * Calls returning PayOrderEntity mostly take the pay way first and the order body second, as
     * here and in trainOrderBook, flightOrderBook and the international submits.
     */
    Observable<BaseApiEntity<PayOrderEntity>> requestSubmitChange(String payWay, String ruleJson);

    Observable<BaseApiEntity<PayOrderEntity>> requestOrderInfo(String payOrderNo,Map<String,Object> params);

    Observable<BaseApiEntity<FlightChangeDetailModel>> requestChangeBooking(String order_no);

    /**
     * This quote call, requestFlightsQuotesV2 and requestQuoteForUnLogin all take one body string
     * and return List<TicketOfferEntity>.
     */
    Observable<BaseApiEntity<List<TicketOfferEntity>>> requestFlightsQuotes(String body);

    Observable<BaseApiEntity<List<OrderFlightDetailModel>>> requestChangeList(String id, int type);

    Observable<BaseApiEntity<List<InsuranceEntity>>> requestInsurances(String bizType);

    /**
     * Stations are passed as code strings along with a date string, while requestTrainV2 takes
     * four strings including a separate time.
     */
    Observable<BaseApiEntity<List<TrainEntity>>> requestTrain(String fromCode,String toCode,String departDate);

    Observable<BaseApiEntity<List<TrainStationEntity>>> requestTrainStation(String stationName);

    Observable<BaseApiEntity<List<TrainPasgerEntity>>> requestTrainPassagers(String u_id);

    Observable<BaseApiEntity<TrainOrderEntity>> requestTrainOrder(int offset, String status);

    /**
     * trainOrderBook, trainChangeOrderBook and requestTrainOrderBook all return PayOrderEntity;
     * the change call inserts orderId between the pay way and the body.
     */
    Observable<BaseApiEntity<PayOrderEntity>> trainOrderBook(String payType, String orderJson);

    Observable<BaseApiEntity<PayOrderEntity>> trainChangeOrderBook(String payWay, String orderId, String orderJson);

    Observable<BaseApiEntity<List<IntegralEntity>>> requestIntegralGoodList();

    Observable<BaseApiEntity<IntegralOrderEntity>> requestIntegralOrder(int page, String status);

    /**
     * The logged-in and ForUnLogin flight searches take identical arguments but return different
     * element types, FlightsEntitys here and FlightModel there, so results cannot be swapped.
     */
    Observable<BaseApiEntity<List<FlightsEntitys>>> requestFlights(Context context, String depCityName, String arrCityName, String depDate, boolean gov);

    Observable<BaseApiEntity<List<TicketOfferEntity>>> requestFlightsQuotesV2(String body);

    Observable<BaseApiEntity<List<HotelEntity>>> requestHotels(Context context, String hotelEntityJson);

    /**
     * Dates are passed as strings, so the format must match what the implementation sends; nothing
     * in the signature checks it.
     */
    Observable<BaseApiEntity<List<HotelRoomEntity>>> requestHotelRooms(String hotelId, String checkInDate, String checkOutDate);

    Observable<BaseApiEntity<List<PassengersEntity>>> requestPassengers();

    Observable<BaseApiEntity<List<String>>> requestPayWays();

    Observable<BaseApiEntity<List<TicketOfferEntity>>> requestQuoteForUnLogin(String body);

    Observable<BaseApiEntity<PayOrderEntity>> requestHotelOrder(String body);

    Observable<BaseApiEntity<HotelPriceCheckEntity>> requestPriceCheck(String hotelKey, String json);

    Observable<BaseApiEntity<HotelOrderEntity>> requestHotelOrderList(int page, String status);

    /**
     * Both passenger lookups return List<PassengersModel>; one takes an account id, the other a
     * body string.
     */
    Observable<BaseApiEntity<List<PassengersModel>>> requestFlightsPassenger(String accountId);

    Observable<BaseApiEntity<List<PassengersModel>>> requestFlightsPassengerNoSensitive(String body);

    Observable<BaseApiEntity<List<QuoteModel>>> requestFlightsQuotesForOrigin(String body);

    Observable<BaseApiEntity<List<FlightModel>>> requestInnerFlights(Map<String, Object> param);

    Observable<BaseApiEntity<List<FlightModel>>> requestFlightsForUnLogin(Context context, String depCityName, String arrCityName, String depDate, boolean gov);

    Observable<BaseApiEntity<MinRefundChangeBaggageDTO>> requestRuleInfo(String body);

    Observable<BaseApiEntity<List<InvoiceEntity>>> requestInvoice(String filter);

    Observable<BaseApiEntity<InvoiceFeeEntity>> requestInvoiceFee();

    /**
     * Six String arguments in a fixed order; swapping invoiceType and invoiceTitleId, say,
     * compiles without warning.
     */
    Observable<BaseApiEntity<PayOrderEntity>> requestInvoiceBook(String bizType,
                                                                String bizOrderId, String invoiceType, String contactAddressId, String invoiceTitleId, String payWay);

    /**
     * The three booking calls return List<TicketOrderEntity>; only the global one also takes a
     * header map, and requestBookingOrderId adds a change order id.
     */
    Observable<BaseApiEntity<List<TicketOrderEntity>>> requestGlobalBooking(Map<String, Object> headers, String flightsBookingEntity);

    Observable<BaseApiEntity<List<TicketOrderEntity>>> requestBooking(String flightsBookingEntity);

    Observable<BaseApiEntity<List<TicketOrderEntity>>> requestBookingOrderId(String changeOrderId, String json);

    /**
     * The Det call yields a list of FlightBookOrderEntity for an order id, while the Detr call
     * yields a single one for the same input type.
     */
    Observable<BaseApiEntity<List<FlightBookOrderEntity>>> requestFlightsBookOrderDet(String orderId);

    Observable<BaseApiEntity<FlightBookOrderEntity>> requestFlightsBookOrderDetr(String orderId);

    Observable<BaseApiEntity<List<FlightPasgOrderEntity>>> requestFlightsPasgersOrderDet(String orderId);

    Observable<BaseApiEntity> requestReundTicket(String orderId, String operation, String json);

    Observable<BaseApiEntity<PayOrderEntity>> flightOrderBook(String payType, String orderJson);

    Observable<BaseApiEntity> requestSubmitRefund(String orderId, String ruleJson);

    Observable<BaseApiEntity<List<FundDetailDtoV3>>> requestRefundList(String payOrderNo, String bizOrderId, String bizType);

    /**
     * Both check-in list calls take no arguments and yield List<FlightCheckInModel>.
     */
    Observable<BaseApiEntity<List<FlightCheckInModel>>> requestCheckInList();

    /**
     * Check-in, its cancel and the seat query all take one param map; only the seat query has a
     * typed payload.
     */
    Observable<BaseApiEntity> requestCheckInCancel(Map<String, Object> param);

    Observable<BaseApiEntity> requestCheckIn(Map<String, Object> param);

    Observable<BaseApiEntity<FlightCheckInSeatModel>> requestCheckInSeat(Map<String, Object> param);

    /**
     * The first and V2 hotel lists take a map but yield different models, HotelListModel and
     * HotelListV2Model, so switching versions changes the parsing code.
     */
    Observable<BaseApiEntity<HotelListModel>> requestHotelList(Map<String, Object> param);

    Observable<BaseApiEntity<HotelDetailModel>> requestHotelRoomMultiList(Map<String, Object> header, Map<String, Object> body);


    Observable<BaseApiEntity<HotelListV2Model>> requestHotelListV2(Map<String, Object> map);

    Observable<BaseApiEntity<HotelOptionModel>> requestHotelOption(String cityCode);

    Observable<BaseApiEntity<HotelFacilitiesModel>> requestHotelFacilities(Map<String, Object> header, Map<String, Object> body);

    /**
     * Both geocode directions return ReverseGeocodeModel and take separate header and body maps.
     */
    Observable<BaseApiEntity<ReverseGeocodeModel>> requestReverseGeocode(Map<String, Object> headers, Map<String, Object> body);
    Observable<BaseApiEntity<ReverseGeocodeModel>> requestGeocode(Map<String, Object> headers, Map<String, Object> body);

    /**
     * requestHotelCitySuggest and requestHotelCitySuggestKeyword both yield HotelSearchModel from
     * a map.
     */
    Observable<BaseApiEntity<HotelSearchModel>> requestHotelCitySuggest(Map<String, Object> map);

    /**
     * Room list and batch calls return raw entities from a map, so their payloads must be checked
     * by the caller.
     */
    Observable<BaseApiEntity> requestHotelRoomList(Map<String, Object> map);

    Observable<BaseApiEntity> requestHotelBatch(Map<String, Object> map);

    /**
     * Flight and train refund calculations share one map signature and the CalcRefundModel result.
     */
    Observable<BaseApiEntity<CalcRefundModel>> requestCalcRefund(Map<String, Object> map);
    Observable<BaseApiEntity<CalcRefundModel>> requestCalcRefundTrain(Map<String, Object> map);

    Observable<BaseApiEntity<List<FlightCheckInModel>>> requestCheckInRecordList();

    Observable<BaseApiEntity<HotelAreaModel>> requestHotelArea(String cityId);

    Observable<BaseApiEntity<List<HotelCityHotModel>>> requestCityHotInfo(Map<String, Object> map);

    /**
     * The single and list ticket-status calls take the same header and body maps but differ in
     * payload shape, one model against a list.
     */
    Observable<BaseApiEntity<FlightTicketStatusModel>> requestCheckTicketStatus(Map<String, Object> headers, Map<String, Object> body);

    Observable<BaseApiEntity<List<FlightTicketStatusModel>>> requestCheckTicketStatusList(Map<String, Object> headers, Map<String, Object> body);

    Observable<BaseApiEntity<HotelSearchModel>>  requestHotelCitySuggestKeyword(Map<String, Object> params);

    Observable<BaseApiEntity>  requestSaveOrderRule(String order_no,String saveTicketRule);

    Observable<BaseApiEntity<PayOrderEntity>>  requestTrainOrderBook(String payWay,String trainOrderInfo);

    Observable<BaseApiEntity<List<TrainServiceChargeDto>>> requestTrainServiceCharge();

    /**
     * Each international search has a ForUnLogin twin with the same signature; this first pair
     * takes only a header map, and the Back and V3 pairs add a body string.
     */
    Observable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlights(Map<String, Object> header);
    Observable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlightsForUnLogin(Map<String, Object> headers);

    Observable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuote(String body);
    Observable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuoteForUnLogin(String body);

    /**
     * The category string selects the request, and the payload is raw.
     */
    Observable<BaseApiEntity> requestInternationCity(String category);

    Observable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlightsBack(Map<String, Object> headers,String body);
    Observable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlightsBackForUnLogin(Map<String, Object> headers,String body);

    Observable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuoteV3(Map<String, Object> headers,String body);
    Observable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuoteForUnLoginV3(Map<String, Object> headers,String body);

    Observable<BaseApiEntity<PayOrderEntity>> submitInternationOrder(String payType, String orderJson);

    Observable<BaseApiEntity<PayOrderEntity>> submitInternationChangeOrder(String payWay, String ruleJson);

    Observable<BaseApiEntity<List<TrainEntityV2>>> requestTrainV2(String fromStationCode,String toStationCode,String time,String trainDt);

    Observable<BaseApiEntity<TrainStopRootDto>> requestTrainDetail(String trainNo, String startTime);

    /**
     * The name, password and train_id are three Strings in that order, and the result is
     * CheckUserNameResultDto.
     */
    Observable<BaseApiEntity<CheckUserNameResultDto>> requestTrainLogin(String name,String pwd,String train_id);

    /**
     * Unlike the other booking calls, this one takes typed objects rather than a body string, and
     * its payload is a String.
     */
    Observable<BaseApiEntity<String>> submitTrainOrder(TrainEntityV2 trainEntityV2, PriceDto priceBean, List<PassengerEntity> passengerBeans, String orderId);

    Observable<BaseApiEntity> requestDeleteTrainOrder(String order_id);

    Observable<BaseApiEntity> deleteTrip(String tripId);

    /**
     * The plane cancel takes operation before orderId, the reverse of requestReundTicket, and all
     * three arguments are Strings.
     */
    Observable<BaseApiEntity> requestPlaneCanclePay(String operation,String orderId, String cancelReason);

    Observable<BaseApiEntity> requestCanclePay(String pay_id);

    Observable<BaseApiEntity<HotelOrderDetailModel>> requestHotelOrderDetail(Map<String, Object> param);

    /**
     * The invoice detail is looked up by order_no, and its orders by a separate
     * userHotelInvoiceId.
     */
    Observable<BaseApiEntity<HotelInvoiceDetailModel>> requestHotelInvoiceDetail(String order_no);
    Observable<BaseApiEntity<List<HotelInvoiceDetailOrderModel>>>  requestHotelInvoiceDetailOrder(String userHotelInvoiceId);

    /**
     * Invoice records reuse FlightModel as their element type, the same model the order flight
     * lookup returns.
     */
    Observable<BaseApiEntity<List<FlightModel>>>  requestApplyInvoiceRecordFlight(String recordId);

    Observable<BaseApiEntity<List<ApplyInvoiceV2Model>>>  requestApplyInvoiceListV2(Map<String,Object> param);

    /**
     * The modify and apply V2 calls both take one body string and yield List<String>.
     */
    Observable<BaseApiEntity<List<String>>> requestModifyInvoiceV2(String body);

    /**
     * The pre-modify call yields ApplyInvoiceDetailModel, the same type as
     * requestApplyInvoiceDetail, so one reader handles both.
     */
    Observable<BaseApiEntity<ApplyInvoiceDetailModel>> requestPreModifyInvoiceV2(Map<String, Object> param);

    Observable<BaseApiEntity<List<String>>> requestApplyInvoiceV2(String body);

    Observable<BaseApiEntity<ApplyInvoiceRecordV2Model>>  requestApplyInvoiceRecordV2List(Map<String,Object> param);

    Observable<BaseApiEntity<List<InvoiceDetailModel>>>  requestApplyInvoiceDetailFromOrder(Map<String,Object> param);

    Observable<BaseApiEntity<InvoiceDetailModel>>  requestApplyInvoiceRecordV2Detail(Map<String,Object> param);

    /**
     * The flight order list and its V3 share one map signature and element type.
     */
    Observable<BaseApiEntity<BaseListEntity<OrderListFlightModel>>> requestFlightOrder(Map<String, Object> params);
    Observable<BaseApiEntity<BaseListEntity<OrderListFlightModel>>> requestFlightOrderV3(Map<String, Object> params);

    Observable<BaseApiEntity<List<InstancesOrderEntity>>> requestInstancesOrderDet(String bizType, String bizOrderId);

    Observable<BaseApiEntity> requestUpdateInvoice(String json, String invoiceId);

    /**
     * Old and new passwords are both Strings in that order; reversing them compiles.
     */
    Observable<BaseApiEntity> requestUpdatePwd(String password, String newPassword);

    Observable<BaseApiEntity> requestAddContact(String contact);

    /**
     * Adding and updating passengers both take a Context first; the update also takes an id
     * between the Context and the body.
     */
    Observable<BaseApiEntity> requestAddPassengers(Context context, String passengers);

    Observable<BaseApiEntity> requestUpdateContact(String json, String id);

    Observable<BaseApiEntity> requestUpdatePassengers(Context context, String id, String passengers);

    /**
     * Contacts are paged through BaseListEntity, like the passenger and order lists above.
     */
    Observable<BaseApiEntity<BaseListEntity<ContactListModel>>> requestContactList(Map<String, Object> params);

}
