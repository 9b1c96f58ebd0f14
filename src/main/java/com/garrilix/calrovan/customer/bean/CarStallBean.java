package com.garrilix.calrovan.customer.bean;

/**
 * Parking spaces bound to the user's cars; the query answers a list of DataBean.
 */
public class CarStallBean {

    /**
     * parkingType "RENTAL" marks a rented space, anything else an owned one.
     */
    public static class DataBean {

        public String parkingId;
        public String parkingNo;
        public String parkingPlace;
        public String parkingType;

        public String getParkingId() {
            return parkingId;
        }

        public String getParkingNo() {
            return parkingNo;
        }

        public String getParkingPlace() {
            return parkingPlace;
        }

        public String getParkingType() {
            return parkingType;
        }
    }
}
