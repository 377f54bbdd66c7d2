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

import mg.ApiObservable;

import okhttp3.MultipartBody;

/**
 * Every call returns an ApiObservable around BaseApiEntity. Where the entity is left raw, the
 * payload type is unchecked, so a caller reading its data has to check or cast it without help
 * from the compiler.
 */
public interface NetProvider {

    /**
     * Both arguments have the same map type. An entry put into the wrong map still compiles, so
     * the argument order is the only guard.
     */
    ApiObservable<BaseApiEntity> requestLocation(Map<String,Object> maps, Map<String,Object> headerMap);

    ApiObservable<BaseApiEntity> requestLoginVeri(Context context, String phone);

    ApiObservable<BaseApiEntity> requestVerifyCode(Context context,String phone,String captcha);

    /**
     * Variant of requestVerifyCode with no Context parameter, usable where none is at hand.
     */
    ApiObservable<BaseApiEntity> requestVerifyCodeV2(String phone,String captcha);

    ApiObservable<BaseApiEntity> requestRegisterVerify(Map<String,Object> maps);

    ApiObservable<BaseApiEntity> requestRegister(Context context, String phone, String pwd, String name, String mHomeAsUp, String homeKey,
                                                 String toString, String sign_code);

    ApiObservable<BaseApiEntity> requestVerifyCodeLogin(Context context, String phone, String password, String picKey,long divisor);

    ApiObservable<BaseApiEntity> requestImageCode(String loginFlag);

    ApiObservable<BaseApiEntity> requestLogin(Map<String,Object> maps);

    ApiObservable<BaseApiEntity> requestUnitSign(Map<String,Object> maps);

    /**
     * Returns TrainOrderDto, the same element type as requestTrainOrderList. The list and detail
     * views therefore read one model.
     */
    ApiObservable<BaseApiEntity<TrainOrderDto>> requestOrderDetail(String orderNo);

    ApiObservable<BaseApiEntity> requestLoginPhone(Map<String,Object> maps);

    ApiObservable<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestPassengerListV2(Map<String,Object> maps);

    ApiObservable<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestPassengerPage(Map<String,Object> maps);

    /**
     * The second map is a separate argument from the first. Entries are not merged by the
     * signature, so each must go into the map the implementation expects.
     */
    ApiObservable<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestPassengerOrderList(Map<String,Object> maps,Map<String,Object> firstParams);

    ApiObservable<BaseApiEntity> requestCheckImageCode(String loginFlag,String imageCode);

    ApiObservable<BaseApiEntity> requestLoginQRCode(String checkCode,String imageCode);

    ApiObservable<BaseApiEntity> requestScanQRCode(String checkCode);

    ApiObservable<BaseApiEntity> requestSts();

    ApiObservable<BaseApiEntity> requestDeToken();

    /**
     * Returns a bare list, while requestPassengerListV2 and requestPassengerPage wrap results in
     * BaseListEntity. Moving a caller between them changes how the payload is unwrapped.
     */
    ApiObservable<BaseApiEntity<List<PassengerListModel>>> requestPassengerList(Map<String,Object> maps);

    ApiObservable<BaseApiEntity> requestConfig(Map<String,Object> maps);

    ApiObservable<BaseApiEntity> requestFeedBack(String feedBack);

    ApiObservable<BaseApiEntity<LatestEntity>> requestLatest(String type);

    ApiObservable<BaseApiEntity<TrainBookEntity>> requestTrainBook(String type);

    /**
     * Yields a single TrainOrderEntity.RecordsBean, not the paged TrainOrderEntity that
     * requestTrainOrder returns.
     */
    ApiObservable<BaseApiEntity<TrainOrderEntity.RecordsBean>> requestTrainsOrders(String orderNo);

    ApiObservable<BaseApiEntity> requestNewContact(String contact);

    ApiObservable<BaseApiEntity> requestIntegral(String type);

    ApiObservable<BaseApiEntity<IntegralRecordEntity>> requestIntegralRecords(int length);

    ApiObservable<BaseApiEntity> requestDelContact(String contact_id);

    ApiObservable<BaseApiEntity<List<ContactAddrEntity>>> requestContacts();

    ApiObservable<BaseApiEntity<ApplyInvoiceModel>> requestApplyInvoiceList();

    ApiObservable<BaseApiEntity<List<ApplyInvoiceRecordModel>>> requestApplyInvoiceRecordList(int pageNo);

    ApiObservable<BaseApiEntity<CarOrderEntity>> requestCarOrder(int length, String lat);

