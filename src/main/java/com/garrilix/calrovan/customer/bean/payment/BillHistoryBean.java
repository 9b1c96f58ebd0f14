/*
 * Holds one paid bill order. The amount and the pay date are both strings, so the amount is shown
 * as given and has to be parsed before any arithmetic.
 */
package com.garrilix.calrovan.customer.bean.payment;

/**
 * One paid bill order.
 */
public class BillHistoryBean {

    public String houseInfo;
    public String parkingInfo;
    public String payDate;
    public String orderAmount;
    public String orderId;

    public String getHouseInfo() {
        return houseInfo;
    }

    public String getParkingInfo() {
        return parkingInfo;
    }

    public String getPayDate() {
        return payDate;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }
}
