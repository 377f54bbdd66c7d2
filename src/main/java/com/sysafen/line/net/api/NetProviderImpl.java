/*
 * Turns each NetProvider call into the matching RetrofitService call and returns that call's
 * Observable. Request bodies are made in one of two ways. Either a JSON string from the caller is
 * wrapped as it is, or the method builds a map, serializes it with GsonUtil and wraps the result.
 * Two methods instead build the JSON with Gson's JsonObject or with org.json. One RetrofitService
 * is created in the constructor, and every method uses it. Signed headers for the login
 * verification call come from createMap, which combines a timestamp, a fresh random sign key, that
 * key encrypted with SM2, the computed sign and the user's bearer token.
 */
package com.sysafen.line.net.api;

import android.content.Context;
import android.text.TextUtils;

import cn.hutool.crypto.SmUtil;
import cn.hutool.crypto.asymmetric.KeyType;

import com.google.gson.JsonObject;
import com.sysafen.line.config.Constans;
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
import com.sysafen.line.etrip.RequestSign;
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
import com.sysafen.line.net.RetrofitClient;
import com.sysafen.line.ui.App;
import com.sysafen.line.utils.Base64Utils;
import com.sysafen.line.utils.GsonUtil;

import cn.hutool.core.util.RandomUtil;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.QueryMap;

/**
 * Implements NetProvider on top of the Retrofit interface. Each method shapes its arguments into
 * the form that RetrofitService expects, such as a JSON body, a query or header map, or path
 * values, and returns the Observable unsent.
 */
public class NetProviderImpl implements NetProvider {

    /**
     * Holds the simple name of the runtime class, so an instance of a subclass would report the
     * subclass name rather than NetProviderImpl.
     */
    private String TAG = this.getClass().getSimpleName();
    /**
     * Assigned once in the constructor and shared by every method. The methods here only reshape
     * their arguments, so everything that happens to a request after delegation is decided by
     * RetrofitService and the client that created it.
     */
    RetrofitService service;

    /**
     * The service comes from the RetrofitClient instance's create call and is never replaced
     * afterwards, so every request made through this provider goes through that one service
     * object.
     */
    public NetProviderImpl() {
        service = RetrofitClient.getInstance().create(RetrofitService.class);
    }

    /**
     * Builds signed request headers; the random sign key is SM2-encrypted with the server public key.
     */
    private Map<String, Object> createMap(Context context, Map<String, Object> params) {
        // The clock is read once, and the same millisecond value goes both to the signer and into
        // the timestamp header. The signed timestamp and the sent timestamp therefore cannot
        // differ.
        long timestamp = System.currentTimeMillis();
        // A new 10-character random string is made on every call with hutool's RandomUtil. The
        // plain key enters only the signature, and the header carries it only in encrypted form.
        String signKey = RandomUtil.randomString(10);
        // The builder combines the app type, sign key, timestamp and the caller's params. How
        // these become the sign string is decided entirely inside RequestSign.
        RequestSign.RequestSignBuilder builder = new RequestSign.RequestSignBuilder()
                .appType(Constans.appType)
                .signKey(signKey)
                .timestamp(timestamp)
                .queryMap(params);
        // build() followed by sign() produces the signature string that is stored under the sign
        // key of the returned map below.
        String sign = builder.build().sign();
        // The returned map is new and holds only header entries. The params given in are signed
        // but not copied into it, so a caller must add any of those values it also wants sent.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("app-type", Constans.appType);
        // The timestamp is stored as a boxed long, not as text, and it is the same value that was
        // given to the signer above.
        hashMap.put("timestamp", timestamp);
        // SmUtil.sm2 with a null private key and a Base64 public key gives an SM2 object holding
        // only the public key. encryptBase64 encrypts the UTF-8 bytes of signKey and returns
        // Base64 text. SM2 encryption is randomized, so even the same key encrypts to different
        // text each time.
        String localEncrypt = SmUtil.sm2(null, "MFkwEwYHKoZIzj0CAQYIKoEcz1UBgi0DQgAE59DETk+Otj/Vcd0mhJciWdbcLdAT5ecqfL6+mpC1vUd4J75AEiKRBH5lEc6tPIgD7AgcEVJklp/KtqCu7ca8Zg==")
                .encryptBase64(signKey, StandardCharsets.UTF_8, KeyType.PublicKey);
        hashMap.put("sign-key", localEncrypt);
        hashMap.put("sign", sign);
        // The application context is cast to App, which throws ClassCastException if the running
        // Application is another class. The token is read again on every call, so a token change
        // shows up in the next request.
        String token = ((App) context.getApplicationContext()).getToken();

        // TextUtils.isEmpty counts both null and an empty string as no token. In that case the
        // Authorization header is still added, holding only the Bearer prefix and a space.
        if (!TextUtils.isEmpty(token)) {
            hashMap.put("Authorization", "Bearer " + token);
        } else {
            hashMap.put("Authorization", "Bearer ");
        }
        return hashMap;
    }

