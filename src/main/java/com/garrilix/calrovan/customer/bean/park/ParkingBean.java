/*
 * Plain holder for a parking entry's id, name, number and place, all strings with getters and
 * setters and no parcelling or derived values.
 */
package com.garrilix.calrovan.customer.bean.park;

/**
 * All four fields are public and start null, so the getters return null until a setter or a direct
 * assignment fills them.
 */
public class ParkingBean {

    public String id;
    public String parkingName;
    public String parkingNo;
    public String parkingPlace;

    public String getId() {
        return id;
    }

    public String getParkingName() {
        return parkingName;
    }

    public String getParkingNo() {
        return parkingNo;
    }

    public String getParkingPlace() {
        return parkingPlace;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setParkingName(String parkingName) {
        this.parkingName = parkingName;
    }

    public void setParkingNo(String parkingNo) {
        this.parkingNo = parkingNo;
    }

    public void setParkingPlace(String parkingPlace) {
        this.parkingPlace = parkingPlace;
    }
}
