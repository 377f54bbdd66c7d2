/*
 * Describes one invoice as a flat set of fields: amount, issuing details, contact and delivery
 * data, status and type codes with their display names, and counters. It nests a list of
 * OrderListBean orders, each of which nests PaxListBean entries with per-passenger price, voucher
 * data and invoice eligibility flags. Data enters this tree through setters and leaves through
 * getters; no method computes, validates or copies. Related fields such as status and statusName,
 * or orderCount and orderList, are set separately, so keeping them consistent is the caller's job.
 */
package com.sysafen.line.model.mine;

import java.util.List;

public class InvoiceDetailModel {

    /**
     * address, contactAddress and contactAddressName are three independent strings; none is filled
     * from another.
     */
    private String         address;
    /**
     * Stored as double, so a total built by adding order amounts can carry binary rounding, e.g.
     * 0.1 + 0.7 gives 0.7999999999999999; format it for display rather than testing equality.
     */
    private double         amount;
    /**
     * bankAccount, depositBank and taxNo are plain strings with no format check here.
     */
    private String         bankAccount;
    private String         contactAddress;
    private String         contactAddressName;
    private String         contactEmail;
    private String         contactName;
    private String         contactPhone;
    /**
     * count, editCount and orderCount are primitives that read 0 when never set, so an absent
     * value and a real zero look the same.
     */
    private int            count;
    private String         depositBank;
    private int            editCount;
    private String         expectedTime;
    private String         expectedTimeDesc;
    private String         id;
    /**
     * insVoucher reads false when never set.
     */
    private boolean        insVoucher;
    private String         mark;
    private int            orderCount;
    private String         payOrderNo;
    private String         receiver;
    /**
     * A code and its display text live in separate fields; changing status alone leaves statusName
     * showing the old text.
     */
    private String         status;
    private String         statusName;
    private String         taxNo;
    private String         telephone;
    private String         title;
    /**
     * type, typeName and typeFullName are likewise three separately set strings, none looked up
     * from another.
     */
    private String         type;
    private String         typeFullName;
    private String         typeName;
    private String         updateTime;
    /**
     * This invoice-level voucherName is separate from the voucherName on each PaxListBean; setting
     * one does not touch the others.
     */
    private String         voucherName;
    private String         wayBillId;
    private String         wayBillName;
    /**
     * Null until set; the getter hands out the stored list itself, so callers that add or remove
     * orders change this model.
     */
    private List<OrderListBean> orderList;
    /**
     * Elements are boxed Integer, so a null element throws NullPointerException when unboxed, for
     * example in a loop over int values.
     */
    private List<Integer>       markType;
    private String              titleContent;
    /**
     * titleType is an int that reads 0 when never set, while titleContent reads null.
     */
    private int                 titleType;
    /**
     * The accessors isResend and setResend make the bean property resend, although the field
     * itself is named isResend.
     */
    private boolean             isResend;

    public String getAddress() {
        return address;
    }

