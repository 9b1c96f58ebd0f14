/*
 * Wraps a list of reported matters in data, each a MatterHistoryBean whose public fields are read
 * through plain getters.
 */
package com.garrilix.calrovan.customer.bean;

import java.util.List;

/**
 * The user's reported matters.
 */
public class MatterHistoryListBean {

    public List<MatterHistoryBean> data;

    public List<MatterHistoryBean> getData() {
        return data;
    }

    /**
     * One matter; state follows MatterEnum.
     */
    public static class MatterHistoryBean {

        public String id;
        public String createTime;
        public String description;
        /**
         * An absent state keeps the int default 0, which can't be told apart from a state of 0.
         */
        public int state;

        public String getId() {
            return id;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getDescription() {
            return description;
        }

        public int getState() {
            return state;
        }
    }
}
