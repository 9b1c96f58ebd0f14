package com.garrilix.calrovan.customer.bean.login;

/**
 * A coupon given to the user; the dialog shows it once after login.
 */
public class CouponBean {

    public String name;
    public String type;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
