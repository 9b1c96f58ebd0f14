/*
 * Maps parking type codes to RENT (1) or OWNER (0).
 */
package com.garrilix.calrovan.customer.constantenum;

public enum ParkingEnum {

    RENT(1),
    OWNER(0);

    public int mParkingType;

    ParkingEnum(int type) {
        mParkingType = type;
    }

    /**
     * Every value other than 1, such as 2 or -1, returns OWNER.
     */
    public static ParkingEnum getInstance(int type) {
        if (type == RENT.mParkingType) {
            return RENT;
        } else if (type == OWNER.mParkingType) {
            return OWNER;
        } else {
            return OWNER;
        }
    }
}
