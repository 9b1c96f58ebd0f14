/*
 * Holds one cost rule as three strings with getters and setters. Prices and the time slot are kept
 * as text, so a caller must parse them before doing any arithmetic.
 */
package com.garrilix.calrovan.customer.bean.park;

public class ParkCostRoleBean {
    public String maxCost;
    public String price;
    public String timeSlot;

    public String getMaxCost() {
        return maxCost;
    }

    public String getPrice() {
        return price;
    }

    public String getTimeSlot() {
        return timeSlot;
    }

    public void setMaxCost(String maxCost) {
        this.maxCost = maxCost;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTimeSlot(String timeSlot) {
        this.timeSlot = timeSlot;
    }
}
