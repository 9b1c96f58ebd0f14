package com.garrilix.calrovan.customer.activity.census.bean;

/**
 * A community as the server describes it: ids, names and the codes of its city and area.
 * The nearest-community lookup and the city/community lists are parsed into it.
 */
public class CommunityBean {

    public String communityId;
    public String communityName;
    public String orgId;
    public String city;
    public String cityName;
    public String areaCode;
    public String county;
    public String province;
    public String accessTypeCode;

    public String getCommunityId() {
        return communityId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getCity() {
        return city;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public String getCounty() {
        return county;
    }

    public String getProvince() {
        return province;
    }

    public String getAccessTypeCode() {
        return accessTypeCode;
    }
}