    public double getAmount() {
        return amount;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public String getContactAddress() {
        return contactAddress;
    }

    public String getContactAddressName() {
        return contactAddressName;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactName() {
        return contactName;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public int getCount() {
        return count;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public int getEditCount() {
        return editCount;
    }

    public String getExpectedTime() {
        return expectedTime;
    }

    public String getExpectedTimeDesc() {
        return expectedTimeDesc;
    }

    public String getId() {
        return id;
    }

    public boolean isInsVoucher() {
        return insVoucher;
    }

    public String getMark() {
        return mark;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public String getPayOrderNo() {
        return payOrderNo;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTaxNo() {
        return taxNo;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getTypeFullName() {
        return typeFullName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public String getWayBillId() {
        return wayBillId;
    }

    public String getWayBillName() {
        return wayBillName;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public List<Integer> getMarkType() {
        return markType;
    }

    public String getTitleContent() {
        return titleContent;
    }

    public int getTitleType() {
        return titleType;
    }

    public boolean isResend() {
        return isResend;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public void setContactAddress(String contactAddress) {
        this.contactAddress = contactAddress;
    }

    public void setContactAddressName(String contactAddressName) {
        this.contactAddressName = contactAddressName;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public void setEditCount(int editCount) {
        this.editCount = editCount;
    }

    public void setExpectedTime(String expectedTime) {
        this.expectedTime = expectedTime;
    }

    public void setExpectedTimeDesc(String expectedTimeDesc) {
        this.expectedTimeDesc = expectedTimeDesc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInsVoucher(boolean insVoucher) {
        this.insVoucher = insVoucher;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setPayOrderNo(String payOrderNo) {
        this.payOrderNo = payOrderNo;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    /**
     * The parameter has the field's name, so only the this. prefix makes the assignment reach the
     * field; without it the parameter would be assigned to itself and the field would stay false.
     */
    public void setResend(boolean isResend) {
        this.isResend = isResend;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTaxNo(String taxNo) {
        this.taxNo = taxNo;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleContent(String titleContent) {
        this.titleContent = titleContent;
    }

    public void setTitleType(int titleType) {
        this.titleType = titleType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeFullName(String typeFullName) {
        this.typeFullName = typeFullName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public void setWayBillId(String wayBillId) {
        this.wayBillId = wayBillId;
    }

    public void setWayBillName(String wayBillName) {
        this.wayBillName = wayBillName;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    public void setMarkType(List<Integer> markType) {
        this.markType = markType;
    }


    /**
     * Holds flight route and timing fields, an order amount, and two passenger lists of different
     * shape for one order within the invoice.
     */
    public static class OrderListBean {


        /**
         * airName :
         * amount : 50.0
         * arrCity :
         * bizType :
         * changeId :
         * depCity :
         * depDate :
         * depTime :
         * flightNo :
         * id :
         * orderStatus :
         * passengerList : []
         * paxList : [{"changeIdName":"","count":0,"id":"","name":"","price":0,"typeList":[],"voucherName":"","voucherType":""}]
         * payOrderNo :
         * stop : 0
         */



        private String          airName;
        /**
         * A double here while PaxListBean.price is an int; comparing the two widens the int, so
         * price 50 matches amount 50.0, but an amount of 50.5 has no matching int price.
         */
        private double          amount;
        private String          arrCity;
        private String          bizType;
        private String          changeId;
        private String          depCity;
        /**
         * Date and time arrive as separate strings; joining them into one moment is left to the
         * caller.
         */
        private String          depDate;
        private String          depTime;
        private String          flightNo;
        private String          id;
        private String          orderStatus;
        private String          payOrderNo;
        /**
         * An int that reads 0 when never set, the same value the sample above shows.
         */
        private int             stop;
        /**
         * passengerList holds plain strings and paxList holds full PaxListBean objects; the two
         * are set separately and need not match in length or order.
         */
        private List<String>    passengerList;
        private List<PaxListBean> paxList;

        public String getAirName() {
            return airName;
        }

        public double getAmount() {
            return amount;
        }

        public String getArrCity() {
            return arrCity;
        }

        public String getBizType() {
            return bizType;
        }

        public String getChangeId() {
            return changeId;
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

        public String getFlightNo() {
            return flightNo;
        }

        public String getId() {
            return id;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPayOrderNo() {
            return payOrderNo;
        }

        public int getStop() {
            return stop;
        }

        public List<String> getPassengerList() {
            return passengerList;
        }

        public List<PaxListBean> getPaxList() {
            return paxList;
        }

        public void setAirName(String airName) {
            this.airName = airName;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setArrCity(String arrCity) {
            this.arrCity = arrCity;
        }

        public void setBizType(String bizType) {
            this.bizType = bizType;
        }

        public void setChangeId(String changeId) {
            this.changeId = changeId;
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

        public void setFlightNo(String flightNo) {
            this.flightNo = flightNo;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setPayOrderNo(String payOrderNo) {
            this.payOrderNo = payOrderNo;
        }

        public void setStop(int stop) {
            this.stop = stop;
        }

        public void setPassengerList(List<String> passengerList) {
            this.passengerList = passengerList;
        }

        public void setPaxList(List<PaxListBean> paxList) {
            this.paxList = paxList;
        }

        /**
         * One passenger line within an order, with count, price and voucher fields plus flags for
         * which invoice forms apply.
         */
        public static class PaxListBean {
            /**
             * changeIdName :
             * count : 0
             * id :
             * name :
             * price : 0
             * typeList : []
             * voucherName :
             * voucherType :
             */

            private String       changeIdName;
            private int          count;
            private String       id;
            private String       name;
            /**
             * An int, so a fractional price must be cast before setPrice, and the cast truncates:
             * (int) 19.9 stores 19.
             */
            private int          price;
            private String       voucherName;
            private String       voucherType;
            /**
             * If never set, typeList stays null rather than the empty array the sample shows, so
             * check before iterating.
             */
            private List<String> typeList;

            /**
             * These boolean flags all start false and are set one by one; none is derived from
             * another, so for example paperTimeout true does not make paperDisabled true.
             */
            private boolean hasInvoice;     //该票是否开票
            private boolean paperTimeout;   //纸质发票是否超时 true: 超时，false相反
            private boolean refundOrTimeout;    //是否是退改款 true: 退改款 或 超过时间不可开票 false相反
            /**
             * The accessor pair keeps this exact spelling and the bean property name follows it;
             * renaming the field or accessors changes the name seen by tools that map by name.
             */
            private boolean elecPaperDisbaled;  //是否可开电子票 true;不可开电子票   false相反
            private boolean defaultCheck;        //是否是默认票类型
            private boolean paperDisabled;

            public boolean isHasInvoice() {
                return hasInvoice;
            }

            public void setHasInvoice(boolean hasInvoice) {
                this.hasInvoice = hasInvoice;
            }

            public boolean isPaperTimeout() {
                return paperTimeout;
            }

            public void setPaperTimeout(boolean paperTimeout) {
                this.paperTimeout = paperTimeout;
            }

            public boolean isRefundOrTimeout() {
                return refundOrTimeout;
            }

            public void setRefundOrTimeout(boolean refundOrTimeout) {
                this.refundOrTimeout = refundOrTimeout;
            }

            public boolean isElecPaperDisbaled() {
                return elecPaperDisbaled;
            }

            public void setElecPaperDisbaled(boolean elecPaperDisbaled) {
                this.elecPaperDisbaled = elecPaperDisbaled;
            }

            public boolean isDefaultCheck() {
                return defaultCheck;
            }

            public void setDefaultCheck(boolean defaultCheck) {
                this.defaultCheck = defaultCheck;
            }

            public boolean isPaperDisabled() {
                return paperDisabled;
            }

            public void setPaperDisabled(boolean paperDisabled) {
                this.paperDisabled = paperDisabled;
            }

            public String getChangeIdName() {
                return changeIdName;
            }

            public int getCount() {
                return count;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getPrice() {
                return price;
            }

            public String getVoucherName() {
                return voucherName;
            }

            public String getVoucherType() {
                return voucherType;
            }

            public List<String> getTypeList() {
                return typeList;
            }

            public void setChangeIdName(String changeIdName) {
                this.changeIdName = changeIdName;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public void setVoucherName(String voucherName) {
                this.voucherName = voucherName;
            }

            public void setVoucherType(String voucherType) {
                this.voucherType = voucherType;
            }

            public void setTypeList(List<String> typeList) {
                this.typeList = typeList;
            }
        }
    }

}