    ApiObservable<BaseApiEntity> requestCars(String content);

    ApiObservable<BaseApiEntity<ApplyInvoiceRecordAddressModel>> requestApplyInvoiceRecordAddress(String order_id);

    ApiObservable<BaseApiEntity> requestSignOut();

    ApiObservable<BaseApiEntity> upLoadFileUrl(List<MultipartBody.Part> parts,String type);

    /**
     * Identical signature to upLoadFileUrl. The two differ only by name, and both take the parts
     * as a list of multipart entries.
     */
    ApiObservable<BaseApiEntity> upLoadFile(List<MultipartBody.Part> parts,String type);

    ApiObservable<BaseApiEntity<FaceVerifyResultDto>> requestFaceVerify(String name, String idCard, String certBase64);

    ApiObservable<BaseApiEntity> requestHotelRefund(String order_id);

    ApiObservable<BaseApiEntity> requestModifyContact(String contact);

    ApiObservable<BaseApiEntity<BaseListEntity<HotelOrderListModel>>> requestHotelOrderV2List(Map<String,Object> maps);

    ApiObservable<BaseApiEntity<ApplyInvoiceDetailModel>> requestApplyInvoiceDetail(String record_id);

    ApiObservable<BaseApiEntity> requestDeleteOrder(String number);

    ApiObservable<BaseApiEntity> requestDeleteHotelOrder(String order_id);

    ApiObservable<BaseApiEntity> requestCancelInvoiceApply(String order_id);

    ApiObservable<BaseApiEntity> requestApplyInvoice(Map<String,Object> maps, String invoice);

    /**
     * The four requestSend methods share one signature. Only the method chosen decides which
     * variant is sent.
     */
    ApiObservable<BaseApiEntity> requestSendVIVO(Map<String,Object> maps);

    ApiObservable<BaseApiEntity> requestSendXIAOMI(Map<String,Object> maps);

    ApiObservable<BaseApiEntity> requestSendHuawei(Map<String,Object> maps);

    ApiObservable<BaseApiEntity> requestSendHONOR(Map<String,Object> maps);

    ApiObservable<BaseApiEntity<List<SearchResult>>> requestSearchCityTrain(Map<String,Object> maps);

    ApiObservable<BaseApiEntity<List<SearchResult>>> requestSearchCity(Map<String,Object> maps);

    ApiObservable<BaseApiEntity> requestSubmitTrainRefund(String order_id);

    ApiObservable<BaseApiEntity<FlightModel>> requestOrderFlightInfo(String orderNo);

    /**
     * requestOrderBeforeRule and requestOrderAfterRule also return RefundChangeRuleModel. One
     * model change reaches all three rule calls.
     */
    ApiObservable<BaseApiEntity<RefundChangeRuleModel>> requestSCRefundChangeRule(String order_id);

    ApiObservable<BaseApiEntity> requestDelInvoice(String record_id);

    ApiObservable<BaseApiEntity> requestNewInvoice(String invoice);

    ApiObservable<BaseApiEntity<List<BannerModel>>> requestConfigBanner(Map<String,Object> maps);

    ApiObservable<BaseApiEntity<List<RefundDetEntity>>> requestreFundDet(String order_num, String passengers, String type);

    ApiObservable<BaseApiEntity<PersonDetEntity>> requestMine(Map<String,Object> maps);

    ApiObservable<BaseApiEntity<RefundChangeRuleModel>> requestOrderBeforeRule(String order_num);

    ApiObservable<BaseApiEntity> requestModifyMine(Map<String,Object> maps);

    ApiObservable<BaseApiEntity> requestReundTrain(String order_id, String passengers, String type);

    ApiObservable<BaseApiEntity> requestSubmitRefundFile(String order_id);

    ApiObservable<BaseApiEntity> requestSubmitRefundV3(String refundInfo);

    /**
     * Elements are typed only as Object. Each one must be type-checked before it is cast, because
     * nothing in this signature fixes their class.
     */
    ApiObservable<BaseApiEntity<List<Object>>> requestOrderGlobalFlightInfo(String orderNo);

    ApiObservable<BaseApiEntity> requestModifyPassenger(String content, String passengers);

    ApiObservable<BaseApiEntity> submitCancelHotelOrder(Map<String,Object> maps,Map<String,Object> params);

    ApiObservable<BaseApiEntity<PayOrderEntity>> submitHotelOrder(Map<String,Object> maps,Map<String,Object> params);

