/*
 * Models a reverse-geocoding reply: a return code and description, then a list of sites. Each site
 * has a name, formatted address, structured address, id, point location, viewport box, PoiBean and
 * boolean aoiFlag. Every class is a passive holder whose getters return fields and whose setters
 * overwrite them without validation, so an unset String or list reads null, a number 0 and a
 * boolean false. The point and the two viewport corners are three separate classes with the same
 * lng and lat doubles, so moving values between them means copying each coordinate.
 */
package com.sysafen.line.model.hotel;

import java.util.List;

public class ReverseGeocodeModel {
    /**
     * The code is a String, so comparing it to an expected value needs equals rather than ==; this
     * class defines no success value itself.
     */
    private String returnCode;
    private String returnDesc;
    /**
     * Null until setSites runs, and getSites returns this same list, so a missing list and an
     * empty one are distinct states that callers must check separately.
     */
    private List<SitesBean> sites;

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnDesc() {
        return returnDesc;
    }

    public List<SitesBean> getSites() {
        return sites;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnDesc(String returnDesc) {
        this.returnDesc = returnDesc;
    }

    public void setSites(List<SitesBean> sites) {
        this.sites = sites;
    }

    /**
     * Each site keeps a one-line formatAddress and a structured AddressBean side by side. Neither
     * is derived from the other, so they can disagree if set separately.
     */
    public static class SitesBean {
        private String name;
        private String formatAddress;
        private AddressBean address;
        private String siteId;
        private LocationBean location;
        private ViewportBean viewport;
        private PoiBean poi;
        /**
         * Defaults to false when the setter never runs.
         */
        private boolean aoiFlag;

        public AddressBean getAddress() {
            return address;
        }

        public String getFormatAddress() {
            return formatAddress;
        }

        public LocationBean getLocation() {
            return location;
        }

        public String getName() {
            return name;
        }

        public PoiBean getPoi() {
            return poi;
        }

        public String getSiteId() {
            return siteId;
        }

        public ViewportBean getViewport() {
            return viewport;
        }

        public boolean isAoiFlag() {
            return aoiFlag;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public void setAoiFlag(boolean aoiFlag) {
            this.aoiFlag = aoiFlag;
        }

        public void setFormatAddress(String formatAddress) {
            this.formatAddress = formatAddress;
        }

        public void setLocation(LocationBean location) {
            this.location = location;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPoi(PoiBean poi) {
            this.poi = poi;
        }

        public void setSiteId(String siteId) {
            this.siteId = siteId;
        }

        public void setViewport(ViewportBean viewport) {
            this.viewport = viewport;
        }

        /**
         * All eleven fields are independent Strings. Codes such as countryCode, cityCode and
         * adminCode are kept as text, so leading zeros survive and no format is checked.
         */
        public static class AddressBean {
            private String country;
            private String countryCode;
            private String adminArea;
            private String subAdminArea;
            private String tertiaryAdminArea;
            private String cityCode;
            private String adminCode;
            private String city;
            private String thoroughfare;
            private String subLocality;
            /**
             * Kept as text rather than a number, so characters other than digits are stored
             * unchanged.
             */
            private String streetNumber;

            public String getAdminArea() {
                return adminArea;
            }

            public String getAdminCode() {
                return adminCode;
            }

            public String getCity() {
                return city;
            }

            public String getCityCode() {
                return cityCode;
            }

            public String getCountry() {
                return country;
            }

            public String getCountryCode() {
                return countryCode;
            }

            public String getStreetNumber() {
                return streetNumber;
            }

            public String getSubAdminArea() {
                return subAdminArea;
            }

            public String getSubLocality() {
                return subLocality;
            }

            public String getTertiaryAdminArea() {
                return tertiaryAdminArea;
            }

            public String getThoroughfare() {
                return thoroughfare;
            }

            public void setAdminArea(String adminArea) {
                this.adminArea = adminArea;
            }

            public void setAdminCode(String adminCode) {
                this.adminCode = adminCode;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public void setCountry(String country) {
                this.country = country;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public void setStreetNumber(String streetNumber) {
                this.streetNumber = streetNumber;
            }

            public void setSubAdminArea(String subAdminArea) {
                this.subAdminArea = subAdminArea;
            }

            public void setSubLocality(String subLocality) {
                this.subLocality = subLocality;
            }

            public void setTertiaryAdminArea(String tertiaryAdminArea) {
                this.tertiaryAdminArea = tertiaryAdminArea;
            }

            public void setThoroughfare(String thoroughfare) {
                this.thoroughfare = thoroughfare;
            }
        }

        /**
         * A single point held as two doubles with no range check. Unset, it reads 0.0, 0.0, which
         * is itself a valid coordinate, so an unset location cannot be told from a real one at
         * that point.
         */
        public static class LocationBean {
            private double lng;
            private double lat;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }

            public void setLat(double lat) {
                this.lat = lat;
            }

            public void setLng(double lng) {
                this.lng = lng;
            }
        }

        /**
         * A box given by two corners. Nothing checks that southwest lies south and west of
         * northeast, and either corner is null until its setter runs.
         */
        public static class ViewportBean {
            private SouthwestBean southwest;
            private NortheastBean northeast;

            public NortheastBean getNortheast() {
                return northeast;
            }

            public SouthwestBean getSouthwest() {
                return southwest;
            }

            public void setNortheast(NortheastBean northeast) {
                this.northeast = northeast;
            }

            public void setSouthwest(SouthwestBean southwest) {
                this.southwest = southwest;
            }

            /**
             * Holds the same lng/lat pair as LocationBean but is a separate type, so a
             * LocationBean cannot be passed where this is expected.
             */
            public static class SouthwestBean {
                private double lng;
                private double lat;

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public void setLng(double lng) {
                    this.lng = lng;
                }
            }

            /**
             * Mirrors SouthwestBean field for field; the two corners share no supertype, so code
             * handling both must treat each class separately.
             */
            public static class NortheastBean {
                private double lng;
                private double lat;

                public double getLat() {
                    return lat;
                }

                public double getLng() {
                    return lng;
                }

                public void setLat(double lat) {
                    this.lat = lat;
                }

                public void setLng(double lng) {
                    this.lng = lng;
                }
            }
        }

        public static class PoiBean {
            /**
             * An int that reads 0 when unset, so a missing rating and a zero rating look the same.
             */
            private int rating;
            private List<String> poiTypes;
            private String icon;
            /**
             * Kept beside poiTypes as a second, independent list of strings; the class neither
             * merges nor compares the two.
             */
            private List<String> hwPoiTypes;
            /**
             * Stored as given, with no check on its format.
             */
            private String internationalPhone;

            /**
             * Returns the stored list itself, so changes by the caller alter this PoiBean, and it
             * is null until setHwPoiTypes runs.
             */
            public List<String> getHwPoiTypes() {
                return hwPoiTypes;
            }

            public String getIcon() {
                return icon;
            }

            public String getInternationalPhone() {
                return internationalPhone;
            }

            public List<String> getPoiTypes() {
                return poiTypes;
            }

            public int getRating() {
                return rating;
            }

            public void setHwPoiTypes(List<String> hwPoiTypes) {
                this.hwPoiTypes = hwPoiTypes;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public void setInternationalPhone(String internationalPhone) {
                this.internationalPhone = internationalPhone;
            }

            public void setPoiTypes(List<String> poiTypes) {
                this.poiTypes = poiTypes;
            }

            public void setRating(int rating) {
                this.rating = rating;
            }
        }
    }
}
