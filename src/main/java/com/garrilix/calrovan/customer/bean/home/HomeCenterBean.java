/*
 * Collects counters and flags read together: points, integral, income, a distribution flag and
 * three order counts. Every field defaults to 0 or false when never set, so an absent value cannot
 * be told apart from a real zero.
 */
package com.garrilix.calrovan.customer.bean.home;

public class HomeCenterBean {

    /**
     * pointsNow and integral are separate ints with no link in this class; updating one leaves the
     * other unchanged.
     */
    public int pointsNow;
    public boolean distribution;
    /**
     * income is a double, so sums of it carry floating-point rounding.
     */
    public double income;
    public int integral;
    public int orderAfterSaleNum;
    public int orderDeliverNum;
    public int orderServeNum;

    public int getPointsNow() {
        return pointsNow;
    }

    public boolean isDistribution() {
        return distribution;
    }

    public double getIncome() {
        return income;
    }

    public int getIntegral() {
        return integral;
    }

    public int getOrderAfterSaleNum() {
        return orderAfterSaleNum;
    }

    public int getOrderDeliverNum() {
        return orderDeliverNum;
    }

    public int getOrderServeNum() {
        return orderServeNum;
    }

    public void setPointsNow(int pointsNow) {
        this.pointsNow = pointsNow;
    }

    public void setDistribution(boolean distribution) {
        this.distribution = distribution;
    }

    public void setIncome(double income) {
        this.income = income;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setOrderAfterSaleNum(int orderAfterSaleNum) {
        this.orderAfterSaleNum = orderAfterSaleNum;
    }

    public void setOrderDeliverNum(int orderDeliverNum) {
        this.orderDeliverNum = orderDeliverNum;
    }

    public void setOrderServeNum(int orderServeNum) {
        this.orderServeNum = orderServeNum;
    }
}
