/*
 * Identifies a house by houseId and the ids of the unit, building and community it belongs to.
 * Alongside these it keeps the room number and the proprietor's name and id card, all in public
 * fields with plain getters.
 */
package com.garrilix.calrovan.customer.bean;

/**
 * A house of a unit, with its proprietor's name and id card.
 */
public class XiaoquFangwuInfoBean {

    public int buildingId;
    public int communityId;
    /**
     * This id is a long while the other ids are int, so only houseId can hold values above
     * Integer.MAX_VALUE.
     */
    public long houseId;
    public String proprietorIdCard;
    public String proprietorName;
    public String roomNo;
    public int unitId;

    /**
     * Leaves every id at 0 and every String null.
     */
    public XiaoquFangwuInfoBean() {
    }

    /**
     * The parameters follow the fields' declaration order, so proprietorIdCard comes before
     * proprietorName and unitId comes last.
     */
    public XiaoquFangwuInfoBean(int buildingId, int communityId, long houseId, String proprietorIdCard, String proprietorName, String roomNo, int unitId) {
        this.buildingId = buildingId;
        this.communityId = communityId;
        this.houseId = houseId;
        this.proprietorIdCard = proprietorIdCard;
        this.proprietorName = proprietorName;
        this.roomNo = roomNo;
        this.unitId = unitId;
    }

    public int getBuildingId() {
        return buildingId;
    }

    public int getCommunityId() {
        return communityId;
    }

    public long getHouseId() {
        return houseId;
    }

    public String getProprietorIdCard() {
        return proprietorIdCard;
    }

    public String getProprietorName() {
        return proprietorName;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public int getUnitId() {
        return unitId;
    }
}
