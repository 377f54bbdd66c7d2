/*
 * Mutable, serializable bean describing one bookable flight segment with its route, schedule,
 * cabin, fare prices, booking policy and list-screen state. Callers fill it through setters and
 * read it back through getters, and no accessor validates or copies its input. The only derived
 * value is getCabinTypeTxt, which turns the one-letter cabinType into a Chinese cabin label. Stop
 * information is held three ways (the stop count, the stopCities string and stopCityList), and
 * nothing here keeps them consistent, so whoever sets one must update the others.
 */
package com.sysafen.line.model.flight;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class ConnectFlightBooking implements Serializable {

 private String airCode;
 private String airName;
 private String flightNo;
 /**
  * Boxed Integer fields here and below stay null until set, so unboxing one into an int throws
  * NullPointerException.
  */
 private Integer flyTime;
 private Integer flyDistance;
 private Integer stop;
 private String stopCities;
 private String planeType;
 private String cabinCode;
 private String cabinType;
 private Integer baggage;
 private Integer seatNum;
 private String depCityCode;
 private String depCityName;
 private String depAirportCode;
 private String depAirportName;
 private String depTerm;
 private String depDate;
 private String depTime;
 private String arrCityCode;
 private String arrCityName;
 private String arrAirportCode;
 private String arrAirportName;
 private String arrTerm;
 private String arrDate;
 private String arrTime;
 private String discount;
 /**
  * Prices are BigDecimal and may be null; nothing in this class compares or computes them, so any
  * arithmetic and rounding belongs to the caller.
  */
 private BigDecimal fullPrice;
 private BigDecimal pubPrice;
 private BigDecimal civilPrice;
 private Boolean optimal;
 private String optimalReason;
 /**
  * tags is typed Object, unlike the String tags of FlightBookingDto, so copying between the two
  * classes needs an explicit conversion.
  */
 private Object tags;
 private Boolean gov;

 private String bookingTime;
 private String bookingType;
 private String policyIds;
 private String protocolUrl;
 private String fareBasis;

 private String meal;
 private String mealName;
 private String sizeCn;

 /**
  * transferDuration, orderId, sort, account and the two city lists have no matching field in
  * FlightBookingDto, so they are lost if a booking is copied into that class.
  */
 private Integer transferDuration;

 private String orderId;

 private Integer sort;
 private String id;

 private String account;

 /**
  * The lists are stored by reference: the getters hand back the same list object, so changes a
  * caller makes to it show up in this bean.
  */
 private List<String> stopCityList;
 private List<String> connectCityList;
 /**
  * clickable starts true, so a new instance counts as clickable until setClickable(false) is
  * called; isSelect starts false as a primitive default.
  */
 private boolean clickable = true;
 private boolean isSelect;

 public String getAccount() {
  return account;
 }

 public String getAirCode() {
  return airCode;
 }

 public String getAirName() {
  return airName;
 }

 public String getArrAirportCode() {
  return arrAirportCode;
 }

 public String getArrAirportName() {
  return arrAirportName;
 }

 public String getArrCityCode() {
  return arrCityCode;
 }

 public String getArrCityName() {
  return arrCityName;
 }

 public String getArrDate() {
  return arrDate;
 }

 public String getArrTerm() {
  return arrTerm;
 }

 public String getArrTime() {
  return arrTime;
 }

 public Integer getBaggage() {
  return baggage;
 }

 public String getBookingTime() {
  return bookingTime;
 }

 public String getBookingType() {
  return bookingType;
 }

 public String getCabinCode() {
  return cabinCode;
 }

 public String getCabinType() {
  return cabinType;
 }

 /**
  * Maps cabinType by calling equals on the constant, so a null cabinType causes no exception. C
  * gives 商务舱, F gives 头等舱, and Y, W, null or any other code all fall back to 经济舱. For example, a
  * lower-case "c" misses the C branch and returns 经济舱.
  */
 public String getCabinTypeTxt() {
  if ("Y".equals(cabinType)) {
   return "经济舱";
  } else if ("C".equals(cabinType)) {
   return "商务舱";
  } else if ("F".equals(cabinType)) {
   return "头等舱";
  } else if ("W".equals(cabinType)) {
   return "经济舱";
  }
  return "经济舱";
 }

 public BigDecimal getCivilPrice() {
  return civilPrice;
 }

 public List<String> getConnectCityList() {
  return connectCityList;
 }

 public String getDepAirportCode() {
  return depAirportCode;
 }

 public String getDepAirportName() {
  return depAirportName;
 }

 public String getDepCityCode() {
  return depCityCode;
 }

 public String getDepCityName() {
  return depCityName;
 }

 public String getDepDate() {
  return depDate;
 }

 public String getDepTerm() {
  return depTerm;
 }

 public String getDepTime() {
  return depTime;
 }

 public String getDiscount() {
  return discount;
 }

 public String getFareBasis() {
  return fareBasis;
 }

 public String getFlightNo() {
  return flightNo;
 }

 public Integer getFlyDistance() {
  return flyDistance;
 }

 public Integer getFlyTime() {
  return flyTime;
 }

 public BigDecimal getFullPrice() {
  return fullPrice;
 }

 public Boolean getGov() {
  return gov;
 }

 public String getId() {
  return id;
 }

 public String getMeal() {
  return meal;
 }

 public String getMealName() {
  return mealName;
 }

 public Boolean getOptimal() {
  return optimal;
 }

 public String getOptimalReason() {
  return optimalReason;
 }

 public String getOrderId() {
  return orderId;
 }

 public String getPlaneType() {
  return planeType;
 }

 public String getPolicyIds() {
  return policyIds;
 }

 public String getProtocolUrl() {
  return protocolUrl;
 }

 public BigDecimal getPubPrice() {
  return pubPrice;
 }

 public Integer getSeatNum() {
  return seatNum;
 }

 public String getSizeCn() {
  return sizeCn;
 }

 public Integer getSort() {
  return sort;
 }

 public Integer getStop() {
  return stop;
 }

 public String getStopCities() {
  return stopCities;
 }

 public List<String> getStopCityList() {
  return stopCityList;
 }

 public Object getTags() {
  return tags;
 }

 public Integer getTransferDuration() {
  return transferDuration;
 }

 /**
  * Returns null until setYprice is called; nothing fills it from fullPrice or the other prices.
  */
 public BigDecimal getYprice() {
  return yprice;
 }

 public boolean isClickable() {
  return clickable;
 }

 /**
  * Under JavaBeans naming, this getter and setSelect expose the property as select, not isSelect.
  */
 public boolean isSelect() {
  return isSelect;
 }

 public void setAccount(String account) {
  this.account = account;
 }

 public void setAirCode(String airCode) {
  this.airCode = airCode;
 }

 public void setAirName(String airName) {
  this.airName = airName;
 }

 public void setArrAirportCode(String arrAirportCode) {
  this.arrAirportCode = arrAirportCode;
 }

 public void setArrAirportName(String arrAirportName) {
  this.arrAirportName = arrAirportName;
 }

 public void setArrCityCode(String arrCityCode) {
  this.arrCityCode = arrCityCode;
 }

 public void setArrCityName(String arrCityName) {
  this.arrCityName = arrCityName;
 }

 public void setArrDate(String arrDate) {
  this.arrDate = arrDate;
 }

 public void setArrTerm(String arrTerm) {
  this.arrTerm = arrTerm;
 }

 public void setArrTime(String arrTime) {
  this.arrTime = arrTime;
 }

 public void setBaggage(Integer baggage) {
  this.baggage = baggage;
 }

 public void setBookingTime(String bookingTime) {
  this.bookingTime = bookingTime;
 }

 public void setBookingType(String bookingType) {
  this.bookingType = bookingType;
 }

 public void setCabinCode(String cabinCode) {
  this.cabinCode = cabinCode;
 }

 public void setCabinType(String cabinType) {
  this.cabinType = cabinType;
 }

 public void setCivilPrice(BigDecimal civilPrice) {
  this.civilPrice = civilPrice;
 }

 public void setClickable(boolean clickable) {
  this.clickable = clickable;
 }

 public void setConnectCityList(List<String> connectCityList) {
  this.connectCityList = connectCityList;
 }

 public void setDepAirportCode(String depAirportCode) {
  this.depAirportCode = depAirportCode;
 }

 public void setDepAirportName(String depAirportName) {
  this.depAirportName = depAirportName;
 }

 public void setDepCityCode(String depCityCode) {
  this.depCityCode = depCityCode;
 }

 public void setDepCityName(String depCityName) {
  this.depCityName = depCityName;
 }

 public void setDepDate(String depDate) {
  this.depDate = depDate;
 }

 public void setDepTerm(String depTerm) {
  this.depTerm = depTerm;
 }

 public void setDepTime(String depTime) {
  this.depTime = depTime;
 }

 public void setDiscount(String discount) {
  this.discount = discount;
 }

 public void setFareBasis(String fareBasis) {
  this.fareBasis = fareBasis;
 }

 public void setFlightNo(String flightNo) {
  this.flightNo = flightNo;
 }

 public void setFlyDistance(Integer flyDistance) {
  this.flyDistance = flyDistance;
 }

 public void setFlyTime(Integer flyTime) {
  this.flyTime = flyTime;
 }

 public void setFullPrice(BigDecimal fullPrice) {
  this.fullPrice = fullPrice;
 }

 public void setGov(Boolean gov) {
  this.gov = gov;
 }

 public void setId(String id) {
  this.id = id;
 }

 public void setMeal(String meal) {
  this.meal = meal;
 }

 public void setMealName(String mealName) {
  this.mealName = mealName;
 }

 public void setOptimal(Boolean optimal) {
  this.optimal = optimal;
 }

 public void setOptimalReason(String optimalReason) {
  this.optimalReason = optimalReason;
 }

 public void setOrderId(String orderId) {
  this.orderId = orderId;
 }

 public void setPlaneType(String planeType) {
  this.planeType = planeType;
 }

 public void setPolicyIds(String policyIds) {
  this.policyIds = policyIds;
 }

 public void setProtocolUrl(String protocolUrl) {
  this.protocolUrl = protocolUrl;
 }

 public void setPubPrice(BigDecimal pubPrice) {
  this.pubPrice = pubPrice;
 }

 public void setSeatNum(Integer seatNum) {
  this.seatNum = seatNum;
 }

 /**
  * Writes isSelect without this. because the parameter is named select, so nothing is shadowed.
  */
 public void setSelect(boolean select) {
  isSelect = select;
 }

 public void setSizeCn(String sizeCn) {
  this.sizeCn = sizeCn;
 }

 public void setSort(Integer sort) {
  this.sort = sort;
 }

 public void setStop(Integer stop) {
  this.stop = stop;
 }

 public void setStopCities(String stopCities) {
  this.stopCities = stopCities;
 }

 public void setStopCityList(List<String> stopCityList) {
  this.stopCityList = stopCityList;
 }

 public void setTags(Object tags) {
  this.tags = tags;
 }

 public void setTransferDuration(Integer transferDuration) {
  this.transferDuration = transferDuration;
 }

 public void setYprice(BigDecimal yprice) {
  this.yprice = yprice;
 }

 /**
  * Declared after the methods; field position has no effect on access, and like the other prices
  * this field starts null.
  */
 private BigDecimal yprice;
}