    ApiObservable<BaseApiEntity> requestIntegralCount();

    ApiObservable<BaseApiEntity> requestSurvey(List<String> list);

    /**
     * Unlike requestOrderBeforeRule, which takes a single order number, this rule query is built
     * from a map.
     */
    ApiObservable<BaseApiEntity<RefundChangeRuleModel>> requestOrderAfterRule(Map<String,Object> maps);

    ApiObservable<BaseApiEntity> requestAddPassenger(String veri);

    ApiObservable<BaseApiEntity> requestAddPassengerV2(String passenger);

    ApiObservable<BaseApiEntity> requestDeletePassenger(String passengerId);

    ApiObservable<BaseApiEntity> requestSendEmail(String emai);

    ApiObservable<BaseApiEntity> requestMeet(String number);

    ApiObservable<BaseApiEntity<MeetOrderEntity>> requestMeetOrder(int page, String status);

    ApiObservable<BaseApiEntity> requestMeal(String number);

    ApiObservable<BaseApiEntity<MealOrderEntity>> requestMealOrder(int page, String status);

    ApiObservable<BaseApiEntity<BaseListEntity<TrainOrderDto>>> requestTrainOrderList(Map<String,Object> maps);

    /**
     * This call and the three passenger calls below take the token as an explicit argument, unlike
     * most methods here.
     */
    ApiObservable<BaseApiEntity<ContactQueryResultDto>> getPassengerContacts(String userType, String token);

    ApiObservable<BaseApiEntity<ContactUpdateResultDto>> addPassenger(String token, String unitId, ContactDto dto);

    /**
     * Same signature as requestDelContact. Both take a single string identifier, so the compiler
     * cannot tell a misuse apart.
     */
    ApiObservable<BaseApiEntity> deleteContact(String id);

    ApiObservable<BaseApiEntity<ContactDeleteResultDto>> deletePassenger(String token, String contactId, ContactQueryItemDto itemDto);

    ApiObservable<BaseApiEntity<ContactUpdateResultDto>> editPassenger(String token, String contactId, ContactDto itemDto);

    ApiObservable<BaseApiEntity<List<FlightChangeListModel>>> requestChangeFlightsForVoluntary(Map<String,Object> maps);

    /**
     * Same signature as the voluntary variant above. A mix-up between the two is invisible to the
     * compiler.
     */
    ApiObservable<BaseApiEntity<List<FlightChangeListModel>>> requestChangeFlightsForUnVoluntary(Map<String,Object> maps);

    ApiObservable<BaseApiEntity<List<QuoteModel>>> requestChangeQuoteList(String order_no,String change_id);

    /**
     * Same parameter list and return type as requestChangeQuoteList, so swapping the two compiles
     * cleanly. The method name alone selects the voluntary variant.
     */
    ApiObservable<BaseApiEntity<List<QuoteModel>>> requestChangeQuoteVoluntaryList(String order_no,String change_id);

    ApiObservable<BaseApiEntity<CalcChangeModel>> requestCalcChange(String order_no,String ackNo, String flightNos);

    ApiObservable<BaseApiEntity<PayOrderEntity>> requestSubmitChange(String order_id, String refundInfo);

    ApiObservable<BaseApiEntity<PayOrderEntity>> requestOrderInfo(String order_id,Map<String,Object> refundInfo);

    ApiObservable<BaseApiEntity<FlightChangeDetailModel>> requestChangeBooking(String order_no);

    ApiObservable<BaseApiEntity<List<TicketOfferEntity>>> requestFlightsQuotes(String stringValue);

    ApiObservable<BaseApiEntity<List<OrderFlightDetailModel>>> requestChangeList(String stringValue, int pageNo);

    ApiObservable<BaseApiEntity<List<InsuranceEntity>>> requestInsurances(String stringValue);

    ApiObservable<BaseApiEntity<List<TrainEntity>>> requestTrain(String fromCode,String toCode,String departDate);

    ApiObservable<BaseApiEntity<List<TrainStationEntity>>> requestTrainStation(String stringValue);

    ApiObservable<BaseApiEntity<List<TrainPasgerEntity>>> requestTrainPassagers(String u_id);

    ApiObservable<BaseApiEntity<TrainOrderEntity>> requestTrainOrder(int page, String status);

    ApiObservable<BaseApiEntity<PayOrderEntity>> trainOrderBook(String trainInfo, String passengers);

    ApiObservable<BaseApiEntity<PayOrderEntity>> trainChangeOrderBook(String orderId, String trainInfo, String passengers);

