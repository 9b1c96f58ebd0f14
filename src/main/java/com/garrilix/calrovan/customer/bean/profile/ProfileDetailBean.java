/*
 * Holds a parking-points total and a log of point entries. Each entry is a ProfileInfo whose time
 * and value are strings.
 */
package com.garrilix.calrovan.customer.bean.profile;

import java.util.List;

/**
 * Points earned by lending the parking space, with the log of them.
 */
public class ProfileDetailBean {

    /**
     * The total arrives as an int, separate from the log, so nothing here checks that it matches
     * the sum of the entries.
     */
    public int parkingPonints;
    public List<ProfileInfo> memberPointsLogInfos;

    public int getParkingPonints() {
        return parkingPonints;
    }

    public List<ProfileInfo> getMemberPointsLogInfos() {
        return memberPointsLogInfos;
    }

    public static class ProfileInfo {

        public String createTime;
        /**
         * A String, so adding entries up requires parsing each value first.
         */
        public String value;

        public String getCreateTime() {
            return createTime;
        }

        public String getValue() {
            return value;
        }
    }
}
