/*
 * Holds a second shape of flight-change data. Compared with FlightChangeModel, it keeps the
 * original flight as an OrderFlightDetailModel, fees as FeeItemModel items, a list of departure
 * dates instead of a single date, and a list of photo strings. It has no invoice type, approval or
 * official-travel fields. Like the first form it is Serializable and does nothing beyond storing
 * and returning each field, so unset lists read as null.
 */
package com.sysafen.line.model.flight;

import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.model.business.order.OrderFlightDetailModel;

import java.io.Serializable;
import java.util.List;

/**
 * Description :修改的model
 */
public class FlightChangeModelV2 implements Serializable{
     private OrderFlightDetailModel oldFlightInfo;//原
     private FlightChangeListModel newFilghtInfo;
     /**
      * Null until set; nothing here turns null into an empty list, so callers must handle null and
      * empty as separate cases.
      */
     private List<String> changeDepDates;
     private List<InstancesOrderEntity> oldInsuranceList;//保险费用
     private List<FeeItemModel> oldFeeItems;//服务费，管理费
     /**
      * Stored by reference like the other lists, so the caller and this model share one list
      * object.
      */
     private List<String> mPhotoUrlList;//图片地址等于服务器key
     private boolean isChange;//判断是否有修改
     private boolean isGov;//是否是公务机
     private boolean isBack;//是否是其他人的单
     private boolean isVoluntary;//是否是自愿

    public List<String> getChangeDepDates() {
        return changeDepDates;
    }

    public void setChangeDepDates(List<String> changeDepDates) {
        this.changeDepDates = changeDepDates;
    }

    public List<String> getmPhotoUrlList() {
        return mPhotoUrlList;
    }

    public void setmPhotoUrlList(List<String> mPhotoUrlList) {
        this.mPhotoUrlList = mPhotoUrlList;
    }

    public boolean isGov() {
        return isGov;
    }

    public void setGov(boolean gov) {
        isGov = gov;
    }

    public boolean isVoluntary() {
        return isVoluntary;
    }

    public void setVoluntary(boolean voluntary) {
        isVoluntary = voluntary;
    }

    public boolean isBack() {
        return isBack;
    }

    public void setBack(boolean back) {
        isBack = back;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public List<FeeItemModel> getOldFeeItems() {
        return oldFeeItems;
    }

    public void setOldFeeItems(List<FeeItemModel> oldFeeItems) {
        this.oldFeeItems = oldFeeItems;
    }

    public OrderFlightDetailModel getOldFlightInfo() {
        return oldFlightInfo;
    }

    public void setOldFlightInfo(OrderFlightDetailModel oldFlightInfo) {
        this.oldFlightInfo = oldFlightInfo;
    }

    public FlightChangeListModel getNewFilghtInfo() {
        return newFilghtInfo;
    }

    public void setNewFilghtInfo(FlightChangeListModel newFilghtInfo) {
        this.newFilghtInfo = newFilghtInfo;
    }

    public List<InstancesOrderEntity> getOldInsuranceList() {
        return oldInsuranceList;
    }

    public void setOldInsuranceList(List<InstancesOrderEntity> oldInsuranceList) {
        this.oldInsuranceList = oldInsuranceList;
    }
}
