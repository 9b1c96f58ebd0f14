/*
 * Holds an order's amount, integral, ids, room name and type as public fields with getters and
 * setters, and is Serializable so the whole object can be written and read by Java serialization.
 */
package com.garrilix.calrovan.customer.bean.payment;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping a field changes it and stops older serialized forms from loading.
 */
public class BillOrderBean implements Serializable {

    public float amount;
    public int integral;
    public String orderId;
    public String orderNo;
    public String roomName;
    public String type;

    public float getAmount() {
        return amount;
    }

    public int getIntegral() {
        return integral;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getType() {
        return type;
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public void setType(String type) {
        this.type = type;
    }
}
