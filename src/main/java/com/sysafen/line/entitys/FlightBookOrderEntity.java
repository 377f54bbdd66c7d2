/*
 * Holds one flight offer's data as a mutable record: carrier, airports, cities, dates and times,
 * cabin, several prices and a list of fee items. Three getters (arrival date, arrival time and
 * departure time) turn null or empty into "" so callers can display or concatenate them without
 * null checks. Every other getter returns its field as stored, including a departure date that may
 * be null. Numeric and boolean fields are primitives, so unset values read as 0, 0.0 or false. Fee
 * lines are held as a list of the nested FeeItemsBean.
 */
package com.sysafen.line.entitys;

import android.text.TextUtils;

import java.util.List;

public class FlightBookOrderEntity {

	/**
	 * Starts null and changes only through setId.
	 */
	private String id;

	/**
	 * 航空公司代码
	 */
	private String airCode;

	/**
	 * 承运人名称
	 */
	private String airName;

	/**
	 * 到达机场代码
	 */
	private String arrAirportCode;

	/**
	 * 到达机场名称
	 */
	private String arrAirportName;

	/**
	 * 到达城市
	 */
	private String   arrCityCode;

	/**
	 * 到达城市名称
	 */
	private String arrCityName;

	/**
	 * 到达日期
	 */
	private String arrDate;

	/**
	 * 降落航站楼
	 */
	private String arrTerm;

	/**
	 * 到达时间
	 */
	private String arrTime;

	/**
	 * 免费行李托运重量
	 */
	private double baggage;

	/**
	 * 预订时间
	 */
	private String bookingTime;

	/**
	 * 预订类型
	 */
	private String bookingType;

	/**
	 * 舱位代码
	 */
	private String cabinCode;

	private String cabinType;

	/**
	 * A primitive double, so it reads 0.0 until set and an unset price cannot be told from a real
	 * zero; the same holds for fullPrice and pubPrice below.
	 */
	private double civilPrice;

	/**
	 * 出发机场代码
	 */
	private String depAirportCode;

	/**
	 * 始发机场的名称
	 */
	private String depAirportName;
	/**
	 * 出发方城市代码
	 */
	private String depCityCode;

	/**
	 * 出发方城市名称
	 */
	private String depCityName;
	/**
	 * 起飞日期
	 */
	private String depDate;

	/**
	 * 始发航站楼代码
	 */
	private String depTerm;

	/**
	 * 起飞时间
	 */
	private String depTime;

	private String discount;
	/**
	 * 费用项列表
	 */
	private List<FeeItemsBean> feeItems;

	/**
	 * 航班号
	 */
	private String flightNo;


	private double flyDistance;


	/**
	 * A primitive int, so it defaults to 0 when never set, and so do seatNum and stop.
	 */
	private int flyTime;

	private double fullPrice;

	/**
	 * gov and optimal are primitive booleans that default to false; optimalReason stays null
	 * unless set, whatever optimal holds.
	 */
	private boolean gov;

	private boolean optimal;


	/**
	 * 推荐原因
	 */
	private String optimalReason;

	private String planeType;

	private double pubPrice;

	private int seatNum;

	/**
	 * Nothing links the count in stop to the text in stopCities; each is stored as given, e.g.
	 * stop 1 with stopCities null is accepted.
	 */
	private int stop;

	private String stopCities;

	private String tags;

	private String title;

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

	/**
	 * TextUtils.isEmpty is true for null and for "", so both come back as ""; any other value,
	 * even a single space, is returned unchanged.
	 */
	public String getArrDate() {
		return TextUtils.isEmpty(arrDate)? "" : arrDate;
	}

	public String getArrTerm() {
		return arrTerm;
	}

	public String getArrTime() {
		// Same rule as getArrDate, e.g. after setArrTime(null) this returns "" rather than null.
		return TextUtils.isEmpty(arrTime)?"":arrTime;
	}

