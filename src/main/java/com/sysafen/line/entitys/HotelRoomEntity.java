/*
 * Describes one hotel room and the products that can be booked for it, as nested mutable beans.
 * The room holds bed, area, floor, window, image and source details, a nullable lowest price and a
 * list of HotelProductsBean. Each product holds breakfast and cancel terms, keys, a nullable
 * lowest price, a nullable price-change flag and a list of PricesBean, one per date. Only getFloor
 * and getRoomName change what they return, turning null or empty into ""; every other getter
 * returns the stored value, and list getters return the same list reference that was set.
 */
package com.sysafen.line.entitys;

import android.text.TextUtils;

import java.util.List;

public class HotelRoomEntity {

    private String bedName;
    /**
     * Primitive int, so an unset bed count reads as 0, while bedName and bedSizeDesc stay null.
     */
    private int bedNum;
    private String bedSizeDesc;
    private String floor;
    private String hotelId;
    /**
     * Null until set; the lowestPrice fields of the room and of each product are stored separately
     * and are not computed from one another here.
     */
    private List<HotelProductsBean> hotelProducts;
    /**
     * Boxed Double, so it can be null; unboxing it into a double without a check throws
     * NullPointerException.
     */
    private Double lowestPrice;
    private String roomArea;
    private String roomId;
    private String roomName;
    private String roomUrl;
    private String source;
    private String windowDesc;

    public String getBedName() {
        return bedName;
    }

    public int getBedNum() {
        return bedNum;
    }

    public String getBedSizeDesc() {
        return bedSizeDesc;
    }

    public String getFloor() {
        // TextUtils.isEmpty treats null and "" alike, so floor null yields "" and "3-5" yields
        // "3-5"; callers get a non-null string.
        return TextUtils.isEmpty(floor) ? "" : floor;
    }

    public String getHotelId() {
        return hotelId;
    }

    public List<HotelProductsBean> getHotelProducts() {
        return hotelProducts;
    }

    public Double getLowestPrice() {
        return lowestPrice;
    }

    public String getRoomArea() {
        return roomArea;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getRoomName() {
        // Same null-or-empty rule as getFloor, so a room with no name shows as "" rather than
        // null.
        return TextUtils.isEmpty(roomName) ? "" : roomName;
    }

    public String getRoomUrl() {
        return roomUrl;
    }

    public String getSource() {
        return source;
    }

    public String getWindowDesc() {
        return windowDesc;
    }

    public void setBedName(String bedName) {
        this.bedName = bedName;
    }

    public void setBedNum(int bedNum) {
        this.bedNum = bedNum;
    }

    public void setBedSizeDesc(String bedSizeDesc) {
        this.bedSizeDesc = bedSizeDesc;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelProducts(List<HotelProductsBean> hotelProducts) {
        this.hotelProducts = hotelProducts;
    }

    public void setLowestPrice(Double lowestPrice) {
        this.lowestPrice = lowestPrice;
    }

    public void setRoomArea(String roomArea) {
        this.roomArea = roomArea;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setRoomUrl(String roomUrl) {
        this.roomUrl = roomUrl;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setWindowDesc(String windowDesc) {
        this.windowDesc = windowDesc;
    }

    /**
     * One bookable offer for a room, holding its own hotelId, roomId and source apart from the
     * room's fields; nothing checks that they match.
     */
    public static class HotelProductsBean {

        private String breakfast;
        /**
         * Primitive boolean defaulting to false, read through isCancel; cancelDesc carries its
         * text independently.
         */
        private boolean cancel;
        private String cancelDesc;
        private String hotelId;
        private boolean hotelInvoice;
        private String hotelKey;
        private Double lowestPrice;
        /**
         * Boxed Boolean, so it has three states: null when never set, TRUE or FALSE; using it
         * directly in an if without a null check throws NullPointerException when it is null.
         */
        private Boolean priceChange;
        private String priceKey;
        /**
         * Null until set; holds one PricesBean per entry, and the getter returns the same list
         * reference.
         */
        private List<PricesBean> prices;
        private String productId;
        private String roomId;
        private String source;

        public String getBreakfast() {
            return breakfast;
        }

        public String getCancelDesc() {
            return cancelDesc;
        }

        public String getHotelId() {
            return hotelId;
        }

        public String getHotelKey() {
            return hotelKey;
        }

        public Double getLowestPrice() {
            return lowestPrice;
        }

        /**
         * Returns the Boolean object, not a primitive, so callers must handle null.
         */
        public Boolean getPriceChange() {
            return priceChange;
        }

        public String getPriceKey() {
            return priceKey;
        }

        public List<PricesBean> getPrices() {
            return prices;
        }

        public String getProductId() {
            return productId;
        }

        public String getRoomId() {
            return roomId;
        }

        public String getSource() {
            return source;
        }

        public boolean isCancel() {
            return cancel;
        }

        public boolean isHotelInvoice() {
            return hotelInvoice;
        }

        public void setBreakfast(String breakfast) {
            this.breakfast = breakfast;
        }

        public void setCancel(boolean cancel) {
            this.cancel = cancel;
        }

        public void setCancelDesc(String cancelDesc) {
            this.cancelDesc = cancelDesc;
        }

        public void setHotelId(String hotelId) {
            this.hotelId = hotelId;
        }

        public void setHotelInvoice(boolean hotelInvoice) {
            this.hotelInvoice = hotelInvoice;
        }

        public void setHotelKey(String hotelKey) {
            this.hotelKey = hotelKey;
        }

        public void setLowestPrice(Double lowestPrice) {
            this.lowestPrice = lowestPrice;
        }

        public void setPriceChange(Boolean priceChange) {
            this.priceChange = priceChange;
        }

        public void setPriceKey(String priceKey) {
            this.priceKey = priceKey;
        }

        public void setPrices(List<PricesBean> prices) {
            this.prices = prices;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setRoomId(String roomId) {
            this.roomId = roomId;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * One price line for a product; date is text, people is a primitive int defaulting to 0,
         * and price and salePrice are nullable Doubles kept separately.
         */
        public static class PricesBean {

            private String date;
            private int people;
            private Double price;
            private Double salePrice;

            public String getDate() {
                return date;
            }

            public int getPeople() {
                return people;
            }

            /**
             * Neither price nor salePrice is derived from the other here, and both may be null.
             */
            public Double getPrice() {
                return price;
            }

            public Double getSalePrice() {
                return salePrice;
            }

            public void setDate(String date) {
                this.date = date;
            }

            public void setPeople(int people) {
                this.people = people;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public void setSalePrice(Double salePrice) {
                this.salePrice = salePrice;
            }
        }
    }
}
