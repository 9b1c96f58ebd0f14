/*
 * Groups a city's name and code with the communities chosen in it, using public fields plus
 * getters and setters that store and return references directly.
 */
package com.garrilix.calrovan.customer.bean;

import com.garrilix.calrovan.customer.activity.census.bean.CommunityBean;

import java.util.List;

/**
 * 城市地址对象
 */
public class CityCommunityBean {

    /**
     * 城市名称
     */
    public String cityName;

    /**
     * 选择的小区
     */
    public List<CommunityBean> communityList;

    /**
     * 城市编码
     */
    public String cityCode;

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * Returns the stored list itself, so a caller's changes to it also change this bean; the value
     * is null until it is set.
     */
    public List<CommunityBean> getCommunityList() {
        return communityList;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public void setCommunityList(List<CommunityBean> communityList) {
        this.communityList = communityList;
    }
}
