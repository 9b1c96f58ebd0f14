/*
 * Holds one record as three strings, date, enterTime and temperature; temperature is kept as text,
 * so comparing or averaging values numerically means parsing them first.
 */
package com.garrilix.calrovan.customer.bean.health;

public class HealthRecodeInfo {
    public String date;
    public String enterTime;
    public String temperature;

    public String getDate() {
        return date;
    }

    public String getEnterTime() {
        return enterTime;
    }

    public String getTemperature() {
        return temperature;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEnterTime(String enterTime) {
        this.enterTime = enterTime;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }
}
