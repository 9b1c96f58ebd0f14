/*
 * Carries an order id, a fee and a pay URL for a rent payment, with plain getters and setters.
 */
package com.garrilix.calrovan.customer.bean.park;

public class RentPayResultBean {

    public String orderId;
    /**
     * Held as an int, unlike the double fee on a rent record, so a fractional amount can't be
     * stored here.
     */
    public int parkingFee;
    public String payUrl;

    public String getOrderId() {
        return orderId;
    }

    public int getParkingFee() {
        return parkingFee;
    }

    public String getPayUrl() {
        return payUrl;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setParkingFee(int parkingFee) {
        this.parkingFee = parkingFee;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }
}