	public double getBaggage() {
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

	public double getCivilPrice() {
		return civilPrice;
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
		// Unlike getDepTime, this returns the raw field, so it can be null.
		return depDate;
	}

	public String getDepTerm() {
		return depTerm;
	}

	public String getDepTime() {
		// Null or "" become "", matching getArrTime so departure and arrival times can be shown
		// side by side without null checks.
		return TextUtils.isEmpty(depTime)?"":depTime;
	}

	public String getDiscount() {
		return discount;
	}

	public List<FeeItemsBean> getFeeItems() {
		// Returns the stored list itself, or null if setFeeItems was never called; no empty list
		// is made here.
		return feeItems;
	}

	public String getFlightNo() {
		return flightNo;
	}

	public double getFlyDistance() {
		return flyDistance;
	}

	public int getFlyTime() {
		return flyTime;
	}

	public double getFullPrice() {
		return fullPrice;
	}

	public String getId() {
		return id;
	}

	public boolean isGov() {
		return gov;
	}

	public boolean isOptimal() {
		return optimal;
	}

	public String getOptimalReason() {
		return optimalReason;
	}

	public String getPlaneType() {
		return planeType;
	}

	public double getPubPrice() {
		return pubPrice;
	}

	public int getSeatNum() {
		return seatNum;
	}

	public int getStop() {
		return stop;
	}

	public String getStopCities() {
		return stopCities;
	}

	public String getTags() {
		return tags;
	}

	public String getTitle() {
		return title;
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
		// Stores the value raw; the null-to-"" rule applies only when reading, so the field itself
		// may still hold null.
		this.arrDate = arrDate;
	}

	public void setArrTerm(String arrTerm) {
		this.arrTerm = arrTerm;
	}

	public void setArrTime(String arrTime) {
		this.arrTime = arrTime;
	}

	public void setBaggage(double baggage) {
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

	public void setCivilPrice(double civilPrice) {
		this.civilPrice = civilPrice;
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

	public void setFeeItems(List<FeeItemsBean> feeItems) {
		// Keeps the caller's list reference; entries the caller adds later appear here too.
		this.feeItems = feeItems;
	}

	public void setFlightNo(String flightNo) {
		this.flightNo = flightNo;
	}

	public void setFlyDistance(double flyDistance) {
		this.flyDistance = flyDistance;
	}

	public void setFlyTime(int flyTime) {
		this.flyTime = flyTime;
	}

	public void setFullPrice(double fullPrice) {
		this.fullPrice = fullPrice;
	}

	public void setGov(boolean gov) {
		this.gov = gov;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setOptimal(boolean optimal) {
		this.optimal = optimal;
	}

	public void setOptimalReason(String optimalReason) {
		this.optimalReason = optimalReason;
	}

	public void setPlaneType(String planeType) {
		this.planeType = planeType;
	}

	public void setPubPrice(double pubPrice) {
		this.pubPrice = pubPrice;
	}

	public void setSeatNum(int seatNum) {
		this.seatNum = seatNum;
	}

	public void setStop(int stop) {
		this.stop = stop;
	}

	public void setStopCities(String stopCities) {
		this.stopCities = stopCities;
	}

	public void setTags(String tags) {
		this.tags = tags;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * One fee line with a category, name and price; static, so it can be built without an outer
	 * instance. itemPrice is a primitive double and reads 0.0 until set.
	 */
	public static class FeeItemsBean {
		/**
		 * 费用类型
		 */
		private String feeCategory;

		/**
		 * 费用项名称
		 */
		private String itemName;
		/**
		 * 费用项价格
		 */
		private double itemPrice;

		public String getFeeCategory() {
			return feeCategory;
		}

		public String getItemName() {
			return itemName;
		}

		public double getItemPrice() {
			return itemPrice;
		}

		public void setFeeCategory(String feeCategory) {
			this.feeCategory = feeCategory;
		}

		public void setItemName(String itemName) {
			this.itemName = itemName;
		}

		public void setItemPrice(double itemPrice) {
			this.itemPrice = itemPrice;
		}
	}
}
