package com.garrilix.calrovan.customer.bean.health;

import java.util.List;

/**
 * One page of temperature records and the total count.
 */
public class HealthBean {

    public int total;
    public List<HealthItem> records;

    public int getTotal() {
        return total;
    }

    public List<HealthItem> getRecords() {
        return records;
    }
}
