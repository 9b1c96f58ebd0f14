/*
 * Maps the string codes "0" and "1" to constants that also carry a display title.
 */
package com.garrilix.calrovan.customer.constantenum;

import android.text.TextUtils;

public enum ParkLocationStateEnum {

    /***{"0":"产权","1":"租赁"}*/
    OWNER("产权", "0"),
    TENANT("租赁", "1");

    public String state;
    public String title;

    ParkLocationStateEnum(String title, String state) {
        this.state = state;
        this.title = title;
    }

    /**
     * Matching uses TextUtils.equals, so a null status matches neither code. Null or any other
     * string, such as "2", returns null, which callers must check.
     */
    public static ParkLocationStateEnum getStatusEnum(String status) {
        if (TextUtils.equals(status, OWNER.getState())) {
            return OWNER;
        } else if (TextUtils.equals(status, TENANT.getState())) {
            return TENANT;
        }
        return null;
    }

    public String getState() {
        return state;
    }

    public String getTitle() {
        return title;
    }
}