    ApiObservable<BaseApiEntity<List<IntegralEntity>>> requestIntegralGoodList();

    ApiObservable<BaseApiEntity<IntegralOrderEntity>> requestIntegralOrder(int page, String status);

    ApiObservable<BaseApiEntity<List<FlightsEntitys>>> requestFlights(Context context, String fromCode, String toCode, String departDate, boolean is_international);

    ApiObservable<BaseApiEntity<List<TicketOfferEntity>>> requestFlightsQuotesV2(String stringValue);

    ApiObservable<BaseApiEntity<List<HotelEntity>>> requestHotels(Context context, String stringValue);

    ApiObservable<BaseApiEntity<List<HotelRoomEntity>>> requestHotelRooms(String hotelId, String checkInDate, String checkOutDate);

    ApiObservable<BaseApiEntity<List<PassengersEntity>>> requestPassengers();

    ApiObservable<BaseApiEntity<List<String>>> requestPayWays();

    /**
     * Returns the same TicketOfferEntity list as requestFlightsQuotes, so quote screens can
     * consume either.
     */
    ApiObservable<BaseApiEntity<List<TicketOfferEntity>>> requestQuoteForUnLogin(String stringValue);

    ApiObservable<BaseApiEntity<PayOrderEntity>> requestHotelOrder(String stringValue);

    ApiObservable<BaseApiEntity<HotelPriceCheckEntity>> requestPriceCheck(String hotelCode, String startDate);

    ApiObservable<BaseApiEntity<HotelOrderEntity>> requestHotelOrderList(int page, String status);

    ApiObservable<BaseApiEntity<List<PassengersModel>>> requestFlightsPassenger(String accountId);

    ApiObservable<BaseApiEntity<List<PassengersModel>>> requestFlightsPassengerNoSensitive(String accountId);

    ApiObservable<BaseApiEntity<List<QuoteModel>>> requestFlightsQuotesForOrigin(String stringValue);

    ApiObservable<BaseApiEntity<List<FlightModel>>> requestInnerFlights(Map<String, Object> param);

    /**
     * Takes the same arguments as requestFlights but yields FlightModel items rather than
     * FlightsEntitys. Results from the two cannot be handled by the same code path without
     * conversion.
     */
    ApiObservable<BaseApiEntity<List<FlightModel>>> requestFlightsForUnLogin(Context context, String fromCode, String toCode, String departDate, boolean isInternational);

    ApiObservable<BaseApiEntity<MinRefundChangeBaggageDTO>> requestRuleInfo(String stringValue);

    ApiObservable<BaseApiEntity<List<InvoiceEntity>>> requestInvoice(String stringValue);

    ApiObservable<BaseApiEntity<InvoiceFeeEntity>> requestInvoiceFee();

    ApiObservable<BaseApiEntity<PayOrderEntity>> requestInvoiceBook(String orderId,
                                                                String invoiceTitle, String invoiceCode, String invoiceAddr, String invoiceCell, String invoiceMail);

    ApiObservable<BaseApiEntity<List<TicketOrderEntity>>> requestGlobalBooking(Map<String, Object> param, String bookingId);

    ApiObservable<BaseApiEntity<List<TicketOrderEntity>>> requestBooking(String orderId);

    ApiObservable<BaseApiEntity<List<TicketOrderEntity>>> requestBookingOrderId(String bookingId, String orderId);

    /**
     * Returns a list. The near-identically named requestFlightsBookOrderDetr returns one entity.
     */
    ApiObservable<BaseApiEntity<List<FlightBookOrderEntity>>> requestFlightsBookOrderDet(String orderDet);

    /**
     * Differs from requestFlightsBookOrderDet by one letter and returns a single
     * FlightBookOrderEntity, not a list. The two are not interchangeable at the call site.
     */
    ApiObservable<BaseApiEntity<FlightBookOrderEntity>> requestFlightsBookOrderDetr(String orderDet);

    ApiObservable<BaseApiEntity<List<FlightPasgOrderEntity>>> requestFlightsPasgersOrderDet(String orderDet);

    ApiObservable<BaseApiEntity> requestReundTicket(String orderNum, String passengers, String type);

    ApiObservable<BaseApiEntity<PayOrderEntity>> flightOrderBook(String flightNo, String orderId);

    ApiObservable<BaseApiEntity> requestSubmitRefund(String passengers, String type);

    ApiObservable<BaseApiEntity<List<FundDetailDtoV3>>> requestRefundList(String refundFeeNo, String orderNo, String dataType);

