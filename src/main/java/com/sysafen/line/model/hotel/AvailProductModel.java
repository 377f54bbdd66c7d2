/*
 * Describes one bookable hotel room offer: its id and room code, a product header, the linked
 * room, nightly and total prices, invoice modes, booking limits, included meals and gifts,
 * promotions, cancellation rules and guarantees. The outer class only aggregates, and each nested
 * bean is a flat holder for one part of the offer; none of them computes or checks anything, so
 * totals, nightly rows and discounts stay exactly as delivered even if they disagree. Lists are
 * stored and returned by reference, and any part not supplied stays null, so callers must
 * null-check before reaching into productBase, service or the price lists.
 */
package com.sysafen.line.model.hotel;

import java.util.List;

/**
 * 酒店房间报价
 */
public class AvailProductModel {
    /**
     * Held as a long, so ids beyond the int range still fit.
     */
    private long productId;
    private String breakfastDesc;
    private String roomTypeCode;
    /**
     * Primitive, so an absent value reads as 0, and that 0 cannot be told apart from an explicit
     * zero.
     */
    private int occupancyTotal;
    private String source;
    /**
     * Not part of the offer data; it defaults to false, so every new or parsed offer starts
     * collapsed unless something calls setExpand.
     */
    private boolean expand;//是否展开
    /**
     * Free text kept beside the structured cancelPolicy list; the two are not cross-checked here,
     * so either can be set without the other.
     */
    private String cancelDesc;
    /**
     * Each entry is a HotelCancelPolicyModel, whose cancelType code decides how its day count and
     * hour text are to be read.
     */
    private List<HotelCancelPolicyModel> cancelPolicy;
    private ProductBaseBean productBase;
    private HotelRoomModel room;
    private OrderTotalPriceVOBean orderTotalPriceVO;
    /**
     * One InclusivePriceBean per date, kept in the order supplied; nothing here sorts the list or
     * ties its sum to orderTotalPriceVO.
     */
    private List<InclusivePriceBean> inclusivePrice;//每日价格
    private InvoiceBean invoice;
    private List<BookingRuleBean> bookingRule;
    private ServiceBean service;
    private List<PromotionBean> promotion;//优惠
    /**
     * The element type is left open, so only null can be added through this list and each element
     * has to be inspected or cast before use.
     */
    private List<?> guarantee;//担保

    public List<BookingRuleBean> getBookingRule() {
        return bookingRule;
    }

    public String getBreakfastDesc() {
        return breakfastDesc;
    }

    public String getCancelDesc() {
        return cancelDesc;
    }

    public List<HotelCancelPolicyModel> getCancelPolicy() {
        return cancelPolicy;
    }

    public List<?> getGuarantee() {
        return guarantee;
    }

    public List<InclusivePriceBean> getInclusivePrice() {
        return inclusivePrice;
    }

    public InvoiceBean getInvoice() {
        return invoice;
    }

    public int getOccupancyTotal() {
        return occupancyTotal;
    }

    public OrderTotalPriceVOBean getOrderTotalPriceVO() {
        return orderTotalPriceVO;
    }

    public ProductBaseBean getProductBase() {
        return productBase;
    }

    public long getProductId() {
        return productId;
    }

    public List<PromotionBean> getPromotion() {
        return promotion;
    }

    public HotelRoomModel getRoom() {
        return room;
    }

    public String getRoomTypeCode() {
        return roomTypeCode;
    }

    public ServiceBean getService() {
        return service;
    }

    public String getSource() {
        return source;
    }

    public boolean isExpand() {
        return expand;
    }

    public void setBookingRule(List<BookingRuleBean> bookingRule) {
        this.bookingRule = bookingRule;
    }

    public void setBreakfastDesc(String breakfastDesc) {
        this.breakfastDesc = breakfastDesc;
    }

    public void setCancelDesc(String cancelDesc) {
        this.cancelDesc = cancelDesc;
    }

