/*
 * Carries the full detail of one flight order as a Serializable bean that Gson can fill from JSON;
 * depCity and arrCity also accept the alternate keys depCityName and arrCityName. The model nests
 * itself through subList, changeOrder and changeWayPayOrder, so one instance can hold further
 * instances of the same shape. Getters and setters only read and write fields; no value is derived
 * or checked here.
 */
package com.sysafen.line.model.business.order;

import com.google.gson.annotations.SerializedName;
import com.sysafen.line.entitys.FlightTravelStandardRuleVO;
import com.sysafen.line.entitys.TravelApplyVO;
import com.sysafen.line.model.flight.ConnectFlightBooking;
import com.sysafen.line.model.flight.FeeItemModel;
import com.sysafen.line.model.flight.FlightBookingDto;
import com.sysafen.line.model.flight.PassengersModel;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance also writes every non-null object it references, including
 * nested lists and child instances, so each of those types must itself be Serializable or writing
 * fails with NotSerializableException. No serialVersionUID is declared, so the runtime derives one
 * from the class shape, and a change to the member list stops older serialized forms from being
 * read back.
 */
public class OrderFlightDetailModel implements Serializable {

    private String id;
    private String userId;
    private String account;

    private String orderStatus;
    /**
     * orderAmount and changeOrderAmount are ints, so they hold no fractional part and read 0 when
     * the input leaves them out.
     */
    private int orderAmount;
    private String orderTime;
    /**
     * Gson writes this field only under depCity but reads either depCity or depCityName into it;
     * arrCity below works the same way with arrCityName.
     */
    @SerializedName(alternate = "depCityName", value = "depCity")
    private String depCity;
    @SerializedName(alternate = "arrCityName", value = "arrCity")
    private String arrCity;

    /**
     * flightType, hasConnect and the other primitives fall back to 0 or false when the input
     * leaves them out, so a missing value cannot be told apart from an explicit one.
     */
    private int flightType;
    private boolean hasConnect;

    //去程、返程的第几段
    private int flightIndex;

    /**
     * officialTravel and isReturn are Boolean objects, so they stay null when unset; unboxing them
     * into a boolean, as in an if test, throws NullPointerException on null.
     */
    private Boolean officialTravel;
    private Boolean isReturn;

    private String cancelReason;
    private String contactName;
    private String contactPhone;

    private int changeOrderAmount;
    /**
     * invoiceType and invoiceTypeStr are stored independently, as are projectId/projectIdStr and
     * costId/costIdStr; changing the code never updates the matching text.
     */
    private int invoiceType;
    private String invoiceTypeStr;
    private String payWay;
    private String payOrderNo;
    private String changeOrderId;
    private String platform;
    private boolean voluntary;

    private String projectId;
    private String projectIdStr;
    private String costId;
    private String costIdStr;
    private String flightNo;
    private String userName;     //用户姓名
    private String airName;
    private String deptCityType;
    private String arrCityType;
    private String validTime;

    /**
     * 是否可以索取报销凭证
     */
    private boolean canInvoice;

    /**
     * Dates and times are kept as four separate strings with no parsing here, so callers must
     * combine and compare them.
     */
    private String depDate;
    private String arrDate;
    private String depTime;
    private String arrTime;
    /**
     * clickable is the only field with an initializer; Gson creates instances through the implicit
     * no-argument constructor, so clickable stays true unless the input sets it, while every other
     * boolean starts false.
     */
    private boolean clickable = true;
    private boolean invoiced;