    ApiObservable<BaseApiEntity<List<FlightCheckInModel>>> requestCheckInList();

    ApiObservable<BaseApiEntity> requestCheckInCancel(Map<String, Object> param);

    ApiObservable<BaseApiEntity> requestCheckIn(Map<String, Object> param);

    ApiObservable<BaseApiEntity<FlightCheckInSeatModel>> requestCheckInSeat(Map<String, Object> param);

    ApiObservable<BaseApiEntity<HotelListModel>> requestHotelList(Map<String, Object> param);

    /**
     * Two maps of identical type. The same care over argument order applies here and to the other
     * two-map hotel, geocode and ticket-status calls.
     */
    ApiObservable<BaseApiEntity<HotelDetailModel>> requestHotelRoomMultiList(Map<String, Object> param, Map<String, Object> params);


    ApiObservable<BaseApiEntity<HotelListV2Model>> requestHotelListV2(Map<String, Object> map);

    ApiObservable<BaseApiEntity<HotelOptionModel>> requestHotelOption(String stringValue);

    ApiObservable<BaseApiEntity<HotelFacilitiesModel>> requestHotelFacilities(Map<String, Object> map, Map<String, Object> params);

    ApiObservable<BaseApiEntity<ReverseGeocodeModel>> requestReverseGeocode(Map<String, Object> map, Map<String, Object> params);
    /**
     * Shares ReverseGeocodeModel with requestReverseGeocode, so both lookups are read through one
     * model.
     */
    ApiObservable<BaseApiEntity<ReverseGeocodeModel>> requestGeocode(Map<String, Object> map, Map<String, Object> params);

    ApiObservable<BaseApiEntity<HotelSearchModel>> requestHotelCitySuggest(Map<String, Object> map);

    ApiObservable<BaseApiEntity> requestHotelRoomList(Map<String, Object> map);

    ApiObservable<BaseApiEntity> requestHotelBatch(Map<String, Object> map);

    ApiObservable<BaseApiEntity<CalcRefundModel>> requestCalcRefund(Map<String, Object> map);
    /**
     * Train refund calculation reuses CalcRefundModel, so changes to that model affect both refund
     * paths.
     */
    ApiObservable<BaseApiEntity<CalcRefundModel>> requestCalcRefundTrain(Map<String, Object> map);

    ApiObservable<BaseApiEntity<List<FlightCheckInModel>>> requestCheckInRecordList();

    ApiObservable<BaseApiEntity<HotelAreaModel>> requestHotelArea(String id);

    ApiObservable<BaseApiEntity<List<HotelCityHotModel>>> requestCityHotInfo(Map<String, Object> map);

    /**
     * Returns one status model. requestCheckTicketStatusList takes the same two maps and returns a
     * list.
     */
    ApiObservable<BaseApiEntity<FlightTicketStatusModel>> requestCheckTicketStatus(Map<String, Object> map, Map<String, Object> params1);

    ApiObservable<BaseApiEntity<List<FlightTicketStatusModel>>> requestCheckTicketStatusList(Map<String, Object> map, Map<String, Object> params);

    /**
     * Shares HotelSearchModel with requestHotelCitySuggest, so both suggestion calls can feed the
     * same result handling.
     */
    ApiObservable<BaseApiEntity<HotelSearchModel>>  requestHotelCitySuggestKeyword(Map<String, Object> params);

    ApiObservable<BaseApiEntity>  requestSaveOrderRule(String order_no,String saveTicketRule);

    ApiObservable<BaseApiEntity<PayOrderEntity>>  requestTrainOrderBook(String tranin,String hotelCode);

    ApiObservable<BaseApiEntity<List<TrainServiceChargeDto>>> requestTrainServiceCharge();

    ApiObservable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlights(Map<String, Object> param);
    /**
     * Each ForUnLogin international variant matches its logged-in counterpart in parameters and
     * return type. Choosing between them is done by name only.
     */
    ApiObservable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlightsForUnLogin(Map<String, Object> param);

    ApiObservable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuote(String stringValue);
    ApiObservable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuoteForUnLogin(String stringValue);

    ApiObservable<BaseApiEntity> requestInternationCity(String stringValue);

    ApiObservable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlightsBack(Map<String, Object> param,String stringValue);
    ApiObservable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlightsBackForUnLogin(Map<String, Object> param,String stringValue);

    ApiObservable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuoteV3(Map<String, Object> param,String stringValue);
    ApiObservable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuoteForUnLoginV3(Map<String, Object> param,String stringValue);

