/*
 * Identifies a unit by its own id together with the ids of its building and community, plus a
 * display name.
 */
package com.garrilix.calrovan.customer.bean;

/**
 * A unit of a building.
 */
public class XiaoquDanyuanInfoBean {

    public int buildingId;
    public int communityId;
    public String name;
    public int unitId;

    /**
     * Leaves every id at 0 and name null, so the fields must be filled afterwards.
     */
    public XiaoquDanyuanInfoBean() {
    }

    public XiaoquDanyuanInfoBean(int buildingId, int communityId, String name, int unitId) {
        this.buildingId = buildingId;
        this.communityId = communityId;
        this.name = name;
        this.unitId = unitId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getName() {
        return name;
    }

    public int getUnitId() {
        return unitId;
    }
}
