package com.garrilix.calrovan.customer.activity.census.bean;

/**
 * One finished census record as the history list shows it.
 */
public class HistoryInfoBean {

    public String name;
    public String censusName;
    public String identity;
    public String createTime;

    public String getName() {
        return name;
    }

    public String getCensusName() {
        return censusName;
    }

    public String getIdentity() {
        return identity;
    }

    public String getCreateTime() {
        return createTime;
    }
}
