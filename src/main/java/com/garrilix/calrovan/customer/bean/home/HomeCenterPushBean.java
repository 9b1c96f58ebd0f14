/*
 * Holds one message entry: ids for the entry, the member and the order, the message text, a read
 * marker and two time strings.
 */
package com.garrilix.calrovan.customer.bean.home;

public class HomeCenterPushBean {

    /**
     * ctime and timeStr are independent strings; neither is derived from the other here.
     */
    public String ctime;
    public String id;
    public String message;
    public String timeStr;
    /**
     * isRead is an int rather than a boolean, so any value is accepted; it defaults to 0 when
     * never set.
     */
    public int isRead;
    public String memberId;
    public String orderId;

    public String getCtime() {
        return ctime;
    }

    public String getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getTimeStr() {
        return timeStr;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getMemberId() {
        return memberId;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setCtime(String ctime) {
        this.ctime = ctime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
