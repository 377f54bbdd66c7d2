/*
 * Holds one record with flight and hotel fields, invoice fields, times stored as strings and a
 * list of attached files, each file carrying an id wrapped in its own single-field type. The
 * record, file and id types all implement Serializable, so a record with its files can go through
 * Java serialization as long as the list object itself is serializable. Every value is a plain
 * field set and read through accessors, with no parsing of the date and time strings.
 */
package com.sysafen.line.model.mine;

import java.io.Serializable;
import java.util.List;

public class ApplyInvoiceRecordModel implements Serializable {

    private String airName;
    private String arrCity;
    private String arrDate;
    private String arrTime;
    private String bizType;
    private String code;
    /**
     * Primitive int starting at 0; it is not derived from the size of fileList or from any other
     * field.
     */
    private int count;
    /**
     * Dates and times here are kept as strings exactly as set; no format is checked or parsed.
     */
    private String createTime;
    private String depCity;
    private String depDate;
    private String depTime;
    private String flightNo;
    private String hotelName;
    private String id;
    /**
     * Double with no rounding; it reads 0.0 both when never set and when set to zero.
     */
    private double invoiceAmount;
    private String invoiceType;
    private boolean invoiced;
    private String orderStatus;
    private String payOrderNo;
    private String updateTime;
    private String waybillId;
    /**
     * Null until set, and no accessor creates an empty list, so readers must guard against null.
     */
    private List<FileModel> fileList;

    public String getAirName() {
        return airName;
    }

    public String getArrCity() {
        return arrCity;
    }

    public String getArrDate() {
        return arrDate;
    }

    public String getArrTime() {
        return arrTime;
    }

    public String getBizType() {
        return bizType;
    }

    public String getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public String getCreateTime() {
        return createTime;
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

    public List<FileModel> getFileList() {
        return fileList;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getId() {
        return id;
    }

    public double getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }


    public String getUpdateTime() {
        return updateTime;
    }

    public String getWaybillId() {
        return waybillId;
    }

    public boolean isInvoiced() {
        return invoiced;
    }

    public void setAirName(String airName) {
        this.airName = airName;
    }

    public void setArrCity(String arrCity) {
        this.arrCity = arrCity;
    }

    public void setArrDate(String arrDate) {
        this.arrDate = arrDate;
    }

    public void setArrTime(String arrTime) {
        this.arrTime = arrTime;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    /**
     * Stores the caller's list itself, so later changes to that list show through getFileList().
     */
    public void setFileList(List<FileModel> fileList) {
        this.fileList = fileList;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceAmount(double invoiceAmount) {
        this.invoiceAmount = invoiceAmount;
    }

    public void setInvoiceType(String invoiceType) {
        this.invoiceType = invoiceType;
    }

    public void setInvoiced(boolean invoiced) {
        this.invoiced = invoiced;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setWaybillId(String waybillId) {
        this.waybillId = waybillId;
    }


    /**
     * Static nested file entry, so it can be created and serialized without the enclosing record.
     */
    public static class FileModel implements Serializable {

        private String bizId;
        private String bizType;
        private String createTime;
        private String fileName;
        /**
         * id is an IdBean rather than a String, so the value is read as getId().getId(), which
         * throws NullPointerException when id was never set.
         */
        private IdBean id;
        private String updateTime;
        private String url;

        public String getBizId() {
            return bizId;
        }

        public String getBizType() {
            return bizType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getFileName() {
            return fileName;
        }

        public IdBean getId() {
            return id;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUrl() {
            return url;
        }

        public void setBizId(String bizId) {
            this.bizId = bizId;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public void setId(IdBean id) {
            this.id = id;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        /**
         * Holds a single String; a null IdBean and an IdBean whose id is null are two different
         * states a caller may need to handle.
         */
        public static class IdBean implements Serializable {

            private String id;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }
        }
    }
}
