package com.garrilix.calrovan.customer.bean;

import java.util.List;

/**
 * A member audit's detail: who asks to join which house as what (memberType FAMILY or TENANT),
 * with the contract images; state 0 waits for the owner's review.
 */
public class ExamineBean {

    public String auditId;
    public String houseId;
    public String houseName;
    public String name;
    public String phone;
    public String memberType;
    public int state;
    public String stateName;
    public List<ContractFilesBean> contractFiles;

    public String getAuditId() {
        return auditId;
    }

    public String getHouseId() {
        return houseId;
    }

    public String getHouseName() {
        return houseName;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getMemberType() {
        return memberType;
    }

    public int getState() {
        return state;
    }

    public String getStateName() {
        return stateName;
    }

    public List<ContractFilesBean> getContractFiles() {
        return contractFiles;
    }
}
