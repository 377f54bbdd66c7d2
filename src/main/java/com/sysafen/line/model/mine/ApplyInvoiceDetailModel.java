/*
 * Models a response with three independent boolean flags and a list of entries, where each entry
 * is a flight record with its own list of passenger rows. All state sits in private fields behind
 * getters and setters, with no logic between them. The passenger row type nested here is also the
 * element type of ApplyInvoiceDetailDesModel's passenger list. Primitive fields start at false or
 * 0 and object fields at null, except canShowAlert, which starts true.
 */
package com.sysafen.line.model.mine;

import java.util.List;

public class ApplyInvoiceDetailModel {

    /**
     * The three disabled flags are separate booleans; nothing here keeps them consistent with each
     * other or with the elecPaperDisabled and paperDisabled flags on each passenger row.
     */
    private boolean elecDisabled;
    private boolean elecPaperDisabled;
    private boolean paperDisabled;
    /**
     * Null until set, so callers iterating it must handle null as well as an empty list; the list
     * is stored as given, not copied.
     */
    private List<contentBean> invoiceList;

    public List<contentBean> getInvoiceList() {
        return invoiceList;
    }

    public boolean isElecDisabled() {
        return elecDisabled;
    }

    public boolean isElecPaperDisabled() {
        return elecPaperDisabled;
    }

    public boolean isPaperDisabled() {
        return paperDisabled;
    }

    public void setElecDisabled(boolean elecDisabled) {
        this.elecDisabled = elecDisabled;
    }

    public void setElecPaperDisabled(boolean elecPaperDisabled) {
        this.elecPaperDisabled = elecPaperDisabled;
    }

    public void setInvoiceList(List<contentBean> invoiceList) {
        this.invoiceList = invoiceList;
    }

    public void setPaperDisabled(boolean paperDisabled) {
        this.paperDisabled = paperDisabled;
    }

    /**
     * Static nested entry type, so instances are created without an enclosing
     * ApplyInvoiceDetailModel. It repeats most fields of ApplyInvoiceDetailDesModel but adds
     * bizType, changeId and id and has no amount, so an amount for a segment is not available from
     * this type.
     */
    public static class contentBean {

        private String airName;
        private String arrCity;
        private String bizType;
        private String changeId;
        private String depCity;
        private String depDate;
        private String depTime;
        private String flightNo;
        private String id;
        /**
         * Shared by reference with whoever set it; a row changed through this list is the same row
         * seen by any other holder of the list.
         */
        private List<PaxListBean> paxList;
        /**
         * Primitive int, so a value that was never set reads as 0 and cannot be told apart from an
         * explicit 0.
         */
        private int stop;

        public String getAirName() {
            return airName;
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

        public List<PaxListBean> getPaxList() {
            return paxList;
        }

        public int getStop() {
            return stop;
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

        public void setPaxList(List<PaxListBean> paxList) {
            this.paxList = paxList;
        }

        public void setStop(int stop) {
            this.stop = stop;
        }

        /**
         * One passenger row, mixing descriptive fields with many independent boolean flags.
         * Nothing here checks that selectType appears in typeList or that selectTypeName matches
         * selectType; callers set each one on its own.
         */
        public static class PaxListBean {

            private String changeIdName;
            /**
             * count and price are separate primitives and no total is derived from them; with
             * count 2 and price 50.0, getPrice() still returns 50.0.
             */
            private int count;
            private boolean defaultCheck;
            private boolean elecPaperDisabled;
            private boolean hasInvoice;
            private String id;
            private String name;
            private boolean paperDisabled;
            private boolean paperTimeout;
            private double price;
            private boolean refundOrTimeout;
            private boolean select;
            private String selectType;
            private String selectTypeName;
            /**
             * Null until set and kept by reference like the other lists in this file.
             */
            private List<String> typeList;
            private String voucherName;
            private String voucherType;
            /**
             * The only field in this file with a non-default initial value: true from
             * construction, so a row stays alert-enabled until setCanShowAlert(false) is called.
             */
            private boolean canShowAlert=true;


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

            public double getPrice() {
                return price;
            }

            public String getSelectType() {
                return selectType;
            }

            public String getSelectTypeName() {
                return selectTypeName;
            }

            public List<String> getTypeList() {
                return typeList;
            }

            public String getVoucherName() {
                return voucherName;
            }

            public String getVoucherType() {
                return voucherType;
            }

            /**
             * Returns true for a new row even when nothing has set it, unlike every other boolean
             * in this row, which starts false.
             */
            public boolean isCanShowAlert() {
                return canShowAlert;
            }

            public boolean isDefaultCheck() {
                return defaultCheck;
            }

            public boolean isElecPaperDisabled() {
                return elecPaperDisabled;
            }

            /**
             * The is prefix sits in front of the field's own has, so bean-style introspection sees
             * the property as hasInvoice.
             */
            public boolean isHasInvoice() {
                return hasInvoice;
            }

            public boolean isPaperDisabled() {
                return paperDisabled;
            }

            public boolean isPaperTimeout() {
                return paperTimeout;
            }

            public boolean isRefundOrTimeout() {
                return refundOrTimeout;
            }

            public boolean isSelect() {
                return select;
            }

            public void setCanShowAlert(boolean canShowAlert) {
                this.canShowAlert = canShowAlert;
            }

            public void setChangeIdName(String changeIdName) {
                this.changeIdName = changeIdName;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public void setDefaultCheck(boolean defaultCheck) {
                this.defaultCheck = defaultCheck;
            }

            public void setElecPaperDisabled(boolean elecPaperDisabled) {
                this.elecPaperDisabled = elecPaperDisabled;
            }

            public void setHasInvoice(boolean hasInvoice) {
                this.hasInvoice = hasInvoice;
            }


            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPaperDisabled(boolean paperDisabled) {
                this.paperDisabled = paperDisabled;
            }

            public void setPaperTimeout(boolean paperTimeout) {
                this.paperTimeout = paperTimeout;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setRefundOrTimeout(boolean refundOrTimeout) {
                this.refundOrTimeout = refundOrTimeout;
            }

            /**
             * Plain assignment; setting select on one row does not clear it on any other row, so
             * single-choice behaviour has to be kept by the caller.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }

            public void setSelectType(String selectType) {
                this.selectType = selectType;
            }

            public void setSelectTypeName(String selectTypeName) {
                this.selectTypeName = selectTypeName;
            }

            public void setTypeList(List<String> typeList) {
                this.typeList = typeList;
            }

            public void setVoucherName(String voucherName) {
                this.voucherName = voucherName;
            }

            public void setVoucherType(String voucherType) {
                this.voucherType = voucherType;
            }
        }
    }
}
