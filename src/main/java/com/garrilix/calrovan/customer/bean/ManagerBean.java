package com.garrilix.calrovan.customer.bean;

/**
 * A community manager the user can call.
 */
public class ManagerBean {

    public String name;
    public String phone;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }
}
