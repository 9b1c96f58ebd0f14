/*
 * Wraps a status (returnCode, returnMsg, success) around a list of nested data entries, each
 * holding buildingId, managerId and number. The status fields and the list are set independently,
 * so success being true does not by itself guarantee that data is non-null.
 */
package com.garrilix.calrovan.customer.bean;

import java.util.List;

public class YezhuXiaoquLoudongInfoBean {

    public String returnCode;
    public String returnMsg;
    public boolean success;
    /**
     * The field and the nested class share the name data; in this type position the name resolves
     * to the nested class.
     */
    public List<data> data;

    public List<data> getData() {
        return data;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(List<data> data) {
        this.data = data;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public static class data {
        /**
         * Arguments run buildingId, number, managerId, unlike the field order; both strings are
         * String, so swapping them still compiles.
         */
        public data(int buildingId, String number, String managerId) {
            this.buildingId = buildingId;
            this.number = number;
            this.managerId = managerId;
        }

        /**
         * Leaves buildingId at 0 and both strings null.
         */
        public data() {
        }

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
}
