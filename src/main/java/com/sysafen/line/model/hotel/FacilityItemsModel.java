package com.sysafen.line.model.hotel;

/**
 * A facility of a room; value "0" means the room lacks it.
 */
public class FacilityItemsModel {
    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }
}
