/*
 * Carries an int buildingId and the strings managerId and number, reachable directly or through
 * the accessors. It has the same three fields as YezhuXiaoquLoudongInfoBean.data but is a separate
 * type, and nothing converts between the two.
 */
package com.garrilix.calrovan.customer.bean;

public class XiaoquInfoBean {

    public int buildingId;
    public String managerId;
    public String number;

    public int getBuildingId() {
        return buildingId;
    }

    public String getManagerId() {
        return managerId;
    }

    public String getNumber() {
        return number;
    }

    public void setBuildingId(int buildingId) {
        this.buildingId = buildingId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
