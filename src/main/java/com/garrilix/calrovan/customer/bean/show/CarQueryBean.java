package com.garrilix.calrovan.customer.bean.show;

/**
 * The user's cars.
 */
public class CarQueryBean {

    /**
     * A car and its last entry and exit; visitorCar marks a visitor's car.
     */
    public static class DataBean {

        public String plateNumber;
        public String enterTime;
        public String leaveTime;
        public boolean visitorCar;

        public String getPlateNumber() {
            return plateNumber;
        }

        public String getEnterTime() {
            return enterTime;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public boolean isVisitorCar() {
            return visitorCar;
        }
    }
}