    public void setCancelPolicy(List<HotelCancelPolicyModel> cancelPolicy) {
        this.cancelPolicy = cancelPolicy;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    public void setGuarantee(List<?> guarantee) {
        this.guarantee = guarantee;
    }

    public void setInclusivePrice(List<InclusivePriceBean> inclusivePrice) {
        this.inclusivePrice = inclusivePrice;
    }

    public void setInvoice(InvoiceBean invoice) {
        this.invoice = invoice;
    }

    public void setOccupancyTotal(int occupancyTotal) {
        this.occupancyTotal = occupancyTotal;
    }

    public void setOrderTotalPriceVO(OrderTotalPriceVOBean orderTotalPriceVO) {
        this.orderTotalPriceVO = orderTotalPriceVO;
    }

    public void setProductBase(ProductBaseBean productBase) {
        this.productBase = productBase;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setPromotion(List<PromotionBean> promotion) {
        this.promotion = promotion;
    }

    public void setRoom(HotelRoomModel room) {
        this.room = room;
    }

    public void setRoomTypeCode(String roomTypeCode) {
        this.roomTypeCode = roomTypeCode;
    }

    public void setService(ServiceBean service) {
        this.service = service;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Bundles the meal types and gifts that come with the offer; either list can be null on its
     * own.
     */
    public static class ServiceBean {
        private List<HotelMealModel> mealType;
        private List<GiftsBean> gifts;

        public List<GiftsBean> getGifts() {
            return gifts;
        }

        public List<HotelMealModel> getMealType() {
            return mealType;
        }

        public void setGifts(List<GiftsBean> gifts) {
            this.gifts = gifts;
        }

        public void setMealType(List<HotelMealModel> mealType) {
            this.mealType = mealType;
        }

        /**
         * One gift attached to the offer. The adult limits and child figure are strings, not
         * numbers, so comparing them with a party size needs parsing and a blank check, while
         * availableDateType and giveType are int codes.
         */
        public static class GiftsBean {
            private String adultMax;
            private String adultMin;
            /**
             * Primitive int, so an absent key gives 0.
             */
            private int availableDateType;//空
            private String child;
            private String entryMode;
            private String giftDesc;
            private String giftName;
            private String giftTemplate;
            private int giveType;
            private String saddress;
            private String spoiName;

            public String getAdultMax() {
                return adultMax;
            }

            public String getAdultMin() {
                return adultMin;
            }

            public int getAvailableDateType() {
                return availableDateType;
            }

            public String getChild() {
                return child;
            }

            public String getEntryMode() {
                return entryMode;
            }

            public String getGiftDesc() {
                return giftDesc;
            }

            public String getGiftName() {
                return giftName;
            }

            public String getGiftTemplate() {
                return giftTemplate;
            }

            public int getGiveType() {
                return giveType;
            }

            public String getSaddress() {
                return saddress;
            }

            public String getSpoiName() {
                return spoiName;
            }

            public void setAdultMax(String adultMax) {
                this.adultMax = adultMax;
            }

            public void setAdultMin(String adultMin) {
                this.adultMin = adultMin;
            }

            public void setAvailableDateType(int availableDateType) {
                this.availableDateType = availableDateType;
            }

            public void setChild(String child) {
                this.child = child;
            }

            public void setEntryMode(String entryMode) {
                this.entryMode = entryMode;
            }

            public void setGiftDesc(String giftDesc) {
                this.giftDesc = giftDesc;
            }

            public void setGiftName(String giftName) {
                this.giftName = giftName;
            }

            public void setGiftTemplate(String giftTemplate) {
                this.giftTemplate = giftTemplate;
            }

            public void setGiveType(int giveType) {
                this.giveType = giveType;
            }

            public void setSaddress(String saddress) {
                this.saddress = saddress;
            }

            public void setSpoiName(String spoiName) {
                this.spoiName = spoiName;
            }
        }
    }

    /**
     * One promotion on the offer. Its discounts are ints while prices elsewhere in this model are
     * doubles, so mixing them in arithmetic promotes to double; totalDiscount, orderTotalDiscount
     * and avgDiscount are stored separately and none is derived from another here.
     */
    public static class PromotionBean {
        private String offerType;//MT
        private int orderTotalDiscount;
        private int avgDiscount;
        private String activityType;//空
        /**
         * Elements are boxed Integers, so a null entry throws NullPointerException when it is
         * unboxed into an int.
         */
        private List<Integer> discountCalendar;
        private int totalDiscount;
        private String tag;

        public String getActivityType() {
            return activityType;
        }

        public int getAvgDiscount() {
            return avgDiscount;
        }

        public List<Integer> getDiscountCalendar() {
            return discountCalendar;
        }

        public String getOfferType() {
            return offerType;
        }

        public int getOrderTotalDiscount() {
            return orderTotalDiscount;
        }

        public String getTag() {
            return tag;
        }

        public int getTotalDiscount() {
            return totalDiscount;
        }

        public void setActivityType(String activityType) {
            this.activityType = activityType;
        }

        public void setAvgDiscount(int avgDiscount) {
            this.avgDiscount = avgDiscount;
        }

        public void setDiscountCalendar(List<Integer> discountCalendar) {
            this.discountCalendar = discountCalendar;
        }

        public void setOfferType(String offerType) {
            this.offerType = offerType;
        }

        public void setOrderTotalDiscount(int orderTotalDiscount) {
            this.orderTotalDiscount = orderTotalDiscount;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public void setTotalDiscount(int totalDiscount) {
            this.totalDiscount = totalDiscount;
        }
    }

    /**
     * Limits on when and how the offer may be booked. All limits are ints except
     * latestBookingHours, and an absent value reads as 0, so a 0 in roomCountMax or
     * serialCheckinMax cannot be told apart from an explicit zero.
     */
    public static class BookingRuleBean {
        /**
         * Because an absent key also gives 0, a payload without this field reads as same-day.
         */
        private int latestBookingDays;//最晚可预订时间0即是当天
        /**
         * Kept as text, so comparing it with the current time needs parsing first.
         */
        private String latestBookingHours;//最晚可预订时间（24小时制）
        private int roomCountMin;//最小房间量
        private int roomCountMax;
        /**
         * Held as an int rather than a date type, so the caller must decode whatever encoding the
         * source uses; inEndDate below is handled the same way.
         */
        private int inStartDate;//最早入住日期
        private int inEndDate;
        private int serialCheckinMin;//连住几天起售
        /**
         * An int flag rather than a boolean; an absent key gives 0.
         */
        private int isDaybreakBooking;//是否允许夜间预订
        private int earliestBookingDays;//最早可预定日期
        private int serialCheckinMax;//连住最大天数

        public int getEarliestBookingDays() {
            return earliestBookingDays;
        }

        public int getInEndDate() {
            return inEndDate;
        }

        public int getInStartDate() {
            return inStartDate;
        }

        public int getIsDaybreakBooking() {
            return isDaybreakBooking;
        }

        public int getLatestBookingDays() {
            return latestBookingDays;
        }

        public String getLatestBookingHours() {
            return latestBookingHours;
        }

        public int getRoomCountMax() {
            return roomCountMax;
        }

        public int getRoomCountMin() {
            return roomCountMin;
        }

        public int getSerialCheckinMax() {
            return serialCheckinMax;
        }

        public int getSerialCheckinMin() {
            return serialCheckinMin;
        }

        public void setEarliestBookingDays(int earliestBookingDays) {
            this.earliestBookingDays = earliestBookingDays;
        }

        public void setInEndDate(int inEndDate) {
            this.inEndDate = inEndDate;
        }

        public void setInStartDate(int inStartDate) {
            this.inStartDate = inStartDate;
        }

        public void setIsDaybreakBooking(int isDaybreakBooking) {
            this.isDaybreakBooking = isDaybreakBooking;
        }

        public void setLatestBookingDays(int latestBookingDays) {
            this.latestBookingDays = latestBookingDays;
        }

        public void setLatestBookingHours(String latestBookingHours) {
            this.latestBookingHours = latestBookingHours;
        }

        public void setRoomCountMax(int roomCountMax) {
            this.roomCountMax = roomCountMax;
        }

        public void setRoomCountMin(int roomCountMin) {
            this.roomCountMin = roomCountMin;
        }

        public void setSerialCheckinMax(int serialCheckinMax) {
            this.serialCheckinMax = serialCheckinMax;
        }

        public void setSerialCheckinMin(int serialCheckinMin) {
            this.serialCheckinMin = serialCheckinMin;
        }
    }

    /**
     * Two integer invoice mode codes; both read as 0 when not supplied.
     */
    public static class InvoiceBean {
        private int invoiceMode;
        private int tmcInvoiceMode;

        public int getInvoiceMode() {
            return invoiceMode;
        }

        public int getTmcInvoiceMode() {
            return tmcInvoiceMode;
        }

        public void setInvoiceMode(int invoiceMode) {
            this.invoiceMode = invoiceMode;
        }

        public void setTmcInvoiceMode(int tmcInvoiceMode) {
            this.tmcInvoiceMode = tmcInvoiceMode;
        }
    }

    /**
     * One night's price. The date is kept as a string, and the prices are doubles that follow
     * floating-point rules: for example, 0.1 + 0.2 evaluates to 0.30000000000000004, which shows
     * once nightly prices are added and formatted.
     */
    public static class InclusivePriceBean {
        private String date;
        private double salePrice;//销售
        private double subPrice;//底价

        public String getDate() {
            return date;
        }

        public double getSalePrice() {
            return salePrice;
        }

        public double getSubPrice() {
            return subPrice;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setSalePrice(double salePrice) {
            this.salePrice = salePrice;
        }

        public void setSubPrice(double subPrice) {
            this.subPrice = subPrice;
        }
    }

    /**
     * Order-level totals kept as delivered; they are not computed from the nightly inclusivePrice
     * rows here.
     */
    public static class OrderTotalPriceVOBean {
        private double totalSalePrice;
        private double totalSubPrice;

        public double getTotalSalePrice() {
            return totalSalePrice;
        }

        public double getTotalSubPrice() {
            return totalSubPrice;
        }

        public void setTotalSalePrice(double totalSalePrice) {
            this.totalSalePrice = totalSalePrice;
        }

        public void setTotalSubPrice(double totalSubPrice) {
            this.totalSubPrice = totalSubPrice;
        }
    }

    /**
     * Header of the product. Type, confirmation, status and payment values are int codes with no
     * meaning fixed in this class.
     */
    public static class ProductBaseBean {
        private int productType;//产品类型
        private int confirmType;//确认类型 预定类型
        private String productName;//产品名称
        private int productStatus;//产品状态
        /**
         * Primitive boolean, so an absent key reads as false, meaning no certificate details are
         * asked for.
         */
        private boolean needCertificate;//是否需要证件信息
        private String productLimitRule;//产品限制类型
        /**
         * An absent key gives 0, the same as no rooms left.
         */
        private int inventory;//实时库存 剩余房间数
        private int paymentType;//支付类型

        public int getConfirmType() {
            return confirmType;
        }

        public int getInventory() {
            return inventory;
        }

        public int getPaymentType() {
            return paymentType;
        }

        public String getProductLimitRule() {
            return productLimitRule;
        }

        public String getProductName() {
            return productName;
        }

        public int getProductStatus() {
            return productStatus;
        }

        public int getProductType() {
            return productType;
        }

        public boolean isNeedCertificate() {
            return needCertificate;
        }

        public void setConfirmType(int confirmType) {
            this.confirmType = confirmType;
        }

        public void setInventory(int inventory) {
            this.inventory = inventory;
        }

        public void setNeedCertificate(boolean needCertificate) {
            this.needCertificate = needCertificate;
        }

        public void setPaymentType(int paymentType) {
            this.paymentType = paymentType;
        }

        public void setProductLimitRule(String productLimitRule) {
            this.productLimitRule = productLimitRule;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public void setProductStatus(int productStatus) {
            this.productStatus = productStatus;
        }

        public void setProductType(int productType) {
            this.productType = productType;
        }
    }
}
