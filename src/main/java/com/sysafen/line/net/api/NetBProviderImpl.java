/*
 * Adapts each NetBProvider call to a matching call on a RetrofitBService obtained from
 * RetrofitClient, and returns that service's Observable unchanged. Inputs are shaped in a few
 * recurring ways. Maps meant as request bodies are turned into text by GsonUtil.objectToString and
 * wrapped by createRequestBody with a JSON media type. Raw strings are wrapped as body text
 * verbatim, and ids, page numbers and type codes pass through as plain arguments. Most methods
 * also pass a map that has been through addBFlag, which guarantees an isBusiness entry; that map
 * is either a fresh HashMap or the caller's own map, which is then changed in place. The class
 * keeps no state besides the service field, so its methods can be called in any order.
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
import com.sysafen.line.net.RetrofitClient;
import com.sysafen.line.utils.GsonUtil;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Each override only arranges arguments and hands back the service's Observable. Nothing here adds
 * threading, retries, caching or error mapping, so subscribing and handling failures stay with the
 * caller.
 */
public class NetBProviderImpl implements NetBProvider {

    /**
     * Built once when the provider is constructed and then shared by every method. It is neither
     * private nor final, so other code in the same package can read or replace it, and later calls
     * go to whatever it holds at that moment.
     */
    RetrofitBService service = RetrofitClient.getInstance().create(RetrofitBService.class);

    /**
     * Makes sure params has an isBusiness entry and returns the same map, not a copy. An existing
     * key wins whatever its value: {isBusiness=false} stays false and a key mapped to null stays
     * null, while {} becomes {isBusiness=true}. Because the map is changed in place, a caller
     * passing its own map sees the entry afterwards. A null map throws NullPointerException at
     * containsKey. A map that rejects put, such as an unmodifiable one, throws
     * UnsupportedOperationException when the key is missing.
     */
    private Map<String, Object> addBFlag(Map<String, Object> params) {
        if (!params.containsKey("isBusiness")) {
            params.put("isBusiness", true);
        }
        return params;
    }

