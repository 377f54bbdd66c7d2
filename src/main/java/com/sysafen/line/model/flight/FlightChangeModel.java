/*
 * Bundles the data for one flight change: the original flight, the new flight as a
 * FlightChangeListModel, the original insurance and fee lists, several boolean flags, an invoice
 * type and one changed departure date. It implements Serializable, so an instance can be passed
 * whole through Java serialization. That only succeeds when every non-null object it references is
 * serializable as well. All accessors simply store and return, with no validation, so fields stay
 * null, 0 or false until a caller sets them.
 */
package com.sysafen.line.model.flight;

import com.sysafen.line.entitys.InstancesOrderEntity;
import com.sysafen.line.entitys.PlaneOrderEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Description : 所有的信息
 */
public class FlightChangeModel implements Serializable {

    /**
     * Typed as the base FlightModel, while the new flight uses the FlightChangeListModel subclass;
     * a FlightChangeListModel can also be stored here because it is a FlightModel.
     */
    private FlightModel  oldFlightInfo;//原
    private FlightChangeListModel newFilghtInfo;


    /**
     * Setters keep the caller's list reference rather than building a new list, so later changes
     * to that list show through this model's getters.
     */
    private List<InstancesOrderEntity> oldInsuranceList;//保险信息
    private List<PlaneOrderEntity.RecordsBean.FeeItemsBean>  oldFeeItems;//是否有管理费，服务费


    private boolean isGov;//是否是公务机
    private boolean officialTravel;//是否是因公

    private boolean isBack;
    private boolean isVoluntary;//是否是自愿
    private boolean approvalOrder;

    private boolean isChange;//是否改过

    private int invoiceType; //发票类型

    private String  changeDepDate;//修改的日期



    public boolean isOfficialTravel() {
        return officialTravel;
    }

    public void setOfficialTravel(boolean officialTravel) {
        this.officialTravel = officialTravel;
    }

    public void setOldFeeItems(List<PlaneOrderEntity.RecordsBean.FeeItemsBean> oldFeeItems) {
        this.oldFeeItems = oldFeeItems;
    }


    public int getInvoiceType() {
        return invoiceType;
    }

    public void setInvoiceType(int invoiceType) {
        this.invoiceType = invoiceType;
    }

    public List<PlaneOrderEntity.RecordsBean.FeeItemsBean> getOldFeeItems() {
        return oldFeeItems;
    }

    public String getChangeDepDate() {
        return changeDepDate;
    }

    public void setChangeDepDate(String changeDepDate) {
        this.changeDepDate = changeDepDate;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public boolean isBack() {
        return isBack;
    }

    public void setBack(boolean back) {
        isBack = back;
    }

    public boolean isVoluntary() {
        return isVoluntary;
    }

    public void setVoluntary(boolean voluntary) {
        isVoluntary = voluntary;
    }

    public boolean isApprovalOrder() {
        return approvalOrder;
    }

    public void setApprovalOrder(boolean approvalOrder) {
        this.approvalOrder = approvalOrder;
    }

    public boolean isGov() {
        return isGov;
    }

    public void setGov(boolean gov) {
        isGov = gov;
    }

    public FlightModel getOldFlightInfo() {
        return oldFlightInfo;
    }

    public void setOldFlightInfo(FlightModel oldFlightInfo) {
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
