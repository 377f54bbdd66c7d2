/*
 * Collects the inputs of one booking in a single mutable object: identifiers and flags, contact
 * details, lists of ids and of flight, card, passenger and fee models, and an optional nested
 * TrainTripBean for a rail leg. Values go in only through setters and come out through getters; no
 * method combines, validates or cross-checks fields. Primitive boolean flags start false, while
 * the boxed Integer, Boolean and Double fields and every list start null until set.
 */
package com.sysafen.line.entitys;

import com.sysafen.line.model.flight.InternationFlightModel;
import com.sysafen.line.model.flight.SubmitOrderCardModel;
import com.sysafen.line.model.mine.PassengerListModel;

import java.util.List;

public class OrderBookEntity {

    private String applyId;
    /**
     * Primitive boolean, so an unset flag reads false and cannot be told apart from an explicit
     * false.
     */
    private boolean approvalOrder;
    /**
     * bookingIds and lowestBookingIds are separate lists; nothing here requires them to match in
     * size or content.
     */
    private List<String> bookingIds;
    private boolean budgetPay;
    /**
     * Declared as InternationFlightModel entries; the class neither fills nor checks the list.
     */
    private List<InternationFlightModel> connectFlight;
    private String contactId;
    private String contactName;
    private String contactPhone;
    private String costId;
    private List<String> insuranceIds;
    /**
     * Boxed Integer, null until set; unboxing an unset value throws NullPointerException.
     */
    private Integer invoiceType;
    private List<String> lowestBookingIds;
    /**
     * Typed with the FeeItemsBean nested in TicketOrderEntity, so changes to that nested class
     * change what this list holds.
     */
    private  List<TicketOrderEntity.FeeItemsBean> mAllFeeItemsList;
    private boolean officialTravel;
    /**
     * Despite the Ids suffix, this list holds SubmitOrderCardModel objects, not id strings.
     */
    private List<SubmitOrderCardModel> passengerCardIds;
    /**
     * passengerIds holds strings while passengersList holds PassengerListModel objects; the two
     * are set separately and never synchronized here.
     */
    private List<String> passengerIds;
    private List<PassengerListModel> passengersList;
    private String projectId;
    private boolean roundTrip;
    private String seatRequest;
    private String standardId;
    /**
     * Null unless setTrainTrip is called; callers must null-check before reading its fields.
     */
    private TrainTripBean trainTrip;
    /**
     * Boxed Boolean with three states, null, true and false; unlike the primitive flags above it
     * can show that no choice was made.
     */
    private Boolean urgentBooking;

    public String getApplyId() {
        return applyId;
    }

    public List<String> getBookingIds() {
        return bookingIds;
    }

    public List<InternationFlightModel> getConnectFlight() {
        return connectFlight;
    }

