/*
 * Groups a list of HealthRecodeInfo entries under one date string; each entry also carries its own
 * date, and nothing here checks that the two agree.
 */
package com.garrilix.calrovan.customer.bean.health;

import java.util.List;

public class HealthRecodeBean {
    public String date;

    public String getDate() {
        return date;
    }

    public List<HealthRecodeInfo> getValue() {
        return value;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setValue(List<HealthRecodeInfo> value) {
        this.value = value;
    }

    public List<HealthRecodeInfo> value;
}
