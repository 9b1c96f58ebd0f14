package com.garrilix.calrovan.customer.bean;

import java.util.List;

/**
 * Daily health registrations.
 */
public class DailyRegistrationBean {

    /**
     * One page of registrations, newest first; the next page starts before the last one shown.
     */
    public static class DataBeanX {

        public String before;
        public boolean hasMore;
        public List<DataBean> data;

        public String getBefore() {
            return before;
        }

        public boolean isHasMore() {
            return hasMore;
        }

        public List<DataBean> getData() {
            return data;
        }
    }

    /**
     * One registration.
     */
    public static class DataBean {

        public int id;
        public String createTime;

        public int getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
