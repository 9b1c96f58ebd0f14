/*
 * Wraps a list of parking spaces in data. Every DataBean field is a String, so ids and numbers are
 * compared as text, not as integers.
 */
package com.garrilix.calrovan.customer.bean.house;

import java.util.List;

/**
 * One page of parking spaces.
 */
public class CarPositionBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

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
