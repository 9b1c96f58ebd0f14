package com.garrilix.calrovan.customer.bean.payphone;

/**
 * A phone-fee order's state: code 3 paid, 5 failed; name is its text.
 */
public class PayStateBean {

    public int code;
    public String name;

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
