package com.garrilix.calrovan.customer.activity.census.bean;

/**
 * The census record query's result: the user's own name, phone and id number, which prefill the
 * owner's census form.
 */
public class UserInfoAllBean {

    public String name;
    public String phone;
    public String identity;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getIdentity() {
        return identity;
    }
}
