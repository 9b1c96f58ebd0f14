/*
 * Data holder for one member audit. Every field is a String, so the whole object can travel as a
 * Serializable extra without extra work. Dates, gender and member type are kept as the raw text
 * received; nothing here parses or checks them. The edit screen reads the fields through the
 * getters.
 */
package com.garrilix.calrovan.customer.bean;

import java.io.Serializable;

/**
 * A house member's authentication audit, passed to the edit screen as a Serializable extra.
 * leaseContract is a comma-separated list of image URLs; stateName the audit's state, remark why it
 * was refused.
 */
public class HouseHolderBean implements Serializable {

    public String houseId;
    public String auditId;
    public String roomNo;
    public String memberType;
    public String changeType;
    public String memberName;
    public String memberPhone;
    public String gender;
    public String idCard;
    /**
     * The two ID card photo references, front and back, are kept as separate strings.
     */
    public String idCardPositive;
    public String idCardNegative;
    /**
     * The lease start and end are raw text; nothing here checks that the start comes before the
     * end.
     */
    public String leaseStartTime;
    public String leaseEndTime;
    /**
     * To get the images, split this string on commas.
     */
    public String leaseContract;
    public String stateName;
    public String remark;

    public String getHouseId() {
        return houseId;
    }

    public String getAuditId() {
        return auditId;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public String getMemberType() {
        return memberType;
    }

    public String getChangeType() {
        return changeType;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public String getGender() {
        return gender;
    }

    public String getIdCard() {
        return idCard;
    }

    public String getIdCardPositive() {
        return idCardPositive;
    }

    public String getIdCardNegative() {
        return idCardNegative;
    }

    public String getLeaseStartTime() {
        return leaseStartTime;
    }

    public String getLeaseEndTime() {
        return leaseEndTime;
    }

    public String getLeaseContract() {
        return leaseContract;
    }

    public String getStateName() {
        return stateName;
    }

    public String getRemark() {
        return remark;
    }
}
