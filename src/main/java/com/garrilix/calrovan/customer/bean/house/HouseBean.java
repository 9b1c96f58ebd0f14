package com.garrilix.calrovan.customer.bean.house;

import java.util.List;

/**
 * One page of houses.
 */
public class HouseBean {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * A house. Search results carry id and unit; the user's own houses carry houseId and unitNo.
     */
    public static class DataBean {

        public String id;
        public String houseId;
        public String building;
        public String unit;
        public String unitNo;
        public String roomNo;

        public String getId() {
            return id;
        }

        public String getHouseId() {
            return houseId;
        }

        public String getBuilding() {
            return building;
        }

        public String getUnit() {
            return unit;
        }

        public String getUnitNo() {
            return unitNo;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
