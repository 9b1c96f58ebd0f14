/*
 * Holds one temperature record with both values kept as strings, so any parsing is left to the
 * reader.
 */
package com.garrilix.calrovan.customer.bean.health;

/**
 * One temperature record.
 */
public class HealthItem {

    public String time;
    public String bodyTemperature;

    public String getTime() {
        return time;
    }

    public String getBodyTemperature() {
        return bodyTemperature;
    }
}