    /**
     * Every JSON body in this class goes through here, so all of them carry the media type
     * application/json with charset utf-8, and OkHttp encodes the string using that charset.
     */
    private RequestBody createRequestBody(String str) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), str);
    }

    /**
     * The whole ContactDto is nested under the contacts key beside the two credentials. Its JSON
     * field names come from GsonUtil's serialization of the object, not from this method.
     */
    @Override
    public Observable<BaseApiEntity<ContactUpdateResultDto>> addPassenger(String accountNo,
                                                                       String accountPwd, ContactDto passenger) {
        Map<String, Object> params = new HashMap<>();
        params.put("accountNo", accountNo);
        params.put("accountPwd", accountPwd);
        params.put("contacts", passenger);
        return service.addPassenger(createRequestBody(GsonUtil.objectToString(params)));
    }

    /**
     * No body or map is built here; the contact id alone is handed to the service.
     */
    @Override
    public Observable<BaseApiEntity> deleteContact(String contactId) {
        return service.deleteContact(contactId);
    }

    /**
     * Unlike addPassenger, this method flattens the contact: six of its fields are copied to
     * top-level keys beside the credentials. A null contacts argument throws NullPointerException
     * at the first getter.
     */
    @Override
    public Observable<BaseApiEntity<ContactDeleteResultDto>> deletePassenger(String accountNo,
                                                                          String accountPwd, ContactQueryItemDto contacts) {
        Map<String, Object> params = new HashMap<>();
        params.put("accountNo", accountNo);
        params.put("accountPwd", accountPwd);
        params.put("identyType", contacts.getIdentyType());
        params.put("identy", contacts.getIdenty());
        params.put("name", contacts.getName());
        params.put("personType", contacts.getPersonType());
        params.put("sex", contacts.getSex());
        params.put("country", contacts.getCountry());
        return service.deletePassenger(createRequestBody(GsonUtil.objectToString(params)));
    }

    /**
     * String.valueOf on a String returns the same text. The one exception is a null id, which
     * becomes the four-letter text null instead of staying null.
     */
    @Override
    public Observable<BaseApiEntity> deleteTrip(String id) {
        return service.deleteTrip(String.valueOf(id));
    }

    /**
     * Builds the same body shape as addPassenger and sends it through service.addPassenger, so an
     * edit and an addition reach the same service method with the same JSON layout.
     */
    @Override
    public Observable<BaseApiEntity<ContactUpdateResultDto>> editPassenger(String accountNo, String accountPwd, ContactDto contacts) {
        Map<String, Object> params = new HashMap<>();
        params.put("accountNo", accountNo);
        params.put("accountPwd", accountPwd);
        params.put("contacts", contacts);
        return service.addPassenger(createRequestBody(GsonUtil.objectToString(params)));
    }

    /**
     * payType goes to the service as its own argument. orderJson is used unchanged as the body, so
     * the caller alone decides its JSON shape.
     */
    @Override
    public Observable<BaseApiEntity<PayOrderEntity>> flightOrderBook(String payType, String
            orderJson) {
        return service.flightOrderBook(payType, createRequestBody(orderJson));
    }

    /**
     * Only the two credentials go into the JSON body; no filter or paging value is sent with the
     * contact query.
     */
    @Override
    public Observable<BaseApiEntity<ContactQueryResultDto>> getPassengerContacts(
            String accountNo, String accountPwd) {
        Map<String, Object> params = new HashMap<>();
        params.put("accountNo", accountNo);
        params.put("accountPwd", accountPwd);
        return service.getPassengerContacts(
                createRequestBody(GsonUtil.objectToString(params)));
    }

    /**
     * The caller's JSON string is sent unchanged as the body; this method only adds the JSON media
     * type.
     */
    @Override
    public Observable<BaseApiEntity> requestAddContact(String json) {
        return service.requestAddContact(createRequestBody(json));
    }

    /**
     * The string is not checked or rebuilt here, so it must already be JSON that the add-passenger
     * service method accepts.
     */
    @Override
    public Observable<BaseApiEntity> requestAddPassenger(String json) {
        return service.requestAddPassenger(createRequestBody(json));
    }

    /**
     * Same handling as requestAddPassenger, but the string goes to the V2 service method.
     */
    @Override
    public Observable<BaseApiEntity> requestAddPassengerV2(String json) {
        return service.requestAddPassengerV2(createRequestBody(json));
    }

    /**
     * The body is the caller's string wrapped as JSON; the Context argument plays no part in
     * building the request.
     */
    @Override
    public Observable<BaseApiEntity> requestAddPassengers(Context context, String json) {
        return service.requestAddPassengers(createRequestBody(json));
    }

    /**
     * The two inputs travel separately. The map goes to the service unchanged, while
     * invoiceOrderList, which is already JSON text, becomes the body.
     */
    @Override
    public Observable<BaseApiEntity> requestApplyInvoice(Map<String, Object> map, String
            invoiceOrderList) {
        return service.requestApplyInvoice(map, createRequestBody(invoiceOrderList));
    }

    /**
     * The ids arrive as one string and are sent as the JSON body rather than as a path or query
     * value, so they must already be valid JSON text.
     */
    @Override
    public Observable<BaseApiEntity<ApplyInvoiceDetailModel>> requestApplyInvoiceDetail(String
                                                                                             ids) {
        return service.requestApplyInvoiceDetail(createRequestBody(ids));
    }

    /**
     * The map is handed on unchanged; the caller chooses the keys that this invoice lookup needs.
     */
    @Override
    public Observable<BaseApiEntity<List<InvoiceDetailModel>>> requestApplyInvoiceDetailFromOrder(Map<String, Object> map) {
        return service.requestApplyInvoiceDetailFromOrder(map);
    }

    /**
     * Takes no arguments, so nothing in the request depends on caller input.
     */
    @Override
    public Observable<BaseApiEntity<ApplyInvoiceModel>> requestApplyInvoiceList() {
        return service.requestApplyInvoiceList();
    }

    /**
     * The query map is handed to the V2 list method unchanged; any paging keys must already be in
     * it.
     */
    @Override
    public Observable<BaseApiEntity<List<ApplyInvoiceV2Model>>> requestApplyInvoiceListV2(Map<String, Object> queryMap) {
        return service.requestApplyInvoiceListV2(queryMap);
    }

    /**
     * The record id alone is passed on; no body is built.
     */
    @Override
    public Observable<BaseApiEntity<ApplyInvoiceRecordAddressModel>>
    requestApplyInvoiceRecordAddress(String invoiceRecordId) {
        return service.requestApplyInvoiceRecordAddress(invoiceRecordId);
    }

    @Override
    public Observable<BaseApiEntity<List<FlightModel>>> requestApplyInvoiceRecordFlight(String
                                                                                             recordId) {
        return service.requestApplyInvoiceRecordFlight(recordId);
    }

    /**
     * The int offset goes to the service unchanged; what it counts in (rows or pages) is defined
     * by the service.
     */
    @Override
    public Observable<BaseApiEntity<List<ApplyInvoiceRecordModel>>> requestApplyInvoiceRecordList(int offset) {
        return service.requestApplyInvoiceRecordList(offset);
    }

    /**
     * The caller's map is the only input and is passed through unchanged.
     */
    @Override
    public Observable<BaseApiEntity<InvoiceDetailModel>> requestApplyInvoiceRecordV2Detail(Map<String, Object> queryMap) {
        return service.requestApplyInvoiceRecordV2Detail(queryMap);
    }

    @Override
    public Observable<BaseApiEntity<ApplyInvoiceRecordV2Model>> requestApplyInvoiceRecordV2List(Map<String, Object> queryMap) {
        return service.requestApplyInvoiceRecordV2List(queryMap);
    }

    /**
     * The body string is wrapped as JSON. The result is typed as a list of strings, unlike the V1
     * apply call, which returns an untyped entity.
     */
    @Override
    public Observable<BaseApiEntity<List<String>>> requestApplyInvoiceV2(String body) {
        return service.requestApplyInvoiceV2(createRequestBody(body));
    }

    /**
     * The booking is already serialized by the caller; this method adds only the JSON media type.
     */
    @Override
    public Observable<BaseApiEntity<List<TicketOrderEntity>>>
    requestBooking(String flightsBookingEntity) {
        return service.requestBooking(createRequestBody(flightsBookingEntity));
    }

    /**
     * changeOrderId stays out of the body and is given to the service separately; json becomes the
     * body.
     */
    @Override
    public Observable<BaseApiEntity<List<TicketOrderEntity>>>
    requestBookingOrderId(String changeOrderId, String json) {
        return service.requestBookingOrderId(changeOrderId, createRequestBody(json));
    }

    /**
     * orderId and operation go to the service as separate values in that order, and submitChange
     * is sent as the JSON body.
     */
    @Override
    public Observable<BaseApiEntity<CalcChangeModel>> requestCalcChange(String orderId,
                                                                     String operation, String submitChange) {
        return service.requestCalcChange(orderId, operation,
                createRequestBody(submitChange));
    }

    /**
     * The flight refund calculation takes a map and returns a CalcRefundModel; the train version
     * below returns the same model type.
     */
    @Override
    public Observable<BaseApiEntity<CalcRefundModel>> requestCalcRefund(Map<String, Object> map) {
        return service.requestCalcRefund(map);
    }

    /**
     * Same shape as requestCalcRefund, but it calls the train service method; the map is passed
     * through unchanged.
     */
    @Override
    public Observable<BaseApiEntity<CalcRefundModel>> requestCalcRefundTrain(Map<String, Object> map) {
        return service.requestCalcRefundTrain(map);
    }

    /**
     * As in deleteTrip, String.valueOf leaves a non-null id unchanged but turns a null id into the
     * text null.
     */
    @Override
    public Observable<BaseApiEntity> requestCancelInvoiceApply(String recordId) {
        return service.requestCancelInvoiceApply(String.valueOf(recordId));
    }

    @Override
    public Observable<BaseApiEntity> requestCanclePay(String orderId) {
        return service.requestCanclePay(orderId);
    }

    /**
     * offset and status are passed as separate arguments, and a null status is handed on as null.
     */
    @Override
    public Observable<BaseApiEntity<CarOrderEntity>> requestCarOrder(int offset, String status) {
        return service.requestCarOrder(offset, status);
    }

    /**
     * The caller's JSON text becomes the body unchanged.
     */
    @Override
    public Observable<BaseApiEntity> requestCars(String body) {
        return service.requestCars(createRequestBody(body));
    }

    @Override
    public Observable<BaseApiEntity<FlightChangeDetailModel>> requestChangeBooking(String id) {
        return service.requestChangeBooking(id);
    }

    /**
     * The parameter is named headers, and the map is passed to the service unchanged; no body is
     * built for this lookup.
     */
    @Override
    public Observable<BaseApiEntity<List<FlightChangeListModel>>>
    requestChangeFlightsForUnVoluntary(Map<String, Object> headers) {
        return service.requestChangeFlightsForUnVoluntary(headers);
    }

    /**
     * Same as the non-voluntary lookup above, except for which service method is called.
     */
    @Override
    public Observable<BaseApiEntity<List<FlightChangeListModel>>>
    requestChangeFlightsForVoluntary(Map<String, Object> headers) {
        return service.requestChangeFlightsForVoluntary(headers);
    }

    @Override
    public Observable<BaseApiEntity<List<OrderFlightDetailModel>>>
    requestChangeList(String id, int type) {
        // The id and the int type are passed on as they are; the values type may take are defined
        // by the service.
        return service.requestChangeList(id, type);
    }

    /**
     * changeOrderId stays out of the body, and the caller's json string is the body.
     */
    @Override
    public Observable<BaseApiEntity<List<QuoteModel>>> requestChangeQuoteList(String changeOrderId,
                                                                           String json) {
        return service.requestChangeQuoteList(changeOrderId, createRequestBody(json));
    }

    /**
     * ruleJson becomes the body, and changeOrderId is passed beside it.
     */
    @Override
    public Observable<BaseApiEntity<List<QuoteModel>>> requestChangeQuoteVoluntaryList(String
                                                                                            changeOrderId, String ruleJson) {
        return service.requestChangeQuoteVoluntaryList(changeOrderId,
                createRequestBody(ruleJson));
    }

    /**
     * Both values go through Base64Utils.encodeBasic before sending, so this call does not pass
     * the raw phone number or image code to the service.
     */
    @Override
    public Observable<BaseApiEntity> requestCheckImageCode(String phone, String
            imageCode) {
        return service.requestCheckImageCode(Base64Utils.encodeBasic(phone),
                Base64Utils.encodeBasic(imageCode));
    }

    /**
     * The check-in map is serialized by GsonUtil into the JSON body instead of being passed as a
     * map.
     */
    @Override
    public Observable<BaseApiEntity> requestCheckIn(Map<String, Object> map) {
        return service.requestCheckIn(createRequestBody(GsonUtil.objectToString(map)));
    }

    /**
     * Uses the same map-to-JSON body step as requestCheckIn, but for the cancel service method.
     */
    @Override
    public Observable<BaseApiEntity> requestCheckInCancel(Map<String, Object> map) {
        return service.requestCheckInCancel(createRequestBody(GsonUtil.objectToString(map)));
    }

    @Override
    public Observable<BaseApiEntity<List<FlightCheckInModel>>> requestCheckInList() {
        return service.requestCheckInList();
    }

    @Override
    public Observable<BaseApiEntity<List<FlightCheckInModel>>> requestCheckInRecordList() {
        return service.requestCheckInRecordList();
    }

    /**
     * The map is serialized into the JSON body; the result is a single seat model rather than a
     * list.
     */
    @Override
    public Observable<BaseApiEntity<FlightCheckInSeatModel>>
    requestCheckInSeat(Map<String, Object> map) {
        return service.requestCheckInSeat(createRequestBody(GsonUtil.objectToString(map)));
    }

    /**
     * The headers map is passed through unchanged, and the body map is serialized separately, so a
     * key belongs in exactly one of them.
     */
    @Override
    public Observable<BaseApiEntity<FlightTicketStatusModel>> requestCheckTicketStatus(Map<String,
            Object> headers, Map<String, Object> body) {
        return service.requestCheckTicketStatus(headers,
                createRequestBody(GsonUtil.objectToString(body)));
    }

    /**
     * Same header-and-body split as requestCheckTicketStatus, but the result is a list of status
     * models.
     */
    @Override
    public Observable<BaseApiEntity<List<FlightTicketStatusModel>>>
    requestCheckTicketStatusList(Map<String, Object> headers, Map<String, Object> body) {
        return service.requestCheckTicketStatusList(headers,
                createRequestBody(GsonUtil.objectToString(body)));
    }

    /**
     * The map is turned into a JSON body rather than passed along as a map.
     */
    @Override
    public Observable<BaseApiEntity<List<HotelCityHotModel>>> requestCityHotInfo(Map<String, Object> map) {
        return service.requestCityHotInfo(createRequestBody(GsonUtil.objectToString(map)));
    }

    /**
     * The map is handed on unchanged; the result has no typed payload.
     */
    @Override
    public Observable<BaseApiEntity> requestConfig(Map<String, Object> map) {
        return service.requestConfig(map);
    }

    /**
     * The map passes through unchanged; the result is a list of banner models.
     */
    @Override
    public Observable<BaseApiEntity<List<BannerModel>>> requestConfigBanner(Map<String, Object>
                                                                                 map) {
        return service.requestConfigBanner(map);
    }

    /**
     * The map goes through unchanged, and the result is paged inside a BaseListEntity.
     */
    @Override
    public Observable<BaseApiEntity<BaseListEntity<ContactListModel>>> requestContactList(Map<String, Object>
                                                                                               map) {
        return service.requestContactList(map);
    }

    @Override
    public Observable<BaseApiEntity<List<ContactAddrEntity>>> requestContacts() {
        return service.requestContacts();
    }

    /**
     * Takes no arguments, so the service method alone decides what is sent.
     */
    @Override
    public Observable<BaseApiEntity> requestDeToken() {
        return service.requestDeToken();
    }

    @Override
    public Observable<BaseApiEntity> requestDelContact(String contactId) {
        // Passes the contact id to requestDelContact, a separate service method from the one
        // deleteContact calls.
        return service.requestDelContact(contactId);
    }

    @Override
    public Observable<BaseApiEntity> requestDelInvoice(String id) {
        return service.requestDelInvoice(id);
    }

    @Override
    public Observable<BaseApiEntity> requestDeleteHotelOrder(String orderId) {
        return service.requestDeleteHotelOrder(orderId);
    }

    @Override
    public Observable<BaseApiEntity> requestDeleteOrder(String id) {
        return service.requestDeleteOrder(id);
    }

    @Override
    public Observable<BaseApiEntity> requestDeletePassenger(String id) {
        // As in deleteTrip, a null id reaches the service as the text null.
        return service.requestDeletePassenger(String.valueOf(id));
    }

    @Override
    public Observable<BaseApiEntity> requestDeleteTrainOrder(String id) {
        return service.requestDeleteTrainOrder(id);
    }

    /**
     * The JSON keys do not follow the parameter names: idcNo is sent as userName, name as
     * passWord, and photoStr as photoStrs, all in one body.
     */
    @Override
    public Observable<BaseApiEntity<FaceVerifyResultDto>> requestFaceVerify(String idcNo, String name, String photoStr) {
        Map<String, Object> params = new HashMap<>();
        params.put("userName", idcNo);
        params.put("passWord", name);
        params.put("photoStrs", photoStr);
        return service.requestFaceVerify(
                createRequestBody(GsonUtil.objectToString(params)));
    }

    /**
     * addProperty stores the argument as a JSON string value, so text is escaped rather than
     * merged. For example, the input hi becomes {"content":"hi"}, and JSON text given as input
     * ends up quoted inside the content value.
     */
    @Override
    public Observable<BaseApiEntity> requestFeedBack(String json) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("content", json);
        return service.requestFeedBack(createRequestBody(jsonObject.toString()));
    }

    /**
     * The map passes through unchanged; the result is a paged list of flight orders.
     */
    @Override
    public Observable<BaseApiEntity<BaseListEntity<OrderListFlightModel>>> requestFlightOrder(Map<String, Object> map) {
        return service.requestFlightOrder(map);
    }

    /**
     * Same as requestFlightOrder but calls the V3 service method; the map is not altered.
     */
    @Override
    public Observable<BaseApiEntity<BaseListEntity<OrderListFlightModel>>> requestFlightOrderV3(Map<String, Object> map) {
        return service.requestFlightOrderV3(map);
    }

    /**
     * The four search values go to the service in a map rather than in a body. gov is stored as a
     * boxed Boolean, and HashMap gives the entries no fixed order.
     */
    @Override
    public Observable<BaseApiEntity<List<FlightsEntitys>>> requestFlights(Context context,
                                                                       String depCityName,
                                                                       String arrCityName,
                                                                       String depDate, boolean gov) {
        Map<String, Object> params = new HashMap<>();
        params.put("depCityName", depCityName);
        params.put("arrCityName", arrCityName);
        params.put("depDate", depDate);
        params.put("gov", gov);
        return service.requestFlights(params);
    }

    @Override
    public Observable<BaseApiEntity<List<FlightBookOrderEntity>>> requestFlightsBookOrderDet(String orderId) {
        return service.requestFlightsBookOrderDet(orderId);
    }

    @Override
    public Observable<BaseApiEntity<FlightBookOrderEntity>>
    requestFlightsBookOrderDetr(String orderId) {
        return service.requestFlightsBookOrderDetr(orderId);
    }

    /**
     * Builds the same four-entry map as requestFlights, but calls the ForUnLogin service method
     * and expects FlightModel items instead of FlightsEntitys.
     */
    @Override
    public Observable<BaseApiEntity<List<FlightModel>>>
    requestFlightsForUnLogin(Context context,
                             String depCityName,
                             String arrCityName,
                             String depDate, boolean gov) {
        Map<String, Object> params = new HashMap<>();
        params.put("depCityName", depCityName);
        params.put("arrCityName", arrCityName);
        params.put("depDate", depDate);
        params.put("gov", gov);
        return service.requestFlightsForUnLogin(params);
    }

    @Override
    public Observable<BaseApiEntity<List<FlightPasgOrderEntity>>>
    requestFlightsPasgersOrderDet(String orderId) {
        return service.requestFlightsPasgersOrderDet(orderId);
    }

    @Override
    public Observable<BaseApiEntity<List<PassengersModel>>>
    requestFlightsPassenger(String id) {
        return service.requestFlightsPassenger(id);
    }

    /**
     * The body string is wrapped as JSON unchanged; the result has the same list type as
     * requestFlightsPassenger.
     */
    @Override
    public Observable<BaseApiEntity<List<PassengersModel>>> requestFlightsPassengerNoSensitive(String body) {
        return service.requestFlightsPassengerNoSensitive(createRequestBody(body));
    }

    /**
     * The quote request arrives already serialized and goes out unchanged as the JSON body.
     */
    @Override
    public Observable<BaseApiEntity<List<TicketOfferEntity>>>
    requestFlightsQuotes(String body) {
        return service.requestFlightsQuotes(createRequestBody(body));
    }

    /**
     * Same body handling as requestFlightsQuotes, but the result items are QuoteModel rather than
     * TicketOfferEntity.
     */
    @Override
    public Observable<BaseApiEntity<List<QuoteModel>>>
    requestFlightsQuotesForOrigin(String body) {
        return service.requestFlightsQuotesForOrigin(createRequestBody(body));
    }

    @Override
    public Observable<BaseApiEntity<List<TicketOfferEntity>>>
    requestFlightsQuotesV2(String body) {
        return service.requestFlightsQuotesV2(createRequestBody(body));
    }

    /**
     * The headers pass through unchanged, and the body map is serialized separately by GsonUtil.
     */
    @Override
    public Observable<BaseApiEntity<ReverseGeocodeModel>>
    requestGeocode(Map<String, Object> headers, Map<String, Object> body) {
        return service.requestGeocode(headers, createRequestBody(GsonUtil.objectToString(body)));
    }

    /**
     * The headers map is passed through unchanged, and the booking JSON string is wrapped as the
     * body without any change.
     */
    @Override
    public Observable<BaseApiEntity<List<TicketOrderEntity>>>
    requestGlobalBooking(Map<String, Object> headers, String flightsBookingEntity) {
        return service.requestGlobalBooking(headers, createRequestBody(flightsBookingEntity));
    }

    @Override
    public Observable<BaseApiEntity<HotelAreaModel>> requestHotelArea(String cityId) {
        // The city id alone is passed on; no map or body is built.
        return service.requestHotelArea(cityId);
    }

    @Override
    public Observable<BaseApiEntity> requestHotelBatch(Map<String, Object> body) {
        // The map is serialized into the JSON body; the response is an untyped BaseApiEntity.
        return service.requestHotelBatch(createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity<HotelSearchModel>>
    requestHotelCitySuggest(Map<String, Object> body) {
        // The suggestion map is serialized to JSON rather than passed as a map.
        return service.requestHotelCitySuggest(
                createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity<HotelSearchModel>>
    requestHotelCitySuggestKeyword(Map<String, Object> body) {
        // Same body handling as requestHotelCitySuggest; only the service method differs.
        return service.requestHotelCitySuggestKeyword(createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity<HotelFacilitiesModel>> requestHotelFacilities(Map<String, Object> header, Map<String, Object> body) {
        // The header map goes through unchanged, and the body map is serialized separately.
        return service.requestHotelFacilities(header,
                createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity<HotelInvoiceDetailModel>> requestHotelInvoiceDetail(String
                                                                                             orderIds) {
        return service.requestHotelInvoiceDetail(orderIds);
    }

    @Override
    public Observable<BaseApiEntity<List<HotelInvoiceDetailOrderModel>>> requestHotelInvoiceDetailOrder(String userHotelInvoiceId) {
        return service.requestHotelInvoiceDetailOrder(userHotelInvoiceId);
    }

    @Override
    public Observable<BaseApiEntity<HotelListModel>>
    requestHotelList(Map<String, Object> body) {
        // The hotel list query is a map serialized to the JSON body.
        return service.requestHotelList(createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity<HotelListV2Model>> requestHotelListV2(Map<String, Object> body) {
        // Same as requestHotelList but calls the V2 service method, which returns
        // HotelListV2Model.
        return service.requestHotelListV2(createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity<HotelOptionModel>> requestHotelOption(String
                                                                               cityCode) {
        // The city code is passed on as its own argument; no body is built.
        return service.requestHotelOption(cityCode);
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>> requestHotelOrder(String body) {
        // The caller's order JSON is the body; the result carries the payment order entity.
        return service.requestHotelOrder(createRequestBody(body));
    }

    @Override
    public Observable<BaseApiEntity<HotelOrderDetailModel>>
    requestHotelOrderDetail(Map<String, Object> bodyMap) {
        // The parameter is named bodyMap, but it is handed to the service as a map, not serialized
        // into a JSON body here.
        return service.requestHotelOrderDetail(bodyMap);
    }

    @Override
    public Observable<BaseApiEntity<HotelOrderEntity>> requestHotelOrderList(int page_num,
                                                                          String status) {
        // page_num and status are passed separately, unchanged.
        return service.requestHotelOrderList(page_num, status);
    }

    @Override
    public Observable<BaseApiEntity<BaseListEntity<HotelOrderListModel>>> requestHotelOrderV2List(Map<String, Object> map) {
        return service.requestHotelOrderV2List(map);
    }

    @Override
    public Observable<BaseApiEntity> requestHotelRefund(String orderId) {
        return service.requestHotelRefund(orderId);
    }

    @Override
    public Observable<BaseApiEntity> requestHotelRoomList(Map<String, Object> body) {
        // The map becomes a JSON body; the result is untyped, unlike the multi-room variant below.
        return service.requestHotelRoomList(createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity<HotelDetailModel>>
    requestHotelRoomMultiList(Map<String, Object> header, Map<String,
            Object> body) {
        // Headers are passed through unchanged, and the body map is serialized; the result is a
        // single HotelDetailModel.
        return service.requestHotelRoomMultiList(header,
                createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity<List<HotelRoomEntity>>>
    requestHotelRooms(String hotelId,
                      String checkInDate, String checkOutDate) {
        // The three values are passed in order (hotelId, checkInDate, checkOutDate); the date
        // format is left to the caller.
        return service.requestHotelRooms(hotelId, checkInDate, checkOutDate);
    }

    @Override
    public Observable<BaseApiEntity<List<HotelEntity>>>
    requestHotels(Context context, String hotelEntityJson) {
        // The hotel JSON string is wrapped as the body; the Context argument takes no part in the
        // request.
        return service.requestHotels(createRequestBody(hotelEntityJson));
    }

    @Override
    public Observable<BaseApiEntity> requestImageCode(String phone) {
        // The phone number is encoded with Base64Utils.encodeBasic before it is passed on.
        return service.requestImageCode(Base64Utils.encodeBasic(phone));
    }

    @Override
    public Observable<BaseApiEntity<List<FlightModel>>>
    requestInnerFlights(Map<String, Object> params) {
        // The params map goes to the service unchanged, unlike requestFlights, which builds its
        // own map.
        return service.requestInnerFlights(params);
    }

    @Override
    public Observable<BaseApiEntity<List<InstancesOrderEntity>>> requestInstancesOrderDet(String bizType, String bizOrderId) {
        // bizType comes before bizOrderId, in the same order as the parameters.
        return service.requestInstancesOrderDet(bizType, bizOrderId);
    }

    @Override
    public Observable<BaseApiEntity<List<InsuranceEntity>>> requestInsurances(String bizType) {
        return service.requestInsurances(bizType) ;
    }

    @Override
    public Observable<BaseApiEntity> requestIntegral(String goodsId) {
        // The goods id is passed on unchanged.
        return service.requestIntegral(goodsId);
    }

    @Override
    public Observable<BaseApiEntity> requestIntegralCount() {
        return service.requestIntegralCount();
    }

    @Override
    public Observable<BaseApiEntity<List<IntegralEntity>>> requestIntegralGoodList() {
        return service.requestIntegralGoodList();
    }

    @Override
    public Observable<BaseApiEntity<IntegralOrderEntity>> requestIntegralOrder(int pageNum, String status) {
        // pageNum and status go to the service as separate arguments.
        return service.requestIntegralOrder(pageNum, status);
    }

    @Override
    public Observable<BaseApiEntity<IntegralRecordEntity>> requestIntegralRecords(int offset) {
        return service.requestIntegralRecords(offset);
    }

    @Override
    public Observable<BaseApiEntity> requestInternationCity(String category) {
        return service.requestInternationCity(category);
    }

    @Override
    public Observable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlights(Map<String, Object> header) {
        // Sent with an empty JSON body
        Map<String, Object> params = new HashMap<>();
        return service.requestInternationFlights(header, createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlightsBack(Map<String, Object> headers, String body) {
        // The headers are passed through unchanged, and the caller's JSON text is the body.
        return service.requestInternationFlightsBack(headers, createRequestBody(body));
    }

    @Override
    public Observable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlightsBackForUnLogin(Map<String, Object> headers, String body) {
        // Same as requestInternationFlightsBack but calls the ForUnLogin service method.
        return service.requestInternationFlightsBackForUnLogin(headers, createRequestBody(body));
    }

    @Override
    public Observable<BaseApiEntity<List<InternationFlightModel>>> requestInternationFlightsForUnLogin(Map<String, Object> headers) {
        // Sent with an empty JSON body
        Map<String, Object> params = new HashMap<>();
        return service.requestInternationFlightsForUnLogin(headers, createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuote(String body) {
        // The quote body is the caller's JSON text unchanged, with no header map.
        return service.requestInternationFlightsQuote(createRequestBody(body));
    }

    @Override
    public Observable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuoteForUnLogin(String body) {
        return service.requestInternationFlightsQuoteForUnLogin(createRequestBody(body));
    }

    @Override
    public Observable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuoteForUnLoginV3(Map<String, Object> headers, String body) {
        // Unlike the two quote calls above, this V3 form also passes a header map beside the JSON
        // body.
        return service.requestInternationFlightsQuoteForUnLoginV3(headers, createRequestBody(body));
    }

    @Override
    public Observable<BaseApiEntity<List<InternationQuoteModel>>> requestInternationFlightsQuoteV3(Map<String, Object> headers, String body) {
        // Same as the ForUnLogin V3 call, but it goes to the plain V3 service method.
        return service.requestInternationFlightsQuoteV3(headers, createRequestBody(body));
    }

    @Override
    public Observable<BaseApiEntity<List<InvoiceEntity>>>
    requestInvoice(String filter) {
        // The filter string is passed on as it is.
        return service.requestInvoice(filter);
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>> requestInvoiceBook(String biz_type, String
            id, String invoice_type, String addressId, String titleId, String payWay) {
        // A LinkedHashMap keeps the six entries in the order they are put in, from bizType to
        // payWay. The map is handed to the service as a map, not serialized into a body.
        Map<String, Object> invoiceInfo = new LinkedHashMap<>();
        invoiceInfo.put("bizType", biz_type);
        invoiceInfo.put("bizOrderId", id);
        invoiceInfo.put("invoiceType", invoice_type);
        invoiceInfo.put("contactAddressId", addressId);
        invoiceInfo.put("invoiceTitleId", titleId);
        invoiceInfo.put("payWay", payWay);
        return service.requestInvoiceBook(invoiceInfo);
    }

    @Override
    public Observable<BaseApiEntity<InvoiceFeeEntity>> requestInvoiceFee() {
        return service.requestInvoiceFee();
    }

    @Override
    public Observable<BaseApiEntity<LatestEntity>> requestLatest(String version) {
        return service.requestLatest(version);
    }

    @Override
    public Observable<BaseApiEntity> requestLocation(Map<String, Object> header, Map<String, Object> body) {
        // Headers pass through unchanged, and the body map is serialized by GsonUtil.
        return service.requestLocation(header,
                createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity> requestLogin(Map<String, Object> map) {
        // The login map is serialized into the JSON body, so its values travel in the request body
        // rather than as separate arguments.
        return service.requestLogin(createRequestBody(GsonUtil.objectToString(map)));
    }

    @Override
    public Observable<BaseApiEntity> requestLoginPhone(Map<String, Object> qrCodeBody) {
        // The parameter is named qrCodeBody, but it is handed to the service as a map, not turned
        // into a JSON body here.
        return service.requestLoginPhone(qrCodeBody);
    }

    @Override
    public Observable<BaseApiEntity> requestLoginQRCode(String sessionId, String userPlatform) {
        // sessionId and userPlatform are passed on separately.
        return service.requestLoginQRCode(sessionId, userPlatform);
    }

    @Override
    public Observable<BaseApiEntity> requestLoginVeri(Context context, String phone) {
        // This is the only method here that signs its request. The signed params hold phone, while
        // the sent map gets phoneNo. For phone 123, the sign is computed over {phone=123} with the
        // app type, key and timestamp. The service then receives app-type, timestamp, sign-key,
        // sign, Authorization and phoneNo=123.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        Map<String, Object> params = createMap(context, map);
        // createMap returned a new map, so adding phoneNo here does not change the values that
        // were signed.
        params.put("phoneNo", phone);
        return service.requestLoginVeri(params);
    }

    @Override
    public Observable<BaseApiEntity> requestMeal(String json) {
        // The meal request JSON is wrapped as the body unchanged.
        return service.requestMeal(createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<MealOrderEntity>> requestMealOrder(int offset, String status) {
        // offset and status are passed separately, as in the other order-list calls.
        return service.requestMealOrder(offset, status);
    }

    @Override
    public Observable<BaseApiEntity> requestMeet(String json) {
        // Same body handling as requestMeal, for the meet service method.
        return service.requestMeet(createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<MeetOrderEntity>> requestMeetOrder(int offset, String status) {
        return service.requestMeetOrder(offset, status);
    }

    @Override
    public Observable<BaseApiEntity<PersonDetEntity>> requestMine(Map<String, Object> map) {
        // The map passes through unchanged; the result is a PersonDetEntity.
        return service.requestMine(map);
    }

    @Override
    public Observable<BaseApiEntity> requestModifyContact(String json) {
        // The caller's JSON text is the body; any contact id must be inside that JSON.
        return service.requestModifyContact(createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<List<String>>> requestModifyInvoiceV2(String body) {
        // The body string is wrapped as JSON; the result is typed as a list of strings.
        return service.requestModifyInvoiceV2(createRequestBody(body));
    }

    @Override
    public Observable<BaseApiEntity> requestModifyMine(Map<String, Object> map) {
        // The map goes to the service unchanged, not serialized here.
        return service.requestModifyMine(map);
    }

    @Override
    public Observable<BaseApiEntity> requestModifyPassenger(String id, String json) {
        // The id is passed separately from the JSON body, with the id first.
        return service.requestModifyPassenger(id,createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity> requestNewContact(String json) {
        // The new contact JSON is wrapped as the body unchanged.
        return service.requestNewContact(createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity> requestNewInvoice(String json) {
        // The new invoice JSON is wrapped as the body unchanged.
        return service.requestNewInvoice(createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<RefundChangeRuleModel>> requestOrderAfterRule(@QueryMap Map<String, Object> map) {
        return service.requestOrderAfterRule(map);
    }

    @Override
    public Observable<BaseApiEntity<RefundChangeRuleModel>> requestOrderBeforeRule(String
                                                                                        json) {
        // The rule request JSON text becomes the body unchanged.
        return service.requestOrderBeforeRule(createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<TrainOrderDto>> requestOrderDetail(String id) {
        // The id alone is passed on; the result is a TrainOrderDto.
        return service.requestOrderDetail(id);
    }

    @Override
    public Observable<BaseApiEntity<FlightModel>>
    requestOrderFlightInfo(String orderId) {
        return service.requestOrderFlightInfo(orderId);
    }

    @Override
    public Observable<BaseApiEntity<List<Object>>>
    requestOrderGlobalFlightInfo(String orderId) {
        // The result list is typed as plain Object, so the caller must interpret each element.
        return service.requestOrderGlobalFlightInfo(orderId);
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>>
    requestOrderInfo(String payOrderNo, Map<String, Object> params) {
        // payOrderNo is passed separately from the params map, which goes through unchanged.
        return service.requestOrderInfo(payOrderNo, params);
    }

    @Override
    public Observable<BaseApiEntity<List<PassengerListModel>>> requestPassengerList(Map<String,
            Object> map) {
        // The map passes through unchanged; the result is a plain list, unlike the paged V2 call
        // below.
        return service.requestPassengerList(map);
    }

    @Override
    public Observable<BaseApiEntity<BaseListEntity<PassengerListModel>>>
    requestPassengerListV2
            (Map<String, Object> queryMap) {
        // The query map passes through unchanged, and the result is paged in a BaseListEntity.
        return service.requestPassengerListV2(queryMap);
    }

    @Override
    public Observable<BaseApiEntity<BaseListEntity<PassengerListModel>>>
    requestPassengerOrderList
            (Map<String, Object> headers,
             Map<String, Object> params) {
        // The headers pass through unchanged, and the params map is serialized into the JSON body.
        return service.requestPassengerOrderList(headers,
                createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity<BaseListEntity<PassengerListModel>>>
    requestPassengerPage(Map<String, Object> queryMap) {
        // Passes the query map through; it returns the same paged type as requestPassengerListV2.
        return service.requestPassengerPage(queryMap);
    }

    @Override
    public Observable<BaseApiEntity<List<PassengersEntity>>> requestPassengers() {
        return service.requestPassengers();
    }

    @Override
    public Observable<BaseApiEntity<List<String>>> requestPayWays() {
        // Takes no arguments; the result is a list of strings.
        return service.requestPayWays();
    }

    /**
     * The argument order is swapped on the way through: this method takes operation before
     * orderId, while the service call receives orderId first.
     */
    @Override
    public Observable<BaseApiEntity> requestPlaneCanclePay(String operation, String orderId, String cancelReason) {
        // The operation and order id are handed to the service, and cancelReason is sent as the JSON body.
        return service.requestPlaneCanclePay(orderId, operation, createRequestBody(cancelReason));
    }

    @Override
    public Observable<BaseApiEntity<ApplyInvoiceDetailModel>> requestPreModifyInvoiceV2(Map<String, Object> queryMap) {
        // The query map is handed through unchanged.
        return service.requestPreModifyInvoiceV2(queryMap);
    }

    @Override
    public Observable<BaseApiEntity<HotelPriceCheckEntity>> requestPriceCheck(String hotelKey, String json) {
        // hotelKey is passed separately, and the second string is sent as the JSON body.
        return service.requestPriceCheck(hotelKey, createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<List<TicketOfferEntity>>>
    requestQuoteForUnLogin(String body) {
        // The body string is wrapped as JSON unchanged.
        return service.requestQuoteForUnLogin(createRequestBody(body));
    }

    /**
     * The three values are passed in the order payOrderNo, bizOrderId, bizType. requestreFundDet
     * takes bizType before bizOrderId, so positional arguments differ between the two methods.
     */
    @Override
    public Observable<BaseApiEntity<List<FundDetailDtoV3>>> requestRefundList(String payOrderNo, String bizOrderId, String bizType) {
        return service.requestRefundList(payOrderNo, bizOrderId, bizType);
    }

    @Override
    public Observable<BaseApiEntity> requestRegister(Context context,
                                                  String workUnit, String password, String depositBank,
                                                  String city, String phone, String name, String idcNo) {
        // Builds the body with org.json rather than GsonUtil. JSONObject.wrap returns a JSONObject
        // for Map input, which is why the cast holds, and toString gives the JSON text. The
        // password travels in this body.
        Map<String, Object> map = new HashMap<>();
        map.put("workUnit", workUnit);
        map.put("password", password);
        map.put("depositBank", depositBank);
        map.put("city", city);
        map.put("phone", phone);
        map.put("name", name);
        map.put("idcNo", idcNo);
        JSONObject jsonObject = (JSONObject) JSONObject.wrap(map);
        return service.requestRegister(createRequestBody(jsonObject.toString()));
    }

    @Override
    public Observable<BaseApiEntity> requestRegisterVerify(Map<String, Object> map) {
        // The map is passed through unchanged, not serialized.
        return service.requestRegisterVerify(map);
    }

    @Override
    public Observable<BaseApiEntity> requestReundTicket(String orderId, String operation, String json) {
        // The order id and operation are passed separately, and the JSON string is the body.
        return service.requestReundTicket(orderId, operation, createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity> requestReundTrain(String orderId, String operation, String json) {
        // Train counterpart of requestReundTicket: orderId and operation are passed separately,
        // and json is the body.
        return service.requestReundTrain(orderId, operation, createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<ReverseGeocodeModel>> requestReverseGeocode(Map<String, Object> headers, Map<String, Object> body) {
        // Headers pass through unchanged, and the body map is serialized to JSON.
        return service.requestReverseGeocode(headers, createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity<MinRefundChangeBaggageDTO>> requestRuleInfo(String body) {
        // The body string is wrapped as JSON; the result is a MinRefundChangeBaggageDTO.
        return service.requestRuleInfo(createRequestBody(body));
    }

    @Override
    public Observable<BaseApiEntity<RefundChangeRuleModel>>
    requestSCRefundChangeRule(String ruleJson) {
        // The rule JSON text becomes the body unchanged.
        return service.requestSCRefundChangeRule(createRequestBody(ruleJson));
    }

    @Override
    public Observable<BaseApiEntity> requestSaveOrderRule(String orderId, String ruleJson) {
        // orderId is passed separately, and ruleJson is the body.
        return service.requestSaveOrderRule(orderId, createRequestBody(ruleJson));
    }

    @Override
    public Observable<BaseApiEntity> requestScanQRCode(String sessionId) {
        // The session id alone is passed on.
        return service.requestScanQRCode(sessionId);
    }

    @Override
    public Observable<BaseApiEntity<List<SearchResult>>> requestSearchCity(Map<String, Object> map) {
        // The map passes through unchanged.
        return service.requestSearchCity(map);
    }

    @Override
    public Observable<BaseApiEntity<List<SearchResult>>> requestSearchCityTrain(Map<String, Object> map) {
        // Train counterpart of requestSearchCity; the map passes through unchanged.
        return service.requestSearchCityTrain(map);
    }

    @Override
    public Observable<BaseApiEntity> requestSendEmail(String json) {
        // The email request JSON is the body unchanged.
        return service.requestSendEmail(createRequestBody(json));
    }

    /**
     * Each of the four push methods serializes its map into a JSON body in the same way; only the
     * service method called differs.
     */
    @Override
    public Observable<BaseApiEntity> requestSendHONOR(Map<String, Object> push) {
        return service.requestSendHONOR(createRequestBody(GsonUtil.objectToString(push)));
    }

    @Override
    public Observable<BaseApiEntity> requestSendHuawei(Map<String, Object> push) {
        // Same map-to-JSON step as requestSendHONOR, sent to the Huawei service method.
        return service.requestSendHuawei(createRequestBody(GsonUtil.objectToString(push)));
    }

    @Override
    public Observable<BaseApiEntity> requestSendVIVO(Map<String, Object> push) {
        // Same map-to-JSON step as requestSendHONOR, sent to the VIVO service method.
        return service.requestSendVIVO(createRequestBody(GsonUtil.objectToString(push)));
    }

    @Override
    public Observable<BaseApiEntity> requestSendXIAOMI(Map<String, Object> push) {
        // Same map-to-JSON step as requestSendHONOR, sent to the XIAOMI service method.
        return service.requestSendXIAOMI(createRequestBody(GsonUtil.objectToString(push)));
    }

    @Override
    public Observable<BaseApiEntity> requestSignOut() {
        // Takes no arguments.
        return service.requestSignOut();
    }

    @Override
    public Observable<BaseApiEntity> requestSts() {
        // Takes no arguments; the result is untyped.
        return service.requestSts();
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>> requestSubmitChange(String payWay, String
            ruleJson) {
        // payWay is passed separately, and ruleJson is the body.
        return service.requestSubmitChange(payWay,
                createRequestBody(ruleJson));
    }

    @Override
    public Observable<BaseApiEntity> requestSubmitRefund(String orderId, String ruleJson) {
        // orderId is passed separately, and ruleJson is the body.
        return service.requestSubmitRefund(orderId, createRequestBody(ruleJson));
    }

    @Override
    public Observable<BaseApiEntity> requestSubmitRefundFile(String json) {
        // The JSON text is wrapped as the body unchanged.
        return service.requestSubmitRefundFile(createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity> requestSubmitRefundV3(String json) {
        // Same body handling as requestSubmitRefundFile, sent to the V3 refund method.
        return service.requestSubmitRefundV3(createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity> requestSubmitTrainRefund(String json) {
        // The train refund JSON is the body unchanged.
        return service.requestSubmitTrainRefund(createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity> requestSurvey(List<String> questionList) {
        // The list becomes a JSON array under the content key. For example, a list of a and b is
        // sent as {"content":["a","b"]}.
        Map<String, Object> map = new HashMap<>();
        map.put("content", questionList);
        return service.requestSurvey(createRequestBody(GsonUtil.objectToString(map)));
    }

    @Override
    public Observable<BaseApiEntity<List<TrainEntity>>> requestTrain(String
                                                                          fromStationCode, String
                                                                          toStationCode, String fromDate) {
        // The three values are passed in order (fromStationCode, toStationCode, fromDate); the
        // format of each is left to the caller.
        return service.requestTrain(fromStationCode, toStationCode, fromDate);
    }

    @Override
    public Observable<BaseApiEntity<TrainBookEntity>> requestTrainBook(String
                                                                            trainBookEntity) {
        // The train booking JSON text is the body unchanged.
        return service.requestTrainBook(createRequestBody(trainBookEntity));
    }

    @Override
    public Observable<BaseApiEntity<TrainStopRootDto>> requestTrainDetail(String trainNo,
                                                                       String startTime) {
        // trainNo and startTime are passed on separately.
        return service.requestTrainDetail(trainNo, startTime);
    }

    /**
     * accountNo and schInfo are passed to the service as their own arguments, one on each side of
     * the body.
     */
    @Override
    public Observable<BaseApiEntity<CheckUserNameResultDto>> requestTrainLogin(String accountNo,
                                                                            String accountPwd, String schInfo) {
        // The password goes in the JSON body, not in the URL.
        Map<String, Object> params = new HashMap<>();
        params.put("accountPwd", accountPwd);
        return service.requestTrainLogin(accountNo, createRequestBody(GsonUtil.objectToString(params)), schInfo);
    }

    @Override
    public Observable<BaseApiEntity<TrainOrderEntity>> requestTrainOrder(int offset, String status) {
        // offset and status are passed on separately.
        return service.requestTrainOrder(offset, status);
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>> requestTrainOrderBook(String payWay,
                                                                        String trainOrderInfo) {
        // payWay is passed separately, and trainOrderInfo is the body.
        return service.requestTrainOrderBook(payWay,
                createRequestBody(trainOrderInfo));
    }

    @Override
    public Observable<BaseApiEntity<BaseListEntity<TrainOrderDto>>> requestTrainOrderList
            (Map<String, Object> headers) {
        // The map named headers is passed through unchanged; no body is built.
        return service.requestTrainOrderList(headers);
    }

    @Override
    public Observable<BaseApiEntity<List<TrainPasgerEntity>>>
    requestTrainPassagers(String id) {
        // The id alone is passed on.
        return service.requestTrainPassagers(id);
    }

    @Override
    public Observable<BaseApiEntity<List<TrainServiceChargeDto>>>
    requestTrainServiceCharge() {
        // Takes no arguments.
        return service.requestTrainServiceCharge();
    }

    @Override
    public Observable<BaseApiEntity<List<TrainStationEntity>>> requestTrainStation(String
                                                                                        stationName) {
        // The station name is passed on unchanged.
        return service.requestTrainStation(stationName);
    }

    @Override
    public Observable<BaseApiEntity<List<TrainEntityV2>>>
    requestTrainV2(String fromStationCode, String toStationCode, String fromDate, String fromTime) {
        // Same as requestTrain plus fromTime as a fourth value; the result items are
        // TrainEntityV2.
        return service.requestTrainV2(fromStationCode, toStationCode, fromDate, fromTime);
    }

    @Override
    public Observable<BaseApiEntity<TrainOrderEntity.RecordsBean>>
    requestTrainsOrders(String id) {
        // The id alone is passed on; the result is a single RecordsBean.
        return service.requestTrainsOrders(id);
    }

    @Override
    public Observable<BaseApiEntity> requestUnitSign(Map<String, Object> push) {
        // The map is serialized into the JSON body.
        return service.requestUnitSign(createRequestBody(GsonUtil.objectToString(push)));
    }

    @Override
    public Observable<BaseApiEntity> requestUpdateContact(String json, String id) {
        // This method takes json before id, and the service receives them in that same order: the
        // body first, then the id.
        return service.requestUpdateContact(createRequestBody(json),id);
    }

    @Override
    public Observable<BaseApiEntity> requestUpdateInvoice(String json, String invoiceId) {
        // The body comes first and invoiceId second when calling the service.
        return service.requestUpdateInvoice(createRequestBody(json), invoiceId);
    }

    @Override
    public Observable<BaseApiEntity> requestUpdatePassengers(Context context, String id, String json) {
        // This method takes id before json, but the service receives the body first and the id
        // second.
        return service.requestUpdatePassengers(createRequestBody(json), id);
    }

    /**
     * The value named qrCode is the one stored under newPwd in the body.
     */
    @Override
    public Observable<BaseApiEntity> requestUpdatePwd(String qrCode, String json) {
        // The new password goes in the JSON body, not in the URL.
        Map<String, Object> params = new HashMap<>();
        params.put("newPwd", qrCode);
        return service.requestUpdatePwd(createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity> requestVerifyCode(Context context, String phone, String
            imageCode) {
        Map<String, Object> map = new HashMap<>();
        // Both values are Base64-encoded with Base64Utils.encodeBasic before going into the JSON
        // body. requestVerifyCodeV2 sends them unencoded.
        map.put("phone", Base64Utils.encodeBasic(phone));
        map.put("imageCode", Base64Utils.encodeBasic(imageCode));
        return service.requestVerifyCode(createRequestBody(GsonUtil.objectToString(map)));
    }

    @Override
    public Observable<BaseApiEntity> requestVerifyCodeLogin(Context context, String
            phone, String verifyCode, String areaCode, long time) {
        Map<String, Object> map = new HashMap<>();
        // phone and verifyCode are encoded the same way as in requestVerifyCode; only these two
        // keys are put into the body.
        map.put("phone", Base64Utils.encodeBasic(phone));
        map.put("verifyCode", Base64Utils.encodeBasic(verifyCode));
        return service.requestVerifyCodeLogin(createRequestBody(GsonUtil.objectToString(map)));
    }

    @Override
    public Observable<BaseApiEntity> requestVerifyCodeV2(String phone,
                                                      String imageCode) {
        // Unlike requestVerifyCode, phone and imageCode go into the body without Base64 encoding.
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("imageCode", imageCode);
        return service.requestVerifyCodeV2(createRequestBody(GsonUtil.objectToString(map)));
    }

    @Override
    public Observable<BaseApiEntity<List<RefundDetEntity>>> requestreFundDet(String payOrderNo, String
            bizType, String bizOrderId) {
        // payOrderNo, bizType and bizOrderId are passed on in the order received.
        return service.requestreFundDet(payOrderNo, bizType, bizOrderId);
    }

    @Override
    public Observable<BaseApiEntity> submitCancelHotelOrder(Map<String, Object> map, Map<String, Object> body) {
        // The first map is passed through unchanged, and body is serialized to JSON.
        return service.submitCancelHotelOrder(map,
                createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>>
    submitHotelOrder(Map<String, Object> headers, Map<String,
            Object> params) {
        // The headers pass through unchanged, and the params map becomes the JSON body.
        return service.submitHotelOrder(headers,
                createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>>
    submitInternationChangeOrder(String payWay, String ruleJson) {
        // payWay is passed separately, and ruleJson is the body.
        return service.submitInternationChangeOrder(payWay, createRequestBody(ruleJson));
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>>
    submitInternationOrder(String payType, String orderJson) {
        // payType is passed separately, and orderJson is the body.
        return service.submitInternationOrder(payType, createRequestBody(orderJson));
    }

    @Override
    public Observable<BaseApiEntity<String>> submitTrainOrder(TrainEntityV2 bean, PriceDto
            price, List<PassengerEntity> passengers, String fundPayDto) {
        return null;
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>>
    trainChangeOrderBook(String payWay, String orderId, String orderJson) {
        // The service takes orderId before payWay, which is the reverse of this method's parameter
        // order.
        return service.trainChangeOrderBook(orderId, payWay, createRequestBody(orderJson));
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>>
    trainOrderBook(String payType, String orderJson) {
        // payType is passed separately, and orderJson is the body unchanged.
        return service.trainOrderBook(payType, createRequestBody(orderJson));
    }

    @Override
    public Observable<BaseApiEntity> upLoadFile(List<MultipartBody.Part> files, String uploadType) {
        // The multipart parts go to the service exactly as the caller built them; this method adds
        // no parts of its own.
        return service.upLoadFile(files);
    }

    @Override
    public Observable<BaseApiEntity> upLoadFileUrl(List<MultipartBody.Part> images, String uploadType) {
        // The images list is passed unchanged, as in upLoadFile.
        return service.upLoadFileUrl(images);
    }

    /**
     * Builds the same header map as the two-argument createMap, but the caller supplies signKey
     * and timestamp. The sign therefore depends only on the inputs, while the sign-key header
     * still changes on every call because SM2 encryption is randomized.
     */
    private Map<String, Object> createMap(Context context, Map<String, Object> params, String signKey, long timestamp) {
        RequestSign.RequestSignBuilder builder = new RequestSign.RequestSignBuilder()
                .appType(Constans.appType)
                .signKey(signKey)
                .timestamp(timestamp)
                .queryMap(params);
        String sign = builder.build().sign();
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("app-type", Constans.appType);
        hashMap.put("timestamp", timestamp);
        // Encrypts the supplied signKey with the same public key and Base64 output as the other
        // overload.
        hashMap.put("sign-key", SmUtil.sm2(null
                , "MFkwEwYHKoZIzj0CAQYIKoEcz1UBgi0DQgAE59DETk+Otj/Vcd0mhJciWdbcLdAT5ecqfL6+mpC1vUd4J75AEiKRBH5lEc6tPIgD7AgcEVJklp/KtqCu7ca8Zg==")
                .encryptBase64(signKey, StandardCharsets.UTF_8, KeyType.PublicKey));
        hashMap.put("sign", sign);
        String token = ((App) context.getApplicationContext()).getToken();
        // As in the other overload, a null or empty token still produces an Authorization header
        // that holds only the Bearer prefix.
        if (!TextUtils.isEmpty(token)) {
            hashMap.put("Authorization", "Bearer " + token);
        } else {
            hashMap.put("Authorization", "Bearer ");
        }
        return hashMap;
    }
}
