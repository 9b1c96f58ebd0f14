package com.garrilix.calrovan.customer.bean.signin;

import java.util.ArrayList;

/**
 * The daily sign-in card of the mall member.
 */
public class JPSignInData {

    public PointsDaily pointsDaily;

    public PointsDaily getPointsDaily() {
        return pointsDaily;
    }

    /**
     * The days of the sign-in card and the number of days signed in.
     */
    public static class PointsDaily {

        public ArrayList<DailySignInfo> list;
        public int clockInDateNums;

        public ArrayList<DailySignInfo> getList() {
            return list;
        }

        public int getClockInDateNums() {
            return clockInDateNums;
        }
    }

    /**
     * One day: clocked 1 signed in, 0 not; isToday 0 for a day to come; the points and the
     * extra points of the day.
     */
    public static class DailySignInfo {

        public int clocked;
        public int integral;
        public int extIntegral;
        public int isToday;

        public int getClocked() {
            return clocked;
        }

        public int getIntegral() {
            return integral;
        }

        public int getExtIntegral() {
            return extIntegral;
        }

        public int getIsToday() {
            return isToday;
        }
    }
}
