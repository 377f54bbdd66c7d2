/*
 * Describes one train service option: origin and destination stations with codes and times,
 * terminal and departure stations, opening and pre-sale times, a price list and a station list,
 * plus several is-prefixed attributes held as String rather than boolean. Only getters and setters
 * exist; no value is parsed, and the flag strings come back exactly as they were stored. The class
 * implements Serializable, which works at runtime only if the PriceDto and TrainStopDetailDto
 * objects in its lists are serializable too. With no serialVersionUID declared, the stream
 * identity changes whenever the fields change.
 */
package com.sysafen.line.entitys;

import java.io.Serializable;
import java.util.List;

public class TrainEntityV2 implements Serializable {
    /**
     * Boxed Integer, null until set, as is saleFlag; a caller that unboxes either directly gets a
     * NullPointerException when the value is absent.
     */
    private Integer crossingDays;
    private String departureStation;
    private String fromStation;
    private String fromStationCode;
    private String fromTime;
    /**
     * These flags are Strings, so any check must compare text. Their accessors are named getIsX
     * and setIsX, which under JavaBeans naming yields properties called isFxh, isSilentCarriage
     * and so on, not fxh or silentCarriage.
     */
    private String isFxh;
    private String isIntelligence;
    private String isSilentCarriage;
    private String isSleeperSelection;
    private String isSupportBackup;
    private String last;
    private String openingTime;
    private String preSellTime;
    /**
     * Both lists are stored by reference and are null until set; the getters return them
     * unchanged, so changes made through them affect this object.
     */
    private List<PriceDto> priceDtoList;
    private String remarks;
    private Integer saleFlag;
    private List<TrainStopDetailDto> stationList;
    private String supportingIDCardEntry;
    private String terminalStation;
    private String toStation;
    private String toStationCode;
    private String toTime;
    private String trainId;
    private String trainNo;
    private String trainType;

    public Integer getCrossingDays() {
        return crossingDays;
    }

    public String getDepartureStation() {
        return departureStation;
    }

    public String getFromStation() {
        return fromStation;
    }

    public String getFromStationCode() {
        return fromStationCode;
    }

    public String getFromTime() {
        return fromTime;
    }

    public String getIsFxh() {
        return isFxh;
    }

    public String getIsIntelligence() {
        return isIntelligence;
    }

    public String getIsSilentCarriage() {
        return isSilentCarriage;
    }

    public String getIsSleeperSelection() {
        return isSleeperSelection;
    }

    public String getIsSupportBackup() {
        return isSupportBackup;
    }

    public String getLast() {
        return last;
    }

    public String getOpeningTime() {
        return openingTime;
    }

    public String getPreSellTime() {
        return preSellTime;
    }

    public List<PriceDto> getPriceDtoList() {
        return priceDtoList;
    }

    public String getRemarks() {
        return remarks;
    }

    public Integer getSaleFlag() {
        return saleFlag;
    }

    public List<TrainStopDetailDto> getStationList() {
        return stationList;
    }

    public String getSupportingIDCardEntry() {
        return supportingIDCardEntry;
    }

    public String getTerminalStation() {
        return terminalStation;
    }

    public String getToStation() {
        return toStation;
    }

    public String getToStationCode() {
        return toStationCode;
    }

    public String getToTime() {
        return toTime;
    }

    public String getTrainId() {
        return trainId;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setCrossingDays(Integer crossingDays) {
        this.crossingDays = crossingDays;
    }

    public void setDepartureStation(String departureStation) {
        this.departureStation = departureStation;
    }

    public void setFromStation(String fromStation) {
        this.fromStation = fromStation;
    }

    public void setFromStationCode(String fromStationCode) {
        this.fromStationCode = fromStationCode;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public void setIsFxh(String isFxh) {
        this.isFxh = isFxh;
    }

    public void setIsIntelligence(String isIntelligence) {
        this.isIntelligence = isIntelligence;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this qualifier;
     * renaming the parameter to match the field would make the line assign the parameter to
     * itself.
     */
    public void setIsSilentCarriage(String silentCarriage) {
        isSilentCarriage = silentCarriage;
    }

    public void setIsSleeperSelection(String sleeperSelection) {
        isSleeperSelection = sleeperSelection;
    }

    public void setIsSupportBackup(String supportBackup) {
        isSupportBackup = supportBackup;
    }

    public void setLast(String last) {
        this.last = last;
    }

    public void setOpeningTime(String openingTime) {
        this.openingTime = openingTime;
    }

    public void setPreSellTime(String preSellTime) {
        this.preSellTime = preSellTime;
    }

    public void setPriceDtoList(List<PriceDto> priceDtoList) {
        this.priceDtoList = priceDtoList;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setSaleFlag(Integer saleFlag) {
        this.saleFlag = saleFlag;
    }

    public void setStationList(List<TrainStopDetailDto> stationList) {
        this.stationList = stationList;
    }

    public void setSupportingIDCardEntry(String supportingIDCardEntry) {
        this.supportingIDCardEntry = supportingIDCardEntry;
    }

    public void setTerminalStation(String terminalStation) {
        this.terminalStation = terminalStation;
    }

    public void setToStation(String toStation) {
        this.toStation = toStation;
    }

    public void setToStationCode(String toStationCode) {
        this.toStationCode = toStationCode;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }
}