    /**
     * Wraps text as a request body labeled application/json. OkHttp encodes the string with the
     * charset named in that media type, UTF-8. Nothing checks that the text is valid JSON, so
     * whatever string arrives is what gets encoded and sent.
     */
    private RequestBody createRequestBody(String json) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
    }

    @Override
    public Observable<BaseApiEntity<String>> addPosition(Map<String,Object> params) {
        // Most write operations use this shape. params is turned into body text, and a fresh
        // HashMap carries only the flag, so the caller's map is read but never modified. The body
        // comes first and the flag map second, the order this service method declares.
        return service.addPosition(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> assignPositionUserAdd(Map<String, Object> params) {
        return service.assignPositionUserAdd(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> assignPositionUserDelete(Map<String, Object> params) {
        return service.assignPositionUserDelete(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> assignRoleUserAdd(Map<String, Object> params) {
        return service.assignRoleUserAdd(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> assignRoleUserDelete(Map<String, Object> params) {
        return service.assignRoleUserDelete(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> closeApply(String id) {
        // Operations that take only an id, such as this one and the delete methods below, send the
        // id as its own argument next to a flag-only map. The id is not checked for null or empty
        // here, so whatever the caller passes reaches the service.
        return service.closeApply(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> deleteApply(String id) {
        return service.deleteApply(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> deleteCityLevel(String id) {
        return service.deleteCityLevel(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> deleteCommonRule(String id) {
        return service.deleteCommonRule(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> deleteCostCenter(String id) {
        return service.deleteCostCenter(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> deleteFlightRule(String id) {
        return service.deleteFlightRule(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> deleteHotelRule(String id) {
        return service.deleteHotelRule(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> deleteInvoiceTitle(String id) {
        return service.deleteInvoiceTitle(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> deleteTenantProject(String id) {
        return service.deleteTenantProject(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> deleteTrainRule(String id) {
        return service.deleteTrainRule(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> deleteTravelAuditRule(String id) {
        return service.deleteTravelAuditRule(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> duplicateCheck(Map<String, Object> params) {
        // Same body-then-flag shape as addPosition, so the caller's params map is left unchanged
        // and the service's String result is returned as it comes.
        return service.duplicateCheck(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> editAuditCommonConfig(Map<String, Object> params) {
        // params becomes the body text whole. Any field the caller leaves out of the map is simply
        // absent from the JSON, and nothing here fills defaults.
        return service.editAuditCommonConfig(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> editCommonRule(Map<String, Object> params) {
        return service.editCommonRule(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> editCostCenter(Map<String, Object> params) {
        return service.editCostCenter(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> editFlightRule(Map<String, Object> params) {
        return service.editFlightRule(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> editHotelRule(Map<String, Object> params) {
        return service.editHotelRule(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> editInvoiceTitle(String id, Map<String, Object> params) {
        // Mixes both shapes: id travels as its own argument and params becomes the body.
        // requestBUpdateInvoiceHead takes the same kind of inputs but passes the flag map before
        // the body, following its own service signature.
        return service.editInvoiceTitle(id,createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> editTrainRule(Map<String, Object> params) {
        return service.editTrainRule(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> editTravelAuditRule(Map<String, Object> params) {
        return service.editTravelAuditRule(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>> flightOrderBookV3(String payWay, String detail) {
        // detail is sent as the body text exactly as given, so it must already be the JSON the
        // endpoint expects. payWay is passed as a separate argument.
        return service.flightOrderBookV3(payWay,createRequestBody(detail),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<List<TravelAuditRecordVO>>> getAuditRecordList( String id) {
        // The result is typed as a list of TravelAuditRecordVO inside BaseApiEntity. No sorting or
        // filtering happens here.
        return service.getAuditRecordList(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<TravelAuditWholeDetailVO>> getAuditWholeDetail(String id) {
        return service.getAuditWholeDetail(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<PageResult<BTravelFlightStandardVO>>> getBTravelStandardPageList( Map<String, Object> queryParams, int pageNum, int pageSize) {
        // Paged queries of this group put the fresh flag map first, the filter map as body text
        // second, then pageNum and pageSize. queryParams is only converted, never mutated. Page
        // values pass through unchecked, so any numbering base or limit is decided by the service.
        return service.getBTravelStandardPageList(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(queryParams)),pageNum,pageSize);
    }

    @Override
    public Observable<BaseApiEntity<PageResult<CommonTravelStandardRuleVO>>> getBTravelStandardPageListCommon(Map<String, Object> queryParams, int pageNum, int pageSize) {
        return service.getBTravelStandardPageListCommon(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(queryParams)),pageNum,pageSize);
    }

    @Override
    public Observable<BaseApiEntity<PageResult<HotelTravelStandardRuleVO>>> getBTravelStandardPageListHotel(Map<String, Object> queryParams, int pageNum, int pageSize) {
        return service.getBTravelStandardPageListHotel(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(queryParams)),pageNum,pageSize);
    }

    @Override
    public Observable<BaseApiEntity<PageResult<TrainTravelStandardRuleVO>>> getBTravelStandardPageListTrain(Map<String, Object> queryParams, int pageNum, int pageSize) {
        return service.getBTravelStandardPageListTrain(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(queryParams)),pageNum,pageSize);
    }

    @Override
    public Observable<BaseApiEntity<List<HotelCityLevelConfigVO>>> getHotelCityLevel() {
        // Takes no inputs, so the only map sent is the one holding isBusiness=true.
        return service.getHotelCityLevel(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<CommonTravelStandardRuleVO>> queryCommonRuleDetail(String id) {
        // Detail lookups from here to queryTravelAuditRuleDetail all follow the id-first,
        // flag-map-second shape and differ only in the value type they declare.
        return service.queryCommonRuleDetail(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<CostCenterVO>> queryCostCenterDetail(String id) {
        return service.queryCostCenterDetail(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<FlightTravelStandardRuleVO>> queryFlightRuleDetail(String id) {
        return service.queryFlightRuleDetail(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<HotelTravelStandardRuleVO>> queryHotelRuleDetail(String id) {
        return service.queryHotelRuleDetail(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<PageResult<RoleListVO>>> queryRoleList( Map<String, Object> queryParams, int pageNum, int pageSize) {
        // Takes the same inputs as the travel-standard page queries, but here the body comes first
        // and the flag map last, matching this service method's parameter order.
        return service.queryRoleList(createRequestBody(GsonUtil.objectToString(queryParams)),pageNum,pageSize, addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<TenantProjectVO>> queryTenantProjectDetail(String id) {
        return service.queryTenantProjectDetail(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<TrainTravelStandardRuleVO>> queryTrainRuleDetail(String id) {
        return service.queryTrainRuleDetail(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<TravelApplyVO>> queryTravelApplyDetail(String id) {
        return service.queryTravelApplyDetail(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<TravelAuditRuleVO>> queryTravelAuditRuleDetail(String id) {
        return service.queryTravelAuditRuleDetail(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> remindAudit(String id) {
        // Sends only the id and the flag map. Any throttling of repeated reminders is not done
        // here.
        return service.remindAudit(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity> requestAgencyAdd(Map<String, Object> params) {
        // Unlike the save and edit methods above, this group passes the flag map before the body.
        // The order is fixed by each service method's signature, so it must be kept when adding
        // calls.
        return service.requestAgencyAdd(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity> requestAgencyDelete(Map<String, Object> params) {
        // There is no body here. The caller's params map itself receives isBusiness and is passed
        // on, so the caller sees the flag afterwards and must pass a mutable, non-null map.
        return service.requestAgencyDelete(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity<BaseListEntity<AgencyListModel>>> requestAgencyList(Map<String, Object> params, Map<String, Object> body) {
        // params and body stay apart: params is flagged in place and passed as the map argument,
        // while body is turned into text. Java evaluates arguments left to right, so addBFlag runs
        // before the body is converted. If a caller passes the same map for both, isBusiness
        // appears in the body text too.
        return service.requestAgencyList(addBFlag(params),createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity> requestAgencyModify(Map<String, Object> params) {
        return service.requestAgencyModify(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity> requestAgreementNowPay(Map<String, Object> params) {
        // Like requestAgencyDelete, it flags the caller's map in place and sends no body.
        return service.requestAgreementNowPay(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity> requestAgreementPrepay(String params) {
        // params is already text and goes into the body without conversion, so the caller must
        // supply the complete JSON string.
        return service.requestAgreementPrepay(addBFlag(new HashMap<>()),createRequestBody(params));
    }

    @Override
    public Observable<BaseApiEntity<PageResult<TravelApplyVO>>> requestApplyList( int pageNo, int pageSize,Map<String, Object> params) {
        // params gets the flag in place and travels next to pageNo and pageSize, with no body. An
        // isBusiness entry the caller already set, even to false, is kept.
        return service.requestApplyList(addBFlag(params),pageNo,pageSize);
    }

    @Override
    public Observable<BaseApiEntity<PageResult<TravelApplyVO>>> requestApprovalHistory( int pageNo, int pageSize) {
        // Takes no filter map, so the service sees only isBusiness=true besides the two page
        // numbers.
        return service.requestApprovalHistory( addBFlag(new HashMap<>()),pageNo,pageSize);
    }

    @Override
    public Observable<BaseApiEntity<PageResult<TravelApplyVO>>> requestApprovalList(int pageNum, int pageSize) {
        return service.requestApprovalList( addBFlag(new HashMap<>()),pageNum,pageSize);
    }

    @Override
    public Observable<BaseApiEntity<TenantAuditCommonVO>> requestAuditCommonConfig(String id) {
        // The flag map comes before id here, the reverse of the id-first methods such as
        // closeApply.
        return service.requestAuditCommonConfig( addBFlag(new HashMap<>()),id);
    }

    @Override
    public Observable<BaseApiEntity<String>> requestAuditOperate(String id, String operateType, String remark) {
        // id, operateType and remark are all Strings, so their order against the service method is
        // not checked by the compiler. remark is forwarded even when null or empty.
        return service.requestAuditOperate( id, operateType, remark,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<PageResult<TravelAuditRuleVO>>> requestAuditRuleList(int pageNum, int pageSize) {
        // Same flag-map-then-page shape as requestApprovalList, with no filter input.
        return service.requestAuditRuleList( addBFlag(new HashMap<>()),pageNum,pageSize);
    }

    @Override
    public Observable<BaseApiEntity<List<ApplyInvoiceV2Model>>> requestBALLApplyInvoiceList(Map<String, Object> params) {
        // params becomes the body and the caller's map is not touched. The result is a plain list
        // rather than a paged wrapper.
        return service.requestBALLApplyInvoiceList(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity> requestBAddContact(Map<String, Object> params) {
        // The contact fields go in the body. The caller's map is only read, so the same map can be
        // reused after the call.
        return service.requestBAddContact(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity> requestBAddPassenger(Map<String, Object> params) {
        return service.requestBAddPassenger(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity> requestBAddress(String id) {
        // id is used directly as the body text under the JSON media type without GsonUtil
        // conversion, so the body holds exactly the characters of id.
        return service.requestBAddress(addBFlag(new HashMap<>()),createRequestBody(id));
    }

    @Override
    public Observable<BaseApiEntity<ApplyInvoiceRecordV2Model>> requestBAllApplyInvoiceRecordList(Map<String, Object> params) {
        // params is flagged in place and is the only input sent. A caller reusing the map for
        // later calls carries the isBusiness entry along.
        return service.requestBAllApplyInvoiceRecordList(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity<List<String>>> requestBApplyInvoice(Map<String, Object> params) {
        // The result is a list of Strings. params is only read, so the caller's map is left as it
        // was.
        return service.requestBApplyInvoice(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity<ApplyInvoiceDetailModel>> requestBApplyInvoiceDetail(Map<String, Object> params) {
        // Detail is fetched with a body built from params rather than an id argument, so
        // identifying fields must be in the map.
        return service.requestBApplyInvoiceDetail(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity<List<TicketOrderEntity>>> requestBBooking(String json) {
        // This overload calls service.requestBooking, while the Map-taking overload at the end of
        // the class calls service.requestBBooking. This one returns a list of TicketOrderEntity,
        // the other a PayOrderEntity.
        return service.requestBooking(addBFlag(new HashMap<>()),createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<List<TicketOrderEntity>>> requestBBookingOrderId(Map<String, Object> params, String json) {
        // params receives the flag and is mutated for the caller. json becomes the raw body
        // text.
        return service.requestBBookingOrderId(addBFlag(params),createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<CalcChangeModel>> requestBCalcChange(Map<String, Object> params, String json) {
        // Same split as requestBBookingOrderId: params is flagged in place and json is sent as
        // the raw body.
        return service.requestBCalcChange(addBFlag(params),createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity> requestBCancelInvoiceApply(Map<String, Object> params) {
        // Flags the caller's map in place and sends no body, like the other cancel and delete
        // calls that take a map.
        return service.requestBCancelInvoiceApply(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity> requestBCancelPay(String orderId) {
        // orderId goes first as its own argument, followed by a fresh flag map.
        return service.requestBCancelPay(orderId,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<FlightChangeDetailModel>> requestBChangeBooking(String orderId) {
        // Despite the name, this is an id-only lookup whose value is a FlightChangeDetailModel. No
        // body is sent.
        return service.requestBChangeBooking(orderId,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<List<QuoteModel>>> requestBChangeQuoteList(Map<String, Object> params, String json) {
        // params is flagged in place and json is the raw body. The voluntary variant below has
        // the same shape.
        return service.requestBChangeQuoteList(addBFlag(params),createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<List<QuoteModel>>> requestBChangeQuoteVoluntaryList(Map<String, Object> params, String json) {
        // Same argument handling as requestBChangeQuoteList, but calls the separate voluntary
        // service method.
        return service.requestBChangeQuoteVoluntaryList(addBFlag(params),createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity<List<ContactAddrEntity>>> requestBContacts(Map<String, Object> params) {
        return service.requestBContacts(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity> requestBDeToken() {
        // Compare requestDeToken further down, which calls a different service method with the
        // same flag-only map.
        return service.requestBDeToken(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity> requestBDelContact(String id) {
        // There are two contact deletions. This one sends an id argument, while
        // requestBDeleteContact forwards a flagged caller map.
        return service.requestBDelContact(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity> requestBDelInvoiceHead(String id) {
        // Id-first, flag-map-second, with the untyped BaseApiEntity result.
        return service.requestBDelInvoiceHead(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity> requestBDeleteContact(Map<String, Object> params) {
        return service.requestBDeleteContact(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity> requestBDeleteHotelOrder(Map<String, Object> params) {
        // Hotel orders are deleted with a flagged caller map, while requestBDeleteOrder below
        // takes an orderId argument instead.
        return service.requestBDeleteHotelOrder(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity> requestBDeleteOrder(String orderId) {
        return service.requestBDeleteOrder(orderId,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity> requestBDeletePassenger(Map<String, Object> params) {
        return service.requestBDeletePassenger(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity<BaseListEntity<OrderFlightListModel>>> requestBFlightOrderList(Map<String, Object> params, Map<String, Object> body) {
        // Follows the params-and-body split of requestAgencyList, so the same rule about passing
        // one map for both applies.
        return service.requestBFlightOrderList(addBFlag(params),createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity<List<PassengersModel>>> requestBFlightsPassenger(String orderId) {
        // orderId is the only input. The passengers come back as a list of PassengersModel.
        return service.requestBFlightsPassenger(orderId,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<List<TicketOfferEntity>>> requestBFlightsQuotes(String id) {
        // Like requestBAddress, id is sent verbatim as the body text, so any JSON structure must
        // already be in the string.
        return service.requestBFlightsQuotes(addBFlag(new HashMap<>()),createRequestBody(id));
    }

    @Override
    public Observable<BaseApiEntity<List<QuoteModel>>> requestBFlightsQuotesForOrigin(String id) {
        // Same handling as requestBFlightsQuotes, but the result is typed as a list of QuoteModel
        // instead of TicketOfferEntity.
        return service.requestBFlightsQuotesForOrigin(addBFlag(new HashMap<>()),createRequestBody(id));
    }

    @Override
    public Observable<BaseApiEntity> requestBHotelBatch(Map<String, Object> params, Map<String, Object> body) {
        // params is flagged in place and body is converted to text. The untyped result carries no
        // value type.
        return service.requestBHotelBatch(addBFlag(params),createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity<HotelInvoiceDetailModel>> requestBHotelInvoiceDetail(Map<String, Object> params) {
        // Flags the caller's params in place and sends no body. The detail comes back as one
        // HotelInvoiceDetailModel.
        return service.requestBHotelInvoiceDetail(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity<BaseListEntity<OrderHotelListModel>>> requestBHotelOrderList(Map<String, Object> params, Map<String, Object> body) {
        return service.requestBHotelOrderList(addBFlag(params),createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity<List<InstancesOrderEntity>>> requestBInstancesOrderDet(Map<String, Object> params) {
        // The order details come back as a list, and the caller's params map gains isBusiness.
        return service.requestBInstancesOrderDet(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity<List<InsuranceEntity>>> requestBInsurances(String bizType, Integer status) {
        // Calls the same service method as requestInsurances below. Only the parameter names
        // differ, so both make identical calls for the same arguments.
        return service.requestInsurances(addBFlag(new HashMap<>()),bizType,status);
    }

    @Override
    public Observable<BaseApiEntity<List<InvoiceEntity>>> requestBInvoiceHead(Map<String, Object> params) {
        // Invoice heads are listed from a flagged caller map, while requestInvoiceTitleList
        // further down calls a different service method with the same kind of input.
        return service.requestBInvoiceHead(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity> requestBModifyContact(Map<String, Object> params) {
        // The modified contact is sent whole as the body. Fields missing from the map are missing
        // from the JSON.
        return service.requestBModifyContact(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity<List<String>>> requestBModifyInvoice(Map<String, Object> params) {
        // Returns a list of Strings, like requestBApplyInvoice. The caller's params map is left
        // unchanged.
        return service.requestBModifyInvoice(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity> requestBNewInvoiceHead(Map<String, Object> params) {
        return service.requestBNewInvoiceHead(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity<OrderFlightDetailModel>> requestBOrderDetail(Map<String, Object> params) {
        // Flags the caller's map before passing it on. requestOrderDetail calls this same service
        // method without the flag.
        return service.requestBOrderDetail(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity<FlightModel>> requestBOrderFlightInfo(String orderId) {
        return service.requestBOrderFlightInfo(orderId,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestBPassengerListV2(Map<String, Object> body) {
        // The map named body is not sent as a request body. It is flagged in place and passed as
        // the service's map argument, as params is elsewhere.
        return service.requestBPassengerListV2(addBFlag(body));
    }

    @Override
    public Observable<BaseApiEntity<BaseListEntity<PassengerListModel>>> requestBPassengerOrderList(Map<String, Object> params) {
        return service.requestBPassengerOrderList(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity<List<String>>> requestBPayWays() {
        // Takes no arguments. requestPayWays further down passes an orderId and bizType to a
        // different service method.
        return service.requestBPayWays(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity> requestBSendEmail(Map<String, Object> params) {
        return service.requestBSendEmail(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity> requestBSts() {
        // Only the flag map is sent, so the call carries no caller input.
        return service.requestBSts(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>> requestBSubmitChange(Map<String, Object> params, Map<String, Object> body) {
        // params is flagged in place and body is converted to text. The result carries a
        // PayOrderEntity, so a submitted change can lead on to payment.
        return service.requestBSubmitChange(addBFlag(params),createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity> requestBSubmitRefund(String orderId, Map<String, Object> params) {
        // orderId is its own argument, the flag map is fresh and params becomes the body, so the
        // caller's map is left unchanged.
        return service.requestBSubmitRefund(orderId,addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity> requestBUpdateAddress(String json,String id) {
        // The parameters arrive as (json, id), but the service takes id first. Swapping them at a
        // call site still compiles, since both are Strings.
        return service.requestBUpdateAddress(id,addBFlag(new HashMap<>()),createRequestBody(json));
    }

    @Override
    public Observable<BaseApiEntity> requestBUpdateInvoiceHead(String id, Map<String, Object> params) {
        // The flag map sits between id and the body here, as this service method declares.
        return service.requestBUpdateInvoiceHead(id,addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity<String>> requestCancelOrder(String orderId, String reason) {
        // orderId and reason are both Strings, so their order against the service method is not
        // checked by the compiler.
        return service.requestCancelOrder( orderId, reason,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>> requestChangePay(String id, Map<String, Object> params) {
        // params is flagged in place and passed with id. The result carries a PayOrderEntity.
        return service.requestChangePay(id,addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity> requestCompanyAdd(Map<String, Object> params) {
        // Company add, bank edit and edit all send the map as body text after a fresh flag map, so
        // the caller's params stays untouched.
        return service.requestCompanyAdd(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity> requestCompanyBankEdit(Map<String, Object> params) {
        return service.requestCompanyBankEdit(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity> requestCompanyEdit(Map<String, Object> params) {
        return service.requestCompanyEdit(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity<CompanyInfoModel>> requestCompanyInfo() {
        // Takes no inputs. The company details come back as one CompanyInfoModel.
        return service.requestCompanyInfo(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<PageResult<CostCenterVO>>> requestCostCenterList( int pageNum, int pageSize) {
        // requestCostCenterList and requestCostCenterPage take the same inputs and declare the
        // same result type, but call different service methods.
        return service.requestCostCenterList(addBFlag(new HashMap<>()),pageNum,pageSize);
    }

    @Override
    public Observable<BaseApiEntity<PageResult<CostCenterVO>>> requestCostCenterPage( int pageNum, int pageSize) {
        return service.requestCostCenterPage(addBFlag(new HashMap<>()),pageNum,pageSize);
    }

    @Override
    public Observable<BaseApiEntity> requestDeToken() {
        return service.requestDeToken(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity> requestDeleteEmployee(Map<String, Object> params) {
        // The caller's map is flagged in place and is the only input. The untyped result carries
        // no value.
        return service.requestDeleteEmployee(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity> requestDeptAdd(Map<String, Object> params) {
        return service.requestDeptAdd(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity> requestDeptChange(Map<String, Object> params) {
        // The department change goes in the body, so fields the service reads must be in params
        // rather than in a separate map.
        return service.requestDeptChange(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity> requestDeptDelete(Map<String, Object> params) {
        return service.requestDeptDelete(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity> requestDeptEdit(Map<String, Object> params) {
        return service.requestDeptEdit(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity<List<DeptListModel>>> requestDeptList(Map<String, Object> params) {
        // There are two department lists. This one turns params into the body and leaves the
        // caller's map unchanged, while requestDeptListForId flags the caller's map and sends no
        // body.
        return service.requestDeptList(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity<List<DeptListModel>>> requestDeptListForId(Map<String, Object> params) {
        return service.requestDeptListForId(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity> requestEmployeeAdd(Map<String, Object> body) {
        return service.requestEmployeeAdd(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity> requestEmployeeApproval(Map<String, Object> params,Map<String, Object> body) {
        // params is flagged in place and passed as the map argument, while body becomes the body
        // text, as in requestAgencyList.
        return service.requestEmployeeApproval(addBFlag(params),createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity> requestEmployeeClose(Map<String, Object> params) {
        return service.requestEmployeeClose(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity> requestEmployeeEdit(Map<String, Object> body) {
        return service.requestEmployeeEdit(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity<EmployeeInfoModel>> requestEmployeeInfo(Map<String, Object> params) {
        // The employee is identified by the flagged caller map. The result is one
        // EmployeeInfoModel.
        return service.requestEmployeeInfo(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity> requestEmployeeLink(Map<String, Object> params) {
        return service.requestEmployeeLink(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity<BaseListEntity<EmployeeInfoModel>>> requestEmployeeList(Map<String, Object> body) {
        // body is converted and the flag travels in a fresh map, so the caller's map is not
        // modified.
        return service.requestEmployeeList(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity> requestEmployeeQRCode(Map<String, Object> params) {
        return service.requestEmployeeQRCode(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity> requestEmployeeQuitTime(Map<String, Object> params) {
        return service.requestEmployeeQuitTime(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity<String>> requestExportAccountDetail(Map<String, Object> params) {
        // The body comes first and the flag map second. The export result is typed as a String.
        return service.requestExportAccountDetail(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<FlightTravelStandardRuleVO>> requestFlightEffectiveRule() {
        // Takes no inputs. The effective rule comes back as one FlightTravelStandardRuleVO.
        return service.requestFlightEffectiveRule(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<List<FlightServiceConfigVO>>> requestFlightServiceConfig() {
        return service.requestFlightServiceConfig(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<BSummaryFlightModel>> requestFlightSummary(Map<String, Object> params) {
        // Flags the caller's map in place. The summary comes back as one BSummaryFlightModel.
        return service.requestFlightSummary(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity<List<HotelInvoiceDetailOrderModel>>> requestHotelInvoiceDetailOrder(Map<String, Object> params) {
        return service.requestHotelInvoiceDetailOrder(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity<HotelOrderDetailModel>> requestHotelOrderDetail(Map<String, Object> params) {
        // params is passed as given, and a separate fresh map carries the flag, so both maps reach
        // the service and the caller's map gains no isBusiness entry.
        return service.requestHotelOrderDetail(params,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<HotelServiceConfigVO>> requestHotelServiceConfig() {
        return service.requestHotelServiceConfig(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<BSummaryHotelModel>> requestHotelSummary(Map<String, Object> params) {
        // Hotel summary mirrors requestFlightSummary, including flagging the caller's map in
        // place.
        return service.requestHotelSummary(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity<List<InsuranceEntity>>> requestInsurances(String id, Integer type) {
        return service.requestInsurances(addBFlag(new HashMap<>()),id,type);
    }

    @Override
    public Observable<BaseApiEntity<InvoiceManageConfigVO>> requestInvoiceConfigDetail() {
        return service.requestInvoiceConfigDetail(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<List<InvoiceTitleVO>>> requestInvoiceTitleList(Map<String, Object> params) {
        // Invoice titles are listed from a flagged caller map. The list holds InvoiceTitleVO
        // values.
        return service.requestInvoiceTitleList(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity<List<SystemMsgDTO>>> requestLatestMsgList(String  type) {
        return service.requestLatestMsgList(type, addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<TenantWalletPeriodBillVO>> requestLatestPeriodBill() {
        // Takes no inputs. Only the latest period bill is requested, as one
        // TenantWalletPeriodBillVO.
        return service.requestLatestPeriodBill(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity> requestLicenseEdit(Map<String, Object> params) {
        // The license data goes in the body after a fresh flag map.
        return service.requestLicenseEdit(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity<List<MsgUnreadCountDto>>> requestMessageCountInfo() {
        // Unread counts come back as a list of MsgUnreadCountDto, with no summing done here.
        return service.requestMessageCountInfo(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<BigDecimal>> requestMonthConsumeTotal() {
        // The amount comes back as a BigDecimal inside BaseApiEntity, and no rounding or scaling
        // happens here.
        return service.requestMonthConsumeTotal(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<MsgReceiveConfigVO>> requestMsgConfigDetail() {
        return service.requestMsgConfigDetail(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<PageResult<SystemMsgDTO>>> requestMsgListByType( String userId, String msgType, Integer isRead, int pageNum, int pageSize) {
        // userId and msgType are both Strings, and pageNum and pageSize are both ints, so
        // swapping either pair compiles silently. isRead is a boxed Integer handed on as given.
        return service.requestMsgListByType( userId, msgType, isRead, pageNum, pageSize,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> requestMsgRead(String id) {
        // msgId and a fresh flag map are the only inputs.
        return service.requestMsgRead( id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<PageResult<TravelApplyVO>>> requestMyTodoAudit(Map<String, Object> params,int pageNum, int pageSize) {
        // params is flagged in place and sent next to pageNum and pageSize, with no body.
        return service.requestMyTodoAudit(addBFlag(params),pageNum,pageSize);
    }

    @Override
    public Observable<BaseApiEntity<OrderFlightDetailModel>> requestOrderDetail(Map<String, Object> params) {
        // Calls the same service method as requestBOrderDetail but without addBFlag, so params is
        // neither mutated nor given isBusiness here. The entry is present only if the caller put
        // it in.
        return service.requestBOrderDetail(params);
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>> requestOrderInfo(String id, Map<String, Object> params) {
        // params is passed on as given and a fresh flag map goes alongside, so the caller's map is
        // not changed.
        return service.requestOrderInfo(id,params,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity> requestOutSideAdd(Map<String, Object> params) {
        // Add and edit of outside persons send the map as body text after a fresh flag map.
        return service.requestOutSideAdd(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity> requestOutSideDelete( String id) {
        return service.requestOutSideDelete(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<EmployeeInfoModel>> requestOutSideDetail(Map<String, Object> params) {
        // The detail is looked up from the flagged caller map, while requestOutSideDelete takes a
        // plain id.
        return service.requestOutSideDetail(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity> requestOutSideEdit(Map<String, Object> params) {
        return service.requestOutSideEdit(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity<BaseListEntity<BOutsidePersonModel>>> requestOutSideList(Map<String, Object> params,Map<String, Object> body) {
        // Follows the params-and-body split of requestAgencyList.
        return service.requestOutSideList(addBFlag(params),createRequestBody(GsonUtil.objectToString(body)));
    }

    @Override
    public Observable<BaseApiEntity<List<String>>> requestPayWays(String orderId, String bizType) {
        // orderId and bizType are both Strings, so their order against the service method is not
        // checked by the compiler.
        return service.requestPayWays(orderId,bizType,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<PageResult<PositionListVO>>> requestPositionList(Map<String, Object> queryParams, Map<String, Object> requestBody) {
        // queryParams is passed untouched between a fresh flag map and the converted requestBody,
        // and only the fresh map carries isBusiness.
        return service.requestPositionList(addBFlag(new HashMap<>()),queryParams,createRequestBody(GsonUtil.objectToString(requestBody)));    }

    @Override
    public Observable<BaseApiEntity<PageResult<PositionUserVO>>> requestPositionUserList(Map<String, Object> queryParams, Map<String, Object> requestBody) {
        // Same three-part shape as requestPositionList, with results typed as PositionUserVO
        // pages.
        return service.requestPositionUserList(addBFlag(new HashMap<>()),queryParams,createRequestBody(GsonUtil.objectToString(requestBody)));    }

    @Override
    public Observable<BaseApiEntity> requestReportExport(Map<String, Object> params) {
        return service.requestReportExport(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity<BReportFeeListModel.FeeItemVOListBean>> requestReportFeeDetail(Map<String, Object> params) {
        // The result type is the nested FeeItemVOListBean of BReportFeeListModel, not the whole
        // model that requestReportFeeList returns.
        return service.requestReportFeeDetail(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity<BReportFeeListModel>> requestReportFeeList(Map<String, Object> params) {
        return service.requestReportFeeList(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity<List<BReportPersonalModel>>> requestReportFeePersonalList(Map<String, Object> params) {
        // The personal report is sent as a body built from params, and the caller's map is not
        // modified.
        return service.requestReportFeePersonalList(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity<BReportSummaryModel>> requestReportSummary(Map<String, Object> params) {
        return service.requestReportSummary(addBFlag(new HashMap<>()),createRequestBody(GsonUtil.objectToString(params)));
    }

    @Override
    public Observable<BaseApiEntity<PageResult<RoleUserVO>>> requestRoleUserList(Map<String, Object> queryParams, Map<String, Object> requestBody) {
        // Same three-part shape as requestPositionList: the fresh flag map, then queryParams
        // untouched, then the converted requestBody.
        return service.requestRoleUserList(addBFlag(new HashMap<>()),queryParams,createRequestBody(GsonUtil.objectToString(requestBody)));
    }

    @Override
    public Observable<BaseApiEntity> requestSaveOrderRule(String payOrderNo, String ruleJson) {
        // payOrderNo is passed as a plain argument, while ruleJson becomes the raw body text.
        return service.requestSaveOrderRule(payOrderNo,createRequestBody(ruleJson),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<TenantSettleCompositeVO>> requestSettleConfigDetail(String tenantId) {
        // tenantId is passed as its own argument. The composite settlement configuration comes
        // back as one TenantSettleCompositeVO.
        return service.requestSettleConfigDetail(tenantId,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<SummaryModel>> requestSummary(Map<String, Object> params) {
        // requestSummary flags and sends the caller's map, while requestSummaryIndex sends only a
        // fresh flag map. Both declare SummaryModel as the result.
        return service.requestSummary(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity<SummaryModel>> requestSummaryIndex() {
        return service.requestSummaryIndex(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity> requestSwapToken(Map<String, Object> params) {
        // The caller's map is flagged in place and forwarded as the only input.
        return service.requestSwapToken(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity<PageResult<TenantProjectVO>>> requestTenantProjectList(int pageNum, int pageSize) {
        // requestTenantProjectList and requestTenantProjectPage take the same inputs and declare
        // the same result type, but call different service methods.
        return service.requestTenantProjectList(addBFlag(new HashMap<>()),pageNum,pageSize);
    }

    @Override
    public Observable<BaseApiEntity<PageResult<TenantProjectVO>>> requestTenantProjectPage(int pageNum, int pageSize) {
        return service.requestTenantProjectPage(addBFlag(new HashMap<>()),pageNum,pageSize);
    }

    @Override
    public Observable<BaseApiEntity<TenantWalletVO>> requestTenantWallet(Integer type) {
        // type is a boxed Integer handed on unchanged. This method does not check it for null.
        return service.requestTenantWallet(type,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<TrainOrderDto>> requestTrainOrderDetail(Map<String, Object> params) {
        // params goes to the service as given with no flag map at all, so no isBusiness entry is
        // added and the caller's map is left unchanged.
        return service.requestTrainOrderDetail(params);
    }

    @Override
    public Observable<BaseApiEntity<TrainServiceConfigVO>> requestTrainServiceConfig() {
        return service.requestTrainServiceConfig(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<TravelAuditRuleVO>> requestTravelAuditRuleMine() {
        // Takes no inputs. The current user's audit rule comes back as one TravelAuditRuleVO.
        return service.requestTravelAuditRuleMine(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<BaseListEntity<OrderFlightListModel>>> requestTripList(Map<String, Object> body) {
        // The body map is flagged in place and passed as the map argument. The trip list is typed
        // like the flight order list.
        return service.requestTripList(addBFlag(body));
    }

    @Override
    public Observable<BaseApiEntity<SystemMsgDTO>> requestTypeMsgDetail(String msgId) {
        return service.requestTypeMsgDetail(msgId,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<Long>> requestWaitApprovalCount() {
        // The count is typed as Long inside BaseApiEntity, and only the flag map is sent.
        return service.requestWaitApprovalCount(addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<PageResult<BTenantWalletBillVO>>> requestWalletBillPage(int pageNum, int pageSize, Map<String, Object> params) {
        // pageNum and pageSize come first, then the body, then the flag map, unlike the
        // travel-standard pages that start with the flag map. The order follows this service
        // signature.
        return service.requestWalletBillPage(pageNum,pageSize,createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<SummaryVO>> requestWalletBillSummary(Map<String, Object> params) {
        // The filters go in the body, and the totals come back as one SummaryVO.
        return service.requestWalletBillSummary(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<List<WalletConfigModel>>> requestWalletConfig(Map<String, Object> params) {
        // Flags the caller's map in place. The configurations come back as a list of
        // WalletConfigModel.
        return service.requestWalletConfig(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity<TenantWalletVO>> requestWalletDetail(Integer id) {
        // id is a boxed Integer passed on without a null check.
        return service.requestWalletDetail(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>> requestWalletOrder(Map<String, Object> params) {
        // The caller's map is flagged in place. The result carries a PayOrderEntity for the wallet
        // order.
        return service.requestWalletOrder(addBFlag(params));
    }

    @Override
    public Observable<BaseApiEntity<PageResult<BTenantWalletPeriodBillVO>>> requestWalletPeriodBillList(int pageNum, int pageSize) {
        // Page values come first and the flag map last, with no filter input.
        return service.requestWalletPeriodBillList(pageNum,pageSize,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> revokeApply(String id) {
        return service.revokeApply(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> saveApply(Map<String, Object> params) {
        // The save methods from here on share one shape: the converted body first and a fresh flag
        // map second. The caller's params is never mutated, and the String result is returned as
        // it comes.
        return service.saveApply(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> saveCityLevel(Map<String, Object> params) {
        return service.saveCityLevel(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> saveCommonRule(Map<String, Object> params) {
        return service.saveCommonRule(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> saveCostCenter(Map<String, Object> params) {
        return service.saveCostCenter(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> saveFlightRule(Map<String, Object> params) {
        return service.saveFlightRule(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> saveHotelRule(Map<String, Object> params) {
        return service.saveHotelRule(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> saveInvoiceTitle(Map<String, Object> params) {
        return service.saveInvoiceTitle(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> saveTenantProject(Map<String, Object> params) {
        return service.saveTenantProject(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> saveTrainRule(Map<String, Object> params) {
        return service.saveTrainRule(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> saveTravelAuditRule(Map<String, Object> params) {
        return service.saveTravelAuditRule(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> submitAudit(String id) {
        // Submits by id alone. No body or extra fields are sent beside the flag map.
        return service.submitAudit(id,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>> submitHotelOrder(Map<String, Object> queryParams, Map<String, Object> requestBody) {
        // queryParams is passed as given and no flag map is built, so isBusiness is present only
        // if the caller added it. requestBody is turned into text for the body.
        return service.submitHotelOrder(queryParams,createRequestBody(GsonUtil.objectToString(requestBody)));
    }

    @Override
    public Observable<BaseApiEntity<String>> submitOrderAudit(Map<String, Object> params) {
        // The audit data goes in the body after conversion, and the flag map follows it.
        return service.submitOrderAudit(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity> upLoadFileCompany(List<MultipartBody.Part> parts) {
        // The multipart parts go to the service exactly as the caller built them. No part names or
        // content types are set here, so each Part must already carry its own headers.
        return service.upLoadFileCompany(parts,addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> updateHotelService(Map<String, Object> params) {
        // The update methods from here on use the body-then-flag shape of the save methods, so the
        // caller's map is read but not modified.
        return service.updateHotelService(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> updateInvoiceConfig(Map<String, Object> params) {
        return service.updateInvoiceConfig(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> updateMsgConfig(Map<String, Object> params) {
        return service.updateMsgConfig(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> updateOverLimitReason(Map<String, Object> params) {
        return service.updateOverLimitReason(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<Object>> updateSelfPayItemConfig(Map<String, Object> params) {
        // Declares BaseApiEntity<Object>, as updateSettleConfig does, while the other update
        // methods declare String.
        return service.updateSelfPayItemConfig(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> updateServiceEnable(Map<String, Object> params) {
        // Service switches are sent as body fields built from params, so the flags the service
        // reads must be keys in that map.
        return service.updateServiceEnable(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<Object>> updateSettleConfig(Map<String, Object> params) {
        return service.updateSettleConfig(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<String>> updateTrainService(Map<String, Object> params) {
        return service.updateTrainService(createRequestBody(GsonUtil.objectToString(params)),addBFlag(new HashMap<>()));
    }

    @Override
    public Observable<BaseApiEntity<PayOrderEntity>> requestBBooking(Map<String,Object> headerParams, String json) {
        // This overload of requestBBooking takes caller maps. headerParams gains the flag and is
        // mutated for the caller, and json is sent verbatim as the body.
        return service.requestBBooking(addBFlag(headerParams),createRequestBody(json));
    }

}
