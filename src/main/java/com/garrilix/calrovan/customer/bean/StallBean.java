/*
 * Holds one parking record as plain data: a parking flag plus id, place and number strings, each
 * read and written directly through a getter or setter with no checks.
 */
package com.garrilix.calrovan.customer.bean;

public class StallBean {

    /**
     * Defaults to false whether or not parkingId is set; nothing ties this flag to the strings.
     */
    public boolean parking;
    public String parkingId;
    public String parkingPlace;
    public String parkingNo;


    public String getParkingId() {
        return parkingId;
    }

    public String getParkingNo() {
        return parkingNo;
    }

    public String getParkingPlace() {
        return parkingPlace;
    }

    public boolean isParking() {
        return parking;
    }

    public void setParking(boolean parking) {
        this.parking = parking;
    }

    public void setParkingId(String parkingId) {
        this.parkingId = parkingId;
    }

    public void setParkingNo(String parkingNo) {
        this.parkingNo = parkingNo;
    }

    public void setParkingPlace(String parkingPlace) {
        this.parkingPlace = parkingPlace;
    }
}
