/*
 * Models a hotel's policy section as nested beans reached through getters. These cover check-in
 * and check-out time windows, guest rules with an age limit, breakfast styles and hours, pets, and
 * lists of parking and charge-point policies. Several flags are ints rather than booleans, so
 * callers compare them as numbers. Parking and charge points share one bean type whose items are
 * told apart by their type string. No bean sets defaults, so any level may be null.
 */
package com.sysafen.line.model.hotel;

import java.util.List;

/**
 * The policies of a hotel.
 */
public class HotelPolicyModel {
    private CheckinPolicyBean checkinPolicy;
    private CheckOutPolicyBean checkOutPolicy;
    private GuestPolicyBean guestPolicy;
    private BreakfastPolicyBean breakfastPolicy;
    private PetPolicyBean petPolicy;
    private List<ParkingBean> parkingPolicies;
    /**
     * Uses the same ParkingBean shape as the parking list, so one piece of code can read both
     * lists.
     */
    private List<ParkingBean> chargePointPolicies;

    public CheckinPolicyBean getCheckinPolicy() {
        return checkinPolicy;
    }

    public CheckOutPolicyBean getCheckOutPolicy() {
        return checkOutPolicy;
    }

    public GuestPolicyBean getGuestPolicy() {
        return guestPolicy;
    }

    public BreakfastPolicyBean getBreakfastPolicy() {
        return breakfastPolicy;
    }

    public PetPolicyBean getPetPolicy() {
        return petPolicy;
    }

    public List<ParkingBean> getParkingPolicies() {
        return parkingPolicies;
    }

    public List<ParkingBean> getChargePointPolicies() {
        return chargePointPolicies;
    }

    public static class CheckinPolicyBean {
        private String start;
        private String end;

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }
    }

    /**
     * Has the same fields as CheckinPolicyBean but is a separate type, so one cannot be passed
     * where the other is expected.
     */
    public static class CheckOutPolicyBean {
        private String start;
        private String end;

        public String getStart() {
            return start;
        }

        public String getEnd() {
            return end;
        }
    }

    public static class GuestPolicyBean {
        private GuestTypeBean guestType;
        /**
         * A plain string, while the numeric limits live in ageLimit.
         */
        private String children;
        private AgeLimitBean ageLimit;

        public GuestTypeBean getGuestType() {
            return guestType;
        }

        public String getChildren() {
            return children;
        }

        public AgeLimitBean getAgeLimit() {
            return ageLimit;
        }

        public static class GuestTypeBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class AgeLimitBean {
            /**
             * An int flag, not a boolean. minAge and maxAge beside it are plain ints, so they read
             * 0 when they were never set.
             */
            private int isLimited;
            private int minAge;
            private int maxAge;

            public int getIsLimited() {
                return isLimited;
            }

            public int getMinAge() {
                return minAge;
            }

            public int getMaxAge() {
                return maxAge;
            }
        }
    }

    public static class BreakfastPolicyBean {
        /**
         * An int flag, like isLimited and allowed; the styles and businessHours lists describe the
         * breakfast it flags.
         */
        private int hasBreakfast;
        private List<StylesBean> styles;
        private List<BusinessHoursBean> businessHours;

        public int getHasBreakfast() {
            return hasBreakfast;
        }

        public List<StylesBean> getStyles() {
            return styles;
        }

        public List<BusinessHoursBean> getBusinessHours() {
            return businessHours;
        }

        public static class StylesBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class BusinessHoursBean {
            /**
             * Each entry is a time string, and one bean may hold several.
             */
            private List<String> times;

            public List<String> getTimes() {
                return times;
            }
        }
    }

    public static class PetPolicyBean {
        /**
         * An int, so a caller compares it with a number rather than testing it as a boolean.
         */
        private int allowed;

        public int getAllowed() {
            return allowed;
        }
    }

    /**
     * Parking or charge-point policy, a list of typed items.
     */
    public static class ParkingBean {
        private List<PolicyItemsBean> policyItems;

        public List<PolicyItemsBean> getPolicyItems() {
            return policyItems;
        }
    }

    /**
     * Declared at the policy model's level rather than inside ParkingBean, so it is named
     * HotelPolicyModel.PolicyItemsBean. Its type string tells items apart, and name, value and
     * description are plain strings.
     */
    public static class PolicyItemsBean {
        private String type;
        private String name;
        private String value;
        private String description;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getDescription() {
            return description;
        }
    }
}
