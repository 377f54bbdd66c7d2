/*
 * Models one page of a paged listing: current and pages are plain ints, and records holds the
 * entries for that page. Each entry has an amount, status and type strings together with
 * statusName, typeName and typeDesc, and a list of business orders carrying both flight and hotel
 * fields. None of these types implement Serializable, and no accessor computes or checks anything,
 * so paging decisions such as whether current has reached pages are made by callers.
 */
package com.sysafen.line.model.mine;

import java.util.List;

public class ApplyInvoiceRecordV2Model {


    /**
     * Both start at 0, and nothing here checks current against pages; current 3 with pages 2 is
     * stored as given.
     */
    private int current;
    private int pages;
    /**
     * Null until set; the list is kept by reference, not copied.
     */
    private List<contentBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<contentBean> getRecords() {
        return records;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public void setRecords(List<contentBean> records) {
        this.records = records;
    }

    /**
     * Shares its simple name with ApplyInvoiceDetailModel.contentBean, but the two are different
     * classes, so the import or the qualified name decides which one a caller gets.
     */
    public static class contentBean {

        /**
         * Double kept as set; it is not summed from bizOrders, which have no amount field.
         */
        private double amount;
        private String bizType;
        private String createTime;
        private String date;
        private String id;
        /**
         * status and statusName are set separately; nothing keeps the name matching the status.
         */
        private String status;
        private String statusName;
        /**
         * type, typeDesc and typeName are three independent strings with no mapping between them
         * in this class.
         */
        private String type;
        private String typeDesc;
        private String typeName;
        /**
         * Null until set, so an entry with no orders may hold null rather than an empty list.
         */
        private List<BizOrdersBean> bizOrders;

        public double getAmount() {
            return amount;
        }

        public String getBizType() {
            return bizType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDate() {
            return date;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getType() {
            return type;
        }

        public String getTypeDesc() {
            return typeDesc;
        }

        public String getTypeName() {
            return typeName;
        }

        public List<BizOrdersBean> getBizOrders() {
            return bizOrders;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeDesc(String typeDesc) {
            this.typeDesc = typeDesc;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public void setBizOrders(List<BizOrdersBean> bizOrders) {
            this.bizOrders = bizOrders;
        }

        /**
         * Order summary that holds flight fields and hotel fields in one type; nothing here
         * requires either group to be filled, so any of these strings can be null.
         */
        public static class BizOrdersBean {

            private String airName;
            private String arrCity;
            private String bizType;
            private String checkin;
            private String depCity;
            private String depDate;
            private String flightNo;
            private String hotelName;

            public String getAirName() {
                return airName;
            }

            public String getArrCity() {
                return arrCity;
            }

            public String getBizType() {
                return bizType;
            }

            public String getCheckin() {
                return checkin;
            }

            public String getDepCity() {
                return depCity;
            }

            public String getDepDate() {
                return depDate;
            }

            public String getFlightNo() {
                return flightNo;
            }

            public String getHotelName() {
                return hotelName;
            }

            public void setAirName(String airName) {
                this.airName = airName;
            }

            public void setArrCity(String arrCity) {
                this.arrCity = arrCity;
            }

            public void setBizType(String bizType) {
                this.bizType = bizType;
            }

            public void setCheckin(String checkin) {
                this.checkin = checkin;
            }

            public void setDepCity(String depCity) {
                this.depCity = depCity;
            }

            public void setDepDate(String depDate) {
                this.depDate = depDate;
            }

            public void setFlightNo(String flightNo) {
                this.flightNo = flightNo;
            }

            public void setHotelName(String hotelName) {
                this.hotelName = hotelName;
            }
        }
    }
}
