/*
 * Holds one hotel service configuration entry as a mutable bean: ids, a tenant id, creation time
 * text, type and invoice channel codes with separate companion strings, and two nullable Integer
 * settings. All accessors store and return values unchanged.
 */
package com.sysafen.line.entitys;

public class HotelServiceConfigVO {

    /**
     * Boxed Integer, so it is null until set; comparing it with == against another Integer
     * compares references, and unboxing null throws NullPointerException.
     */
    private Integer allowRepeatBook;
    private String createTime;
    /**
     * Also a nullable Integer rather than a boolean, so callers must decide how to treat null and
     * any values they check for.
     */
    private Integer enable;
    /**
     * hotelType and hotelTypeStr are independent fields; setting one does not update the other.
     */
    private String hotelType;
    private String hotelTypeStr;
    private String id;
    /**
     * Like the hotel type pair, invoiceChannel and invoiceChannelStr are stored separately with no
     * syncing between them.
     */
    private String invoiceChannel;
    private String invoiceChannelStr;
    private String tenantId;

    public Integer getAllowRepeatBook() {
        return allowRepeatBook;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getEnable() {
        return enable;
    }

    public String getHotelType() {
        return hotelType;
    }

    public String getHotelTypeStr() {
        return hotelTypeStr;
    }

    public String getId() {
        return id;
    }

    public String getInvoiceChannel() {
        return invoiceChannel;
    }

    public String getInvoiceChannelStr() {
        return invoiceChannelStr;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setAllowRepeatBook(Integer allowRepeatBook) {
        this.allowRepeatBook = allowRepeatBook;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }

    public void setHotelType(String hotelType) {
        this.hotelType = hotelType;
    }

    public void setHotelTypeStr(String hotelTypeStr) {
        this.hotelTypeStr = hotelTypeStr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvoiceChannel(String invoiceChannel) {
        this.invoiceChannel = invoiceChannel;
    }

    public void setInvoiceChannelStr(String invoiceChannelStr) {
        this.invoiceChannelStr = invoiceChannelStr;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
