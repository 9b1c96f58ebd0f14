/*
 * Holds one door-access device record as a Serializable data object: its string id, community and
 * unit ids, building name and id, device sn, appKey and mac, a deletion flag and creation and
 * update times. Every field is public and its getter and setter read or write it directly, with no
 * validation. getFullName builds a display label from building, unit and name, and toString prints
 * every instance field.
 */
package com.garrilix.calrovan.customer.bean;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

/**
 * No instance field is transient, so Java serialization writes all thirteen of them.
 */
public class AccessBean implements Serializable {

    /**
     * 门禁id
     */
    public String id;
    /**
     * 小区id
     */
    public int communityId;
    /**
     * 单元ID
     */
    public int unitId;
    /**
     * 门禁名
     */
    public String name;
    /**
     * 门禁sn
     */
    public String sn;
    /**
     * 门禁设备appKey
     */
    public String appKey;
    /**
     * 门禁设备mac
     */
    public String mac;
    /**
     * 是否已删除
     */
    public boolean delState;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * 更新时间
     */
    public String modifyTime;

    /**
     * 单元
     */
    public String unit;

    /**
     * 楼栋
     */
    public String building;

    /**
     * 楼栋id
     */
    public Long buildingId;

    /**
     * Serialized copies stay readable only while this stays 1L; changing it makes reading older
     * serialized instances fail with InvalidClassException.
     */
    public static final long serialVersionUID = 1L;

    public String getAppKey() {
        return appKey;
    }

    public String getBuilding() {
        return building;
    }

    /**
     * Boxed Long, so this returns null until a value is set, unlike the int ids that default to 0;
     * unboxing a null throws NullPointerException.
     */
    public Long getBuildingId() {
        return buildingId;
    }

    public int getCommunityId() {
        return communityId;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * 显示名
     */
    public String getFullName(){
        // Building and unit are added with their suffixes only when StringUtils.isEmpty returns false for them;
        // name is always appended, so a null name gives "null门禁".
        StringBuilder buf = new StringBuilder();
        if(!StringUtils.isEmpty(building)){
            buf.append(building).append("栋");
        }
        if(!StringUtils.isEmpty(unit)){
            buf.append(unit).append("单元");
        }
        // With building "3", unit "2" and name "东" the label is "3栋2单元东门禁"; with building and unit
        // both empty it is just "东门禁".
        return buf.append(name).append("门禁").toString();
    }

    public String getId() {
        return id;
    }

    public String getMac() {
        return mac;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getName() {
        return name;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getSn() {
        return sn;
    }

    public String getUnit() {
        return unit;
    }

    public int getUnitId() {
        return unitId;
    }

    /**
     * Named isDelState rather than getDelState, following the JavaBeans convention for boolean
     * properties.
     */
    public boolean isDelState() {
        return delState;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }
    public void setBuilding(String building) {
        this.building = building;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public void setCommunityId(int communityId) {
        this.communityId = communityId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelState(boolean delState) {
        this.delState = delState;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitId(int unitId) {
        this.unitId = unitId;
    }

    @Override
    public String toString() {
        // Quotes string values, so a null one prints as 'null'; the building and unit labels from
        // getFullName are not used here.
        return "AccessBean{" +
                "id='" + id + '\'' +
                ", communityId=" + communityId +
                ", unitId=" + unitId +
                ", name='" + name + '\'' +
                ", sn='" + sn + '\'' +
                ", appKey='" + appKey + '\'' +
                ", mac='" + mac + '\'' +
                ", delState=" + delState +
                ", createTime='" + createTime + '\'' +
                ", modifyTime='" + modifyTime + '\'' +
                ", unit='" + unit + '\'' +
                ", building='" + building + '\'' +
                ", buildingId=" + buildingId +
                '}';
    }
}
