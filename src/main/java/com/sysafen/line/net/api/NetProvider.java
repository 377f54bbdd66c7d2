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
     * Both arguments have the same map type. An entry put into the wrong map still compiles, so
     * the argument order is the only guard.
     */
    Observable<BaseApiEntity> requestLocation(Map<String,Object> maps, Map<String,Object> headerMap);

    Observable<BaseApiEntity> requestLoginVeri(Context context, String phone);

    Observable<BaseApiEntity> requestVerifyCode(Context context,String phone,String captcha);

    /**
     * Variant of requestVerifyCode with no Context parameter, usable where none is at hand.
     */
    Observable<BaseApiEntity> requestVerifyCodeV2(String phone,String captcha);

    Observable<BaseApiEntity> requestRegisterVerify(Map<String,Object> maps);

    Observable<BaseApiEntity> requestRegister(Context context, String phone, String pwd, String name, String mHomeAsUp, String homeKey,
                                                 String toString, String sign_code);

    Observable<BaseApiEntity> requestVerifyCodeLogin(Context context, String phone, String password, String picKey,long divisor);

    Observable<BaseApiEntity> requestImageCode(String loginFlag);

    Observable<BaseApiEntity> requestLogin(Map<String,Object> maps);

    Observable<BaseApiEntity> requestUnitSign(Map<String,Object> maps);

    /**
     * Returns TrainOrderDto, the same element type as requestTrainOrderList. The list and detail
     * views therefore read one model.
     */
    Observable<BaseApiEntity<TrainOrderDto>> requestOrderDetail(String orderNo);

    Observable<BaseApiEntity> requestLoginPhone(Map<String,Object> maps);

    Observable<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestPassengerListV2(Map<String,Object> maps);

    Observable<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestPassengerPage(Map<String,Object> maps);

    /**
     * The second map is a separate argument from the first. Entries are not merged by the
     * signature, so each must go into the map the implementation expects.
     */
    Observable<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestPassengerOrderList(Map<String,Object> maps,Map<String,Object> firstParams);

    Observable<BaseApiEntity> requestCheckImageCode(String loginFlag,String imageCode);

    Observable<BaseApiEntity> requestLoginQRCode(String checkCode,String imageCode);

    Observable<BaseApiEntity> requestScanQRCode(String checkCode);

    Observable<BaseApiEntity> requestSts();

    Observable<BaseApiEntity> requestDeToken();

    /**
     * Returns a bare list, while requestPassengerListV2 and requestPassengerPage wrap results in
     * BaseListEntity. Moving a caller between them changes how the payload is unwrapped.
     */
    Observable<BaseApiEntity<List<PassengerListModel>>> requestPassengerList(Map<String,Object> maps);

    Observable<BaseApiEntity> requestConfig(Map<String,Object> maps);

    Observable<BaseApiEntity> requestFeedBack(String feedBack);

    Observable<BaseApiEntity<LatestEntity>> requestLatest(String type);

    Observable<BaseApiEntity<TrainBookEntity>> requestTrainBook(String type);

    /**
     * Yields a single TrainOrderEntity.RecordsBean, not the paged TrainOrderEntity that
     * requestTrainOrder returns.
     */
    Observable<BaseApiEntity<TrainOrderEntity.RecordsBean>> requestTrainsOrders(String orderNo);

    Observable<BaseApiEntity> requestNewContact(String contact);

    Observable<BaseApiEntity> requestIntegral(String type);

    Observable<BaseApiEntity<IntegralRecordEntity>> requestIntegralRecords(int length);

    Observable<BaseApiEntity> requestDelContact(String contact_id);

    Observable<BaseApiEntity<List<ContactAddrEntity>>> requestContacts();

    Observable<BaseApiEntity<ApplyInvoiceModel>> requestApplyInvoiceList();

    Observable<BaseApiEntity<List<ApplyInvoiceRecordModel>>> requestApplyInvoiceRecordList(int pageNo);

    Observable<BaseApiEntity<CarOrderEntity>> requestCarOrder(int length, String lat);

    Observable<BaseApiEntity> requestCars(String content);

    Observable<BaseApiEntity<ApplyInvoiceRecordAddressModel>> requestApplyInvoiceRecordAddress(String order_id);

    Observable<BaseApiEntity> requestSignOut();

    Observable<BaseApiEntity> upLoadFileUrl(List<MultipartBody.Part> parts,String type);

    /**
     * Identical signature to upLoadFileUrl. The two differ only by name, and both take the parts
     * as a list of multipart entries.
     */
    Observable<BaseApiEntity> upLoadFile(List<MultipartBody.Part> parts,String type);

    Observable<BaseApiEntity<FaceVerifyResultDto>> requestFaceVerify(String name, String idCard, String certBase64);

    Observable<BaseApiEntity> requestHotelRefund(String order_id);

    Observable<BaseApiEntity> requestModifyContact(String contact);

    Observable<BaseApiEntity<BaseListEntity<HotelOrderListModel>>> requestHotelOrderV2List(Map<String,Object> maps);

    Observable<BaseApiEntity<ApplyInvoiceDetailModel>> requestApplyInvoiceDetail(String record_id);

    Observable<BaseApiEntity> requestDeleteOrder(String number);

    Observable<BaseApiEntity> requestDeleteHotelOrder(String order_id);

    Observable<BaseApiEntity> requestCancelInvoiceApply(String order_id);

    Observable<BaseApiEntity> requestApplyInvoice(Map<String,Object> maps, String invoice);

    /**
     * The four requestSend methods share one signature. Only the method chosen decides which
     * variant is sent.
     */
    Observable<BaseApiEntity> requestSendVIVO(Map<String,Object> maps);

    Observable<BaseApiEntity> requestSendXIAOMI(Map<String,Object> maps);

    Observable<BaseApiEntity> requestSendHuawei(Map<String,Object> maps);

    Observable<BaseApiEntity> requestSendHONOR(Map<String,Object> maps);

    Observable<BaseApiEntity<List<SearchResult>>> requestSearchCityTrain(Map<String,Object> maps);

    Observable<BaseApiEntity<List<SearchResult>>> requestSearchCity(Map<String,Object> maps);

    Observable<BaseApiEntity> requestSubmitTrainRefund(String order_id);

    Observable<BaseApiEntity<FlightModel>> requestOrderFlightInfo(String orderNo);

    /**
     * requestOrderBeforeRule and requestOrderAfterRule also return RefundChangeRuleModel. One
     * model change reaches all three rule calls.
     */
    Observable<BaseApiEntity<RefundChangeRuleModel>> requestSCRefundChangeRule(String order_id);

    Observable<BaseApiEntity> requestDelInvoice(String record_id);

    Observable<BaseApiEntity> requestNewInvoice(String invoice);

    Observable<BaseApiEntity<List<BannerModel>>> requestConfigBanner(Map<String,Object> maps);

    Observable<BaseApiEntity<List<RefundDetEntity>>> requestreFundDet(String order_num, String passengers, String type);

    Observable<BaseApiEntity<PersonDetEntity>> requestMine(Map<String,Object> maps);

    Observable<BaseApiEntity<RefundChangeRuleModel>> requestOrderBeforeRule(String order_num);

    Observable<BaseApiEntity> requestModifyMine(Map<String,Object> maps);

    Observable<BaseApiEntity> requestReundTrain(String order_id, String passengers, String type);

    Observable<BaseApiEntity> requestSubmitRefundFile(String order_id);

    Observable<BaseApiEntity> requestSubmitRefundV3(String refundInfo);

    /**
     * Elements are typed only as Object. Each one must be type-checked before it is cast, because
     * nothing in this signature fixes their class.
     */
    Observable<BaseApiEntity<List<Object>>> requestOrderGlobalFlightInfo(String orderNo);

    Observable<BaseApiEntity> requestModifyPassenger(String content, String passengers);

    Observable<BaseApiEntity> submitCancelHotelOrder(Map<String,Object> maps,Map<String,Object> params);

    Observable<BaseApiEntity<PayOrderEntity>> submitHotelOrder(Map<String,Object> maps,Map<String,Object> params);

    Observable<BaseApiEntity> requestIntegralCount();

    Observable<BaseApiEntity> requestSurvey(List<String> list);

    /**
     * Unlike requestOrderBeforeRule, which takes a single order number, this rule query is built
     * from a map.
     */
    Observable<BaseApiEntity<RefundChangeRuleModel>> requestOrderAfterRule(Map<String,Object> maps);

    Observable<BaseApiEntity> requestAddPassenger(String veri);

    Observable<BaseApiEntity> requestAddPassengerV2(String passenger);

    Observable<BaseApiEntity> requestDeletePassenger(String passengerId);

    Observable<BaseApiEntity> requestSendEmail(String emai);

    Observable<BaseApiEntity> requestMeet(String number);

    Observable<BaseApiEntity<MeetOrderEntity>> requestMeetOrder(int page, String status);

    Observable<BaseApiEntity> requestMeal(String number);

    Observable<BaseApiEntity<MealOrderEntity>> requestMealOrder(int page, String status);

    Observable<BaseApiEntity<BaseListEntity<TrainOrderDto>>> requestTrainOrderList(Map<String,Object> maps);

    /**
     * This call and the three passenger calls below take the token as an explicit argument, unlike
     * most methods here.
     */
    Observable<BaseApiEntity<ContactQueryResultDto>> getPassengerContacts(String userType, String token);

    Observable<BaseApiEntity<ContactUpdateResultDto>> addPassenger(String token, String unitId, ContactDto dto);

    /**
     * Same signature as requestDelContact. Both take a single string identifier, so the compiler
     * cannot tell a misuse apart.
     */
    Observable<BaseApiEntity> deleteContact(String id);

    Observable<BaseApiEntity<ContactDeleteResultDto>> deletePassenger(String token, String contactId, ContactQueryItemDto itemDto);

    Observable<BaseApiEntity<ContactUpdateResultDto>> editPassenger(String token, String contactId, ContactDto itemDto);

    Observable<BaseApiEntity<List<FlightChangeListModel>>> requestChangeFlightsForVoluntary(Map<String,Object> maps);

    /**
     * Same signature as the voluntary variant above. A mix-up between the two is invisible to the
     * compiler.
     */
    Observable<BaseApiEntity<List<FlightChangeListModel>>> requestChangeFlightsForUnVoluntary(Map<String,Object> maps);

    Observable<BaseApiEntity<List<QuoteModel>>> requestChangeQuoteList(String order_no,String change_id);

    /**
     * Same parameter list and return type as requestChangeQuoteList, so swapping the two compiles
     * cleanly. The method name alone selects the voluntary variant.
     */
    Observable<BaseApiEntity<List<QuoteModel>>> requestChangeQuoteVoluntaryList(String order_no,String change_id);

    Observable<BaseApiEntity<CalcChangeModel>> requestCalcChange(String order_no,String ackNo, String flightNos);

    Observable<BaseApiEntity<PayOrderEntity>> requestSubmitChange(String order_id, String refundInfo);

    Observable<BaseApiEntity<PayOrderEntity>> requestOrderInfo(String order_id,Map<String,Object> refundInfo);

    Observable<BaseApiEntity<FlightChangeDetailModel>> requestChangeBooking(String order_no);

    Observable<BaseApiEntity<List<TicketOfferEntity>>> requestFlightsQuotes(String stringValue);

    Observable<BaseApiEntity<List<OrderFlightDetailModel>>> requestChangeList(String stringValue, int pageNo);

    Observable<BaseApiEntity<List<InsuranceEntity>>> requestInsurances(String stringValue);

    Observable<BaseApiEntity<List<TrainEntity>>> requestTrain(String fromCode,String toCode,String departDate);

    Observable<BaseApiEntity<List<TrainStationEntity>>> requestTrainStation(String stringValue);

    Observable<BaseApiEntity<List<TrainPasgerEntity>>> requestTrainPassagers(String u_id);

    Observable<BaseApiEntity<TrainOrderEntity>> requestTrainOrder(int page, String status);

    Observable<BaseApiEntity<PayOrderEntity>> trainOrderBook(String trainInfo, String passengers);

    Observable<BaseApiEntity<PayOrderEntity>> trainChangeOrderBook(String orderId, String trainInfo, String passengers);

    Observable<BaseApiEntity<List<IntegralEntity>>> requestIntegralGoodList();

    Observable<BaseApiEntity<IntegralOrderEntity>> requestIntegralOrder(int page, String status);

    Observable<BaseApiEntity<List<FlightsEntitys>>> requestFlights(Context context, String fromCode, String toCode, String departDate, boolean is_international);

    Observable<BaseApiEntity<List<TicketOfferEntity>>> requestFlightsQuotesV2(String stringValue);

    Observable<BaseApiEntity<List<HotelEntity>>> requestHotels(Context context, String stringValue);

    Observable<BaseApiEntity<List<HotelRoomEntity>>> requestHotelRooms(String hotelId, String checkInDate, String checkOutDate);

    Observable<BaseApiEntity<List<PassengersEntity>>> requestPassengers();

    Observable<BaseApiEntity<List<String>>> requestPayWays();

    /**
     * Returns the same TicketOfferEntity list as requestFlightsQuotes, so quote screens can
     * consume either.
     */
    Observable<BaseApiEntity<List<TicketOfferEntity>>> requestQuoteForUnLogin(String stringValue);

    Observable<BaseApiEntity<PayOrderEntity>> requestHotelOrder(String stringValue);

    Observable<BaseApiEntity<HotelPriceCheckEntity>> requestPriceCheck(String hotelCode, String startDate);

    Observable<BaseApiEntity<HotelOrderEntity>> requestHotelOrderList(int page, String status);

    Observable<BaseApiEntity<List<PassengersModel>>> requestFlightsPassenger(String accountId);

    Observable<BaseApiEntity<List<PassengersModel>>> requestFlightsPassengerNoSensitive(String accountId);

    Observable<BaseApiEntity<List<QuoteModel>>> requestFlightsQuotesForOrigin(String stringValue);

    Observable<BaseApiEntity<List<FlightModel>>> requestInnerFlights(Map<String, Object> param);

    /**
     * Takes the same arguments as requestFlights but yields FlightModel items rather than
     * FlightsEntitys. Results from the two cannot be handled by the same code path without
     * conversion.
     */
    Observable<BaseApiEntity<List<FlightModel>>> requestFlightsForUnLogin(Context context, String fromCode, String toCode, String departDate, boolean isInternational);

    Observable<BaseApiEntity<MinRefundChangeBaggageDTO>> requestRuleInfo(String stringValue);

    Observable<BaseApiEntity<List<InvoiceEntity>>> requestInvoice(String stringValue);

    Observable<BaseApiEntity<InvoiceFeeEntity>> requestInvoiceFee();

    Observable<BaseApiEntity<PayOrderEntity>> requestInvoiceBook(String orderId,
                                                                String invoiceTitle, String invoiceCode, String invoiceAddr, String invoiceCell, String invoiceMail);

    Observable<BaseApiEntity<List<TicketOrderEntity>>> requestGlobalBooking(Map<String, Object> param, String bookingId);

    Observable<BaseApiEntity<List<TicketOrderEntity>>> requestBooking(String orderId);

    Observable<BaseApiEntity<List<TicketOrderEntity>>> requestBookingOrderId(String bookingId, String orderId);

    /**
     * Returns a list. The near-identically named requestFlightsBookOrderDetr returns one entity.
     */
    Observable<BaseApiEntity<List<FlightBookOrderEntity>>> requestFlightsBookOrderDet(String orderDet);

    /**
     * Differs from requestFlightsBookOrderDet by one letter and returns a single
     * FlightBookOrderEntity, not a list. The two are not interchangeable at the call site.
     */
    Observable<BaseApiEntity<FlightBookOrderEntity>> requestFlightsBookOrderDetr(String orderDet);

    Observable<BaseApiEntity<List<FlightPasgOrderEntity>>> requestFlightsPasgersOrderDet(String orderDet);

    Observable<BaseApiEntity> requestReundTicket(String orderNum, String passengers, String type);

    Observable<BaseApiEntity<PayOrderEntity>> flightOrderBook(String flightNo, String orderId);

    Observable<BaseApiEntity> requestSubmitRefund(String passengers, String type);

    Observable<BaseApiEntity<List<FundDetailDtoV3>>> requestRefundList(String refundFeeNo, String orderNo, String dataType);

    Observable<BaseApiEntity<List<FlightCheckInModel>>> requestCheckInList();

    Observable<BaseApiEntity> requestCheckInCancel(Map<String, Object> param);

    Observable<BaseApiEntity> requestCheckIn(Map<String, Object> param);

    Observable<BaseApiEntity<FlightCheckInSeatModel>> requestCheckInSeat(Map<String, Object> param);

    Observable<BaseApiEntity<HotelListModel>> requestHotelList(Map<String, Object> param);

    /**
     * Two maps of identical type. The same care over argument order applies here and to the other
     * two-map hotel, geocode and ticket-status calls.
     */
    Observable<BaseApiEntity<HotelDetailModel>> requestHotelRoomMultiList(Map<String, Object> param, Map<String, Object> params);


    Observable<BaseApiEntity<HotelListV2Model>> requestHotelListV2(Map<String, Object> map);

    Observable<BaseApiEntity<HotelOptionModel>> requestHotelOption(String stringValue);

    Observable<BaseApiEntity<HotelFacilitiesModel>> requestHotelFacilities(Map<String, Object> map, Map<String, Object> params);

    Observable<BaseApiEntity<ReverseGeocodeModel>> requestReverseGeocode(Map<String, Object> map, Map<String, Object> params);
    /**
     * Shares ReverseGeocodeModel with requestReverseGeocode, so both lookups are read through one
     * model.
     */
    Observable<BaseApiEntity<ReverseGeocodeModel>> requestGeocode(Map<String, Object> map, Map<String, Object> params);

    Observable<BaseApiEntity<HotelSearchModel>> requestHotelCitySuggest(Map<String, Object> map);

    Observable<BaseApiEntity> requestHotelRoomList(Map<String, Object> map);

    Observable<BaseApiEntity> requestHotelBatch(Map<String, Object> map);

    Observable<BaseApiEntity<CalcRefundModel>> requestCalcRefund(Map<String, Object> map);
    /**
     * Train refund calculation reuses CalcRefundModel, so changes to that model affect both refund
     * paths.
     */
    Observable<BaseApiEntity<CalcRefundModel>> requestCalcRefundTrain(Map<String, Object> map);

    Observable<BaseApiEntity<List<FlightCheckInModel>>> requestCheckInRecordList();

    Observable<BaseApiEntity<HotelAreaModel>> requestHotelArea(String id);

    Observable<BaseApiEntity<List<HotelCityHotModel>>> requestCityHotInfo(Map<String, Object> map);

    /**
     * Returns one status model. requestCheckTicketStatusList takes the same two maps and returns a
     * list.
     */
    Observable<BaseApiEntity<FlightTicketStatusModel>> requestCheckTicketStatus(Map<String, Object> map, Map<String, Object> params1);

    Observable<BaseApiEntity<List<FlightTicketStatusModel>>> requestCheckTicketStatusList(Map<String, Object> map, Map<String, Object> params);

    /**
     * Shares HotelSearchModel with requestHotelCitySuggest, so both suggestion calls can feed the
     * same result handling.
     */
    Observable<BaseApiEntity<HotelSearchModel>>  requestHotelCitySuggestKeyword(Map<String, Object> params);

    Observable<BaseApiEntity>  requestSaveOrderRule(String order_no,String saveTicketRule);

    Observable<BaseApiEntity<PayOrderEntity>>  requestTrainOrderBook(String tranin,String hotelCode);

    Observable<BaseApiEntity<List<TrainServiceChargeDto>>> requestTrainServiceCharge();

    Observable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlights(Map<String, Object> param);
    /**
     * Each ForUnLogin international variant matches its logged-in counterpart in parameters and
     * return type. Choosing between them is done by name only.
     */
    Observable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlightsForUnLogin(Map<String, Object> param);

    Observable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuote(String stringValue);
    Observable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuoteForUnLogin(String stringValue);

    Observable<BaseApiEntity> requestInternationCity(String stringValue);

    Observable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlightsBack(Map<String, Object> param,String stringValue);
    Observable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlightsBackForUnLogin(Map<String, Object> param,String stringValue);

    Observable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuoteV3(Map<String, Object> param,String stringValue);
    Observable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuoteForUnLoginV3(Map<String, Object> param,String stringValue);

    Observable<BaseApiEntity<PayOrderEntity>> submitInternationOrder(String flightInfo, String passengers);

    Observable<BaseApiEntity<PayOrderEntity>> submitInternationChangeOrder(String orderId, String changeInfo);

    Observable<BaseApiEntity<List<TrainEntityV2>>> requestTrainV2(String fromStationCode,String toStationCode,String time,String trainDt);

    Observable<BaseApiEntity<TrainStopRootDto>> requestTrainDetail(String trainNo, String startTime);

    Observable<BaseApiEntity<CheckUserNameResultDto>> requestTrainLogin(String name,String pwd,String train_id);

    /**
     * The other booking calls resolve to a PayOrderEntity, but this one declares a String payload.
     * It also takes typed objects instead of pre-built strings, so callers pass entities directly.
     */
    Observable<BaseApiEntity<String>> submitTrainOrder(TrainEntityV2 trainEntityV2, PriceDto priceBean, List<PassengerEntity> passengerBeans, String orderId);

    Observable<BaseApiEntity> requestDeleteTrainOrder(String order_id);

    Observable<BaseApiEntity> deleteTrip(String tripId);

    Observable<BaseApiEntity> requestPlaneCanclePay(String pay_id,String order_id, String cancelReason);

    Observable<BaseApiEntity> requestCanclePay(String pay_id);

    Observable<BaseApiEntity<HotelOrderDetailModel>> requestHotelOrderDetail(Map<String, Object> param);

    Observable<BaseApiEntity<HotelInvoiceDetailModel>> requestHotelInvoiceDetail(String order_no);
    /**
     * Returns a list of order models, while requestHotelInvoiceDetail returns a single detail
     * model.
     */
    Observable<BaseApiEntity<List<HotelInvoiceDetailOrderModel>>>  requestHotelInvoiceDetailOrder(String orderNo);

    Observable<BaseApiEntity<List<FlightModel>>>  requestApplyInvoiceRecordFlight(String order_no);

    Observable<BaseApiEntity<List<ApplyInvoiceV2Model>>>  requestApplyInvoiceListV2(Map<String,Object> param);

    /**
     * The payload is a list of strings, not an invoice model. requestApplyInvoiceV2 has the same
     * shape.
     */
    Observable<BaseApiEntity<List<String>>> requestModifyInvoiceV2(String orderId);

    Observable<BaseApiEntity<ApplyInvoiceDetailModel>> requestPreModifyInvoiceV2(Map<String, Object> param);

    Observable<BaseApiEntity<List<String>>> requestApplyInvoiceV2(String orderId);

    Observable<BaseApiEntity<ApplyInvoiceRecordV2Model>>  requestApplyInvoiceRecordV2List(Map<String,Object> param);

    Observable<BaseApiEntity<List<InvoiceDetailModel>>>  requestApplyInvoiceDetailFromOrder(Map<String,Object> param);

    Observable<BaseApiEntity<InvoiceDetailModel>>  requestApplyInvoiceRecordV2Detail(Map<String,Object> param);

    Observable<BaseApiEntity<BaseListEntity<OrderListFlightModel>>> requestFlightOrder(Map<String, Object> params);
    /**
     * Same parameter and return type as requestFlightOrder. Only the name distinguishes the V3
     * variant.
     */
    Observable<BaseApiEntity<BaseListEntity<OrderListFlightModel>>> requestFlightOrderV3(Map<String, Object> params);

    Observable<BaseApiEntity<List<InstancesOrderEntity>>> requestInstancesOrderDet(String orderDet, String passengers);

    Observable<BaseApiEntity> requestUpdateInvoice(String orderId, String invoiceId);

    Observable<BaseApiEntity> requestUpdatePwd(String password, String newPassword);

    Observable<BaseApiEntity> requestAddContact(String contact);

    Observable<BaseApiEntity> requestAddPassengers(Context context, String passengers);

    Observable<BaseApiEntity> requestUpdateContact(String id, String passengers);

    Observable<BaseApiEntity> requestUpdatePassengers(Context context, String id, String passengers);

    Observable<BaseApiEntity<BaseListEntity<ContactListModel>>> requestContactList(Map<String, Object> params);

}
