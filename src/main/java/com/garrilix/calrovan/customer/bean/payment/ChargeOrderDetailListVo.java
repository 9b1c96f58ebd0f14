/*
 * Holds one charge item of a paid order. Amount and month are strings, so summing or ordering by
 * month needs parsing first.
 */
package com.garrilix.calrovan.customer.bean.payment;

/**
 * One charge item of a paid bill order.
 */
public class ChargeOrderDetailListVo {

    public String itemName;
    public String chargeAmount;
    public String chargeMonth;

    public String getItemName() {
        return itemName;
    }

    public String getChargeAmount() {
        return chargeAmount;
    }

    public String getChargeMonth() {
        return chargeMonth;
    }
}