    public String getContactId() {
        return contactId;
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

    public List<String> getInsuranceIds() {
        return insuranceIds;
    }

    public Integer getInvoiceType() {
        return invoiceType;
    }

    public List<String> getLowestBookingIds() {
        return lowestBookingIds;
    }

    /**
     * Returns the stored list reference itself, so edits through it change this object.
     */
    public  List<TicketOrderEntity.FeeItemsBean> getmAllFeeItemsList() {
        return mAllFeeItemsList;
    }

    public List<SubmitOrderCardModel> getPassengerCardIds() {
        return passengerCardIds;
    }

    public List<String> getPassengerIds() {
        return passengerIds;
    }

    public List<PassengerListModel> getPassengersList() {
        return passengersList;
    }

    public String getProjectId() {
        return projectId;
    }

    public String getSeatRequest() {
        return seatRequest;
    }

    public String getStandardId() {
        return standardId;
    }

    public TrainTripBean getTrainTrip() {
        return trainTrip;
    }

    /**
     * Returns the boxed value; assigning it to a boolean while it is null throws
     * NullPointerException.
     */
    public Boolean getUrgentBooking() {
        return urgentBooking;
    }

    /**
     * The four primitive flags use is-prefixed getters, while the boxed urgentBooking uses get.
     */
    public boolean isApprovalOrder() {
        return approvalOrder;
    }

    public boolean isBudgetPay() {
        return budgetPay;
    }

    public boolean isOfficialTravel() {
        return officialTravel;
    }

    public boolean isRoundTrip() {
        return roundTrip;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setApprovalOrder(boolean approvalOrder) {
        this.approvalOrder = approvalOrder;
    }

    /**
     * Stores the list reference passed in, not a copy.
     */
    public void setBookingIds(List<String> bookingIds) {
        this.bookingIds = bookingIds;
    }

    public void setBudgetPay(boolean budgetPay) {
        this.budgetPay = budgetPay;
    }

    public void setConnectFlight(List<InternationFlightModel> connectFlight) {
        this.connectFlight = connectFlight;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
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

    public void setInsuranceIds(List<String> insuranceIds) {
        this.insuranceIds = insuranceIds;
    }

    public void setInvoiceType(Integer invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setLowestBookingIds(List<String> lowestBookingIds) {
        this.lowestBookingIds = lowestBookingIds;
    }

    public void setmAllFeeItemsList( List<TicketOrderEntity.FeeItemsBean> mAllFeeItemsList) {
        this.mAllFeeItemsList = mAllFeeItemsList;
    }

    public void setOfficialTravel(boolean officialTravel) {
        this.officialTravel = officialTravel;
    }

    public void setPassengerCardIds(List<SubmitOrderCardModel> passengerCardIds) {
        this.passengerCardIds = passengerCardIds;
    }

    public void setPassengerIds(List<String> passengerIds) {
        this.passengerIds = passengerIds;
    }

    public void setPassengersList(List<PassengerListModel> passengersList) {
        this.passengersList = passengersList;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setRoundTrip(boolean roundTrip) {
        this.roundTrip = roundTrip;
    }

    public void setSeatRequest(String seatRequest) {
        this.seatRequest = seatRequest;
    }

    public void setStandardId(String standardId) {
        this.standardId = standardId;
    }

    public void setTrainTrip(TrainTripBean trainTrip) {
        this.trainTrip = trainTrip;
    }

    public void setUrgentBooking(Boolean urgentBooking) {
        this.urgentBooking = urgentBooking;
    }


    /**
     * Static nested class describing one train segment; it can be built and filled on its own and
     * attached through setTrainTrip.
     */
    public static class TrainTripBean {

        private String arrivalStationName;
        /**
         * Dates and times are plain strings with no parsing, so their format is whatever the
         * caller stores.
         */
        private String arrivalTime;
        private String departDate;
        private String departStationName;
        private String departTime;
        /**
         * Boxed Booleans with null, true and false states; their getters are isIsEndStation and
         * isIsStartStation and return the boxed value.
         */
        private Boolean isEndStation;
        private Boolean isStartStation;
        private String seatKey;

        private String seatName;
        /**
         * Double, null until set; the class does no rounding or currency handling.
         */
        private Double seatPrice;
        /**
         * takeDays is a nullable Integer while takeTime is a string; nothing here keeps them
         * consistent with the departure and arrival times.
         */
        private Integer takeDays;

        private String takeTime;
        private String trainNum;
        private String trainType;

        public String getArrivalStationName() {
            return arrivalStationName;
        }

        public String getArrivalTime() {
            return arrivalTime;
        }

        public String getDepartDate() {
            return departDate;
        }

        public String getDepartStationName() {
            return departStationName;
        }

        public String getDepartTime() {
            return departTime;
        }

        public String getSeatKey() {
            return seatKey;
        }

        public String getSeatName() {
            return seatName;
        }

        public Double getSeatPrice() {
            return seatPrice;
        }

        public Integer getTakeDays() {
            return takeDays;
        }

        public String getTakeTime() {
            return takeTime;
        }

        public String getTrainNum() {
            return trainNum;
        }

        public String getTrainType() {
            return trainType;
        }

        public Boolean isIsEndStation() {
            return isEndStation;
        }

        public Boolean isIsStartStation() {
            return isStartStation;
        }

        public void setArrivalStationName(String arrivalStationName) {
            this.arrivalStationName = arrivalStationName;
        }

        public void setArrivalTime(String arrivalTime) {
            this.arrivalTime = arrivalTime;
        }

        public void setDepartDate(String departDate) {
            this.departDate = departDate;
        }

        public void setDepartStationName(String departStationName) {
            this.departStationName = departStationName;
        }

        public void setDepartTime(String departTime) {
            this.departTime = departTime;
        }

        /**
         * Accepts null as well as true or false.
         */
        public void setIsEndStation(Boolean isEndStation) {
            this.isEndStation = isEndStation;
        }

        public void setIsStartStation(Boolean isStartStation) {
            this.isStartStation = isStartStation;
        }

        public void setSeatKey(String seatKey) {
            this.seatKey = seatKey;
        }

        public void setSeatName(String seatName) {
            this.seatName = seatName;
        }

        public void setSeatPrice(Double seatPrice) {
            this.seatPrice = seatPrice;
        }

        public void setTakeDays(Integer takeDays) {
            this.takeDays = takeDays;
        }

        public void setTakeTime(String takeTime) {
            this.takeTime = takeTime;
        }

        public void setTrainNum(String trainNum) {
            this.trainNum = trainNum;
        }

        /**
         * Like every other setter here, it overwrites without validation.
         */
        public void setTrainType(String trainType) {
            this.trainType = trainType;
        }
    }
}