    /**
     * bookingInfo and changeWayPayOrder have no access modifier, so code in the same package can
     * read or write them without the accessors; Gson and Java serialization still include them
     * like the private fields.
     */
    FlightBookingDto bookingInfo;
    /**
     * None of the list fields is initialized, so each getter returns null rather than an empty
     * list when the input had no such key; callers must check before they iterate.
     */
    private List<PassengersModel> passengerList;
    /**
     * subList holds instances of this same class, each of which can have its own subList, so code
     * that walks it must handle any depth.
     */
    private List<OrderFlightDetailModel> subList;
    private List<RefundOrderItem> refundItems;
    private List<RefundOrderOther> refundOthers;
    private List<ConnectFlightBooking> connectFlight;
    private List<FeeItemModel> feeItems;
    private TravelApplyVO travelApply;
    /**
     * changeOrder and changeWayPayOrder hold further instances of this class; they are separate
     * from changeOrderId, a plain string that no setter resolves into either of them.
     */
    private OrderFlightDetailModel changeOrder;
    OrderFlightDetailModel changeWayPayOrder;
    private FlightTravelStandardRuleVO standardRule;
    private List<String> connectCityList;
    private List<String> stopCityList;
    private TravelApplyVO orderApply;

    private boolean isSelect;

    /**
     * This field is reached through two pairs, isGlobal/setGlobal and isIsGlobal/setIsGlobal, all
     * of which read or write this one field.
     */
    private boolean isGlobal;
    private boolean gov;

    public String getAccount() {
        return account;
    }

    public String getAirName() {
        return airName;
    }

    public String getArrCity() {
        return arrCity;
    }

    public String getArrCityType() {
        return arrCityType;
    }

    public String getArrDate() {
        return arrDate;
    }

    public String getArrTime() {
        return arrTime;
    }

