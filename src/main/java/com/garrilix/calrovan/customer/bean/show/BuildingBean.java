package com.garrilix.calrovan.customer.bean.show;

/**
 * The user's houses.
 */
public class BuildingBean {

    /**
     * A house of the user. type is OWNER, TENANT or FAMILY; state -1, 0, 1 or 2 is the audit state,
     * number the count of people in it; houseId the house, auditId the authentication record while
     * it waits or was refused.
     */
    public static class DataBean {

        public String houseId;
        public String auditId;

        public String communityName;
        public String houseName;
        public String number;
        public String roomNo;
        public String unitNo;
        public int state;
        public String type;
        public String typeName;

        public String getHouseId() {
            return houseId;
        }

        public String getAuditId() {
            return auditId;
        }

        public String getCommunityName() {
            return communityName;
        }

        public String getHouseName() {
            return houseName;
        }

        public String getNumber() {
            return number;
        }

        public String getRoomNo() {
            return roomNo;
        }

        public String getUnitNo() {
            return unitNo;
        }

        public int getState() {
            return state;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }
    }
}