    ApiObservable<BaseApiEntity<PayOrderEntity>> submitInternationOrder(String flightInfo, String passengers);

    ApiObservable<BaseApiEntity<PayOrderEntity>> submitInternationChangeOrder(String orderId, String changeInfo);

    ApiObservable<BaseApiEntity<List<TrainEntityV2>>> requestTrainV2(String fromStationCode,String toStationCode,String time,String trainDt);

    ApiObservable<BaseApiEntity<TrainStopRootDto>> requestTrainDetail(String trainNo, String startTime);

    ApiObservable<BaseApiEntity<CheckUserNameResultDto>> requestTrainLogin(String name,String pwd,String train_id);

    /**
     * The other booking calls resolve to a PayOrderEntity, but this one declares a String payload.
     * It also takes typed objects instead of pre-built strings, so callers pass entities directly.
     */
    ApiObservable<BaseApiEntity<String>> submitTrainOrder(TrainEntityV2 trainEntityV2, PriceDto priceBean, List<PassengerEntity> passengerBeans, String orderId);

    ApiObservable<BaseApiEntity> requestDeleteTrainOrder(String order_id);

    ApiObservable<BaseApiEntity> deleteTrip(String tripId);

    ApiObservable<BaseApiEntity> requestPlaneCanclePay(String pay_id,String order_id, String cancelReason);

    ApiObservable<BaseApiEntity> requestCanclePay(String pay_id);

    ApiObservable<BaseApiEntity<HotelOrderDetailModel>> requestHotelOrderDetail(Map<String, Object> param);

    ApiObservable<BaseApiEntity<HotelInvoiceDetailModel>> requestHotelInvoiceDetail(String order_no);
    /**
     * Returns a list of order models, while requestHotelInvoiceDetail returns a single detail
     * model.
     */
    ApiObservable<BaseApiEntity<List<HotelInvoiceDetailOrderModel>>>  requestHotelInvoiceDetailOrder(String orderNo);

    ApiObservable<BaseApiEntity<List<FlightModel>>>  requestApplyInvoiceRecordFlight(String order_no);

    ApiObservable<BaseApiEntity<List<ApplyInvoiceV2Model>>>  requestApplyInvoiceListV2(Map<String,Object> param);

    /**
     * The payload is a list of strings, not an invoice model. requestApplyInvoiceV2 has the same
     * shape.
     */
    ApiObservable<BaseApiEntity<List<String>>> requestModifyInvoiceV2(String orderId);

    ApiObservable<BaseApiEntity<ApplyInvoiceDetailModel>> requestPreModifyInvoiceV2(Map<String, Object> param);

    ApiObservable<BaseApiEntity<List<String>>> requestApplyInvoiceV2(String orderId);

    ApiObservable<BaseApiEntity<ApplyInvoiceRecordV2Model>>  requestApplyInvoiceRecordV2List(Map<String,Object> param);

    ApiObservable<BaseApiEntity<List<InvoiceDetailModel>>>  requestApplyInvoiceDetailFromOrder(Map<String,Object> param);

    ApiObservable<BaseApiEntity<InvoiceDetailModel>>  requestApplyInvoiceRecordV2Detail(Map<String,Object> param);

    ApiObservable<BaseApiEntity<BaseListEntity<OrderListFlightModel>>> requestFlightOrder(Map<String, Object> params);
    /**
     * Same parameter and return type as requestFlightOrder. Only the name distinguishes the V3
     * variant.
     */
    ApiObservable<BaseApiEntity<BaseListEntity<OrderListFlightModel>>> requestFlightOrderV3(Map<String, Object> params);

    ApiObservable<BaseApiEntity<List<InstancesOrderEntity>>> requestInstancesOrderDet(String orderDet, String passengers);

    ApiObservable<BaseApiEntity> requestUpdateInvoice(String orderId, String invoiceId);

    ApiObservable<BaseApiEntity> requestUpdatePwd(String password, String newPassword);

    ApiObservable<BaseApiEntity> requestAddContact(String contact);

    ApiObservable<BaseApiEntity> requestAddPassengers(Context context, String passengers);

    ApiObservable<BaseApiEntity> requestUpdateContact(String id, String passengers);

    ApiObservable<BaseApiEntity> requestUpdatePassengers(Context context, String id, String passengers);

    ApiObservable<BaseApiEntity<BaseListEntity<ContactListModel>>> requestContactList(Map<String, Object> params);

}