    public FlightBookingDto getBookingInfo() {
        return bookingInfo;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public OrderFlightDetailModel getChangeOrder() {
        return changeOrder;
    }

    public int getChangeOrderAmount() {
        return changeOrderAmount;
    }

    public String getChangeOrderId() {
        return changeOrderId;
    }

    public OrderFlightDetailModel getChangeWayPayOrder() {
        return changeWayPayOrder;
    }

    public List<String> getConnectCityList() {
        return connectCityList;
    }

    public List<ConnectFlightBooking> getConnectFlight() {
        return connectFlight;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getCostId() {
        return costId;
    }

    public String getCostIdStr() {
        return costIdStr;
    }

    public String getDepCity() {
        return depCity;
    }

    public String getDepDate() {
        return depDate;
    }

    public String getDepTime() {
        return depTime;
    }

    public String getDeptCityType() {
        return deptCityType;
    }

    public List<FeeItemModel> getFeeItems() {
        return feeItems;
    }

    public int getFlightIndex() {
        return flightIndex;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public int getFlightType() {
        return flightType;
    }

    public String getId() {
        return id;
    }

    public int getInvoiceType() {
        return invoiceType;
    }

    public String getInvoiceTypeStr() {
        return invoiceTypeStr;
    }

    public Boolean getOfficialTravel() {
        return officialTravel;
    }

    public int getOrderAmount() {
        return orderAmount;
    }

    public TravelApplyVO getOrderApply() {
        return orderApply;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public List<PassengersModel> getPassengerList() {
        return passengerList;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getPayWay() {
        return payWay;
    }

    public String getPlatform() {
        return platform;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getProjectIdStr() {
        return projectIdStr;
    }

    public List<RefundOrderItem> getRefundItems() {
        return refundItems;
    }

    public List<RefundOrderOther> getRefundOthers() {
        return refundOthers;
    }

    /**
     * Reads the isReturn field; it returns null, not false, when the value was never set.
     */
    public Boolean getReturn() {
        return isReturn;
    }

    public FlightTravelStandardRuleVO getStandardRule() {
        return standardRule;
    }

    public List<String> getStopCityList() {
        return stopCityList;
    }

    public List<OrderFlightDetailModel> getSubList() {
        return subList;
    }

    public TravelApplyVO getTravelApply() {
        return travelApply;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getValidTime() {
        return validTime;
    }

    public boolean isCanInvoice() {
        return canInvoice;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isGlobal() {
        return isGlobal;
    }

    public boolean isGov() {
        return gov;
    }

    public boolean isHasConnect() {
        return hasConnect;
    }

    public boolean isInvoiced() {
        return invoiced;
    }

    /**
     * Reads the same field as isGlobal(), so both getters always return the same value.
     */
    public boolean isIsGlobal() {
        return isGlobal;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public boolean isVoluntary() {
        return voluntary;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setAirName(String airName) {
        this.airName = airName;
    }

    public void setArrCity(String arrCity) {
        this.arrCity = arrCity;
    }

    public void setArrCityType(String arrCityType) {
        this.arrCityType = arrCityType;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public void setBookingInfo(FlightBookingDto bookingInfo) {
        this.bookingInfo = bookingInfo;
    }

    public void setCanInvoice(boolean canInvoice) {
        this.canInvoice = canInvoice;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setChangeOrder(OrderFlightDetailModel changeOrder) {
        this.changeOrder = changeOrder;
    }

    public void setChangeOrderAmount(int changeOrderAmount) {
        this.changeOrderAmount = changeOrderAmount;
    }

    public void setChangeOrderId(String changeOrderId) {
        this.changeOrderId = changeOrderId;
    }

    public void setChangeWayPayOrder(OrderFlightDetailModel changeWayPayOrder) {
        this.changeWayPayOrder = changeWayPayOrder;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setConnectCityList(List<String> connectCityList) {
        this.connectCityList = connectCityList;
    }

    public void setConnectFlight(List<ConnectFlightBooking> connectFlight) {
        this.connectFlight = connectFlight;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCostId(String costId) {
        this.costId = costId;
    }

    public void setCostIdStr(String costIdStr) {
        this.costIdStr = costIdStr;
    }

    public void setDepCity(String depCity) {
        this.depCity = depCity;
    }

    public void setDepDate(String depDate) {
        this.depDate = depDate;
    }

    public void setDepTime(String depTime) {
        this.depTime = depTime;
    }

    public void setDeptCityType(String deptCityType) {
        this.deptCityType = deptCityType;
    }

    public void setFeeItems(List<FeeItemModel> feeItems) {
        this.feeItems = feeItems;
    }

    public void setFlightIndex(int flightIndex) {
        this.flightIndex = flightIndex;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setFlightType(int flightType) {
        this.flightType = flightType;
    }

    public void setGlobal(boolean global) {
        isGlobal = global;
    }

    public void setGov(boolean gov) {
        this.gov = gov;
    }

    public void setHasConnect(boolean hasConnect) {
        this.hasConnect = hasConnect;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiceTypeStr(String invoiceTypeStr) {
        this.invoiceTypeStr = invoiceTypeStr;
    }

    public void setInvoiced(boolean invoiced) {
        this.invoiced = invoiced;
    }

    /**
     * Writes the same field as setGlobal; whichever setter is called last decides the value.
     */
    public void setIsGlobal(boolean global) {
        isGlobal = global;
    }

    public void setOfficialTravel(Boolean officialTravel) {
        this.officialTravel = officialTravel;
    }

    public void setOrderAmount(int orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderApply(TravelApplyVO orderApply) {
        this.orderApply = orderApply;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setPassengerList(List<PassengersModel> passengerList) {
        this.passengerList = passengerList;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectIdStr(String projectIdStr) {
        this.projectIdStr = projectIdStr;
    }

    public void setRefundItems(List<RefundOrderItem> refundItems) {
        this.refundItems = refundItems;
    }

    public void setRefundOthers(List<RefundOrderOther> refundOthers) {
        this.refundOthers = refundOthers;
    }

    public void setReturn(Boolean aReturn) {
        isReturn = aReturn;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setStandardRule(FlightTravelStandardRuleVO standardRule) {
        this.standardRule = standardRule;
    }

    public void setStopCityList(List<String> stopCityList) {
        this.stopCityList = stopCityList;
    }

    /**
     * The list reference is stored as given, not copied, so later changes through the caller's
     * list also change this object's subList.
     */
    public void setSubList(List<OrderFlightDetailModel> subList) {
        this.subList = subList;
    }

    public void setTravelApply(TravelApplyVO travelApply) {
        this.travelApply = travelApply;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public void setVoluntary(boolean voluntary) {
        this.voluntary = voluntary;
    }
}
