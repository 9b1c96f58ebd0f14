/*
 * Holds a payment state as an int code plus its display name; nothing here maps one to the other,
 * so both stay exactly as set.
 */
package com.garrilix.calrovan.customer.bean.payment;

public class PayResultBean {

    public int payState;
    public String payStateName;

    public int getPayState() {
        return payState;
    }

    public String getPayStateName() {
        return payStateName;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    public void setPayStateName(String payStateName) {
        this.payStateName = payStateName;
    }
}
