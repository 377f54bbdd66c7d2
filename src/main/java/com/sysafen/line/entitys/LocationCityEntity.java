/*
 * The last located place, from city down to street, with its coordinates as primitive doubles that
 * read 0 when unset. All fields are read-only.
 */
package com.sysafen.line.entitys;

/**
 * The last located place.
 */
public class LocationCityEntity {
    private String city;
    private String district;
    private String street;
    private double longitude;
    private double latitude;

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getStreet() {
        return street;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }
}
