/*
 * Holds one phone-fee top-up record with its state as a code plus display text.
 */
package com.garrilix.calrovan.customer.bean.payphone;

/**
 * One phone-fee top-up; orderState 0 is shown in red.
 */
public class PayFeeHisBean {

    public String phone;
    public String price;
    public String createTime;
    /**
     * A missing orderState reads as 0, so it gets the same red display as a real state 0.
     */
    public int orderState;
    /**
     * Sent as ready-made text, so nothing here derives it from orderState.
     */
    public String orderStateName;

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getOrderStateName() {
        return orderStateName;
    }
}
